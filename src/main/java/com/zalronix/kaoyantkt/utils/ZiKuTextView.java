/*
 * Adds nothing to AppCompatTextView: its three constructors forward the context, attributes and
 * default style attribute unchanged. The two-argument form is the one layout inflation calls when
 * the view is declared in XML.
 */
package com.zalronix.kaoyantkt.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class ZiKuTextView extends AppCompatTextView {
    public ZiKuTextView(Context context) {
        super(context);
    }

    public ZiKuTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZiKuTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
