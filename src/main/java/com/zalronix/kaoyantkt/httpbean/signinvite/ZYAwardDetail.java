/*
 * Lists invitation reward rules, each a type name and an int gold amount; the list is declared as
 * ArrayList rather than List.
 */
package com.zalronix.kaoyantkt.httpbean.signinvite;

import com.zalronix.kaoyantkt.httpbean.ZYBaseHttpBean;

import java.util.ArrayList;

/**
 * 邀请奖励说明
 */
public class ZYAwardDetail extends ZYBaseHttpBean {

    private ArrayList<ResultDataBean> ResultData;

    public ArrayList<ResultDataBean> getResultData() {
        return ResultData;
    }

    public static class ResultDataBean {

        private String TypeName;
        /**
         * An int, so an absent amount reads as 0.
         */
        private int Gold;

        public String getTypeName() {
            return TypeName;
        }

        public int getGold() {
            return Gold;
        }
    }
}
