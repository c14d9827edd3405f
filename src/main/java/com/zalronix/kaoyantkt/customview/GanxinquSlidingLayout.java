/*
 * A sliding tab strip that builds one fragment per course type from ZYDataApi.getTopType,
 * optionally preceded by a live-room tab, and keeps the type stored in ZYConfig in step with the
 * visible page. setViewPager must be called first. It stores the pager, fragment manager and
 * factory that recreateFragment and updateSelectStatus reuse, builds the lists, picks the starting
 * page and writes the starting type to ZYConfig. updateSelectStatus re-reads the type list and
 * then either just moves the page or rebuilds everything. onPageSelected saves the type of each
 * newly shown page, and setHaveLive should precede setViewPager because it decides whether page 0
 * is the live tab.
 */
package com.zalronix.kaoyantkt.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.zalronix.kaoyantkt.adapter.ZYTabAdapter;
import com.zalronix.kaoyantkt.config.ZYConfig;
import com.zalronix.kaoyantkt.httpbean.ZYBuyCourseData;
import com.zalronix.kaoyantkt.service.ZYDataApi;

import java.util.ArrayList;
import java.util.List;

public class GanxinquSlidingLayout extends SlidingTabLayout implements SlidingTabLayout.OnTabSelectListener {

    //定义全局变量
    private ViewPager mViewPager;
    private FragmentManager mFragmentManager;
    private FragmentFactory mFragmentFactory;
    /**
     * Parallel lists: index i in each is tab i, with the live tab at 0 when haveLive is set.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();
    //是否需要直播
    private boolean haveLive = false;
    //直播间的主题
    private String liveThem = "狂欢盛典";
    /**
     * Course types in tab order without the live tab, so with haveLive a page position is one
     * higher than its index here.
     */
    private List<ZYBuyCourseData> buyCourseData;


    public GanxinquSlidingLayout(Context context) {
        super(context);
        init();
    }

    public GanxinquSlidingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GanxinquSlidingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        //设置标签选中监听
        setOnTabSelectListener(this);
    }

    //这个方法相当重要 必须得有
    public void setViewPager(ViewPager viewPager, FragmentManager fragmentManager, FragmentFactory fragmentFactory) {
        mViewPager = viewPager;
        mFragmentManager = fragmentManager;
        mFragmentFactory = fragmentFactory;

        //每次添加最先清空下，免得出现重复添加的情况
        mFragmentList.clear();
        mTitleList.clear();
        //直播间是在第一个的，所以先添加直播间
        if (haveLive) {
            mTitleList.add(liveThem);
            mFragmentList.add(fragmentFactory.createFragment(-1, liveThem));
        }
        int ganxinquId = ZYConfig.getSelectGanxinqu();
        buyCourseData = ZYDataApi.getTopType(getContext());
        int selectIndex = 0;
        int ganxinquIndex = 0;
        // Example: if getTopType returns examIds 10, 20, 30 and the stored selection is 20,
        // ganxinquIndex becomes 1. If nothing matches, it stays 0 and the first type is chosen.
        for (int i = 0; i < buyCourseData.size(); i++) {
            ZYBuyCourseData courseData = buyCourseData.get(i);
            if (courseData.examId == ganxinquId) {
                ganxinquIndex = i;
            }
            mFragmentList.add(fragmentFactory.createFragment(courseData.examId, courseData.examName));
            mTitleList.add(courseData.examName);
        }
        //数据适配  集合  标题
        ZYTabAdapter zyTabAdapter = new ZYTabAdapter(fragmentManager, mFragmentList, mTitleList);
        viewPager.setAdapter(zyTabAdapter);
        //有直播时默认选中直播间，否则选中感兴趣的种类
        if (!haveLive) {
            selectIndex = ganxinquIndex;
        }
        mViewPager.setCurrentItem(selectIndex);
        //注意：这个必须得放在setCurrentItem之后，因为需要按顺序的方法
        setViewPager(mViewPager, selectIndex);
        //设置一开始的感兴趣名称
        if (buyCourseData != null && ganxinquIndex < buyCourseData.size()) {
            ZYBuyCourseData zyBuyCourseData = buyCourseData.get(ganxinquIndex);
            ZYConfig.setSelectGanxinqu(zyBuyCourseData.examId);
            ZYConfig.setSelectGanxinquName(zyBuyCourseData.examName);
        }

    }

    public void setHaveLive(boolean haveLive) {
        this.haveLive = haveLive;
    }

    public void updateSelectStatus() {
        // The cached and fresh lists are compared by their toString output: equal lists only move
        // the page, different lists rebuild the adapter and tabs.
        List<ZYBuyCourseData> buyCourseDataTemp = ZYDataApi.getTopType(getContext());
        //如果什么都没有 就重新创建子fragment
        if (buyCourseData == null || buyCourseData.size() <= 0) {
            recreateFragment();
            return;
        }
        int selectGanxinqu = ZYConfig.getSelectGanxinqu();


        //如果一样
        if (buyCourseData.toString().equals(buyCourseDataTemp.toString())) {
            //有直播
            if (haveLive) {
                //只有一种情况，直播在第一个！！！
                mViewPager.setCurrentItem(0, false);
                return;
            }

            //获取当前选中的
            int currentItem = mViewPager.getCurrentItem();
            ZYBuyCourseData courseData = buyCourseData.get(currentItem);
            int examId = courseData.examId;
            //表示选中的需要改变
            if (examId != selectGanxinqu) {
                int selectIndex = getSelectIndex(selectGanxinqu);
                if (selectIndex >= 0) {
                    mViewPager.setCurrentItem(selectIndex, false);
                }
            }
        } else {
            //改变了
            recreateFragment();
        }
    }

    /**
     * Repeats the build in setViewPager using the stored pager, manager and factory, but unlike it
     * does not write the chosen type back to ZYConfig.
     */
    private void recreateFragment() {
        //旧的清除掉
        mFragmentList.clear();
        mTitleList.clear();
        //直播间是在第一个的，所以先添加直播间
        if (haveLive) {
            mTitleList.add(liveThem);
            mFragmentList.add(mFragmentFactory.createFragment(-1, liveThem));
        }
        int ganxinquId = ZYConfig.getSelectGanxinqu();
        buyCourseData = ZYDataApi.getTopType(getContext());
        int selectIndex = 0;
        int ganxinquIndex = 0;
        for (int i = 0; i < buyCourseData.size(); i++) {
            ZYBuyCourseData courseData = buyCourseData.get(i);
            if (courseData.examId == ganxinquId) {
                ganxinquIndex = i;
            }
            mFragmentList.add(mFragmentFactory.createFragment(courseData.examId, courseData.examName));
            mTitleList.add(courseData.examName);
        }
        //数据适配  集合  标题
        ZYTabAdapter zyTabAdapter = new ZYTabAdapter(mFragmentManager, mFragmentList, mTitleList);
        mViewPager.setAdapter(zyTabAdapter);
        //有直播时默认选中直播间，否则选中感兴趣的种类
        if (!haveLive) {
            selectIndex = ganxinquIndex;
        }
        mViewPager.setCurrentItem(selectIndex);
        //注意：这个必须得放在setCurrentItem之后，因为需要按顺序的方法
        setViewPager(mViewPager, selectIndex);
    }

    /**
     * Linear search returning the first index whose examId matches, or -1 when none does; the
     * caller skips the move on -1.
     */
    private int getSelectIndex(int examId) {
        for (int i = 0; i < buyCourseData.size(); i++) {
            ZYBuyCourseData courseData = buyCourseData.get(i);
            if (courseData.examId == examId) {
                return i;
            }
        }
        return -1;

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }


    //监听滑动到了某位置
    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        //如果有直播，且选中第一个的时候就不保存种类什么的。
        if (haveLive && position == 0) {
            return;
        }
        //有直播时下标减1，跳过直播间
        if (haveLive && position > 0) {
            position--;
        }
        // Skips the save when nothing is cached or the position lies beyond the cached list.
        if (buyCourseData == null || position >= buyCourseData.size()) {
            return;
        }
        ZYBuyCourseData zyBuyCourseData = buyCourseData.get(position);
        ZYConfig.setSelectGanxinqu(zyBuyCourseData.examId);
        ZYConfig.setSelectGanxinquName(zyBuyCourseData.examName);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
    }

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }

    public interface FragmentFactory {
        /**
         * Creates a new fragment
         * 交给具体的fragment初始化传过来的参数
         *
         * @param examId   种类id，直播间为-1
         * @param examName 种类名称
         * @return fragment对象
         */
        Fragment createFragment(int examId, String examName);
    }

}
