package com.zalronix.kaoyantkt.httpbean;

/**
 * 注册的应答
 */
public class ZYRegisterBean extends ZYBaseHttpBean {
}
