/*
 * Shows free classes as one tab per subject: init sets up the status bar, asks the presenter for
 * subject titles and attaches a pager adapter over mFragmentList. When the titles arrive in
 * showData(ZYFreeClassTitlesBean), the names and subject IDs are copied into two parallel lists,
 * one FreeClassItemFragment is built per ID, and the tab strip is bound to the pager. siTitle then
 * follows the selected tab, whether the user changes it by tapping or by swiping.
 */
package com.zalronix.kaoyantkt.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.adapter.ZYInformationAdapter;
import com.zalronix.kaoyantkt.customview.SlidingTabLayout;
import com.zalronix.kaoyantkt.fragment.FreeClassItemFragment;
import com.zalronix.kaoyantkt.httpbean.FreeClassBean;
import com.zalronix.kaoyantkt.httpbean.ZYFreeClassTitlesBean;
import com.zalronix.kaoyantkt.presenter.FreeClassPresenter;
import com.zalronix.kaoyantkt.view.FreeClassContract;

import java.util.ArrayList;

public class FreeClassActivity extends BaseActivity implements FreeClassContract.IFreeClassView {

    @BindView(R.id.top_title_back)
    ImageView topTitleBack;
    @BindView(R.id.rela_bar)
    RelativeLayout relaBar;
    @BindView(R.id.slTab)
    SlidingTabLayout slTab;
    @BindView(R.id.publicVp)
    ViewPager publicVp;
    private LoadViewHelper helper;
    private FreeClassPresenter freeClassPresenter;
    private ZYInformationAdapter mADapter;
    /**
     * titleList and titleListCode are parallel: index i holds the name and the subject ID of the
     * same subject, and the tab and page positions index both lists.
     */
    ArrayList<String> titleList = new ArrayList<>();
    ArrayList<String> titleListCode = new ArrayList<>();
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Subject ID of the tab now shown; it is set to the first ID when the tabs are bound and is
     * updated by both listeners below.
     */
    private String siTitle = "";


    @Override
    public int getLayoutID() {
        return R.layout.activity_free_class;
    }

    @Override
    public void init() {
        initImmersionBar();
        freeClassPresenter = new FreeClassPresenter(this,helper);

        fetchData();
        mADapter = new ZYInformationAdapter(getSupportFragmentManager(), mFragmentList);
        publicVp.setAdapter(mADapter);

    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void showData(Object data, Object data2) {

    }

    /**
     * 数据获取
     */
    public void fetchData() {

        freeClassPresenter.getFreeClassTitlesData();


    }

    @OnClick({R.id.top_title_back})
    public void onClick() {
        finish();
    }

    @Override
    public void showData(ZYFreeClassTitlesBean data) {
        // A null or empty response leaves both lists untouched, so any earlier titles are rebuilt
        // below.
        if (data != null && data.getData() != null && data.getData().size() != 0) {
            titleList.clear();
            titleListCode.clear();
            for (int i = 0; i < data.getData().size(); i++) {
                titleList.add(data.getData().get(i).getName());
                titleListCode.add(data.getData().get(i).getSubjectID());
            }
        }

        //title 名
        String[] strings = new String[titleList.size()];
        titleList.toArray(strings);


        // One fragment per title, in title order; with three subjects, page 1 holds the fragment
        // for titleListCode.get(1).
        mFragmentList.clear();
        for (int i = 0; i < titleList.size(); i++) {
            mFragmentList.add(FreeClassItemFragment.getInstance(titleListCode.get(i)));
        }
        mADapter.notifyDataSetChanged();
        // Returning here skips tab binding, which would otherwise fail at titleListCode.get(0) on
        // an empty list.
        if (titleList.isEmpty()) {
            return;
        }

        slTab.setViewPager(publicVp, strings, 0);
        siTitle = titleListCode.get(0);
        slTab.getTitleView(0).getPaint().setFakeBoldText(true);//文字加粗
        //Tab点击的监听
        slTab.setOnTabSelectListener(new SlidingTabLayout.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab taps and page swipes both update siTitle, so it stays on the visible page
                // whichever way the user moves.
                siTitle = titleListCode.get(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        //Vp翻页的监听
        publicVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                siTitle = titleListCode.get(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * 状态栏与返回按钮对齐
     */
    public void initImmersionBar() {
        // When dark status-bar text is supported, the bar keeps dark icons; otherwise it is
        // painted black with light text. Both branches offset relaBar below the status bar.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this).statusBarDarkFont(true).titleBarMarginTop(relaBar).init();
        } else {
            ImmersionBar.with(this).statusBarDarkFont(false).statusBarColor(R.color.black).titleBarMarginTop(relaBar).init();
        }
    }

    @Override
    public void showData(FreeClassBean data) {

    }
}
