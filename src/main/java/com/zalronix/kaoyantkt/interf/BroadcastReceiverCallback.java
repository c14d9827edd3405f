/*
 * Callback that receives a directory value and its display text together.
 */
package com.zalronix.kaoyantkt.interf;

/**
 * HomeBroadcastReceiver 收到目录切换广播时的回调
 */
public interface BroadcastReceiverCallback {
    void mReceiverCallBack(String directory, String directoryStr);
}
