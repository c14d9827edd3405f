/*
 * Holds the study report. Data is a list of entries that carry question counts and study times as
 * strings, plus a seven-day list of daily times. In those daily entries Date is the only field in
 * the file that has a setter, so it is the one value that changes after the reply arrives.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

/**
 * 学习报告
 */
public class ZYStudyTime extends ZYBaseHttpBean {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private String ZuoTiShu;
        private String JinTianZuoTiShu;
        private String JinTianXueXi;
        private String ZongXueXiTime;
        private String QiTianZongXueXi;
        /**
         * Each element's Time is used as given; only Date is rewritten.
         */
        private List<QiTianXueXiListBean> QiTianXueXiList;

        public String getZuoTiShu() {
            return ZuoTiShu;
        }

        public String getJinTianZuoTiShu() {
            return JinTianZuoTiShu;
        }

        public String getJinTianXueXi() {
            return JinTianXueXi;
        }

        public String getZongXueXiTime() {
            return ZongXueXiTime;
        }

        public String getQiTianZongXueXi() {
            return QiTianZongXueXi;
        }

        public List<QiTianXueXiListBean> getQiTianXueXiList() {
            return QiTianXueXiList;
        }

        /**
         * 近七天某天的学习时长；Date 由界面按星期填入
         */
        public static class QiTianXueXiListBean {

            private String Time;
            private String Date;

            public String getTime() {
                return Time;
            }

            public String getDate() {
                return Date;
            }

            /**
             * Overwrites any Date the reply carried, so the last call wins.
             */
            public void setDate(String Date) {
                this.Date = Date;
            }
        }
    }
}
