/* Stand-in for NewbieGuide's com.app.hubert.guide.core.Builder (not served by any registry here): collects a guide's
   label and pages and shows them over the activity's content. A label is shown once, as remembered in
   SharedPreferences, unless alwaysShow(true). */
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class Builder {

    private static final String PREFS = "NewbieGuide";

    private final Fragment mFragment;
    private String mLabel;
    private boolean mAlwaysShow;
    private final List<GuidePage> mGuidePages = new ArrayList<>();
    private OnPageChangedListener mOnPageChangedListener;

    public Builder(Fragment fragment) {
        mFragment = fragment;
    }

    public Builder setLabel(String label) {
        mLabel = label;
        return this;
    }

    public Builder alwaysShow(boolean alwaysShow) {
        mAlwaysShow = alwaysShow;
        return this;
    }

    public Builder addGuidePage(GuidePage page) {
        mGuidePages.add(page);
        return this;
    }

    public Builder setOnPageChangedListener(OnPageChangedListener listener) {
        mOnPageChangedListener = listener;
        return this;
    }

    /**
     * Shows the pages one after another; a tap moves to the next page, and after the last the guide goes away.
     */
    public void show() {
        Activity activity = mFragment.getActivity();
        if (activity == null || mGuidePages.isEmpty()) {
            return;
        }
        SharedPreferences sp = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String key = String.valueOf(mLabel);
        if (!mAlwaysShow && sp.getBoolean(key, false)) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        GuideLayout guideLayout = new GuideLayout(activity, mGuidePages, mOnPageChangedListener);
        content.addView(guideLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        guideLayout.showPage(0);
        sp.edit().putBoolean(key, true).apply();
    }
}
