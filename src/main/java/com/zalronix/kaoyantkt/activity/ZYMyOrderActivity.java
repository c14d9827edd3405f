/*
 * Shows the user's orders as a single MyOrderFragment page, created with the argument "0", inside
 * a ViewPagerUtils pager. The back icon closes the screen. Its view fields are filled by
 * ZYMyOrderActivity_ViewBinding before init runs.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.adapter.TabFragmentPagerAdapter;
import com.zalronix.kaoyantkt.customview.SlidingTabLayout;
import com.zalronix.kaoyantkt.fragment.MyOrderFragment;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.utils.ViewPagerUtils;

import java.util.ArrayList;

public class ZYMyOrderActivity extends BaseActivity {

    @BindView(R.id.slide)
    SlidingTabLayout slide;
    @BindView(R.id.flPager)
    ViewPagerUtils flPager;
    private ArrayList<Fragment> mList;

    @Override
    public int getLayoutID() {
        return R.layout.activity_my_order;
    }

    @Override
    public void init() {
        getIntent().getIntExtra("isOrder", 0);
        ZYApplicationLike.getInstance().addActivity(this);
        mList = new ArrayList<>();
        TabFragmentPagerAdapter adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), mList);
        // Added after the adapter is built with this list but before setAdapter attaches the
        // adapter to the pager.
        mList.add(MyOrderFragment.getInstance("0"));

        flPager.setAdapter(adapter);
    }


    /**
     * The View parameter is the tapped view passed in by the binding class; it is not read.
     */
    @OnClick(R.id.top_title_back)
    public void onClick(View view) {
        finish();
    }
}
