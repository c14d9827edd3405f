/*
 * Returns the default home ads as a Data list whose entries declare no fields.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

/**
 * 首页默认广告
 */
public class ZYHomePage extends ZYBaseHttpBean {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
    }
}
