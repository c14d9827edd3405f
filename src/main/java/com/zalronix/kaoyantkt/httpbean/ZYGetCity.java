/*
 * Supplies province entries as a two-level tree, with each province holding its own list of
 * cities; getData() overrides the base version, which returns null.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

/**
 * 省市数据，供地址选择框使用
 */
public class ZYGetCity extends ZYBaseHttpBean {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * 一个省及其下的市
     */
    public static class DataBean {

        private String ProvinceId;
        private String Province;
        /**
         * Each city list hangs off its province, so finding a city by id means either finding its
         * province first or scanning every province's list.
         */
        private List<CityListBean> CityList;

        public String getProvinceId() {
            return ProvinceId;
        }

        public String getProvince() {
            return Province;
        }

        public List<CityListBean> getCityList() {
            return CityList;
        }

        public static class CityListBean {

            private String CityId;
            private String City;

            public String getCityId() {
                return CityId;
            }

            public String getCity() {
                return City;
            }
        }
    }
}
