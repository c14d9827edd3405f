package com.zalronix.kaoyantkt.fragment;

import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.adapter.TabFragmentPagerAdapter;
import com.zalronix.kaoyantkt.utils.ViewPagerUtils;

import java.util.ArrayList;
import java.util.List;

public class ZYMyCurriculumFragment extends BaseFragment {
    @BindView(R.id.curriculum_tablayout)
    TabLayout curriculumTablayout;
    @BindView(R.id.curriculum_viewpage)
    ViewPagerUtils curriculumViewpage;
    private List<Fragment> mList;
    private TabFragmentPagerAdapter mAdapter;

    @Override
    public void init() {

    }


    @Override
    public void fetchData() {
        // The TabLayout's first child is its tab strip, and middle dividers on that strip draw a
        // vertical line between tabs.
        LinearLayout linearLayout = (LinearLayout) curriculumTablayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.layout_divider_vertical));

        curriculumViewpage.setScanScroll(false);
        mList = new ArrayList<Fragment>();
        // Index 0 is recorded courses and index 1 is live; the tab labels set below rely on this
        // order.
        mList.add(new ZYRecordingFragment());
        mList.add(new ZYLiveFragment());
        mAdapter = new TabFragmentPagerAdapter(getChildFragmentManager(), mList);
        curriculumViewpage.setAdapter(mAdapter);
        curriculumTablayout.addTab(curriculumTablayout.newTab().setText(R.string.curri_recor));
        curriculumTablayout.addTab(curriculumTablayout.newTab().setText(R.string.curri_live));
        // setupWithViewPager rebuilds the tabs from the adapter and discards the two added above,
        // which is why tabs 0 and 1 get their labels set again afterwards.
        curriculumTablayout.setupWithViewPager(curriculumViewpage);
        curriculumTablayout.getTabAt(0).setText(R.string.curri_recor);
        curriculumTablayout.getTabAt(1).setText(R.string.curri_live);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Every other case calls onPageEnd, including a hint that arrives before the view is
        // initiated or while the fragment is not resumed.
        if (isResumed() && isVisibleToUser && isViewInitiated) {
            MobclickAgent.onPageStart(ZYMyCurriculumFragment.class.getSimpleName());
        } else {
            MobclickAgent.onPageEnd(ZYMyCurriculumFragment.class.getSimpleName());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mycurriculum;
    }
}
