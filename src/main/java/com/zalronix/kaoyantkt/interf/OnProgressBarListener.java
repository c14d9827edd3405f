/*
 * Callback interface that receives a current time and a total duration as two ints.
 */
package com.zalronix.kaoyantkt.interf;

public interface OnProgressBarListener {

    void onProgressChange(int curTime, int duration);
}
