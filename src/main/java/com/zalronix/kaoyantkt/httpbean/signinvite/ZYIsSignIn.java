package com.zalronix.kaoyantkt.httpbean.signinvite;

import com.zalronix.kaoyantkt.httpbean.ZYBaseHttpBean;

/**
 * 今日是否已签到的应答
 */
public class ZYIsSignIn extends ZYBaseHttpBean {
}
