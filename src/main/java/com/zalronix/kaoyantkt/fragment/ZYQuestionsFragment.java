/*
 * Drives the question-bank home tab. It keeps a current subject id and loads the subject rows,
 * carousel, ads, countdown card, unfinished paper and chapter list through four presenters, then
 * starts practice screens with that id. Results come back through the showData overloads and
 * showInformationCarouselData; showData(LieBiaoBean) is what triggers the countdown request.
 * Chapter clicks store paperName before asking for a paper id, and showData(ZYKaoDianPaperBean)
 * then opens that paper. After init(), only selectSubject changes zisubjectID; it saves the new id
 * and reloads the chapter list and the unfinished paper. init() must run before fetchData() or
 * onResume(), because both use the presenters it creates.
 */
package com.zalronix.kaoyantkt.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.activity.GuanZongQuestionActivity;
import com.zalronix.kaoyantkt.activity.KaoYanQuestionActivity;
import com.zalronix.kaoyantkt.activity.ZYChapterActivity;
import com.zalronix.kaoyantkt.activity.ZYCourseDetailsActivity;
import com.zalronix.kaoyantkt.activity.ZYDatiActivity;
import com.zalronix.kaoyantkt.activity.ZYDryCompetitionActivity;
import com.zalronix.kaoyantkt.activity.ZYErrorSubjectActivity;
import com.zalronix.kaoyantkt.activity.ZYHistoricalTestActivity;
import com.zalronix.kaoyantkt.activity.ZYIntelligentActivity;
import com.zalronix.kaoyantkt.activity.ZYPastNewExamPapersActivity;
import com.zalronix.kaoyantkt.activity.ZYStudyReportActivity;
import com.zalronix.kaoyantkt.activity.ZYTestCollectionActivity;
import com.zalronix.kaoyantkt.activity.ZYYearTopicActivity;
import com.zalronix.kaoyantkt.adapter.ZYQusetionsAdapter;
import com.zalronix.kaoyantkt.adapter.ZYZhangJieListAdapter;
import com.zalronix.kaoyantkt.adapter.subject.ZYKaoDianListAdapter;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.config.ZYTiKuConts;
import com.zalronix.kaoyantkt.customview.ChooseTypePopupWindow;
import com.zalronix.kaoyantkt.customview.NestedExpandaleListView;
import com.zalronix.kaoyantkt.customview.ZYLoginPopupWindow;
import com.zalronix.kaoyantkt.httpbean.BannerAdBean;
import com.zalronix.kaoyantkt.httpbean.EmptyBean;
import com.zalronix.kaoyantkt.httpbean.LieBiaoBean;
import com.zalronix.kaoyantkt.httpbean.OnItemListner;
import com.zalronix.kaoyantkt.httpbean.PlannerBean;
import com.zalronix.kaoyantkt.httpbean.ZYDianLikeBean;
import com.zalronix.kaoyantkt.httpbean.ZYInformationCarousel;
import com.zalronix.kaoyantkt.httpbean.ZYKaoDianPaperBean;
import com.zalronix.kaoyantkt.httpbean.ZYQuestionsPicTureBean;
import com.zalronix.kaoyantkt.httpbean.ZYWeiWanChengBean;
import com.zalronix.kaoyantkt.httpbean.ZYZhangJieExamListBean;
import com.zalronix.kaoyantkt.httpbean.eventBean.NavigationBarEvent;
import com.zalronix.kaoyantkt.presenter.ZYInformationCarouselPresenter;
import com.zalronix.kaoyantkt.presenter.ZYKaoDianTiMuPresenter;
import com.zalronix.kaoyantkt.presenter.ZYWeiWanChengPresenter;
import com.zalronix.kaoyantkt.presenter.ZYZhangJieExamListPresenter;
import com.zalronix.kaoyantkt.utils.IntentUtils;
import com.zalronix.kaoyantkt.utils.OtherUtils;
import com.zalronix.kaoyantkt.utils.PtrClassicRefreshLayout;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;
import com.zalronix.kaoyantkt.utils.UMShare;
import com.zalronix.kaoyantkt.utils.WXQQUtils;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYInformationCarouselContract;
import com.zalronix.kaoyantkt.view.ZYKaoDianTiMuContract;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * 首页“题库”页（MainActivity 第一个标签）。
 * 顶部选科目（英语一 1045、英语二 1044、政治 1046、管理 1048，存在 "zisubjectID" 里，各题库页按它取题），
 * 下面是轮播图、科目行和科目标签、各题库入口、考研倒计时卡片、未完成试卷、广告和当前科目的章节列表。
 */
public class ZYQuestionsFragment extends BaseFragment implements OnBannerListener, ZYKaoDianTiMuContract.IKaoDianTiMuView,
        ZYInformationCarouselContract.IInformationCarouselView {

    /**
     * init() and the callbacks use these views directly, so each must be set before init() runs.
     */
    RelativeLayout topBarLayout;
    Banner questionsBander;
    TextView weiwanchengGO;
    PtrClassicRefreshLayout fragmentConsultationPtr;
    LinearLayout TestPractice;
    LinearLayout yearTopic;
    LinearLayout IntelligentTest;
    LinearLayout StudyReport;
    LinearLayout myError;
    LinearLayout myCollection;
    LinearLayout myHistory;
    CardView questionsCradView;
    TextView weiwanchengMessage;
    TextView homeCatalog;
    View question_gray_layout;
    RecyclerView fragmentQuestionsRecyclerview;
    NestedExpandaleListView fragmentQuestionsExpandaleListview;
    NestedScrollView nestedScrollView;
    RecyclerView consultationFuTable;
    TabLayout consultationCommontable;
    ImageView questionsDayPicture;
    TextView questionsDayNum;
    TextView questionsDayXin;
    TextView questionsDayFenxiang;
    TextView questionDayContent;
    TextView questionDayDowtime;
    TextView questionsDayTime;
    TextView goSetting;
    ImageView cancel;
    RelativeLayout rela;
    ImageView questionImage;
    LinearLayout newLinianLinear;
    LinearLayout newMokaoLinear;
    LinearLayout newZhinengLinear;
    LinearLayout newCuotiLinear;
    LinearLayout newShoucangLinear;
    LinearLayout newZuotiLinear;
    ImageView weiwanchengClose;
    RelativeLayout weiwanchengRela;
    TextView kaoshiDay;
    LinearLayout fenxiangLinear;
    RelativeLayout rlBannerAd;
    ImageView ivBannerAd;
    ImageView ivFloatingAd;
    ImageView ivFloatingAdClose;
    ImageView ivBannerClose;
    LinearLayout llFloatingAdClose;

    /**
     * 当前科目 id
     */
    private String zisubjectID;
    /**
     * Used for the subject rows, the countdown card, the like and share calls, and chapter paper
     * ids.
     */
    private ZYKaoDianTiMuPresenter muPresenter;
    private ZYInformationCarouselPresenter mCarouselPresenter;
    private ZYZhangJieExamListPresenter mZhangJieExamListPresenter;
    private ZYWeiWanChengPresenter mWeiWanChengPresenter;

    /**
     * One list instance backs both chapter adapters, so showData(Object) refills it in place with
     * clear() and addAll(). Assigning a new list would leave the adapters showing the old one.
     */
    private List<ZYZhangJieExamListBean.DataBean> mChapterList = new ArrayList<>();
    private ZYZhangJieListAdapter mZhangJieListAdapter;
    private ZYKaoDianListAdapter mKaoDianListAdapter;
    /**
     * The last unfinished-paper result. startContinuePaper reads its first item, and it stays null
     * until the first result arrives.
     */
    private ZYWeiWanChengBean mWeiWanChengBean;
    /**
     * Holds only the carousel entries that have an image, in the same order as the banner's image
     * list, so a banner position indexes it directly.
     */
    private List<ZYInformationCarousel.DataBean> mCarouselList = new ArrayList<>();
    /**
     * 等试卷 id 返回时用的章节名
     */
    private String paperName;
    /**
     * The subject row whose types are currently shown as tabs. It is set to the first row on each
     * subject-list result and replaced when a row is clicked.
     */
    private LieBiaoBean.DataBean dataBean;

    /**
     * Kept from the countdown result so that the share dialog can reuse them.
     */
    private String shengYuNian;
    private String shengYuTianShu;
    /**
     * The like count shown next to the heart. It is raised locally when the user likes and reset
     * from the next countdown result.
     */
    private int loveCount;
    private int zhuanFaCount;
    /**
     * Whether today's card is liked. It comes from server state 1 and is set locally after one
     * like, so further taps are ignored.
     */
    private boolean isDianZan;
    /**
     * 通知提示条本次已被关掉
     */
    private boolean isNoticeClosed;
    /**
     * The latest share dialog. Each share tap builds a new one here, and onPause dismisses
     * whichever was stored last.
     */
    private Dialog mShareDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zy_questions;
    }

    /**
     * The presenters are created here and nowhere else, so fetchData() and onResume() depend on
     * init() having run first.
     */
    @Override
    public void init() {
        initImmersionBar();
        zisubjectID = ZYAccountConfig.getDirectory();
        homeCatalog.setText(getSubjectName(zisubjectID));

        muPresenter = new ZYKaoDianTiMuPresenter(this);
        mCarouselPresenter = new ZYInformationCarouselPresenter(this, "1024");
        mZhangJieExamListPresenter = new ZYZhangJieExamListPresenter(this);
        mWeiWanChengPresenter = new ZYWeiWanChengPresenter(this);

        initChapterList();
        fragmentConsultationPtr.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Uses the NestedScrollView instead of the given content view, so a pull starts a
                // refresh only when that scroll view is at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, nestedScrollView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                fetchData();
                // The header closes right after the requests are sent, not when their results
                // arrive.
                fragmentConsultationPtr.refreshComplete();
            }
        });
        ivBannerClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the banner ad only until a later ad result loads an image, which makes it
                // visible again.
                rlBannerAd.setVisibility(View.GONE);
            }
        });
        ivFloatingAdClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llFloatingAdClose.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Pull-to-refresh also runs this. The unfinished paper is not fetched here; onResume() and
     * selectSubject() fetch it.
     */
    @Override
    public void fetchData() {
        // 科目列表回来后再取倒计时卡片
        muPresenter.getLieBiaoData();
        mCarouselPresenter.getInformationCarouselData();
        mCarouselPresenter.getBannerAd(1038);
        loadChapterList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 通知没打开时提示去设置
        boolean enabled = NotificationManagerCompat.from(mContext).areNotificationsEnabled();
        // The hint shows only when notifications are off and the user has not closed it.
        // isNoticeClosed lasts as long as this fragment instance, so a new instance shows the hint
        // again.
        rela.setVisibility(enabled || isNoticeClosed ? View.GONE : View.VISIBLE);
        // 未完成试卷只有登录后才有
        if (ZYAccountConfig.isLogin()) {
            // parseInt requires zisubjectID to be a decimal integer string. Anything else,
            // including null, throws NumberFormatException.
            mWeiWanChengPresenter.getWeiWanCheng(Integer.parseInt(zisubjectID));
        } else {
            // Logged-out users never see the unfinished-paper card, even if an earlier result made
            // it visible.
            questionsCradView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses the last share dialog when the fragment pauses. The null check covers the case
        // where sharing was never opened.
        if (mShareDialog != null) {
            mShareDialog.dismiss();
        }
    }

    /**
     * Where dark status-bar text is supported, it is used. Otherwise the bar is made black with
     * light text. In both cases topBarLayout is kept below the status bar.
     */
    public void initImmersionBar() {
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this).statusBarDarkFont(true).titleBarMarginTop(topBarLayout).init();
        } else {
            ImmersionBar.with(this).statusBarDarkFont(false).statusBarColor(R.color.black).titleBarMarginTop(topBarLayout).init();
        }
    }

    /**
     * Compares the id against the three non-default subject constants. Any other id, including
     * null or an unknown one, gets the default name: getSubjectName(null) returns 英语一 because
     * every equals check is false.
     */
    private static String getSubjectName(String subjectId) {
        if (ZYTiKuConts.DIRECTOREY_ENGLISHTWO.equals(subjectId)) {
            return "英语二";
        } else if (ZYTiKuConts.DIRECTOREY_ZHENGZHI.equals(subjectId)) {
            return "政治";
        } else if (ZYTiKuConts.DIRECTOREY_GUANLI.equals(subjectId)) {
            return "管理类联考";
        }
        return "英语一";
    }

    /**
     * 换科目：记下来（各题库页和设置页都读 "zisubjectID"），刷新章节和未完成试卷
     */
    private void selectSubject(String subjectId) {
        // Tab reselection and row clicks can pass the current id again. Returning here avoids
        // saving and reloading when nothing has changed.
        if (TextUtils.isEmpty(subjectId) || subjectId.equals(zisubjectID)) {
            return;
        }
        zisubjectID = subjectId;
        SharedPreferencesUtil.setParam(mContext, "zisubjectID", subjectId);
        homeCatalog.setText(getSubjectName(subjectId));
        loadChapterList();
        if (ZYAccountConfig.isLogin()) {
            // Only the chapter list and the unfinished paper are reloaded. The carousel, ads and
            // countdown card stay as they were.
            mWeiWanChengPresenter.getWeiWanCheng(Integer.parseInt(zisubjectID));
        }
    }

    //region 章节列表 ----------------------------------------------------------------------------

    private void initChapterList() {
        mZhangJieListAdapter = new ZYZhangJieListAdapter(mContext, mChapterList);
        fragmentQuestionsRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        // Turning off nested scrolling lets the outer NestedScrollView scroll this list as part of
        // the page.
        fragmentQuestionsRecyclerview.setNestedScrollingEnabled(false);
        fragmentQuestionsRecyclerview.setAdapter(mZhangJieListAdapter);
        mZhangJieListAdapter.setmOnChildClickListener(new ZYZhangJieListAdapter.OnChildClickListener() {
            @Override
            public void onClickLinstner(int position) {
                if (OtherUtils.isLogin(mContext)) {
                    // paperName is stored before the request so that showData(ZYKaoDianPaperBean)
                    // can name the paper. The position must still be valid in mChapterList when
                    // the click arrives.
                    paperName = mChapterList.get(position).getBigZhangJieName();
                    // The big chapter id goes where the expandable list passes its small id, and
                    // the paper id is empty.
                    muPresenter.getKaoDianTiMuData(0, zisubjectID, mChapterList.get(position).getBigZhangJieId(), "", 0);
                }
            }
        });
        mKaoDianListAdapter = new ZYKaoDianListAdapter(mChapterList, mContext);
        fragmentQuestionsExpandaleListview.setAdapter(mKaoDianListAdapter);
        mKaoDianListAdapter.setmOnClickListener(new ZYKaoDianListAdapter.OnClickListener() {
            @Override
            public void onClick(String SmallId, String paperId, String smallName) {
                if (OtherUtils.isLogin(mContext)) {
                    // smallName replaces any name saved by an earlier click, so only the name from
                    // the latest click reaches the paper screen.
                    paperName = smallName;
                    muPresenter.getKaoDianTiMuData(0, zisubjectID, SmallId, paperId, 0);
                }
            }
        });
    }

    /**
     * 管理类联考按考点分两级展开，其余科目是章节列表
     */
    private void loadChapterList() {
        boolean expandable = ZYTiKuConts.DIRECTOREY_GUANLI.equals(zisubjectID);
        fragmentQuestionsRecyclerview.setVisibility(expandable ? View.GONE : View.VISIBLE);
        fragmentQuestionsExpandaleListview.setVisibility(expandable ? View.VISIBLE : View.GONE);
        // Visibility switches at once, but the list keeps the old chapters until the new result
        // replaces them.
        mZhangJieExamListPresenter.getZhangJieExamList(0, Integer.parseInt(zisubjectID));
    }

    //endregion

    @Override
    public void showData(Object data) {
        // Results for the chapter list and the unfinished paper both arrive in this overload and
        // are told apart by type. Any other type is ignored.
        if (data instanceof ZYZhangJieExamListBean) {
            ZYZhangJieExamListBean bean = (ZYZhangJieExamListBean) data;
            // Clearing first means that a result with null data leaves both lists empty instead of
            // showing the previous subject's chapters.
            mChapterList.clear();
            if (bean.getData() != null) {
                mChapterList.addAll(bean.getData());
            }
            // Both adapters are notified because both read the same list, even though only one of
            // them is visible.
            mZhangJieListAdapter.notifyDataSetChanged();
            mKaoDianListAdapter.notifyDataSetChanged();
        } else if (data instanceof ZYWeiWanChengBean) {
            mWeiWanChengBean = (ZYWeiWanChengBean) data;
            List<ZYWeiWanChengBean.DataBean> list = mWeiWanChengBean.getData();
            // The card appears only when the first item exists and has an exam name. An empty list
            // hides both the card and its inner row.
            if (list != null && !list.isEmpty() && list.get(0) != null && !TextUtils.isEmpty(list.get(0).getExamName())) {
                questionsCradView.setVisibility(View.VISIBLE);
                weiwanchengRela.setVisibility(View.VISIBLE);
                weiwanchengMessage.setText(list.get(0).getExamName());
            } else {
                questionsCradView.setVisibility(View.GONE);
                weiwanchengRela.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Two-value results are not used.
     */
    @Override
    public void showData(Object data, Object data2) {
    }

    /**
     * Handles taps by view id. Several ids share one branch; for example, new_mokao_linear and
     * fragment_questions_dry_competition both open the same screen.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_catalog_linearlayout:
                // The popup is given the current subject label and two gray overlay views: one
                // found in the host activity and one from this fragment.
                ChooseTypePopupWindow popupWindow = new ChooseTypePopupWindow(mContext, homeCatalog.getText().toString().trim(),
                        mContext.findViewById(R.id.gray_layout), question_gray_layout);
                popupWindow.setOnItemClickListener(new ChooseTypePopupWindow.OnItemClickListener() {
                    @Override
                    public void onItemClick(String categorieId) {
                        selectSubject(categorieId);
                    }
                });
                popupWindow.showAsDropDown(topBarLayout);
                break;
            case R.id.fragment_questions_service:
                WXQQUtils.pullMiniProgram(mContext);
                break;
            case R.id.fragment_questions_dry_competition:
            case R.id.new_mokao_linear:
                startWithSubject(ZYDryCompetitionActivity.class);
                break;
            // The chapter screen gets the subject id plus an explicit chapter paper type, unlike
            // the screens opened through startWithSubject.
            case R.id.Test_practice:
                Intent chapter = new Intent(mContext, ZYChapterActivity.class);
                chapter.putExtra("zisubjectID", zisubjectID);
                chapter.putExtra(ZYTiKuConts.KEY_PAPER_TYPE, ZYTiKuConts.TYPE_ZHANGJIE);
                startActivity(chapter);
                break;
            case R.id.year_topic:
                startWithSubject(ZYYearTopicActivity.class);
                break;
            case R.id.Intelligent_test:
            case R.id.new_zhineng_linear:
                startWithSubject(ZYIntelligentActivity.class);
                break;
            case R.id.Study_Report:
                if (OtherUtils.isLogin(mContext)) {
                    startActivity(new Intent(mContext, ZYStudyReportActivity.class));
                }
                break;
            case R.id.my_Error:
            case R.id.new_cuoti_linear:
                if (OtherUtils.isLogin(mContext)) {
                    startWithSubject(ZYErrorSubjectActivity.class);
                }
                break;
            case R.id.my_collection:
            case R.id.new_shoucang_linear:
                if (OtherUtils.isLogin(mContext)) {
                    startWithSubject(ZYTestCollectionActivity.class);
                }
                break;
            case R.id.my_history:
                if (OtherUtils.isLogin(mContext)) {
                    startWithSubject(ZYHistoricalTestActivity.class);
                }
                break;
            case R.id.new_linian_linear:
                // 英语、政治进真题题库，管理类联考进管综题库
                Intent linian;
                // For example, management sends SubjectType 3 to the management question bank,
                // politics sends 2 to the past-paper screen, and every other subject sends 1
                // there.
                if (ZYTiKuConts.DIRECTOREY_GUANLI.equals(zisubjectID)) {
                    linian = new Intent(mContext, GuanZongQuestionActivity.class);
                    linian.putExtra("SubjectType", "3");
                } else {
                    linian = new Intent(mContext, ZYPastNewExamPapersActivity.class);
                    linian.putExtra("SubjectType", ZYTiKuConts.DIRECTOREY_ZHENGZHI.equals(zisubjectID) ? "2" : "1");
                }
                startActivity(linian);
                break;
            case R.id.new_zuoti_linear:
                startActivity(new Intent(mContext, KaoYanQuestionActivity.class));
                break;
            case R.id.questions_cradView:
            case R.id.weiwancheng_Go:
                startContinuePaper();
                break;
            case R.id.weiwancheng_close:
                // Hides the card only until the next unfinished-paper result, which shows it again
                // if there is still a paper.
                weiwanchengRela.setVisibility(View.GONE);
                questionsCradView.setVisibility(View.GONE);
                break;
            case R.id.questions_day_xin:
                // 每天只能点一次赞
                if (!isDianZan) {
                    // The count is raised locally right after the request is sent, without waiting
                    // for a reply.
                    muPresenter.getDianLike(1);
                    isDianZan = true;
                    loveCount++;
                    showDianZan();
                }
                break;
            case R.id.questions_day_fenxiang:
            case R.id.fenxiang_linear:
                // Unlike the like call, this call with 2 is made on every share tap, before the
                // dialog opens.
                muPresenter.getDianLike(2);
                showShareDialog();
                break;
            default:
                break;
        }
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.go_setting:
                openNotificationSetting();
                break;
            case R.id.cancel:
                // Keeps the hint hidden in later onResume() calls for this fragment instance.
                isNoticeClosed = true;
                rela.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Passes the current subject id under "zisubjectID", so the opened screen receives the current
     * subject.
     */
    private void startWithSubject(Class<?> cls) {
        Intent intent = new Intent(mContext, cls);
        intent.putExtra("zisubjectID", zisubjectID);
        startActivity(intent);
    }

    private void openNotificationSetting() {
        Intent intent;
        // From Android 8.0 (API 26), the app's own notification settings page opens. Older
        // versions lack that action, so the app details page opens instead, addressed by a
        // package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, mContext.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
        }
        startActivity(intent);
    }

    /**
     * 继续做未完成的试卷
     */
    private void startContinuePaper() {
        // Login is checked here directly, with a login popup, instead of through
        // OtherUtils.isLogin as the other entries do.
        if (!ZYAccountConfig.isLogin()) {
            new ZYLoginPopupWindow(mContext).showAtLocation();
            return;
        }
        // For example, if no result has arrived yet or the data list is empty, the questions_title
        // message is shown and nothing opens.
        if (mWeiWanChengBean == null || mWeiWanChengBean.getData() == null || mWeiWanChengBean.getData().isEmpty()
                || mWeiWanChengBean.getData().get(0) == null) {
            showInfo(R.string.questions_title);
            return;
        }
        ZYWeiWanChengBean.DataBean bean = mWeiWanChengBean.getData().get(0);
        Intent intent = new Intent(mContext, ZYDatiActivity.class);
        // 练习模式不限时，考试模式带上时长
        if (bean.getZuoTiMoShi() != 2) {
            // For example, mode 1 sends 30, mode 2 sends no time at all, and any other mode sends
            // the paper's own time limit.
            intent.putExtra(ZYTiKuConts.KEY_KAOSHITIME, bean.getZuoTiMoShi() == 1 ? "30" : bean.getTimeLimit());
        }
        intent.putExtra(ZYTiKuConts.KEY_PAPER_ID, bean.getPaperId());
        intent.putExtra(ZYTiKuConts.KEY_PAPER_NAME, bean.getExamName());
        intent.putExtra(ZYTiKuConts.KEY_PAPER_TYPE, bean.getZuoTiMoShi());
        intent.putExtra(ZYTiKuConts.KEY_MODE, 2);
        intent.putExtra(ZYTiKuConts.KEY_KAOSHI_MOSHI, bean.getZuoTiMoShi());
        intent.putExtra(ZYTiKuConts.KEY_LANMUID, bean.getLanMuId());
        intent.putExtra(ZYTiKuConts.KEY_YIZUOSHITI, bean.getYiZuoTiMuShu());
        intent.putExtra(ZYTiKuConts.KEY_SPENDTIME, bean.getShengYuShiJian());
        // Mode 2 marks the paper WEIWANCHENGYES. Every other mode sends WEIWANCHENGNO, along with
        // the answered count and the remaining time.
        intent.putExtra(ZYTiKuConts.KEY_WEIWANCHENG, bean.getZuoTiMoShi() == 2 ? ZYTiKuConts.WEIWANCHENGYES : ZYTiKuConts.WEIWANCHENGNO);
        intent.putExtra(ZYTiKuConts.KEY_REDO, 0);
        startActivity(intent);
    }

    //region IKaoDianTiMuView ----------------------------------------------------------------------------

    /**
     * 科目行和科目标签：点科目换标签，选中标签即选中该科目
     */
    @Override
    public void showData(final LieBiaoBean lieBiaoBean) {
        // 倒计时卡片在科目列表之后取
        muPresenter.getPictureData("1038");
        // The countdown request above is sent even when the subject list is missing or empty; only
        // the row and the tabs are skipped.
        if (lieBiaoBean == null || !OtherUtils.isNotBlank(lieBiaoBean.getData())) {
            return;
        }
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        consultationFuTable.setLayoutManager(manager);
        // A new adapter is built for every result, so a refresh replaces the whole row.
        ZYQusetionsAdapter adapter = new ZYQusetionsAdapter(mContext, lieBiaoBean.getData());
        consultationFuTable.setAdapter(adapter);
        // This method runs on every refresh. Without this clear, each run would add another tab
        // listener, and selectSubject would fire once per listener.
        consultationCommontable.clearOnTabSelectedListeners();
        // The first row is shown by default, whatever the current subject is.
        dataBean = lieBiaoBean.getData().get(0);
        addSubjectTabs();
        adapter.setOnItemListner(new OnItemListner() {
            @Override
            public void onItemClick(int position) {
                // position indexes the captured lieBiaoBean, so rows always match the list that
                // this adapter was built from.
                dataBean = lieBiaoBean.getData().get(position);
                addSubjectTabs();
            }

            @Override
            public void onItemLongClick(int position) {
            }
        });
        // 标签加好后再监听，避免加第一个标签时的自动选中换掉已存的科目
        consultationCommontable.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tag is the subject id set in addSubjectTabs. Selecting the current subject's
                // tab does nothing, because selectSubject ignores an unchanged id.
                selectSubject((String) tab.getTag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                selectSubject((String) tab.getTag());
            }
        });
    }

    private void addSubjectTabs() {
        // All tabs are rebuilt each time. When getLeiXingList() is null, the strip is left empty.
        consultationCommontable.removeAllTabs();
        if (dataBean.getLeiXingList() == null) {
            return;
        }
        for (LieBiaoBean.DataBean.LeiXingListBean leiXing : dataBean.getLeiXingList()) {
            // Types without a name are skipped, so they cannot be chosen as subjects.
            if (TextUtils.isEmpty(leiXing.getName())) {
                continue;
            }
            TabLayout.Tab tab = consultationCommontable.newTab().setText(leiXing.getName()).setTag(leiXing.getSubjectID());
            // Only the tab whose id equals the current subject is selected. TextUtils.equals
            // treats two nulls as equal and a single null as different.
            consultationCommontable.addTab(tab, TextUtils.equals(leiXing.getSubjectID(), zisubjectID));
        }
    }

    @Override
    public void showData(ZYQuestionsPicTureBean dataBean) {
        // The parameter dataBean shadows the field of the same name. Inside this method it means
        // the countdown result, and the field is not changed.
        if (dataBean.getData() == null || dataBean.getData().isEmpty()) {
            return;
        }
        // Only the first item is used. An empty list leaves the card showing its previous values.
        ZYQuestionsPicTureBean.DataBean bean = dataBean.getData().get(0);
        shengYuTianShu = bean.getShengYuTianShu();
        shengYuNian = bean.getShengYuNian();
        loveCount = bean.getLoveCount();
        zhuanFaCount = bean.getZhuanFaCount();
        // isDianZan is reset from the server here, so the like guard in onClick starts over with
        // each countdown result.
        isDianZan = bean.getDianZanState() == 1;
        kaoshiDay.setText(shengYuTianShu);
        questionsDayNum.setText("天");
        questionDayDowtime.setText(shengYuNian + "考研倒计时");
        questionsDayTime.setText(bean.getDay() + " / " + bean.getWeekDay());
        questionsDayFenxiang.setText(String.valueOf(zhuanFaCount));
        showDianZan();
    }

    private void showDianZan() {
        questionsDayXin.setText(String.valueOf(loveCount));
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first. Without bounds, the icon would have no size.
        Drawable drawable = getResources().getDrawable(isDianZan ? R.drawable.dianzan_dj : R.drawable.dianzan_mr);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        questionsDayXin.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * ZYDianLikeBean results are ignored, because the like count is already updated locally in
     * onClick.
     */
    @Override
    public void showData(ZYDianLikeBean dianLikeBean) {
    }

    /**
     * 章节的试卷 id 回来后进入答题
     */
    @Override
    public void showData(ZYKaoDianPaperBean data) {
        // The paper id must be a decimal integer string for parseInt. An empty or missing id shows
        // the placeholder toast instead.
        if (data.getData() != null && !TextUtils.isEmpty(data.getData().getPaperId())) {
            Intent intent = new Intent(mContext, ZYDatiActivity.class);
            intent.putExtra(ZYTiKuConts.KEY_PAPER_ID, Integer.parseInt(data.getData().getPaperId()));
            // paperName comes from the last chapter click, and zisubjectID goes under KEY_LANMUID.
            intent.putExtra(ZYTiKuConts.KEY_PAPER_NAME, paperName);
            intent.putExtra(ZYTiKuConts.KEY_PAPER_TYPE, ZYTiKuConts.TYPE_ZHANGJIE);
            intent.putExtra(ZYTiKuConts.KEY_MODE, 2);
            intent.putExtra(ZYTiKuConts.KEY_LANMUID, zisubjectID);
            intent.putExtra(ZYTiKuConts.KEY_KAOSHI_MOSHI, 2);
            intent.putExtra(ZYTiKuConts.KEY_REDO, 0);
            startActivity(intent);
        } else {
            ZYCustomToast.show("暂无内容，敬请期待");
        }
    }

    //endregion

    //region 分享倒计时卡片 ----------------------------------------------------------------------------

    private void showShareDialog() {
        // A new dialog and view are built on each call and stored in mShareDialog, replacing the
        // previous reference.
        mShareDialog = new Dialog(mContext, R.style.IOSDialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_questions_item_layout, null);
        final RelativeLayout questionRela = (RelativeLayout) view.findViewById(R.id.dialog_question_rela);
        ((TextView) view.findViewById(R.id.dialog_question_time)).setText(shengYuNian + "考研倒计时");
        ((TextView) view.findViewById(R.id.dialog_questions_day_num)).setText(shengYuTianShu + "");
        ((TextView) view.findViewById(R.id.dialog_question_day_content)).setText(questionDayContent.getText());
        // 按星期几换背景：周日 fxday7，周一到周六 fxday1 到 fxday6
        int[] backgrounds = {R.drawable.fxday7, R.drawable.fxday1, R.drawable.fxday2, R.drawable.fxday3,
                R.drawable.fxday4, R.drawable.fxday5, R.drawable.fxday6};
        // DAY_OF_WEEK runs from 1 on Sunday to 7 on Saturday, so subtracting 1 gives an index from
        // 0 to 6. For example, Wednesday is 4, giving index 3, which is fxday3.
        questionRela.setBackgroundResource(backgrounds[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1]);
        bindShare(view, R.id.dialog_question_qqShare, questionRela, R.string.strShareQQ, SHARE_MEDIA.QQ);
        bindShare(view, R.id.dialog_question_kjShare, questionRela, R.string.strShareQQZone, SHARE_MEDIA.QZONE);
        bindShare(view, R.id.dialog_question_wxShare, questionRela, R.string.strShareWeiXin, SHARE_MEDIA.WEIXIN);
        bindShare(view, R.id.dialog_question_pyqShare, questionRela, R.string.strSharePengYouQuan, SHARE_MEDIA.WEIXIN_CIRCLE);
        view.findViewById(R.id.dialog_question_quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShareDialog.dismiss();
            }
        });
        mShareDialog.setContentView(view);
        Window window = mShareDialog.getWindow();
        // The window is pinned to the bottom, and after show() its width is set to match the
        // screen.
        window.setGravity(Gravity.BOTTOM);
        mShareDialog.show();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(p);
    }

    /**
     * 点分享目标时把卡片截成图片分享出去
     */
    private void bindShare(View dialogView, int id, final View card, final int titleId, final SHARE_MEDIA media) {
        dialogView.findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card is drawn into the drawing cache and cut to its measured size as a
                // bitmap, and then the cache is released. Each tap therefore captures the card as
                // it looks at that moment.
                card.setDrawingCacheEnabled(true);
                card.buildDrawingCache();
                Bitmap bitmap = Bitmap.createBitmap(card.getDrawingCache(), 0, 0, card.getMeasuredWidth(), card.getMeasuredHeight());
                card.setDrawingCacheEnabled(false);
                card.destroyDrawingCache();
                new UMShare(mContext).TKPictureShare(getString(titleId), bitmap, media);
            }
        });
    }

    //endregion

    //region 轮播图和广告 ----------------------------------------------------------------------------

    @Override
    public void showInformationCarouselData(List<ZYInformationCarousel.DataBean> informationCarousel) {
        // A null or empty result keeps the current banner and click list unchanged.
        if (informationCarousel == null || informationCarousel.isEmpty()) {
            return;
        }
        mCarouselList.clear();
        List<String> images = new ArrayList<>();
        for (ZYInformationCarousel.DataBean bean : informationCarousel) {
            // Entries without an image are dropped from both lists together, which keeps banner
            // positions aligned with mCarouselList.
            if (bean != null && !TextUtils.isEmpty(bean.getNewImage())) {
                mCarouselList.add(bean);
                images.add(bean.getNewImage());
            }
        }
        // Style and indicator gravity are passed as raw ints. Slides change every 3000 ms, and
        // clicks come back to OnBannerClick.
        questionsBander.setBannerStyle(1)
                .setImageLoader(new GlideLoader())
                .setImages(images)
                .setBannerAnimation(Transformer.Default)
                .setDelayTime(3000)
                .isAutoPlay(true)
                .setIndicatorGravity(6)
                .setOnBannerListener(this)
                .start();
    }

    @Override
    public void OnBannerClick(int position) {
        // Guards against positions beyond the filtered list, which would otherwise throw
        // IndexOutOfBoundsException.
        if (position >= mCarouselList.size()) {
            return;
        }
        ZYInformationCarousel.DataBean bean = mCarouselList.get(position);
        // 有链接或是课程广告时上报点击
        if (TextUtils.equals(bean.getAdType(), "2") || !TextUtils.isEmpty(bean.getNewSrc())) {
            mCarouselPresenter.getBannerOnClickData(bean.getTableId());
        }
        openAd(bean.getAdType(), bean.getNewTitle(), bean.getNewSrc(), bean.getTableId(), bean.getTargetId(),
                bean.getAppletsId(), bean.getPageUrl(), bean.getPageParameters());
    }

    /**
     * 广告类型：0、1 网页，2 课程详情，3 不跳转，4 小程序，5 切到课程标签
     */
    private void openAd(String adType, String title, String url, String tableId, String targetId,
                        String appletsId, String pageUrl, String pageParameters) {
        // TextUtils.equals accepts null, so a null type matches no branch and nothing opens. Type
        // 3 and any unlisted value also fall through.
        if (TextUtils.equals(adType, "0") || TextUtils.equals(adType, "1")) {
            if (!TextUtils.isEmpty(url)) {
                IntentUtils.goWebPage(mContext, title, url, tableId);
            }
        } else if (TextUtils.equals(adType, "2")) {
            Intent intent = new Intent(mContext, ZYCourseDetailsActivity.class);
            // Integer.valueOf throws NumberFormatException when targetId is not a decimal integer,
            // for example when it is null or empty.
            intent.putExtra("packageId", Integer.valueOf(targetId));
            intent.putExtra("TableId", tableId);
            startActivity(intent);
        } else if (TextUtils.equals(adType, "4")) {
            WXQQUtils.startWeiXinApplets(mContext, appletsId, pageUrl, pageParameters);
        } else if (TextUtils.equals(adType, "5")) {
            // Switching tabs is left to whatever listens for NavigationBarEvent on the default
            // EventBus.
            EventBus.getDefault().post(new NavigationBarEvent(true));
        }
    }

    /**
     * 横幅广告和浮动广告各取第一条
     */
    @Override
    public void showData(BannerAdBean bannerAdBean) {
        // A null result-data object skips both ads and leaves their containers as they were.
        if (bannerAdBean.getResultData() == null) {
            return;
        }
        if (OtherUtils.isNotBlank(bannerAdBean.getResultData().getHengfu())) {
            // get(0) needs a non-empty list at this point.
            final BannerAdBean.ResultDataBean.AdBean ad = bannerAdBean.getResultData().getHengfu().get(0);
            loadAdImage(ad.getImageUrl(), ivBannerAd, rlBannerAd);
            ivBannerAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click on an ad image goes straight to openAd, without the click report
                    // that OnBannerClick sends.
                    openAd(ad.getAdType(), ad.getTitle(), ad.getNewSrc(), ad.getTableId(), ad.getTargetId(),
                            ad.getAppletsId(), ad.getPageUrl(), ad.getPageParameters());
                }
            });
        }
        if (OtherUtils.isNotBlank(bannerAdBean.getResultData().getPiaofu())) {
            final BannerAdBean.ResultDataBean.AdBean ad = bannerAdBean.getResultData().getPiaofu().get(0);
            loadAdImage(ad.getImageUrl(), ivFloatingAd, llFloatingAdClose);
            // The close button becomes visible at once, but its container appears only after the
            // image loads.
            ivFloatingAdClose.setVisibility(View.VISIBLE);
            ivFloatingAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openAd(ad.getAdType(), ad.getTitle(), ad.getNewSrc(), ad.getTableId(), ad.getTargetId(),
                            ad.getAppletsId(), ad.getPageUrl(), ad.getPageParameters());
                }
            });
        }
    }

    /**
     * 图片加载成功才显示广告
     */
    private void loadAdImage(String url, final ImageView imageView, final View container) {
        // Loads the image through Glide as a Bitmap. The container stays as it was until the load
        // finishes, then it is shown on success or hidden on failure.
        Glide.with(mContext).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                imageView.setImageBitmap(bitmap);
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                container.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void showData(PlannerBean data) {
    }

    @Override
    public void showData(EmptyBean data) {
    }

    /**
     * Static, so it holds no reference to the fragment. Loading with the application context ties
     * Glide's request to the app's lifetime rather than to a screen's.
     */
    private static class GlideLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context.getApplicationContext()).load(path).into(imageView);
        }
    }

    //endregion
}
