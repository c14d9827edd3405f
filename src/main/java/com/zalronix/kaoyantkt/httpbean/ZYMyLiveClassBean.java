/*
 * Lists the user's live classes: Data holds one entry per class. Each entry has a name, type,
 * teacher, time window and public-class flag, plus ServiceType, UserName, Num, Code and Domain.
 * All values are strings and read-only.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

/**
 * 我的直播课列表
 */
public class ZYMyLiveClassBean extends ZYBaseHttpBean {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * StartTime/EndTime 格式为 yyyy-MM-dd HH:mm:ss；IsGongKaiKe 为 "1" 表示公开课
     */
    public static class DataBean {

        /**
         * Spelled LiveClaaName; renaming it changes the name that any reflective reader sees.
         */
        private String LiveClaaName;
        private String ZhiBoType;
        private String ZhiBoLaoShi;
        /**
         * Plain text, so parsing it needs the stated pattern, and that parse fails on null or
         * other forms.
         */
        private String StartTime;
        private String EndTime;
        private String IsGongKaiKe;
        private String ServiceType;
        private String UserName;
        private String Num;
        private String Code;
        private String Domain;

        public String getLiveClaaName() {
            return LiveClaaName;
        }

        public String getZhiBoType() {
            return ZhiBoType;
        }

        public String getZhiBoLaoShi() {
            return ZhiBoLaoShi;
        }

        public String getStartTime() {
            return StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public String getIsGongKaiKe() {
            return IsGongKaiKe;
        }

        public String getServiceType() {
            return ServiceType;
        }

        public String getUserName() {
            return UserName;
        }

        public String getNum() {
            return Num;
        }

        public String getCode() {
            return Code;
        }

        public String getDomain() {
            return Domain;
        }
    }
}
