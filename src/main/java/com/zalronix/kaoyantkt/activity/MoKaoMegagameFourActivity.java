/*
 * Lists exam paper categories as swipeable tabs for one subject code. init asks the presenter for
 * title data and attaches an adapter over a fragment list that starts empty. When the presenter
 * answers through showData(ZYPastExamPapersTitlesBean), three parallel lists are rebuilt, one
 * fragment per title is created, and the tab strip is wired to the pager. siTitle follows the
 * subject ID of the current tab through both a tab listener and a page listener.
 */
package com.zalronix.kaoyantkt.activity;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.adapter.ZYInformationAdapter;
import com.zalronix.kaoyantkt.customview.SlidingTabLayout;
import com.zalronix.kaoyantkt.fragment.MoKaoMegagameFourFragment;
import com.zalronix.kaoyantkt.httpbean.ZYPastExamPapersListBean;
import com.zalronix.kaoyantkt.httpbean.ZYPastExamPapersTitlesBean;
import com.zalronix.kaoyantkt.presenter.ZYPastExamPapersPresenter;
import com.zalronix.kaoyantkt.view.ZYPastExamPapersContract;

import java.util.ArrayList;

public class MoKaoMegagameFourActivity extends BaseActivity implements ZYPastExamPapersContract.IPastExamPapersView {

    @BindView(R.id.lnzt_jt_image)
    ImageView lnztJtImage;
    @BindView(R.id.questions_title)
    TextView questionsTitle;
    @BindView(R.id.rela_bar)
    RelativeLayout relaBar;
    @BindView(R.id.slTab)
    SlidingTabLayout slTab;
    @BindView(R.id.publicVp)
    ViewPager publicVp;

    private String subjectType;

    /**
     * Three lists indexed by tab position: display name, subject ID, and a fourID that is filled
     * only for subject code "3".
     */
    ArrayList<String> titleList = new ArrayList<>();
    ArrayList<String> titleListCode = new ArrayList<>();
    /**
     * Stays empty unless subjectType is "3", so it may only be indexed in that case.
     */
    ArrayList<String> titleListfourID = new ArrayList<>();
    /**
     * Subject ID of the tab now selected, kept current by the two listeners in showData.
     */
    private String siTitle = "";
    private ZYPastExamPapersPresenter zyPastExamPapersPresenter;
    private ZYInformationAdapter mADapter;
    /**
     * Passed to the adapter in init and refilled in place in showData before notifyDataSetChanged.
     */
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public int getLayoutID() {
        return R.layout.activity_mo_kao_megagame_four;
    }

    @Override
    public void init() {
        initImmersionBar();
        // The title is fixed here whatever the subject code is.
        questionsTitle.setText("管综题库");
        subjectType=getIntent().getStringExtra("SubjectType");
        zyPastExamPapersPresenter = new ZYPastExamPapersPresenter(this);
        // The answer comes back through showData; the adapter is attached next with the still
        // empty list.
        zyPastExamPapersPresenter.getPastExamPapersTitlesData(subjectType);
        mADapter = new ZYInformationAdapter(getSupportFragmentManager(), mFragmentList);
        publicVp.setAdapter(mADapter);
    }
    @OnClick({R.id.lnzt_jt_image})
    public void onClick() {
        finish();
    }

    @Override
    public void showData(ZYPastExamPapersTitlesBean zyPastExamPapersTitlesBean) {
        // On a null bean, null data or empty data the lists are not cleared; the code below still
        // rebuilds fragments from whatever they already hold.
        if (zyPastExamPapersTitlesBean != null && zyPastExamPapersTitlesBean.getData() != null &&
                zyPastExamPapersTitlesBean.getData().size() != 0) {
            titleList.clear();
            titleListCode.clear();
            titleListfourID.clear();
            for (int i = 0; i < zyPastExamPapersTitlesBean.getData().size(); i++) {
                    // Code "3" uses the four-name and records fourID; other codes use the plain
                    // name. A subject ID is added for every entry, so titleList and titleListCode
                    // always end up the same length.
                    if (TextUtils.equals(subjectType,"3")){
                        titleList.add(zyPastExamPapersTitlesBean.getData().get(i).getFourName());
                        titleListfourID.add(zyPastExamPapersTitlesBean.getData().get(i).getFourID());
                    }else {
                        titleList.add(zyPastExamPapersTitlesBean.getData().get(i).getName());
                    }
                titleListCode.add(zyPastExamPapersTitlesBean.getData().get(i).getSubjectID());

            }
        }
        // The tab strip takes titles as an array, so the list is copied into one of matching size.
        String[] titles = new String[titleList.size()];
        titleList.toArray(titles);
        mFragmentList.clear();
        for (int i = 0; i < titleList.size(); i++) {
            // Example: code "3" with two entries gives fragments (3, id0, four0) and (3, id1,
            // four1); with any other code the third argument is "0".
            if (TextUtils.equals(subjectType,"3")){
                mFragmentList.add(MoKaoMegagameFourFragment.getInstance(subjectType,
                        titleListCode.get(i),titleListfourID.get(i)));
            }else {
                mFragmentList.add(MoKaoMegagameFourFragment.getInstance(subjectType,
                        titleListCode.get(i),"0"));
            }

        }
        mADapter.notifyDataSetChanged();
        // Nothing to show as tabs
        if (titleListCode.isEmpty()) {
            return;
        }
        // Tab 0 starts selected, so siTitle is set to the first subject ID to match.
        slTab.setViewPager(publicVp, titles, 0);
        siTitle = titleListCode.get(0);
        // getTitleView(0) exists only after setViewPager has built the tabs, so this must come
        // after it.
        slTab.getTitleView(0).getPaint().setFakeBoldText(true);
        // Each showData call registers fresh listeners. Both write siTitle, so it follows taps on
        // a tab as well as swipes of the pager.
        slTab.setOnTabSelectListener(new SlidingTabLayout.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                siTitle = titleListCode.get(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // setOnPageChangeListener keeps a single listener, so a later call replaces this one
        // rather than adding to it.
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
     * Uses dark status bar text where the device supports it, or light text on a black bar
     * otherwise. In both cases relaBar is pushed below the status bar, so this must run after the
     * views are bound.
     */
    public void initImmersionBar() {
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .titleBarMarginTop(relaBar)
                    .init();
        } else {
            ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .statusBarColor(R.color.black)
                    .titleBarMarginTop(relaBar)
                    .init();
        }
    }

    @Override
    public void showData(ZYPastExamPapersListBean zyPastExamPapersListBean) {

    }

    @Override
    public void showData(Object o) {

    }

    @Override
    public void showData(Object o, Object o1) {

    }

}
