package com.zalronix.kaoyantkt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.zalronix.kaoyantkt.activity.MainActivity;
import com.zalronix.kaoyantkt.activity.ZYLoginPasswordActivity;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;

import org.junit.Test;

/** Account jobs (J2–J5, J7–J10). */
public class AccountJobsTest extends JobTest {

    /** J3: a right password stores the session and opens the main screen; a wrong one is refused. */
    @Test
    public void passwordLogin() {
        ZYLoginPasswordActivity screen = start(ZYLoginPasswordActivity.class);
        type(screen, R.id.phone_editext, PHONE);
        type(screen, R.id.password_editext, "654321");
        ((android.widget.CheckBox) screen.findViewById(R.id.cb_login_agreement)).setChecked(true);
        click(screen, R.id.login);
        waitFor("the refusal", () -> lastToast() != null);
        assertFalse(ZYAccountConfig.isLogin());

        type(screen, R.id.password_editext, PASSWORD);
        click(screen, R.id.login);
        next(screen, MainActivity.class);
        assertEquals(PHONE, ZYAccountConfig.getUserMoblie());
    }
}
