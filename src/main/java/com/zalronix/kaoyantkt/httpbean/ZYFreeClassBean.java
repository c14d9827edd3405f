/*
 * Feeds the trial-class home page with two lists under Data, live lessons and trial subjects; its
 * getData() overrides the base version, which returns null.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

/**
 * 试听课首页：直播课列表和试听科目列表
 */
public class ZYFreeClassBean extends ZYBaseHttpBean {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        /**
         * The underscore field names carry into the getter names, so callers use
         * getAPI_KeChengAllList and getAPI_ShiTingKeList.
         */
        private List<APIKeChengAllListBean> API_KeChengAllList;
        private List<APIShiTingKeListBean> API_ShiTingKeList;

        public List<APIKeChengAllListBean> getAPI_KeChengAllList() {
            return API_KeChengAllList;
        }

        public List<APIShiTingKeListBean> getAPI_ShiTingKeList() {
            return API_ShiTingKeList;
        }

        /**
         * 一节直播课，StartTime/EndTime 格式为 yyyy-MM-dd HH:mm:ss
         */
        public static class APIKeChengAllListBean {

            private String LiveClaaName;
            private String ZhiBoLaoShi;
            /**
             * Start and end times are text. Comparing them with the current time means parsing
             * them with the pattern above. Plain string order matches time order only while every
             * value keeps that exact fixed-width form.
             */
            private String StartTime;
            private String EndTime;
            /**
             * ServiceType, UserName, Num, Code and Domain are passed through as text, with no
             * checks here.
             */
            private String ServiceType;
            private String UserName;
            private String Num;
            private String Code;
            private String Domain;

            public String getLiveClaaName() {
                return LiveClaaName;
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

        public static class APIShiTingKeListBean {

            private int SubjectId;
            private String SubjectName;
            /**
             * SubjectId and XueXiMan are ints and read 0 when not filled.
             */
            private int XueXiMan;
            private String PicUrl;

            public int getSubjectId() {
                return SubjectId;
            }

            public String getSubjectName() {
                return SubjectName;
            }

            public int getXueXiMan() {
                return XueXiMan;
            }

            public String getPicUrl() {
                return PicUrl;
            }
        }
    }
}
