/*
 * Plays a quick 100 ms turn of an arrow ImageView about its centre, from 0 to 90 degrees when
 * expanding and from 90 back to 0 otherwise.
 */
package com.zalronix.kaoyantkt.utils;

import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public class RotateUtils {
    public static void rotateArrow(ImageView imageView, boolean isExpanded) {
        // The pivot is worked out from the view's current size. Before layout both sizes are 0, so
        // the arrow would turn about its top-left corner.
        float pivotX = imageView.getWidth() / 2.0f;
        float pivotY = imageView.getHeight() / 2.0f;
        float fromDegrees = 90f;
        float toDegrees = 0f;

        if (isExpanded) {
            fromDegrees = 0f;
            toDegrees = 90f;
        }

        RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees, pivotX, pivotY);
        animation.setDuration(100); // 动画持续时间，可根据需要进行调整
        // Keeps the final angle after the animation ends; without this the arrow would snap back
        // to its laid-out angle.
        animation.setFillAfter(true);
        imageView.startAnimation(animation);
    }
}
