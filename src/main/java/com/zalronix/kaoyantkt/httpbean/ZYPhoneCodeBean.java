package com.zalronix.kaoyantkt.httpbean;

/**
 * 发送手机验证码的应答
 */
public class ZYPhoneCodeBean extends ZYBaseHttpBean {
}
