/*
 * Holds the login reply: ResultData carries the group id, auth key, nickname and login count, all
 * read-only through getters.
 */
package com.zalronix.kaoyantkt.httpbean;

/**
 * 登录应答
 */
public class ZYLoginBean extends ZYBaseHttpBean {

    private ResultDataBean ResultData;

    public ResultDataBean getResultData() {
        return ResultData;
    }

    public static class ResultDataBean {

        private String UserGroupId;
        private String AuthKey;
        private String NickName;
        /**
         * A primitive int, so an absent value reads as 0 rather than null.
         */
        private int LoginCount;

        public String getUserGroupId() {
            return UserGroupId;
        }

        public String getAuthKey() {
            return AuthKey;
        }

        public String getNickName() {
            return NickName;
        }

        public int getLoginCount() {
            return LoginCount;
        }
    }
}
