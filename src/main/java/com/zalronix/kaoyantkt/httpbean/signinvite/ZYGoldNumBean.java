package com.zalronix.kaoyantkt.httpbean.signinvite;

import com.zalronix.kaoyantkt.httpbean.ZYBaseHttpBean;

/**
 * 金币总数的应答
 */
public class ZYGoldNumBean extends ZYBaseHttpBean {
}
