/*
 * Wraps the unread-message count in ResultData; the count is an int, so an absent value reads as
 * 0.
 */
package com.zalronix.kaoyantkt.httpbean;

/**
 * 未读消息数
 */
public class ZYMessAgeCountBean extends ZYBaseHttpBean {

    private ResultDataBean ResultData;

    public ResultDataBean getResultData() {
        return ResultData;
    }

    public static class ResultDataBean {

        private int MessageNum;

        public int getMessageNum() {
            return MessageNum;
        }
    }
}
