package com.zalronix.kaoyantkt.customview.EmotionKeyBoard;

import com.zalronix.kaoyantkt.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 表情表：表情编码（如 "[微笑]"）对应的图片，以及发送、接收聊天文字时的处理。
 */
public class EmotionUtils {

    /**
     * 经典表情，按表情面板里的顺序排列
     */
    public static final Map<String, Integer> EMOTION_CLASSIC_MAP = new LinkedHashMap<>();

    static {
        EMOTION_CLASSIC_MAP.put("[微笑]", R.drawable.emotion_weixiao);
        EMOTION_CLASSIC_MAP.put("[大笑]", R.drawable.emotion_daxiao);
        EMOTION_CLASSIC_MAP.put("[哭]", R.drawable.emotion_ku);
        EMOTION_CLASSIC_MAP.put("[生气]", R.drawable.emotion_shengqi);
        EMOTION_CLASSIC_MAP.put("[惊讶]", R.drawable.emotion_jingya);
        EMOTION_CLASSIC_MAP.put("[赞]", R.drawable.emotion_zan);
        EMOTION_CLASSIC_MAP.put("[鼓掌]", R.drawable.emotion_guzhang);
        EMOTION_CLASSIC_MAP.put("[爱心]", R.drawable.emotion_aixin);
    }

    /**
     * 表情编码对应的图片，不认识的编码返回 0。
     */
    public static int getImgByName(String imgName) {
        Integer id = EMOTION_CLASSIC_MAP.get(imgName);
        return id == null ? 0 : id;
    }

    /**
     * 输入框里的文字转成发送出去的内容。表情在输入框里就是以编码文字存在的（图片只是盖在编码上的 Span），
     * 所以编码原样发出，只去掉首尾空白，全是空白时得到空串。
     */
    public static String getSendEmotionString(String str) {
        return str == null ? "" : str.trim();
    }

    /**
     * 收到的聊天内容转成带表情编码、可交给 SpanStringUtils 显示的文字。收发用同一种编码，
     * 所以内容原样返回，null 按空串处理。
     */
    public static String getReceiveEmotionString(String str) {
        return str == null ? "" : str;
    }
}
