/*
 * Lists invitation records, each with a nickname, a reward type name and the gold earned; all
 * entries are read-only.
 */
package com.zalronix.kaoyantkt.httpbean.signinvite;

import com.zalronix.kaoyantkt.httpbean.ZYBaseHttpBean;

import java.util.List;

/**
 * 邀请明细
 */
public class ZYInviteDetail extends ZYBaseHttpBean {

    private List<ResultDataBean> ResultData;

    public List<ResultDataBean> getResultData() {
        return ResultData;
    }

    public static class ResultDataBean {

        private String NickName;
        private String TypeName;
        /**
         * An int, so an absent amount reads as 0.
         */
        private int Gold;

        public String getNickName() {
            return NickName;
        }

        public String getTypeName() {
            return TypeName;
        }

        public int getGold() {
            return Gold;
        }
    }
}
