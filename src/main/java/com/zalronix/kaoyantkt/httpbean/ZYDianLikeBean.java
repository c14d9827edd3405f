package com.zalronix.kaoyantkt.httpbean;

/**
 * 点赞bean
 */
public class ZYDianLikeBean {
}
