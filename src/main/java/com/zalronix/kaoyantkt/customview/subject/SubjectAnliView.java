/*
 * Shows one case-analysis question: a stem list, difficulty stars, and either a single free-text
 * answer box (sbjtype 5) or a ViewPager of sub-questions built by ZYAnliViewAdapter. In MODE_JIEXI
 * it also shows explanation and reference-answer lists. The constructors inflate the layout and
 * look up every child once in initView. bindQuestionBean must then run for each question and can
 * be called again on the same view, because it detaches the previous text watcher first. Typed
 * text is written back into the bean and submitted through mOnSubjectChoiceClickListener, a drag
 * on the move layout resizes the top layout, and ViewPager page changes and adapter callbacks are
 * forwarded to mGetIndexCallBack.
 */
package com.zalronix.kaoyantkt.customview.subject;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Configuration;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.adapter.subject.ZYAnliViewAdapter;
import com.zalronix.kaoyantkt.adapter.subject.ZYAnswerAdapter;
import com.zalronix.kaoyantkt.adapter.subject.ZYDatiAdapter;
import com.zalronix.kaoyantkt.adapter.subject.ZYExplainAdapter;
import com.zalronix.kaoyantkt.adapter.subject.ZYTiGanAdapter;
import com.zalronix.kaoyantkt.customview.IOSStyleDialog;
import com.zalronix.kaoyantkt.httpbean.QuestionsBean;
import com.zalronix.kaoyantkt.interf.GetIndexCallBack;
import com.zalronix.kaoyantkt.interf.subjectinterf.OnAnliScrollToNextPageListener;
import com.zalronix.kaoyantkt.interf.subjectinterf.OnScrollToNextPageListener;
import com.zalronix.kaoyantkt.utils.ImageUtil;

import java.util.List;

/**
 * 案例分析题目，数据加载
 */
@SuppressLint("ViewConstructor")
public class SubjectAnliView extends BaseSubjectView implements OnScrollToNextPageListener {

    ViewPager mViewPager;
    View mTopLayout;
    View mTopTiGanScrollView;
    RecyclerView mTiGanRecyclerView;
    View mMoveLayout;
    NestedScrollView mAnliLinearScrollView;
    EditText mAnliEditext;
    TextView mAnliAnswerBtn;
    RelativeLayout mAnliRelativeLayout;
    RecyclerView mAnliJieXiRecyclerView;
    RelativeLayout mAnliCanKaoRelativeLayout;
    RecyclerView mAnliCanKaoRecyclerview;
    /**
     * 30 dp converted to pixels in initView; the drag handler adds it to the lower panel's height
     * when working out how small the top layout may get.
     */
    private int mPxDimension;
    private int mSbjtype;// 当前试题的数据类型
    boolean isEditext;
    /**
     * Only assigned for non-5 types, so onConfigurationChanged checks it for null before using the
     * ViewPager.
     */
    private ZYAnliViewAdapter mZyAnliViewAdapter;
    private ImageUtil mImageUtil;
    private ZYDatiAdapter.Mode mMode;
    /**
     * Compared with "0" in onPageSelected, so it must be non-null once a page change can fire.
     */
    private String isIndex;
    /**
     * Called without a null check in onPageSelected and onTypeScrollToNextPage, so a question must
     * be bound before either can run.
     */
    private GetIndexCallBack mGetIndexCallBack;
    /**
     * Read later by the page listener and the text watcher, so it must always be the bean of the
     * question currently shown.
     */
    private QuestionsBean mQuestionsBean;
    private ImageView anli_paper_nandu_one, anli_paper_nandu_two, anli_paper_nandu_three, anli_paper_nandu_four, anli_paper_nandu_five;
    private TextView dati_item_Error_parsing, anli_item_All_parsing;
    private LinearLayout anli_jiexi_Linearlayout;
    /**
     * Kept in a field so the next bind can remove it before calling setText. Otherwise the old
     * watcher would fire on that setText, write the text into the new bean and re-enable the
     * submit button, undoing the enabled state chosen from the last answer.
     */
    private TextWatcher mAnliTextWatcher;

    public SubjectAnliView(Activity context) {
        this(context, null);
    }

    public SubjectAnliView(Activity context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Both shorter constructors end here, passing -1 as defStyleAttr to the base before the
     * children are built.
     */
    public SubjectAnliView(Activity context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Activity context) {
        this.mContext = context;
        // For example, at a display density of 2.0 this gives 60 px.
        mPxDimension = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());
        // Inflating with this view as the root attaches the layout's children to it, which is why
        // the findViewById calls below find them.
        LayoutInflater.from(mContext).inflate(R.layout.item_dati_anli_layout, this);
        mViewPager = (ViewPager) findViewById(R.id.anli_layout_viewpager);
        // Registered once here rather than on each bind, so rebinding never stacks page listeners.
        mViewPager.addOnPageChangeListener(mOnPageChangeListener);
        mTopLayout = findViewById(R.id.subject_top_layout);
        mTopTiGanScrollView = findViewById(R.id.top_tigan_scrollview);
        mTiGanRecyclerView = (RecyclerView) findViewById(R.id.dati_item_tigan_recyclerview);
        mTiGanRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The RecyclerView stops taking part in nested scrolling, so it does not dispatch nested
        // scroll events to its parents. The two lists below are set up the same way.
        mTiGanRecyclerView.setNestedScrollingEnabled(false);
        mMoveLayout = findViewById(R.id.subject_move_layout);
        mAnliLinearScrollView = (NestedScrollView) findViewById(R.id.subject_answer_ScrollView);
        mAnliEditext = (EditText) findViewById(R.id.subject_answer_content_view);
        mAnliAnswerBtn = (TextView) findViewById(R.id.sbject_answer_btn);
        mAnliRelativeLayout = (RelativeLayout) findViewById(R.id.sbject_item_jiexie_layout);
        mAnliJieXiRecyclerView = (RecyclerView) findViewById(R.id.sbject_item_answer_recyclerview);
        mAnliJieXiRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAnliJieXiRecyclerView.setNestedScrollingEnabled(false);
        mAnliCanKaoRelativeLayout = (RelativeLayout) findViewById(R.id.sbject_item_cankao_relative);
        mAnliCanKaoRecyclerview = (RecyclerView) findViewById(R.id.sbject_item_cankao_recyclerview);
        mAnliCanKaoRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mAnliCanKaoRecyclerview.setNestedScrollingEnabled(false);

        anli_paper_nandu_one = (ImageView) findViewById(R.id.anli_paper_nandu_one);
        anli_paper_nandu_two = (ImageView) findViewById(R.id.anli_paper_nandu_two);
        anli_paper_nandu_three = (ImageView) findViewById(R.id.anli_paper_nandu_three);
        anli_paper_nandu_four = (ImageView) findViewById(R.id.anli_paper_nandu_four);
        anli_paper_nandu_five = (ImageView) findViewById(R.id.anli_paper_nandu_five);
        dati_item_Error_parsing = (TextView) findViewById(R.id.dati_item_Error_parsing);
        anli_item_All_parsing = (TextView) findViewById(R.id.anli_item_All_parsing);
        anli_jiexi_Linearlayout = (LinearLayout) findViewById(R.id.anli_jiexi_Linearlayout);
    }


    /**
     * 为内部的控件绑定数据
     *
     * @param mQuestionsBean       题目数据对象
     * @param position             当前答题位置
     * @param isCurrentPage        为true时切换到smallIndex对应的子题
     * @param sbjtype              数据类型，5为案例
     * @param mode                 答题模式
     * @param isIndex              为"0"时使用收藏索引
     */
    @Override
    @SuppressLint({"SetTextI18n", "NewApi"})
    public void bindQuestionBean(QuestionsBean mQuestionsBean, QuestionsBean.SbjSubContentListBean mSbjSubContentListBean, int sbjtype, int position, String isType, String where,
                                 ImageUtil imageUtil, ZYDatiAdapter.Mode mode, String
                                         isTrue, String isCollect, int answerIndex, GetIndexCallBack getIndexCallBack, String isIndex, int smallIndex, boolean isCurrentPage) {
        // State is stored before the null check, so a null bean leaves mQuestionsBean null and no
        // text watcher attached, while the views keep their previous content.
        this.mImageUtil = imageUtil;
        this.mMode = mode;
        this.isIndex = isIndex;
        this.mSbjtype = sbjtype;
        this.mGetIndexCallBack = getIndexCallBack;
        this.mQuestionsBean = mQuestionsBean;
        mAnliEditext.removeTextChangedListener(mAnliTextWatcher);

        if (mQuestionsBean == null) {
            return;
        }
        List<QuestionsBean.SbjContentListBean> sbjContentList = mQuestionsBean.getSbjContentList();
        //判断数据的类型是否是：案例
        if (sbjtype == 5) {
            // Replaces a null or empty value with "", so the setText and equality check in the
            // answering branch never see null for this type.
            if (TextUtils.isEmpty(this.mQuestionsBean.getLinShiAnswer())) {
                this.mQuestionsBean.setLinShiAnswer("");
            }
            //如果是案例题，不加载ViewPager
            mAnliLinearScrollView.setVisibility(VISIBLE);
            mViewPager.setVisibility(GONE);
        } else {
            List<QuestionsBean.SbjSubContentListBean> sbjSubContentList = mQuestionsBean.getSbjSubContentList();
            mViewPager.setVisibility(VISIBLE);
            mAnliLinearScrollView.setVisibility(GONE);
            // A new adapter is built on every bind, and the current view is passed in as its
            // next-page listener below.
            mZyAnliViewAdapter = new ZYAnliViewAdapter(mQuestionsBean, mContext, sbjSubContentList, sbjtype, mode, isTrue, isCollect, answerIndex, isIndex, smallIndex, isCurrentPage);
            mZyAnliViewAdapter.setPaperType(mPaperType);
            mViewPager.setAdapter(mZyAnliViewAdapter);
            // Jumps straight to sub-question smallIndex only when isCurrentPage is true.
            if (isCurrentPage) {
                mViewPager.setCurrentItem(smallIndex);
            }
            mZyAnliViewAdapter.setOnScrollToNextPageListener(this);
        }
        // 判断用户是否进入解析页面，解析显示布局
        if (mode == ZYDatiAdapter.Mode.MODE_JIEXI) {

            List<QuestionsBean.ExplainListBean> explainList = mQuestionsBean.getExplainList();
            List<QuestionsBean.AnswerList> answerLists = mQuestionsBean.getAnswerLists();
            mAnliAnswerBtn.setVisibility(GONE);
            anli_jiexi_Linearlayout.setVisibility(VISIBLE);
            mAnliEditext.setText(mQuestionsBean.getLastAnswer());
            mAnliEditext.setFocusable(false);
            if (explainList != null && explainList.size() > 0) {
                //加载解析数据
                loadJieXiData(mAnliJieXiRecyclerView, explainList);
            }
            if (answerLists != null && answerLists.size() > 0) {
                mAnliCanKaoRelativeLayout.setVisibility(VISIBLE);
                loadCanKaoData(mAnliCanKaoRecyclerview, answerLists);
            }


        } else {
            // In answering mode the box is filled from getLinShiAnswer. Submit is disabled only
            // when a non-empty last answer equals that text: last "abc" and current "abc" disables
            // it, while an empty last answer always leaves it enabled.
            String answer = mQuestionsBean.getLinShiAnswer();
            mAnliEditext.setText(answer);
            String lastAnswer = mQuestionsBean.getLastAnswer();
            if (!TextUtils.isEmpty(lastAnswer) && lastAnswer.equals(answer)) {
                mAnliAnswerBtn.setEnabled(false);
                mAnliAnswerBtn.setBackground(mContext.getResources().getDrawable(R.drawable.shape_mokao_end));
            } else {
                mAnliAnswerBtn.setEnabled(true);
                mAnliAnswerBtn.setBackground(mContext.getResources().getDrawable(R.drawable.shape_mokao_star));
            }
            anli_jiexi_Linearlayout.setVisibility(GONE);
        }
        mTiGanRecyclerView.setVisibility(VISIBLE);
        // getTiHao must be a decimal integer string, or parseInt throws NumberFormatException. The
        // same holds for getSbjNanDu below.
        loadTiGanData(mTiGanRecyclerView, Integer.parseInt(mQuestionsBean.getTiHao()), mQuestionsBean.getSbjTypeName(), sbjtype, sbjContentList);

        // Difficulty N fills the first N stars, after all five are emptied. Values outside 1–5 fill
        // none.
        anli_paper_nandu_one.setImageResource(R.drawable.shape_star_empty);
        anli_paper_nandu_two.setImageResource(R.drawable.shape_star_empty);
        anli_paper_nandu_three.setImageResource(R.drawable.shape_star_empty);
        anli_paper_nandu_four.setImageResource(R.drawable.shape_star_empty);
        anli_paper_nandu_five.setImageResource(R.drawable.shape_star_empty);
        switch (Integer.parseInt(mQuestionsBean.getSbjNanDu())) {
            case 1:
                anli_paper_nandu_one.setImageResource(R.drawable.xxs);
                break;
            case 2:
                anli_paper_nandu_one.setImageResource(R.drawable.xxs);
                anli_paper_nandu_two.setImageResource(R.drawable.xxs);
                break;
            case 3:
                anli_paper_nandu_one.setImageResource(R.drawable.xxs);
                anli_paper_nandu_two.setImageResource(R.drawable.xxs);
                anli_paper_nandu_three.setImageResource(R.drawable.xxs);
                break;
            case 4:
                anli_paper_nandu_one.setImageResource(R.drawable.xxs);
                anli_paper_nandu_two.setImageResource(R.drawable.xxs);
                anli_paper_nandu_three.setImageResource(R.drawable.xxs);
                anli_paper_nandu_four.setImageResource(R.drawable.xxs);
                break;
            case 5:
                anli_paper_nandu_one.setImageResource(R.drawable.xxs);
                anli_paper_nandu_two.setImageResource(R.drawable.xxs);
                anli_paper_nandu_three.setImageResource(R.drawable.xxs);
                anli_paper_nandu_four.setImageResource(R.drawable.xxs);
                anli_paper_nandu_five.setImageResource(R.drawable.xxs);
                break;
        }


        // 绑定触摸滑动答案事件
        bindTouchEvent(mMoveLayout, mTopLayout);
        // The listener captures this bind's position argument, so a submit always reports the
        // question that was bound.
        mAnliAnswerBtn.setOnClickListener(new OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View v) {
                String answer = mAnliEditext.getText().toString();
                // If the text is empty, or no choice listener is set, the prompt dialog is shown
                // instead. With no listener, even a non-empty answer only brings up the dialog and
                // the button stays enabled.
                if (!TextUtils.isEmpty(answer) && mOnSubjectChoiceClickListener != null) {
                    mOnSubjectChoiceClickListener.onUpdateUserAnswer(position, answer, "");
                    mAnliAnswerBtn.setEnabled(false);
                    mAnliAnswerBtn.setBackground(mContext.getResources().getDrawable(R.drawable.shape_mokao_end));
                } else {
                    final IOSStyleDialog iosStyleDialog = new IOSStyleDialog(mContext);
                    iosStyleDialog.setTitle("提示").setMessage("请输入答案").setNegativeButton("好的", new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            iosStyleDialog.dismiss();
                        }
                    }).setNegativeButtonTextColor(getResources().getColor(R.color.colorPrimaryDark_readed)).show();
                }
            }
        });
        // Every edit copies the whole text into the bean and re-enables submit, so changing a
        // submitted answer allows it to be sent again. It is attached only after the setText calls
        // above, so the bind's own filling does not trigger it.
        mAnliTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @SuppressLint("NewApi")
            @Override
            public void afterTextChanged(Editable s) {
                SubjectAnliView.this.mQuestionsBean.setLinShiAnswer(s.toString());
                mAnliAnswerBtn.setEnabled(true);
                mAnliAnswerBtn.setBackground(mContext.getResources().getDrawable(R.drawable.shape_mokao_star));
            }
        };
        mAnliEditext.addTextChangedListener(mAnliTextWatcher);
    }

    /**
     * @param layout1 触摸布局
     * @param layout2 需要移动的布局
     */
    private void bindTouchEvent(View layout1, final View layout2) {
        // Only DOWN and MOVE reach the resize code; every other action is consumed without
        // resizing. lastY is reset after each step, so dy is the movement since the previous
        // event, not since the press.
        layout1.setOnTouchListener(new OnTouchListener() {
            // 按下屏幕时，记录初始值
            int lastY;

            @Override
            public boolean onTouch(View v, final MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    default:
                        return true;
                }

                // 手指移动偏移量计算
                int dy = (int) event.getRawY() - lastY;

                // 触摸布局的真实高度
                int layoutHeight1 = layout1.getHeight();

                // 层的真实高度
                int layoutHeight2 = layout2.getHeight();

                ViewGroup.LayoutParams params = layout2.getLayoutParams();
                // The new height is the current height plus the finger offset, then clamped
                // between a minimum and this view's own height.
                params.height = layoutHeight2 + dy;

                int bottomHeight = 0;
                // The lower panel is the answer scroll view for type 5 and the ViewPager
                // otherwise; whichever is showing must keep its height plus mPxDimension.
                if (mSbjtype == 5) {
                    bottomHeight = mAnliLinearScrollView.getHeight() + mPxDimension;
                } else {
                    bottomHeight = mViewPager.getHeight() + mPxDimension;
                }
                // 移动布局的最小高度
                int minTopHeight = getHeight() - bottomHeight;

                // Example: this view is 1000 px high, the panel 400 px and mPxDimension 60 px, so
                // minTopHeight is 540. With a 40 px touch layout the minimum is 540, so dragging a
                // 600 px top layout up by 100 px gives 500, which is raised to 540. Dragging down
                // past 1000 stops at 1000.
                int minHeight = Math.max(layoutHeight1, minTopHeight);

                if (params.height < minHeight) {
                    params.height = minHeight;
                } else if (params.height > getHeight()) {
                    params.height = getHeight();
                }


                layout2.setLayoutParams(params);

                v.postInvalidate();

                // 将当前的坐标设置为下一次移动时的初始坐标。
                lastY = (int) event.getRawY();
                return true;
            }
        });
    }

    // 题干内容
    private void loadTiGanData(RecyclerView currentView, int questionOrder, String
            questionTypeName, int sbjType, List<QuestionsBean.SbjContentListBean> languageList) {
        // Each load builds a fresh adapter and replaces the RecyclerView's old one, so nothing
        // carries over between questions.
        ZYTiGanAdapter adapter = new ZYTiGanAdapter(mContext, questionOrder, questionTypeName, mImageUtil, languageList, sbjType);
        currentView.setAdapter(adapter);
    }

    //解析内容
    private void loadJieXiData(RecyclerView currentView, List<QuestionsBean.ExplainListBean> mExplainList) {
        ZYExplainAdapter adapter = new ZYExplainAdapter(mContext, mImageUtil, mExplainList);
        currentView.setAdapter(adapter);
    }

    //参考答案
    private void loadCanKaoData(RecyclerView currentView, List<QuestionsBean.AnswerList> mAnswerList) {
        ZYAnswerAdapter adapter = new ZYAnswerAdapter(mContext, mImageUtil, mAnswerList);
        currentView.setAdapter(adapter);
    }

    @Override
    public void resetViewStatus() {
        // Sets the top layout back to the height_150 dimension, undoing any drag made through
        // bindTouchEvent.
        ViewGroup.LayoutParams params = mTopLayout.getLayoutParams();
        params.height = (int) mContext.getResources().getDimension(R.dimen.height_150);
        mTopLayout.setLayoutParams(params);
    }

    // 监听ViewPager页面切换
    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        boolean isDragPage;
        boolean isLastPage;

        @Override
        public void onPageScrolled(int position, float v, int i2) {
        }

        /**
         * 当页面被选中
         * @param position
         */
        @Override
        public void onPageSelected(int position) {
            // The branch uses the bean's own type string rather than mSbjtype. Type 5 reports only
            // a big index, with zeros and an empty string for the rest.
            if (Integer.parseInt(mQuestionsBean.getSbjType()) == 5) {
                // "0" selects the shouCang indices and any other value the regular ones. For other
                // types the selected sub-item's index, its anli index and the page position as a
                // string are reported as well.
                if (isIndex.equals("0")) {
                    mGetIndexCallBack.mPosition(mQuestionsBean.getShouCangBigIndex(), 0, 0, "");
                } else {
                    mGetIndexCallBack.mPosition(mQuestionsBean.getBigIndex(), 0, 0, "");
                }
            } else {
                if (isIndex.equals("0")) {
                    // get(position) requires the page position to be within
                    // getSbjSubContentList().
                    mGetIndexCallBack.mPosition(mQuestionsBean.getShouCangBigIndex(), mQuestionsBean.getSbjSubContentList().get(position).getshouCangIndex(), mQuestionsBean.getSbjSubContentList().get(position).getAnliIndex(), position + "");
                } else {
                    mGetIndexCallBack.mPosition(mQuestionsBean.getBigIndex(), mQuestionsBean.getSbjSubContentList().get(position).getIndex(), mQuestionsBean.getSbjSubContentList().get(position).getAnliIndex(), position + "");
                }
                setIndex(mQuestionsBean.getIndex());
            }

        }

        /**
         * 滑动状态变化
         * @param state
         */
        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mZyAnliViewAdapter != null) {
            // The page to notify is found by a tag built from the adapter's class name plus the
            // current item, for example "ZYDatiAdapter2" for item 2. If no view carries that tag,
            // nothing is forwarded.
            String tag = ZYDatiAdapter.class.getSimpleName() + mViewPager.getCurrentItem();
            View view = mViewPager.findViewWithTag(tag);
            if (null != view && view instanceof BaseSubjectView) {
                BaseSubjectView currentView = (BaseSubjectView) view;
                currentView.onConfigurationChanged(newConfig);
            }
        }
    }

    private OnAnliScrollToNextPageListener mOnAnliScrollToNextPageListener;

    public void setmOnAnliScrollToNextPageListener(OnAnliScrollToNextPageListener mOnAnliScrollToNextPagerListener) {
        mOnAnliScrollToNextPageListener = mOnAnliScrollToNextPagerListener;
    }

    /**
     * 切换到下一页
     *
     * @param position
     */
    @Override
    public void onScrollToNextPage(int position) {
        // The position argument is ignored and the step is relative to the current item. Past the
        // last page, ViewPager clamps the index to its final item.
        if (mViewPager != null) {
            int currentItem = mViewPager.getCurrentItem();
            mViewPager.setCurrentItem(currentItem + 1);
        }
    }

    @Override
    public void setmAnliInext(int position) {
        if (mViewPager != null) {
            // Moves to an absolute sub-question index rather than stepping by one.
            mViewPager.setCurrentItem(position);
        }
    }

    @Override
    public void onTypeScrollToNextPage(int bigIndex, int smallIndex, int stringSmallIndex, String isIndex) {
        // Passes the adapter's indices straight to the callback, which requires a prior bind with
        // a non-null callback.
        mGetIndexCallBack.mPosition(bigIndex, smallIndex, stringSmallIndex, isIndex);
    }
}
