/*
 * Hosts a two-page cache screen. A pager holds a downloads fragment at index 0 and a completed
 * fragment at index 1, and stays in step with a two-button radio group in both directions. Tapping
 * a radio button moves the pager, and a page change checks the matching radio button. A text label
 * switches both fragments into or out of delete mode together, and every tab switch turns delete
 * mode off and resets that label. The image button closes the screen.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.adapter.TabFragmentPagerAdapter;
import com.zalronix.kaoyantkt.fragment.ZYCompletedFragment;
import com.zalronix.kaoyantkt.fragment.ZYDownloadsFragment;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.utils.ViewPagerUtils;

import java.util.ArrayList;
import java.util.List;

public class ZYCacheActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.home_radiokecheng_Live)
    RadioButton homeRadiokechengLive;
    @BindView(R.id.home_radiokecheng_my)
    RadioButton homeRadiokechengMy;
    @BindView(R.id.homekechng_top_ralayout)
    RadioGroup homekechngTopRalayout;
    @BindView(R.id.cache_viewpager)
    ViewPagerUtils cacheViewpager;
    @BindView(R.id.ll_mycollection_bottom_dialog)
    LinearLayout llMycollectionBottomDialog;
    @BindView(R.id.cache_image)
    ImageView cacheImage;
    /**
     * The order of fragments here fixes the page index. Each page position is also used as a child
     * index into the radio group, so the group's buttons must sit in the same order.
     */
    private List<Fragment> mList;
    private TabFragmentPagerAdapter tabFragmentPagerAdapter;
    private TextView download_bianji;
    private ZYCompletedFragment zyCompletedFragment;
    private ZYDownloadsFragment zyDownloadsFragment;

    @Override
    public void init() {
        ZYApplicationLike.getInstance().addActivity(this);
        cacheViewpager.setScanScroll(false);
        mList = new ArrayList<>();
        // This view is found with findViewById instead of a binding, so the layout must contain
        // this id. Otherwise the click listener setup below fails with a NullPointerException.
        download_bianji = (TextView) findViewById(R.id.download_bianji);
        zyDownloadsFragment = new ZYDownloadsFragment();
        zyCompletedFragment = new ZYCompletedFragment();
        mList.add(zyDownloadsFragment);
        mList.add(zyCompletedFragment);
        homekechngTopRalayout.setOnCheckedChangeListener(this);
        tabFragmentPagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), mList);
        cacheViewpager.setAdapter(tabFragmentPagerAdapter);
        cacheViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ((RadioButton) homekechngTopRalayout.getChildAt(position)).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        download_bianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDeleteMode();
            }
        });
    }

    /**
     * Toggles by comparing the label text, and the label is the only record of the current mode.
     * If it reads "编辑", both fragments enter delete mode and the label becomes "取消"; any other
     * text switches both back and restores "编辑".
     */
    public void setDeleteMode() {
        if (download_bianji.getText().equals("编辑")) {
            download_bianji.setText("取消");
            zyDownloadsFragment.setDeleteMode(true);
            zyCompletedFragment.setDeleteMode(true);

        } else {
            zyDownloadsFragment.setDeleteMode(false);
            zyCompletedFragment.setDeleteMode(false);
            download_bianji.setText("编辑");
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both branches reset delete mode before moving the pager, so delete mode switched on in
        // one tab never carries over to the other. A checked id matching neither button does
        // nothing.
        switch (checkedId) {
            case R.id.home_radiokecheng_Live:
                zyDownloadsFragment.setDeleteMode(false);
                zyCompletedFragment.setDeleteMode(false);
                cacheViewpager.setCurrentItem(0);
                download_bianji.setText("编辑");
                break;
            case R.id.home_radiokecheng_my:
                zyDownloadsFragment.setDeleteMode(false);
                zyCompletedFragment.setDeleteMode(false);
                cacheViewpager.setCurrentItem(1);
                download_bianji.setText("编辑");
                break;
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_cache;
    }

    @OnClick(R.id.cache_image)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cache_image:
                finish();
                break;
        }
    }
}
