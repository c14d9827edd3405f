/*
 * Sign-in response: beyond what ZYBaseHttpBean holds, it adds ResultData, whose only value,
 * GetGoldCount, arrives as a string.
 */
package com.zalronix.kaoyantkt.httpbean.signinvite;

import com.zalronix.kaoyantkt.httpbean.ZYBaseHttpBean;

/**
 * 签到的应答
 */
public class ZYUseSignIn extends ZYBaseHttpBean {

    private ResultDataBean ResultData;

    public ResultDataBean getResultData() {
        return ResultData;
    }

    public static class ResultDataBean {

        private String GetGoldCount;

        public String getGetGoldCount() {
            return GetGoldCount;
        }
    }
}
