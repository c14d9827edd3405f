package com.zalronix.kaoyantkt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.CheckBox;

import com.zalronix.kaoyantkt.activity.ZYLoginActivity;
import com.zalronix.kaoyantkt.activity.ZYLoginPasswordActivity;
import com.zalronix.kaoyantkt.activity.ZYStudyReportActivity;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;

import org.junit.Test;

/** The error paths of the http layer that every job rests on. */
public class SessionRulesTest extends JobTest {

    /**
     * A session the server no longer knows ends in the login screen with the server's message
     * (ZYConfig.exitToLogin); a server that can't be reached is reported in words (ZYSubscriber).
     */
    @Test
    public void expiredSessionAndUnreachableServer() {
        login(PHONE, PASSWORD);
        ZYAccountConfig.setUserAuthKey("STALE");
        ZYStudyReportActivity report = start(ZYStudyReportActivity.class);
        next(report, ZYLoginActivity.class);
        assertEquals("登录已失效，请重新登录", lastToast());
        assertFalse(ZYAccountConfig.isLogin());

        System.setProperty("zy.server", "http://127.0.0.1:1");
        ZYLoginPasswordActivity screen = start(ZYLoginPasswordActivity.class);
        type(screen, R.id.phone_editext, PHONE);
        type(screen, R.id.password_editext, PASSWORD);
        ((CheckBox) screen.findViewById(R.id.cb_login_agreement)).setChecked(true);
        click(screen, R.id.login);
        waitFor("the network error", () -> "网络断开,请打开网络!".equals(lastToast()));
        assertFalse(ZYAccountConfig.isLogin());
    }
}
