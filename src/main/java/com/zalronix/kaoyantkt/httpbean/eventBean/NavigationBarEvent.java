/*
 * An immutable event whose single boolean is fixed at construction and read through isBar.
 */
package com.zalronix.kaoyantkt.httpbean.eventBean;

/**
 * 底部导航切换事件：bar 为 true 时主页切到课程页
 */
public class NavigationBarEvent {

    private boolean bar;

    public NavigationBarEvent(boolean bar) {
        this.bar = bar;
    }

    public boolean isBar() {
        return bar;
    }
}
