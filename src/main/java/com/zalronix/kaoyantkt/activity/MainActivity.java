/*
 * Runs the app's home screen: four tab fragments sit in a pager whose page is chosen by a bottom
 * RadioGroup, and several network requests start when init() runs. Those requests cover the launch
 * ad, the privacy agreement, a once-per-day popup ad, invite-sign tracking, invite codes, update
 * checks and the base URL. Replies come back through the showData overloads, which choose a branch
 * from the runtime type of the reply bean. A profile popup can open on window focus; photos picked
 * or taken for it go through onActivityResult to be cropped, then are shown in the popup and
 * uploaded on commit. The back key needs two presses within two seconds when the user is logged
 * in, and onDestroy stops the PCDN channels that init started.
 */
package com.zalronix.kaoyantkt.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.edge.pcdn.PcdnManager;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.adapter.TabFragmentPagerAdapter;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.config.ZYConfig;
import com.zalronix.kaoyantkt.customview.UserInfoPopupWindow;
import com.zalronix.kaoyantkt.customview.nicedialog.BaseNiceDialog;
import com.zalronix.kaoyantkt.customview.nicedialog.NiceDialog;
import com.zalronix.kaoyantkt.customview.nicedialog.ViewConvertListener;
import com.zalronix.kaoyantkt.customview.nicedialog.ViewHolder;
import com.zalronix.kaoyantkt.fragment.ZYCurriculumFrament;
import com.zalronix.kaoyantkt.fragment.ZYFreeClassFragment;
import com.zalronix.kaoyantkt.fragment.ZYMyFragment;
import com.zalronix.kaoyantkt.fragment.ZYQuestionsFragment;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.ADBean;
import com.zalronix.kaoyantkt.httpbean.AgreementBean;
import com.zalronix.kaoyantkt.httpbean.AlertGuangGaoBean;
import com.zalronix.kaoyantkt.httpbean.ZYBaseHttpBean;
import com.zalronix.kaoyantkt.httpbean.ZYSaveImageBean;
import com.zalronix.kaoyantkt.httpbean.ZYSaveUserInfo;
import com.zalronix.kaoyantkt.httpbean.ZYUpdateVersion;
import com.zalronix.kaoyantkt.httpbean.eventBean.GuideEvent;
import com.zalronix.kaoyantkt.httpbean.eventBean.NavigationBarEvent;
import com.zalronix.kaoyantkt.httpbean.signinvite.ZYUseInviteCodeBean;
import com.zalronix.kaoyantkt.maidian.MaiDianBean;
import com.zalronix.kaoyantkt.maidian.MaiDianPreferences;
import com.zalronix.kaoyantkt.maidian.MaiDianUtils;
import com.zalronix.kaoyantkt.presenter.AdPresenter;
import com.zalronix.kaoyantkt.presenter.AgreementPresenter;
import com.zalronix.kaoyantkt.presenter.ZYSaveUserInfoPresenter;
import com.zalronix.kaoyantkt.presenter.ZYUpdateVersionPresenter;
import com.zalronix.kaoyantkt.presenter.ZYUploadUserImagePresenter;
import com.zalronix.kaoyantkt.sign.InviteMainDialog;
import com.zalronix.kaoyantkt.sign.InviteSignPresenter;
import com.zalronix.kaoyantkt.sign.ZYInviteSignContract;
import com.zalronix.kaoyantkt.update.NeedGetUrl;
import com.zalronix.kaoyantkt.update.NeedUpdate;
import com.zalronix.kaoyantkt.utils.AppUpdateUtil;
import com.zalronix.kaoyantkt.utils.Base64ImageUtil;
import com.zalronix.kaoyantkt.utils.CameraPermissionUtil;
import com.zalronix.kaoyantkt.utils.DataUtils;
import com.zalronix.kaoyantkt.utils.GlideRoundTransform;
import com.zalronix.kaoyantkt.utils.IntentUtils;
import com.zalronix.kaoyantkt.utils.OtherUtils;
import com.zalronix.kaoyantkt.utils.PhotoUtils;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;
import com.zalronix.kaoyantkt.utils.StatusBarUtils;
import com.zalronix.kaoyantkt.utils.ViewPagerUtils;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYSaveUserInfoContract;
import com.zalronix.kaoyantkt.view.ZYUpdateVersionContract;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the tab-switch listener and as the view for three presenter contracts, so each presenter
 * reports back to this activity.
 */
public class MainActivity extends FullScreenBaseActivity implements RadioGroup.OnCheckedChangeListener, ZYSaveUserInfoContract.ISaveUserInfoView, ZYUpdateVersionContract.IUpdateVersionView, ZYInviteSignContract.InviteSignView {

    /**
     * Message id that the handler uses to clear isBack once the two-second back-press window ends.
     */
    private static final int WHAT_BACK = 1;
    /**
     * True from the first back press until the delayed WHAT_BACK message arrives; while it is
     * true, the next back press is not consumed.
     */
    private boolean isBack = false;

    /**
     * Page indexes follow mList: 0 questions, 1 curriculum, 2 free class, 3 my. The radio buttons
     * do not map in order: home_shiting opens page 2 and home_kecheng opens page 1.
     */
    public ViewPagerUtils homeFrameLayout;
    private TabFragmentPagerAdapter mAdapter;
    private List<Fragment> mList;
    /**
     * Created only in onWindowFocusChanged; the crop-result branch of onActivityResult calls
     * setHeadImage on it.
     */
    private UserInfoPopupWindow mUserInfoPopupWindow;
    private ZYSaveUserInfoPresenter mZYSaveUserInfoPresenter;
    private CameraPermissionUtil mCameraPermissionUtil;
    private AdPresenter mAdPresenter;
    /**
     * Holds the privacy-agreement dialog built in showData(ZYBaseHttpBean) when the server reports
     * that the user has not agreed.
     */
    private BaseNiceDialog mDialog;

    /**
     * Cropped avatar decoded in the CODE_RESULT_REQUEST branch, and read when the profile popup is
     * committed; it stays null until a crop succeeds.
     */
    private Bitmap bitmap;
    /**
     * Output file of the crop, chosen when the camera or gallery returns and read back when the
     * crop result arrives, so both steps must use the same Uri.
     */
    private Uri cropImageUri;
    private AgreementPresenter mAgreementPresenter;
    private ZYUpdateVersionPresenter mUpdateVersionPresenter;

    /**
     * These three fields are read only by the CODE_UPDATE_REQUEST branch of onActivityResult; with
     * netCode at its default of 0, 0 - 40 = -40 is below 2, so mode 2 is picked there.
     */
    String updateDetails;
    String updateAppUrl;
    int netCode = 0;

    @BindView(R.id.home_tiku)
    RadioButton homeTiku;
    @BindView(R.id.home_shiting)
    RadioButton homeShiting;
    @BindView(R.id.home_kecheng)
    RadioButton homeKecheng;
    @BindView(R.id.home_wode)
    RadioButton homeWode;
    @BindView(R.id.home_bottom_layout)
    RadioGroup homeBottomLayout;

    @BindView(R.id.gray_layout)
    View gray_layout; //灰色蒙版

    /**
     * Invite-code dialog, created only when the launching intent carries loginInvite equal to 1; a
     * successful invite reply in showData(Object) dismisses it.
     */
    private InviteMainDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field, including the RadioGroup and radio buttons used by init and
        // the tab listener.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_main;
    }

    /**
     * Made on the main thread, so it handles messages there; its only job is to clear isBack when
     * the WHAT_BACK message posted by onKeyUp arrives 2000 ms later.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_BACK:
                    isBack = false;
                    break;

            }
        }
    };

    @Override
    public void init() {
        // Exceptions from starting either PCDN channel are caught and dropped so the rest of init
        // still runs; onDestroy stops the same two channel names, "vod" and "down".
        try {
            PcdnManager.start(getApplicationContext(), "vod", "YOUR_PCDN_TOKEN", null, null, null);
            PcdnManager.start(getApplicationContext(), "down", "YOUR_PCDN_TOKEN", null, null, null);
        } catch (Exception e) {

        }
        // Registration is what lets onNavigationBarEvent receive NavigationBarEvent posts.
        EventBus.getDefault().register(this);
        ZYApplicationLike.getInstance().addActivity(this);
        mAdPresenter = new AdPresenter(this);
        mAdPresenter.getADData();
        //登录用户是否已同意隐私协议，未同意时弹窗请用户同意
        mAgreementPresenter = new AgreementPresenter(this);
        mAgreementPresenter.getAgreementState();

        // Fetches the popup ad only when the stored day value differs from today's; the default
        // "0" makes the first run fetch. Today is stored right away, before any reply, so a failed
        // fetch is not retried until the day value changes.
        if (!TextUtils.equals((String) SharedPreferencesUtil.getParam(this, "AlertGuangGao", "0"), DataUtils.getCurrentTime())) {
            mAdPresenter.getAlertGuangGao();
            SharedPreferencesUtil.setParam(this, "AlertGuangGao", DataUtils.getCurrentTime());
        }
        mZYSaveUserInfoPresenter = new ZYSaveUserInfoPresenter(this);
        initUMAndPush();
        // The pager is looked up here by id, while the radio views come from ButterKnife binding.
        homeFrameLayout = (ViewPagerUtils) findViewById(R.id.home_frame_layout);
        homeFrameLayout.setScanScroll(false);
        homeBottomLayout.setOnCheckedChangeListener(this);
        mList = new ArrayList<>();
        // The order of these adds fixes the page index of each fragment, which setCurrentItem
        // calls elsewhere depend on.
        mList.add(new ZYQuestionsFragment());
        mList.add(new ZYCurriculumFrament());
        mList.add(new ZYFreeClassFragment());
        mList.add(new ZYMyFragment());
        mAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), mList);
        homeFrameLayout.setAdapter(mAdapter);
        homeFrameLayout.setCurrentItem(0);
        // Four pages can have at most three neighbours, so a limit of 4 keeps every page inside
        // the offscreen range.
        homeFrameLayout.setOffscreenPageLimit(4);
        mCameraPermissionUtil = new CameraPermissionUtil(this);
        StatusBarUtils.fullScreen(this);
        //初始化签到
        inviteSignPresenter = new InviteSignPresenter(this);
        inviteSignPresenter.sendMaiDianMessage(mContext);
        // Defaults to 0 when the extra is missing, so the invite dialog shows only when the caller
        // sets it to exactly 1.
        int loginInvite = getIntent().getIntExtra("loginInvite", 0);
        if (1 == loginInvite) {
            //显示邀请码
            dialog = new InviteMainDialog(mContext);
            dialog.show();
            dialog.setCancelable(false);
            //设置dialog的宽度
            WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
            Display mDisplay = getWindowManager().getDefaultDisplay();
            double width = mDisplay.getWidth() * 0.85;
            attributes.width = (int) width;
            dialog.getWindow().setAttributes(attributes);
            //回调接口
            dialog.setClicklistener(new InviteMainDialog.ClickListenerInterface() {
                @Override
                public void doCancel() {
                    dialog.dismiss();
                }

                @Override
                public void confirm(String code) {
                    //请求网络
                    inviteSignPresenter.useInvite(code);
                }
            });

        }
        // Update and base-URL checks run last, after the tabs and dialogs are set up.
        NeedUpdate needUpdate = new NeedUpdate(this, true);
        needUpdate.checkUpdate();
        NeedGetUrl.getInstance().checkBaseUrl();
    }

    /**
     * These contract callbacks have empty bodies, so progress, error, image-upload and version
     * replies produce no UI in this activity.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void showUpdateImageInfoData(ZYSaveImageBean zySaveImageBean) {

    }

    @Override
    public void showUpdateVersionData(ZYUpdateVersion.ResultDataBean resultDataBean) {

    }

    /**
     * Assigned in init before its first use there; the invite dialog's confirm callback also reads
     * it.
     */
    private InviteSignPresenter inviteSignPresenter;

    /**
     * Sticky delivery hands over the last posted NavigationBarEvent even if it was posted before
     * registration. Checking home_kecheng fires onCheckedChanged; if the user is logged out, that
     * re-checks child 0 and opens login, so the pager ends on page 0 rather than page 1.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onNavigationBarEvent(NavigationBarEvent event) {
        if (event.isBar()) {
            if (event.isBar()) {
                homeFrameLayout.setCurrentItem(1);
                RadioButton viewById = (RadioButton) findViewById(R.id.home_kecheng);
                viewById.setChecked(true);
            }
        }
    }

    @Override
    public void exitLogin(String errorMsg) {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        boolean isNeedRecord = (boolean) SharedPreferencesUtil.getParam(MainActivity.this, "Record", false);
        if (isNeedRecord && ((int) SharedPreferencesUtil.getParam(MainActivity.this, "LoginCount", 0) == 1)) {
            mUserInfoPopupWindow = new UserInfoPopupWindow(MainActivity.this);
            mUserInfoPopupWindow.setCameraPermissionUtil(mCameraPermissionUtil);
            mUserInfoPopupWindow.setOnEditClickListener(new UserInfoPopupWindow.OnEditClickListener() {
                @Override
                public void onCommitClick(String phone, int id, int yearId, int eduId) {
                    String imageBase64 = Base64ImageUtil.imgToBase64(bitmap);
                    if (!TextUtils.isEmpty(imageBase64)) {
                        ZYUploadUserImagePresenter uploadUserImagePresenter = new ZYUploadUserImagePresenter(MainActivity.this);
                        uploadUserImagePresenter.uploadUserImage(imageBase64);
                    }
                    // An empty phone field falls back to the logged-in account's phone number.
                    if (TextUtils.isEmpty(phone)) {
                        phone = ZYAccountConfig.getUserMoblie();
                    }
                    mZYSaveUserInfoPresenter.getSaveUserInfoData(phone, String.valueOf(yearId), String.valueOf(id), String.valueOf(eduId));
                }
            });
            mUserInfoPopupWindow.showAtLocation();
            SharedPreferencesUtil.setParam(MainActivity.this, "Record", false);
        }
    }

    @Override
    public void showData(Object Data) {
        // Checks the invite reply first, then the popup ad; any other ZYBaseHttpBean goes on to
        // the typed overload.
        if (Data instanceof ZYUseInviteCodeBean) {
            ZYUseInviteCodeBean postBean = (ZYUseInviteCodeBean) Data;
            // Result is compared as the string "true"; on any other value the server's error
            // message is shown and the dialog stays open.
            if (TextUtils.equals(postBean.getResult(), "true")) {
                showInfo("邀请码使用成功");
                dialog.dismiss();
            } else {
                showInfo(postBean.getErrMsg());
            }
        } else if (Data instanceof AlertGuangGaoBean) {
            AlertGuangGaoBean alertGuangGaoBean = (AlertGuangGaoBean) Data;
            // Only the first item of a non-empty list becomes the popup; a null bean, null list or
            // empty list shows nothing.
            if (alertGuangGaoBean != null && alertGuangGaoBean.getData() != null && alertGuangGaoBean.getData().size() > 0) {
                AlertGuangGaoBean.DataBean dataBean = alertGuangGaoBean.getData().get(0);
                final NiceDialog niceDialog = NiceDialog.init().setLayoutId(R.layout.dialog_main_guanggao);
                niceDialog.setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        // Loads the ad image as a bitmap, crops it to fill the view, then rounds
                        // its corners with radius 5.
                        Glide.with((Activity) mContext).load(dataBean.getNewImage()).asBitmap().transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 5)).into((ImageView) holder.getView(R.id.body));
                        holder.setOnClickListener(R.id.body, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The click is recorded as a tracking event before any navigation,
                                // so it is counted even for ad types that lead nowhere.
                                MaiDianPreferences.addMaiDian(new MaiDianBean(
                                        "H1001_home_popup_click",
                                        "H1001_home_popup_click",
                                        MaiDianUtils.getCurrentTime()
                                ));
                                // Types "0" and "1" both open the web page, and only when the URL
                                // is non-empty. Type "2" opens course details. Any other type only
                                // records the click.
                                if (TextUtils.equals(dataBean.getAdType(), "0")) {
                                    String adTitle = dataBean.getNewTitle();
                                    String adUrl = dataBean.getNewSrc();
                                    String adTableId = dataBean.getTableId();
                                    if (!TextUtils.isEmpty(adUrl)) {
                                        IntentUtils.goWebPage(mContext, adTitle, adUrl, adTableId);
                                    }
                                } else if (TextUtils.equals(dataBean.getAdType(), "1")) {
                                    String adTitle = dataBean.getNewTitle();
                                    String adUrl = dataBean.getNewSrc();
                                    String adTableId = dataBean.getTableId();
                                    if (!TextUtils.isEmpty(adUrl)) {
                                        IntentUtils.goWebPage(mContext, adTitle, adUrl, adTableId);
                                    }
                                } else if (TextUtils.equals(dataBean.getAdType(), "2")) {
                                    Intent intent = new Intent(mContext, ZYCourseDetailsActivity.class);
                                    // Integer.valueOf throws NumberFormatException if the target
                                    // id is not a decimal integer.
                                    intent.putExtra("packageId", Integer.valueOf(dataBean.getTargetId()));
                                    intent.putExtra("TableId", dataBean.getTableId());
                                    startActivity(intent);
                                }
                            }
                        });
                        holder.setOnClickListener(R.id.close_iv, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Dismisses through the captured niceDialog rather than the dialog
                                // argument passed to convertView.
                                niceDialog.dismiss();
                            }
                        });
                    }
                }).setWidth(-1).setOutCancel(false).show(getSupportFragmentManager());
            }
        } else if (Data instanceof ZYBaseHttpBean) {
            // 启动广告、隐私协议状态的应答（ZYOnHttpCallBackImpl）到这里，交给 showData(ZYBaseHttpBean)
            showData((ZYBaseHttpBean) Data);
        }
    }

    @Override
    public void showData(Object message, ZYBaseHttpBean zyBaseHttpBean) {

    }

    @Override
    public void showData(ZYBaseHttpBean Data) {
        if (Data instanceof ZYSaveImageBean) {
            showInfo(R.string.strUploadUserImageSuccess);
        } else if (Data instanceof ADBean) {
            ADBean bean = (ADBean) Data;
            // The ad is stored only when the list is non-empty and the first image URL is
            // non-empty; otherwise URL, image and title are reset to empty strings.
            if (isNotBlank(bean.getData()) && !bean.getData().get(0).getNewImage().isEmpty()) {
                ADBean.DataBean dataBean = bean.getData().get(0);
                ZYConfig.setAdImgUrlName(dataBean.getNewImage());
                ZYConfig.setAdTableId(dataBean.getTableId());
                if (dataBean.getNewSrc().isEmpty()) {
                    ZYConfig.setAdUrlName("");
                } else {
                    ZYConfig.setAdUrlName(dataBean.getNewSrc());
                }
                if (dataBean.getNewTitle().isEmpty()) {
                    ZYConfig.setAdTitleName("");
                } else {
                    ZYConfig.setAdTitleName(dataBean.getNewTitle());
                }
            } else {
                ZYConfig.setAdUrlName("");
                ZYConfig.setAdImgUrlName("");
                ZYConfig.setAdTitleName("");
            }
        } else {
            final AgreementBean bean = (AgreementBean) Data;
            // An isAgree of "0" opens the consent dialog; any other value records
            // IS_SHOW_AGREEMENT as true.
            if ("0".equals(bean.getData().getIsAgree())) {
                mDialog = NiceDialog.init()
                        .setLayoutId(R.layout.dialog_agreement)
                        .setConvertListener(new ViewConvertListener() {

                            @Override
                            protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                TextView tvAgreement = (TextView) holder.getView(R.id.tvAgreement);
                                SpannableStringBuilder ssb = new SpannableStringBuilder(tvAgreement.getText().toString());
                                ClickableSpan clickableSpan = new ClickableSpan() {

                                    @Override
                                    public void onClick(@NonNull View view) {
                                        IntentUtils.goAgreePage(mContext, bean.getData().getAgreeUrl());
                                    }

                                    @Override
                                    public void updateDrawState(@NonNull TextPaint ds) {
                                        //不使用默认的链接颜色和下划线
                                    }
                                };
                                // Characters 17 to 22 of the layout's text, end index 23
                                // exclusive, become the clickable, coloured link. If that text is
                                // shorter than 23 characters, setSpan throws
                                // IndexOutOfBoundsException, so these offsets must track the
                                // string resource.
                                ssb.setSpan(clickableSpan, 17, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#334161")), 17, 23,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                //设置部分文字点击事件
                                tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
                                //去掉点击事件后的高亮
                                tvAgreement.setHighlightColor(Color.parseColor("#00ffffff"));
                                tvAgreement.setText(ssb);

                                // Declining only shows a message and leaves the dialog open, so
                                // the user cannot go on without agreeing.
                                holder.setOnClickListener(R.id.tvNo, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showInfo("需要获得您的同意，才可继续使用考研题库通APP提供的服务");
                                    }
                                });
                                // Dismisses first, then reports agreement through the presenter.
                                holder.setOnClickListener(R.id.tvYes, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        mAgreementPresenter.setAgreementState();
                                    }
                                });
                            }
                        })
                        .setOutCancel(false)
                        .setMargin(50)
                        .setHeight(0)
                        .show(getSupportFragmentManager());
            } else {
                SharedPreferencesUtil.setParam(this, "IS_SHOW_AGREEMENT", true);
            }
        }
    }

    @Override
    public void showData(Object object1, Object object2) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.home_tiku:
                homeFrameLayout.setCurrentItem(0, false);
                break;
            case R.id.home_shiting:
                homeFrameLayout.setCurrentItem(2, false);
                break;
            case R.id.home_kecheng:
                if (!ZYAccountConfig.isLogin()) {
                    ((RadioButton) homeBottomLayout.getChildAt(0)).setChecked(true);
                    ZYCustomToast.show("请登录");
                    OtherUtils.login(mContext);
                } else {
                    homeFrameLayout.setCurrentItem(1, false);
                }
                break;
            case R.id.home_wode:
                // The GuideEvent is posted before the switch to page 3, so subscribers receive it
                // while the previous page is still current.
                EventBus.getDefault().post(new GuideEvent(true));
                homeFrameLayout.setCurrentItem(3, false);
                break;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (ZYAccountConfig.isLogin()) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && !isBack) {
                ZYCustomToast.show("再按一次退出应用");
                handler.sendEmptyMessageDelayed(WHAT_BACK, 2000);
                isBack = true;
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // Clearing pending messages first stops the back-press reset from running after
            // destruction.
            handler.removeCallbacksAndMessages(null);
        }
        try {
            PcdnManager.stop("vod");
            PcdnManager.stop("down");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When logged in, the process ends on these lines, so super.onDestroy below is reached
        // only for logged-out users.
        if (ZYAccountConfig.isLogin()) {
            android.os.Process.killProcess(android.os.Process.myPid());   //获取PID
            System.exit(0);   //常规java、c#的标准退出法，返回值为0代表正常退出
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code, including the update
        // one.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case CameraPermissionUtil.CODE_CAMERA_REQUEST://拍照返回
                // The camera photo is cropped from CameraPermissionUtil.imageUri into a new file
                // at a 1:1 aspect and 480 by 480 output, and the result comes back as
                // CODE_RESULT_REQUEST.
                cropImageUri = Uri.fromFile(mCameraPermissionUtil.getFileUri());
                PhotoUtils.cropImageUri(this, CameraPermissionUtil.imageUri, cropImageUri, 1,
                        1, 480, 480, CameraPermissionUtil.CODE_RESULT_REQUEST);
                break;
            case CameraPermissionUtil.CODE_GALLERY_REQUEST://相册返回
                if (ZYPersonalDataActivity.hasSdcard()) {
                    cropImageUri = Uri.fromFile(mCameraPermissionUtil.getFileUri());
                    // If the picked image cannot be resolved to a file path, no crop is started.
                    String path = PhotoUtils.getPath(this, data.getData());
                    if (path == null) {
                        break;
                    }
                    Uri newUri = Uri.parse(path);
                    // From Android N on, the file path is wrapped in a FileProvider content Uri
                    // under this authority before it is handed to the crop intent.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        newUri = FileProvider.getUriForFile(this, "com.zalronix.kaoyantkt.provider.personal", new File(newUri.getPath()));
                    }
                    PhotoUtils.cropImageUri(this, newUri, cropImageUri, 1,
                            1, 480, 480, CameraPermissionUtil.CODE_RESULT_REQUEST);
                } else {
                    ZYCustomToast.show("设备没有SD卡！");
                }
                break;
            case CameraPermissionUtil.CODE_RESULT_REQUEST://裁剪返回
                // Decodes the file written to cropImageUri; if decoding fails, the popup image and
                // the bitmap used for upload keep nothing new.
                bitmap = PhotoUtils.getBitmapFromUri(cropImageUri, this);
                if (bitmap != null) {
                    mUserInfoPopupWindow.setHeadImage(bitmap);
                }
                break;
            case CameraPermissionUtil.CODE_UPDATE_REQUEST://应用更新
                // Without an update URL, a toast points the user to the app market. Otherwise
                // netCode of 42 or more gives mode 1 and anything lower gives mode 2; for example,
                // 41 - 40 = 1 gives mode 2.
                if (TextUtils.isEmpty(updateAppUrl)) {
                    Toast.makeText(getBaseContext(), "更新失败，请到应用市场下载最新版本", Toast.LENGTH_LONG).show();
                } else {
                    if (netCode - 40 >= 2) {
                        AppUpdateUtil.showUpdateDialog(MainActivity.this, updateAppUrl, 1, updateDetails);
                    } else {
                        AppUpdateUtil.showUpdateDialog(MainActivity.this, updateAppUrl, 2, updateDetails);
                    }
                }
                break;

        }
    }

    @Override
    public void showSaveUserInfoData(ZYSaveUserInfo zySaveUserInfo) {
        // Success is the string "true"; anything else shows the server's error message.
        if ("true".equals(zySaveUserInfo.getResult())) {
            showInfo(R.string.strModifySuccess);
        } else {
            showInfo(zySaveUserInfo.getErrMsg());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startInstallPermissionSettingActivity() {
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, CameraPermissionUtil.CODE_UPDATE_REQUEST);
    }

    /**
     * Treats both null and empty as blank; used before indexing item 0 of the launch-ad list.
     */
    private boolean isNotBlank(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    private void initUMAndPush() {
    }
}
