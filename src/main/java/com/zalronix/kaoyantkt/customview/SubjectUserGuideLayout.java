/*
 * Full-screen overlay that walks the user through the answer screen's gestures in two steps. It
 * inflates the guide layout below the status bar, shows the tap-to-pause hint first, and advances
 * each time the overlay is tapped. Callers register highlight views with addDrawView before
 * calling showStep(0), because only the first registered view is handed to GuideLayout in step 0
 * and removed again afterwards. A tap on step 0 moves to step 1. A tap on any later step only
 * notifies the dismiss listener, so removing the overlay is left to that listener.
 */
package com.zalronix.kaoyantkt.customview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.utils.PixelUtil;
import com.zalronix.kaoyantkt.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 答题界面的用户引导布局
 */

public class SubjectUserGuideLayout extends FrameLayout implements View.OnClickListener {
    private Activity mContext;
    private GuideLayout mGuideLayout;
    private View mButton_click_pause;
    private View mButton_swipe_change;
    private int mCurrentStep = 0;
    private List<View> mDrawViewList = new ArrayList<>();
    private OnDismisListener mOnDismisListener;

    public SubjectUserGuideLayout(@NonNull Activity context) {
        super(context);
        init(context);
    }

    public void setOnDismisListener(OnDismisListener onDismisListener) {
        mOnDismisListener = onDismisListener;
    }

    private void init(Activity context) {
        mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.dialog_subject_user_guide, this);
        mGuideLayout = (GuideLayout) findViewById(R.id.guide_layout);
        // The top padding equals the status bar height so the guide content starts below the bar;
        // the bottom padding comes from the height_30 dimension resource.
        int height_20 = mContext.getResources().getDimensionPixelSize(R.dimen.height_30);
        mGuideLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(mContext), 0, height_20);
        // The listener is attached to the whole overlay, so a tap anywhere on it advances the
        // guide.
        setOnClickListener(this);

        mButton_click_pause = findViewById(R.id.button_click_pause);
        mButton_swipe_change = findViewById(R.id.button_swipe_change);
    }

    public void addDrawView(View view) {
        mDrawViewList.add(view);
    }

    /**
     * Step 0 shows the pause hint and adds the first registered view to GuideLayout. Step 1 swaps
     * the hints and removes that view. Any other value does the same and also hides this overlay.
     * With an empty list, every GuideLayout call is skipped.
     */
    public void showStep(int step) {
        mCurrentStep = step;
        if (mCurrentStep == 0) {
            mButton_click_pause.setVisibility(VISIBLE);
            mButton_swipe_change.setVisibility(GONE);
            if (mDrawViewList.size() > 0) {
                View view = mDrawViewList.get(0);
                if (mGuideLayout != null)
                    mGuideLayout.addDrawView(view);
            }
        } else if (mCurrentStep == 1) {
            mButton_click_pause.setVisibility(GONE);
            mButton_swipe_change.setVisibility(VISIBLE);
            if (mDrawViewList.size() > 0) {
                View view = mDrawViewList.get(0);
                if (mGuideLayout != null)
                    mGuideLayout.removeDrawView(view);
            }
        } else {
            mButton_click_pause.setVisibility(GONE);
            mButton_swipe_change.setVisibility(VISIBLE);
            setVisibility(GONE);
            if (mDrawViewList.size() > 0) {
                View view = mDrawViewList.get(0);
                if (mGuideLayout != null)
                    mGuideLayout.removeDrawView(view);
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Steps count from 0, so the first tap moves to step 1 and every later tap calls
        // onDismiss; the hiding branch of showStep is reached only by a direct call.
        if (mCurrentStep < 1) {
            mCurrentStep++;
            showStep(mCurrentStep);
        } else {
            if (mOnDismisListener != null) {
                mOnDismisListener.onDismiss();
            }
        }
    }

    /**
     * 关闭布局的事件处理器
     */
    public interface OnDismisListener {
        /**
         * 引导结束、需要关闭布局时调用
         */
        void onDismiss();
    }
}
