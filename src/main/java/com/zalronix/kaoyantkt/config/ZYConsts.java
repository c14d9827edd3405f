package com.zalronix.kaoyantkt.config;

/**
 * 常量：协议页面的路径，拼在 ZYConfig.getBaseOtherUrl() 之后
 */
public class ZYConsts {
    //隐私政策
    public static final String AGREEMENT_URL = "/kaoyan/privacy.html";
    //用户协议
    public static final String AGREEMENT_USER_URL = "/kaoyan/useragreement.html";
}
