/*
 * Shows the result report for a finished paper. init reads the launching Intent's extras, then
 * either uploads the cached answers (no record id given) or asks for a stored record by its id.
 * showData handles the two result types: an upload result is shown from the upload bean plus the
 * cache, and a question list is numbered, stored in ZYSubjectCacheManager and then shown from the
 * cache. mZuoTiType picks the layout: 2 gives a five-column grid with right-answer counts, other
 * values give a list with scores. Clicks open analysis or redo screens in ZYDatiActivity, start a
 * permission-checked share, or release answer-session memory before leaving.
 */
package com.zalronix.kaoyantkt.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.adapter.subject.DatiReportAdapter;
import com.zalronix.kaoyantkt.adapter.subject.DatiReportSubjectAdapter;
import com.zalronix.kaoyantkt.config.ZYDatiConfig;
import com.zalronix.kaoyantkt.customview.ArcProgress;
import com.zalronix.kaoyantkt.customview.share.OnShareItemClickListener;
import com.zalronix.kaoyantkt.customview.share.ShareBean;
import com.zalronix.kaoyantkt.customview.share.ShareDialog;
import com.zalronix.kaoyantkt.datacache.ZYDatiApi;
import com.zalronix.kaoyantkt.datacache.ZYSubjectCacheManager;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.DatikaBean;
import com.zalronix.kaoyantkt.httpbean.QuestionsBean;
import com.zalronix.kaoyantkt.httpbean.ZYBaseHttpBean;
import com.zalronix.kaoyantkt.httpbean.ZYPaperQuestionListBean;
import com.zalronix.kaoyantkt.httpbean.ZYUploadExamAnswersBean;
import com.zalronix.kaoyantkt.interf.subjectinterf.OnDatikaItemClickListener;
import com.zalronix.kaoyantkt.presenter.ZYDatiGetTimuPresenter;
import com.zalronix.kaoyantkt.presenter.ZYUploadExamAnswerPresenter;
import com.zalronix.kaoyantkt.utils.TimeUtil;
import com.zalronix.kaoyantkt.utils.UMShare;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 答题情况
 */

public class ZYSubjectReportActivity extends BaseActivity {
    @BindView(R.id.top_title_back)
    ImageView topTitleBack;
    @BindView(R.id.top_title_content_tv)
    TextView mTitleView;//标题文本
    @BindView(R.id.report_use_time_text)
    TextView reportUseTimeText;//用时
    @BindView(R.id.report_use_time)
    TextView mSpendTimeView;//用时内容
    /**
     * Despite its label, both report methods set this view to the same formatted time as
     * mSpendTimeView.
     */
    @BindView(R.id.report_zongfen_text)
    TextView reportZongfenText;//总分
    /**
     * Shows the quanZhanScore value from the cache bean or the upload bean, with a 分 suffix.
     */
    @BindView(R.id.report_zongfen)
    TextView mZongFenView;//总分内容
    /**
     * An ArcProgress, not text; only the mode-2 layout uses it, with the paper size as max and the
     * right-answer count as progress.
     */
    @BindView(R.id.report_defen_progress_text)//得分详情
            ArcProgress reportDefenProgressText;
    /**
     * Used by the non-grid layout: max is the total score and progress is the score, both
     * truncated to int.
     */
    @BindView(R.id.report_defen_progress)
    ArcProgress mArcProgress;//得分进度条
    @BindView(R.id.report_defen_zhengquelv_text)
    TextView reportDefenZhengquelvText;//正确率内容
    @BindView(R.id.report_defen_zhengquelv)
    TextView mZhengQueLvTextView;//正确率文本
    @BindView(R.id.report_all_subject_jiexi)
    TextView reportAllSubjectJiexi;//全部解析
    @BindView(R.id.report_error_subject_jiexi)
    TextView reportErrorSubjectJiexi;//错题解析
    @BindView(R.id.report_redo)
    TextView reportRedo;//整卷重做
    @BindView(R.id.dati_report_recyclerview)
    RecyclerView mRecyclerView;//所有试题
    @BindView(R.id.dati_report_defen_text)
    TextView datiReportDefenText;
    @BindView(R.id.dati_top_arc_progress)
    RelativeLayout datiTopArcProgress;
    @BindView(R.id.dati_top_arc_progress_text)
    RelativeLayout datiTopArcProgressText;
    @BindView(R.id.dati_top_total)
    TextView datiTopTotal;
    @BindView(R.id.top_share_view)
    LinearLayout topShareView;
    @BindView(R.id.dati_report_tv)
    TextView datiReportTv;
    @BindView(R.id.dati_report_defen)
    TextView mDefenTextview;
    @BindView(R.id.dati_report_defentwo)
    TextView mDefenTwoTextview;
    @BindView(R.id.activity_subject_number)
    TextView activitySubjectNumber;
    @BindView(R.id.activity_subject_number_total)
    TextView activitySubjectNumberTotal;
    @BindView(R.id.activity_subject_title)
    TextView activitySubjectTitle;
    @BindView(R.id.activity_subject_report_rl)
    RelativeLayout activitySubjectReportRl;
    @BindView(R.id.defen_layout)
    RelativeLayout defenLayout;
    @BindView(R.id.defen_layout_text)
    RelativeLayout defenLayoutText;
    @BindView(R.id.activity_subject_all)
    LinearLayout activitySubjectAll;
    @BindView(R.id.activity_subject_title_tv)
    TextView activitySubjectTitleTv;
    @BindView(R.id.activity_subject_report_rl_two)
    RelativeLayout activitySubjectReportRlTwo;
    /**
     * Mirrors the bean held by ZYSubjectCacheManager and is re-read from the cache each time a
     * report is shown, so the cache stays the source of truth.
     */
    private ZYPaperQuestionListBean mPaperQuestionListBean; // 试题封装对象
    private String mPaperName; // 试卷名称
    /**
     * Starts from the Intent extra but is overwritten with the bean's paper id whenever a report
     * is shown; the analysis, redo and share steps pass on that later value.
     */
    private int mPaperId; // 试卷id
    private int mPaperType; // 试卷类型
    private int mZuoTiModel; // 做题模式
    /**
     * Shared by several paths: showData leaves the count of numbered items here, and the analysis
     * launchers overwrite it with a cache count before passing it on as key_index.
     */
    private int index;
    private int mLanMuId;
    private DecimalFormat mDecimalFormat = new DecimalFormat("0.0");
    private ZYUploadExamAnswerPresenter mUploadExamAnswerPresenter; // 上传答案器
    /**
     * Only passed on to the answer upload.
     */
    private int mYiZuoShiTiShu;
    private ShareDialog mShareDialog; // 分享弹出窗
    private ShareBean mShareBean;
    /**
     * Empty means a fresh submission still to upload. The upload result fills it in, and it is
     * later put into the share URL.
     */
    private String mRId;
    private ZYDatiGetTimuPresenter mDatiGetTimuPresenter;
    /**
     * Only passed on to the answer upload.
     */
    private int isBaoCun;
    /**
     * Value 2 selects the grid answer-card layout; any other value selects the scored list layout.
     */
    private int mZuoTiType;
    /**
     * When the launcher supplies it, it replaces the bean's total score in the top total line.
     */
    private String mManFen;
    private String mScoreFormat;//得分
    /**
     * Kept between share actions, so a link found once stays in use even if a later cache bean has
     * none.
     */
    private String fenXiangLianJie;

    @Override
    public int getLayoutID() {
        return R.layout.activity_subject_report;
    }

    @Override
    public void init() {
        mTitleView.setText(R.string.strDatiReport);
        mScoreFormat = getString(R.string.strScore);
        // Registers this screen with the application-wide activity holder.
        ZYApplicationLike.getInstance().addActivity(this);
        topShareView.setVisibility(View.VISIBLE);
        // 接收数据
        Intent intent = getIntent();
        // Each extra falls back to a default when the launcher omits it, for example mode 1, exam
        // type 2 and a done-count of 1.
        isBaoCun = intent.getIntExtra("key_baocun", 0);
        mPaperId = intent.getIntExtra("key_paper_id", 0);
        mPaperName = intent.getStringExtra("key_paper_name");
        mPaperType = intent.getIntExtra("key_paper_type", 3);
        mZuoTiModel = intent.getIntExtra("key_mode", 1);
        mYiZuoShiTiShu = intent.getIntExtra("key_yizuoshiti", 1);
        mLanMuId = intent.getIntExtra("key_lanmuid", 0);
        mZuoTiType = intent.getIntExtra("key_kaoshi_moshi", 2);
        // Stays null when the extra is absent, which showPaperReport and showUploadPaperReport
        // take to mean the bean's own total should be shown.
        mManFen = intent.getStringExtra("key_manfen");
        index = intent.getIntExtra("key_index", 0);
        // Mode 2 swaps in the second header layout and hides the block named activitySubjectAll.
        // INVISIBLE keeps that block's space, unlike GONE.
        if (mZuoTiType == 2) {
            datiReportTv.setText("答题卡");
            activitySubjectAll.setVisibility(View.INVISIBLE);
            activitySubjectReportRl.setVisibility(View.GONE);
            activitySubjectReportRlTwo.setVisibility(View.VISIBLE);
        } else {
            datiReportTv.setText("答题情况");
            activitySubjectAll.setVisibility(View.VISIBLE);
            activitySubjectReportRlTwo.setVisibility(View.GONE);
            activitySubjectReportRl.setVisibility(View.VISIBLE);
        }
        // mRId is assigned only for a non-null extra, so without one it keeps its default of null.
        if (intent.getStringExtra("key_rid") != null) {
            mRId = intent.getStringExtra("key_rid");
        }
        // TextUtils.isEmpty treats null and "" alike, so both lead to the upload path; any other
        // value is a record id to fetch.
        if (TextUtils.isEmpty(mRId)) {
            uploadExamAnswers();
        } else {
            loadNetworkDatiReport();
        }
    }

    /**
     * Fetches an already-saved answer record; it needs a positive paper id and an mRId that
     * Integer.parseInt can read.
     */
    private void loadNetworkDatiReport() {
        if (mPaperId > 0) {
            // The presenter is created once and then reused.
            if (mDatiGetTimuPresenter == null) {
                mDatiGetTimuPresenter = new ZYDatiGetTimuPresenter(this, this);
            }
            mDatiGetTimuPresenter.getTimuList(mPaperId, mZuoTiType, 0, Integer.parseInt(mRId), 0);
        } else {
            showInfo(R.string.strPaperIdError);
        }
    }

    /**
     * 显示从网络获取的答题报告
     */
    @SuppressLint("SetTextI18n")
    private void showPaperReport() {
        // Reads the bean that showData has just stored in the cache, so this runs only after that
        // store.
        mPaperQuestionListBean = ZYSubjectCacheManager.getInstance().getPaperQuestionListBean();
        if (mPaperQuestionListBean != null) {
            mPaperId = mPaperQuestionListBean.getPaperId();
            // When the spend time is null or "0", the time shown comes from getShengYuShiJian
            // instead; either string must parse as an int for TimeUtil.formatTime.
            if (mPaperQuestionListBean.getSpendTime() == null || mPaperQuestionListBean.getSpendTime().equals("0")) {
                mSpendTimeView.setText(TimeUtil.formatTime(Integer.parseInt(mPaperQuestionListBean.getShengYuShiJian())));
                reportZongfenText.setText(TimeUtil.formatTime(Integer.parseInt(mPaperQuestionListBean.getShengYuShiJian())));
            } else {
                mSpendTimeView.setText(TimeUtil.formatTime(Integer.parseInt(mPaperQuestionListBean.getSpendTime())));
                reportZongfenText.setText(TimeUtil.formatTime(Integer.parseInt(mPaperQuestionListBean.getSpendTime())));
            }
            if (mZuoTiType == 2) {
                // Grid path: five cells per row, with nested scrolling off so the list scrolls
                // with the surrounding page.
                mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
                mRecyclerView.setNestedScrollingEnabled(false);
                List<QuestionsBean> testDatika = ZYSubjectCacheManager.getInstance().getTestDatikaList(false);
                DatiReportSubjectAdapter mDatiReportAdapter = new DatiReportSubjectAdapter(mContext, testDatika, mZuoTiType);
                mDatiReportAdapter.setOnDatikaItemClickListener(mOnDatikaItemClickListener);
                mRecyclerView.setAdapter(mDatiReportAdapter);
                // Shows right answers over the paper size, e.g. 8 and 10, and the arc uses the
                // same two numbers.
                activitySubjectNumber.setText(ZYSubjectCacheManager.getInstance().getPaperRightSize() + "");
                activitySubjectNumberTotal.setText(ZYSubjectCacheManager.getInstance().getPaperSize() + "");
                reportDefenProgressText.setMax(ZYSubjectCacheManager.getInstance().getPaperSize());
                reportDefenProgressText.setProgress(ZYSubjectCacheManager.getInstance().getPaperRightSize());
                // The rate is scaled and truncated, so 0.875 shows as 87%.
                reportDefenZhengquelvText.setText((int) (ZYSubjectCacheManager.getInstance().getPaperRightRate() * 100) + "%");
            } else {
                mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                mRecyclerView.setNestedScrollingEnabled(false);
                List<DatikaBean> datikaList = ZYSubjectCacheManager.getInstance().getDatikaList(false);
                DatiReportAdapter mDatiReportAdapter = new DatiReportAdapter(this, datikaList, mZuoTiType);
                mDatiReportAdapter.setOnDatikaItemClickListener(mOnDatikaItemClickListener);
                mRecyclerView.setAdapter(mDatiReportAdapter);

                // The score string goes on screen exactly as the bean holds it, with no number
                // formatting.
                mDefenTextview.setText(mPaperQuestionListBean.getDeFen());
                mDefenTwoTextview.setText(mPaperQuestionListBean.getDeFen());
                mZongFenView.setText(Float.parseFloat(ZYSubjectCacheManager.getInstance().getPaperQuestionListBean().getQuanZhanScore()) + "分");
                // Float values are truncated for the arc, so a total of "100.5" becomes a max of
                // 100.
                mArcProgress.setMax((int) Float.parseFloat(mPaperQuestionListBean.getTotalScore()));
                mArcProgress.setProgress((int) Float.parseFloat(mPaperQuestionListBean.getDeFen()));
                if (mManFen == null) {
                    datiTopTotal.setText("总分:" + mPaperQuestionListBean.getTotalScore() + "分");
                } else {
                    datiTopTotal.setText("总分:" + mManFen + "分");
                }
                mZhengQueLvTextView.setText((int) (ZYSubjectCacheManager.getInstance().getPaperRightRate() * 100) + "%");
            }
            // The summary text is chosen from the same truncated percentage in both layouts.
            ShowText((int) (ZYSubjectCacheManager.getInstance().getPaperRightRate() * 100));
        } else {
            showInfo(R.string.strDataError);
        }
    }

    /**
     * Picks a title and message from four bands: 0–49, 50–69, 70–85, and everything else. So 85
     * falls in the third band and 86 in the fourth, and a negative value also ends up in the
     * fourth.
     */
    private void ShowText(int paperRightRate) {
        if (0 <= paperRightRate && paperRightRate < 50) {
            activitySubjectTitle.setText(R.string.strStudyLowTitle);
            activitySubjectTitleTv.setText(R.string.strStudyLow);
        } else if (50 <= paperRightRate && paperRightRate < 70) {
            activitySubjectTitle.setText(R.string.strStudyTitleTwo);
            activitySubjectTitleTv.setText(R.string.strStudyTwo);
        } else if (70 <= paperRightRate && paperRightRate < 86) {
            activitySubjectTitle.setText(R.string.strStudyTitleThree);
            activitySubjectTitleTv.setText(R.string.strStudyThree);
        } else {
            activitySubjectTitle.setText(R.string.strStudyTitleFour);
            activitySubjectTitleTv.setText(R.string.strStudyFour);
        }
    }

    /**
     * 上传答案
     */
    private void uploadExamAnswers() {
        // The presenter is created once and then reused.
        if (mUploadExamAnswerPresenter == null) {
            mUploadExamAnswerPresenter = new ZYUploadExamAnswerPresenter(this);
        }
        long paperStartTime = ZYDatiConfig.getPaperStartTime(this, mPaperId);
        long paperEndTime = System.currentTimeMillis();
        // Without a cached bean only the data-error notice is shown.
        if (mPaperQuestionListBean == null) {
            mPaperQuestionListBean = ZYSubjectCacheManager.getInstance().getPaperQuestionListBean();
        }
        if (mPaperQuestionListBean == null) {
            showInfo(R.string.strDataError);
            return;
        }
        // A null spend time is stored as "0" so Integer.parseInt gets a number. The bean then
        // holds "0", which makes showUploadPaperReport show the getShengYuShiJian time.
        if (mPaperQuestionListBean.getSpendTime() == null) {
            mPaperQuestionListBean.setSpendTime("0");
            mUploadExamAnswerPresenter.uploadExamAnswers(mPaperId, paperStartTime, paperEndTime, ZYSubjectCacheManager.getInstance().getAnswerList(), Integer.parseInt(mPaperQuestionListBean.getSpendTime()), isBaoCun, mZuoTiType, mYiZuoShiTiShu);
        } else {
            mUploadExamAnswerPresenter.uploadExamAnswers(mPaperId, paperStartTime, paperEndTime, ZYSubjectCacheManager.getInstance().getAnswerList(), Integer.parseInt(mPaperQuestionListBean.getSpendTime()), isBaoCun, mZuoTiType, mYiZuoShiTiShu);
        }
    }

    @OnClick({R.id.top_title_back, R.id.activity_subject_bt, R.id.top_share_view, R.id.report_error_subject_jiexi, R.id.report_all_subject_jiexi, R.id.report_redo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_title_back: // 结束页
                // Answer-session memory is released before finishing, so the next paper starts
                // from an empty session.
                ZYDatiApi.releaseDatiMemory();
                finish();
                break;
            case R.id.top_share_view: // 分享
                // A new dialog is built on each click and kept in the field so the permission
                // callbacks can dismiss it.
                mShareDialog = new ShareDialog(this);
                mShareDialog.setOnShareItemClickListenerr(mOnShareItemClickListener);
                mShareDialog.show();
                break;
            case R.id.report_error_subject_jiexi: // 错题解析
                // Error-only analysis; startViewJieXiActivity stops with a notice when there are
                // no wrong answers.
                startViewJieXiActivity(true, 0);
                break;
            case R.id.report_all_subject_jiexi: // 全部解析
                startViewJieXiActivity(false, 0);
                break;
            case R.id.report_redo: // 重做
                // Memory is released before redoPaper starts the new answering screen and closes
                // this one.
                ZYDatiApi.releaseDatiMemory();
                redoPaper();
                break;
            case R.id.activity_subject_bt:
                // This button leads to ZYFuntalkActivity and passes no extras.
                Intent activity_subject_bt = new Intent(this, ZYFuntalkActivity.class);
                startActivity(activity_subject_bt);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Memory is released after the superclass handles back, in the same way as the top back
        // button.
        super.onBackPressed();
        ZYDatiApi.releaseDatiMemory();
    }

    @Override
    public void showData(ZYBaseHttpBean data) {
        if (data instanceof ZYPaperQuestionListBean) {
            ZYPaperQuestionListBean bean = (ZYPaperQuestionListBean) data;
            // Numbering restarts from zero on each question list, replacing the value that came in
            // the Intent.
            index = 0;
            int size = 0;
            // 为每道题及其小题编号
            for (int i = 0; i < bean.getQuestions().size(); i++) {
                QuestionsBean questionsBean = bean.getQuestions().get(i);
                // Every sbjType must be a numeric string here.
                int sbjType = Integer.parseInt(questionsBean.getSbjType());
                if (sbjType <= 5) {
                    questionsBean.setBigIndex(size);
                    questionsBean.setIndex(index);
                    index++;
                } else if (sbjType == 16 || sbjType == 17 || sbjType == 20) {
                    List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = questionsBean.getSbjSubContentList();
                    if (sbjSubContentList != null && sbjSubContentList.size() > 0) {
                        for (int j = 0; j < sbjSubContentList.size(); j++) {
                            sbjSubContentList.get(j).setBigIndex(size);
                            sbjSubContentList.get(j).setIndex(index);
                            // Runs on each sub-item, so the parent ends up with the index of its
                            // last sub-item.
                            questionsBean.setIndex(index);
                            index++;
                        }
                    } else {
                        questionsBean.setBigIndex(size);
                        questionsBean.setIndex(index);
                        index++;
                    }
                }
                size++;
            }
            // Stored before showPaperReport runs, because that method reads the bean back from the
            // cache.
            ZYSubjectCacheManager.getInstance().setPaperQuestionListBean(bean);
            showPaperReport();
        } else if (data instanceof ZYUploadExamAnswersBean) {
            ZYUploadExamAnswersBean bean = (ZYUploadExamAnswersBean) data;
            // The returned record id is kept for the share URL.
            mRId = bean.getRid();
            showUploadPaperReport(bean);
            hideProgress();
        }
    }

    /**
     * 进入解析界面
     *
     * @param isViewError 是否查看错题
     * @param errorIndex  错题list位置
     */
    private void startViewJieXiActivity(boolean isViewError, int errorIndex) {
        // 是否返回的是错题集合
        if (isViewError) {
            List<QuestionsBean> errorSubjectList = ZYSubjectCacheManager.getInstance().getErrorSubjectList(true);
            index = ZYSubjectCacheManager.getInstance().getErrorCont();
            // The count is read before this check, so index changes even when the method returns
            // without starting anything.
            if (errorSubjectList == null || errorSubjectList.size() == 0) {
                showInfo("当前无错题");
                return;
            }
        } else {
            index = ZYSubjectCacheManager.getInstance().getWholeCont();
        }
        Intent intent = new Intent(this, ZYDatiActivity.class);
        intent.putExtra("key_paper_id", mPaperId);
        intent.putExtra("key_paper_name", mPaperName);
        intent.putExtra("key_paper_type", mPaperType);

        intent.putExtra("key_lanmuid", mLanMuId);
        intent.putExtra("key_view_error", isViewError);
        intent.putExtra("key_subject_id", errorIndex);
        // Mode 3 opens the answering screen for analysis, as the comment on the same extra in
        // startViewActivity says.
        intent.putExtra("key_mode", 3);
        intent.putExtra("key_index", index);
        intent.putExtra("key_isIndex", "0");
        startActivity(intent);
    }

    /**
     * 整卷重做
     */
    private void redoPaper() {
        // Restarts the paper in mode 1 with key_redo 1, and finishes this report so back does not
        // return to a stale result.
        Intent intent = new Intent(this, ZYDatiActivity.class);
        intent.putExtra("key_paper_id", mPaperId);
        intent.putExtra("key_paper_name", mPaperName);
        intent.putExtra("key_paper_type", mPaperType);
        intent.putExtra("key_mode", 1);
        intent.putExtra("key_kaoshi_moshi", mZuoTiType);
        intent.putExtra("key_lanmuid", mLanMuId);
        intent.putExtra("key_redo", 1);
        intent.putExtra("key_isIndex", "0");
        startActivity(intent);
        finish();
    }

    /**
     * 各题型点击事件
     */
    private OnDatikaItemClickListener mOnDatikaItemClickListener = new OnDatikaItemClickListener() {
        @Override
        public void onDatikaItemClick(QuestionsBean item, int position, int subsetPosition, int bigIndex) {
            startViewActivity(position, subsetPosition, bigIndex);
        }
    };

    /**
     * 进入解析页
     */
    private void startViewActivity(int position, int subsetPosition, int bigIndex) {
        // Passes the list position, the sub-item position and the bigIndex of the tapped question.
        // anliBaoGao marks that the request comes from the report, and key_redo 0 keeps the saved
        // answers.
        index = ZYSubjectCacheManager.getInstance().getWholeCont();
        Intent intent = new Intent(this, ZYDatiActivity.class);
        intent.putExtra("key_paper_id", mPaperId);
        intent.putExtra("key_paper_name", mPaperName);
        intent.putExtra("key_paper_type", mPaperType);
        intent.putExtra("key_mode", 3); // 答案解析
        intent.putExtra("key_view_error", false);
        intent.putExtra("key_lanmuid", mLanMuId);
        intent.putExtra("key_redo", 0);
        intent.putExtra("key_kaoshi_moshi", mZuoTiType);
        intent.putExtra("position", position);
        intent.putExtra("anlipostion", bigIndex);
        intent.putExtra("anliBaoGao", true);
        intent.putExtra("key_smallpostion", subsetPosition);
        intent.putExtra("key_index", index);
        startActivity(intent);
    }

    /**
     * 分享点击事件回调
     */
    private OnShareItemClickListener mOnShareItemClickListener = new OnShareItemClickListener() {
        @Override
        public void onItemClick(ShareBean shareBean) {
            // The chosen platform is stored first, because doShareAction reads it only after
            // permission is granted.
            mShareBean = shareBean;
            // 动态权限申请
            AndPermission.with(ZYSubjectReportActivity.this)
                    .runtime() // 运行时权限申请
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE) // 设置申请的权限
                    .onGranted(new Action<List<String>>() { // 权限申请成功
                        @Override
                        public void onAction(List<String> data) {
                            doShareAction();
                            if (mShareDialog != null) {
                                mShareDialog.dismiss();
                            }
                        }
                    }).onDenied(new Action<List<String>>() { // 权限申请失败
                @Override
                public void onAction(List<String> data) {
                    ZYCustomToast.show("请开启对应权限");
                    if (mShareDialog != null) {
                        mShareDialog.dismiss();
                    }
                }
            }).start(); // 开始运行权限申请
        }
    };

    /**
     * 分享操作
     */
    private void doShareAction() {
        // The link is read from the cache bean only when that bean and its link both exist;
        // otherwise any earlier value stays.
        if (ZYSubjectCacheManager.getInstance().getPaperQuestionListBean() != null) {
            if (ZYSubjectCacheManager.getInstance().getPaperQuestionListBean().getBaoGaoFenXiangLianJie() != null) {
                fenXiangLianJie = ZYSubjectCacheManager.getInstance().getPaperQuestionListBean().getBaoGaoFenXiangLianJie();
            }
        }

        // Sharing needs a non-empty link and a non-empty paper name. For example, a link L with
        // rid 12 and paper type 3 gives L?Rid=12&PaperType=3.
        if (fenXiangLianJie != null && !TextUtils.isEmpty(fenXiangLianJie) && !TextUtils.isEmpty(mPaperName)) {
            String shareUrl = fenXiangLianJie + "?Rid=" + mRId + "&PaperType=" + mPaperType;
            UMShare mShare = new UMShare(this);
            mShare.share(mShareBean.getSnsPlatform(), getString(R.string.app_name)
                    , getString(R.string.strShare), shareUrl);
            // Records the platform in the statistics, using the same platform the share went to.
            PlatformClick(mShareBean.getSnsPlatform().mKeyword);
        } else {
            showInfo(R.string.strShareUrlNotExist);
        }
    }

    /**
     * 友盟统计
     */
    public void PlatformClick(String jb) {
        if (jb.equalsIgnoreCase("qq")) {
            MobclickAgent.onEvent(mContext, "events_qq_share_answer");
        } else if (jb.equalsIgnoreCase("qzone")) {
            MobclickAgent.onEvent(mContext, "events_qq_platform_share_answer");
        } else if (jb.equalsIgnoreCase("wechat")) {
            MobclickAgent.onEvent(mContext, "events_wx_share_answer");
        } else if (jb.equalsIgnoreCase("wxcircle")) {
            MobclickAgent.onEvent(mContext, "events_wx_platform_share_answer");
        }
    }

    @Override
    public void showError(String errorMsg) {
        // Any request error closes the report after the base class handles the message.
        super.showError(errorMsg);
        finish();
    }

    /**
     * 显示上传答案后的界面
     *
     * @param bean 答案报告类
     */
    @SuppressLint("SetTextI18n")
    private void showUploadPaperReport(ZYUploadExamAnswersBean bean) {
        mPaperQuestionListBean = ZYSubjectCacheManager.getInstance().getPaperQuestionListBean();
        if (mPaperQuestionListBean != null) {
            mPaperId = mPaperQuestionListBean.getPaperId();
            if (mPaperQuestionListBean.getSpendTime() == null || mPaperQuestionListBean.getSpendTime().equals("0")) {
                mSpendTimeView.setText(TimeUtil.formatTime(Integer.parseInt(mPaperQuestionListBean.getShengYuShiJian())));
                reportZongfenText.setText(TimeUtil.formatTime(Integer.parseInt(mPaperQuestionListBean.getShengYuShiJian())));
            } else {
                mSpendTimeView.setText(TimeUtil.formatTime(Integer.parseInt(mPaperQuestionListBean.getSpendTime())));
                reportZongfenText.setText(TimeUtil.formatTime(Integer.parseInt(mPaperQuestionListBean.getSpendTime())));
            }
            if (mZuoTiType == 2) {
                mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
                mRecyclerView.setNestedScrollingEnabled(false);
                List<QuestionsBean> testDatika = ZYSubjectCacheManager.getInstance().getTestDatikaList(false);
                DatiReportSubjectAdapter mDatiReportAdapter = new DatiReportSubjectAdapter(mContext, testDatika, mZuoTiType);
                mDatiReportAdapter.setOnDatikaItemClickListener(mOnDatikaItemClickListener);
                mRecyclerView.setAdapter(mDatiReportAdapter);
                activitySubjectNumber.setText(ZYSubjectCacheManager.getInstance().getPaperRightSize() + "");
                activitySubjectNumberTotal.setText(ZYSubjectCacheManager.getInstance().getPaperSize() + "");
                reportDefenProgressText.setMax(ZYSubjectCacheManager.getInstance().getPaperSize());
                reportDefenProgressText.setProgress(ZYSubjectCacheManager.getInstance().getPaperRightSize());
                reportDefenZhengquelvText.setText((int) (ZYSubjectCacheManager.getInstance().getPaperRightRate() * 100) + "%");

            } else {
                mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                mRecyclerView.setNestedScrollingEnabled(false);
                List<DatikaBean> datikaList = ZYSubjectCacheManager.getInstance().getDatikaList(false);
                DatiReportAdapter mDatiReportAdapter = new DatiReportAdapter(this, datikaList, mZuoTiType);
                mDatiReportAdapter.setOnDatikaItemClickListener(mOnDatikaItemClickListener);
                mRecyclerView.setAdapter(mDatiReportAdapter);

                mPaperQuestionListBean = ZYSubjectCacheManager.getInstance().getPaperQuestionListBean();
                mPaperId = mPaperQuestionListBean.getPaperId();
                // Parsing as a float and then joining to a string changes the score's text form,
                // e.g. "80" becomes "80.0". showPaperReport shows the raw string instead.
                mDefenTextview.setText(Float.parseFloat(bean.getScore()) + "");
                mDefenTwoTextview.setText(Float.parseFloat(bean.getScore()) + "");
                mZongFenView.setText(Float.parseFloat(bean.getQuanZhanScore()) + "分");
                // As in showPaperReport, the arc max and progress are truncated floats, so a score
                // of "79.5" fills the arc to 79.
                mArcProgress.setMax((int) Float.parseFloat(bean.getTotalScore()));
                mArcProgress.setProgress((int) Float.parseFloat(bean.getScore()));

                if (mManFen == null) {
                    datiTopTotal.setText("总分:" + bean.getTotalScore() + "分");
                } else {
                    datiTopTotal.setText("总分:" + mManFen + "分");
                }
                mZhengQueLvTextView.setText((int) (ZYSubjectCacheManager.getInstance().getPaperRightRate() * 100) + "%");
            }
            ShowText((int) (ZYSubjectCacheManager.getInstance().getPaperRightRate() * 100));
        } else {
            showInfo(R.string.strDataError);
        }
    }
}
