/*
 * Shows the app settings screen and acts on its rows: logout or login, cache clearing, store link,
 * update check, policy pages, and account cancellation. init reads saved preferences and login
 * state into the views, then calls initSwitch. initSwitch sets each of the three switches from its
 * preference key before it attaches a listener that writes the key back. The cancel-account row
 * calls a presenter that is created on first use, and showCancelAccountData receives the check
 * result through the view contract this activity implements. It then picks one of two dialogs.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.config.ZYConfig;
import com.zalronix.kaoyantkt.customview.IOSStyleDialog;
import com.zalronix.kaoyantkt.customview.ZYPromptDialog;
import com.zalronix.kaoyantkt.customview.nicedialog.BaseNiceDialog;
import com.zalronix.kaoyantkt.customview.nicedialog.NiceDialog;
import com.zalronix.kaoyantkt.customview.nicedialog.ViewConvertListener;
import com.zalronix.kaoyantkt.customview.nicedialog.ViewHolder;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.ZYZhaoHuiPassword;
import com.zalronix.kaoyantkt.presenter.ZYCancelAccountPresenter;
import com.zalronix.kaoyantkt.presenter.ZYUpdateVersionPresenter;
import com.zalronix.kaoyantkt.update.NeedUpdate;
import com.zalronix.kaoyantkt.utils.AppUpdateUtil;
import com.zalronix.kaoyantkt.utils.CleanMessageUtil;
import com.zalronix.kaoyantkt.utils.IntentUtils;
import com.zalronix.kaoyantkt.utils.OtherUtils;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYCancelAccountContract;

/**
 * The three switch preference keys used here are "Notification", "Switch" and "Backstage", and
 * each defaults to false when it has never been saved.
 */
public class ZYSettingActivity extends BaseActivity implements ZYCancelAccountContract.IZYCancelAccountView {

    @BindView(R.id.top_title_content_tv)
    TextView topTitleContentTv;
    @BindView(R.id.activity_setting_app_cache)
    TextView activitySettingAppCache;
    @BindView(R.id.activity_setting_exit)
    TextView activitySettingExit;
    @BindView(R.id.activity_setting_network)
    Switch activitySettingNetwork;
    @BindView(R.id.activity_setting_notification)
    Switch activitySettingNotification;

    /**
     * Set in initSwitch; the notification switch listener uses it to enable or disable push.
     */
    private PushAgent mPushAgent;

    @BindView(R.id.activity_setting_houtai)
    Switch activitySettingHoutai;
    @BindView(R.id.activity_setting_version_tv)
    TextView activitySettingVersionTv;
    @BindView(R.id.activity_setting_version_rl)
    RelativeLayout activitySettingVersionRl;

    /**
     * Saved notification preference, read in init before initSwitch uses it to set the switch's
     * first state.
     */
    private boolean mNotification;
    private ZYUpdateVersionPresenter mZYUpdateVersionPresenter;

    @Override
    public int getLayoutID() {
        return R.layout.activity_setting;
    }

    /**
     * Holds the purchase-record dialog, so the confirm button inside it can dismiss it.
     */
    private BaseNiceDialog mDialog;
    /**
     * Created on the first cancel-account click and reused on later clicks.
     */
    private ZYCancelAccountPresenter accountPresenter;

    @Override
    public void init() {
        // The stored value is cast to boolean, and the false default covers the case where the key
        // is missing.
        mNotification = (boolean) SharedPreferencesUtil.getParam(this, "Notification", false);
        // Logged-out users get no exit button at all, because the view is hidden instead of being
        // relabelled.
        if (ZYAccountConfig.isLogin()) {
            activitySettingExit.setText(R.string.setting_exit);
        } else {
            activitySettingExit.setVisibility(View.GONE);
        }
        // Registers this screen with the application-wide activity list kept by ZYApplicationLike.
        ZYApplicationLike.getInstance().addActivity(this);
        topTitleContentTv.setText(R.string.str_setting);
        activitySettingVersionTv.setText(AppUpdateUtil.getApkVersionName(this));
        // If reading the cache size throws, the trace is printed and the cache label keeps its
        // layout text.
        try {
            activitySettingAppCache.setText(CleanMessageUtil.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        initSwitch();
    }

    @OnClick({R.id.top_title_back, R.id.activity_setting_app_rl, R.id.activity_setting_caching_rl, R.id.activity_setting_protocol,
            R.id.activity_setting_deal, R.id.activity_setting_version_rl, R.id.activity_setting_exit, R.id.activity_setting_address_rl, R.id.activity_setting_bind_rl, R.id.rlMyCancel})
    public void onClick(final View v) {

        // This guard does not stop the switch below; it opens login and shows a toast, and then
        // the address and bind cases check login again and do nothing.
        if (!ZYAccountConfig.isLogin() && (v.getId() == R.id.activity_setting_address_rl || v.getId() == R.id.activity_setting_bind_rl)) {
            OtherUtils.login(this);
            ZYCustomToast.show("请登录");
        }

        switch (v.getId()) {
            case R.id.top_title_back:
                this.finish();
                break;
            case R.id.rlMyCancel:
                // Lazy creation gives one presenter per activity, built with this activity as its
                // contract view.
                if (accountPresenter == null) {
                    accountPresenter = new ZYCancelAccountPresenter(this);
                }
                accountPresenter.checkCancelUserId();
                break;
            //地址管理
            case R.id.activity_setting_address_rl:
                if (ZYAccountConfig.isLogin()) {
                    Intent intent = new Intent(this, ZYAddressListActivity.class);
                    startActivity(intent);
                }
                break;
            //用户绑定
            case R.id.activity_setting_bind_rl:
                if (ZYAccountConfig.isLogin()) {
                    Intent intent = new Intent(this, ZYAccountNumberActivity.class);
                    startActivity(intent);
                }
                break;
            //应用推荐
            case R.id.activity_setting_app_rl:
                // Passes this app's own package name, so the store page shown is the one for this
                // app.
                launchAppDetail(getPackageName());
                break;
            case R.id.activity_setting_caching_rl:
                try {
                    // The size is read before clearing, so the toast reports the amount removed;
                    // the label is then refreshed with the size left afterwards.
                    ZYCustomToast.show("已清除" + CleanMessageUtil.getTotalCacheSize(this) + "缓存");
                    CleanMessageUtil.clearAllCache(this);
                    activitySettingAppCache.setText(CleanMessageUtil.getTotalCacheSize(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.activity_setting_version_rl:
                //使用版本更新方法
                NeedUpdate needUpdate = new NeedUpdate(this, false);
                needUpdate.checkUpdate();
                break;
            case R.id.activity_setting_protocol://隐私政策
                IntentUtils.goPolicyAgreePage(mContext);
                break;
            case R.id.activity_setting_deal://用户协议
                IntentUtils.goUserAgreePage(mContext);
                break;
            case R.id.activity_setting_exit:
                // The branch is chosen by comparing the button's displayed, trimmed text with
                // fixed literals. If the text matches neither literal, the click does nothing.
                if (activitySettingExit.getText().toString().trim().equals("退出登录")) {
                    ZYPromptDialog zyPromptDialog = new ZYPromptDialog(mContext, "确定要退出登录？", "取消", "退出") {
                        @Override
                        public void Determine() {
                            OtherUtils.login(ZYSettingActivity.this.mContext);
                            PushAgent.getInstance(ZYSettingActivity.this).deleteAlias((String) SharedPreferencesUtil.getParam(ZYSettingActivity.this, "UserGroupId", ""), "UsersGroupId", new UTrack.ICallBack() {
                                @Override
                                public void onMessage(boolean isSuccess, String message) {
                                }
                            });
                            SharedPreferencesUtil.clearKey(ZYSettingActivity.this, "zisubjectID");
                            ZYAccountConfig.clearUserInfo();
                            ZYConfig.setPlannerNum(1);
                            ZYSettingActivity.this.finish();
                        }
                    };
                    zyPromptDialog.show();
                } else if (activitySettingExit.getText().toString().trim().equals("登录")) {
                    OtherUtils.login(this);
                    finish();
                }
                break;
        }
    }

    private void initSwitch() {
        // Must be assigned before the notification listener below can fire, because that listener
        // calls it.
        mPushAgent = PushAgent.getInstance(this);
        //消息开关
        if (mNotification) {
            activitySettingNotification.setChecked(true);
            activitySettingNotification.setSwitchTextAppearance(this, R.style.s_true);
        } else {
            activitySettingNotification.setChecked(false);
            activitySettingNotification.setSwitchTextAppearance(this, R.style.s_false);
        }
        activitySettingNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Turning the switch on saves true and enables push; turning it off disables push
                // and saves false. Both push callbacks ignore the outcome, so the preference
                // changes even if the push call fails.
                if (b) {
                    activitySettingNotification.setSwitchTextAppearance(ZYSettingActivity.this, R.style.s_true);
                    SharedPreferencesUtil.setParam(ZYSettingActivity.this, "Notification", true);
                    mPushAgent.enable(new IUmengCallback() {//开启友盟推送
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onFailure(String s, String s1) {

                        }
                    });
                } else {
                    mPushAgent.disable(new IUmengCallback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onFailure(String s, String s1) {

                        }
                    });
                    SharedPreferencesUtil.setParam(ZYSettingActivity.this, "Notification", false);
                    activitySettingNotification.setSwitchTextAppearance(ZYSettingActivity.this, R.style.s_false);
                }
            }
        });
        //移动网络开关
        if ((boolean) SharedPreferencesUtil.getParam(this, "Switch", false)) {
            activitySettingNetwork.setChecked(true);
            activitySettingNetwork.setSwitchTextAppearance(this, R.style.s_true);
        } else {
            activitySettingNetwork.setChecked(false);
            activitySettingNetwork.setSwitchTextAppearance(this, R.style.s_false);
        }
        activitySettingNetwork.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The saved "Switch" flag and the download value given to ZYConfig are always set
                // to opposite values: checked stores true and passes false.
                if (b) {
                    SharedPreferencesUtil.setParam(ZYSettingActivity.this, "Switch", true);
                    ZYConfig.setdowmloadWifiValue(false);
                    activitySettingNetwork.setSwitchTextAppearance(ZYSettingActivity.this, R.style.s_true);
                } else {
                    ZYConfig.setdowmloadWifiValue(true);
                    SharedPreferencesUtil.setParam(ZYSettingActivity.this, "Switch", false);
                    activitySettingNetwork.setSwitchTextAppearance(ZYSettingActivity.this, R.style.s_false);
                }
            }
        });

        //播放器
        if ((boolean) SharedPreferencesUtil.getParam(this, "Backstage", false)) {
            activitySettingHoutai.setChecked(true);
            activitySettingHoutai.setSwitchTextAppearance(this, R.style.s_true);
        } else {
            activitySettingHoutai.setChecked(false);
            activitySettingHoutai.setSwitchTextAppearance(this, R.style.s_false);
        }
        activitySettingHoutai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only stores the "Backstage" flag and restyles the switch; nothing else happens
                // on this screen.
                if (b) {
                    SharedPreferencesUtil.setParam(ZYSettingActivity.this, "Backstage", true);
                    activitySettingHoutai.setSwitchTextAppearance(ZYSettingActivity.this, R.style.s_true);
                } else {
                    SharedPreferencesUtil.setParam(ZYSettingActivity.this, "Backstage", false);
                    activitySettingHoutai.setSwitchTextAppearance(ZYSettingActivity.this, R.style.s_false);
                }
            }
        });
    }

    //跳转应用宝 APP详情界面,packname是应用包名
    public void launchAppDetail(String packName) {
        // First tries a market URI. If no activity can handle it, the same intent is retargeted at
        // a web page and tried again, and a toast is the last fallback.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("market://details?id=" + packName));
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            // The web fallback uses getPackageName() directly instead of the packName argument.
            intent.setData(Uri.parse("http://sj.qq.com/myapp/detail.htm?apkName="
                    + getPackageName()));
            if (intent.resolveActivity(getPackageManager()) != null) {
                // 有浏览器
                startActivity(intent);
            } else {
                // 天啊，您没有装应用宝，也没有浏览器
                ZYCustomToast.show("天啊，您没安装应用市场，连浏览器也没有，您买个手机干啥？");
            }
        }
    }

    @Override
    public void showCancelAccountData(ZYZhaoHuiPassword cancelAccount, int messageCode) {
        // A null result leaves the screen unchanged and shows no dialog.
        if (cancelAccount == null) {
            return;
        }
        // Only the exact string "true" opens the confirmation dialog; any other value, including
        // null, shows the purchase-record dialog.
        if (TextUtils.equals(cancelAccount.getResult(), "true")) {
            final IOSStyleDialog iosDialog = new IOSStyleDialog(mContext);
            iosDialog.setTitle("温馨提示").setMessage("注销账户后，将失去所有的学习记录，请谨慎注销！")
                    .setPositiveButton("暂不注销", null)
                    .setNegativeButton("注销", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only the destructive button moves on, to the verification screen;
                            // this activity stays open underneath.
                            Intent intent = new Intent(ZYSettingActivity.this, ZYCancelAccountVerifycationActivity.class);
                            startActivity(intent);
                        }
                    }).setCancelable(true);
            iosDialog.show();
        } else {
            mDialog = NiceDialog.init().setLayoutId(R.layout.dialog_cancel_account).setConvertListener(new ViewConvertListener() {
                @Override
                protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                    TextView tvAgreement = holder.getView(R.id.tvAgreement);
                    //设置文本，并高亮末尾的电话号码
                    SpannableString spannable = new SpannableString("查询到您有购买记录，为保证您所有已购服务的售后权益，请您联系4001234567。");
                    ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#2E8FF2"));
                    // The message ends with ten digits and a closing full stop. Starting at length
                    // - 11 and ending at length - 1 colours exactly those ten digits and leaves
                    // the full stop uncoloured.
                    spannable.setSpan(span, spannable.length() - 11, spannable.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvAgreement.setText(spannable);

                    holder.setOnClickListener(R.id.tv_confire, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Dismisses through the mDialog field rather than the dialog
                            // parameter, so it relies on that field having been set when the
                            // dialog was shown.
                            mDialog.dismiss();
                        }
                    });
                }
            }).setOutCancel(true).setMargin(50).setHeight(0).show(getSupportFragmentManager());
        }
    }

}
