package com.zalronix.kaoyantkt.httpbean;

/**
 * 单题提交的应答
 */
public class ZYSingleSubmit extends ZYBaseHttpBean {
}
