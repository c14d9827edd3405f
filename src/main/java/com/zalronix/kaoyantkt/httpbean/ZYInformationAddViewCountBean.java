package com.zalronix.kaoyantkt.httpbean;

/**
 * 资讯浏览数加一的应答
 */
public class ZYInformationAddViewCountBean extends ZYBaseHttpBean {
}
