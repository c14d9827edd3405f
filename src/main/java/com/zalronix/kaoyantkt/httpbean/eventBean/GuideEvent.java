/*
 * An immutable event object: the constructor sets the flag once and callers only read it
 * afterwards.
 */
package com.zalronix.kaoyantkt.httpbean.eventBean;

/**
 * 我的页面引导事件：guide 为 true 时显示新手引导
 */
public class GuideEvent {

    private boolean guide;

    public GuideEvent(boolean guide) {
        this.guide = guide;
    }

    public boolean isGuide() {
        return guide;
    }
}
