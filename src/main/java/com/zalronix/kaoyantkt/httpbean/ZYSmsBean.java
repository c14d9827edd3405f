package com.zalronix.kaoyantkt.httpbean;

/**
 * 发送短信验证码的应答
 */
public class ZYSmsBean extends ZYBaseHttpBean {
}
