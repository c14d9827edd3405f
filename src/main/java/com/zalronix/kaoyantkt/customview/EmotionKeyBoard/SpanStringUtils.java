package com.zalronix.kaoyantkt.customview.EmotionKeyBoard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 把文字里的表情编码（"[微笑]" 这种）换成与文字等高的表情图片。
 */
public class SpanStringUtils {
    private static final Pattern EMOTION_PATTERN = Pattern.compile("\\[[^\\[\\]]+\\]");

    /**
     * source 中能在表情表里找到的编码都盖上 ImageSpan，图片大小取 tv 的文字大小；找不到的编码保留原文。
     */
    public static SpannableString getEmotionContent(Context context, TextView tv, String source) {
        SpannableString spannableString = new SpannableString(source);
        int size = (int) tv.getTextSize() * 13 / 10;
        Matcher matcher = EMOTION_PATTERN.matcher(spannableString);
        while (matcher.find()) {
            String key = matcher.group();
            int imgRes = EmotionUtils.getImgByName(key);
            if (imgRes == 0) {
                continue;
            }
            Drawable drawable = ContextCompat.getDrawable(context, imgRes);
            if (drawable == null) {
                continue;
            }
            drawable.setBounds(0, 0, size, size);
            ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
            spannableString.setSpan(span, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
