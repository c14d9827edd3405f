/*
 * Runs a one-time intro. init either skips straight to goOn when the stored flag says the guide
 * was seen, or builds a ViewPager whose pages come from two parallel arrays. Pager callbacks track
 * dragging, show the start view on the last page, and call goOn on an overscroll past the end.
 * goOn stores the flag, picks the next screen from the login state, and finishes.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.config.ZYAppInfoConfig;

/**
 * 引导页，SplashActivity 之后打开。第一次启动时显示几页介绍，点“立即体验”或在最后一页继续左滑进入应用，
 * 并记下引导页已看过；看过之后直接进入应用。已登录进主页，未登录进启动展示页 ZYHomeActivity。
 */
public class ZYGuideActivity extends FullScreenBaseActivity {

    /**
     * 每页的背景色和文字
     */
    private static final int[] PAGE_COLORS = {0xFF3F8CFF, 0xFF25B88A, 0xFFFF8A3D};
    /**
     * Must have the same length as PAGE_COLORS. The adapter takes its count from PAGE_COLORS and
     * indexes both arrays by position, so a shorter array here would throw.
     */
    private static final int[] PAGE_TEXTS = {R.string.guide_page_one, R.string.guide_page_two, R.string.guide_page_three};

    private ViewPager mViewPager;
    private TextView mStartView;
    /**
     * True only while the pager is in the dragging scroll state, so the last-page check ignores
     * settling and idle scrolls.
     */
    private boolean mDragging;
    /**
     * Makes goOn run once. The overscroll check can fire on many scroll callbacks during one drag,
     * and the button can also be tapped, so without this guard several activities would start.
     */
    private boolean mGoingOn;

    @Override
    public int getLayoutID() {
        return R.layout.activity_zy_guide;
    }

    @Override
    public void init() {
        // 看过引导页就不再显示
        if (ZYAppInfoConfig.getGuidePageStatus(this, false)) {
            // Returns before the views are looked up, so on this path mViewPager and mStartView
            // stay null and no listeners exist.
            goOn();
            return;
        }
        mViewPager = (ViewPager) findViewById(R.id.guide_viewpager);
        mStartView = (TextView) findViewById(R.id.guide_start);
        mStartView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goOn();
            }
        });
        mViewPager.setAdapter(new GuidePagerAdapter());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // 停在最后一页还继续往左拖，就进入应用
                if (mDragging && position == PAGE_COLORS.length - 1 && positionOffsetPixels == 0) {
                    goOn();
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The start view shows only when the selected page is the last one and is hidden
                // on every other page.
                mStartView.setVisibility(position == PAGE_COLORS.length - 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mDragging = state == ViewPager.SCROLL_STATE_DRAGGING;
            }
        });
    }

    /**
     * 记下引导页已看过，进入应用
     */
    private void goOn() {
        if (mGoingOn) {
            return;
        }
        mGoingOn = true;
        // The flag is written before leaving, so the next launch takes the early return in init.
        ZYAppInfoConfig.setGuidePageStatus(this, true);
        if (ZYAccountConfig.isLogin()) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, ZYHomeActivity.class));
        }
        // Finishing removes the guide from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }

    private class GuidePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return PAGE_COLORS.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key, so a plain identity check
            // is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Every page is a new TextView built in code, with its color and text chosen by
            // position. setTextSize(20) uses scaled pixels.
            TextView page = new TextView(container.getContext());
            page.setBackgroundColor(PAGE_COLORS[position]);
            page.setGravity(Gravity.CENTER);
            page.setTextColor(Color.WHITE);
            page.setTextSize(20);
            page.setText(PAGE_TEXTS[position]);
            container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the same view that instantiateItem added, since the key object is that view.
            container.removeView((View) object);
        }
    }
}
