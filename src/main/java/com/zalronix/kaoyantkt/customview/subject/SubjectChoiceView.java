/*
 * Shows one choice-type question inside a scroll view: the stem, the options, the right and user
 * answers, an explanation list, difficulty stars, answer statistics and the first knowledge point.
 * bindQuestionBean fills the views from a QuestionsBean and decides from mWrong, the mode and the
 * bean's viewed flag whether the options take clicks. It then attaches the submit handler and lets
 * ctrlViewVisiblity decide which panels show. In type 1 or 3 questions, choosing an option sends
 * the answer straight to the single-submit presenter; other types wait for the submit button. The
 * contract callbacks SubmitSingle and showSingleSubmitData mark the answer as viewed, reveal the
 * answer panel and reload the options locked. The click paths and showSingleSubmitData share the
 * mQuestionsBean and mPosition fields.
 */
package com.zalronix.kaoyantkt.customview.subject;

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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.adapter.subject.ZYAnswerAdapter;
import com.zalronix.kaoyantkt.adapter.subject.ZYChoiceAdapter;
import com.zalronix.kaoyantkt.adapter.subject.ZYDatiAdapter;
import com.zalronix.kaoyantkt.adapter.subject.ZYExplainAdapter;
import com.zalronix.kaoyantkt.adapter.subject.ZYTiGanAdapter;
import com.zalronix.kaoyantkt.httpbean.QuestionsBean;
import com.zalronix.kaoyantkt.httpbean.ZYSingleSubmit;
import com.zalronix.kaoyantkt.interf.GetIndexCallBack;
import com.zalronix.kaoyantkt.interf.SingleChoiceCallBack;
import com.zalronix.kaoyantkt.presenter.ZYSingleSubmitPresenter;
import com.zalronix.kaoyantkt.utils.ImageUtil;
import com.zalronix.kaoyantkt.view.ZYSingleSubmitContract;

import java.util.List;

/**
 * Every constructor takes an Activity rather than the (Context, AttributeSet) pair that Android
 * inflation looks for, so lint's ViewConstructor check is silenced and the view is built in code.
 */
@SuppressLint("ViewConstructor")
public class SubjectChoiceView extends BaseSubjectView implements ZYSingleSubmitContract.ISingleSubmitView {
    /*选项选中的回调*/
    private SingleChoiceCallBack mSingleChoiceCallBack;
    /*点击的当前题目位置*/
    private int mPosition;
    /**
     * Written by the option callback with the answer string it receives. SubmitSingle declares a
     * parameter of the same name, so that method reads its argument and not this field.
     */
    private String UserAnswerFormatter;
    /*用户答案显示格式*/
    private String mUserAnswerLabelFormatter;
    /*做题模式下，用户做题用时*/
    private TextView mUserAnwerTime;
    /*用户答案*/
    TextView mUserAnswerTextView;
    /**
     * The question on screen. bindQuestionBean sets it, and the option callback and the submit
     * button set it again just before a request, so showSingleSubmitData works on the bean that
     * was submitted.
     */
    private QuestionsBean mQuestionsBean;
    /*题干RecyclerView*/
    RecyclerView mTiGanRecyclerView;
    /*选项RecyclerView*/
    RecyclerView mChoiceRecyclerView;


    /**
     * Outer panel for the view-answer control. It is hidden whenever the answer panel is shown.
     */
    View mViewAnswrLayout;
    /**
     * Clickable part of the view-answer control. bindQuestionBean gives it a listener that reveals
     * the answer for the bound bean.
     */
    View mViewAnswrView;


    /**
     * Answer panel. Its visibility is always switched opposite to mViewAnswrLayout, except when
     * both are hidden.
     */
    View mAnswerLayout;

    private LinearLayout datiItemExaminationLl;
//    答案布局
    /*正确答案*/
    TextView mRightAnswerTextView;
    View mRightAnswerLayout;

    /*参考选项*/
    View mCanKaoLayout;
    RecyclerView mCanKaoRecyclerView;
    /*提交单项Presenter*/
    private ZYSingleSubmitPresenter mZYSingleSubmitPresenter;
    /*解析Layout*/
    View mJieXiLayout;
    RecyclerView mJieXiRecyclerView;
    private TextView mDati_item_choice_submit_single;

    // 答题模式
    private ZYDatiAdapter.Mode mMode;
    /**
     * Sent as the third argument of every single-submit request, from both the option callback and
     * the submit button.
     */
    private String mRid;
    private int kaoShiType;
    /**
     * Compared with "0" in bindQuestionBean and ctrlViewVisiblity to choose the option-click rule
     * and the submit-button handling. It must be non-null before either of them runs.
     */
    private String mWrong;
    private ImageUtil mImageUtil;
    private NestedScrollView mScrollView;
    private int sbjNanDu;
    /**
     * Five difficulty stars, filled from the left according to the bean's difficulty value.
     */
    ImageView paper_nandu_one,
            paper_nandu_two,
            paper_nandu_three,
            paper_nandu_four,
            paper_nandu_five;
    private TextView dati_item_error_parsing;
    private TextView dati_item_all_parsing;
    private TextView dati_item_do_it_over;
    private TextView dati_item_Period;
    private TextView dati_examination;
    private TextView dati_kaodian;


    /**
     * Delegates with null attributes, which ends in the three-argument constructor with -1 as the
     * style attribute.
     */
    public SubjectChoiceView(Activity context) {
        this(context, null);
    }

    public SubjectChoiceView(Activity context, AttributeSet attrs) {
        this(context, attrs, -1);
    }


    /**
     * All three constructors end here, so the layout is inflated and the views are looked up
     * exactly once per instance.
     */
    public SubjectChoiceView(Activity context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

    @SuppressLint("NewApi")
    private void initView(Activity mContext) {
        this.mContext = mContext;
        // Inflating with this as root attaches the layout directly to the view, so every later
        // findViewById searches that layout.
        LayoutInflater.from(mContext).inflate(R.layout.item_dati_layout, this);
        mScrollView = (NestedScrollView) findViewById(R.id.scrollView);
        mTiGanRecyclerView = (RecyclerView) findViewById(R.id.dati_item_tigan_recyclerview);
        mChoiceRecyclerView = (RecyclerView) findViewById(R.id.dati_item_choice_recyclerview);
        // The presenter is created with this view as its contract view, so it can reach
        // SubmitSingle and showSingleSubmitData.
        mZYSingleSubmitPresenter = new ZYSingleSubmitPresenter(this);
        /*选项提交按钮*/
        mDati_item_choice_submit_single = (TextView) findViewById(R.id.dati_item_choice_submit_single);
        mDati_item_choice_submit_single.setText("提交答案");
        // The submit button starts out disabled with the shape_mokao_end background. It is enabled
        // later only together with shape_mokao_star, so the two drawables track its state.
        mDati_item_choice_submit_single.setEnabled(false);
        mDati_item_choice_submit_single.setBackground(mContext.getResources().getDrawable(R.drawable.shape_mokao_end));

        dati_item_Period = findViewById(R.id.dati_item_Period);


        mViewAnswrLayout = findViewById(R.id.dati_item_view_answer_layout);
        mViewAnswrView = findViewById(R.id.dati_item_view_answer_view);
        datiItemExaminationLl = (LinearLayout) findViewById(R.id.dati_item_examination_ll);

        mAnswerLayout = findViewById(R.id.dati_item_anwer_layout);
        mUserAnwerTime = (TextView) findViewById(R.id.dati_item_user_anwer_time);
        /*正确答案*/
        mRightAnswerLayout = findViewById(R.id.dati_item_right_anwer_layout);
        mRightAnswerTextView = (TextView) findViewById(R.id.dati_item_right_anwer_textview);
        mUserAnswerTextView = (TextView) findViewById(R.id.dati_item_user_anwer_textview);
        mCanKaoLayout = findViewById(R.id.dati_item_cankao_layout);
        mCanKaoRecyclerView = (RecyclerView) findViewById(R.id.dati_item_cankao_recyclerview);

        mJieXiLayout = findViewById(R.id.dati_item_jiexie_layout);
        mJieXiRecyclerView = (RecyclerView) findViewById(R.id.dati_item_answer_recyclerview);
        mJieXiVideoLayout = (ViewGroup) findViewById(R.id.dati_item_jiexie_video_layout);
        mJieXiVideoImageView = (ImageView) findViewById(R.id.dati_item_jiexie_video_imageview);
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


        // The stem list scrolls vertically, one item per content block.
        mTiGanRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mTiGanRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Nested scrolling is switched off on every inner list, so the enclosing NestedScrollView
        // does all the scrolling and resetViewStatus can bring the whole question back to the top.
        mTiGanRecyclerView.setNestedScrollingEnabled(false);
        //选项的Manager
        if (mQuestionsBean != null && mQuestionsBean.getSbjChoice() != null) {
            if (mQuestionsBean.getSbjTypeName().trim().equals("问题求解")) {
                //划线选项的Manager
                StaggeredGridLayoutManager linearLayoutManager = new StaggeredGridLayoutManager(mQuestionsBean.getSbjChoice().size(), LinearLayoutManager.VERTICAL);
                mChoiceRecyclerView.setLayoutManager(linearLayoutManager);
                mChoiceRecyclerView.setItemAnimator(new DefaultItemAnimator());
                mChoiceRecyclerView.setNestedScrollingEnabled(false);
            } else {
                mChoiceRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                mChoiceRecyclerView.setItemAnimator(new DefaultItemAnimator());
                mChoiceRecyclerView.setNestedScrollingEnabled(false);
            }
        }
        mCanKaoRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mCanKaoRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mCanKaoRecyclerView.setNestedScrollingEnabled(false);
        mJieXiRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mJieXiRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mJieXiRecyclerView.setNestedScrollingEnabled(false);

        // 选项选中回调
        mSingleChoiceCallBack = new SingleChoiceCallBack() {
            @Override
            public void mPosition(QuestionsBean questionsBean, int position, String formatter1) {
                //判断类型 为单选1或多选3才可以单题提交
                if (Integer.parseInt(questionsBean.getSbjType()) == 1 || Integer.parseInt(questionsBean.getSbjType()) == 3) {
                    // Position and bean are stored before the request so that showSingleSubmitData
                    // later updates the same question.
                    mPosition = position;
                    mQuestionsBean = questionsBean;
                    UserAnswerFormatter = formatter1;
                    mZYSingleSubmitPresenter.getSingleSubmitData(formatter1,
                            questionsBean.getSbjType() + "",
                            mRid, questionsBean.getSbjId() + "", "0");
                }
                // Enables the button when the bean's last answer holds any of the letters A to E.
                // For example "AC" enables it, while "" or an answer without those letters
                // disables it.
                if (questionsBean.getLastAnswer().contains("A") ||
                        questionsBean.getLastAnswer().contains("B") ||
                        questionsBean.getLastAnswer().contains("C") ||
                        questionsBean.getLastAnswer().contains("D") ||
                        questionsBean.getLastAnswer().contains("E")) {
                    mDati_item_choice_submit_single.setEnabled(true);
                    mDati_item_choice_submit_single.setBackground(mContext.getResources().getDrawable(R.drawable.shape_mokao_star));

                } else {
                    mDati_item_choice_submit_single.setEnabled(false);
                    mDati_item_choice_submit_single.setBackground(mContext.getResources().getDrawable(R.drawable.shape_mokao_end));

                }
            }
        };
    }

    /**
     * 加载解析数据
     *
     * @param view
     * @param jieXiList
     */
    private void loadJieXiData(RecyclerView view, List<QuestionsBean.ExplainListBean> jieXiList) {
        // A new adapter is built on every call, so rebinding replaces the previous explanation
        // items instead of adding to them.
        RecyclerView.Adapter adapter = new ZYExplainAdapter(mContext, mImageUtil, jieXiList);
        view.setAdapter(adapter);
    }

    /**
     * 加载参考答案
     *
     * @param view
     * @param cankaoList
     */
    private void loadCanKaoData(RecyclerView view, List<QuestionsBean.AnswerList> cankaoList) {
        // Same replace-on-each-call pattern as the explanation list, here for the reference answer
        // items.
        RecyclerView.Adapter adapter = new ZYAnswerAdapter(mContext, mImageUtil, cankaoList);
        view.setAdapter(adapter);
    }

    /**
     * @param view
     * @param sbjType      题目类型
     * @param answer       正确答案
     * @param position     题目号
     * @param choiceChioce 用户答案
     */
    private void loadChoiceData(RecyclerView view, int sbjType,
                                List<QuestionsBean.SbjChoiceBean> choiceList,
                                String answer, final int position,
                                String choiceChioce, boolean canItemClick,
                                QuestionsBean questionsBean) {

        // Chooses the option layout from the stored bean, not the parameter; the two are the same
        // object after bindQuestionBean. For the "问题求解" type it uses a vertical staggered grid
        // with one span per option, so 4 options sit side by side in one row. Other types use a
        // plain vertical list. When the bean or its option list is null, no manager is set here.
        if (mQuestionsBean != null && mQuestionsBean.getSbjChoice() != null) {
            if (mQuestionsBean.getSbjTypeName().trim().equals("问题求解")) {
                StaggeredGridLayoutManager linearLayoutManager = new StaggeredGridLayoutManager(mQuestionsBean.getSbjChoice().size(), LinearLayoutManager.VERTICAL);
                mChoiceRecyclerView.setLayoutManager(linearLayoutManager);
                mChoiceRecyclerView.setItemAnimator(new DefaultItemAnimator());
                mChoiceRecyclerView.setNestedScrollingEnabled(false);
            } else {
                mChoiceRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                mChoiceRecyclerView.setItemAnimator(new DefaultItemAnimator());
                mChoiceRecyclerView.setNestedScrollingEnabled(false);
            }
        }
        // The adapter receives the correct answer, the user's last answer, the mWrong flag and the
        // shared option callback. canItemClick decides whether a tap may still change the answer.
        ZYChoiceAdapter adapter = new ZYChoiceAdapter(mContext, sbjType, mImageUtil, choiceList, answer, position, choiceChioce, mWrong, mSingleChoiceCallBack, questionsBean);
        adapter.setOnSubjectChoiceClickListener(mOnSubjectChoiceClickListener);
        adapter.setCanItemClick(canItemClick);
        view.setAdapter(adapter);
    }

    /**
     * 加载题干Adapter
     *
     * @param tiganList
     */
    private void loadTiGanData(RecyclerView view, int tiHao, String sbjTypeName, int index, List<QuestionsBean.SbjContentListBean> tiganList) {
        // The question number parsed by the caller and the position index are both handed to the
        // stem adapter.
        RecyclerView.Adapter adapter = new ZYTiGanAdapter(mContext, tiHao, sbjTypeName, mImageUtil, tiganList, index);
        view.setAdapter(adapter);
    }

    @Override
    public void bindQuestionBean(final QuestionsBean questionsBean, QuestionsBean.SbjSubContentListBean childItem,
                                 final int position, final int typePosition,
                                 String formatter, final String userAnswerFormatter, ImageUtil imageUtil,
                                 ZYDatiAdapter.Mode mode, final String wrong, final String rid, int kaoshiType, GetIndexCallBack mGetIndexCallBack, String shijuanInfo, int tatalPaper, boolean isChask) {
        // Settings are stored even when the bean is null, because ctrlViewVisiblity and the submit
        // callbacks read them later.
        this.mImageUtil = imageUtil;
        this.mMode = mode;
        this.kaoShiType = kaoshiType;
        this.mRid = rid;
        this.mWrong = wrong;
        this.mUserAnswerLabelFormatter = userAnswerFormatter;

        if (questionsBean != null) {
            this.mQuestionsBean = questionsBean;
            List<QuestionsBean.SbjContentListBean> sbjContentList = questionsBean.getSbjContentList();
            List<QuestionsBean.SbjChoiceBean> choiceList = questionsBean.getSbjChoice();
            List<QuestionsBean.ExplainListBean> jiexiList = questionsBean.getExplainList();
            //设置题干
            mTiGanRecyclerView.setVisibility(View.VISIBLE);
            // getTiHao must be numeric text, otherwise Integer.parseInt throws before anything
            // else is bound.
            loadTiGanData(mTiGanRecyclerView, Integer.parseInt(questionsBean.getTiHao()), questionsBean.getSbjTypeName(), position, sbjContentList);
            //设置选项
            if (choiceList != null && choiceList.size() > 0) {
                //设置选项
                mChoiceRecyclerView.setVisibility(View.VISIBLE);
                // When mWrong is "0", options stay clickable until the answer has been viewed.
                // Otherwise they are locked in MODE_JIEXI or once the answer has been viewed, and
                // clickable in every other mode.
                if (mWrong.equals("0")) {// 错题模式下 不走这里
                    loadChoiceData(mChoiceRecyclerView, Integer.parseInt(questionsBean.getSbjType()), choiceList,
                            questionsBean.getAnswer(), typePosition, questionsBean.getLastAnswer(),
                            !questionsBean.isHasViewAnswer(), questionsBean);

                } else {
                    if (mMode == ZYDatiAdapter.Mode.MODE_JIEXI || questionsBean.isHasViewAnswer()) {// 解析模式
                        loadChoiceData(mChoiceRecyclerView, Integer.parseInt(questionsBean.getSbjType()), choiceList,
                                questionsBean.getAnswer(), typePosition, questionsBean.getLastAnswer(),
                                false, questionsBean);
                    } else {// 练习模式
                        loadChoiceData(mChoiceRecyclerView, Integer.parseInt(questionsBean.getSbjType()), choiceList,
                                questionsBean.getAnswer(), typePosition, questionsBean.getLastAnswer(),
                                true, questionsBean);
                    }
                }
            } else {
                // With a null or empty option list the options area is hidden and no adapter is
                // set.
                mChoiceRecyclerView.setVisibility(View.GONE);
            }
            //设置正确答案
            String rightAnswer = questionsBean.getAnswer();

            // formatter must take one string argument. An empty or null right answer is replaced
            // with the "无标准答案" text. For example, with formatter "答案：%s" and answer "B" the label
            // reads "答案：B".
            String rightAnswerFormatter = String.format(formatter, TextUtils.isEmpty(rightAnswer) ? "无标准答案" : rightAnswer);
            mRightAnswerTextView.setText(rightAnswerFormatter);

            // 设置解析内容
            if (jiexiList != null && jiexiList.size() > 0) {
                // The explanation panel is shown only when there is at least one explanation item.
                mJieXiLayout.setVisibility(View.VISIBLE);
                loadJieXiData(mJieXiRecyclerView, jiexiList);
            } else {
                mJieXiLayout.setVisibility(View.GONE);
            }
            /*设置用户答案*/
            String userAnswer = questionsBean.getLastAnswer();

            //做题模式下显示用户做题用时
            if (TextUtils.isEmpty(userAnswer)) {
                // With no answer the time label is hidden and dati_item_Period is shown instead.
                // The two labels are always switched opposite to each other.
                mUserAnwerTime.setVisibility(View.GONE);
                dati_item_Period.setVisibility(View.VISIBLE);
            } else {
                // For example, a yongShiTime of 12 gives ",做答用时12秒。", which is appended after the
                // user answer line.
                mUserAnwerTime.setText(",做答用时" + mQuestionsBean.getYongShiTime() + "秒。");
                mUserAnwerTime.setVisibility(View.VISIBLE);
                dati_item_Period.setVisibility(View.GONE);
            }

            // userAnswerFormatter is used the same way as formatter above, with "未作答" in place of
            // an empty answer.
            String formatter2 = String.format(userAnswerFormatter, TextUtils.isEmpty(userAnswer) ? "未作答" : userAnswer);
            mUserAnswerTextView.setText(formatter2);

            // The listener marks the bean itself as viewed, so the flag lasts when the same bean
            // is bound again, and ctrlViewVisiblity then keeps the answer panel open.
            mViewAnswrView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    questionsBean.setHasViewAnswer(true);
                    mViewAnswrLayout.setVisibility(View.GONE);
                    mAnswerLayout.setVisibility(View.VISIBLE);
                    String userAnswer = questionsBean.getLastAnswer();
                    // The label is rebuilt on click because the last answer may have changed since
                    // binding.
                    String formatter1 = String.format(userAnswerFormatter, TextUtils.isEmpty(userAnswer) ? "未作答" : userAnswer);
                    mUserAnswerTextView.setText(formatter1);
                    if (choiceList != null && choiceList.size() > 0) {
                        //设置选项
                        mChoiceRecyclerView.setVisibility(View.VISIBLE);
                        // Reloading with canItemClick false locks the options once the answer is
                        // revealed.
                        loadChoiceData(mChoiceRecyclerView, Integer.parseInt(questionsBean.getSbjType()),
                                choiceList, questionsBean.getAnswer(), typePosition,
                                questionsBean.getLastAnswer(), false, questionsBean);
                    } else {
                        mChoiceRecyclerView.setVisibility(View.GONE);
                    }
                }
            });

            // An empty difficulty is written back into the bean as "0", so the parse below does
            // not fail. With 0 no star is filled.
            if (TextUtils.isEmpty(questionsBean.getSbjNanDu())) {
                questionsBean.setSbjNanDu("0");
            }
            sbjNanDu = Integer.parseInt(questionsBean.getSbjNanDu());
            // Each level fills that many stars from the left. For example, 3 sets one, two and
            // three to xxs and leaves four and five empty.
            paper_nandu_one.setImageResource(R.drawable.shape_star_empty);
            paper_nandu_two.setImageResource(R.drawable.shape_star_empty);
            paper_nandu_three.setImageResource(R.drawable.shape_star_empty);
            paper_nandu_four.setImageResource(R.drawable.shape_star_empty);
            paper_nandu_five.setImageResource(R.drawable.shape_star_empty);
            // Values outside 1 to 5 match no case, so every star stays empty.
            switch (sbjNanDu) {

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
            // Times answered across the site, followed by "次".
            dati_item_error_parsing.setText(questionsBean.getQuanZhanZuoDa() + "次");
            // The site-wide correct rate, shown with a "%" suffix.
            dati_item_all_parsing.setText(questionsBean.getQuanZhanRightRate() + "%");
            dati_item_do_it_over.setText(questionsBean.getYiCuoXiang());
            // Only the first knowledge point's name is shown. The name and its label are hidden
            // together when the list is null or empty or the first name is empty.
            if (questionsBean.getKaoDianList() != null && questionsBean.getKaoDianList().size() > 0) {
                if (!TextUtils.isEmpty(questionsBean.getKaoDianList().get(0).getKaoDianName())) {
                    dati_examination.setText(questionsBean.getKaoDianList().get(0).getKaoDianName());
                    dati_examination.setVisibility(View.VISIBLE);
                    dati_kaodian.setVisibility(View.VISIBLE);
                } else {
                    dati_examination.setVisibility(View.GONE);
                    dati_kaodian.setVisibility(View.GONE);
                }
            } else {
                dati_examination.setVisibility(View.GONE);
                dati_kaodian.setVisibility(View.GONE);
            }
        }
        // Runs after all content is set, so ctrlViewVisiblity has the last word on panel and
        // button visibility and overrides what the listeners and branches above left behind.
        SubmitSingleData(questionsBean, typePosition, userAnswerFormatter);
        ctrlViewVisiblity(questionsBean);
    }


    @Override
    public void resetViewStatus() {
        // Scrolls the whole question back to the top, for example when a new question is shown in
        // this view.
        mScrollView.scrollTo(0, 0);
    }

    /**
     * 根据模式设置某些界面的显示
     *
     * @param questionsBean
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void ctrlViewVisiblity(final QuestionsBean questionsBean) {
        // MODE_JIEXI always shows the answer panel.
        if (mMode == ZYDatiAdapter.Mode.MODE_JIEXI) {
            //解析模式，隐藏查看答案按钮，显示答案和解析
            mViewAnswrLayout.setVisibility(View.GONE);
            mAnswerLayout.setVisibility(View.VISIBLE);
        } else if (mMode == ZYDatiAdapter.Mode.MODE_LIANXI) {
            //做题模式，如果用户没有点击显示答案，则隐藏用户答案和解析
            if (questionsBean.isHasViewAnswer()) {
                mViewAnswrLayout.setVisibility(View.GONE);
                mAnswerLayout.setVisibility(View.VISIBLE);
            } else {
                mAnswerLayout.setVisibility(View.GONE);
            }

        } else {
            //考试模式，用户答案和解析也不显示
            mViewAnswrLayout.setVisibility(View.GONE);
            mAnswerLayout.setVisibility(View.GONE);
        }

        // 单选 多选 提交按钮设置
        if (mWrong.equals("0")) { //非错题模式下才设置
            // Types 1 and 3 submit when an option is picked, so they never need the button.
            if (Integer.parseInt(mQuestionsBean.getSbjType()) == 1 || Integer.parseInt(mQuestionsBean.getSbjType()) == 3) {
                mDati_item_choice_submit_single.setVisibility(View.GONE);

            } else if (Integer.parseInt(questionsBean.getSbjType()) == 2 || Integer.parseInt(mQuestionsBean.getSbjType()) == 4) {
                if (!mQuestionsBean.isHasViewAnswer()) {
                    mDati_item_choice_submit_single.setVisibility(View.VISIBLE);
                } else {
                    mDati_item_choice_submit_single.setVisibility(View.GONE);
                }


            }
            if (mQuestionsBean.isHasViewAnswer()) {
                mViewAnswrLayout.setVisibility(View.GONE);
                mAnswerLayout.setVisibility(View.VISIBLE);
            } else {
                // In this branch the view-answer control is hidden too, so the submit button is
                // the only way forward. It is enabled when any last answer exists, for example
                // "B", and disabled on "".
                mViewAnswrLayout.setVisibility(View.GONE);
                mAnswerLayout.setVisibility(View.GONE);
                if (mQuestionsBean.getLastAnswer().equals("")) {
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
     * The listener captures this bean and position. A click stores them in the shared fields
     * before calling the presenter, so showSingleSubmitData updates the question that was
     * submitted.
     */
    private void SubmitSingleData(final QuestionsBean questionsBean, final int position, String userAnswerFormatter) {
        /*单项提交*/
        mDati_item_choice_submit_single.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                mPosition = position;
                mQuestionsBean = questionsBean;
                // Sends the bean's current last answer at click time, not the answer it had at
                // binding.
                mZYSingleSubmitPresenter.getSingleSubmitData(mQuestionsBean.getLastAnswer(),
                        questionsBean.getSbjType() + "",
                        mRid, questionsBean.getSbjId() + "", "0");
            }
        });

    }


    /**
     * 提交成功--更新每道题的结果
     *
     * @param mQuestionsBean
     */
    @Override
    public void SubmitSingle(QuestionsBean mQuestionsBean, int mPosition, String UserAnswerFormatter) {
        // The parameters shadow the fields with the same names, so every use of mQuestionsBean,
        // mPosition and UserAnswerFormatter in this method refers to the arguments.
        mDati_item_choice_submit_single.setVisibility(View.GONE);
        List<QuestionsBean.SbjChoiceBean> choiceList = mQuestionsBean.getSbjChoice();
        // Setting the viewed flag on the bean keeps the answer panel open and the options locked
        // when the bean is bound again.
        mQuestionsBean.setHasViewAnswer(true);
        mViewAnswrLayout.setVisibility(View.GONE);
        mAnswerLayout.setVisibility(View.VISIBLE);
        String userAnswer = mQuestionsBean.getLastAnswer();
        String formatter2 = String.format(UserAnswerFormatter, TextUtils.isEmpty(userAnswer) ? "未作答" : userAnswer);
        // Two leading spaces are prepended to the formatted user-answer label.
        mUserAnswerTextView.setText("  " + formatter2);
        if (choiceList != null && choiceList.size() > 0) {
            //设置选项
            mChoiceRecyclerView.setVisibility(View.VISIBLE);
            // Options are reloaded with canItemClick false, so a submitted answer can no longer be
            // changed.
            loadChoiceData(mChoiceRecyclerView, Integer.parseInt(mQuestionsBean.getSbjType()),
                    choiceList, mQuestionsBean.getAnswer(), mPosition,
                    mQuestionsBean.getLastAnswer(), false, mQuestionsBean);
        } else {
            mChoiceRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSingleSubmitData(ZYSingleSubmit zySingleSubmit) {
        mDati_item_choice_submit_single.setVisibility(View.GONE);
        List<QuestionsBean.SbjChoiceBean> choiceList = mQuestionsBean.getSbjChoice();
        mQuestionsBean.setHasViewAnswer(true);
        mViewAnswrLayout.setVisibility(View.GONE);
        mAnswerLayout.setVisibility(View.VISIBLE);
        String userAnswer = mQuestionsBean.getLastAnswer();
        String formatter2 = String.format(mUserAnswerLabelFormatter, TextUtils.isEmpty(userAnswer) ? "未作答" : userAnswer);
        mUserAnswerTextView.setText("  " + formatter2);
        if (choiceList != null && choiceList.size() > 0) {
            //设置选项
            mChoiceRecyclerView.setVisibility(View.VISIBLE);
            // Rebuilding the adapter locks the options once the submit result arrives, just as in
            // SubmitSingle.
            loadChoiceData(mChoiceRecyclerView, Integer.parseInt(mQuestionsBean.getSbjType()),
                    choiceList, mQuestionsBean.getAnswer(), mPosition,
                    mQuestionsBean.getLastAnswer(), false, mQuestionsBean);
        } else {
            mChoiceRecyclerView.setVisibility(View.GONE);
        }
    }
}
