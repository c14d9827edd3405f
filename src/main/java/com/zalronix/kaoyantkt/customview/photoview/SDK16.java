/*
 * Posts the runnable to run on the view's next animation frame, a call added in API 16.
 */
package com.zalronix.kaoyantkt.customview.photoview;

import android.annotation.TargetApi;
import android.view.View;

@TargetApi(16)
public class SDK16 {

    public static void postOnAnimation(View view, Runnable runnable) {
        view.postOnAnimation(runnable);
    }
}
