/* Stand-in for the Gensee live SDK's com.gensee.common.ServiceType (the Gensee live SDK is not found under any name in a registry here):
   which kind of Gensee site a room lives on. */
package com.gensee.common;

public enum ServiceType {
    WEBCAST, TRAINING
}
