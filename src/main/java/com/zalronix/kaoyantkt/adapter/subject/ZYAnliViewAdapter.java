/*
 * A ViewPager adapter for the sub-questions of one case-analysis question (mQuestionsBean). Each
 * page is a SubjectTypeView bound to the parent question, one sub-item and this adapter's display
 * settings. Pages removed by destroyItem are reset and pooled, and instantiateItem reuses them
 * before creating new ones. The adapter registers itself as each page's choice listener. When an
 * answer comes in, it stores the answer on the sub-item and, for sub-item types 1 and 3, tells the
 * scroll listener to advance. setPrimaryItem records the page in view, which getBaseSubjectView
 * returns.
 */
package com.zalronix.kaoyantkt.adapter.subject;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.customview.SubjectTypeView;
import com.zalronix.kaoyantkt.customview.subject.BaseSubjectView;
import com.zalronix.kaoyantkt.httpbean.QuestionsBean;
import com.zalronix.kaoyantkt.interf.subjectinterf.OnScrollToNextPageListener;
import com.zalronix.kaoyantkt.interf.subjectinterf.OnSubjectChoiceClickListener;
import com.zalronix.kaoyantkt.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class ZYAnliViewAdapter extends PagerAdapter implements OnSubjectChoiceClickListener {
    private Activity mContext;
    private List<QuestionsBean.SbjSubContentListBean> mQuestionsBeanList;
    /**
     * The parent question is shared by every page and is used for the big index when reporting a
     * page advance.
     */
    private final QuestionsBean mQuestionsBean;
    private int mSbjType;
    /**
     * "0" makes onUpdateUserAnswer report getShouCangBigIndex/getshouCangIndex instead of
     * getBigIndex/getIndex. It must be non-null, because equals is called on it.
     */
    private final String isIndex;
    private String mWrong;
    private String mRightAnswerFormatter;
    private String mUserAnswerFormatter;
    private ImageUtil mImageUtil;
    /**
     * A pool of detached pages. destroyItem adds to it and instantiateItem takes from its front.
     */
    private ArrayList<SubjectTypeView> mCacheChoiceViews = new ArrayList<>();
    private int mAnlipostion;

    public ZYAnliViewAdapter(QuestionsBean pQuestionsBean,

                             Activity context,

                             List<QuestionsBean.SbjSubContentListBean> questionsBeans,

                             int sbjType,
                             ZYDatiAdapter.Mode mode,
                             String wrong,
                             String rid,
                             int kaoShiType,
                             String isIndex,
                             int mAnlipostion,
                             boolean isBaoGao
    ) {
        mContext = context;
        mQuestionsBeanList = questionsBeans;
        mQuestionsBean = pQuestionsBean;
        mMode = mode;
        KaoShiType = kaoShiType;
        mRid = rid;
        mSbjType = sbjType;
        this.isIndex = isIndex;
        mWrong = wrong;
        this.mAnlipostion = mAnlipostion;
        this.isBaoGao = isBaoGao;
        mCacheChoiceViews.clear();
        mImageUtil = new ImageUtil(mContext);

        // Both format strings are read once here and handed to every page on bind.
        mRightAnswerFormatter = mContext.getResources().getString(R.string.strRightAnswer);
        mUserAnswerFormatter = mContext.getResources().getString(R.string.strUserAnswer);
    }

    /**
     * Field initializers run before the constructor body, so this default is always replaced by
     * the mode argument.
     */
    private ZYDatiAdapter.Mode mMode = ZYDatiAdapter.Mode.MODE_LIANXI;
    private int KaoShiType;
    private String mRid;

    private boolean isBaoGao;

    @Override
    public void setPrimaryItem(@NonNull View container, int position, @NonNull Object object) {
        // The object is always the view that instantiateItem returned, so the cast holds.
        // PagerAdapter's default ViewGroup overload forwards to this View overload.
        mBaseSubjectView = (BaseSubjectView) object;
    }

    @Override
    public int getCount() {
        return mQuestionsBeanList == null ? 0 : mQuestionsBeanList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        QuestionsBean.SbjSubContentListBean subContentListBean = mQuestionsBeanList.get(position);
        BaseSubjectView baseSubjectView;
        // Pooled pages are reused before any new SubjectTypeView is created.
        if (mCacheChoiceViews.size() > 0) {
            baseSubjectView = mCacheChoiceViews.remove(0);
        } else {
            baseSubjectView = new SubjectTypeView(mContext);
            baseSubjectView.setPaperType(mPaperType);
        }
        // Runs for pooled and new pages alike, so a paper type set through setPaperType reaches
        // every page created after the change.
        baseSubjectView.setPaperType(mPaperType);
        baseSubjectView.setOnSubjectChoiceClickListener(this);
        // The tag uses ZYDatiAdapter's simple name plus the position, for example that name
        // followed by 2 for the third page. Any lookup by tag must build the same string.
        baseSubjectView.setTag(ZYDatiAdapter.class.getSimpleName() + position);
        baseSubjectView.bindQuestionBean(mQuestionsBean, subContentListBean, mSbjType, position, mRightAnswerFormatter, mUserAnswerFormatter, mImageUtil, mMode, mWrong, mRid, KaoShiType, null, isIndex, mAnlipostion, isBaoGao);
        // A reused page may have been scrolled, so it is reset to the top before it is shown.
        baseSubjectView.scrollTo(0, 0);
        container.addView(baseSubjectView);
        return baseSubjectView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        // Only SubjectTypeView pages are reset and pooled; any other view is just removed from the
        // container.
        if (view instanceof SubjectTypeView) {
            subjectTypeView = (SubjectTypeView) view;
            subjectTypeView.resetViewStatus();
            mCacheChoiceViews.add(subjectTypeView);
        }
        container.removeView(view);
    }

    private SubjectTypeView subjectTypeView;

    /**
     * 获取当前的basesubjectview
     */
    private BaseSubjectView mBaseSubjectView;

    public BaseSubjectView getBaseSubjectView() {
        return mBaseSubjectView;
    }

    private OnScrollToNextPageListener mOnScrollToNextPageListener;

    public void setOnScrollToNextPageListener(OnScrollToNextPageListener onScrollToNextPageListener) {
        mOnScrollToNextPageListener = onScrollToNextPageListener;
    }

    /**
     * Pages read this value only when they are instantiated, so it should be set before the pager
     * creates them.
     */
    private int mPaperType = 3;

    public int getPaperType() {
        return mPaperType;
    }

    public void setPaperType(int paperType) {
        mPaperType = paperType;
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are their own keys, so identity is enough.
        return view == object;
    }

    @Override
    public void onUpdateUserAnswer(int position, String lastAnswer, String oldAnswer) {
        // Positions outside the sub-item list are ignored without error.
        if (position >= 0 && position < mQuestionsBeanList.size()) {
            QuestionsBean.SbjSubContentListBean questionsBean = mQuestionsBeanList.get(position);
            // The answer is stored on the sub-item before any other check, so it is saved even
            // when no advance follows.
            questionsBean.setLastAnswer(lastAnswer);
            // An old answer of "0" saves the new answer but never advances. oldAnswer must be
            // non-null.
            if (!oldAnswer.equals("0")) {
                if (!TextUtils.isEmpty(lastAnswer)) {
                    // The check uses the sub-item's own type, not the mSbjType given to the
                    // constructor.
                    int sbjType = Integer.parseInt(questionsBean.getSbjType());
                    if (sbjType == 1 || sbjType == 3) {
                        if (mOnScrollToNextPageListener != null) {
                            // Both callbacks fire: first the plain page advance with the position,
                            // then the typed one, which receives the position as a String.
                            mOnScrollToNextPageListener.onScrollToNextPage(position);

                            if (isIndex.equals("0")) {
                                mOnScrollToNextPageListener.onTypeScrollToNextPage(mQuestionsBean.getShouCangBigIndex(), questionsBean.getshouCangIndex(), questionsBean.getAnliIndex(), position + "");
                            } else {
                                mOnScrollToNextPageListener.onTypeScrollToNextPage(mQuestionsBean.getBigIndex(), questionsBean.getIndex(), questionsBean.getAnliIndex(), position + "");
                            }
                        }
                    }
                }
            }
        }
    }
}
