/*
 * An immutable event carrying one int set in the constructor; nothing here checks it against the
 * number of pages.
 */
package com.zalronix.kaoyantkt.httpbean.eventBean;

/**
 * 主页切换页面事件，position 为要切到的底部页面序号
 */
public class MyMainActivityEvent {

    private int position;

    public MyMainActivityEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
