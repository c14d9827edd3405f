/*
 * A TextView whose String setText indents every wrapped line past the first full-width colon, so a
 * label such as "答案：" hangs over the lines below it. It overloads setText(String) rather than
 * overriding it, so calls made with another CharSequence type keep the normal behaviour.
 */
package com.zalronix.kaoyantkt.customview;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class EnterTextView extends AppCompatTextView {
    public EnterTextView(Context context) {
        super(context);
    }

    public EnterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 续行缩进到首个全角冒号之后
    public void setText(String text) {
        SpannableString spannableString = new SpannableString(text);
        // With no "：", indexOf returns -1, so the substring is empty and the width is 0, which
        // means no indent. A null text throws.
        int width = (int) getPaint().measureText(text.substring(0, text.indexOf("：") + 1));
        spannableString.setSpan(new LeadingMarginSpan.Standard(0, width), 0, spannableString.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        super.setText(spannableString);
    }
}
