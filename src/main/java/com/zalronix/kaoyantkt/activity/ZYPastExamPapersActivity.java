/*
 * Shows past exam papers as tabs over a ViewPager, with one ZYPastExamPapersItemFragment per tab.
 * init reads the "SubjectType" extra, asks ZYPastExamPapersPresenter for the tab titles, and
 * attaches an adapter built on mFragmentList. The presenter answers through
 * showData(ZYPastExamPapersTitlesBean). That callback refills the title, subject-id and four-id
 * lists, rebuilds the fragments and binds the tab strip to the pager. siTitle tracks the selected
 * tab's subject id through both a tab listener and a page listener.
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
import com.zalronix.kaoyantkt.fragment.ZYPastExamPapersItemFragment;
import com.zalronix.kaoyantkt.httpbean.ZYPastExamPapersListBean;
import com.zalronix.kaoyantkt.httpbean.ZYPastExamPapersTitlesBean;
import com.zalronix.kaoyantkt.presenter.ZYPastExamPapersPresenter;
import com.zalronix.kaoyantkt.view.ZYPastExamPapersContract;

import java.util.ArrayList;

/**
 * 往年试卷的界面
 */
public class ZYPastExamPapersActivity extends BaseActivity implements ZYPastExamPapersContract.IPastExamPapersView {

    @BindView(R.id.lnzt_jt_image)
    ImageView lnztJtImage;
    @BindView(R.id.rela_bar)
    RelativeLayout relaBar;
    @BindView(R.id.questions_title)
    TextView questionsTitle;
    @BindView(R.id.slTab)
    SlidingTabLayout slTab;
    @BindView(R.id.publicVp)
    ViewPager publicVp;
    private ZYPastExamPapersPresenter zyPastExamPapersPresenter;
    /**
     * Parallel lists indexed by tab position: titleList holds the tab labels, titleListCode the
     * subject ids, and titleListfourID is filled only when subjectType is "3".
     */
    ArrayList<String> titleList = new ArrayList<>();
    ArrayList<String> titleListCode = new ArrayList<>();
    ArrayList<String> titleListfourID = new ArrayList<>();//四级ID

    //科目id
    private String subjectType;
    /**
     * Subject id of the selected tab; it stays empty until titles arrive.
     */
    private String siTitle = "";
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    private ZYInformationAdapter mADapter;

    @Override
    public int getLayoutID() {
        return R.layout.activity_z_y_past_exam_papers;
    }

    /**
     * The adapter is given mFragmentList, which starts empty and is refilled by showData before
     * notifyDataSetChanged.
     */
    @Override
    public void init() {
        initImmersionBar();
        questionsTitle.setText("管综题库");
        subjectType = getIntent().getStringExtra("SubjectType");
        zyPastExamPapersPresenter = new ZYPastExamPapersPresenter(this);
        zyPastExamPapersPresenter.getPastExamPapersTitlesData(subjectType);
        mADapter = new ZYInformationAdapter(getSupportFragmentManager(), mFragmentList);
        publicVp.setAdapter(mADapter);
    }

    @OnClick(R.id.lnzt_jt_image)
    public void onClick() {
        finish();
    }

    /**
     * A null or empty response leaves the three lists untouched, so tabs and fragments are rebuilt
     * from the previous titles, or stay empty on a first load. For subjectType "3", labels come
     * from getFourName and each fragment also gets its four-id; otherwise labels come from getName
     * and each fragment gets "0". For example, two items under type "3" yield two tabs, with
     * fragments built from ("3", id0, fourId0) and ("3", id1, fourId1).
     */
    @Override
    public void showData(ZYPastExamPapersTitlesBean bean) {
        if (bean != null && bean.getData() != null && !(bean.getData().size() == 0)) {
            titleList.clear();
            titleListCode.clear();
            titleListfourID.clear();
            for (int i = 0; i < bean.getData().size(); i++) {
                if (TextUtils.equals(subjectType, "3")) {
                    titleList.add(bean.getData().get(i).getFourName());
                    titleListfourID.add(bean.getData().get(i).getFourID());
                } else {
                    titleList.add(bean.getData().get(i).getName());
                }
                titleListCode.add(bean.getData().get(i).getSubjectID());
            }
        }
        String[] strings = new String[titleList.size()];
        titleList.toArray(strings);
        mFragmentList.clear();
        for (int i = 0; i < titleList.size(); i++) {
            if (TextUtils.equals(subjectType, "3")) {
                mFragmentList.add(ZYPastExamPapersItemFragment.getInstance(subjectType, titleListCode.get(i), titleListfourID.get(i)));
            } else {
                mFragmentList.add(ZYPastExamPapersItemFragment.getInstance(subjectType, titleListCode.get(i), "0"));
            }
        }
        mADapter.notifyDataSetChanged();
        slTab.setViewPager(publicVp, strings, 0);
        // 没有标签时不选中第一项
        if (!titleListCode.isEmpty()) {
            // Starts siTitle at the first subject id to match the initial tab, and bolds that
            // tab's label.
            siTitle = titleListCode.get(0);
            slTab.getTitleView(0).getPaint().setFakeBoldText(true);
        }

        // Both listeners index titleListCode by position, which lines up because each tab and page
        // was built from the same index. Each showData call sets new listeners, and the pager's
        // page listener replaces any earlier one.
        slTab.setOnTabSelectListener(new SlidingTabLayout.OnTabSelectListener() {
            @Override
            public void onTabSelect(int pos) {
                siTitle = titleListCode.get(pos);
            }

            @Override
            public void onTabReselect(int pos) {

            }
        });
        publicVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                siTitle = titleListCode.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Paper list results are not handled on this screen.
     */
    @Override
    public void showData(ZYPastExamPapersListBean bean) {

    }

    /**
     * On devices that support dark status bar text, that text is used over the default bar.
     * Otherwise light text on a black status bar keeps it readable. In both cases
     * titleBarMarginTop offsets relaBar by the status bar height.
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

    /**
     * Unused contract callbacks, left empty.
     */
    @Override
    public void showData(Object obj) {

    }

    @Override
    public void showData(Object obj, Object obj2) {

    }
}
