/*
 * Slides a view horizontally and then shows or hides a second view. Type 1 moves translationX from
 * 200 to 0 over 700 ms and makes typeView visible at the end. Type 2 moves it from 0 to 200 over
 * 700 ms and sets typeView to GONE. Any other type jumps straight to 200 and leaves typeView as it
 * is. Nothing happens if either view is null.
 */
package com.zalronix.kaoyantkt.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class AnimationUtils {
    public static void showHomeBannerAnimation(View view, final View typeView, final int type) {

        if (view == null || null == typeView) {
            return;
        }
        AnimatorSet animSet = new AnimatorSet();
        if (type == 1) {
            animSet.playTogether(ObjectAnimator
                    .ofFloat(view, "translationX", new float[]{200f, 0f})
                    .setDuration(700));
        } else if (type == 2) {
            animSet.playTogether(ObjectAnimator
                    .ofFloat(view, "translationX", new float[]{0f, 200f})
                    .setDuration(700));
        } else {
            // A zero duration places the view at 200 without visible motion.
            animSet.playTogether(ObjectAnimator
                    .ofFloat(view, "translationX", new float[]{0f, 200f})
                    .setDuration(0));
        }
        animSet.start();

        // Only the end callback acts, and only for types 1 and 2.
        animSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (type == 1) {
                    typeView.setVisibility(View.VISIBLE);
                } else if (type == 2) {
                    typeView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }
}
