package com.zalronix.kaoyantkt.httpbean.signinvite;

import com.zalronix.kaoyantkt.httpbean.ZYBaseHttpBean;

/**
 * 使用邀请码的应答
 */
public class ZYUseInviteCodeBean extends ZYBaseHttpBean {
}
