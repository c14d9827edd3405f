package com.zalronix.kaoyantkt.httpbean;

/**
 * 网络应答的公共部分：Result 为 "true"/"false"，失败时 errCode、errMsg 说明原因
 * （errCode "100" 表示登录失效），Message 为服务端的提示语。
 * 各应答 bean 继承本类，只声明自己的数据字段。
 */
public class ZYBaseHttpBean {

    protected String Result;
    protected String Message;
    protected String errCode;
    protected String errMsg;

    public String getResult() {
        return Result;
    }

    public String getMessage() {
        return Message;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    /**
     * 应答的数据部分；公共部分不带数据，有 Data 字段的子类覆盖此方法
     */
    Object getData() {
        return null;
    }
}
