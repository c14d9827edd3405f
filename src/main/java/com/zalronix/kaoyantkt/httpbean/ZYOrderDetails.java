/*
 * Holds order details: Data lists packages, each with its name, paid amount and the courses it
 * contains with their prices.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

/**
 * 订单详情
 */
public class ZYOrderDetails extends ZYBaseHttpBean {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private String PackageName;
        /**
         * Amounts are strings, so parse them and cope with null before doing arithmetic.
         */
        private String PayCash;
        /**
         * 套餐包含的课程
         */
        private List<TargetListBean> TargetList;

        public String getPackageName() {
            return PackageName;
        }

        public String getPayCash() {
            return PayCash;
        }

        /**
         * One course inside a package; its Price is text, like PayCash.
         */
        public static class TargetListBean {

            private String TargetName;
            private String Price;

            public String getTargetName() {
                return TargetName;
            }

            public String getPrice() {
                return Price;
            }
        }
    }
}
