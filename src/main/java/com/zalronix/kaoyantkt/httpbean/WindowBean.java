package com.zalronix.kaoyantkt.httpbean;

/**
 * 支付成功页弹窗的应答
 */
public class WindowBean extends ZYBaseHttpBean {
}
