/*
 * Keeps a row of TextView tabs in sync with a ViewPager. The tabs are built from the titles by
 * notifyDataSetChanged inside a horizontal LinearLayout. bindViewPager registers this view as the
 * pager's page-change listener. onPageScrolled writes mCurrentTab and mCurrentPositionOffset, and
 * both scrollToCurrentTab and onDraw read that pair, so scrolling and the indicator always move
 * together. onPageSelected only recolours the tabs. No tabs, listener or indicator exist until one
 * of the setViewPager overloads has run.
 */
package com.zalronix.kaoyantkt.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalronix.kaoyantkt.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 与 ViewPager 联动的横向标签栏：每页一个标签，选中的标签文字变色，底部指示线随翻页滑动。
 * 标签总宽度不足一屏时把多出的宽度平分给各标签，超出时可横向滚动，选中的标签滚到中间。
 * 点击标签翻到对应页并回调 OnTabSelectListener；点击当前页的标签回调 onTabReselect。
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private ViewPager mViewPager;
    private List<String> mTitles = new ArrayList<>();
    private LinearLayout mTabsContainer;
    /**
     * Index of the left page of the pair currently on screen, as onPageScrolled reports it. It is
     * the base tab for both centring and the indicator.
     */
    private int mCurrentTab;
    /**
     * Fraction from 0 to 1 of the way from mCurrentTab to the next tab. At 0 the indicator sits
     * exactly under mCurrentTab.
     */
    private float mCurrentPositionOffset;
    private OnTabSelectListener mListener;

    private Paint mIndicatorPaint;
    private float mIndicatorHeight;
    private float mTabPadding;
    private int mSelectColor;
    private int mUnselectColor;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fill-viewport lets the container stretch to the full view width when the tabs are
        // narrower than the screen. The weight-1 tabs then share the spare width.
        setFillViewport(true);
        // ViewGroups skip onDraw by default. Without this the indicator line would never be
        // painted.
        setWillNotDraw(false);
        setClipChildren(false);
        setClipToPadding(false);
        setHorizontalScrollBarEnabled(false);

        float density = getResources().getDisplayMetrics().density;
        // Sizes are given in dp and converted to pixels. At density 3 the indicator is 6px tall
        // and each tab gets 45px of padding on each side.
        mIndicatorHeight = 2 * density;
        mTabPadding = 15 * density;
        mSelectColor = ContextCompat.getColor(context, R.color.colorPrimary);
        mUnselectColor = Color.parseColor("#666666");
        mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mIndicatorPaint.setColor(mSelectColor);

        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 关联 ViewPager，标题取 PagerAdapter 的 getPageTitle，选中 currentTab。
     */
    public void setViewPager(ViewPager vp, int currentTab) {
        List<String> titles = new ArrayList<>();
        PagerAdapter adapter = vp.getAdapter();
        // The pager must already have an adapter, because the titles are read from it here.
        for (int i = 0; i < adapter.getCount(); i++) {
            CharSequence title = adapter.getPageTitle(i);
            // A null page title becomes an empty string, so every page still gets a tab.
            titles.add(title == null ? "" : title.toString());
        }
        bindViewPager(vp, titles, currentTab);
    }

    /**
     * 关联 ViewPager，标题用 titles（按页的顺序），选中 currentTab。
     */
    public void setViewPager(ViewPager vp, String[] titles, int currentTab) {
        List<String> list = new ArrayList<>();
        for (String title : titles) {
            list.add(title);
        }
        bindViewPager(vp, list, currentTab);
    }

    /**
     * 用 fragments 为 ViewPager 建一个 FragmentPagerAdapter，标题用 titles，选中 currentTab。
     */
    public void setViewPager(ViewPager vp, String[] titles, FragmentActivity fa, ArrayList<Fragment> fragments, int currentTab) {
        // The page count comes from fragments, while getPageTitle indexes titles. titles therefore
        // needs at least as many entries as fragments.
        vp.setAdapter(new InnerPagerAdapter(fa.getSupportFragmentManager(), fragments, titles));
        setViewPager(vp, titles, currentTab);
    }

    private void bindViewPager(ViewPager vp, List<String> titles, int currentTab) {
        mViewPager = vp;
        mTitles = titles;
        // 用 add 而不是 setOnPageChangeListener，页面自己设置的翻页监听不会把这里的挤掉
        mViewPager.removeOnPageChangeListener(this);
        mViewPager.addOnPageChangeListener(this);
        mCurrentTab = currentTab;
        // The offset is reset so the indicator sits under currentTab until the first scroll
        // callback arrives.
        mCurrentPositionOffset = 0;
        notifyDataSetChanged();
        // The jump is made without animation. The tab colours were already set from mCurrentTab in
        // notifyDataSetChanged, so they do not depend on onPageSelected firing here.
        mViewPager.setCurrentItem(currentTab, false);
        // 标签排好后再把选中的标签滚到中间
        post(new Runnable() {
            @Override
            public void run() {
                scrollToCurrentTab();
                invalidate();
            }
        });
    }

    /**
     * 按当前标题重建全部标签
     */
    private void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        for (int i = 0; i < mTitles.size(); i++) {
            TextView tabView = new TextView(getContext());
            tabView.setText(mTitles.get(i));
            tabView.setGravity(Gravity.CENTER);
            tabView.setSingleLine(true);
            tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tabView.setPadding((int) mTabPadding, 0, (int) mTabPadding, 0);
            final int position = i;
            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a different tab starts an animated page change. The colours and the
                    // indicator then follow from the pager callbacks, while the listener hears
                    // about the tap at once.
                    if (mViewPager.getCurrentItem() != position) {
                        mViewPager.setCurrentItem(position);
                        if (mListener != null) {
                            mListener.onTabSelect(position);
                        }
                    } else {
                        if (mListener != null) {
                            mListener.onTabReselect(position);
                        }
                    }
                }
            });
            // 按文字宽度排开；不足一屏时 fillViewport 把容器撑满，多出的宽度由权重平分给各标签
            mTabsContainer.addView(tabView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1));
        }
        // New TextViews start with the default text colour, so the selected and unselected colours
        // are applied right after rebuilding.
        updateTabSelection(mCurrentTab);
    }

    /**
     * 第 tab 个标签的文字 View
     */
    public TextView getTitleView(int tab) {
        // The cast holds because notifyDataSetChanged only adds TextViews. An index outside the
        // tab range yields null.
        return (TextView) mTabsContainer.getChildAt(tab);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the left page of the visible pair. Swiping back from page 2 to page 1
        // reports position 1 with an offset falling from near 1 toward 0.
        mCurrentTab = position;
        mCurrentPositionOffset = positionOffset;
        scrollToCurrentTab();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // Only the colours change here. The scroll position and the indicator follow
        // onPageScrolled.
        updateTabSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tabView = (TextView) mTabsContainer.getChildAt(i);
            tabView.setTextColor(i == position ? mSelectColor : mUnselectColor);
        }
    }

    /**
     * 滚动标签栏，让当前标签（连同翻页偏移）停在中间
     */
    private void scrollToCurrentTab() {
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        if (tab == null || getWidth() == 0) {
            return;
        }
        // Worked case: a tab with left 100 and width 80 has its centre at 140. If the next centre
        // is 240 and the offset is 0.25, the centre becomes 165. In a 360px view the call is
        // scrollTo(-15), which HorizontalScrollView clamps to 0.
        float center = tab.getLeft() + tab.getWidth() / 2f;
        View next = mTabsContainer.getChildAt(mCurrentTab + 1);
        if (next != null && mCurrentPositionOffset > 0) {
            float nextCenter = next.getLeft() + next.getWidth() / 2f;
            center += (nextCenter - center) * mCurrentPositionOffset;
        }
        scrollTo((int) (center - getWidth() / 2f), 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        if (tab == null) {
            return;
        }
        // 指示线与标签文字等宽，翻页时在相邻两个标签之间插值
        float left = indicatorLeft((TextView) tab);
        float right = left + textWidth((TextView) tab);
        View next = mTabsContainer.getChildAt(mCurrentTab + 1);
        if (next != null && mCurrentPositionOffset > 0) {
            float nextLeft = indicatorLeft((TextView) next);
            float nextRight = nextLeft + textWidth((TextView) next);
            left += (nextLeft - left) * mCurrentPositionOffset;
            right += (nextRight - right) * mCurrentPositionOffset;
        }
        // The line sits on the inner edge of the bottom padding.
        float bottom = getHeight() - getPaddingBottom();
        // Tab positions are relative to the container, which is laid out after the left padding.
        // Adding getPaddingLeft() brings them into this view's coordinates.
        canvas.drawRect(left + getPaddingLeft(), bottom - mIndicatorHeight, right + getPaddingLeft(), bottom, mIndicatorPaint);
    }

    private float textWidth(TextView tab) {
        return tab.getPaint().measureText(tab.getText().toString());
    }

    private float indicatorLeft(TextView tab) {
        // For example, a tab at left 100 that is 120px wide with 60px of text gets an indicator
        // starting at 130.
        return tab.getLeft() + (tab.getWidth() - textWidth(tab)) / 2f;
    }

    /**
     * setViewPager 带 fragments 时使用的适配器
     */
    private static class InnerPagerAdapter extends FragmentPagerAdapter {
        private final ArrayList<Fragment> fragments;
        private final String[] titles;

        InnerPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            // The tab count follows the fragment list, not the titles.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    public interface OnTabSelectListener {
        void onTabSelect(int position);

        void onTabReselect(int position);
    }
}
