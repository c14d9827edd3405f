package com.zalronix.kaoyantkt.httpbean;

/**
 * 聚合支付下单的应答
 */
public class OrderPayInfoNew extends ZYBaseHttpBean {
}
