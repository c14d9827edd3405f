/* Stand-in for the Gensee live SDK's com.gensee.taskret.OnTaskRet (the Gensee live SDK is not found under any name in a registry here):
   the outcome of a Player task such as sending a chat message. */
package com.gensee.taskret;

public interface OnTaskRet {

    void onTaskRet(boolean ret, int id, String desc);
}
