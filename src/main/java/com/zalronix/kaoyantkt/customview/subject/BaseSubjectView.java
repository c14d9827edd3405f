/*
 * Provides the shared base for question views: a RelativeLayout that holds the view's position,
 * paper type and choice-click listener for subclasses to use. Subclasses must fill the view
 * through bindQuestionBean and restore it through resetViewStatus. Every lifecycle, player and
 * network hook here has an empty or constant body, so callers can invoke them on any subclass and
 * only overrides change behavior.
 */
package com.zalronix.kaoyantkt.customview.subject;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalronix.kaoyantkt.ZPlayer;
import com.zalronix.kaoyantkt.adapter.subject.ZYDatiAdapter;
import com.zalronix.kaoyantkt.httpbean.QuestionsBean;
import com.zalronix.kaoyantkt.interf.GetIndexCallBack;
import com.zalronix.kaoyantkt.interf.subjectinterf.OnSubjectChoiceClickListener;
import com.zalronix.kaoyantkt.utils.ImageUtil;

public abstract class BaseSubjectView extends RelativeLayout implements ZPlayer.OnNetChangeListener {
    /**
     * None of the constructors assigns this, so it stays null unless a subclass sets it.
     */
    protected Activity mContext;
    protected int mPaperType;
    /**
     * Holds the view's position, written only by setIndex and read back by getIndex.
     */
    protected int mIndext;
    protected OnSubjectChoiceClickListener mOnSubjectChoiceClickListener;
    protected int mAnliInext;
    protected ViewGroup mJieXiVideoLayout;
    protected ImageView mJieXiVideoImageView;
    public BaseSubjectView(Context context) {
        super(context);
    }

    public BaseSubjectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseSubjectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSubjectChoiceClickListener(OnSubjectChoiceClickListener onSubjectChoiceClickListener) {
        mOnSubjectChoiceClickListener=onSubjectChoiceClickListener;
    }

    /**
     * Subclasses render one question from the bean and its sub-content, using the height limits,
     * video cover and URL, display mode and the user's saved answer.
     */
    public abstract void bindQuestionBean(QuestionsBean mQuestionsBean , QuestionsBean.SbjSubContentListBean sbjSubContentListBean , int answerHeight, int answerMaxHeight, String videoCover, String videoUrl,
                                          ImageUtil mImageUtil, ZYDatiAdapter.Mode mode, String shoucang, String myAnswerStr, int part_counts, GetIndexCallBack mGetIndexCallBack , String bookType,int mIsZhongShenAfter , boolean isVisible);

    /**
     * Empty body: the mAnliInext field is left unchanged unless a subclass overrides this.
     */
    public void setmAnliInext(int mAnliInext){}



    /**
     * Subclasses return the view to its unanswered state so it can be reused.
     */
    public abstract void resetViewStatus();

    /**
     * 设置当前View的下标
     * @param index
     */
    public void setIndex(int index){
        this.mIndext=index;
    }

    public int getIndex(){
        return this.mIndext;
    }

    /**
     * 设置当前View的试卷类型
     * @param type
     */
    public void setPaperType(int type){
        mPaperType=type;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Empty by default so a host can forward activity lifecycle calls to any subclass.
     */
    public void  onPause(){
    }
    public void  onResume(){}
    public void  onDestroy(){}
    public void  destoryPlayer(){}
    /**
     * Returns false unless overridden, so by default the view reports the back press as not
     * handled.
     */
    public boolean onBackPressed(){return false;}

    /**
     * No-op unless a subclass overrides it.
     */
    public void  SubmitSingle(QuestionsBean bean , int index , String answer){}

    /**
     * The ZPlayer network callbacks are empty here; only subclasses that override them react to
     * connectivity changes.
     */
    @Override
    public void onNoAvailable() {

    }

    @Override
    public void onDisConnect() {

    }

    @Override
    public void onMobile() {

    }

    @Override
    public void onWifi() {

    }
}
