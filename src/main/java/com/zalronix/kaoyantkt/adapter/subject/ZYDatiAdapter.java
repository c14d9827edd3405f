/*
 * Builds one ViewPager page per QuestionsBean and binds it with the mode, the answer formatters,
 * ImageUtil and the values given to the constructor. A SubjectAnliView is used for sbjType 5, 17
 * or 20, and a SubjectChoiceView for every other type. Destroyed pages are reset and kept in two
 * per-class caches, which instantiateItem drains before it creates new views. The adapter
 * registers itself as each page's choice listener: onUpdateUserAnswer stores the answer on the
 * bean and, for types 1 and 3, asks the OnScrollToNextPageListener to move on. setPrimaryItem
 * records the current page, which getBaseSubjectView returns.
 */
package com.zalronix.kaoyantkt.adapter.subject;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.customview.subject.BaseSubjectView;
import com.zalronix.kaoyantkt.customview.subject.SubjectAnliView;
import com.zalronix.kaoyantkt.customview.subject.SubjectChoiceView;
import com.zalronix.kaoyantkt.httpbean.QuestionsBean;
import com.zalronix.kaoyantkt.interf.GetIndexCallBack;
import com.zalronix.kaoyantkt.interf.subjectinterf.OnScrollToNextPageListener;
import com.zalronix.kaoyantkt.interf.subjectinterf.OnSubjectChoiceClickListener;
import com.zalronix.kaoyantkt.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 答题界面所用的ViewPager的adapter
 *
 */

public class ZYDatiAdapter extends PagerAdapter implements OnSubjectChoiceClickListener {

    /**
     * Passed unchanged to every page's bindQuestionBean; the default is replaced by the
     * constructor argument.
     */
    public enum Mode {
        MODE_LIANXI,                    // 练习模式
        MODE_KAOSHI,                    // 考试模式
        MODE_JIEXI,                        // 解析模式
    }

    private Activity mContext;
    private List<QuestionsBean> mQuestionsBeanList;
    private ArrayList<SubjectChoiceView> mCacheChoiceViews = new ArrayList<SubjectChoiceView>();
    private ArrayList<SubjectAnliView> mCacheAnliViews = new ArrayList<SubjectAnliView>();
    private ImageUtil mImageUtil;
    private String mRightAnswerFormatter;
    private String mUserAnswerFormatter;
    private SubjectChoiceView subjectChoiceView;
    private Mode mMode = Mode.MODE_LIANXI;
    /**
     * Applied only when a page view is first created. A view taken from a cache keeps the paper
     * type it was created with, so setPaperType affects only views created afterwards.
     */
    private int mPaperType = 3;
    private final int KaoShiType;
    private final String mWrong;
    private final String mRid;
    private final String isIndex;
    private int mAnlipostion;
    private boolean isBaoGao;
    private final GetIndexCallBack mGetIndexCallBack;

    public ZYDatiAdapter(String isIndex, GetIndexCallBack getIndexCallBack, Activity context, List<QuestionsBean> questionsBeanList, Mode mode, String wrong, String rid, int kaoShiType, int anlipostion, boolean isBaoGao) {
        mContext = context;
        mQuestionsBeanList = questionsBeanList;
        mMode = mode;
        KaoShiType = kaoShiType;
        mRid = rid;
        this.isIndex = isIndex;
        mGetIndexCallBack = getIndexCallBack;
        mWrong = wrong;
        mAnlipostion = anlipostion;
        this.isBaoGao = isBaoGao;

        mCacheChoiceViews.clear();
        mCacheAnliViews.clear();
        mImageUtil = new ImageUtil(mContext);

        mRightAnswerFormatter = mContext.getResources().getString(R.string.strRightAnswer);
        mUserAnswerFormatter = mContext.getResources().getString(R.string.strUserAnswer);

    }

    @Override
    public void setPrimaryItem(View container, int position, Object object) {
        // The object is the page view returned by instantiateItem, so the cast holds.
        mBaseSubjectView = (BaseSubjectView) object;
    }

    private BaseSubjectView mBaseSubjectView;

    public BaseSubjectView getBaseSubjectView() {
        return mBaseSubjectView;
    }

    public void setOnScrollToNextPageListener(OnScrollToNextPageListener onScrollToNextPageListener) {
        mOnScrollToNextPageListener = onScrollToNextPageListener;
    }

    public int getPaperType() {
        return mPaperType;
    }

    public void setPaperType(int paperType) {
        mPaperType = paperType;
    }

    @Override
    public int getCount() {
        return mQuestionsBeanList == null ? 0 : mQuestionsBeanList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        QuestionsBean questionsBean = mQuestionsBeanList.get(position);
        // A non-numeric sbjType throws NumberFormatException here.
        int sbjType = Integer.parseInt(questionsBean.getSbjType());

        BaseSubjectView baseSubjectView;
        // For example, sbjType 2 gives a choice view, 17 gives a case view, and 8 falls through to
        // the choice view.
        if (sbjType > 0 && sbjType < 5) { // 选择题
            if (mCacheChoiceViews.size() > 0) {
                // Removing the view from the cache keeps one view from being attached to two pages
                // at once.
                baseSubjectView = mCacheChoiceViews.remove(0);
            } else {
                baseSubjectView = new SubjectChoiceView(mContext);
                baseSubjectView.setPaperType(mPaperType);
            }
        } else if (sbjType == 5 || sbjType == 17 || sbjType == 20) { // 案例题
            if (mCacheAnliViews.size() > 0) {
                baseSubjectView = mCacheAnliViews.remove(0);
            } else {
                baseSubjectView = new SubjectAnliView(mContext);
                baseSubjectView.setPaperType(mPaperType);
            }
        }  else {
            // 其他题型也用选择题的界面
            if (mCacheChoiceViews.size() > 0) {
                baseSubjectView = mCacheChoiceViews.remove(0);
            } else {
                baseSubjectView = new SubjectChoiceView(mContext);
                baseSubjectView.setPaperType(mPaperType);
            }
        }

        baseSubjectView.setOnSubjectChoiceClickListener(this);
        // The tag is the class name plus the position, such as "ZYDatiAdapter3" for page 3, so a
        // page can be found by its tag.
        baseSubjectView.setTag(ZYDatiAdapter.class.getSimpleName() + position);
        baseSubjectView.bindQuestionBean(questionsBean, null, sbjType, position, mRightAnswerFormatter, mUserAnswerFormatter,
                mImageUtil, mMode, mWrong, mRid, KaoShiType, mGetIndexCallBack, isIndex, mAnlipostion, isBaoGao);
        // A reused view may still be scrolled from its previous question, so it is moved back to
        // the top.
        baseSubjectView.scrollTo(0, 0);

        container.addView(baseSubjectView);

        // This is cleared after the first page is built, so only that page receives the
        // constructor's isBaoGao value and every later page gets false.
        isBaoGao = false;
        Log.e("instantiateItem", position +"" );
        return baseSubjectView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        QuestionsBean questionsBean = mQuestionsBeanList.get(position);
        // The bean's sub-content position goes back to 0 before its view is recycled, so a later
        // bind of this question sees position 0.
        questionsBean.setSbjSubContentPostion(0);
        // instantiateItem creates only these two classes, so every destroyed page is reset and
        // cached before it is detached.
        if (view instanceof SubjectChoiceView) {
            subjectChoiceView = (SubjectChoiceView) view;
            subjectChoiceView.resetViewStatus();
            mCacheChoiceViews.add(subjectChoiceView);
        } else if (view instanceof SubjectAnliView) {
            SubjectAnliView subjectAnliView = (SubjectAnliView) view;
            subjectAnliView.resetViewStatus();
            mCacheAnliViews.add(subjectAnliView);
        }

        container.removeView(view);
    }

    private OnScrollToNextPageListener mOnScrollToNextPageListener;

    @Override
    public void onUpdateUserAnswer(int index, String answerKey, String ran) {
        // Indexes outside the list are ignored, and nothing is stored for them.
        if (index < 0 || index >= mQuestionsBeanList.size()) {
            return;
        }
        QuestionsBean questionsBean = mQuestionsBeanList.get(index);
        questionsBean.setLastAnswer(answerKey);
        if (ran.equals("0")) {
            return;
        }
        if (TextUtils.isEmpty(answerKey)) {
            return;
        }
        int sbjType = Integer.parseInt(questionsBean.getSbjType());
        if (sbjType != 3 && sbjType != 1) {
            // 只有题型为1或3时才切换下一页
            return;
        }
        // Without a registered listener the answer is still stored, but the pager stays on the
        // current page.
        if (mOnScrollToNextPageListener != null) {
            mOnScrollToNextPageListener.onScrollToNextPage(index);
        }
    }

}
