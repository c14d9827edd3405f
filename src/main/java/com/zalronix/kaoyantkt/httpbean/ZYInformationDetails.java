package com.zalronix.kaoyantkt.httpbean;

/**
 * 资讯详情的应答（详情页用网页显示内容）
 */
public class ZYInformationDetails extends ZYBaseHttpBean {
}
