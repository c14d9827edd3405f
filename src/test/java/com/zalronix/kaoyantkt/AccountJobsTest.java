/*
 * Drives the app's account screens end to end under Robolectric against the test server inherited
 * from JobTest. The flows covered are registration, password and SMS-code login, third-party
 * login, password change and reset, phone change, account cancellation and profile editing. Each
 * test starts screens, types into views by id and clicks, then waits on toasts, started intents or
 * the ZYAccountConfig login flag. SMS codes are read back from server.smsCode after the app asks
 * for one, and wrong(...) always yields a code that differs from the real one. Later steps in a
 * test build on the login flag and the server records that earlier steps leave, so the steps must
 * run in the order shown.
 */
package com.zalronix.kaoyantkt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zalronix.kaoyantkt.activity.LoginRegisterQuickActivity;
import com.zalronix.kaoyantkt.activity.MainActivity;
import com.zalronix.kaoyantkt.activity.ZYAccountNumberActivity;
import com.zalronix.kaoyantkt.activity.ZYCancelAccountVerifycationActivity;
import com.zalronix.kaoyantkt.activity.ZYChangePasswordActivity;
import com.zalronix.kaoyantkt.activity.ZYChangePhoneActivity;
import com.zalronix.kaoyantkt.activity.ZYChangePhoneCodeActivity;
import com.zalronix.kaoyantkt.activity.ZYChangePhonePasswordActivity;
import com.zalronix.kaoyantkt.activity.ZYLoginActivity;
import com.zalronix.kaoyantkt.activity.ZYLoginPasswordActivity;
import com.zalronix.kaoyantkt.activity.ZYPersonalDataActivity;
import com.zalronix.kaoyantkt.activity.ZYPhoneCodeActivity;
import com.zalronix.kaoyantkt.activity.ZYRegisterActivity;
import com.zalronix.kaoyantkt.activity.ZYSettingActivity;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.customview.PhoneCode;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** Account jobs. */
public class AccountJobsTest extends JobTest {

    /**
     * Gives the Robolectric application, whose shadow is used below for the package manager and
     * for permission grants.
     */
    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Sets the box with setChecked instead of a click, so it ends up ticked whatever its state was
     * before.
     */
    private static void check(Activity activity, int id) {
        ((CheckBox) activity.findViewById(id)).setChecked(true);
    }

    /** Types into a PhoneCode box (its input is the EditText inside). */
    private static void typeCode(Activity activity, int id, String code) {
        // The box is walked as a ViewGroup, and the loop sets the text on every EditText child, so
        // a box holding several would get the whole code in each.
        PhoneCode box = activity.findViewById(id);
        for (int i = 0; i < box.getChildCount(); i++) {
            if (box.getChildAt(i) instanceof EditText) {
                ((EditText) box.getChildAt(i)).setText(code);
            }
        }
        // Drains the main looper so the box's own text handling has run before getPhoneCode is
        // read; the assert fails at once if the box cut or rejected the code.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(code, box.getPhoneCode());
    }

    /** The code the server sent to the phone, and a different one. */
    private String codeFor(String phone) {
        // A code exists only once the app's request has reached the server, so this polls smsCode
        // until it is non-null; the second call reads the same stored value.
        waitFor("a code for " + phone, () -> server.smsCode(phone) != null);
        return server.smsCode(phone);
    }

    /**
     * Gives a six-digit string that can never equal the given code: "000000", or "111111" when the
     * real code is itself "000000". For example, "482913" gives "000000".
     */
    private static String wrong(String code) {
        return "000000".equals(code) ? "111111" : "000000";
    }

    /**
     * Matches only the most recent toast and compares the whole text exactly, so a partial match
     * or an older toast lower in the history does not count.
     */
    private static void waitForToast(String text) {
        waitFor("the toast " + text, () -> text.equals(lastToast()));
    }

    /** Waits until the activity starts the screen and returns its intent, without starting it. */
    private static Intent started(Activity from, Class<?> screen) {
        // A one-element array because the lambda cannot assign a local; it carries the matching
        // intent out of the wait.
        Intent[] found = new Intent[1];
        waitFor(screen.getSimpleName() + " to be started", () -> {
            Intent i;
            // Drains the queue of started intents; intents for other screens are consumed and
            // dropped, and intents with no component are skipped, so a later call cannot see them
            // again.
            while ((i = shadowOf(from).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            // Nothing matched yet; on the next poll the loop resumes with intents started since
            // this one.
            return false;
        });
        return found[0];
    }

    /** A password login that the server refuses, with its message. */
    private static void refusedLogin(String phone, String password, String message) {
        // A fresh password screen on each call, so text typed on an earlier screen cannot leak
        // into this attempt.
        ZYLoginPasswordActivity screen = start(ZYLoginPasswordActivity.class);
        type(screen, R.id.phone_editext, phone);
        type(screen, R.id.password_editext, password);
        check(screen, R.id.cb_login_agreement);
        click(screen, R.id.login);
        waitForToast(message);
        // The refused attempt must leave the app logged out; callers reach this after a logout, a
        // password reset or an account change.
        assertFalse(ZYAccountConfig.isLogin());
    }

    /**
     * Opens a new settings screen, taps the row with the given id, and returns the screen that tap
     * started, typed by the caller's class.
     */
    private static <T extends Activity> T fromSettings(int row, Class<T> screen) {
        ZYSettingActivity settings = start(ZYSettingActivity.class);
        click(settings, row);
        return next(settings, screen);
    }

    /** Changes the password from settings with the code sent to the phone; the app then logs out. */
    private void changePasswordFromSettings(String phone, String newPassword) {
        // The code is read only after the send succeeds (toast), so codeFor does not race the
        // request; the same new password goes into both fields so the match check passes.
        ZYAccountNumberActivity account = fromSettings(R.id.activity_setting_bind_rl, ZYAccountNumberActivity.class);
        click(account, R.id.activity_account_number_password);
        ZYChangePasswordActivity change = next(account, ZYChangePasswordActivity.class);
        click(change, R.id.tvGetSms);
        waitForToast("验证码发送成功");
        type(change, R.id.update_sms_text, codeFor(phone));
        type(change, R.id.activity_change_password_new, newPassword);
        type(change, R.id.activity_change_password_confirmPwd, newPassword);
        click(change, R.id.activity_change_password_finish);
        waitForToast("密码修改成功,请重新登陆");
        // A successful change logs the app out, so the caller has to log in again with the new
        // password before any step that needs an account.
        assertFalse(ZYAccountConfig.isLogin());
    }

    /** A new phone gets a code, the right code registers and logs in, and its password can be changed; a used phone and a wrong code are refused. */
    @Test
    public void register() {
        // The steps run in this order: an already-registered phone is refused, then a new phone is
        // refused with a wrong code, then it registers with the right code.
        ZYLoginActivity login = start(ZYLoginActivity.class);
        click(login, R.id.Immediate_registration);
        ZYRegisterActivity register = next(login, ZYRegisterActivity.class);
        type(register, R.id.phone_editext, PHONE);
        check(register, R.id.cb_login_agreement);
        click(register, R.id.huoqu_code);
        // PHONE is an existing account on the server, so the code request is refused with a toast
        // and no code screen starts.
        waitForToast("该手机号已注册");

        // A number other than PHONE, so the code request succeeds and the code screen opens.
        String phone = "13900000001";
        type(register, R.id.phone_editext, phone);
        click(register, R.id.huoqu_code);
        ZYPhoneCodeActivity codeScreen = next(register, ZYPhoneCodeActivity.class);
        // The code screen echoes the target phone after a fixed prefix.
        assertEquals("已发送至" + phone, text(codeScreen, R.id.fasongzhi_text));
        String code = codeFor(phone);
        // The password is valid and the agreement is ticked, so the only cause for the refusal
        // that follows is the code.
        typeCode(codeScreen, R.id.pc_1, wrong(code));
        type(codeScreen, R.id.code_password, "abc123");
        check(codeScreen, R.id.cb_login_agreement);
        click(codeScreen, R.id.code_register);
        waitForToast("验证码错误");

        // Same screen and password; correcting only the code both registers the phone and logs it
        // in.
        typeCode(codeScreen, R.id.pc_1, code);
        click(codeScreen, R.id.code_register);
        // Success shows as MainActivity being started from the code screen; the login flag and the
        // stored phone then match the new number.
        started(codeScreen, MainActivity.class);
        assertTrue(ZYAccountConfig.isLogin());
        assertEquals(phone, ZYAccountConfig.getUserMoblie());
        // Shows that the new account has a working password: change it through settings, then log
        // in with the changed one.
        changePasswordFromSettings(phone, "abc456");
        login(phone, "abc456");
    }

    /** The button needs long-enough input; a wrong password is refused, the right one opens the main screen; logout; the phone is restored. */
    @Test
    public void passwordLogin() {
        ZYLoginPasswordActivity screen = start(ZYLoginPasswordActivity.class);
        type(screen, R.id.phone_editext, PHONE);
        // A five-character password leaves the login button unclickable and six characters enable
        // it, so the limit lies between 5 and 6.
        type(screen, R.id.password_editext, "12345");
        assertFalse(screen.findViewById(R.id.login).isClickable());
        type(screen, R.id.password_editext, "654321");
        assertTrue(screen.findViewById(R.id.login).isClickable());
        // With the agreement unticked the refusal toast is shown at once, so lastToast is read
        // without waiting.
        click(screen, R.id.login);
        assertEquals("请勾选相关协议", lastToast());
        check(screen, R.id.cb_login_agreement);
        click(screen, R.id.login);
        // "654321" is not PASSWORD; the server refuses it and the login flag stays false.
        waitForToast("密码错误");
        assertFalse(ZYAccountConfig.isLogin());

        // Only the password is replaced; the agreement box is still ticked from the earlier
        // attempt.
        type(screen, R.id.password_editext, PASSWORD);
        click(screen, R.id.login);
        started(screen, MainActivity.class);
        assertTrue(ZYAccountConfig.isLogin());
        assertEquals(PHONE, ZYAccountConfig.getUserMoblie());

        ZYSettingActivity settings = start(ZYSettingActivity.class);
        click(settings, R.id.activity_setting_exit);
        // The exit confirmation is a dialog; its confirm button is found through dialogWith and
        // clicked directly.
        dialogWith(R.id.dialog_prompt_determine).findViewById(R.id.dialog_prompt_determine).performClick();
        assertFalse(ZYAccountConfig.isLogin());
        started(settings, ZYLoginActivity.class);
        // After logout a fresh password screen comes up with the last phone already filled in.
        assertEquals(PHONE, text(start(ZYLoginPasswordActivity.class), R.id.phone_editext));
    }

    /** Code login on the quick-login screen, for a known phone and a new one (which must pick a year); a wrong code is refused. */
    @Test
    public void codeLogin() {
        LoginRegisterQuickActivity quick = start(LoginRegisterQuickActivity.class);
        type(quick, R.id.editLoginPhone, PHONE);
        // Known phone: once the code is sent, the year choice stays GONE.
        click(quick, R.id.tvLoginVerifyCode);
        waitForToast("验证码发送成功");
        assertEquals(View.GONE, quick.findViewById(R.id.tvLikeTitle).getVisibility());
        String code = codeFor(PHONE);
        type(quick, R.id.editLoginCode, wrong(code));
        // The box is toggled by a click here rather than by setChecked, so this step relies on it
        // starting unticked.
        click(quick, R.id.check_box);
        click(quick, R.id.tvLoginSure);
        waitForToast("验证码错误");
        type(quick, R.id.editLoginCode, code);
        click(quick, R.id.tvLoginSure);
        started(quick, MainActivity.class);
        assertEquals(PHONE, ZYAccountConfig.getUserMoblie());

        // An unknown phone: sending the code reveals the year choice, and the login is refused
        // until a year is picked.
        String phone = "13900000002";
        LoginRegisterQuickActivity newcomer = start(LoginRegisterQuickActivity.class);
        type(newcomer, R.id.editLoginPhone, phone);
        click(newcomer, R.id.tvLoginVerifyCode);
        waitFor("the year choice", () -> newcomer.findViewById(R.id.tvLikeTitle).getVisibility() == View.VISIBLE);
        type(newcomer, R.id.editLoginCode, codeFor(phone));
        click(newcomer, R.id.check_box);
        click(newcomer, R.id.tvLoginSure);
        // The year check answers before any server call, so the toast is read directly.
        assertEquals("请选择备考年份", lastToast());
        click(newcomer, R.id.tvLikeTitle);
        // The picker dialog is found by its content root, and clickText then finds its confirm
        // button by label.
        clickText(dialogWith(android.R.id.content), "确定");
        // Confirming without scrolling takes the picker's default, which shows as "2021" in the
        // title view.
        assertEquals("2021", text(newcomer, R.id.tvLikeTitle));
        click(newcomer, R.id.tvLoginSure);
        started(newcomer, MainActivity.class);
        assertEquals(phone, ZYAccountConfig.getUserMoblie());
    }

    /** Third-party login — without the app it asks to install it; the sign-in stand-in says not signed in; password login still works. */
    @Test
    public void thirdPartyLogin() {
        ZYLoginActivity screen = start(ZYLoginActivity.class);
        // With the package not installed, the button only shows a toast asking to install it.
        click(screen, R.id.weixin_login);
        assertEquals("请安装微信", lastToast());
        // Registers a bare PackageInfo under the package name the button checks, so the second
        // click goes on to the sign-in call.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app().getPackageManager()).installPackage(wechat);
        click(screen, R.id.weixin_login);
        // The answer is matched by prefix because more text may follow it; the app must still be
        // logged out.
        waitFor("the sign-in answer", () -> lastToast() != null && lastToast().startsWith("失败：未登录"));
        assertFalse(ZYAccountConfig.isLogin());

        // The same screen still accepts a normal password login afterwards.
        type(screen, R.id.phone_editext, PHONE);
        type(screen, R.id.password_editext, PASSWORD);
        check(screen, R.id.cb_login_agreement);
        click(screen, R.id.login);
        started(screen, MainActivity.class);
        assertTrue(ZYAccountConfig.isLogin());
    }

    /** Change the password with a code: checks, a wrong code, then the new password works and the old one no longer does. */
    @Test
    public void changePassword() {
        login(PHONE, PASSWORD);
        ZYAccountNumberActivity account = fromSettings(R.id.activity_setting_bind_rl, ZYAccountNumberActivity.class);
        click(account, R.id.activity_account_number_password);
        ZYChangePasswordActivity change = next(account, ZYChangePasswordActivity.class);
        click(change, R.id.tvGetSms);
        waitForToast("验证码发送成功");
        String code = codeFor(PHONE);
        type(change, R.id.update_sms_text, code);
        // The checks run in this order: length first (a five-character password is refused), then
        // whether the two fields match, then the code on the server.
        type(change, R.id.activity_change_password_new, "abc12");
        type(change, R.id.activity_change_password_confirmPwd, "abc12");
        click(change, R.id.activity_change_password_finish);
        // The length and mismatch refusals come back at once; only the wrong-code refusal needs
        // waitForToast, because it is answered by the server.
        assertEquals("新密码至少需要6位", lastToast());
        type(change, R.id.activity_change_password_new, "abc123");
        click(change, R.id.activity_change_password_finish);
        assertEquals("两次输入密码不一致", lastToast());
        type(change, R.id.activity_change_password_confirmPwd, "abc123");
        type(change, R.id.update_sms_text, wrong(code));
        click(change, R.id.activity_change_password_finish);
        waitForToast("验证码错误");
        // A refused code must leave the user logged in.
        assertTrue(ZYAccountConfig.isLogin());

        type(change, R.id.update_sms_text, code);
        click(change, R.id.activity_change_password_finish);
        waitForToast("密码修改成功,请重新登陆");
        assertFalse(ZYAccountConfig.isLogin());
        started(change, ZYLoginActivity.class);
        // The old password is now refused by the server, and login() succeeds with the new one.
        refusedLogin(PHONE, PASSWORD, "密码错误");
        login(PHONE, "abc123");
    }

    /** A forgotten password is reset with a code from the login screen, and the app logs in with it. */
    @Test
    public void forgottenPassword() {
        ZYLoginPasswordActivity login = start(ZYLoginPasswordActivity.class);
        // The forgot-password link opens ZYRegisterActivity with another title; in this mode it
        // refuses unknown phones, the reverse of registration.
        click(login, R.id.Forget_passwodrd);
        ZYRegisterActivity find = next(login, ZYRegisterActivity.class);
        assertEquals("找回密码", text(find, R.id.activity_phone_bind_tv));
        type(find, R.id.phone_editext, "13900000009");
        click(find, R.id.huoqu_code);
        waitForToast("该手机号未注册");
        type(find, R.id.phone_editext, PHONE);
        click(find, R.id.huoqu_code);
        ZYPhoneCodeActivity reset = next(find, ZYPhoneCodeActivity.class);
        // No agreement box is ticked on this path, unlike registration, and the reset still goes
        // through and logs in.
        typeCode(reset, R.id.pc_1, codeFor(PHONE));
        type(reset, R.id.code_password, "abc123");
        click(reset, R.id.code_register);
        started(reset, MainActivity.class);
        assertTrue(ZYAccountConfig.isLogin());
        // The old password must now be refused; refusedLogin also requires the login flag to be
        // false after that refusal.
        refusedLogin(PHONE, PASSWORD, "密码错误");
    }

    /** Account screen, password check, new phone with its code; the app then holds the new phone everywhere, the new phone logs in, the old one is gone. */
    @Test
    public void changePhone() {
        login(PHONE, PASSWORD);
        ZYAccountNumberActivity account = fromSettings(R.id.activity_setting_bind_rl, ZYAccountNumberActivity.class);
        // The account screen shows the current phone before anything changes.
        assertEquals(PHONE, text(account, R.id.activity_account_number_phone));
        click(account, R.id.activity_account_number_cell);
        ZYChangePhonePasswordActivity password = next(account, ZYChangePhonePasswordActivity.class);
        // The current password is checked with the server before the new-phone screen opens; a
        // wrong one only shows a toast.
        type(password, R.id.activity_change_phone_password, "654321");
        click(password, R.id.activity_change_phone_password_bt);
        waitForToast("密码错误");
        type(password, R.id.activity_change_phone_password, PASSWORD);
        click(password, R.id.activity_change_phone_password_bt);
        ZYChangePhoneActivity phone = next(password, ZYChangePhoneActivity.class);
        String newPhone = "13900000003";
        type(phone, R.id.activity_change_phone, newPhone);
        click(phone, R.id.activity_change_phone_bt);
        ZYChangePhoneCodeActivity code = next(phone, ZYChangePhoneCodeActivity.class);
        // The code goes to the new phone, not the old one.
        String sent = codeFor(newPhone);
        typeCode(code, R.id.activity_change_phone_code, wrong(sent));
        click(code, R.id.activity_change_phone_code_bt);
        waitForToast("验证码错误");
        typeCode(code, R.id.activity_change_phone_code, sent);
        click(code, R.id.activity_change_phone_code_bt);
        waitForToast("手机号修改成功");
        // Success finishes all three screens of the change flow.
        assertTrue(code.isFinishing() && phone.isFinishing() && password.isFinishing());
        assertEquals(newPhone, ZYAccountConfig.getUserMoblie());
        // A screen started afterwards also shows the new phone.
        assertEquals(newPhone, text(start(ZYCancelAccountVerifycationActivity.class), R.id.tv_phone));
        // Also shows the server sends codes to the new phone, by changing its password; that logs
        // the app out.
        changePasswordFromSettings(newPhone, "abc456");

        // The old number no longer exists as an account on the server.
        refusedLogin(PHONE, PASSWORD, "该账号不存在，请先注册");
        login(newPhone, "abc456");
    }

    /** Cancel the account from settings with a code; a wrong code is refused; afterwards the account is gone and the app logged out. */
    @Test
    public void cancelAccount() {
        login(PHONE, PASSWORD);
        ZYSettingActivity settings = start(ZYSettingActivity.class);
        click(settings, R.id.rlMyCancel);
        // The warning dialog appears asynchronously, so it is awaited before its left button is
        // clicked.
        waitFor("the warning", () -> dialogWith(R.id.button_left) != null);
        dialogWith(R.id.button_left).findViewById(R.id.button_left).performClick();   // 注销
        ZYCancelAccountVerifycationActivity verify = next(settings, ZYCancelAccountVerifycationActivity.class);
        assertEquals(PHONE, text(verify, R.id.tv_phone));
        click(verify, R.id.tvGetSms);
        waitForToast("验证码发送成功");
        String code = codeFor(PHONE);
        // A wrong code keeps both the account and the login.
        type(verify, R.id.ed_sms, wrong(code));
        click(verify, R.id.tv_confire);
        waitForToast("验证码错误");
        assertTrue(ZYAccountConfig.isLogin());

        // The right code is entered on a fresh verification screen; the code sent earlier is still
        // accepted by the server.
        ZYCancelAccountVerifycationActivity again = start(ZYCancelAccountVerifycationActivity.class);
        type(again, R.id.ed_sms, code);
        click(again, R.id.tv_confire);
        waitForToast("账号已注销");
        assertFalse(ZYAccountConfig.isLogin());
        started(again, ZYLoginActivity.class);
        // After cancellation the server no longer knows the account.
        refusedLogin(PHONE, PASSWORD, "该账号不存在，请先注册");
    }

    /** Edit the profile from the "my" tab (an empty nickname is refused), see it after a reload; upload an avatar picked from a file. */
    @Test
    public void editProfile() throws Exception {
        login(PHONE, PASSWORD);
        // openProfile waits for the nickname on the "my" tab, so the values checked here are the
        // server's stored profile for PHONE.
        ZYPersonalDataActivity data = openProfile("考研小白");
        assertEquals("考研小白", text(data, R.id.activity_personal_name));
        assertEquals("本科", text(data, R.id.activity_personal_education));
        assertEquals("男", text(data, R.id.activity_personal_sex));
        assertEquals("1-2年", text(data, R.id.activity_personal_life));

        // A single space is refused like an empty nickname, so the name is trimmed before the
        // check.
        type(data, R.id.activity_personal_name, " ");
        click(data, R.id.top_title_right_save);
        waitForToast("请输入昵称");
        type(data, R.id.activity_personal_name, "小明");
        click(data, R.id.activity_personal_education_ll);
        // The arguments of pick are row positions in the bottom list dialog; the comments give the
        // label each row shows.
        pick(4);   // 硕士
        click(data, R.id.activity_personal_sex_ll);
        // The sex dialog has two buttons, and the second is chosen.
        dialogWith(R.id.bottom_dialog_second).findViewById(R.id.bottom_dialog_second).performClick();   // 女
        click(data, R.id.activity_personal_life_ll);
        pick(2);   // 5-6年
        click(data, R.id.top_title_right_save);
        waitForToast("保存成功");
        // Saving finishes the screen, so a new one is opened to see what the server kept.
        assertTrue(data.isFinishing());

        ZYPersonalDataActivity reloaded = openProfile("小明");
        assertEquals("小明", text(reloaded, R.id.activity_personal_name));
        assertEquals("硕士", text(reloaded, R.id.activity_personal_education));
        assertEquals("女", text(reloaded, R.id.activity_personal_sex));
        assertEquals("5-6年", text(reloaded, R.id.activity_personal_life));

        // the avatar: picked from a file in the gallery, cropped, uploaded
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // With storage mounted (previous line) and both storage permissions granted, the avatar
        // button can go on to the gallery pick.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(reloaded, R.id.activity_personal_head_ll);
        dialogWith(R.id.flt_take_photo_upload).findViewById(R.id.flt_take_photo_upload).performClick();
        // The gallery choice starts an ACTION_PICK intent; the test answers it itself, with no
        // gallery running.
        Intent pickIntent = shadowOf(reloaded).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pickIntent.getAction());
        File picked = new File(Environment.getExternalStorageDirectory(), "head.png");
        // Writes a real 48x48 PNG so the app can read the picked file; the result intent carries
        // its file Uri.
        ImageIO.write(new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB), "png", picked);
        shadowOf(reloaded).receiveResult(pickIntent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent cropIntent = shadowOf(reloaded).getNextStartedActivity();
        // If no crop intent was started, the last toast becomes the failure message and shows why.
        assertNotNull(lastToast(), cropIntent);
        assertEquals("com.android.camera.action.CROP", cropIntent.getAction());
        // The test writes the crop output itself under the file name the app reads back, then
        // delivers an empty OK result.
        ImageIO.write(new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB), "jpg",
                new File(Environment.getExternalStorageDirectory(), "crop_photo.jpg"));
        shadowOf(reloaded).receiveResult(cropIntent, Activity.RESULT_OK, new Intent());
        waitForToast("上传头像成功！");

        // A third profile load; the head image URL now arrives as an intent extra and must lie
        // under the server's upload path.
        ZYPersonalDataActivity withAvatar = openProfile("小明");
        String url = withAvatar.getIntent().getStringExtra("headImageUrl");
        assertTrue(url, url.startsWith(server.url() + "/upload/head/"));
    }

    /** Opens the profile from the "my" tab once it shows the nickname. */
    private static ZYPersonalDataActivity openProfile(String nickName) {
        // Starts a new MainActivity on each call; waiting for the nickname makes sure the profile
        // has loaded from the server before the head is tapped.
        MainActivity main = start(MainActivity.class);
        click(main, R.id.home_wode);
        waitFor("the profile", () -> nickName.equals(text(main, R.id.fragment_my_name)));
        click(main, R.id.fragment_my_head);
        return next(main, ZYPersonalDataActivity.class);
    }

    /** Taps a row of the bottom list dialog. */
    private static void pick(int row) {
        // Builds the row straight from the adapter instead of laying out the list, clicks its
        // inner item view, then drains the looper so the choice is applied.
        ListView list = (ListView) dialogWith(R.id.dialog_list_lv).findViewById(R.id.dialog_list_lv);
        View item = list.getAdapter().getView(row, null, list);
        item.findViewById(R.id.item_dialog_bottom).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the first view under root that shows the text. */
    private static void clickText(View root, String text) {
        // Fails with the missing text named before any click; the looper is drained afterwards so
        // the click's effects have run.
        View found = findText(root, text);
        assertNotNull("no " + text, found);
        found.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first, pre-order search that checks the root first; contentEquals also matches styled
     * text with the same characters. It returns null when nothing in the subtree matches.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
