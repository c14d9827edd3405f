/*
 * Runs the login screen. On init it deletes any courses still listed as downloading, requests
 * package settings through the download presenter, wires the input fields and restores the last
 * saved phone number. A tap either sends a phone-and-password login through mLoginPresenter or
 * starts a third-party OAuth flow; on success, authListener records OpenType and OpenId and asks
 * mZyLoginPresenter for a third-party login. The presenters answer through showData(ZYLoginBean),
 * showThreePartyLoginData and showData(ZYPackage), which save account fields, broadcast a
 * login-success intent and open the next screen. initLogin must build authListener before any
 * third-party tap, and onActivityResult must forward results so the OAuth flow can finish.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.config.ZYConfig;
import com.zalronix.kaoyantkt.httpbean.ZYLoginBean;
import com.zalronix.kaoyantkt.httpbean.ZYPackage;
import com.zalronix.kaoyantkt.httpbean.ZYSFLogin;
import com.zalronix.kaoyantkt.presenter.ZYDownloadPresenter;
import com.zalronix.kaoyantkt.presenter.ZYLoginPresenter;
import com.zalronix.kaoyantkt.service.ZYCourseData;
import com.zalronix.kaoyantkt.service.ZYDataApi;
import com.zalronix.kaoyantkt.utils.ApplicationUtil;
import com.zalronix.kaoyantkt.utils.IntentUtils;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.utils.ZYFileUtils;
import com.zalronix.kaoyantkt.view.ZYDownloadContract;
import com.zalronix.kaoyantkt.view.ZYLoginContract;

import java.io.File;
import java.util.Map;

/**
 * Implements both view contracts, so this one activity receives both the login results and the
 * package settings that the download presenter returns.
 */
public class ZYLoginActivity extends FullScreenBaseActivity implements ZYLoginContract.IPhoneCodeView,
        ZYDownloadContract.IDownloadView {

    @BindView(R.id.Forget_passwodrd)
    TextView ForgetPasswodrd;
    @BindView(R.id.Immediate_registration)
    TextView ImmediateRegistration;
    @BindView(R.id.phone_editext)
    EditText phoneEditext;
    /**
     * Visible only while the phone field holds text; tapping it empties that field.
     */
    @BindView(R.id.qingchu)
    ImageView qingchu;
    @BindView(R.id.password_editext)
    EditText passwordEditext;
    /**
     * Visible only while the password field holds text; tapping it empties that field.
     */
    @BindView(R.id.qingchu_password)
    ImageView qingchuPassword;
    /**
     * SeePassword and NoSeePassword swap roles: each tap changes the password input type, hides
     * the tapped icon and shows the other.
     */
    @BindView(R.id.See_password)
    ImageView SeePassword;
    @BindView(R.id.NoSee_password)
    ImageView NoSeePassword;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.weixin_login)
    ImageView weixinLogin;
    @BindView(R.id.qq_login)
    ImageView qqLogin;
    @BindView(R.id.weibo_login)
    ImageView weiboLogin;
    /**
     * Opens the "PHONE" preferences file, whose phoneNumber key is read in init and rewritten
     * after each successful login of either kind.
     */
    private SharedPreferences sharedPreferences;
    private ZYLoginContract.ILoginPresenter mLoginPresenter;
    /**
     * One editor shared by both success handlers; each writes phoneNumber and then commits
     * synchronously.
     */
    private SharedPreferences.Editor edit;
    /**
     * Set to "1" for QQ or "2" for WEIXIN in authListener.onComplete. It stays null until an
     * authorisation completes, and both handlers check it before use.
     */
    private String OpenType;
    /**
     * Taken from the "openid" entry of the authorisation data; it keeps its earlier value if a
     * later authorisation lacks that key.
     */
    private String OpenId;
    /**
     * A second login presenter, used only for the third-party login request.
     */
    private ZYLoginPresenter mZyLoginPresenter;
    private UMAuthListener authListener;
    /**
     * Set by the click handler just before doOauthVerify is called for that platform.
     */
    private SHARE_MEDIA platform;
    private UMShareAPI mShareAPI;
    @BindView(R.id.login_image)
    ImageView loginImage;
    /**
     * Device brand, sent with both kinds of login request.
     */
    private String brand = Build.BRAND;
    private ZYDownloadPresenter zyDownloadPresenter;
    /**
     * Latest phone text, copied by the watcher and read in afterTextChanged to decide whether the
     * clear icon shows.
     */
    private String mPhoneStr;
    /**
     * Latest password text, used the same way for the password clear icon.
     */
    private String tems;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.cb_login_agreement)
    CheckBox cbLoginAgreement;

    @Override
    public int getLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    public void init() {
        // The package settings come back later through showData(ZYPackage).
        zyDownloadPresenter = new ZYDownloadPresenter(this);
        zyDownloadPresenter.getDownloadPresenter();
        // Each course the cursor returns as downloading has its files removed from disk and its
        // record removed from the database.
        Cursor finishCursor = ZYDataApi.getDownloadingCourse(mContext);
        if (finishCursor != null && finishCursor.moveToFirst()) {
            for (int i = 0; i < finishCursor.getCount(); i++) {
                finishCursor.moveToPosition(i);
                // Fetches the full course record by the row's server_id column.
                ZYCourseData finishCourseData = ZYDataApi.getCursorData(this, finishCursor.getInt(finishCursor.getColumnIndex("server_id")));
                if (finishCourseData.localPath.length() > 0) {
                    // For an .m3u8 playlist the whole parent folder is deleted; for any other file
                    // only that file is. Example: /x/course/index.m3u8 removes /x/course.
                    if (finishCourseData.localPath.endsWith(".m3u8")) {
                        ZYFileUtils.DeleteFile(new File(finishCourseData.localPath).getParentFile());
                    } else {
                        ZYFileUtils.DeleteFile(new File(finishCourseData.localPath));
                    }
                }
                // The database record is removed even when localPath is empty and no file was
                // touched.
                ZYDataApi.deleteVideo(this, finishCourseData.serverId, finishCourseData.localPath);
            }
        }
        // Closed whether or not the cursor had any rows.
        if (finishCursor != null) {
            finishCursor.close();
        }

        phoneEditext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int before) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged runs before afterTextChanged, so mPhoneStr already holds the new
                // text when visibility is decided.
                mPhoneStr = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mPhoneStr.length() == 0) {
                    qingchu.setVisibility(View.INVISIBLE);
                } else {
                    qingchu.setVisibility(View.VISIBLE);
                }
            }
        });
        passwordEditext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same pattern as the phone watcher: tems holds the new password text before
                // afterTextChanged reads it.
                tems = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (tems.length() == 0) {
                    qingchuPassword.setVisibility(View.INVISIBLE);
                } else {
                    qingchuPassword.setVisibility(View.VISIBLE);
                }
            }
        });
        mShareAPI = UMShareAPI.get(this);
        mLoginPresenter = new ZYLoginPresenter(this);
        // Stores 1 under "First" in the app preferences every time this screen is created.
        SharedPreferencesUtil.setParam(this, "First", 1);

        // Must run before any third-party tap, because the click handler passes authListener to
        // doOauthVerify.
        initLogin();
        // 实例化SharedPreferences对象（参数1：存储文件名字，参数2：模式(随应用被删除而被删除)）
        sharedPreferences = getSharedPreferences("PHONE", Context.MODE_PRIVATE);
        // 实例化SharedPreferences.Editor对象
        edit = sharedPreferences.edit();
        mZyLoginPresenter = new ZYLoginPresenter(this);

        // 读取上次登录的手机号
        String phoneNumber = sharedPreferences.getString("phoneNumber", "");
        // setText fires the phone watcher, so the clear icon's visibility matches the restored
        // number.
        if (!TextUtils.isEmpty(phoneNumber)) {
            phoneEditext.setText(phoneNumber);
        } else {
            phoneEditext.setText("");
        }
        PushAgent.getInstance(this).onAppStart();
        // Needs the agreement text from the layout to already be on tvAgreement, because the links
        // are placed by fixed character offsets.
        initAgreement(tvAgreement);
    }

    @OnClick({R.id.qingchu, R.id.NoSee_password, R.id.See_password, R.id.Forget_passwodrd, R.id.Immediate_registration,
            R.id.weixin_login, R.id.qq_login, R.id.weibo_login, R.id.qingchu_password, R.id.login, R.id.login_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qingchu:
                phoneEditext.setText("");
                break;
            case R.id.qingchu_password:
                passwordEditext.setText("");
                break;
            case R.id.See_password:
                // The visible-password variation shows the characters; NoSee_password switches
                // back to the masked variation.
                passwordEditext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                NoSeePassword.setVisibility(View.VISIBLE);
                SeePassword.setVisibility(View.GONE);
                break;
            case R.id.NoSee_password:
                passwordEditext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                SeePassword.setVisibility(View.VISIBLE);
                NoSeePassword.setVisibility(View.GONE);
                break;
            case R.id.Forget_passwodrd:
                MobclickAgent.onEvent(this, "Forget_passwodrd");

                // Forgot-password and registration both open ZYRegisterActivity. This path adds
                // "xiugai" = "1" and "regist" = 1, while registration sends only "regist" = 0.
                Intent Forget = new Intent(this, ZYRegisterActivity.class);
                Forget.putExtra("xiugai", "1");
                Forget.putExtra("regist", 1);
                startActivity(Forget);
                break;
            case R.id.Immediate_registration:
                MobclickAgent.onEvent(this, "Immediate_registration");

                Intent immediate = new Intent(this, ZYRegisterActivity.class);
                immediate.putExtra("regist", 0);
                startActivity(immediate);
                break;
            case R.id.login:
                MobclickAgent.onEvent(this, "login");
                // A login request goes out only when the agreement checkbox is ticked; otherwise
                // only a toast is shown.
                if (cbLoginAgreement.isChecked()) {
                    // Both values are trimmed, but only the user name is checked for emptiness, so
                    // an empty password is still sent.
                    String userName = phoneEditext.getText().toString().trim();
                    String passWord = passwordEditext.getText().toString().trim();
                    // The name is stored in ZYConfig before the emptiness check, so even an empty
                    // entry overwrites it.
                    ZYConfig.setUserName(userName);
                    if (!TextUtils.isEmpty(userName)) {
                        // Stored account info is cleared before the request, so it is cleared even
                        // if the login then fails. The reply arrives in showData(ZYLoginBean).
                        ZYAccountConfig.clearUserInfo();
                        mLoginPresenter.getLoginPresenter(userName, passWord, brand, "9");
                    } else {
                        ZYCustomToast.show("请输入正确手机号");
                    }
                } else {
                    ZYCustomToast.show("请勾选相关协议");
                }

                break;
            case R.id.login_image:
                finish();
                break;
            case R.id.weixin_login:
                MobclickAgent.onEvent(this, "weixin_login");
                platform = SHARE_MEDIA.WEIXIN;
                // OAuth starts only when the matching app is installed; otherwise a toast asks the
                // user to install it.
                if (ApplicationUtil.isMMInstalled(this))
                    mShareAPI.doOauthVerify(this, platform, authListener);
                else
                    ZYCustomToast.show("请安装微信");
                break;
            case R.id.qq_login:
                MobclickAgent.onEvent(this, "qq_login");
                platform = SHARE_MEDIA.QQ;
                if (ApplicationUtil.isQQInstalled(this))
                    mShareAPI.doOauthVerify(this, platform, authListener);
                else
                    ZYCustomToast.show("请安装qq");
                break;
            case R.id.weibo_login:
                MobclickAgent.onEvent(this, "weibo_login");
                platform = SHARE_MEDIA.SINA;

                break;
        }
    }

    @Override
    public void showData(ZYLoginBean mZYLoginBean) {
        // The result is compared as the string "true"; any other value shows getErrMsg and saves
        // nothing.
        if (mZYLoginBean.getResult().equals("true")) {
            if (!TextUtils.isEmpty(mZYLoginBean.getMessage())) {
                ZYCustomToast.show(mZYLoginBean.getMessage());
            }
            // 用putString的方法保存数据
            edit.putString("phoneNumber", phoneEditext.getText().toString().trim());
            // 提交当前数
            edit.commit();
            SharedPreferencesUtil.setParam(this, "Mobile", phoneEditext.getText().toString().trim());
            SharedPreferencesUtil.setParam(this, "LoginCount", mZYLoginBean.getResultData().getLoginCount());
            SharedPreferencesUtil.setParam(this, "AuthKey", mZYLoginBean.getResultData().getAuthKey());
            SharedPreferencesUtil.setParam(this, "Switch", false);
            // A null nickname is replaced with a fixed placeholder prompt.
            if (mZYLoginBean.getResultData().getNickName() == null) {
                SharedPreferencesUtil.setParam(this, "NickName", "请输入姓名");//姓名
            } else {
                SharedPreferencesUtil.setParam(this, "NickName", mZYLoginBean.getResultData().getNickName());//姓名
            }
            String userGroupId = mZYLoginBean.getResultData().getUserGroupId();
            // ZYConfig receives the group id before the success broadcast goes out.
            ZYConfig.setUserTableId(userGroupId);
            this.sendBroadcast(new Intent("com.zalronix.login.success"));
            SharedPreferencesUtil.setParam(this, "UserGroupId", userGroupId);
            SharedPreferencesUtil.setParam(this, "Record", true);
            startActivity(new Intent(this, MainActivity.class));
            // Registers the group id as a push alias of type "UsersGroupId"; the callback ignores
            // the outcome.
            PushAgent.getInstance(this).addAlias(String.valueOf(mZYLoginBean.getResultData().getUserGroupId()), "UsersGroupId", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean isSuccess, String message) {
                }
            });
            // Finishing removes the login screen from the back stack once MainActivity starts.
            finish();
        } else {
            ZYCustomToast.show(mZYLoginBean.getErrMsg());
        }
    }

    @Override
    public void showThreePartyLoginData(ZYSFLogin mZYSFLogin) {
        if (mZYSFLogin.getResult().equals("true")) {
            // When the server returns Mobile "0", the user goes to ZYRegisterActivity with the
            // open id and type instead of being logged in, and this screen stays open.
            if (mZYSFLogin.getData().getMobile().equals("0")) {
                if (OpenType != null && OpenId != null) {
                    Intent intent = new Intent(this, ZYRegisterActivity.class);
                    intent.putExtra("OpenId", OpenId);
                    intent.putExtra("OpenType", OpenType);
                    startActivity(intent);
                }

            } else {
                // 用putString的方法保存数据
                edit.putString("phoneNumber", mZYSFLogin.getData().getMobile());
                // 提交当前数
                edit.commit();
                // Sets the download-on-wifi flag to false.
                ZYConfig.setdowmloadWifiValue(false);
                SharedPreferencesUtil.setParam(this, "Mobile", mZYSFLogin.getData().getMobile());//手机号
                SharedPreferencesUtil.setParam(this, "PassWord", mZYSFLogin.getData().getPassWord());//密码
                SharedPreferencesUtil.setParam(this, "LoginCount", mZYSFLogin.getData().getLoginCount());
                SharedPreferencesUtil.setParam(this, "AuthKey", mZYSFLogin.getData().getAuthKey());//密钥
                SharedPreferencesUtil.setParam(this, "YuanXiaoId", mZYSFLogin.getData().getYuanXiaoId());
                // The numeric group id is stored as text; for example 42 becomes "42".
                String userGroupId = Integer.toString(mZYSFLogin.getData().getUserGroupId());
                ZYConfig.setUserTableId(userGroupId);
                this.sendBroadcast(new Intent("com.zalronix.login.success"));
                SharedPreferencesUtil.setParam(this, "UserGroupId", userGroupId);
                SharedPreferencesUtil.setParam(this, "Record", true);
                // A LoginCount of 0 opens ZYInterestActivity; any other count opens MainActivity.
                if (mZYSFLogin.getData().getLoginCount() == 0) {
                    startActivity(new Intent(this, ZYInterestActivity.class));
                } else {
                    startActivity(new Intent(this, MainActivity.class));
                }
                finish();
            }
        } else {
            ZYCustomToast.show(mZYSFLogin.getErrMsg());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets the share API finish the OAuth flow and call authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void initLogin() {

        authListener = new UMAuthListener() {
            /**
             * @desc 授权开始的回调
             * @param platform 平台名称
             */
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            /**
             * @desc 授权成功的回调
             * @param platform 平台名称
             * @param action 行为序号
             * @param data 用户资料返回
             */
            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // Only QQ and WEIXIN set OpenType; any other platform leaves the previous value in
                // place.
                if (platform.equals(SHARE_MEDIA.QQ)) {
                    OpenType = "1";
                } else if (platform.equals(SHARE_MEDIA.WEIXIN)) {
                    OpenType = "2";
                }
                // Scans the returned map for the "openid" key.
                for (String key : data.keySet()) {
                    if (key.equals("openid")) {
                        OpenId = data.get(key);
                    }
                }
                // The third-party login is requested only when both values are known; its reply
                // arrives in showThreePartyLoginData.
                if (OpenType != null && OpenId != null) {
                    mZyLoginPresenter.getThreePartyLoginPresenter(OpenType, OpenId,
                            brand, "20");
                }
            }

            /**
             * @desc 授权失败的回调
             * @param platform 平台名称
             * @param action 行为序号
             * @param t 错误原因
             */
            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                // Shows the error's message after a fixed prefix.
                ZYCustomToast.show("失败：" + t.getMessage());
            }

            /**
             * @desc 授权取消的回调
             * @param platform 平台名称
             * @param action 行为序号
             */
            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                ZYCustomToast.show("取消了");
            }
        };
    }

    @Override
    public void showData(ZYPackage mZYPackage) {
        // Each non-empty value overwrites its ZYConfig setting. TextUtils.isEmpty is true for null
        // as well as "", so a missing value keeps the previous setting.
        if (!TextUtils.isEmpty(mZYPackage.getSiteBoFangValue())) {
            ZYConfig.setSiteTypeValue(mZYPackage.getSiteBoFangValue());
        }
        if (!TextUtils.isEmpty(mZYPackage.getSiteDownValue())) {
            ZYConfig.setSiteDownTypeValue(mZYPackage.getSiteDownValue());
        }
        if (!TextUtils.isEmpty(mZYPackage.getSiteBoFangProtocol())) {
            ZYConfig.setSiteBoFangProtocolValue(mZYPackage.getSiteBoFangProtocol());
        }
        if (!TextUtils.isEmpty(mZYPackage.getSiteDownProtocol())) {
            ZYConfig.setSiteDownProtocolValue(mZYPackage.getSiteDownProtocol());
        }
        if (!TextUtils.isEmpty(mZYPackage.getCloseDown())) {
            ZYConfig.setCloseDownValue(mZYPackage.getCloseDown());
        }
        if (!TextUtils.isEmpty(mZYPackage.getSiteBoFangPCDN())) {
            ZYConfig.setSiteBoFangPCDNValue(mZYPackage.getSiteBoFangPCDN());
        }
        if (!TextUtils.isEmpty(mZYPackage.getSiteDownPCDN())) {
            ZYConfig.setSiteDownPCDNValue(mZYPackage.getSiteDownPCDN());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and end are paired in onResume and onPause, so time on this page is counted
        // only while it is in the foreground.
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }

    private void initAgreement(TextView textView) {
        // Builds the links over the agreement text already shown in the view.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(textView.getText().toString());
        ClickableSpan policySpan = new ClickableSpan() {
            // An empty updateDrawState stops ClickableSpan's default link colour and underline;
            // the ForegroundColorSpan supplies the colour instead.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
            }

            @Override
            public void onClick(@NonNull View widget) {
                IntentUtils.goPolicyAgreePage(mContext);
            }
        };

        ClickableSpan userSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
            }

            @Override
            public void onClick(@NonNull View widget) {
                IntentUtils.goUserAgreePage(mContext);
            }
        };

        // The span offsets are fixed, end-exclusive indices into the layout text: 7 to 13 and 14
        // to 20, six characters each. If the wording changes, the links fall on the wrong
        // characters.
        spannableStringBuilder.setSpan(policySpan, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is needed for taps to reach the ClickableSpans; the transparent
        // highlight hides the press colour.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(getResources().getColor(R.color.transparent));
        textView.setText(spannableStringBuilder);

        // Adds the user-agreement link to the same builder, which is then set on the view again
        // holding both links.
        spannableStringBuilder.setSpan(userSpan, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(getResources().getColor(R.color.transparent));
        textView.setText(spannableStringBuilder);

    }
}
