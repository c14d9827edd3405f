/*
 * Runs the question-answering screen. It reads paper, mode and resume settings from the launching
 * Intent, gets the question list from ZYSubjectCacheManager or through ZYDatiGetTimuPresenter,
 * numbers it, and shows it in a ViewPager through a ZYDatiAdapter. Page changes, the adapter's
 * index callback and the answer-sheet result all lead to updateShowCurrentPageNum, which keeps the
 * progress text, progress bar and collection toggle matched to the shared mQuestionList. On each
 * page switch, the elapsed time for that question is read from the TimeView and written into the
 * cached paper bean. Exiting either discards the answers, uploads the cached answers or opens the
 * report screen.
 */
package com.zalronix.kaoyantkt.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.adapter.subject.ZYDatiAdapter;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.config.ZYAppInfoConfig;
import com.zalronix.kaoyantkt.config.ZYDatiConfig;
import com.zalronix.kaoyantkt.customview.IOSStyleDialog;
import com.zalronix.kaoyantkt.customview.SubjectUserGuideLayout;
import com.zalronix.kaoyantkt.customview.TimeView;
import com.zalronix.kaoyantkt.customview.share.OnShareItemClickListener;
import com.zalronix.kaoyantkt.customview.share.ShareBean;
import com.zalronix.kaoyantkt.customview.share.ShareDialog;
import com.zalronix.kaoyantkt.customview.subject.BaseSubjectView;
import com.zalronix.kaoyantkt.datacache.ZYDatiApi;
import com.zalronix.kaoyantkt.datacache.ZYSubjectCacheManager;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.QuestionsBean;
import com.zalronix.kaoyantkt.httpbean.ZYBaseHttpBean;
import com.zalronix.kaoyantkt.httpbean.ZYCollectionDetails;
import com.zalronix.kaoyantkt.httpbean.ZYDeleteShiTiShouCangBean;
import com.zalronix.kaoyantkt.httpbean.ZYErrorSubject;
import com.zalronix.kaoyantkt.httpbean.ZYPaperQuestionListBean;
import com.zalronix.kaoyantkt.httpbean.ZYShiTiShouCangBean;
import com.zalronix.kaoyantkt.httpbean.ZYUploadExamAnswersBean;
import com.zalronix.kaoyantkt.interf.GetIndexCallBack;
import com.zalronix.kaoyantkt.interf.subjectinterf.OnScrollToNextPageListener;
import com.zalronix.kaoyantkt.presenter.ZYDatiGetTimuPresenter;
import com.zalronix.kaoyantkt.presenter.ZYSubjectPresenter;
import com.zalronix.kaoyantkt.presenter.ZYUploadExamAnswerPresenter;
import com.zalronix.kaoyantkt.utils.StatusBarUtils;
import com.zalronix.kaoyantkt.utils.UMShare;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 答题页
 */

public class ZYDatiActivity extends BaseActivity implements OnScrollToNextPageListener {

    /**
     * Its maximum is the total count held in index, and updateShowCurrentPageNum sets its progress
     * to the current absolute index plus one.
     */
    @BindView(R.id.dati_seekbar)
    ProgressBar mDatiProgressBar;
    /**
     * Counts time either up or down. When mPaperType is 2, every call uses the *Time variants
     * (starTime, pauseTime, resumeTime, stopTime, destoryTime); otherwise it uses start, pause,
     * resume, stop and destory, so the two groups must never be mixed for one screen.
     */
    @BindView(R.id.dati_time_textview)
    TimeView mTimeView;
    /**
     * Each page view carries the tag ZYDatiAdapter's simple class name plus its position, and the
     * lifecycle methods below use that tag to find the current BaseSubjectView.
     */
    @BindView(R.id.dati_viewpage)
    ViewPager mDatiViewPager;
    /**
     * Its selected state shows whether the shown question's ShouCangId parses to a value above 0.
     */
    @BindView(R.id.dati_collction_view)
    View mCollectionView;
    @BindView(R.id.dati_progress_textview)
    TextView mProgressTextView;
    /**
     * Entry to the answer sheet. It is hidden in mode 3.
     */
    @BindView(R.id.dati_datika_view)
    LinearLayout mDatiKaView;
    /**
     * Host for the first-run guide overlay that loadSubjectData adds in exam mode.
     */
    @BindView(R.id.guide_layout)
    RelativeLayout mGuideLayout;
    /**
     * Stays null until a question list has been loaded, which is why every lifecycle forwarder
     * checks it first.
     */
    private ZYDatiAdapter mDatiAdapter;
    private boolean mPostion;
    /**
     * Taken from key_paper_id. loadNetworkData only sends a request when it is above 0, and
     * ZYDatiConfig uses it as the key for the stored start time.
     */
    private int mPaperId;
    private String mPaperName;
    /**
     * Values 1, 2 and 3 choose the practice, exam and analysis adapter modes; any other value
     * falls back to practice. Mode 3 also hides the answer-sheet entry and stops onPageSelected
     * from recording per-question time.
     */
    private int mModeType;
    /**
     * Sent to the presenter as its paper type. A value of 4 replaces the exit prompt with the
     * give-up dialog, disables the pause dialog and skips the guide overlay.
     */
    private int mKaoShiType;
    private ZYDatiAdapter.Mode mMode;
    /**
     * A value of 2 selects the TimeView *Time methods and opens ZYTestDaTiKaActivity instead of
     * ZYDatikaActivity as the answer sheet.
     */
    private int mPaperType;
    /**
     * The question number (TiHao) to resume at. A positive YiZuoTiMuShu from the loaded paper
     * overrides it.
     */
    private int mYiZuoShiTi;
    /**
     * The starting value handed to the TimeView. It is reset to 0 whenever previous answers are
     * cleared.
     */
    private int mSpendTime;
    private int mLanMuId;
    /**
     * Sent to the presenter. In non-analysis mode a value of 1 clears earlier answers and opens
     * page 0 instead of resuming.
     */
    private int isReDo;
    /**
     * Read from key_tixing and parsed as a float to become the timer limit. When it is empty, the
     * paper's own limit is used, except in the mWancheng == 2 path, which parses it directly.
     */
    private String mTimeLimit;
    /**
     * When empty, the questions come from the cache, the collection bean or the error list.
     * Otherwise it is parsed as an int and sent as the record id. The upload response replaces it.
     */
    private String mRid;
    private float timeLimit;
    private int mDetele;
    /**
     * A value of 2 selects the direct time-limit parse in loadSubjectData. The exit dialog also
     * branches on it together with mDetele, and each branch dismisses, finishes and releases the
     * answering memory.
     */
    private int mWancheng;
    /**
     * A value of 1 makes the timer count up through starTime with no finish listener, and it also
     * stops the last-page overscroll from opening the answer sheet.
     */
    private int mChongzuo;
    private String mManFen;
    /**
     * The list of collected subject ids. When it is non-null in analysis mode with an empty rid,
     * the screen loads the paper and filters it down to these ids.
     */
    private ZYCollectionDetails.DataBean mCollectionDataBean;
    /**
     * Subject ids of wrong answers, used to filter the paper in analysis mode when a rid is
     * present. A missing extra leaves it null, and the filtered list is then empty.
     */
    private List<ZYErrorSubject.DataBean.SbjListBean> mSbjList;
    /**
     * Forwarded to the answer sheet and to getErrorSubjectList. It also decides whether collection
     * results update mQuestionList and the cache's collection id, or the questions in the cached
     * paper bean.
     */
    private boolean mViewError;


    //当前题号
    private int mIndexPosition;

    @Override
    public int getLayoutID() {
        return R.layout.activity_dati;
    }

    /**
     * Reads the Intent, sets the mode and timer visibility, installs the index callback, then
     * picks the data source. Analysis mode loads the collection over the network, takes the cached
     * error list, or loads by rid. The other modes use the cached paper bean, fall back to the
     * network, or load by rid.
     */
    @Override
    public void init() {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // Registers this screen with the application-wide activity list kept by ZYApplicationLike.
        ZYApplicationLike.getInstance().addActivity(this);
        // Added before any adapter is set, so the later setCurrentItem calls in init and
        // loadSubjectData reach onPageSelected.
        mDatiViewPager.addOnPageChangeListener(mOnPageChangeListener);
        //获取进度条的文本格式
        mSubjectProgressFormatter = getResources().getString(R.string.strSubjectProgress);
        Intent intent = getIntent();

        // mWrong keeps its default "1" unless the extra is present, so the many mWrong.equals
        // calls never see null. A value of "0" hides the timer, lets back simply finish, clears
        // earlier answers and opens the answer sheet in mode 3.
        if (intent.getStringExtra("key_wrong_question") != null) {
            mWrong = intent.getStringExtra("key_wrong_question");
        }
        // Defaults apply when extras are missing. Paper id 0 makes loadNetworkData show a message
        // instead of loading; mode defaults to 1, kaoshi type to 2 and paper type to 3.
        mPaperId = intent.getIntExtra("key_paper_id", 0);
        mPaperName = intent.getStringExtra("key_paper_name");
        mModeType = intent.getIntExtra("key_mode", 1);
        mKaoShiType = intent.getIntExtra("key_kaoshi_moshi", 2);
        mDetele = intent.getIntExtra("key_detele", 0);
        mPaperType = intent.getIntExtra("key_paper_type", 3);
        mYiZuoShiTi = intent.getIntExtra("key_yizuoshiti", 0);
        mSpendTime = intent.getIntExtra("key_spendtime", 0);
        mLanMuId = intent.getIntExtra("key_lanmuid", 0);
        isReDo = intent.getIntExtra("key_redo", 0);
        mTimeLimit = intent.getStringExtra("key_tixing");
        mWancheng = intent.getIntExtra("key_weiwancehng", 0);
        mChongzuo = intent.getIntExtra("key_chongzuo", 0);
        mClear = intent.getIntExtra("key_clear", 0);
        mManFen = intent.getStringExtra("key_manfen");
        // The total count used as the progress maximum. showData recomputes it for papers loaded
        // from the network, so the Intent value only remains for cached papers and the cached
        // error list.
        index = intent.getIntExtra("key_index", 0);
        anliBaoGao = intent.getBooleanExtra("anliBaoGao", false);
        // When isIndex is "0", onPageSelected reads the shouCangIndex numbering from selectIndex;
        // otherwise it reads the getIndex numbering.
        if(intent.getStringExtra("key_isIndex") != null) {
            isIndex = intent.getStringExtra("key_isIndex");
        }

        // An unchecked cast of a serializable extra. It is null when the extra is absent.
        mSbjList = (List<ZYErrorSubject.DataBean.SbjListBean>) getIntent().getSerializableExtra("key_error_id");
        //当前模式
        switch (mModeType) {
            case 1: //练习模式

                mMode = ZYDatiAdapter.Mode.MODE_LIANXI;
                mTimeView.setVisibility(View.VISIBLE);
                if (mWrong.equals("0")) {
                    mTimeView.setVisibility(View.GONE);
                }
                break;
            case 2: //考试模式
                mMode = ZYDatiAdapter.Mode.MODE_KAOSHI;
                mTimeView.setVisibility(View.VISIBLE);
                if (mWrong.equals("0")) {
                    mTimeView.setVisibility(View.GONE);
                }
                break;
            case 3: //解析模式
                mMode = ZYDatiAdapter.Mode.MODE_JIEXI;
                mTimeView.setVisibility(View.GONE);
                break;
            default:
                mMode = ZYDatiAdapter.Mode.MODE_LIANXI;
                mTimeView.setVisibility(View.VISIBLE);
                if (mWrong.equals("0")) {
                    mTimeView.setVisibility(View.GONE);
                }
                break;
        }

        // The adapter reports the current page, its absolute index and the sub-question position
        // as a string. The callback records the page, keeps the string in Positio for sharing,
        // stores the parsed sub-position on the bean (an empty string becomes 0) and refreshes the
        // progress. For example, "2" stores 2, so onPageSelected later reads sub-question 2's
        // index.
        mGetIndexCallBack = new GetIndexCallBack() {
            @Override
            public void mPosition(int mPosition , int index,int anliIndex, String Position) {
                mIndexPosition = mPosition;
                Positio= Position;
                // mIndexPosition must be a valid index into mQuestionList, and the bean at that
                // index is changed in place.
                QuestionsBean questionsBean =mQuestionList.get(mIndexPosition);
                if(!TextUtils.isEmpty(Position) && !Position.equals("")) {
                    // Integer.parseInt throws NumberFormatException if the adapter reports a
                    // non-numeric position.
                    questionsBean.setSbjSubContentPostion(Integer.parseInt(Position));// 设置小题的位置

                }else {
                    // 设置小题的位置
                    questionsBean.setSbjSubContentPostion(0);
                }
                updateShowCurrentPageNum(mIndexPosition,index);
            }
        };

        mRid = intent.getStringExtra("key_rid");
        // Analysis mode has three sources: the collection bean, the cached error list, or the
        // network when a rid is given.
        if (mModeType == 3) {
            mDatiKaView.setVisibility(View.GONE);
            if (TextUtils.isEmpty(mRid)) {

                //模组收藏
                mCollectionDataBean = (ZYCollectionDetails.DataBean) intent.getSerializableExtra("key_collection_subjects");

                if (mCollectionDataBean != null) {
                    // Collection review loads the whole paper with rid 0. loadSubjectData then
                    // filters it with selectCollectionSubject.
                    loadNetworkData(mKaoShiType, 0, 0);

                } else {
                    mViewError = intent.getBooleanExtra("key_view_error", false);
                    //错题解析
                    int position = intent.getIntExtra("position", 0);
                    int smallpostion = intent.getIntExtra("key_smallpostion", 0);
                    int anlipostion = intent.getIntExtra("anlipostion", 0);//题组内案例索引

                    // The cached error list is renumbered by selectIndex so that shouCangIndex
                    // values follow its own order.
                    mQuestionList = ZYSubjectCacheManager.getInstance().getErrorSubjectList(mViewError);
                    mQuestionList = selectIndex(mQuestionList);
                    if (mQuestionList != null && mQuestionList.size() > 0) {

                        // anlipostion tells the adapter which case inside a question group to open
                        // first.
                        mDatiAdapter = new ZYDatiAdapter(isIndex,mGetIndexCallBack, mContext, mQuestionList, mMode, mWrong, mRid, mKaoShiType, anlipostion,anliBaoGao);

                        mDatiAdapter.setPaperType(mPaperType);
                        mDatiViewPager.setAdapter(mDatiAdapter);
                        // The total comes from the Intent's key_index. For example, smallpostion 4
                        // with index 20 formats the values 5 and 20.
                        mDatiProgressBar.setMax(index);
                        String progressText = String.format(mSubjectProgressFormatter, smallpostion + 1, index);
                        mProgressTextView.setText(progressText);
                        // With position 0 onPageSelected does not fire, which is why the progress
                        // text was set just above.
                        mDatiViewPager.setCurrentItem(position);

                        QuestionsBean questionsBean = mQuestionList.get(position);
                        // ShouCangId must be a numeric string. Any value above 0 counts as
                        // collected.
                        mCollectionView.setSelected(Integer.parseInt(questionsBean.getShouCangId()) > 0);
                    }
                }

            } else {
                // mRid must be numeric here, otherwise Integer.parseInt throws.
                loadNetworkData(mKaoShiType, Integer.parseInt(mRid), 0);
            }

        } else {

            if (TextUtils.isEmpty(mRid)) {

                // A paper bean already held by the cache is reused; only when it is null is the
                // paper requested again.
                ZYPaperQuestionListBean paperQuestionListBean = ZYSubjectCacheManager.getInstance().getPaperQuestionListBean();
                if (paperQuestionListBean == null) {
                    loadNetworkData(mKaoShiType, 0, 0);
                } else {
                    loadSubjectData(paperQuestionListBean);
                }
            } else {
                loadNetworkData(mKaoShiType, Integer.parseInt(mRid), 0);
            }

        }

    }

    /**
     * On API 19 and above the layout is drawn under the status bar, and a placeholder view is
     * sized to the status bar height so the content does not slide under it. The placeholder is
     * shown only in portrait.
     */
    @Override
    protected void adjuestStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 将布局显示在状态栏
            StatusBarUtils.fullScreen(this);
            //设置view的高度
            final View top_statusbar = findViewById(R.id.top_statusbar);
            ViewGroup.LayoutParams layoutParams = top_statusbar.getLayoutParams();
            layoutParams.height = StatusBarUtils.getStatusBarHeight(this);
            top_statusbar.setLayoutParams(layoutParams);
            top_statusbar.setVisibility(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Forwards onResume to the current page's BaseSubjectView. It also sets canJump again, so the
     * last-page overscroll can open the answer sheet again after the user returns from it.
     */
    @Override
    protected void onResume() {
        if (mDatiAdapter != null) {
            // The tag must match the one ZYDatiAdapter gives each page, otherwise findViewWithTag
            // returns null and the call is skipped.
            String tag = ZYDatiAdapter.class.getSimpleName() + mDatiViewPager.getCurrentItem();
            View view = mDatiViewPager.findViewWithTag(tag);
            if (view != null && view instanceof BaseSubjectView) {
                ((BaseSubjectView) view).onResume();
            }
        }
        canJump = true;
        super.onResume();

    }

    @Override
    protected void onPause() {
        if (mDatiAdapter != null) {
            String tag = ZYDatiAdapter.class.getSimpleName() + mDatiViewPager.getCurrentItem();
            View view = mDatiViewPager.findViewWithTag(tag);
            if (view != null && view instanceof BaseSubjectView) {
                ((BaseSubjectView) view).onPause();
            }
        }
        super.onPause();
    }

    /**
     * Forwards destruction to the current page, stops the timer with the API that matches
     * mPaperType, and dismisses a showing exit dialog before the window goes away.
     */
    @Override
    protected void onDestroy() {
        if (mDatiAdapter != null) {
            String tag = ZYDatiAdapter.class.getSimpleName() + mDatiViewPager.getCurrentItem();
            View view = mDatiViewPager.findViewWithTag(tag);
            if (view != null && view instanceof BaseSubjectView) {
                ((BaseSubjectView) view).onDestroy();
            }
        }
        if (mTimeView != null) {
            if (mPaperType == 2) {
                mTimeView.destoryTime();
            } else {
                mTimeView.destory();
            }
        }
        // Cached answering data is released here only when the launcher passed key_clear = 1.
        // Otherwise it stays available to the next screen.
        if (mClear == 1) {
            ZYDatiApi.releaseDatiMemory();
        }
        if (iosStyleDialog != null && iosStyleDialog.isShowing()) {
            iosStyleDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Forwards configuration changes such as orientation to the current page view.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mDatiAdapter != null) {
            String tag = ZYDatiAdapter.class.getSimpleName() + mDatiViewPager.getCurrentItem();
            View view = mDatiViewPager.findViewWithTag(tag);
            if (view != null && view instanceof BaseSubjectView) {
                ((BaseSubjectView) view).onConfigurationChanged(newConfig);
            }
        }
    }

    /**
     * The current page view may consume the back press first. Otherwise it follows the same rules
     * as the top back button.
     */
    @Override
    public void onBackPressed() {
        if (mDatiAdapter != null) {
            String tag = ZYDatiAdapter.class.getSimpleName() + mDatiViewPager.getCurrentItem();
            View view = mDatiViewPager.findViewWithTag(tag);
            if (view != null && view instanceof BaseSubjectView) {
                if (((BaseSubjectView) view).onBackPressed()) {
                    return;
                }
            }
        }
        // Analysis mode or mWrong "0" finishes at once. Kaoshi type 4 asks to give up, and every
        // other case asks whether to save.
        if (mMode == ZYDatiAdapter.Mode.MODE_JIEXI || mWrong.equals("0")) {
            finish();
        } else {
            if (mKaoShiType == 4) {
                showGiveUpDialog();
            } else {
                showExitTipsDialog();
            }
        }
    }

    @OnClick({R.id.top_title_back, R.id.dati_time_textview, R.id.dati_datika_view, R.id.dati_collction_view, R.id.dati_share_view})
    public void onClick(View v) {
        switch (v.getId()) {


            case R.id.top_title_back:

                if (mMode == ZYDatiAdapter.Mode.MODE_JIEXI || mWrong.equals("0")) {
                    finish();
                } else {
                    if (mKaoShiType == 4) {
                        showGiveUpDialog();
                    } else {
                        showExitTipsDialog();
                    }
                }
                break;
            // Tapping the timer pauses it behind a dialog, except when kaoshi type is 4.
            case R.id.dati_time_textview:
                if (mKaoShiType != 4) {
                    showPauseDialog();
                }
                break;
            // Opens the answer sheet with request code 2001. mWrong "0" forces mode 3.
            // onActivityResult handles the page to jump to or the submit request.
            case R.id.dati_datika_view:
                if (mPaperType == 2) {
                    Intent intent = new Intent(this, ZYTestDaTiKaActivity.class);
                    if (mWrong.equals("0")) {
                        intent.putExtra("key_mode", 3);
                    } else {
                        intent.putExtra("key_mode", mModeType);
                    }
                    intent.putExtra("key_kaoshi_moshi", mPaperType);
                    intent.putExtra("key_wrong_question", mWrong);

                    intent.putExtra("key_view_error", mViewError);
                    startActivityForResult(intent, 2001);
                } else {
                    Intent intent = new Intent(this, ZYDatikaActivity.class);
                    if (mWrong.equals("0")) {
                        intent.putExtra("key_mode", 3);
                    } else {
                        intent.putExtra("key_mode", mModeType);
                    }
                    intent.putExtra("key_kaoshi_moshi", mPaperType);
                    intent.putExtra("key_wrong_question", mWrong);

                    intent.putExtra("key_view_error", mViewError);
                    startActivityForResult(intent, 2001);
                }


                break;

            case R.id.dati_collction_view:
                collectionSubject();
                break;
            case R.id.dati_share_view:
                // A new ShareDialog is made for each tap. mShareDialog keeps the latest one so the
                // permission callbacks can dismiss it.
                mShareDialog = new ShareDialog(this);
                mShareDialog.setOnShareItemClickListenerr(mOnShareItemClickListener);
                mShareDialog.show();
                break;

        }
    }

    /**
     * Toggles collection of the question on the current page. A ShouCangId above 0 deletes that
     * collection; otherwise the question is added with a category derived from the account
     * directory. Both results arrive in showData(Object, ZYBaseHttpBean). The presenter is created
     * on first use.
     */
    private void collectionSubject() {
        if (mSubjectPresenter == null) {
            mSubjectPresenter = new ZYSubjectPresenter(this);
        }

        int currentItem = mDatiViewPager.getCurrentItem();
        // If the pager position is past the end of the list, for example an empty list at page 0,
        // only an info message is shown.
        if (mQuestionList != null && currentItem < mQuestionList.size()) {
            QuestionsBean questionsBean = mQuestionList.get(currentItem);
            int tag = Integer.parseInt(questionsBean.getShouCangId());
            if (tag > 0) {
                mSubjectPresenter.deleteCollectionSubject(tag, Integer.parseInt(questionsBean.getSbjId()));
            } else {
                // Directory "1045" gives fenlei 1, "1044" gives 2, "1046" gives 3 and anything
                // else gives 4. The directory is also parsed to an int, so it must be numeric.
                String directory = ZYAccountConfig.getDirectory();
                if (directory.equals("1045")) {
                    fenlei = 1;
                } else if (directory.equals("1044")) {
                    fenlei = 2;
                } else if (directory.equals("1046")) {
                    fenlei = 3;
                } else {
                    fenlei = 4;
                }

                mSubjectPresenter.collectionSubject(mPaperId, Integer.parseInt(questionsBean.getSbjId()), fenlei, Integer.parseInt(directory));
            }

        } else {
            showInfo(R.string.strSubjectNotExist);
        }
    }

    /**
     * Pauses the timer with the matching API. The dismiss listener resumes it, so every way the
     * dialog closes, by button or otherwise, restarts timing.
     */
    private void showPauseDialog() {
        if (mPaperType == 2) {
            mTimeView.pauseTime();
        } else {
            mTimeView.pause();
        }
        final IOSStyleDialog iosStyleDialog = new IOSStyleDialog(this);
        iosStyleDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mPaperType == 2) {
                    mTimeView.resumeTime();
                } else {
                    mTimeView.resume();
                }
            }
        });
        // The total is mQuestionList.size(), which counts pages, not sub-questions. The undone
        // count comes from the cache.
        iosStyleDialog.setTitle("休息一下").setMessage("共" + mQuestionList.size() + "道题，还有" + ZYSubjectCacheManager.getInstance().getUndoCount() + "道题未做")
                .setNegativeButton("继续做题", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        iosStyleDialog.dismiss();
                    }
                }).setNegativeButtonTextColor(getResources().getColor(R.color.colorPrimaryDark_readed)).show();
    }

    /**
     * Confirming finishes the screen and releases the answering memory without saving anything;
     * cancelling only closes the dialog.
     */
    private void showGiveUpDialog() {
        final IOSStyleDialog iosStyleDialog = new IOSStyleDialog(this);
        iosStyleDialog.setTitle("提示").setMessage("确定要放弃比赛么？")
                .setNegativeButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        iosStyleDialog.dismiss();
                        finish();
                        ZYDatiApi.releaseDatiMemory();
                    }
                }).setPositiveButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iosStyleDialog.dismiss();
            }
        }).setPositiveButtonTextColor(getResources().getColor(R.color.colorPrimaryDark_readed)).show();

    }

    /**
     * Holds the exit dialog so onDestroy can dismiss it if it is still showing.
     */
    private IOSStyleDialog iosStyleDialog;

    /**
     * The negative button leaves without saving. The positive button starts uploadExamAnswers, and
     * the screen finishes only when the upload response reaches showData.
     */
    private void showExitTipsDialog() {
        iosStyleDialog = new IOSStyleDialog(this);
        iosStyleDialog.setTitle("确定要退出练习？").setMessage("退出后未完成练习，保存在做题记录中")
                .setNegativeButton("结束答题", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mDetele == 1) {
                            if (mWancheng == 1) {
                                iosStyleDialog.dismiss();
                                finish();
                                ZYDatiApi.releaseDatiMemory();
                            } else {
                                iosStyleDialog.dismiss();
                                finish();
                                ZYDatiApi.releaseDatiMemory();
                            }
                        } else {
                            iosStyleDialog.dismiss();
                            finish();
                            ZYDatiApi.releaseDatiMemory();
                        }

                    }
                }).setPositiveButton("保存退出", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iosStyleDialog.dismiss();
                uploadExamAnswers();
            }
        }).setPositiveButtonTextColor(getResources().getColor(R.color.colorPrimaryDark_readed)).show();
    }

    /**
     * Stops one overscroll gesture from opening the answer sheet many times. It is cleared when
     * the sheet opens and set again in onResume.
     */
    private boolean canJump = true;
    /**
     * A format string that takes two numbers: the current position and the total.
     */
    private String mSubjectProgressFormatter;

    /**
     * Requests the paper's questions; the response comes back to showData(ZYBaseHttpBean). With no
     * positive paper id no request is sent and the screen stays empty apart from a message.
     */
    private void loadNetworkData(int paperType, int rid, int exerciselevel) {
        if (mPaperId > 0) {
            if (mDatiGetTimuPresenter == null) {
                mDatiGetTimuPresenter = new ZYDatiGetTimuPresenter(this, this);
            }
            mDatiGetTimuPresenter.getTimuList(mPaperId, paperType, isReDo, rid, exerciselevel);
        } else {
            showInfo("暂无内容，敬请期待");
        }
    }

    /**
     * Handles two responses: a question list, which is numbered and then shown, and an upload
     * result, which ends the screen.
     */
    @Override
    public void showData(ZYBaseHttpBean data) {
        if (data instanceof ZYPaperQuestionListBean) {
            ZYPaperQuestionListBean zyPaperQuestionListBean = (ZYPaperQuestionListBean) data;
            // Gives every answerable unit an absolute index and every question a big index
            // (tihao). Types up to 5 take one index. Types 16, 17 and 20 take one index per
            // sub-item, and the parent holds the last sub-item's index. Other types get neither
            // value but still advance tihao. For example, types [1, 16 with 3 subs, 2] give
            // indices 0; 1, 2, 3 (parent 3); 4, and index ends at 5.
            index = 0;
            int tihao = 0;

            for (int i = 0; i < zyPaperQuestionListBean.getQuestions().size(); i++) {
                QuestionsBean questionsBean = zyPaperQuestionListBean.getQuestions().get(i);
                // SbjType must be numeric, otherwise parsing throws.
                int questionType = Integer.parseInt(questionsBean.getSbjType());
                if (questionType <= 5) {
                    questionsBean.setBigIndex(tihao);
                    questionsBean.setIndex(index);
                    index = index + 1;

                } else if (questionType == 16 || questionType == 17 || questionType == 20) {
                    List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = questionsBean.getSbjSubContentList();
                    if (sbjSubContentList != null && sbjSubContentList.size() > 0) {
                        for (int j = 0; j < sbjSubContentList.size(); j++) {
                            sbjSubContentList.get(j).setBigIndex(tihao);
                            sbjSubContentList.get(j).setIndex(index);// 为小题设置绝对索引
                            sbjSubContentList.get(j).setAnliIndex(j);
                            questionsBean.setIndex(index);
                            questionsBean.setBigIndex(tihao);
                            index = index + 1;
                        }
                    } else {
                        questionsBean.setBigIndex(tihao);
                        questionsBean.setIndex(index);
                        index = index + 1;

                    }
                }
                tihao = tihao + 1;

            }

            loadSubjectData(zyPaperQuestionListBean);
        } else if (data instanceof ZYUploadExamAnswersBean) {
            ZYUploadExamAnswersBean uploadExamAnswersBean = (ZYUploadExamAnswersBean) data;
            mRid = uploadExamAnswersBean.getRid();
            hideProgress();
            showInfo(R.string.strSaveSuccess);
            finish();
            ZYDatiApi.releaseDatiMemory();
        }

    }

    /**
     * The total number of answerable units, used as the progress maximum and the denominator. It
     * is shadowed by the parameter of updateShowCurrentPageNum, which is why that method reads
     * this.index.
     */
    private int index;

    /**
     * Shows the first-run guide when needed, then builds the page list in one of three ways:
     * filtered to wrong answers (analysis with a rid), filtered to collected questions (analysis
     * without a rid), or the whole paper with resume and timer setup.
     */
    private void loadSubjectData(ZYPaperQuestionListBean zyPaperQuestionListBean) {
        if (zyPaperQuestionListBean != null) {
            List<QuestionsBean> questions = zyPaperQuestionListBean.getQuestions();
            if (questions != null && questions.size() > 0) {
                // The guide appears only in exam mode, not for kaoshi type 4, and only until it
                // has been dismissed once, because dismissing it stores the flag in
                // ZYAppInfoConfig.
                if (mMode == ZYDatiAdapter.Mode.MODE_KAOSHI && mKaoShiType != 4 && !ZYAppInfoConfig.getPaperGuideStatus(this, false)) {
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT);
                    SubjectUserGuideLayout userGuideLayout = new SubjectUserGuideLayout(this);
                    // The guide highlights the timer view.
                    userGuideLayout.addDrawView(findViewById(R.id.dati_time_textview));
                    userGuideLayout.setOnDismisListener(new SubjectUserGuideLayout.OnDismisListener() {
                        @Override
                        public void onDismiss() {
                            ZYAppInfoConfig.setPaperGuideStatus(ZYDatiActivity.this, true);
                            mGuideLayout.removeAllViews();
                            mGuideLayout.setVisibility(View.GONE);
                        }
                    });
                    userGuideLayout.showStep(0);
                    mGuideLayout.addView(userGuideLayout, layoutParams);
                    mGuideLayout.setVisibility(View.VISIBLE);
                }
            }
        }

        if (mMode == ZYDatiAdapter.Mode.MODE_JIEXI) {
            if (!TextUtils.isEmpty(mRid)) {
                // Keeps only the wrong-answer questions, then renumbers them with selectIndex.
                mQuestionList = selectErrreSubject(zyPaperQuestionListBean.getQuestions(), mSbjList);

                mQuestionList = selectIndex(mQuestionList);
                //清空上次作答
                if (mWrong.equals("0")) {
                    for (int i = 0; i < mQuestionList.size(); i++) {
                        QuestionsBean questionsBean = mQuestionList.get(i);
                        questionsBean.setLastAnswer("");
                        List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = questionsBean.getSbjSubContentList();
                        if (sbjSubContentList != null && sbjSubContentList.size() > 0) {
                            for (int j = 0; j < sbjSubContentList.size(); j++) {
                                sbjSubContentList.get(j).setLastAnswer("");
                            }
                        }
                    }
                    mSpendTime = 0;
                }

                mDatiAdapter = new ZYDatiAdapter(isIndex,mGetIndexCallBack, mContext, mQuestionList, mMode, mWrong, mRid, mKaoShiType,0,anliBaoGao);

                mDatiAdapter.setPaperType(mPaperType);
                mDatiAdapter.setOnScrollToNextPageListener(this);
                mDatiViewPager.setAdapter(mDatiAdapter);
                // The filtered list is written back into the bean and cached, so other screens
                // that read the cache see the same pages the pager shows.
                zyPaperQuestionListBean.setQuestions(mQuestionList);

                ZYSubjectCacheManager.getInstance().setPaperQuestionListBean(zyPaperQuestionListBean);
                // Both branches read the total from the cache's whole count.
                if (isReDo == 1) {
                    index = ZYSubjectCacheManager.getInstance().getWholeCont();
                } else {
                    index = ZYSubjectCacheManager.getInstance().getWholeCont();
                }
                mDatiProgressBar.setMax(index);
                updateShowCurrentPageNum(0,0);
            } else {
                // Keeps only the collected questions. The total comes from collectionCont, not
                // from the filtered list's size.
                mQuestionList = selectCollectionSubject(zyPaperQuestionListBean.getQuestions(), mCollectionDataBean);
                mQuestionList= selectIndex(mQuestionList);
                mDatiAdapter = new ZYDatiAdapter(isIndex,mGetIndexCallBack, mContext, mQuestionList, mMode, mWrong, mRid, mKaoShiType,0,anliBaoGao);
                mDatiAdapter.setPaperType(mPaperType);
                mDatiAdapter.setOnScrollToNextPageListener(this);
                mDatiViewPager.setAdapter(mDatiAdapter);
                zyPaperQuestionListBean.setQuestions(mQuestionList);

                ZYSubjectCacheManager.getInstance().setPaperQuestionListBean(zyPaperQuestionListBean);
                index = collectionCont(zyPaperQuestionListBean.getQuestions(), mCollectionDataBean);
                mDatiProgressBar.setMax(index);
                updateShowCurrentPageNum(0,0);
            }
        } else {
            // Practice and exam mode use the whole paper.
            mViewError = getIntent().getBooleanExtra("key_view_error", false);
            mQuestionList = zyPaperQuestionListBean.getQuestions();
            mQuestionList = selectIndex(mQuestionList);
            if (mWrong.equals("0")) {
                for (QuestionsBean questionsBean : mQuestionList) {
                    questionsBean.setLastAnswer("");
                    List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = questionsBean.getSbjSubContentList();
                    if (sbjSubContentList != null && sbjSubContentList.size() > 0) {
                        for (int j = 0; j < sbjSubContentList.size(); j++) {
                            sbjSubContentList.get(j).setLastAnswer("");
                        }
                    }
                }
                mSpendTime = 0;
            }
            mDatiAdapter = new ZYDatiAdapter(isIndex,mGetIndexCallBack, mContext, mQuestionList, mMode, mWrong, mRid, mKaoShiType,0,anliBaoGao);
            mDatiAdapter.setPaperType(mPaperType);
            mDatiAdapter.setOnScrollToNextPageListener(this);
            mDatiViewPager.setAdapter(mDatiAdapter);
            // index holds the showData numbering when the paper came from the network, or the
            // Intent's key_index when it came from the cache.
            mDatiProgressBar.setMax(index);
            int position = 0;
            // When resuming, the pager opens at the page whose TiHao equals the resume number. The
            // loop has no break, so the last match wins, and with no match it stays at page 0. For
            // example, YiZuoTiMuShu "7" selects the page with TiHao 7.
            if (isReDo == 0) {
                String yiZuoTiMuShu = zyPaperQuestionListBean.getYiZuoTiMuShu();
                // An empty YiZuoTiMuShu counts as 0, which keeps the Intent's mYiZuoShiTi.
                int yiZuoTiMu = Integer.parseInt(TextUtils.isEmpty(yiZuoTiMuShu) ? "0" : yiZuoTiMuShu);
                mYiZuoShiTi = yiZuoTiMu > 0 ? yiZuoTiMu : mYiZuoShiTi;
                if (mQuestionList != null) {
                    for (int i = 0; i < mQuestionList.size(); i++) {
                        QuestionsBean questionsBean = mQuestionList.get(i);
                        if (questionsBean != null && mYiZuoShiTi == Integer.parseInt(questionsBean.getTiHao())) {
                            position = i;
                        }
                    }
                }
            } else {
                // Redo clears every earlier answer, restarts the time at 0 and opens page 0.
                for (int i = 0; i < mQuestionList.size(); i++) {
                    QuestionsBean questionsBean = mQuestionList.get(i);
                    questionsBean.setLastAnswer("");
                    List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = questionsBean.getSbjSubContentList();
                    if (sbjSubContentList != null && sbjSubContentList.size() > 0) {
                        for (int j = 0; j < sbjSubContentList.size(); j++) {
                            sbjSubContentList.get(j).setLastAnswer("");
                        }
                    }
                }
                mSpendTime = 0;
            }
            updateShowCurrentPageNum(position,0);

            // Paper type 2 or mChongzuo 1 counts up from mSpendTime with no finish handling.
            // Otherwise a countdown runs: its finish opens the report, and onDry shows the
            // remaining-time warning.
            if (mMode != ZYDatiAdapter.Mode.MODE_JIEXI) {
                if (mPaperType == 2 || mChongzuo == 1) {
                    mTimeView.starTime(mSpendTime);
                } else {
                    mTimeView.setOnFinishListener(new TimeView.OnFinishListener() {
                        @Override
                        public void onFinish() {
                            startDatiReportActivity(0);
                        }

                        @Override
                        public void onDry(int time) {
                            showSurplus();
                        }

                    });
                    if (mWancheng == 2) {
                        mTimeView.start(Float.valueOf(mTimeLimit), mSpendTime, 0);
                    } else {
                        if (!TextUtils.isEmpty(mTimeLimit) && !mTimeLimit.equals("")) {
                            timeLimit = Float.valueOf(mTimeLimit);
                        } else {
                            timeLimit = zyPaperQuestionListBean.getTimeLimit();
                        }

                        mTimeView.start(timeLimit, mSpendTime, 0);
                    }

                }
                // Stores the start time under the paper id; uploadExamAnswers reads it back.
                ZYDatiConfig.setPaperStartTime(this, mPaperId, System.currentTimeMillis());

            }
            ZYSubjectCacheManager.getInstance().setPaperQuestionListBean(zyPaperQuestionListBean);
            // A position other than 0 fires onPageSelected, which updates the progress and the
            // collection toggle.
            mDatiViewPager.setCurrentItem(position);
        }
    }

    /**
     * The pages shown by the pager. Its indices equal pager positions, and its beans are the same
     * objects that the numbering methods change.
     */
    private List<QuestionsBean> mQuestionList = new ArrayList<>();
    /**
     * The last selected page. onPageSelected reads its old value to credit elapsed time to the
     * page being left, and updateShowCurrentPageNum reads it to set the collection toggle.
     */
    private int mViewPagerPostion;

    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        boolean isDragPage;
        boolean isLastPage;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // isLastPage is also worked out while page 0 scrolls. For a single-page list
            // onPageSelected never fires, and getCount() - 1 equals 0, so this is where the flag
            // becomes true.
            if (position == 0) {
                mPostion = true;
                if (!mPostion) {
                    mPostion = false;
                    ZYSubjectCacheManager.getInstance().getPaperQuestionListBean().getQuestions()
                            .get(position).setYongShiTime(Integer.toString(mTimeView.getYongShiTime(0)));
                    mTimeView.mYongShiTime = 0;
                }
                isLastPage = position == mDatiAdapter.getCount() - 1;
            }
            // 最后一页继续拖动时进入答题卡界面
            if (mMode != ZYDatiAdapter.Mode.MODE_JIEXI && canJump && isLastPage && isDragPage && positionOffsetPixels == 0) {
                canJump = false;
                // Before opening the answer sheet, the current question's elapsed time is written
                // into the cached bean and the TimeView counter is reset to 0.
                if (mChongzuo != 1) {
                    ZYSubjectCacheManager.getInstance().getPaperQuestionListBean().getQuestions()
                            .get(position).setYongShiTime(Integer.toString(mTimeView.getYongShiTime(0)));
                    mTimeView.mYongShiTime = 0;
                    if (mPaperType == 2) {
                        Intent intent = new Intent(ZYDatiActivity.this, ZYTestDaTiKaActivity.class);
                        intent.putExtra("key_wrong_question", mWrong);
                        intent.putExtra("key_mode", mModeType);
                        intent.putExtra("key_kaoshi_moshi", mKaoShiType);
                        intent.putExtra("key_view_error", mViewError);
                        startActivityForResult(intent, 2001);
                    } else {
                        Intent intent = new Intent(ZYDatiActivity.this, ZYDatikaActivity.class);
                        intent.putExtra("key_mode", mModeType);
                        intent.putExtra("key_wrong_question", mWrong);
                        intent.putExtra("key_kaoshi_moshi", mKaoShiType);
                        intent.putExtra("key_view_error", mViewError);
                        startActivityForResult(intent, 2001);
                    }
                }
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Credits time to the page being left. For example, moving from page 3 to page 4
            // writes the TimeView's per-question time into question 3 of the cached bean, then
            // sets the counter to 0.
            int leftPosition = mViewPagerPostion;
            mViewPagerPostion = position;
            // 记录上一题的用时
            if (mModeType != 3 && leftPosition != position) {
                ZYPaperQuestionListBean paperQuestionListBean = ZYSubjectCacheManager.getInstance().getPaperQuestionListBean();
                if (paperQuestionListBean != null) {
                    paperQuestionListBean.getQuestions().get(leftPosition)
                            .setYongShiTime(Integer.toString(mTimeView.getYongShiTime(0)));
                    mTimeView.mYongShiTime = 0;
                }
            }
            // Types up to 5 show the question's own index. Types 16, 17 and 20 show the index of
            // the sub-item chosen by the stored sub-position. isIndex "0" switches both to
            // shouCangIndex. Other types leave the progress as it was.
            if (mQuestionList != null && mQuestionList.size() > 0) {
                QuestionsBean questionsBean = mQuestionList.get(position);
                int sbjSubContentPostion = questionsBean.getSbjSubContentPostion();
                int questionType = Integer.parseInt(questionsBean.getSbjType());
                if (questionType <= 5) {
                    if (isIndex.equals("0")) {
                        updateShowCurrentPageNum(position, questionsBean.getshouCangIndex());
                    } else {
                        updateShowCurrentPageNum(position, questionsBean.getIndex());
                    }
                } else if (questionType == 16 || questionType == 17 || questionType == 20) {
                    List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = questionsBean.getSbjSubContentList();
                    if (sbjSubContentList != null && sbjSubContentList.size() > 0) {
                        if (isIndex.equals("0")) {
                            updateShowCurrentPageNum(position, sbjSubContentList.get(sbjSubContentPostion).getshouCangIndex());
                        } else {
                            updateShowCurrentPageNum(position, sbjSubContentList.get(sbjSubContentPostion).getIndex());
                        }
                    } else {
                        updateShowCurrentPageNum(position, questionsBean.getIndex());
                    }
                }
            }
            if (mDatiAdapter != null) {
                String tag = ZYDatiAdapter.class.getSimpleName() + mDatiViewPager.getCurrentItem();
                View view = mDatiViewPager.findViewWithTag(tag);
                if (view != null && view instanceof BaseSubjectView) {
                    Log.e("index", "" + ((BaseSubjectView) view).getIndex());
                }
            }
            // Kept up to date so the overscroll check in onPageScrolled knows when the last page
            // is showing.
            isLastPage = position == mDatiAdapter.getCount() - 1;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Only a finger drag sets this. Settling and idle states clear it, so programmatic
            // page changes cannot open the answer sheet.
            isDragPage = state == ViewPager.SCROLL_STATE_DRAGGING;
        }
    };

    /**
     * Numbers a list in its own order, whatever the question types. Each sub-item takes one
     * shouCangIndex, and its parent holds the last one; a question without sub-items takes one.
     * For example, [none, 2 subs, none] gives 0; 1, 2 (parent 2); 3, with big indices 0, 1, 2. A
     * new list of the same bean objects is returned, and a null input throws.
     */
    private List<QuestionsBean> selectIndex(List<QuestionsBean> selectQuestoin) {
        List<QuestionsBean> questionsBeanArrayList = new ArrayList<>();
        int tihao = 0;
        int i=0;
        for (int k = 0; k <selectQuestoin.size(); k++) {
            QuestionsBean questionsBean =selectQuestoin.get(k);
            questionsBean.setShouCangBigIndex(tihao);
            List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = questionsBean.getSbjSubContentList();
            if (sbjSubContentList != null && sbjSubContentList.size() > 0) {
            for (int j = 0; j < sbjSubContentList.size(); j++) {
                    sbjSubContentList.get(j).setShouCangBigIndex(tihao);
                    sbjSubContentList.get(j).setshouCangIndex(i);// 为小题设置绝对索引
                    questionsBean.setshouCangIndex(i);// 设置大题的绝对索引
                    i = i + 1;

            }
            } else {
                questionsBean.setshouCangIndex(i);//设置大题的绝对索引
                questionsBean.setShouCangBigIndex(tihao);
                i = i + 1;

            }
            tihao= tihao + 1;
            questionsBeanArrayList.add(questionsBean);
        }
        return questionsBeanArrayList;
    }

    //模组收藏时候题目数量
    private int collectionCont(List<QuestionsBean> mQuestionList, ZYCollectionDetails.DataBean dataBean) {
        // Types up to 5 count once if their SbjId is among the collected ids. Every other type
        // counts once per sub-item, whether collected or not. For example, collected {10} with
        // [type 1 id 10, type 1 id 11, type 16 with 3 subs] gives 1 + 0 + 3 = 4. A null bean, list
        // or id list gives 0.
        List<QuestionsBean> questionsBeanArrayList = new ArrayList<>();
        int countIndex = 0;
        if (dataBean != null && mQuestionList != null) {
            List<ZYCollectionDetails.DataBean.SbjIdListBean> collSbjId = dataBean.getSbjIdList();
            if (collSbjId == null) return countIndex;
            for (int k = 0; k < mQuestionList.size(); k++) {
                QuestionsBean questionsBean = mQuestionList.get(k);
                int problemType = Integer.parseInt(mQuestionList.get(k).getSbjType());
                int sbj = Integer.parseInt(questionsBean.getSbjId());
                if(problemType <=5) {
                    for (int i = 0; i < collSbjId.size(); i++) {
                        String id = collSbjId.get(i).getSbjId();
                        if (id.equals(String.valueOf(sbj))) {
                            questionsBeanArrayList.add(questionsBean);
                            countIndex = countIndex + 1;
                            break;
                        }
                    }
                } else {
                    List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = mQuestionList.get(k).getSbjSubContentList();
                    for (int j = 0; j < sbjSubContentList.size(); j++) {
                        countIndex = countIndex + 1;
                    }
                }

            }
            return countIndex;
        }
        return countIndex;
    }

    //模组收藏（进行筛选）
    private List<QuestionsBean> selectCollectionSubject(List<QuestionsBean> mQuestionList, ZYCollectionDetails.DataBean dataBean) {
        // Keeps, in the paper's order, every question whose SbjId text equals any collected id. A
        // null bean, question list or id list gives an empty list.
        List<QuestionsBean> questionsBeanArrayList = new ArrayList<>();
        if (dataBean != null && mQuestionList != null) {
            List<ZYCollectionDetails.DataBean.SbjIdListBean> sbjIdList = dataBean.getSbjIdList();
            if (sbjIdList == null) return questionsBeanArrayList;
            for (int k = 0; k < mQuestionList.size(); k++) {
                QuestionsBean questionsBean = mQuestionList.get(k);
                int sbj = Integer.parseInt(mQuestionList.get(k).getSbjId());
                for (int i = 0; i < sbjIdList.size(); i++) {
                    String id = sbjIdList.get(i).getSbjId();
                    if (id.equals(String.valueOf(sbj))) {
                        questionsBeanArrayList.add(questionsBean);
                        break;
                    }
                }
            }
            return questionsBeanArrayList;
        }
        return questionsBeanArrayList;
    }

    /**
     * 错题筛选
     *
     * @param selectQuestion              所有题目
     * @param subjectErrorSubjectBeanList 用户做错的题目
     */

    private List<QuestionsBean> selectErrreSubject(List<QuestionsBean> selectQuestion, List<ZYErrorSubject.DataBean.SbjListBean> subjectErrorSubjectBeanList) {
        // Keeps the questions whose SbjId matches a wrong-answer id and gives them a running
        // index. Each sub-item of a group takes one, and a question without sub-items takes one.
        // For example, matches [group of 2, single] give sub-items 0 and 1, then the single 2.
        // Parent indices of groups are left unchanged.
        List<QuestionsBean> questionsBeanArrayList = new ArrayList<>();
        if (subjectErrorSubjectBeanList != null && selectQuestion != null && subjectErrorSubjectBeanList != null) {
            int i = 0;
            for (int k = 0; k < selectQuestion.size(); k++) {
                QuestionsBean questionsBean = selectQuestion.get(k);
                int sbj = Integer.parseInt(questionsBean.getSbjId());
                for (int j = 0; j < subjectErrorSubjectBeanList.size(); j++) {
                    String id = subjectErrorSubjectBeanList.get(j).getSbjId();
                    if (id.equals(String.valueOf(sbj))) {
                        List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = questionsBean.getSbjSubContentList();
                        if (sbjSubContentList != null && sbjSubContentList.size() > 0) {
                            for (int h = 0; h < sbjSubContentList.size(); h++) {
                                sbjSubContentList.get(h).setIndex(i);// 设置题组索引
                                i = i + 1;
                            }
                            questionsBean.setSbjSubContentList(sbjSubContentList);
                            questionsBeanArrayList.add(questionsBean);
                        } else {
                            questionsBean.setIndex(i); //设置大题的绝对索引
                            questionsBeanArrayList.add(questionsBean);
                            i = i + 1;
                        }
                        break;
                    }
                }
            }

        }
        return questionsBeanArrayList;
    }

    //错题解析（进行筛选）
    private List<QuestionsBean> selectErrorSubject(List<QuestionsBean> selectQuestion) {
        // Collects questions of type below 5 whose last answer is non-empty and does not equal the
        // stored answer by plain string comparison. Type 5 is not included because the test is
        // strictly less than 5.
        List<QuestionsBean> questionsBeanArrayList = new ArrayList<>();
        if (selectQuestion != null && selectQuestion.size() > 0) {
            for (int i = 0; i < selectQuestion.size(); i++) {
                QuestionsBean questionsBean = selectQuestion.get(i);
                if (Integer.parseInt(questionsBean.getSbjType()) < 5) {
                    String lastAnswer = questionsBean.getLastAnswer();
                    String rightAnswer = questionsBean.getAnswer();
                    if (!TextUtils.isEmpty(lastAnswer) && !lastAnswer.equals(rightAnswer)) {
                        questionsBeanArrayList.add(questionsBean);
                    }
                }
            }
        }
        return questionsBeanArrayList;
    }

    /**
     * Handles add and delete collection results. data carries the subject id as an Integer. With
     * mViewError set, the first matching page is updated together with the cache's collection id,
     * and the method returns. Otherwise every matching question in the cached paper bean is
     * updated. The toggle is set whenever a match is found.
     */
    @Override
    public void showData(Object data, ZYBaseHttpBean baseBean) {
        if (baseBean instanceof ZYShiTiShouCangBean) {//    收藏

            showInfo("收藏成功");
            ZYShiTiShouCangBean zyShiTiShouCangBean = (ZYShiTiShouCangBean) baseBean;
            int shoucangId = zyShiTiShouCangBean.getShouCangId();
            int collectionSubjectId = (Integer) data;

            if (mViewError) {
                if (mQuestionList != null) {
                    for (int i = 0; i < mQuestionList.size(); i++) {
                        QuestionsBean questionsBean = mQuestionList.get(i);
                        if (collectionSubjectId == Integer.parseInt(questionsBean.getSbjId())) {
                            mCollectionView.setSelected(true);
                            questionsBean.setShouCangId(Integer.toString(shoucangId));
                            ZYSubjectCacheManager.getInstance().setCollectionId(collectionSubjectId, shoucangId);
                            return;
                        }
                    }
                }
            } else {
                // This path expects the cache to hold a paper bean; getQuestions on null would
                // throw.
                ZYPaperQuestionListBean paperQuestionListBean = ZYSubjectCacheManager.getInstance().getPaperQuestionListBean();
                List<QuestionsBean> questionsList = paperQuestionListBean.getQuestions();
                if (questionsList != null && questionsList.size() > 0) {
                    for (int i = 0; i < questionsList.size(); i++) {
                        QuestionsBean questionsBean = questionsList.get(i);
                        if (collectionSubjectId == Integer.parseInt(questionsBean.getSbjId())) {
                            mCollectionView.setSelected(true);
                            questionsBean.setShouCangId(Integer.toString(shoucangId));
                        }
                    }
                }
            }
        } else if (baseBean instanceof ZYDeleteShiTiShouCangBean) {

            showInfo("取消收藏成功");
            int cancelCollectionSubjectId = (Integer) data;
            if (mViewError) {
                if (mQuestionList != null) {

                    for (int i = 0; i < mQuestionList.size(); i++) {
                        QuestionsBean questionsBean = mQuestionList.get(i);
                        if (cancelCollectionSubjectId == Integer.parseInt(questionsBean.getSbjId())) {
                            mCollectionView.setSelected(false);
                            questionsBean.setShouCangId("0");
                            ZYSubjectCacheManager.getInstance().setCollectionId(cancelCollectionSubjectId, 0);
                            return;
                        }

                    }
                }

            } else {
                ZYPaperQuestionListBean paperQuestionListBean = ZYSubjectCacheManager.getInstance().getPaperQuestionListBean();
                List<QuestionsBean> questionsList = paperQuestionListBean.getQuestions();
                if (questionsList != null && questionsList.size() > 0) {
                    for (int i = 0; i < questionsList.size(); i++) {
                        QuestionsBean questionsBean = questionsList.get(i);
                        if (cancelCollectionSubjectId == Integer.parseInt(questionsBean.getSbjId())) {
                            mCollectionView.setSelected(false);
                            questionsBean.setShouCangId("0");
                        }
                    }
                }
            }
        }

    }

    @Override
    public void onTypeScrollToNextPage(int postion, int indexPostion, int anliPostion,  String smallCount) {

    }

    /**
     * The page asks to move on. On the last page the answer sheet opens (the test variant for
     * paper type 2); otherwise the pager moves forward one page. The mode argument is ignored.
     */
    @Override
    public void onScrollToNextPage(int mode) {
        if (mDatiViewPager != null) {
            int currentItem = mDatiViewPager.getCurrentItem();
            if (currentItem == mDatiAdapter.getCount() - 1) {
                // 模拟考试点击进入答题卡界面
                if (mPaperType == 2) {
                    Intent intent = new Intent(this, ZYTestDaTiKaActivity.class);
                    intent.putExtra("key_wrong_question", mWrong);
                    intent.putExtra("key_mode", mModeType);
                    intent.putExtra("key_kaoshi_moshi", mKaoShiType);
                    intent.putExtra("key_view_error", mViewError);
                    startActivityForResult(intent, 2001);
                } else { // 普通答卷点击进入答题卡界面
                    Intent intent = new Intent(this, ZYDatikaActivity.class);
                    intent.putExtra("key_mode", mModeType);
                    intent.putExtra("key_wrong_question", mWrong);
                    intent.putExtra("key_kaoshi_moshi", mKaoShiType);
                    intent.putExtra("key_view_error", mViewError);
                    startActivityForResult(intent, 2001);
                }
            } else {
                mDatiViewPager.setCurrentItem(currentItem + 1);
            }
        }

    }

    // 更改左上方题号显示
    private void updateShowCurrentPageNum(int position,int index) {
        Log.e("--------------", position + "");
        Log.e("--------------", index + "");
        // Whatever the position, the text and bar show the absolute index plus one out of
        // this.index. For example, index 4 with a total of 20 gives progress 5 and the text for 5
        // of 20. The collection toggle follows mViewPagerPostion, not the position argument.
        int size = mQuestionList.size();
        if (position < size) {
            String progressText = String.format(mSubjectProgressFormatter, index + 1, this.index);
            mProgressTextView.setText(progressText);
            mDatiProgressBar.setProgress(index + 1);
            QuestionsBean questionsBean = mQuestionList.get(mViewPagerPostion);
            mCollectionView.setSelected(Integer.parseInt(questionsBean.getShouCangId()) > 0);
        } else {
            String progressText = String.format(mSubjectProgressFormatter, index + 1, this.index);
            mProgressTextView.setText(progressText);
            mDatiProgressBar.setProgress(index + 1);
            QuestionsBean questionsBean = mQuestionList.get(mViewPagerPostion);
            mCollectionView.setSelected(Integer.parseInt(questionsBean.getShouCangId()) > 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles replies to request 2001 from the answer sheet. Result 2002 jumps to a page and
        // case; result 2003 submits.
        if (requestCode == 2001) {

            if (resultCode == 2002) {
                if (data != null) {
                    int position = data.getIntExtra("position", 0);
                    int smallCount = data.getIntExtra("key_smallpostion", 0);
                    int anliIndex= data.getIntExtra("anlipostion", 0);
                    boolean  extra = data.getBooleanExtra("anliBaoGao", false);
                    //直接让viewPage跳转~
                    mDatiViewPager.setCurrentItem(position);
                    // The case index reaches the page only if its view can already be found by
                    // tag; otherwise it is not applied.
                    if (mDatiAdapter != null) {
                        String mTag = ZYDatiAdapter.class.getSimpleName() + mDatiViewPager.getCurrentItem();
                        View view = mDatiViewPager.findViewWithTag(mTag);
                        if (view != null && view instanceof BaseSubjectView) {
                            ((BaseSubjectView) view).setmAnliInext(anliIndex);
                        }

                    }
                }
            } else if (resultCode == 2003) {
               // 提交
                startDatiReportActivity(0);
            }

        }
    }

    //=====================================提交相关=====================================
    private void startDatiReportActivity(int tag) {
        // Stops the timer and stores the spent time through saveDatiTime before launching the
        // report. The current page's TiHao is passed as the resume number. The screen finishes in
        // both branches; tag becomes key_baocun, and both callers pass 0.
        int currentItem = mDatiViewPager.getCurrentItem();
        if (mQuestionList != null && currentItem < mQuestionList.size()) {
            QuestionsBean questionsBean = mQuestionList.get(currentItem);
            saveDatiTime();
            Intent intent = new Intent(this, ZYSubjectReportActivity.class);
            intent.putExtra("key_baocun", tag);
            intent.putExtra("key_paper_id", mPaperId);
            intent.putExtra("key_paper_name", mPaperName);
            intent.putExtra("key_paper_type", mPaperType);
            intent.putExtra("key_mode", mModeType);
            intent.putExtra("key_rid", mRid);
            intent.putExtra("key_kaoshi_moshi", mKaoShiType);
            intent.putExtra("key_yizuoshiti", Integer.parseInt(questionsBean.getTiHao()));
            intent.putExtra("key_lanmuid", mLanMuId);
            intent.putExtra("key_manfen", mManFen);
            intent.putExtra("key_index", index);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    /**
     * Stops the timer with the API matching mPaperType and copies the spent time into the cache,
     * where the report and upload read it.
     */
    private void saveDatiTime() {
        if (mTimeView != null) {
            if (mPaperType == 2) {
                mTimeView.stopTime();
                int spendTimes = mTimeView.getSpendTimes();
                ZYSubjectCacheManager.getInstance().setSpendTime(spendTimes);
            } else {
                mTimeView.stop();
                int spendTime = mTimeView.getSpendTime();
                ZYSubjectCacheManager.getInstance().setSpendTime(spendTime);
            }
        }
    }

    /**
     * Returns the first position whose SbjId equals sbjId. It returns 0 when nothing matches or
     * sbjId is not positive, which cannot be told apart from a match at position 0.
     */
    private int getSbjIdIndex(List<QuestionsBean> questions, int sbjId) {
        int index = 0;
        if (questions != null && sbjId > 0) {
            for (int i = 0; i < questions.size(); i++) {
                if (sbjId == Integer.parseInt(questions.get(i).getSbjId())) {
                    Log.e("-----------", i + "");
                    index = i;
                    Log.e("-----------", index + "");
                    return index;
                }
            }

        }
        return index;
    }

    /**
     * Returns the first page whose TiHao equals tihao, or 0 when there is none. This differs from
     * the resume loop in loadSubjectData, which keeps the last match.
     */
    private int getTihaoIndex(int tihao) {
        if (mQuestionList != null) {
            for (int i = 0; i < mQuestionList.size(); i++) {
                QuestionsBean questionsBean = mQuestionList.get(i);
                if (questionsBean != null && tihao == Integer.parseInt(questionsBean.getTiHao())) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Called from the countdown's onDry callback. It shows a fixed warning text.
     */
    private void showSurplus() {
        ZYCustomToast.show("提示\n\n还有10分钟就要交卷啦~");
    }

    /////////////////////////////////////////分享逻辑处理///////////////////////////////////

    private ZYSubjectPresenter mSubjectPresenter;
    /**
     * Keeps the chosen platform, then asks at runtime for external-storage write permission
     * through AndPermission. If it is granted the share runs; if it is denied a message is shown.
     * Either way the share dialog is dismissed.
     */
    private OnShareItemClickListener mOnShareItemClickListener = new OnShareItemClickListener() {
        @Override
        public void onItemClick(ShareBean shareBean) {
            mShareBean = shareBean;
            // 请求sd卡写入权限
            AndPermission.with(ZYDatiActivity.this)
                    .runtime()
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> data) {
                            doShareAction();
                            if (mShareDialog != null) {
                                mShareDialog.dismiss();
                            }
                        }
                    })
                    .onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> data) {
                            ZYCustomToast.show("请开启对应权限");
                            if (mShareDialog != null) {
                                mShareDialog.dismiss();
                            }
                        }
                    })
                    .start();
        }

    };
    private ShareDialog mShareDialog;
    private ShareBean mShareBean;
    /**
     * Defaults to "1" and is only replaced by a non-null Intent value.
     */
    private String mWrong = "1";
    /**
     * Defaults to "1", which selects the getIndex numbering in onPageSelected.
     */
    private String isIndex = "1";
    /**
     * The last sub-question position string reported by the adapter callback. doShareAction uses
     * it to choose the sub-item id to share.
     */
    private String Positio ="0";
    private int fenlei;
    private GetIndexCallBack mGetIndexCallBack;
    private boolean anliBaoGao;
    /**
     * A value of 1 makes onDestroy release the answering memory.
     */
    private int mClear;

    /**
     * Builds the share link from the current question's share URL. Sid is the sub-item at Positio
     * when sub-items exist; a position past the end is reset to "0", and that reset stays in the
     * field. An empty Positio with sub-items uses the first sub-item, and a question with no
     * sub-items uses its own id. For example, Positio "5" with 3 sub-items shares sub-item 0.
     */
    private void doShareAction() {
        int currentItem = mDatiViewPager.getCurrentItem();
        if (mShareBean != null && mQuestionList != null && currentItem < mQuestionList.size()) {
            QuestionsBean questionsBean = mQuestionList.get(currentItem);
            String cloudUrl = questionsBean.getFenXiangLianJie();
            String shareSbjId="";
            //获取原分享链接，+sid
          if(Positio != null && !Positio.equals("") && questionsBean.getSbjSubContentList() != null && questionsBean.getSbjSubContentList().size() >0){
              if(Integer.parseInt(Positio) >= questionsBean.getSbjSubContentList().size()){
                  Positio ="0";
              }
                shareSbjId = questionsBean.getSbjSubContentList().get(Integer.parseInt(Positio)).getSbjId();
          }else {
              if((Positio == null || Positio.equals("")) && questionsBean.getSbjSubContentList() != null && questionsBean.getSbjSubContentList().size() > 0) {
                   shareSbjId = questionsBean.getSbjSubContentList().get(0).getSbjId();
              }else{
                  shareSbjId = questionsBean.getSbjId();
              }

          }


            // Both the question's share URL and mPaperName must be non-empty; otherwise only a
            // message is shown.
            if (!TextUtils.isEmpty(cloudUrl) && !TextUtils.isEmpty(mPaperName)) {
                String type = questionsBean.getSbjType();
                // Adds the query text ?Sid= and &Type= with the chosen id and the question's
                // SbjType directly to the stored link.
                new UMShare(this).share(mShareBean.getSnsPlatform(), getString(R.string.app_name), getString(R.string.strShare), cloudUrl+"?Sid="+shareSbjId+"&Type="+type);
                PlatformClick(mShareBean.getSnsPlatform().mKeyword);

            } else {
                showInfo(R.string.strShareUrlNotExist);
            }
        } else {
            showInfo(R.string.strShareSubjectNotExist);
        }
    }


    //友盟统计
    public void PlatformClick(String patForm){
        // Matches the platform keyword without regard to case and sends one of four analytics
        // events; any other keyword sends nothing.
        if(patForm.equalsIgnoreCase("qq")){
            MobclickAgent.onEvent(mContext,"events_qq_share_question");
        }else if(patForm.equalsIgnoreCase("qzone")){
            MobclickAgent.onEvent(mContext,"events_qq_platform_share_question");
        }else if(patForm.equalsIgnoreCase("wechat")){
            MobclickAgent.onEvent(mContext,"events_wx_share_question");
        }else if(patForm.equalsIgnoreCase("wxcircle")){
            MobclickAgent.onEvent(mContext,"events_wx_platform_share_question");
        }

    }

    /**
     * Saves the time, makes sure the cached spend time is not null, and uploads the cached
     * answers. It sends the stored start time, the current time as end time, the spend time parsed
     * as an int, the kaoshi type and the current page's TiHao. The response finishes the screen in
     * showData; with no valid current page the screen finishes without uploading.
     */
    private void uploadExamAnswers() {
        int currentItem = mDatiViewPager.getCurrentItem();
        if (mQuestionList != null && currentItem < mQuestionList.size()) {
            QuestionsBean questionsBean = mQuestionList.get(currentItem);
            saveDatiTime();
            if (mUploadExamAnswerPresenter == null) {
                mUploadExamAnswerPresenter = new ZYUploadExamAnswerPresenter(this);
            }
            long startTime = ZYDatiConfig.getPaperStartTime(this, mPaperId);
            long endTime = System.currentTimeMillis();
            if (ZYSubjectCacheManager.getInstance().getPaperQuestionListBean().getSpendTime() == null) {
                ZYSubjectCacheManager.getInstance().getPaperQuestionListBean().setSpendTime("0");
            }
            mUploadExamAnswerPresenter.uploadExamAnswers(mPaperId, startTime, endTime, ZYSubjectCacheManager.getInstance().getAnswerList(), Integer.parseInt(ZYSubjectCacheManager.getInstance().getPaperQuestionListBean().getSpendTime()), 1, mKaoShiType, Integer.parseInt(questionsBean.getTiHao()));
        } else {
            finish();
        }
    }

    /**
     * Created on the first save and reused after that.
     */
    private ZYUploadExamAnswerPresenter mUploadExamAnswerPresenter;
    /**
     * Created on the first network load and reused after that.
     */
    private ZYDatiGetTimuPresenter mDatiGetTimuPresenter;


}
