package com.zalronix.kaoyantkt.httpbean;

/**
 * 保存个人资料、修改密码的应答
 */
public class ZYSaveUserInfo extends ZYBaseHttpBean {
}
