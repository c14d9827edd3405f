/*
 * Wraps the common response fields around a Data list whose entries declare no fields.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

/**
 * 收藏页的栏目标签
 */
public class ZYCollection extends ZYBaseHttpBean {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
    }
}
