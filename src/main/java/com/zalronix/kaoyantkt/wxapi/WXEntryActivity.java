/*
 * Extends the Umeng WXCallbackActivity without adding members, so all of its behaviour is
 * inherited.
 */
package com.zalronix.kaoyantkt.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
