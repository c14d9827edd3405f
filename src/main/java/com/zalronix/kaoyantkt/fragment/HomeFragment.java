/*
 * Drives the app's home tab. On init it sends presenter requests for the daily question card, the
 * image carousel, the banner and floating ads, an optional planner popup, recommended courses and
 * the first page of news. Each reply comes back through one of the showData overloads or
 * showInformationCarouselData, and these fill the bound views. Taps on tiles, slides, ads and list
 * rows become analytics events and then activity starts, mini-program launches or EventBus posts.
 * The fragment also times how long the page is visible, opening a session in onResume and writing
 * it to the tracking store in onPause or onDestroy, and it can render the question card into a
 * bitmap for image sharing.
 */
package com.zalronix.kaoyantkt.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.gyf.immersionbar.ImmersionBar;
import com.meituan.android.walle.WalleChannelReader;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.activity.DayPracticeActivity;
import com.zalronix.kaoyantkt.activity.FreeClassActivity;
import com.zalronix.kaoyantkt.activity.GuanZongQuestionActivity;
import com.zalronix.kaoyantkt.activity.ProfessionalQuestionActivity;
import com.zalronix.kaoyantkt.activity.TutorialActivity;
import com.zalronix.kaoyantkt.activity.ZYCourseDetailsActivity;
import com.zalronix.kaoyantkt.activity.ZYPastNewExamPapersActivity;
import com.zalronix.kaoyantkt.activity.ZYWebViewActivity;
import com.zalronix.kaoyantkt.adapter.HomeGoodClassAdapter;
import com.zalronix.kaoyantkt.adapter.HomeInformationItemAdapter;
import com.zalronix.kaoyantkt.adapter.ZYInformationItemAdapter;
import com.zalronix.kaoyantkt.config.ZYConfig;
import com.zalronix.kaoyantkt.customview.PlannerPopuWindow;
import com.zalronix.kaoyantkt.httpbean.BannerAdBean;
import com.zalronix.kaoyantkt.httpbean.EmptyBean;
import com.zalronix.kaoyantkt.httpbean.GoodClassBean;
import com.zalronix.kaoyantkt.httpbean.LieBiaoBean;
import com.zalronix.kaoyantkt.httpbean.PlannerBean;
import com.zalronix.kaoyantkt.httpbean.ZYDianLikeBean;
import com.zalronix.kaoyantkt.httpbean.ZYInformationAddViewCountBean;
import com.zalronix.kaoyantkt.httpbean.ZYInformationCarousel;
import com.zalronix.kaoyantkt.httpbean.ZYInformationListBean;
import com.zalronix.kaoyantkt.httpbean.ZYInformationTitlesBean;
import com.zalronix.kaoyantkt.httpbean.ZYKaoDianPaperBean;
import com.zalronix.kaoyantkt.httpbean.ZYQuestionsPicTureBean;
import com.zalronix.kaoyantkt.httpbean.eventBean.MyMainActivityEvent;
import com.zalronix.kaoyantkt.httpbean.eventBean.NavigationBarEvent;
import com.zalronix.kaoyantkt.interf.NoDoubleListener;
import com.zalronix.kaoyantkt.maidian.MaiDianBean;
import com.zalronix.kaoyantkt.maidian.MaiDianPreferences;
import com.zalronix.kaoyantkt.maidian.MaiDianUtils;
import com.zalronix.kaoyantkt.presenter.ZYInformationCarouselPresenter;
import com.zalronix.kaoyantkt.presenter.ZYInformationPresenter;
import com.zalronix.kaoyantkt.presenter.ZYKaoDianTiMuPresenter;
import com.zalronix.kaoyantkt.utils.AnimationUtils;
import com.zalronix.kaoyantkt.utils.ImageUtil;
import com.zalronix.kaoyantkt.utils.IntentUtils;
import com.zalronix.kaoyantkt.utils.PtrClassicRefreshLayout;
import com.zalronix.kaoyantkt.utils.UMShare;
import com.zalronix.kaoyantkt.utils.WXQQUtils;
import com.zalronix.kaoyantkt.utils.WrapContentLinearLayoutManager;
import com.zalronix.kaoyantkt.utils.ZYCommonUtils;
import com.zalronix.kaoyantkt.utils.ZiKuTextView;
import com.zalronix.kaoyantkt.view.ZYInformationCarouselContract;
import com.zalronix.kaoyantkt.view.ZYInformationContract;
import com.zalronix.kaoyantkt.view.ZYKaoDianTiMuContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements three presenter view contracts, so the presenters created in init call back into the
 * overloaded showData methods; the bean type of each reply decides which overload runs. It is also
 * the carousel's click listener, which showInformationCarouselData registers.
 */
public class HomeFragment extends BaseFragment implements OnBannerListener, ZYKaoDianTiMuContract.IKaoDianTiMuView, ZYInformationCarouselContract.IInformationCarouselView, ZYInformationContract.IInformationView {
    @BindView(R.id.go_setting)
    TextView goSetting;
    @BindView(R.id.rela)
    RelativeLayout rela;
    @BindView(R.id.cancel)
    ImageView cancel;
    @BindView(R.id.top_bar_layout)
    RelativeLayout topBarLayout;
    @BindView(R.id.ivBannerAd)
    ImageView ivBannerAd;
    @BindView(R.id.ivFloatingAd)
    ImageView ivFloatingAd;
    @BindView(R.id.tv_linian)
    TextView tvLinian;
    @BindView(R.id.rela_linian)
    RelativeLayout relaLinian;
    @BindView(R.id.tv_free)
    TextView tvFree;
    @BindView(R.id.rela_free)
    RelativeLayout relaFree;
    @BindView(R.id.tv_yyzt)
    TextView tvYyzt;
    @BindView(R.id.tv_zzzt)
    TextView tvZzzt;
    @BindView(R.id.tv_gzzt)
    TextView tvGzzt;
    @BindView(R.id.tv_information_more)
    TextView tvInformationMore;
    @BindView(R.id.tv_goodclass_more)
    TextView tvGoodclassMore;
    @BindView(R.id.questions_bander)
    Banner questionsBander;

    @BindView(R.id.kaoshi_day)
    ZiKuTextView kaoshiDay;
    @BindView(R.id.question_image)
    ImageView questionImage;
    @BindView(R.id.questions_day_num)
    TextView questionsDayNum;
    @BindView(R.id.questions_day_time)
    TextView questionsDayTime;
    @BindView(R.id.questions_day_xin)
    TextView questionsDayXin;
    @BindView(R.id.questions_day_fenxiang)
    TextView questionsDayFenxiang;
    @BindView(R.id.fenxiang_linear)
    LinearLayout fenxiangLinear;
    @BindView(R.id.question_day_content)
    TextView questionDayContent;
    @BindView(R.id.question_day_dowtime)
    TextView questionDayDowtime;
    @BindView(R.id.questions_day_picture)
    ImageView questionsDayPicture;
    @BindView(R.id.question_gray_layout)
    View questionGrayLayout;
    @BindView(R.id.fragment_questions_service)
    ImageView fragmentQuestionsService;
    @BindView(R.id.fragment_consultation_scrollview)
    NestedScrollView fragmentConsultationScrollview;
    @BindView(R.id.rela_information_more)
    RelativeLayout relaInformationMore;
    @BindView(R.id.recyc_information)
    RecyclerView recycInformation;
    @BindView(R.id.rela_goodclass_more)
    RelativeLayout relaGoodclassMore;
    @BindView(R.id.fragment_questions_recyclerview)
    RecyclerView fragmentQuestionsRecyclerview;
    @BindView(R.id.fragment_consultation_ptr)
    PtrClassicRefreshLayout fragmentConsultationPtr;
    @BindView(R.id.llFloatingAdClose)
    LinearLayout llFloatingAdClose;
    @BindView(R.id.rlBannerAd)
    RelativeLayout rlBannerAd;
    @BindView(R.id.ivFloatingAdClose)
    ImageView ivFloatingAdClose;
    @BindView(R.id.ivBannerClose)
    ImageView ivBannerClose;
    private Intent intent = new Intent();
    private Dialog dialog;//记录弹出窗口的信息
    private HomeGoodClassAdapter homeGoodClassAdapter;
    private HomeInformationItemAdapter zyInformationItemAdapter;
    /**
     * Backing list shared with homeGoodClassAdapter. showData(GoodClassBean) refills it in place
     * so the adapter keeps the same reference, and the row click handler indexes into it by
     * adapter position.
     */
    private List<GoodClassBean.DataBean.APIKeChengAllListBean> goodClassList;
    /**
     * Backing list shared with the news adapter. Replies are only appended to it, so the positions
     * passed to the row click listener index straight into it.
     */
    private List<ZYInformationListBean.DataBean.ShiTingSubListBean> mList;
    private int loveCount;
    /**
     * Also used by the share tile, which sends a request through it before opening the dialog.
     */
    private ZYKaoDianTiMuPresenter muPresenter;
    /**
     * Start of the current visible session in milliseconds. Zero means no session is open;
     * onResume checks for that value and saveTime resets to it.
     */
    private long startTime;
    /**
     * Days-left and year strings from the latest question card reply, kept so the share dialog can
     * show them again.
     */
    private String shengYuTianShu;
    private String shengYuNian;
    private String mWay;
    private String content;
    /**
     * Carousel entries in the same order as mImage, so the slide position the banner reports to
     * OnBannerClick indexes the matching entry.
     */
    private List<ZYInformationCarousel.DataBean> mHomePageDataList;
    private List<String> mImage;
    /**
     * Kept as a field because carousel taps send their click report through this presenter.
     */
    private ZYInformationCarouselPresenter mZYInformationCarouselPresenter;

    private ZYInformationPresenter zyInformationPresenter;
    private String newSrc;

    private ZYInformationCarousel.DataBean bannerDataBean;
    private String mBannerAdTitle = "";
    private String mBannerAdUrl = "";
    private String mFloatingAdTitle = "";
    private String mFloatingAdUrl = "";
    /**
     * Number of one-second ticks since the floating ad countdown started; it goes back to zero
     * when it reaches three.
     */
    private int mTime = 0;
    private boolean mIsEndMove = false;
    /**
     * Message code for the floating ad countdown and the only what value handleMessage acts on.
     */
    private static final int HANDLE_DOWN_BANNER = 3;
    /**
     * Bound to the looper of the thread that constructs the fragment. Each countdown message adds
     * one to mTime. The first tick arrives at once through sendEmptyMessage and the next two after
     * one-second delays, so the tick that brings mTime to 3 comes about two seconds after the
     * start and plays the floating ad animation with mode 2.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == HANDLE_DOWN_BANNER) {
                mTime++;
                if (mTime >= 3) {
                    mTime = 0;
                    mIsEndMove = false;
                    // Drops any countdown message still queued, for example from a second trigger,
                    // so only one cycle ends here.
                    mHandler.removeMessages(HANDLE_DOWN_BANNER);
                    AnimationUtils.showHomeBannerAnimation(ivFloatingAd, ivFloatingAdClose, 2);
                } else {
                    // Posts itself again one second later until the count reaches three.
                    sendMessageDelayed(obtainMessage(HANDLE_DOWN_BANNER), 1000);
                }
            }
        }
    };

    /**
     * One ButterKnife handler for every tile on the page; most cases log a named analytics event
     * before navigating. The subject cards pass SubjectType "1", "2" or "3" to the target screen.
     * The two "more" links do not navigate themselves: they post a MyMainActivityEvent with 2 or 3
     * for an EventBus subscriber to act on.
     */
    @OnClick({R.id.rela_linian, R.id.rela_free, R.id.fragment_questions_service, R.id.fenxiang_linear
            , R.id.tv_mryl, R.id.tv_yyzt, R.id.tv_zzzt, R.id.tv_gzzt, R.id.iv_placeholder, R.id.tv_goodclass_more
            , R.id.tv_information_more, R.id.tv_zixun})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rela_linian:
                MobclickAgent.onEvent(getActivity(), "ZYHomeDayPractiseCoverClick");
                startActivity(new Intent(getActivity(), DayPracticeActivity.class));
                break;
            case R.id.rela_free:
                MobclickAgent.onEvent(getActivity(), "ZYHomeFreelLessonCoverClick");
                startActivity(new Intent(getActivity(), FreeClassActivity.class));
                break;
            // The service icon and the consultation link both launch the mini program through
            // WXQQUtils, but only the consultation link logs an event.
            case R.id.fragment_questions_service:
                WXQQUtils.pullMiniProgram(getActivity());
                break;
            case R.id.fenxiang_linear:
                // Sends a request with the value 2 through the question presenter before the share
                // dialog opens; showData ignores the ZYDianLikeBean reply.
                muPresenter.getDianLike(2);
                TuPianShareDialg();
                break;
            case R.id.tv_mryl:
                Intent intent =new Intent(getActivity(), ProfessionalQuestionActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_yyzt:
                MobclickAgent.onEvent(getActivity(), "ZYHomeEnglishSubjectClick");
                Intent intent1 = new Intent(getActivity(), ZYPastNewExamPapersActivity.class);
                intent1.putExtra("SubjectType", "1");
                startActivity(intent1);
                break;
            case R.id.tv_zzzt:
                MobclickAgent.onEvent(getActivity(), "ZYHomePoliticsSubjectClick");
                Intent intent2 = new Intent(getActivity(), ZYPastNewExamPapersActivity.class);
                intent2.putExtra("SubjectType", "2");
                startActivity(intent2);
                break;
            case R.id.tv_gzzt:
                MobclickAgent.onEvent(getActivity(), "ZYHomeManageSubjectClick");
                Intent intent3 = new Intent(getActivity(), GuanZongQuestionActivity.class);
                intent3.putExtra("SubjectType", "3");
                startActivity(intent3);
                break;
            case R.id.iv_placeholder:
                startActivity(new Intent(getActivity(), TutorialActivity.class));
                break;
            case R.id.tv_goodclass_more:
                MobclickAgent.onEvent(getActivity(), "ZYHomeBetterLessonMoreClick");
                EventBus.getDefault().post(new MyMainActivityEvent(2));
                break;
            case R.id.tv_information_more:
                EventBus.getDefault().post(new MyMainActivityEvent(3));
                break;
            case R.id.tv_zixun:
                MobclickAgent.onEvent(getActivity(), "ZYHomeMaterialPopupClick");
                WXQQUtils.pullMiniProgram(getActivity());
                break;
        }
    }


    /**
     * Sets up the status bar and the countdown font, creates the three presenters and sends their
     * first requests. It then wires both RecyclerViews to adapters that share mList and
     * goodClassList with the callbacks below.
     */
    @Override
    public void init() {

        initImmersionBar();

        // Loads the custom font from assets, used only for the large days-left number.
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/typeface.ttf");
        kaoshiDay.setTypeface(typeface);

        muPresenter = new ZYKaoDianTiMuPresenter(this);
        // The question card is fetched in two steps: the reply to this list request,
        // showData(LieBiaoBean), sends the picture request whose reply fills the card.
        muPresenter.getLieBiaoData();

        // This presenter is created with the string "1024" and also serves the ad request with
        // 1038 and the planner request. Their replies arrive at showInformationCarouselData and at
        // the BannerAdBean and PlannerBean overloads.
        mZYInformationCarouselPresenter = new ZYInformationCarouselPresenter(this, "1024");
        mZYInformationCarouselPresenter.getInformationCarouselData();
        mZYInformationCarouselPresenter.getBannerAd(1038);

        //请求计划
        if (ZYConfig.getPlannerNum() < 2) {
            mZYInformationCarouselPresenter.getPlanner();
        }


        mImage = new ArrayList<>();
        zyInformationPresenter = new ZYInformationPresenter(this);
        zyInformationPresenter.getGoodClassData();
        // First page of news, whose reply goes to showData(ZYInformationListBean); the arguments
        // are passed as given.
        zyInformationPresenter.getInformationListData("1", "0", 1, "5");

        mList = new ArrayList<>();
        goodClassList = new ArrayList<>();
        homeGoodClassAdapter = new HomeGoodClassAdapter(getActivity(), goodClassList);
        fragmentQuestionsRecyclerview.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        fragmentQuestionsRecyclerview.setAdapter(homeGoodClassAdapter);
        // Reads the course from goodClassList at the adapter position, logs its package id as
        // betterPackageId, and forwards the course's fields to the course details screen with
        // statisticsType "0".
        homeGoodClassAdapter.setmOnClickListenern(new HomeGoodClassAdapter.OnClickListener() {
            @Override
            public void OnClicl(int position) {
                int packageId = goodClassList.get(position).getPackageId();
                Map<String, Object> params = new HashMap<>();
                params.put("betterPackageId", packageId);
                MobclickAgent.onEventObject(getActivity(), "ZYHomeBetterLessonCellClick", params);

                Intent intent = new Intent(mContext, ZYCourseDetailsActivity.class);
                intent.putExtra("packageName", goodClassList.get(position).getPackageName());
                intent.putExtra("mIsGouMai", goodClassList.get(position).getIsGouMai());
                intent.putExtra("packageId", packageId);
                intent.putExtra("imageUrl", goodClassList.get(position).getPackageLaoShiimg());
                intent.putExtra("Price", goodClassList.get(position).getPackagePrice());
                intent.putExtra("OriginalPrice", goodClassList.get(position).getOriginalPrice());
                intent.putExtra("isDiJia", goodClassList.get(position).getIsDiJia());
                intent.putExtra("statisticsType", "0");
                startActivity(intent);
            }
        });

        zyInformationItemAdapter = new HomeInformationItemAdapter(getActivity(), mList);
        recycInformation.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recycInformation.setAdapter(zyInformationItemAdapter);
        //考研研讯的条目的点击事件的处理
        zyInformationItemAdapter.setmOnClickListenern(new ZYInformationItemAdapter.OnClickListener() {
            @Override
            public void OnClicl(int position) {
                //调添加浏览量接口
                zyInformationPresenter.getInformationAddViewCountData(mList.get(position).getTableId());
                // Opens the row in the in-app web view with its title, link and cover picture;
                // showShare "1" asks that screen to offer sharing.
                Intent intent = new Intent(getActivity(), ZYWebViewActivity.class);
                intent.putExtra("title", "考研研讯");
                intent.putExtra("titleBiaoTi", mList.get(position).getBiaoTi());
                intent.putExtra("url", mList.get(position).getBrowseUrl());
                intent.putExtra("sharePicter",mList.get(position).getFengMianTu());
                intent.putExtra("showShare", "1");
                startActivity(intent);
            }
        });

    }


    /**
     * Handles a tap on a carousel slide. The bounds check ignores a position beyond the current
     * entry list. Two table ids are handled first, then a click report is sent, and then the first
     * matching branch wins in this order: adType "0" to "5", the two bundled sentinel images, and
     * finally a generic web view.
     */
    @Override
    public void OnBannerClick(int position) {
        if (mHomePageDataList != null && position < mHomePageDataList.size()) {
            MaiDianPreferences.addMaiDian(new MaiDianBean("H1001_home_banner_click", "H1001_home_banner_click", MaiDianUtils.getCurrentTime()));

            bannerDataBean=mHomePageDataList.get(position);
            newSrc = bannerDataBean.getNewSrc();
            Map<String,Object> params = new HashMap<>();
            params.put("tableId", bannerDataBean.getTableId());
            MobclickAgent.onEventObject(getActivity(), "ZYHomeBannerCoverClick",params);
            // These two table ids skip the adType rules entirely and return before any click
            // report is sent.
            if (TextUtils.equals(bannerDataBean.getTableId(), "5109")) {
                startActivity(new Intent(getActivity(), TutorialActivity.class));
                return;
            }

            if (TextUtils.equals(bannerDataBean.getTableId(), "5176")) {
                WXQQUtils.pullMiniProgram(getActivity());
                return;
            }

            // Reports the click for course slides (adType "2") and for any slide that has a link;
            // other slides are not reported.
            if (TextUtils.equals(bannerDataBean.getAdType(),"2")) {
                mZYInformationCarouselPresenter.getBannerOnClickData(mHomePageDataList.get(position).getTableId());
            }else if (!TextUtils.isEmpty(newSrc)) {
                mZYInformationCarouselPresenter.getBannerOnClickData(mHomePageDataList.get(position).getTableId());
            }
            if (TextUtils.equals(bannerDataBean.getAdType(),"0")){
                String newTitle = bannerDataBean.getNewTitle();
                newSrc = bannerDataBean.getNewSrc();
                String tableId=String.valueOf(bannerDataBean.getHuoDongTypeId());
                if (!TextUtils.isEmpty(newSrc)) {
                    // Links containing the host string tested here go to the system as a view
                    // intent so another app can open them. If nothing can handle the intent,
                    // startActivity throws and a toast says the app is not installed or its
                    // version does not support it.
                    if (newSrc.contains("jq.qq.com")) {
                        Intent intent = new Intent();
                        intent.setData(Uri.parse(newSrc));
                        try {
                            startActivity(intent);
                        } catch (Exception e) {
                            Toast.makeText(getActivity(), "未安装手Q或安装的版本不支持", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // For adType "0" the web page receives HuoDongTypeId as its id, while
                        // adType "1" below passes TableId.
                        IntentUtils.goWebPage(mContext, newTitle, newSrc,tableId);
                    }
                }
                return;
            }
            if (TextUtils.equals(bannerDataBean.getAdType(),"1")) {
                String newTitle = bannerDataBean.getNewTitle();
                String newSrc = bannerDataBean.getNewSrc();
                String tableId=bannerDataBean.getTableId();
                if (!TextUtils.isEmpty(newSrc)) {
                    IntentUtils.goWebPage(mContext, newTitle, newSrc,tableId);
                }
                return;
            }
            if(TextUtils.equals(bannerDataBean.getAdType(),"2")){
                Intent intent = new Intent(mContext, ZYCourseDetailsActivity.class);
                // Integer.valueOf throws NumberFormatException when targetId is not a number, so
                // course slides need a numeric target id.
                intent.putExtra("packageId", Integer.valueOf(bannerDataBean.getTargetId()));
                intent.putExtra("TableId",bannerDataBean.getTableId());
                startActivity(intent);
                return;
            }

            // adType "3" returns without doing anything.
            if (TextUtils.equals(bannerDataBean.getAdType(), "3")) {
                return;
            }

            if (TextUtils.equals(bannerDataBean.getAdType(), "4")) {
                WXQQUtils.startWeiXinApplets(getActivity(),bannerDataBean.getAppletsId(), bannerDataBean.getPageUrl(), bannerDataBean.getPageParameters());
                return;
            }

            if (TextUtils.equals(bannerDataBean.getAdType(), "5")) {
                // Posts NavigationBarEvent(true) for a subscriber to act on; the fragment itself
                // does not navigate.
                EventBus.getDefault().post(new NavigationBarEvent(true));
                return;
            }
            // Slides whose image is one of the two sentinel names that MyLoader shows from bundled
            // drawables. The first posts the same event as adType "5"; the second does nothing.
            if (TextUtils.equals(bannerDataBean.getNewImage(), "imageBaner1")) {
                EventBus.getDefault().post(new NavigationBarEvent(true));
                return;
            }

            if (TextUtils.equals(bannerDataBean.getNewImage(), "imageBaner2")) {
                return;
            }
            // Fallback for every other slide: it opens the in-app web view only when the slide has
            // a link.
            String newTitle = bannerDataBean.getNewTitle();
            String newSrc = bannerDataBean.getNewSrc();
            String tableId=String.valueOf(bannerDataBean.getHuoDongTypeId());
            if (!TextUtils.isEmpty(newSrc)) {
                Intent intent = new Intent(mContext, ZYWebViewActivity.class);
                intent.putExtra("title", newTitle);
                if(!TextUtils.isEmpty(tableId)) {
                    // When the activity type id is "1" the link gets app and channel query
                    // parameters. For example, with no channel set in the package the code is "3",
                    // so the link gains ?AppId=27&QuDaoBaoId=3&huodong.
                    if ("1".equals(tableId)) {
                        intent.putExtra("url", newSrc + "?AppId=27&QuDaoBaoId=" + getChannelCode(mContext)+"&huodong");
                    } else {
                        intent.putExtra("url", newSrc );
                    }
                }else {
                        intent.putExtra("url", newSrc );
                }
                intent.putExtra("isBnner","0");
                startActivity(intent);
            }
        }
    }

    /**
     * Uses dark status bar text where the device supports it, otherwise a black status bar. In
     * both cases the top bar gets a top margin the height of the status bar so it is not drawn
     * under it.
     */
    public void initImmersionBar() {
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this).statusBarDarkFont(true).titleBarMarginTop(topBarLayout).init();
        } else {
            ImmersionBar.with(this).statusBarDarkFont(false).statusBarColor(R.color.black).titleBarMarginTop(topBarLayout).init();
        }
    }


    /**
     * Reply to the list request from init. Its content is not read; it only sends the picture
     * request for the question card.
     */
    @Override
    public void showData(LieBiaoBean liBiaoBea) {
            muPresenter.getPictureData("1038");
    }

    @Override
    public void showData(EmptyBean emptyBean) {
    }


    @Override
    public void showData(ZYDianLikeBean zyDianLikeBean) {
    }


    /**
     * Fills the daily card from the first element and ignores any others; a null or empty list
     * leaves the card unchanged. The days-left and year strings are also kept in fields for the
     * share dialog.
     */
    @Override
    public void showData(ZYQuestionsPicTureBean dataBean) {
        if (dataBean.getData() != null && dataBean.getData().size() > 0) {
            shengYuTianShu = dataBean.getData().get(0).getShengYuTianShu();
            questionsDayNum.setText(shengYuTianShu + "");
            loveCount = dataBean.getData().get(0).getLoveCount();
            questionsDayXin.setText(loveCount + "");
            questionsDayFenxiang.setText(dataBean.getData().get(0).getZhuanFaCount() + "");

            String day = dataBean.getData().get(0).getDay();
            String weekDay = dataBean.getData().get(0).getWeekDay();
            questionsDayTime.setText(day + " / " + weekDay);

            shengYuNian = dataBean.getData().get(0).getShengYuNian();
            questionDayDowtime.setText(shengYuNian + "考研倒计时");
            kaoshiDay.setText(shengYuTianShu);

            // DianZanState 1 selects the liked icon; any other value selects the default one.
            if (dataBean.getData().get(0).getDianZanState() == 1) {
                Drawable drawable = getResources().getDrawable(R.drawable.dianzan_dj);
                // setCompoundDrawables draws with the drawable's own bounds, so they are first set
                // to its minimum size. Otherwise the bounds stay empty and no icon would show.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                questionsDayXin.setCompoundDrawables(drawable, null, null, null);
            } else {
                Drawable drawable = getResources().getDrawable(R.drawable.dianzan_mr);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                questionsDayXin.setCompoundDrawables(drawable, null, null, null);
            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_layout;
    }


    /**
     * Shows the rela notice only while notifications are disabled for the app. The check runs on
     * every resume, so the notice hides once notifications are turned on.
     */
    @Override
    public void onResume() {
        super.onResume();
        boolean isArea = NotificationManagerCompat.from(getActivity()).areNotificationsEnabled();
        if (!isArea) {
            rela.setVisibility(View.VISIBLE);
        } else {
            rela.setVisibility(View.GONE);
        }
        // Opens a session only if none is open, so repeated resumes without a pause keep the first
        // start time.
        if (startTime == 0)
            startTime = System.currentTimeMillis();//用户开始时间
        }

    /**
     * If onPause already wrote the session, saveTime does nothing here, because it reset startTime
     * to zero.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        saveTime();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses the share dialog held in the dialog field when the page moves to the
        // background.
        if (dialog != null) {
            dialog.dismiss();
        }

        //记录埋点数据
        saveTime();

    }


    /**
     * Builds a bottom dialog holding a copy of the countdown card and four share targets, and
     * keeps it in the dialog field so onPause can dismiss it. Each share target captures the card
     * as currently drawn, so the shared image carries the days-left, year and content text set
     * below.
     */
    private void TuPianShareDialg() {
        dialog = new Dialog(getActivity(), R.style.IOSDialogStyle);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_questions_item_layout, null);
        final RelativeLayout question_rela = (RelativeLayout) view.findViewById(R.id.dialog_question_rela);
        final TextView question_time = (TextView) view.findViewById(R.id.dialog_question_time);
        final TextView question_num = (TextView) view.findViewById(R.id.dialog_questions_day_num);
        final TextView question_day_content = (TextView) view.findViewById(R.id.dialog_question_day_content);
        final ImageView question_quxiao = (ImageView) view.findViewById(R.id.dialog_question_quxiao);

        final LinearLayout questionQqShare = (LinearLayout) view.findViewById(R.id.dialog_question_qqShare);
        final LinearLayout questionKjShare = (LinearLayout) view.findViewById(R.id.dialog_question_kjShare);
        final LinearLayout questionWxShare = (LinearLayout) view.findViewById(R.id.dialog_question_wxShare);
        final LinearLayout questionPyqShare = (LinearLayout) view.findViewById(R.id.dialog_question_pyqShare);

        // mWay "1" to "7" picks one of seven backgrounds, shifted so that "1" uses fxday7 and "2"
        // to "7" use fxday1 to fxday6. Any other value, null included, keeps the layout's own
        // background.
        if ("1".equals(mWay)) {
            question_rela.setBackgroundResource(R.drawable.fxday7);
        } else if ("2".equals(mWay)) {
            question_rela.setBackgroundResource(R.drawable.fxday1);
        } else if ("3".equals(mWay)) {
            question_rela.setBackgroundResource(R.drawable.fxday2);
        } else if ("4".equals(mWay)) {
            question_rela.setBackgroundResource(R.drawable.fxday3);
        } else if ("5".equals(mWay)) {
            question_rela.setBackgroundResource(R.drawable.fxday4);
        } else if ("6".equals(mWay)) {
            question_rela.setBackgroundResource(R.drawable.fxday5);
        } else if ("7".equals(mWay)) {
            question_rela.setBackgroundResource(R.drawable.fxday6);
        }
        // Uses the strings saved by the question card callback; if that callback has not run yet
        // they are null and the concatenation prints "null".
        question_time.setText(shengYuNian + "考研倒计时");
        question_num.setText(shengYuTianShu + "");
        question_day_content.setText(content);

        questionQqShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Renders the card into its drawing cache and cuts a bitmap of its measured size
                // from it. The cache is then disabled and destroyed, so the next tap builds a
                // fresh one from the current content.
                question_rela.setDrawingCacheEnabled(true);//开启缓存
                question_rela.buildDrawingCache();//设置缓存
                Bitmap bitmap = Bitmap.createBitmap(question_rela.getDrawingCache(), 0, 0, question_rela.getMeasuredWidth(),
                        question_rela.getMeasuredHeight());
                question_rela.setDrawingCacheEnabled(false);//关闭并释放缓存（以便下次生成）
                question_rela.destroyDrawingCache();
                doShareAction(getActivity().getResources().getString(R.string.strShareQQ), bitmap, SHARE_MEDIA.QQ);
            }
        });

        // Same capture as the first target, shared to SHARE_MEDIA.QZONE with its own title string.
        questionKjShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                question_rela.setDrawingCacheEnabled(true);//开启缓存
                question_rela.buildDrawingCache();//设置缓存
                Bitmap bitmap = Bitmap.createBitmap(question_rela.getDrawingCache(), 0, 0, question_rela.getMeasuredWidth(),
                        question_rela.getMeasuredHeight());
                question_rela.setDrawingCacheEnabled(false);//关闭并释放缓存（以便下次生成）
                question_rela.destroyDrawingCache();
                doShareAction(getActivity().getResources().getString(R.string.strShareQQZone), bitmap, SHARE_MEDIA.QZONE);
            }
        });

        // Same capture again, shared to SHARE_MEDIA.WEIXIN.
        questionWxShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                question_rela.setDrawingCacheEnabled(true);//开启缓存
                question_rela.buildDrawingCache();//设置缓存
                Bitmap bitmap = Bitmap.createBitmap(question_rela.getDrawingCache(), 0, 0, question_rela.getMeasuredWidth(),
                        question_rela.getMeasuredHeight());
                question_rela.setDrawingCacheEnabled(false);//关闭并释放缓存（以便下次生成）
                question_rela.destroyDrawingCache();
                doShareAction(getActivity().getResources().getString(R.string.strShareWeiXin), bitmap, SHARE_MEDIA.WEIXIN);
            }
        });

        // Same capture again, shared to SHARE_MEDIA.WEIXIN_CIRCLE.
        questionPyqShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                question_rela.setDrawingCacheEnabled(true);//开启缓存
                question_rela.buildDrawingCache();//设置缓存
                Bitmap bitmap = Bitmap.createBitmap(question_rela.getDrawingCache(), 0, 0, question_rela.getMeasuredWidth(),
                        question_rela.getMeasuredHeight());
                question_rela.setDrawingCacheEnabled(false);//关闭并释放缓存（以便下次生成）
                question_rela.destroyDrawingCache();
                doShareAction(getActivity().getResources().getString(R.string.strSharePengYouQuan), bitmap, SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });

        //取消按钮
        question_quxiao.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //关闭Dialog
                dialog.dismiss();
            }
        });

        //将布局设置给Dialog
        dialog.setContentView(view);
        //获得dialog的window窗口
        Window window = dialog.getWindow();
        //设置dialog在屏幕底部
        window.setGravity(Gravity.BOTTOM);
        // The width is set after show, taken from the default display, so the dialog spans the
        // full screen width at the bottom.
        dialog.show();//显示对话框
        Display d = getActivity().getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth());    //宽度设置为屏幕宽度
        dialog.getWindow().setAttributes(p);     //设置生效
    }

    /**
     * 发送图片
     */

    private void doShareAction(String title, Bitmap bitmap, SHARE_MEDIA media) {
        // Creates a new UMShare for each share and passes the title, captured bitmap and target to
        // TKPictureShare.
        new UMShare(getActivity()).TKPictureShare(title,bitmap,media);
    }

    /**
     * 保存时间
     */

    private void saveTime() {
        // Writes one page-duration record only while a session is open, then closes the session,
        // so calls from both onPause and onDestroy record the time once. The cast applies to the
        // millisecond difference before the division, so 90500 ms becomes 90 seconds. The record
        // is tagged with exam type "1".
        if (startTime != 0) {
            final MaiDianBean bean = new MaiDianBean((int) (System.currentTimeMillis() - startTime) / 1000, "H1001_tiku_page", "H1001_tiku_page", MaiDianUtils.getCurrentTime());
            bean.map.put("H_nav_exam_type", "1");
            //存数据
            MaiDianPreferences.addMaiDian(bean);
            startTime = 0;
        }
    }

    /**
     * 轮播图
     */

    @Override
    public void showInformationCarouselData(List<ZYInformationCarousel.DataBean> carouselDataList) {
        // Ignores an empty reply, or one that arrives while the banner view is unbound, and keeps
        // the previous slides. Otherwise it rebuilds both lists together and skips null entries
        // and entries without an image, so slide positions still line up with mHomePageDataList.
        // For example, if the middle entry of three has no image, there are two slides and a tap
        // on slide 1 opens the third entry.
        if (carouselDataList != null && carouselDataList.size() > 0 && this.questionsBander != null) {
            if (this.mHomePageDataList != null && mHomePageDataList.size() != 0) {
                mHomePageDataList.clear();
            }
            this.mHomePageDataList = new ArrayList<>();
            if (mImage != null && mImage.size() != 0) {
                mImage.clear();
            }
            for (int i = 0; i < carouselDataList.size(); i++) {
                ZYInformationCarousel.DataBean dataBean = carouselDataList.get(i);
                if (dataBean != null && !TextUtils.isEmpty(dataBean.getNewImage())) {
                    String image = dataBean.getNewImage();
                    mImage.add(image);
                    mHomePageDataList.add(dataBean);
                }
            }

            // Style 1, 3000 ms per slide with autoplay, indicator gravity code 6, and this
            // fragment as click listener; start() builds the slides from mImage through MyLoader.
            questionsBander.setBannerStyle(1).
                    setImageLoader(new MyLoader()).setImages(mImage)
                    .setBannerAnimation(Transformer.Default)
                    .setDelayTime(3000).isAutoPlay(true).setIndicatorGravity(6)
                    .setOnBannerListener(this).start();
        }
    }


    /**
     * 考研研讯的数据
     */
    @Override
    public void showData(ZYInformationListBean informationListBean) {
        // Needs a non-null result. A result other than "true", a missing data block or an empty
        // list hides the news header and list. A non-empty page is appended to mList instead of
        // replacing it.
        if (informationListBean.getResult().equals("true")) {
            if (informationListBean.getData() != null) {
                if (informationListBean.getData().getShiTingSubList() != null && informationListBean.getData().getShiTingSubList().size() > 0) {
                    relaInformationMore.setVisibility(View.VISIBLE);
                    recycInformation.setVisibility(View.VISIBLE);
                    List<ZYInformationListBean.DataBean.ShiTingSubListBean> bsList = informationListBean.getData().getShiTingSubList();
                    mList.addAll(bsList);
                    zyInformationItemAdapter.notifyDataSetChanged();
                }else {
                    relaInformationMore.setVisibility(View.GONE);
                    recycInformation.setVisibility(View.GONE);
                }
            } else {
                relaInformationMore.setVisibility(View.GONE);
                recycInformation.setVisibility(View.GONE);
            }

        } else {
            relaInformationMore.setVisibility(View.GONE);
            recycInformation.setVisibility(View.GONE);
        }

    }

    @Override
    public void showData(ZYInformationTitlesBean ZYInformationTitlesBean) {

    }

    @Override
    public void showData(ZYInformationAddViewCountBean zyInformationAddViewCountBean) {

    }

    @Override
    public void showData(ZYKaoDianPaperBean zyKaoDianPaperBean) {

    }

    @Override
    public void showData(GoodClassBean goodClassBean) {
        // Same visibility rule as the news list, but reads only the first data entry's course list
        // and replaces goodClassList in place, so a repeated reply does not duplicate rows.
        if (goodClassBean.getResult().equals("true")) {
            if (goodClassBean.getData() != null && goodClassBean.getData().size() > 0) {
                if (goodClassBean.getData().get(0).getAPI_KeChengAllList() != null && goodClassBean.getData().get(0).getAPI_KeChengAllList().size() > 0) {
                    relaGoodclassMore.setVisibility(View.VISIBLE);
                    fragmentQuestionsRecyclerview.setVisibility(View.VISIBLE);
                    List<GoodClassBean.DataBean.APIKeChengAllListBean> bsList = goodClassBean.getData().get(0).getAPI_KeChengAllList();
                    goodClassList.clear();
                    goodClassList.addAll(bsList);
                    homeGoodClassAdapter.notifyDataSetChanged();
                }else {
                    relaGoodclassMore.setVisibility(View.GONE);
                    fragmentQuestionsRecyclerview.setVisibility(View.GONE);
                }
            } else {
                relaGoodclassMore.setVisibility(View.GONE);
                fragmentQuestionsRecyclerview.setVisibility(View.GONE);
            }
        } else {
            relaGoodclassMore.setVisibility(View.GONE);
            fragmentQuestionsRecyclerview.setVisibility(View.GONE);
        }
    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void showData(Object data, Object data2) {

    }

    /**
     * 自定义MyLoader覆写displayImage
     */
    private class MyLoader extends ImageLoader {
        /**
         * Expects each path to be a string. The two sentinel names load bundled drawables, and any
         * other value goes to Glide as a location to load. Glide is always given the application
         * context, so the load follows the application's lifecycle rather than this screen's.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            if (TextUtils.equals((CharSequence) path, "imageBaner1")) {
                Glide.with(context.getApplicationContext()).load(R.drawable.banner1).into((ImageView) imageView);
            } else if (TextUtils.equals((CharSequence) path, "imageBaner2")) {
                Glide.with(context.getApplicationContext()).load(R.drawable.banner2).into((ImageView) imageView);
            } else {
                Glide.with(context.getApplicationContext()).load(path).into((ImageView) imageView);
            }
        }

        /**
         * Each slide is a RoundImageView, so carousel images get rounded corners.
         */
        @Override
        public ImageView createImageView(Context context) {
            HomeFragment.RoundImageView imageView = new HomeFragment.RoundImageView(context);
            return imageView;
        }

    }

    /**
     * ImageView that clips its content to a rectangle whose corners curve in by 12 pixels.
     */
    public class RoundImageView extends AppCompatImageView {

        float width;
        float height;

        public RoundImageView(Context context) {
            this(context, null);
        }

        public RoundImageView(Context context, AttributeSet atts) {
            this(context, atts, 0);
        }

        public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            // Below API 18 clipPath is not supported on hardware-accelerated canvases, so the view
            // uses software drawing there.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            // Caches the size at layout time so onDraw can build the clip path from it.
            width = getWidth();
            height = getHeight();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Views 12 pixels or smaller in either direction are drawn unclipped. The path runs
            // clockwise from (12, 0), and each corner is a quadratic curve with the real corner as
            // its control point. On a 100 by 60 view the top edge runs from x 12 to 88 and the
            // right edge from y 12 to 48.
            if (width > 12 && height > 12) {
                Path path = new Path();
                path.moveTo(12, 0);
                path.lineTo(width - 12, 0);
                path.quadTo(width, 0, width, 12);
                path.lineTo(width, height - 12);
                path.quadTo(width, height, width - 12, height);
                path.lineTo(12, height);
                path.quadTo(0, height, 0, height - 12);
                path.lineTo(0, 12);
                path.quadTo(0, 0, 12, 0);
                canvas.clipPath(path);
            }
            // Drawing after clipPath keeps the image inside the rounded outline.
            super.onDraw(canvas);
        }
    }


    /**
     * hengfu and piaofu each use only their first entry, and each part is set up only when
     * ZYCommonUtils.isNotBlank accepts its list. The banner ad layout appears only after Glide has
     * decoded the image and is hidden if loading fails.
     */
    @Override
    public void showData(BannerAdBean bannerAdBean) {
        if (ZYCommonUtils.isNotBlank(bannerAdBean.getResultData().getHengfu())) {
            mBannerAdTitle = bannerAdBean.getResultData().getHengfu().get(0).getTitle();
            mBannerAdUrl=bannerAdBean.getResultData().getHengfu().get(0).getNewSrc();
            Glide.with(mContext).load(ImageUtil.getImage(bannerAdBean.getResultData().getHengfu().get(0).getImageUrl())).asBitmap().into(
                    new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                            rlBannerAd.setVisibility(View.VISIBLE);
                            ivBannerAd.setImageBitmap(bitmap);
                        }
                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            super.onLoadFailed(e, errorDrawable);
                            rlBannerAd.setVisibility(View.GONE);
                        }
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    }
            );

            // Reads the first hengfu entry on each tap and dispatches on adType as the carousel
            // does: "0" and "1" open a web page with TableId, "2" opens the course and needs a
            // numeric target id, "3" does nothing, "4" starts a mini program and "5" posts
            // NavigationBarEvent(true). Any other value ignores the tap.
            rlBannerAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.equals(bannerAdBean.getResultData().getHengfu().get(0).getAdType(), "0")) {
                        String newTitle = bannerAdBean.getResultData().getHengfu().get(0).getTitle();
                        String newSrc = bannerAdBean.getResultData().getHengfu().get(0).getNewSrc();
                        String tableId=bannerAdBean.getResultData().getHengfu().get(0).getTableId();
                        if (!TextUtils.isEmpty(newSrc)) {
                            IntentUtils.goWebPage(mContext,newTitle,newSrc,tableId);
                        }
                        return;
                    }
                    if (TextUtils.equals(bannerAdBean.getResultData().getHengfu().get(0).getAdType(), "1")) {
                        String newTitle = bannerAdBean.getResultData().getHengfu().get(0).getTitle();
                        String newSrc = bannerAdBean.getResultData().getHengfu().get(0).getNewSrc();
                        String tableId=bannerAdBean.getResultData().getHengfu().get(0).getTableId();
                        if (!TextUtils.isEmpty(newSrc)) {
                            IntentUtils.goWebPage(mContext, newTitle, newSrc,tableId);
                        }
                        return;
                    }

                    if (TextUtils.equals(bannerAdBean.getResultData().getHengfu().get(0).getAdType(), "2")) {
                        Intent intent = new Intent(mContext, ZYCourseDetailsActivity.class);
                        intent.putExtra("packageId", Integer.valueOf(bannerAdBean.getResultData().getHengfu().get(0).getTargetId()));
                        intent.putExtra("TableId", bannerAdBean.getResultData().getHengfu().get(0).getTableId());
                        startActivity(intent);
                        return;
                    }

                    if (TextUtils.equals(bannerAdBean.getResultData().getHengfu().get(0).getAdType(), "3")) {
                        return;
                    }

                    if (TextUtils.equals(bannerAdBean.getResultData().getHengfu().get(0).getAdType(), "4")) {
                        WXQQUtils.startWeiXinApplets(getActivity(),bannerAdBean.getResultData().getHengfu().get(0).getAppletsId(), bannerAdBean.getResultData().getHengfu().get(0).getPageUrl(), bannerAdBean.getResultData().getHengfu().get(0).getPageParameters());
                        return;
                    }

                    if (TextUtils.equals(bannerAdBean.getResultData().getHengfu().get(0).getAdType(), "5")) {
                        EventBus.getDefault().post(new NavigationBarEvent(true));
                        return;
                    }
                }
            });
        }

        if (ZYCommonUtils.isNotBlank(bannerAdBean.getResultData().getPiaofu())) {
            mFloatingAdTitle = bannerAdBean.getResultData().getPiaofu().get(0).getTitle();
            mFloatingAdUrl=bannerAdBean.getResultData().getPiaofu().get(0).getNewSrc();
            Glide.with(mContext).load(ImageUtil.getImage(bannerAdBean.getResultData().getPiaofu().get(0).getImageUrl())).asBitmap().into(
                    new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                            // Once the floating ad image is ready, the ad and its close control
                            // are shown and the countdown starts; about two seconds later the
                            // handler plays the animation with mode 2.
                            llFloatingAdClose.setVisibility(View.VISIBLE);
                            ivFloatingAd.setImageBitmap(bitmap);
                            ivFloatingAdClose.setVisibility(View.VISIBLE);
                            mHandler.sendEmptyMessage(HANDLE_DOWN_BANNER);
                        }

                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            super.onLoadFailed(e, errorDrawable);
                            ivFloatingAdClose.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    }
            );


            // NoDoubleListener filters repeated taps. While the close control is gone, a tap plays
            // the animation with mode 1 and restarts the countdown, which later plays mode 2. A
            // tap only records a click and follows the ad's link, by the same adType rules as the
            // banner ad, when the control is visible.
            ivFloatingAd.setOnClickListener(new NoDoubleListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (ivFloatingAdClose.getVisibility() == View.GONE) {
                        mHandler.sendEmptyMessage(HANDLE_DOWN_BANNER);
                        AnimationUtils.showHomeBannerAnimation(ivFloatingAd, ivFloatingAdClose, 1);
                    } else {
                        MaiDianPreferences.addMaiDian(new MaiDianBean("H1001_home_floating_ad_click", "H1001_home_floating_ad_click", MaiDianUtils.getCurrentTime()));

                            if (TextUtils.equals(bannerAdBean.getResultData().getPiaofu().get(0).getAdType(), "0")) {
                                String newTitle = bannerAdBean.getResultData().getPiaofu().get(0).getTitle();
                                String newSrc = bannerAdBean.getResultData().getPiaofu().get(0).getNewSrc();
                                String tableId=bannerAdBean.getResultData().getPiaofu().get(0).getTableId();
                                if (!TextUtils.isEmpty(newSrc)) {
                                    IntentUtils.goWebPage(mContext,newTitle,newSrc, tableId);
                                }
                                return;
                            }
                            if (TextUtils.equals(bannerAdBean.getResultData().getPiaofu().get(0).getAdType(), "1")) {
                                String newTitle = bannerAdBean.getResultData().getPiaofu().get(0).getTitle();
                                String newSrc = bannerAdBean.getResultData().getPiaofu().get(0).getNewSrc();
                                String tableId=bannerAdBean.getResultData().getPiaofu().get(0).getTableId();
                                if (!TextUtils.isEmpty(newSrc)) {
                                    IntentUtils.goWebPage(mContext,newTitle,newSrc,tableId);
                                }
                                return;
                            }

                            if (TextUtils.equals(bannerAdBean.getResultData().getPiaofu().get(0).getAdType(), "2")) {
                                Intent intent = new Intent(mContext, ZYCourseDetailsActivity.class);
                                intent.putExtra("packageId", Integer.valueOf(bannerAdBean.getResultData().getPiaofu().get(0).getTargetId()));
                                intent.putExtra("TableId", bannerAdBean.getResultData().getPiaofu().get(0).getTableId());
                                startActivity(intent);
                                return;
                            }

                            if (TextUtils.equals(bannerAdBean.getResultData().getPiaofu().get(0).getAdType(), "3")) {
                                return;
                            }

                            if (TextUtils.equals(bannerAdBean.getResultData().getPiaofu().get(0).getAdType(), "4")) {
                                WXQQUtils.startWeiXinApplets(getActivity(),bannerAdBean.getResultData().getPiaofu().get(0).getAppletsId(), bannerAdBean.getResultData().getPiaofu().get(0).getPageUrl(), bannerAdBean.getResultData().getPiaofu().get(0).getPageParameters());
                                return;
                            }

                            if (TextUtils.equals(bannerAdBean.getResultData().getPiaofu().get(0).getAdType(), "5")) {
                                EventBus.getDefault().post(new NavigationBarEvent(true));
                                return;
                            }
                    }
                }
            });
        }
    }

    @Override
    public void showData(PlannerBean plannerBean) {
        // A null or empty reply shows nothing; otherwise only the first result's image and id go
        // to the popup.
        if (plannerBean == null || plannerBean.getResultData() == null || plannerBean.getResultData().size() == 0) {
            return;
        }
        PlannerBean.ResultDataBean resultDataBean = plannerBean.getResultData().get(0);
        String imgUrl = resultDataBean.getImgUrl();
        PlannerPopuWindow popuWindow = new PlannerPopuWindow(mContext);
        popuWindow.setBitmap(imgUrl, resultDataBean.getWeiXinId());
        popuWindow.showAtLocation();
    }

    /**
     * 适配渠道包
     */
    private static String getChannelCode(Context context) {
        // Reads the channel that Walle writes into the APK and maps its name, ignoring case, to a
        // numeric code. A null channel or a name not in the list gives "3", the same code as one
        // of the listed names.
        String channel = WalleChannelReader.getChannel(context.getApplicationContext());
        String qudao = "3";
        if (channel == null) {
            qudao = "3";
        } else if (channel.equalsIgnoreCase("Zalronix")) {
            qudao = "1";
        } else if (channel.equalsIgnoreCase("Qh360")) {
            qudao = "2";
        } else if (channel.equalsIgnoreCase("Yyb")) {
            qudao = "3";
        } else if (channel.equalsIgnoreCase("Baidu")) {
            qudao = "4";
        } else if (channel.equalsIgnoreCase("Wdj")) {
            qudao = "5";
        } else if (channel.equalsIgnoreCase("Huawei")) {
            qudao = "6";
        } else if (channel.equalsIgnoreCase("Xiaomi")) {
            qudao = "7";
        } else if (channel.equalsIgnoreCase("Meizu")) {
            qudao = "8";
        } else if (channel.equalsIgnoreCase("Samsungapps")) {
            qudao = "9";
        } else if (channel.equalsIgnoreCase("Oppo")) {
            qudao = "10";
        } else if (channel.equalsIgnoreCase("Vivo")) {
            qudao = "11";
        } else if (channel.equalsIgnoreCase("Anzhi")) {
            qudao = "12";
        } else if (channel.equalsIgnoreCase("mumayi")) {
            qudao = "13";
        } else if (channel.equalsIgnoreCase("lianxiang")) {
            qudao = "14";
        }
        return qudao;
    }

}
