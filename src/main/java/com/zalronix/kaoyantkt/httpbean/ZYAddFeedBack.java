package com.zalronix.kaoyantkt.httpbean;

/**
 * 只带结果的应答（意见反馈、修改手机号）
 */
public class ZYAddFeedBack extends ZYBaseHttpBean {
}
