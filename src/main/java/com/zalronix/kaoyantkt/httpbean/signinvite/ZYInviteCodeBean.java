/*
 * Holds the user's invite code and gold figures: ResultData carries the code, three int gold
 * totals and a used flag, all read-only.
 */
package com.zalronix.kaoyantkt.httpbean.signinvite;

import com.zalronix.kaoyantkt.httpbean.ZYBaseHttpBean;

/**
 * 我的邀请码及金币信息
 */
public class ZYInviteCodeBean extends ZYBaseHttpBean {

    private ResultDataBean ResultData;

    public ResultDataBean getResultData() {
        return ResultData;
    }

    /**
     * IsUsed 为 "1" 表示已使用过别人的邀请码
     */
    public static class ResultDataBean {

        private String InviteCode;
        /**
         * Ints, so missing values read as 0.
         */
        private int GoldSum;
        private int BigGold;
        private int YaoQingGold;
        /**
         * Text; an equals check against "1" treats null and every other value as not used.
         */
        private String IsUsed;

        public String getInviteCode() {
            return InviteCode;
        }

        public int getGoldSum() {
            return GoldSum;
        }

        public int getBigGold() {
            return BigGold;
        }

        public int getYaoQingGold() {
            return YaoQingGold;
        }

        public String getIsUsed() {
            return IsUsed;
        }
    }
}
