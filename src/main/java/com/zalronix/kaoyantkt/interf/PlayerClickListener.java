/*
 * Callback carrying the list position of the lesson that was clicked.
 */
package com.zalronix.kaoyantkt.interf;

/**
 * 播放器里点击某一节课时的回调
 */
public interface PlayerClickListener {
    void itemPlayer(int position);
}
