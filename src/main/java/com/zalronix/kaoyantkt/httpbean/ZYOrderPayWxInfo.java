/*
 * Carries the values needed to start a WeChat payment. Data groups seven strings, each read
 * through its own getter with no conversion.
 */
package com.zalronix.kaoyantkt.httpbean;

/**
 * 微信支付信息的应答：调起微信支付所需的参数
 */
public class ZYOrderPayWxInfo extends ZYBaseHttpBean {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        /**
         * TimeStamp stays text like the other six values, and nothing in this file parses or
         * changes any of them.
         */
        private String AppId;
        private String PartnerId;
        private String PrepayId;
        private String NonceStr;
        private String TimeStamp;
        private String PackageValue;
        private String Sign;

        public String getAppId() {
            return AppId;
        }

        public String getPartnerId() {
            return PartnerId;
        }

        public String getPrepayId() {
            return PrepayId;
        }

        public String getNonceStr() {
            return NonceStr;
        }

        public String getTimeStamp() {
            return TimeStamp;
        }

        public String getPackageValue() {
            return PackageValue;
        }

        public String getSign() {
            return Sign;
        }
    }
}
