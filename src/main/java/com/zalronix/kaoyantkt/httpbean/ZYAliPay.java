package com.zalronix.kaoyantkt.httpbean;

/**
 * 支付宝支付的应答
 */
public class ZYAliPay extends ZYBaseHttpBean {
}
