/* Stand-in for the Gensee live SDK's com.gensee.entity.LiveInfo (the Gensee live SDK is not found under any name in a registry here):
   a value the room reports to OnPlayListener; the app reads none of its fields, and this stand-in room never
   sends one. */
package com.gensee.entity;

public class LiveInfo {
}
