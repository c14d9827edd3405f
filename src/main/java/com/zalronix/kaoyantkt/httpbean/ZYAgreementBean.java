/*
 * Holds a status triple plus a ResultData item, exposed through getters only. With no setters or
 * value-taking constructors, these private fields can be filled only by reflection or Java
 * deserialization.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.io.Serializable;
import java.util.List;

public class ZYAgreementBean implements Serializable {

    private String Result;
    private String errMsg;
    private String errCode;

    public String getResult() {
        return Result;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getErrCode() {
        return errCode;
    }

    public ZYAgreementItemBean getResultData() {
        return ResultData;
    }

    private ZYAgreementItemBean ResultData;


    /**
     * Declared without static, so each ZYAgreementItemBean holds a hidden reference to an
     * enclosing ZYAgreementBean, and serializing it writes that outer object too.
     */
    public class ZYAgreementItemBean implements Serializable{
        private String ShowXieYi;
        private List<String> XieYiUrl;
        private String OneTips;

        public String getShowXieYi() {
            return ShowXieYi;
        }

        public List<String> getXieYiUrl() {
            return XieYiUrl;
        }

        public String getOneTips() {
            return OneTips;
        }
    }
}
