package com.zalronix.kaoyantkt.httpbean;

/**
 * 首页考点练习三级列表的应答
 */
public class ZYShouYeListBean extends ZYBaseHttpBean {
}
