/* Stand-in for the Gensee live SDK's com.gensee.routine.UserInfo (the Gensee live SDK is not found under any name in a registry here):
   a room member as reported to OnPlayListener; the app passes it on without reading its fields, and this
   stand-in room never reports other members. */
package com.gensee.routine;

public class UserInfo {
}
