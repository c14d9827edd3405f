/*
 * Shows one sub-question of a question on a practice or review page: its stem, choices, right and
 * user answers, explanation, difficulty stars and site-wide stats. bindQuestionBean copies its
 * settings into fields, fills the lists through new adapters and then calls ctrlViewVisiblity to
 * pick which answer areas and submit button show. The choice adapter reports each pick through
 * mSingleChoiceCallBack, which for some sub-question types sends all sub-answers to
 * ZYSingleSubmitPresenter. The presenter is built with this view as its contract view, and
 * showSingleSubmitData then reveals the answer and locks the choices. Each choice-list rebuild
 * reads mWrong, mImageUtil and AllQuestionsBean, so bindQuestionBean must run before any of them.
 */
package com.zalronix.kaoyantkt.customview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.adapter.subject.ZYChoiceContentAdapter;
import com.zalronix.kaoyantkt.adapter.subject.ZYContentAnswerAdapter;
import com.zalronix.kaoyantkt.adapter.subject.ZYContentTiGanAdapter;
import com.zalronix.kaoyantkt.adapter.subject.ZYDatiAdapter;
import com.zalronix.kaoyantkt.customview.subject.BaseSubjectView;
import com.zalronix.kaoyantkt.httpbean.QuestionsBean;
import com.zalronix.kaoyantkt.httpbean.ZYSingleSubmit;
import com.zalronix.kaoyantkt.interf.GetIndexCallBack;
import com.zalronix.kaoyantkt.interf.SingleChoiceContentCallBack;
import com.zalronix.kaoyantkt.presenter.ZYSingleSubmitPresenter;
import com.zalronix.kaoyantkt.utils.ImageUtil;
import com.zalronix.kaoyantkt.view.ZYSingleSubmitContract;

import java.util.List;

@SuppressLint("ViewConstructor")
public class SubjectTypeView extends BaseSubjectView implements ZYSingleSubmitContract.ISingleSubmitView {
    /**
     * Prompt area the user taps to reveal the answer; in practice mode it shows until the
     * sub-question is marked as viewed.
     */
    View mViewAnswrLayout;
    View mViewAnswrView;
    /**
     * Area holding the right answer, the user's answer and the answer time; shown once the answer
     * is viewed or in review mode.
     */
    View mAnswerLayout;
    private TextView mUserAnwerTime;
    View mRightAnswerLayout;
    TextView mRightAnswerTextView;
    TextView mUserAnswerTextView;
    View mCanKaoLayout;
    RecyclerView mCanKaoRecyclerView;
    View mJieXiLayout;
    RecyclerView mJieXiRecyclerView;

    RecyclerView mTiGanRecyclerView;
    RecyclerView mChoiceRecyclerView;
    private NestedScrollView mScrollView;
    private TextView dati_item_tigan_tv;

    /**
     * Exam type passed to bindQuestionBean and stored here.
     */
    private int kaoShiType;
    private TextView mDati_item_choice_submit_single;
    private TextView dati_item_Period;

    /**
     * Sub-question last bound or last reported by the choice callback; showSingleSubmitData reads
     * its answer and choices.
     */
    private QuestionsBean.SbjSubContentListBean mContentListBean;
    /**
     * Parent question last reported by the choice callback, separate from AllQuestionsBean, which
     * bindQuestionBean sets.
     */
    private QuestionsBean mQuestionsBean;
    private String UserAnswerFormatter;
    /*用户答案显示格式*/
    private String mUserAnswerLabelFormatter;
    /**
     * Submission string built by the choice callback; it keeps its last value when the parent has
     * no sub-questions.
     */
    private String substring;
    private ZYSingleSubmitPresenter mZYSingleSubmitPresenter;
    /**
     * Value from bindQuestionBean sent with every single submit.
     */
    private String mRid;
    /**
     * Sub-question position from the last choice callback, reused as the question index when
     * choices are reloaded after a submit.
     */
    private int mPosition;
    /**
     * Handed to every ZYChoiceContentAdapter, so each rebuilt choice list reports picks back here.
     */
    private SingleChoiceContentCallBack mSingleChoiceCallBack;
    private QuestionsBean AllQuestionsBean;
    /**
     * Flag string from bindQuestionBean; "0" changes how choices unlock and how ctrlViewVisiblity
     * sets the answer areas and submit button.
     */
    private String mWrong;
    private ImageUtil mImageUtil;
    /**
     * Page mode; MODE_JIEXI shows answers at once, MODE_LIANXI waits for the user to view them,
     * any other mode hides both answer areas.
     */
    private ZYDatiAdapter.Mode mMode;

    /**
     * Five difficulty star images, filled left to right by bindQuestionBean.
     */
    ImageView paper_nandu_one, paper_nandu_two, paper_nandu_three, paper_nandu_four, paper_nandu_five;

    /**
     * 分析考点布局所有控件
     */
    private TextView dati_item_error_parsing, dati_item_all_parsing, dati_item_do_it_over, dati_examination,
            dati_kaodian, dati_item_yicuotext;
    /**
     * Question type passed to bindQuestionBean; the stem adapter gets the same value as an
     * argument.
     */
    private int mSbjType;
    private LinearLayout dati_item_yicuolinear;

    /**
     * Takes an Activity rather than a plain Context because initView stores it as mContext and
     * uses its resources.
     */
    public SubjectTypeView(Activity context) {
        this(context, null);
    }

    public SubjectTypeView(Activity context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * The other constructors end here with null attrs and -1 style, so each path inflates the
     * layout exactly once through initView.
     */
    public SubjectTypeView(Activity context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @SuppressLint("NewApi")
    private void initView(Activity context) {
        this.mContext = context;
        // Inflates the layout into this view, so every findViewById below searches its own
        // children.
        LayoutInflater.from(mContext).inflate(R.layout.item_typeview, this);

        mScrollView = findViewById(R.id.scrollView);
        mTiGanRecyclerView = findViewById(R.id.dati_item_tigan_recyclerview);
        mChoiceRecyclerView = findViewById(R.id.dati_item_choice_recyclerview);
        dati_item_tigan_tv = findViewById(R.id.dati_item_tigan_tv);
        // The presenter keeps this view as its contract view for single-submit results.
        mZYSingleSubmitPresenter = new ZYSingleSubmitPresenter(this);
        mDati_item_choice_submit_single = findViewById(R.id.dati_item_choice_submit_single);
        // The submit button starts disabled; bindQuestionBean, ctrlViewVisiblity and the choice
        // callback enable it later once an answer exists.
        mDati_item_choice_submit_single.setText("提交答案");
        mDati_item_choice_submit_single.setEnabled(false);
        mDati_item_choice_submit_single.setBackground(context.getResources().getDrawable(R.drawable.shape_mokao_star));
        dati_item_Period = findViewById(R.id.dati_item_Period);
        mViewAnswrLayout = findViewById(R.id.dati_item_view_answer_layout);
        mViewAnswrView = findViewById(R.id.dati_item_view_answer_view);
        mAnswerLayout = findViewById(R.id.dati_item_anwer_layout);
        mUserAnwerTime = findViewById(R.id.dati_item_user_anwer_time);
        mRightAnswerLayout = findViewById(R.id.dati_item_right_anwer_layout);
        mRightAnswerTextView = findViewById(R.id.dati_item_right_anwer_textview);
        mUserAnswerTextView = findViewById(R.id.dati_item_user_anwer_textview);
        mCanKaoLayout = findViewById(R.id.dati_item_cankao_layout);
        mCanKaoRecyclerView = findViewById(R.id.dati_item_cankao_recyclerview);
        mJieXiLayout = findViewById(R.id.dati_item_jiexie_layout);
        mJieXiRecyclerView = findViewById(R.id.dati_item_answer_recyclerview);
        mJieXiVideoLayout = findViewById(R.id.dati_item_jiexie_video_layout);
        mJieXiVideoImageView = findViewById(R.id.dati_item_jiexie_video_imageview);
        paper_nandu_one = findViewById(R.id.paper_nandu_one);
        paper_nandu_two = findViewById(R.id.paper_nandu_two);
        paper_nandu_three = findViewById(R.id.paper_nandu_three);
        paper_nandu_four = findViewById(R.id.paper_nandu_four);
        paper_nandu_five = findViewById(R.id.paper_nandu_five);
        dati_item_error_parsing = findViewById(R.id.dati_item_Error_parsing);
        dati_item_all_parsing = findViewById(R.id.dati_item_All_parsing);
        dati_item_do_it_over = findViewById(R.id.dati_item_do_it_over);
        dati_examination = findViewById(R.id.dati_Examination);
        dati_kaodian = findViewById(R.id.dati_kaodian);
        dati_item_yicuotext = findViewById(R.id.dati_item_yicuotext);
        // Both of these start hidden and nothing in this class shows them again.
        dati_item_yicuotext.setVisibility(GONE);
        dati_item_yicuolinear = findViewById(R.id.dati_item_yicuolinear);
        dati_item_yicuolinear.setVisibility(GONE);


        mTiGanRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mTiGanRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Nested scrolling is off for each list, so the outer NestedScrollView scrolls the whole
        // page as one piece.
        mTiGanRecyclerView.setNestedScrollingEnabled(false);

        mChoiceRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mChoiceRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mChoiceRecyclerView.setNestedScrollingEnabled(false);

        mCanKaoRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mCanKaoRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mCanKaoRecyclerView.setNestedScrollingEnabled(false);

        mJieXiRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mJieXiRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mJieXiRecyclerView.setNestedScrollingEnabled(false);

        // Called by the choice adapter after each pick, with the parent question, the picked
        // sub-question, its position and a formatter.
        mSingleChoiceCallBack = new SingleChoiceContentCallBack() {
            @Override
            public void mPosition(QuestionsBean mQuestionsBean, QuestionsBean.SbjSubContentListBean SbjSubContentListBean, int position, String UserAnswerFormatter) {
                // Only sub-question types 16, 17, 20, 1 and 3 submit straight away on a pick;
                // other types only update the submit button below.
                if (Integer.parseInt(SbjSubContentListBean.getSbjType()) == 16 || Integer.parseInt(SbjSubContentListBean.getSbjType()) == 17 ||
                        Integer.parseInt(SbjSubContentListBean.getSbjType()) == 20 || Integer.parseInt(SbjSubContentListBean.getSbjType()) == 1 ||
                        Integer.parseInt(SbjSubContentListBean.getSbjType()) == 3) {
                    mPosition = position;
                    mContentListBean = SbjSubContentListBean;
                    SubjectTypeView.this.mQuestionsBean = mQuestionsBean;
                    SubjectTypeView.this.UserAnswerFormatter = UserAnswerFormatter;
                    List<QuestionsBean.SbjSubContentListBean> mSbjSubContentList = mQuestionsBean.getSbjSubContentList();
                    String mQuestionsBeanSbjType = mQuestionsBean.getSbjType();
                    // Every sub-question adds an entry, unanswered ones with an empty answer, and
                    // each entry carries the parent's type rather than its own. Example: ids 101
                    // and 102 under parent type 20 with answers "B" and null give
                    // "101:20:B;102:20:" and then "101:20:B;102:20" once the last ';' is cut.
                    if (mSbjSubContentList != null && mSbjSubContentList.size() > 0) {
                        // entries of "sbjId:sbjType:lastAnswer" joined by ';'
                        StringBuffer stringBuffer = new StringBuffer();
                        for (int i = 0; i < mSbjSubContentList.size(); i++) {
                            String lastAnswer = mSbjSubContentList.get(i).getLastAnswer();
                            stringBuffer.append(mSbjSubContentList.get(i).getSbjId() + ":" + mQuestionsBeanSbjType + ":" + (lastAnswer == null ? "" : lastAnswer) + ";");
                        }
                        substring = stringBuffer.substring(0, stringBuffer.length() - 1);
                    }

                    // Sends the joined answers, the parent type and id, mRid from bindQuestionBean
                    // and the id of the sub-question at the reported position.
                    mZYSingleSubmitPresenter.getSingleSubmitData(substring, mQuestionsBean.getSbjType() + "", mRid,
                            mQuestionsBean.getSbjId() + "",
                            mSbjSubContentList.get(position).getSbjId());
                }
                // The button unlocks if the answer holds any letter from A to E, so "AC" unlocks
                // it and an empty answer locks it with the end background.
                if (SbjSubContentListBean.getLastAnswer().contains("A") || SbjSubContentListBean.getLastAnswer().contains("B")
                        || SbjSubContentListBean.getLastAnswer().contains("C") || SbjSubContentListBean.getLastAnswer().contains("D")
                        || SbjSubContentListBean.getLastAnswer().contains("E")) {
                    mDati_item_choice_submit_single.setEnabled(true);
                    mDati_item_choice_submit_single.setBackground(mContext.getResources().getDrawable(R.drawable.shape_mokao_star));
                } else {
                    mDati_item_choice_submit_single.setEnabled(false);
                    mDati_item_choice_submit_single.setBackground(mContext.getResources().getDrawable(R.drawable.shape_mokao_end));
                }
            }
        };
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void bindQuestionBean(QuestionsBean questionsBean, QuestionsBean.SbjSubContentListBean sbjSubContentListBean,
                                 int sbjType, int index, String rightAnswerFormatter, String userAnswerFormatter,
                                 ImageUtil imageUtil, ZYDatiAdapter.Mode mode, String isWrong, String rid, int kaoShiType,
                                 GetIndexCallBack mGetIndexCallBack, String WhetherWrong, int didHeart, boolean Collection) {
        // Settings are stored first, because loadChoiceData reads mWrong and mImageUtil and the
        // choice callback reads mRid.
        mImageUtil = imageUtil;
        mMode = mode;
        this.kaoShiType = kaoShiType;
        mRid = rid;
        mUserAnswerLabelFormatter = userAnswerFormatter;
        mWrong = isWrong;
        mSbjType = sbjType;
        AllQuestionsBean = questionsBean;
        if (sbjSubContentListBean != null) {
            mContentListBean = sbjSubContentListBean;
            List<QuestionsBean.SbjSubContentListBean.SbjContentListBeanX> tiGAnList = sbjSubContentListBean.getSbjContentList();
            List<QuestionsBean.SbjSubContentListBean.SbjChoiceBeanX> sbjChoiceXBeanList = sbjSubContentListBean.getSbjChoice();
            List<QuestionsBean.SbjSubContentListBean.ExplainBean> jieXiBeanList = sbjSubContentListBean.getExplain();

            mTiGanRecyclerView.setVisibility(VISIBLE);
            // The index is zero-based and the stem is numbered from one, so index 0 is shown as
            // question 1.
            loadTiGanData(mTiGanRecyclerView, index + 1, Integer.toString(index + 1), sbjType, tiGAnList);

            if (sbjChoiceXBeanList != null && sbjChoiceXBeanList.size() > 0) {
                mChoiceRecyclerView.setVisibility(VISIBLE);
                // With isWrong "0", choices stay clickable until the answer is viewed whatever the
                // mode; otherwise MODE_JIEXI also locks them.
                if (isWrong.equals("0")) {
                    loadChoiceData(mChoiceRecyclerView, Integer.parseInt(sbjSubContentListBean.getSbjType()), sbjChoiceXBeanList,
                            sbjSubContentListBean.getAnswer(), index, sbjSubContentListBean.getLastAnswer(),
                            !sbjSubContentListBean.isHasViewAnswer(), sbjSubContentListBean, AllQuestionsBean);
                } else {
                    loadChoiceData(mChoiceRecyclerView, Integer.parseInt(sbjSubContentListBean.getSbjType()), sbjChoiceXBeanList,
                            sbjSubContentListBean.getAnswer(), index, sbjSubContentListBean.getLastAnswer(),
                            mMode != ZYDatiAdapter.Mode.MODE_JIEXI && !sbjSubContentListBean.isHasViewAnswer(), sbjSubContentListBean, AllQuestionsBean);
                }
            } else {
                mChoiceRecyclerView.setVisibility(GONE);
            }

            String answer = sbjSubContentListBean.getAnswer();
            // An empty right answer is formatted with the "无标准答案" placeholder, so the label is
            // never blank.
            answer = String.format(rightAnswerFormatter, TextUtils.isEmpty(answer) ? "无标准答案" : answer);
            mRightAnswerTextView.setText(answer);


            if (jieXiBeanList != null && jieXiBeanList.size() > 0) {
                mJieXiLayout.setVisibility(VISIBLE);
                loadJieXiData(mJieXiRecyclerView, jieXiBeanList);
            } else {
                mJieXiLayout.setVisibility(GONE);
            }

            String lastAnswer = sbjSubContentListBean.getLastAnswer();
            // The answer time shows only when the user has answered; without an answer the
            // dati_item_Period view shows instead.
            if (TextUtils.isEmpty(lastAnswer)) {
                mUserAnwerTime.setVisibility(GONE);
                dati_item_Period.setVisibility(VISIBLE);
            } else {
                mUserAnwerTime.setText(",做答用时" + sbjSubContentListBean.getYongShiTime() + "秒。");
                mUserAnwerTime.setVisibility(VISIBLE);
                dati_item_Period.setVisibility(GONE);
            }

            lastAnswer = String.format(userAnswerFormatter, TextUtils.isEmpty(lastAnswer) ? "未作答" : lastAnswer);
            mUserAnswerTextView.setText(lastAnswer);

            // Revealing the answer marks the sub-question as viewed, so a later rebind or
            // ctrlViewVisiblity call keeps the answer area open; the choices are rebuilt locked.
            mViewAnswrView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    sbjSubContentListBean.setHasViewAnswer(true);
                    mViewAnswrLayout.setVisibility(GONE);
                    mAnswerLayout.setVisibility(VISIBLE);
                    String lastAnswer = sbjSubContentListBean.getLastAnswer();

                    String userAnswer = String.format(userAnswerFormatter, TextUtils.isEmpty(lastAnswer) ? "未作答" : lastAnswer);
                    mUserAnswerTextView.setText(userAnswer);
                    if (sbjChoiceXBeanList != null && sbjChoiceXBeanList.size() > 0) {
                        mChoiceRecyclerView.setVisibility(VISIBLE);
                        loadChoiceData(mChoiceRecyclerView, Integer.parseInt(sbjSubContentListBean.getSbjType()), sbjChoiceXBeanList,
                                sbjSubContentListBean.getAnswer(), index, sbjSubContentListBean.getLastAnswer(), false, sbjSubContentListBean, mQuestionsBean);
                    } else {
                        mChoiceRecyclerView.setVisibility(GONE);
                    }

                }
            });

            // Difficulty 1 to 5 fills that many stars from the left, so 3 fills one, two and
            // three. All five are emptied first, so other numbers leave none filled, and a
            // non-numeric value throws.
            paper_nandu_one.setImageResource(R.drawable.shape_star_empty);
            paper_nandu_two.setImageResource(R.drawable.shape_star_empty);
            paper_nandu_three.setImageResource(R.drawable.shape_star_empty);
            paper_nandu_four.setImageResource(R.drawable.shape_star_empty);
            paper_nandu_five.setImageResource(R.drawable.shape_star_empty);
            switch (Integer.parseInt(sbjSubContentListBean.getSbjNanDu())) {
                case 1:
                    paper_nandu_one.setImageResource(R.drawable.xxs);
                    break;
                case 2:
                    paper_nandu_one.setImageResource(R.drawable.xxs);
                    paper_nandu_two.setImageResource(R.drawable.xxs);
                    break;
                case 3:
                    paper_nandu_one.setImageResource(R.drawable.xxs);
                    paper_nandu_two.setImageResource(R.drawable.xxs);
                    paper_nandu_three.setImageResource(R.drawable.xxs);
                    break;
                case 4:
                    paper_nandu_one.setImageResource(R.drawable.xxs);
                    paper_nandu_two.setImageResource(R.drawable.xxs);
                    paper_nandu_three.setImageResource(R.drawable.xxs);
                    paper_nandu_four.setImageResource(R.drawable.xxs);
                    break;
                case 5:
                    paper_nandu_one.setImageResource(R.drawable.xxs);
                    paper_nandu_two.setImageResource(R.drawable.xxs);
                    paper_nandu_three.setImageResource(R.drawable.xxs);
                    paper_nandu_four.setImageResource(R.drawable.xxs);
                    paper_nandu_five.setImageResource(R.drawable.xxs);
                    break;
            }
            dati_item_error_parsing.setText(sbjSubContentListBean.getQuanZhanZuoDa() + "次");//全站作答次数
            dati_item_all_parsing.setText(sbjSubContentListBean.getQuanZhanRightRate() + "%");//全站正确率

            // Only a parent of type 20 shows the "第N题" label, numbered from the first stem item's
            // getsmallXuHao.
            if (questionsBean.getSbjType().equals("20")) {
                dati_item_tigan_tv.setText("第" + tiGAnList.get(0).getsmallXuHao() + "题");
                dati_item_tigan_tv.setVisibility(VISIBLE);
            } else {
                dati_item_tigan_tv.setVisibility(GONE);
            }
        }
        // Runs after the data is filled, so visibility reflects the mode and the viewed flag set
        // above.
        ctrlViewVisiblity(sbjSubContentListBean);

    }

    /**
     * Sets the prompt and answer areas from the mode, and with mWrong "0" also sets the submit
     * button.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void ctrlViewVisiblity(QuestionsBean.SbjSubContentListBean sbjSubContentListBean) {
        if (mMode == ZYDatiAdapter.Mode.MODE_JIEXI) {
            mViewAnswrLayout.setVisibility(GONE);
            mAnswerLayout.setVisibility(VISIBLE);
        } else if (mMode == ZYDatiAdapter.Mode.MODE_LIANXI) {
            if (sbjSubContentListBean.isHasViewAnswer()) {
                mViewAnswrLayout.setVisibility(GONE);
                mAnswerLayout.setVisibility(VISIBLE);
            } else {
                mViewAnswrLayout.setVisibility(VISIBLE);
                mAnswerLayout.setVisibility(GONE);
            }
        } else {
            mViewAnswrLayout.setVisibility(GONE);
            mAnswerLayout.setVisibility(GONE);
        }
        // With mWrong "0" this block runs after the mode switch and overrides it: only a viewed
        // sub-question shows the answer area, and the prompt is always hidden.
        if (mWrong.equals("0")) {
            if (Integer.parseInt(sbjSubContentListBean.getSbjType()) == 1 || Integer.parseInt(sbjSubContentListBean.getSbjType()) == 3 ||
                    Integer.parseInt(sbjSubContentListBean.getSbjType()) == 2 || Integer.parseInt(sbjSubContentListBean.getSbjType()) == 4) {
                // Types 1 and 3 never show the button because the choice callback submits them on
                // each pick; types 2 and 4 show it until the answer is viewed.
                if (Integer.parseInt(sbjSubContentListBean.getSbjType()) == 1 || Integer.parseInt(sbjSubContentListBean.getSbjType()) == 3) {
                    mDati_item_choice_submit_single.setVisibility(GONE);
                } else if (Integer.parseInt(sbjSubContentListBean.getSbjType()) == 2 || Integer.parseInt(sbjSubContentListBean.getSbjType()) == 4) {
                    if (!sbjSubContentListBean.isHasViewAnswer()) {
                        mDati_item_choice_submit_single.setVisibility(VISIBLE);
                    } else {
                        mDati_item_choice_submit_single.setVisibility(GONE);
                    }
                }

            }
            if (sbjSubContentListBean.isHasViewAnswer()) {
                mViewAnswrLayout.setVisibility(GONE);
                mAnswerLayout.setVisibility(VISIBLE);
            } else {
                mViewAnswrLayout.setVisibility(GONE);
                mAnswerLayout.setVisibility(GONE);
                // An unviewed sub-question with no answer keeps the button locked; any saved
                // answer unlocks it.
                if (sbjSubContentListBean.getLastAnswer().equals("")) {
                    mDati_item_choice_submit_single.setEnabled(false);
                    mDati_item_choice_submit_single.setBackground(mContext.getResources().getDrawable(R.drawable.shape_mokao_end));
                } else {
                    mDati_item_choice_submit_single.setEnabled(true);
                    mDati_item_choice_submit_single.setBackground(mContext.getResources().getDrawable(R.drawable.shape_mokao_star));
                }
            }
        }
    }

    /**
     * A new stem adapter is built each call, so a rebind replaces the old stem rows.
     */
    private void loadTiGanData(RecyclerView recyclerView, int questionIndex,
                               String questionIndexText, int questionType, List<QuestionsBean.SbjSubContentListBean.SbjContentListBeanX> tiGanBeanList) {
        ZYContentTiGanAdapter mZYContentTiGanAdapter = new ZYContentTiGanAdapter(mContext, questionIndex, questionIndexText,
                mImageUtil, tiGanBeanList, questionType);
        recyclerView.setAdapter(mZYContentTiGanAdapter);
    }

    /**
     * The adapter is given the AllQuestionsBean field, not the questionsBean argument, together
     * with mWrong and the shared choice callback.
     */
    private void loadChoiceData(RecyclerView recyclerView, int questionType,
                                List<QuestionsBean.SbjSubContentListBean.SbjChoiceBeanX> choiceBeanList, String correctChoice, int questionIndex,
                                String cuuserChoice, boolean isCanItemClick, QuestionsBean.SbjSubContentListBean SbjSubContentListBean, QuestionsBean questionsBean) {
        ZYChoiceContentAdapter mAdapter = new ZYChoiceContentAdapter(mContext, questionType, mImageUtil, choiceBeanList, correctChoice, questionIndex, cuuserChoice, mWrong, mSingleChoiceCallBack, SbjSubContentListBean, AllQuestionsBean);
        // The click listener comes from BaseSubjectView and is attached to each new adapter, so
        // every rebuild keeps it.
        mAdapter.setOnSubjectChoiceClickListener(mOnSubjectChoiceClickListener);
        // Whether picks are accepted; each reveal or submit rebuild passes false to lock the
        // choices.
        mAdapter.setCanItemClick(isCanItemClick);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Builds the explanation list from the explain items with the shared image helper.
     */
    private void loadJieXiData(RecyclerView recyclerView, List<QuestionsBean.SbjSubContentListBean.ExplainBean> jieXiBeanList) {
        ZYContentAnswerAdapter mAdapter = new ZYContentAnswerAdapter(mContext, mImageUtil, jieXiBeanList);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void resetViewStatus() {
        mScrollView.scrollTo(0, 0);
    }

    @Override
    public void showSingleSubmitData(ZYSingleSubmit ZYSingleSubmit) {
        mDati_item_choice_submit_single.setVisibility(GONE);
        List<QuestionsBean.SbjSubContentListBean.SbjChoiceBeanX> sbjChoiceXBeanList = mContentListBean.getSbjChoice();
        mContentListBean.setHasViewAnswer(true);
        mViewAnswrLayout.setVisibility(GONE);
        mAnswerLayout.setVisibility(VISIBLE);
        String lastAnswer = mContentListBean.getLastAnswer();
        String userAnswer = String.format(mUserAnswerLabelFormatter, TextUtils.isEmpty(lastAnswer) ? "未作答" : lastAnswer);
        // Two leading spaces are added to the user answer here only, not in bindQuestionBean or
        // the reveal click.
        mUserAnswerTextView.setText("  " + userAnswer);
        if (sbjChoiceXBeanList != null && sbjChoiceXBeanList.size() > 0) {
            mChoiceRecyclerView.setVisibility(VISIBLE);
            // The choices are rebuilt locked, using mPosition as the question index, so no further
            // picks can trigger another submit.
            loadChoiceData(mChoiceRecyclerView, Integer.parseInt(mContentListBean.getSbjType()), sbjChoiceXBeanList,
                    mContentListBean.getAnswer(), mPosition, mContentListBean.getLastAnswer(), false, mContentListBean, AllQuestionsBean);
        } else {
            mChoiceRecyclerView.setVisibility(GONE);
        }
    }
}
