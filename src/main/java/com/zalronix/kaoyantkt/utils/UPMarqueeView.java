/*
 * A ViewFlipper that shows one child at a time and advances through them on a timer, sliding each
 * new child up from below while the old one leaves upward. setViews replaces all children, gives
 * each a click listener that reports its own index, and restarts flipping; the item listener field
 * is read at click time, so it may be set before or after setViews.
 */
package com.zalronix.kaoyantkt.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * 向上滚动的跑马灯：把一组 View 轮流显示，每条停留 INTERVAL 毫秒
 */
public class UPMarqueeView extends ViewFlipper {
    private static final int INTERVAL = 3000;
    private static final long ANIM_DURATION = 500;

    private OnUPMarqueeViewItemClickListener onUPMarqueeViewItemClickListener;

    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        // 新的一条从下方进入，旧的一条向上移出
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(ANIM_DURATION);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1f);
        out.setDuration(ANIM_DURATION);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * 换上新的一组 View 并开始滚动；点击某条时回调它的下标
     */
    public void setViews(final List<View> views) {
        // Flipping stops before the old children are removed and restarts only after every new one
        // is added.
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            // Copying i into a final local gives each click listener its own index.
            final int position = i;
            View view = views.get(i);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onUPMarqueeViewItemClickListener != null) {
                        onUPMarqueeViewItemClickListener.onUPMarqueeViewItemClick(position, v);
                    }
                }
            });
            addView(view);
        }
        startFlipping();
    }

    public void setOnUPMarqueeViewItemClickListener(OnUPMarqueeViewItemClickListener listener) {
        this.onUPMarqueeViewItemClickListener = listener;
    }

    public interface OnUPMarqueeViewItemClickListener {
        void onUPMarqueeViewItemClick(int position, View view);
    }
}
