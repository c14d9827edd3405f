package com.zalronix.kaoyantkt.httpbean;

/**
 * 直播课的应答（界面只看是否成功）
 */
public class ZYLiveClass extends ZYBaseHttpBean {
}
