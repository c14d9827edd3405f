/*
 * Gson response bean for the home-page popup ad; field names must match the JSON keys exactly, as
 * there are no naming annotations.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

/**
 * 首页弹窗广告
 */
public class AlertGuangGaoBean extends ZYBaseHttpBean {

    /**
     * Gson leaves this null when the response has no Data key.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * AdType："0"/"1" 打开网页，"2" 打开课程详情（TargetId 为课程包 id）
     */
    public static class DataBean {

        private String NewImage;
        private String NewSrc;
        private String NewTitle;
        /**
         * Kept as a string, so the type is compared as text such as "2", not as a number.
         */
        private String AdType;
        private String TableId;
        private String TargetId;

        public String getNewImage() {
            return NewImage;
        }

        public String getNewSrc() {
            return NewSrc;
        }

        public String getNewTitle() {
            return NewTitle;
        }

        public String getAdType() {
            return AdType;
        }

        public String getTableId() {
            return TableId;
        }

        public String getTargetId() {
            return TargetId;
        }
    }
}
