/*
 * Holds the reply to one request as four independent strings (Result, errMsg, errCode and
 * BaoMingId), each null until set. No field is derived from another, so a caller must test Result
 * or errCode itself to learn the outcome.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.io.Serializable;

public class ModeApplyBean implements Serializable {
    private String Result;
    private String errMsg;
    private String BaoMingId;

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getBaoMingId() {
        return BaoMingId;
    }

    public void setBaoMingId(String BaoMingId) {
        this.BaoMingId = BaoMingId;
    }

    private String errCode;

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }
}
