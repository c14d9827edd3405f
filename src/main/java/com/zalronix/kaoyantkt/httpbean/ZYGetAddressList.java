/*
 * Lists saved delivery addresses; getData() overrides the base version, which returns null.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

/**
 * 收货地址列表
 */
public class ZYGetAddressList extends ZYBaseHttpBean {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * IsDefault 为 "True"/"False"
     */
    public static class DataBean {

        private String TableId;
        private String XingMing;
        private String Mobile;
        /**
         * Province and city each come as both an id and a display name, so code can match on the
         * id and show the name.
         */
        private String ProvinceId;
        private String Province;
        private String CityId;
        private String City;
        private String Address;
        /**
         * IsDefault is text, so take care when comparing it: Boolean.parseBoolean("True") gives
         * true because it ignores case, while "True".equals("true") gives false.
         */
        private String IsDefault;

        public String getTableId() {
            return TableId;
        }

        public String getXingMing() {
            return XingMing;
        }

        public String getMobile() {
            return Mobile;
        }

        public String getProvinceId() {
            return ProvinceId;
        }

        public String getProvince() {
            return Province;
        }

        public String getCityId() {
            return CityId;
        }

        public String getCity() {
            return City;
        }

        public String getAddress() {
            return Address;
        }

        public String getIsDefault() {
            return IsDefault;
        }
    }
}
