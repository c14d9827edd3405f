/*
 * Exposes the inherited errCode and errMsg fields through lower-case-e getters and adds no fields
 * of its own.
 */
package com.zalronix.kaoyantkt.httpbean;

/**
 * 微信支付参数的应答；调用方用小写 e 的 geterrCode/geterrMsg 读取
 */
public class ZYWeiXinPayParms extends ZYBaseHttpBean {

    public String geterrCode() {
        return errCode;
    }

    public String geterrMsg() {
        return errMsg;
    }
}
