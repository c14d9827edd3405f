/*
 * Reports whether an order is paid through a single text State; getData() overrides the base
 * version, which returns null.
 */
package com.zalronix.kaoyantkt.httpbean;

/**
 * 订单支付状态
 */
public class ZYGetOrderState extends ZYBaseHttpBean {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    /**
     * State 为 "True" 表示已付款
     */
    public static class DataBean {

        private String State;

        public String getState() {
            return State;
        }
    }
}
