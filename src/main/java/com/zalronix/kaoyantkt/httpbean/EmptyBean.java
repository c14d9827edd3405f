package com.zalronix.kaoyantkt.httpbean;

/**
 * 只有 Result/errCode/errMsg 的应答（点击上报、零元单、在线时长等）
 */
public class EmptyBean extends ZYBaseHttpBean {
}
