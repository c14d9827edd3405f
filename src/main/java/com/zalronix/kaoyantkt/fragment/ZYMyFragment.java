package com.zalronix.kaoyantkt.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.activity.ZYCacheActivity;
import com.zalronix.kaoyantkt.activity.ZYFeedBackActivity;
import com.zalronix.kaoyantkt.activity.ZYMyOrderActivity;
import com.zalronix.kaoyantkt.activity.ZYNewMessageCenterActivity;
import com.zalronix.kaoyantkt.activity.ZYPersonalDataActivity;
import com.zalronix.kaoyantkt.activity.ZYSettingActivity;
import com.zalronix.kaoyantkt.activity.ZYStudyReportActivity;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.httpbean.ZYGetUserInfo;
import com.zalronix.kaoyantkt.httpbean.ZYMessAgeCountBean;
import com.zalronix.kaoyantkt.httpbean.eventBean.GuideEvent;
import com.zalronix.kaoyantkt.httpbean.signinvite.ZYIsSignIn;
import com.zalronix.kaoyantkt.presenter.ZYGetUserInfoPresenter;
import com.zalronix.kaoyantkt.sign.InviteSignPresenter;
import com.zalronix.kaoyantkt.sign.MyInvite;
import com.zalronix.kaoyantkt.sign.MySign;
import com.zalronix.kaoyantkt.sign.ZYInviteSignContract;
import com.zalronix.kaoyantkt.utils.ImageUtil;
import com.zalronix.kaoyantkt.utils.OtherUtils;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;
import com.zalronix.kaoyantkt.utils.StatusBarUtils;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYGetUserInfoContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Profile tab. It shows user info, an unread-message marker and sign-in entries, and opens each
 * tile's screen. Most tiles need a login and send the user to log in otherwise.
 */
public class ZYMyFragment extends BaseFragment implements ZYGetUserInfoContract.IGetUserInfoView, ZYInviteSignContract.InviteSignView {

    @BindView(R.id.fragment_my_head)
    ImageView fragmentMyHead;
    @BindView(R.id.fragment_my_name)
    TextView fragmentMyName;
    @BindView(R.id.fragment_my_message_iv)
    ImageView fragment_my_message_iv;
    Unbinder unbinder;
    @BindView(R.id.tv_sign_undone)
    TextView tvSignUndone;
    private Intent intent;

    private String headImageUrl;
    private String nickName;
    private String sex;
    private String work;
    private String education;
    private String workId;
    private String educationId;
    private ZYGetUserInfoPresenter mZYGetUserInfoPresenter;
    private InviteSignPresenter presenter;
    @BindView(R.id.tv_sign_done)
    TextView tvSignDone;

    @OnClick({R.id.tv_sign_undone, R.id.tv_sign_done, R.id.rlMySign, R.id.rlMyInvite, R.id.fragment_my_feed, R.id.fragment_my_head, R.id.fragment_my_message_iv, R.id.fragment_my_order, R.id.fragment_my_cache, R.id.fragment_baogao, R.id.fragment_my_setting})
    public void onClick(View view) {
        // A new Intent for each click keeps extras from an earlier profile click off the other
        // screens.
        intent = new Intent();
        switch (view.getId()) {

            // All three views open the same sign-in screen.
            case R.id.tv_sign_undone:
            case R.id.tv_sign_done:
            case R.id.rlMySign:
                if (ZYAccountConfig.isLogin()) {
                    intent.setClass(mContext, MySign.class);
                    startActivity(intent);
                } else {
                    OtherUtils.login(mContext);
                    ZYCustomToast.show("请登录");
                }
                break;
            case R.id.fragment_my_message_iv:
                if (ZYAccountConfig.isLogin()) {
                    intent.setClass(mContext, ZYNewMessageCenterActivity.class);
                    // Shares request code 113 with the feedback screen, so the code alone cannot
                    // tell which one returned.
                    startActivityForResult(intent, 113);
                } else {
                    OtherUtils.login(mContext);
                    ZYCustomToast.show("请登录");
                }
                break;
            case R.id.fragment_my_head:
                if (ZYAccountConfig.isLogin()) {
                    intent.setClass(mContext, ZYPersonalDataActivity.class);
                    // Passes the values stored by the last showData. They are null until the first
                    // profile response arrives.
                    intent.putExtra("headImageUrl", headImageUrl);
                    intent.putExtra("nickName", nickName);
                    intent.putExtra("sex", sex);
                    intent.putExtra("work", work);
                    intent.putExtra("education", education);
                    intent.putExtra("LifeSelectId", workId);
                    intent.putExtra("EducationSelectId", educationId);
                    startActivityForResult(intent, 111);
                } else {
                    fragmentMyName.setText("未登录");
                    OtherUtils.login(mContext);
                    ZYCustomToast.show("请登录");
                }
                break;
            case R.id.rlMyInvite:
                if (ZYAccountConfig.isLogin()) {
                    intent.setClass(mContext, MyInvite.class);
                    startActivity(intent);
                } else {
                    OtherUtils.login(mContext);
                    ZYCustomToast.show("请登录");
                }
                break;
            case R.id.fragment_my_order:
                if (ZYAccountConfig.isLogin()) {
                    intent.setClass(mContext, ZYMyOrderActivity.class);
                    startActivity(intent);
                } else {
                    OtherUtils.login(mContext);
                    ZYCustomToast.show("请登录");
                }
                break;
            // Cache and settings are the only tiles that open without a login.
            case R.id.fragment_my_cache:
                intent.setClass(mContext, ZYCacheActivity.class);
                startActivity(intent);
                break;
            case R.id.fragment_baogao:
                if (ZYAccountConfig.isLogin()) {
                    intent.setClass(mContext, ZYStudyReportActivity.class);
                    startActivity(intent);
                } else {
                    // This branch sends the user to log in without showing the toast.
                    OtherUtils.login(mContext);
                }
                break;
            case R.id.fragment_my_feed:
                if (ZYAccountConfig.isLogin()) {
                    intent.setClass(mContext, ZYFeedBackActivity.class);
                    startActivityForResult(intent, 113);
                } else {
                    OtherUtils.login(mContext);
                    ZYCustomToast.show("请登录");
                }
                break;
            case R.id.fragment_my_setting:
                intent.setClass(mContext, ZYSettingActivity.class);
                startActivity(intent);
                break;
        }
    }

    @BindView(R.id.my_top_layout)
    View topLayout;

    @Override
    public void init() {
        // The top layout is padded by the status bar height so its content starts below the bar.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(mContext);
        topLayout.setPadding(0, statusBarHeight, 0, 0);
        // Registered here and unregistered in onDestroyView. EventBus throws if init registers a
        // second time without an unregister.
        EventBus.getDefault().register(this);
        presenter = new InviteSignPresenter(this);
    }

    /**
     * Runs on the main thread because initGuide works with views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upLoadErrorTitle(GuideEvent guideEvent) {
        if (guideEvent.isGuide()) {
            initGuide();
        }
    }


    @Override
    public void showData(ZYGetUserInfo zyUserInfoBean) {
        headImageUrl = zyUserInfoBean.getData().getHeadImageUrl();
        nickName = zyUserInfoBean.getData().getNickName();
        sex = zyUserInfoBean.getData().getSex();
        work = zyUserInfoBean.getData().getWorkNianXian();
        education = zyUserInfoBean.getData().getXueLi();
        // A null or empty URL keeps the current image. A failed load falls back to the default
        // head image.
        if (headImageUrl != null && !headImageUrl.equals("")) {
            // The view may already be unbound when a late response arrives.
            if (fragmentMyHead != null)
                Picasso.with(mContext).load(ImageUtil.getImage(headImageUrl)).noPlaceholder().error(R.mipmap.my_head).noFade().into(fragmentMyHead);
        }
        // A null nickname keeps the text already shown.
        if (null != nickName && fragmentMyName != null) {
            fragmentMyName.setText(nickName);
        }
        workId = zyUserInfoBean.getData().getWorkNianXianId();
        educationId = zyUserInfoBean.getData().getXueLiId();
    }

    @Override
    public void showData(ZYMessAgeCountBean messageNum) {
        // The selected state marks that there are unread messages.
        if (messageNum.getResultData().getMessageNum() > 0) {
            fragment_my_message_iv.setSelected(true);
        } else {
            fragment_my_message_iv.setSelected(false);
        }
    }

    @Override
    public void showData(Object o) {
        if (o instanceof ZYIsSignIn) {
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed() && isVisibleToUser && isViewInitiated) {
            MobclickAgent.onPageStart(ZYMyFragment.class.getSimpleName());
        } else {
            MobclickAgent.onPageEnd(ZYMyFragment.class.getSimpleName());
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The presenter is created once. Every resume fetches the profile, the message count and
        // the sign-in status again.
        if (ZYAccountConfig.isLogin()) {
            if (mZYGetUserInfoPresenter == null) {
                mZYGetUserInfoPresenter = new ZYGetUserInfoPresenter(this);
            }
            mZYGetUserInfoPresenter.getGetUserInfoData();
            // The marker is cleared before the new count arrives so an old marker does not stay.
            fragment_my_message_iv.setSelected(false);
            mZYGetUserInfoPresenter.getMeaasgeNum();
            presenter.getIsSignIn();
        } else {
            // When logged out, the default head, the "not logged in" name and a cleared marker are
            // shown.
            fragmentMyHead.setImageResource(R.mipmap.my_head);
            fragmentMyName.setText("未登录");
            fragment_my_message_iv.setSelected(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The binding is kept so onDestroyView can release it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view, so later callbacks must check views for null.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    private void initGuide() {
        // the guide is shown only until its page has been seen once
        int state = (int) SharedPreferencesUtil.getParam(mContext, "courWodeGuide", 0);
        // 3 is the value written once the guide page changes. Any later call then skips the guide.
        if (state == 3) {
            return;
        }
        NewbieGuide.with(this)
                .setLabel(String.valueOf(3))
                .alwaysShow(false)
                .addGuidePage(GuidePage.newInstance().
                        addHighLight(baogaoYindao, HighLight.Shape.RECTANGLE, 10, 25, new RelativeGuide(R.layout.guide_wode, 5, 25)))
                .setOnPageChangedListener(new OnPageChangedListener() {
                    @Override
                    public void onPageChanged(int page) {
                        // The flag is written from the page-change callback, so nothing is stored
                        // if that callback never fires.
                        SharedPreferencesUtil.setParam(mContext, "courWodeGuide", 3);
                    }
                })
                .show();
    }

    @BindView(R.id.baogao_yindao)
    RelativeLayout baogaoYindao;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }
}
