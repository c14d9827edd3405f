/*
 * Builds the exam-news screen: a sliding tab strip above a swipeable pager, with one page per news
 * category. init styles the status bar, sets up the pager and adapter, and asks the presenter for
 * the category titles. The presenter answers through showData(ZYInformationTitlesBean), which
 * rebuilds the title list, the parallel code list and the page fragments together. The adapter
 * holds the same mFragmentList object that showData refills, so notifying it after the refill
 * shows the new pages. Both the tab strip listener and the pager's page listener keep siTitle set
 * to the code of the selected category.
 */
package com.zalronix.kaoyantkt.fragment;

import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.adapter.ZYInformationAdapter;
import com.zalronix.kaoyantkt.customview.NoScrollViewPager;
import com.zalronix.kaoyantkt.customview.SlidingTabLayout;
import com.zalronix.kaoyantkt.httpbean.GoodClassBean;
import com.zalronix.kaoyantkt.httpbean.ZYInformationAddViewCountBean;
import com.zalronix.kaoyantkt.httpbean.ZYInformationListBean;
import com.zalronix.kaoyantkt.httpbean.ZYInformationTitlesBean;
import com.zalronix.kaoyantkt.presenter.ZYInformationPresenter;
import com.zalronix.kaoyantkt.view.ZYInformationContract;

import java.util.ArrayList;

/**
 * 考研资讯fragment
 */
public class ZYInformationFragment extends BaseFragment implements ZYInformationContract.IInformationView {

    @BindView(R.id.slTab)
    SlidingTabLayout slTab;
    @BindView(R.id.publicVp)
    NoScrollViewPager publicVp;
    @BindView(R.id.top_bar_layout)
    RelativeLayout topBarLayout;
    /**
     * Tab labels shown in the strip; index i matches titleListCode at i and mFragmentList at i.
     */
    ArrayList<String> titleList = new ArrayList<>();
    /**
     * Category codes handed to each page fragment, parallel to titleList; after a load, index 0
     * holds the locally added "tuijian" entry.
     */
    ArrayList<String> titleListCode = new ArrayList<>();
    private ZYInformationAdapter mADapter;
    private String siTitle = "";
    private ZYInformationPresenter zyInformationPresenter;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_information_layout;
    }

    private ArrayList<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public void init() {
        initImmersionBar();
        publicVp.setCanScroll(true);//允许滚动
        // Keeps up to two pages on each side of the current one attached, so nearby category pages
        // are not torn down on every swipe.
        publicVp.setOffscreenPageLimit(2);
        zyInformationPresenter = new ZYInformationPresenter(this);
        // The titles arrive later through showData(ZYInformationTitlesBean).
        zyInformationPresenter.getInformationTitlesData();
        // The adapter is given mFragmentList itself, which starts empty; showData fills this same
        // list and then notifies the adapter.
        mADapter = new ZYInformationAdapter(getChildFragmentManager(), mFragmentList);
        publicVp.setAdapter(mADapter);
    }

    @Override
    public void showData(Object data, Object data2) {

    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void showData(ZYInformationTitlesBean bean) {

        // Only a non-empty server list replaces the titles; a null or empty reply leaves any
        // earlier titles in place. A fixed "推荐" tab with code "tuijian" always goes first, so a
        // reply with 3 categories yields 4 tabs.
        if (bean != null && bean.getData() != null && bean.getData().size() != 0) {
            titleList.clear();
            titleListCode.clear();
            titleList.add("推荐");
            titleListCode.add("tuijian");
            for (int i = 0; i < bean.getData().size(); i++) {
                titleList.add(bean.getData().get(i).getName());
                titleListCode.add(bean.getData().get(i).getId());
            }
        }
        // No titles have ever loaded, so no tabs or pages are built.
        if (titleList.isEmpty()) {
            return;
        }
        // The tab strip takes its labels as an array.
        String[] ss = new String[titleList.size()];
        titleList.toArray(ss);
        mFragmentList.clear();
        // One page fragment per title, each given its code; the "tuijian" code makes that page
        // load recommended items.
        for (int i = 0; i < titleList.size(); i++) {
            mFragmentList.add(ZYInformationItemFragment.getInstance(titleListCode.get(i)));
        }
        mADapter.notifyDataSetChanged();
        // Binds the tabs to the pager with these labels and selects index 0.
        slTab.setViewPager(publicVp, ss, 0);
        siTitle = titleListCode.get(0);
        // The first tab's label is drawn bold to mark the initial selection.
        slTab.getTitleView(0).getPaint().setFakeBoldText(true);
        slTab.setOnTabSelectListener(new SlidingTabLayout.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                //点击
                siTitle = titleListCode.get(position);
            }

            @Override
            public void onTabReselect(int position) {
                //点击
            }
        });
        // Swipes also update siTitle, so it follows the visible page whether the user taps a tab
        // or swipes.
        publicVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                siTitle = titleListCode.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void showData(GoodClassBean bean) {

    }


    @Override
    public void showData(ZYInformationAddViewCountBean bean) {

    }

    @Override
    public void showData(ZYInformationListBean bean) {

    }

    /**
     * Needs topBarLayout already bound, because titleBarMarginTop pushes that bar below the status
     * bar.
     */
    public void initImmersionBar() {
        if (ImmersionBar.isSupportStatusBarDarkFont()) {//支持修改状态栏字体颜色
            ImmersionBar.with(this).statusBarDarkFont(true)//修改状态栏字体颜色为灰色
                    .titleBarMarginTop(topBarLayout)
                    .init();
        } else {//不支持修改字体颜色的手机采用背景色
            // Phones that cannot switch to dark status-bar text get light text on a black status
            // bar instead, so the text stays readable.
            ImmersionBar.with(this).statusBarDarkFont(false).statusBarColor(R.color.black)
                    .titleBarMarginTop(topBarLayout)
                    .init();
        }
    }

}
