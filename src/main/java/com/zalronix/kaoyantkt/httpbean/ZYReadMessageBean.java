package com.zalronix.kaoyantkt.httpbean;

/**
 * 消息标为已读的应答
 */
public class ZYReadMessageBean extends ZYBaseHttpBean {
}
