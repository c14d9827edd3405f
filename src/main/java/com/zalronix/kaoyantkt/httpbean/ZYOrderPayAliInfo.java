package com.zalronix.kaoyantkt.httpbean;

/**
 * 支付宝支付信息的应答
 */
public class ZYOrderPayAliInfo extends ZYBaseHttpBean {
}
