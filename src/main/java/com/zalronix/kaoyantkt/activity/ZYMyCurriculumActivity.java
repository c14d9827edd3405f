/*
 * Shows the user's course directory as two swipeable pages, recorded courses and live courses,
 * under a tab strip with dividers between the tabs. The directory id arrives in the launching
 * Intent under "key_directory_id" and is passed on to both fragments in one shared Bundle. The
 * view fields are filled by ZYMyCurriculumActivity_ViewBinding, so init depends on them already
 * being set.
 */
package com.zalronix.kaoyantkt.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.adapter.TabFragmentPagerAdapter;
import com.zalronix.kaoyantkt.fragment.ZYLiveFragment;
import com.zalronix.kaoyantkt.fragment.ZYRecordingFragment;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明:我的课程目录
 */

public class ZYMyCurriculumActivity extends BaseActivity {

    @BindView(R.id.top_title_back)
    ImageView topTitleBack;
    @BindView(R.id.top_bar_layout)
    RelativeLayout topBarLayout;
    @BindView(R.id.my_class_tab)
    TabLayout myClassTab;
    @BindView(R.id.my_class_viewpager)
    ViewPager myClassViewpager;

    private List<Fragment> mFragmentList = new ArrayList<>();
    private TabFragmentPagerAdapter mAdapter;

    @Override
    public int getLayoutID() {
        return R.layout.fragment_course;
    }

    @Override
    public void init() {
        ZYApplicationLike.getInstance().addActivity(this);
        // The cast assumes the tab strip's first child is the LinearLayout that holds the tab
        // views; SHOW_DIVIDER_MIDDLE draws the divider only between tabs, not before the first or
        // after the last.
        LinearLayout linearLayout = (LinearLayout) myClassTab.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(mContext, R.drawable.layout_divider_vertical));
        // May be null when the extra is absent; it is forwarded as is.
        String dirID = getIntent().getStringExtra("key_directory_id");
        mFragmentList = new ArrayList<>();
        // One Bundle instance serves as the arguments of both fragments.
        Bundle bundle = new Bundle();
        bundle.putString("key_directory_id", dirID);
        ZYRecordingFragment recordingFragment = new ZYRecordingFragment();
        recordingFragment.setArguments(bundle);

        ZYLiveFragment liveFragment = new ZYLiveFragment();
        liveFragment.setArguments(bundle);
        // Adding order fixes page order: page 0 is recorded, page 1 is live, matching the tab
        // texts set below.
        mFragmentList.add(recordingFragment);
        mFragmentList.add(liveFragment);
        mAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList);
        myClassViewpager.setAdapter(mAdapter);
        myClassTab.addTab(myClassTab.newTab().setText(R.string.curri_recor));
        myClassTab.addTab(myClassTab.newTab().setText(R.string.curri_live));
        // setupWithViewPager removes the tabs added above and rebuilds them from the adapter's
        // page titles, which is why the texts are set again on the rebuilt tabs afterwards.
        myClassTab.setupWithViewPager(myClassViewpager);
        myClassTab.getTabAt(0).setText(R.string.curri_recor);
        myClassTab.getTabAt(1).setText(R.string.curri_live);
    }

    @OnClick(R.id.top_title_back)
    public void onClick() {
        this.finish();
    }
}
