/*
 * Groups the old-style order types. Unlike the other replies it does not extend the base bean, so
 * it has no shared status fields and only its nested types hold data.
 */
package com.zalronix.kaoyantkt.httpbean;

/**
 * 我的订单（旧版列表）
 */
public class ZYMyOrder {

    /**
     * 一条订单。State 为 "True" 表示已完成，"False" 表示待付款
     */
    public static class DataBean {

        private String OrderId;
        private String PackageName;
        private String CreateDate;
        private String Cash;
        /**
         * Compared as text; null or any value other than "True" or "False" fits neither state.
         */
        private String State;

        public String getOrderId() {
            return OrderId;
        }

        public String getPackageName() {
            return PackageName;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public String getCash() {
            return Cash;
        }

        public String getState() {
            return State;
        }
    }

    /**
     * 订单列表项
     */
    public static class OrderListBean {
    }
}
