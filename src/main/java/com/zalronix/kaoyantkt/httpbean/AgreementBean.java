/*
 * Gson response bean holding the user's agreement status and the agreement page address.
 */
package com.zalronix.kaoyantkt.httpbean;

/**
 * 用户是否已同意隐私协议
 */
public class AgreementBean extends ZYBaseHttpBean {

    /**
     * Null when the response carries no Data object.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    /**
     * IsAgree 为 "0" 表示尚未同意
     */
    public static class DataBean {

        private String IsAgree;
        private String AgreeUrl;

        public String getIsAgree() {
            return IsAgree;
        }

        public String getAgreeUrl() {
            return AgreeUrl;
        }
    }
}
