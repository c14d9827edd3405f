/*
 * Lists gold records, each with a description, a creation time as text and a signed int amount.
 */
package com.zalronix.kaoyantkt.httpbean.signinvite;

import com.zalronix.kaoyantkt.httpbean.ZYBaseHttpBean;

import java.util.List;

/**
 * 金币记录
 */
public class ZYSignDetail extends ZYBaseHttpBean {

    private List<ResultDataBean> ResultData;

    public List<ResultDataBean> getResultData() {
        return ResultData;
    }

    /**
     * Gold 为负数表示支出
     */
    public static class ResultDataBean {

        private String DetailsName;
        private String CreateTime;
        /**
         * Summing all entries gives the net change, so +10 and -3 give +7.
         */
        private int Gold;

        public String getDetailsName() {
            return DetailsName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public int getGold() {
            return Gold;
        }
    }
}
