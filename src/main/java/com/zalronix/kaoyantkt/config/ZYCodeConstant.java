package com.zalronix.kaoyantkt.config;

/**
 * Holds request and result codes for returning screens, plus message codes for the answering flow.
 * Each group uses its own thousands range, so codes from different groups never coincide.
 */
public class ZYCodeConstant {

    //选择院校页面返回码
    public static final int CHOOSE_COLLAGE_REQUESTCODE = 2001;
    /**
     * Result code paired with CHOOSE_COLLAGE_REQUESTCODE.
     */
    public static final int CHOOSE_COLLAGE_RESPONECODE = 2002;

    //登录页面登录专用
    public static final int LOGIN_REQUEST_CODE = 4001;
    /**
     * Result code paired with LOGIN_REQUEST_CODE.
     */
    public static final int LOGIN_RESULT_OK_CODE = 4002;

    //登录页面传递参数常量
    public static final String KEY_LOGIN_POSTION = "key_login_postion";

    /**
     * 答题主观题下一题，单选题已读延迟
     */
    public static final int MSG_DATI_DANXUAN = 3001;
    /**
     * 答题，填空，阅读，简答，计算题类型
     */
    public static final int MSG_DATI_WHAT_TYPE = 3002;
    /**
     *答题 子题类型
     */
    public static final int MSG_DATI_WHAT_XIAOTI = 3003;
    /**
     * 答题，子题索引
     */
    public static final int MSG_DATI_WHAT_XIAOTIINDEX = 3004;
}
