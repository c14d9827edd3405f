/*
 * Describes one month of the sign-in calendar. ResultData carries the gold total, a hint text,
 * today's flag, the streak length and a list of day entries, each with its day number and flag.
 */
package com.zalronix.kaoyantkt.httpbean.signinvite;

import com.zalronix.kaoyantkt.httpbean.ZYBaseHttpBean;

import java.util.List;

/**
 * 签到页某月的签到日历
 */
public class ZYSignMainInfo extends ZYBaseHttpBean {

    private ResultDataBean ResultData;

    public ResultDataBean getResultData() {
        return ResultData;
    }

    /**
     * ToDayIsSignIn 为 1 表示今日已签到；SignInDay 为连续签到天数
     */
    public static class ResultDataBean {

        private int GoldSum;
        private String HintName;
        private int ToDayIsSignIn;
        private int SignInDay;
        /**
         * Nothing here fixes the order of the list or guarantees one entry per day, so look
         * entries up by Day.
         */
        private List<DayListBean> DayList;

        public int getGoldSum() {
            return GoldSum;
        }

        public String getHintName() {
            return HintName;
        }

        public int getToDayIsSignIn() {
            return ToDayIsSignIn;
        }

        public int getSignInDay() {
            return SignInDay;
        }

        public List<DayListBean> getDayList() {
            return DayList;
        }

        /**
         * IsSignIn：1 已签到，0 未签到
         */
        public static class DayListBean {

            private int Day;
            /**
             * An int, so a missing value reads as 0, the not-signed state.
             */
            private int IsSignIn;

            public int getDay() {
                return Day;
            }

            public int getIsSignIn() {
                return IsSignIn;
            }
        }
    }
}
