/*
 * Converts dp to pixels through TypedValue.applyDimension, adding 0.5 before truncation so
 * positive values round to nearest.
 */
package com.zalronix.kaoyantkt.utils;

import android.content.Context;
import android.util.TypedValue;

public class PixelUtil {

    /**
     * dp 转 px
     */
    public static int dp2px(Context context, float value) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
