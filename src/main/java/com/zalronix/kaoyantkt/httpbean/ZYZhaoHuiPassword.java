package com.zalronix.kaoyantkt.httpbean;

/**
 * 验证码、找回密码、注销账号的应答；调用方用小写 e 的 geterrCode 读取
 * Isyx 为 "0" 时登录页要求选择考研年份
 */
public class ZYZhaoHuiPassword extends ZYBaseHttpBean {

    private String Isyx;

    public String getIsyx() {
        return Isyx;
    }

    public String geterrCode() {
        return errCode;
    }
}
