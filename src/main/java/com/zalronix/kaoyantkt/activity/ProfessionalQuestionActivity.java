/*
 * Shows a tabbed pager of professional-question categories. init asks the presenter for data and
 * attaches an adapter built on mFragmentList to the ViewPager. The presenter's callback
 * showData(ProfessionalQuestionBean) later fills that list with one item fragment per category and
 * wires the tab strip to the pager. Category names become tab titles, and category ids are kept in
 * a parallel list at the same indexes. siTitle holds the id of the selected category, and both the
 * tab-select and page-change listeners keep it in step.
 */
package com.zalronix.kaoyantkt.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.adapter.ZYInformationAdapter;
import com.zalronix.kaoyantkt.customview.SlidingTabLayout;
import com.zalronix.kaoyantkt.fragment.ProfessionalQuestionItemFragment;
import com.zalronix.kaoyantkt.httpbean.ProfessionalQuestionBean;
import com.zalronix.kaoyantkt.presenter.ProfessionalQuestionPresenter;
import com.zalronix.kaoyantkt.view.ProfessionalQuestionContract;

import java.util.ArrayList;

public class ProfessionalQuestionActivity extends BaseActivity implements ProfessionalQuestionContract.IProfessionalQuestionView {
    @BindView(R.id.top_title_back)
    ImageView topTitleBack;
    @BindView(R.id.rela_bar)
    RelativeLayout relaBar;
    @BindView(R.id.slTab)
    SlidingTabLayout slTab;
    @BindView(R.id.publicVp)
    ViewPager publicVp;
    /**
     * One fragment per category, in the same order as titleList; it is cleared and refilled on
     * each showData call that gets past the empty check.
     */
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    private ZYInformationAdapter mADapter;
    private ProfessionalQuestionPresenter professionalQuestionPresenter;
    /**
     * Parallel lists: index i of titleList is the tab text and index i of titleListCode is the id
     * of the same category, so a tab position maps straight to an id.
     */
    ArrayList<String> titleList = new ArrayList<>();
    ArrayList<String> titleListCode = new ArrayList<>();
    /**
     * Id of the selected category; it stays empty until the first non-empty data arrives, then it
     * takes the first id.
     */
    private String siTitle = "";

    @Override
    public int getLayoutID() {
        return R.layout.activity_professional_question;
    }


    @Override
    public void init() {
        adjuestStatusBar();
        professionalQuestionPresenter = new ProfessionalQuestionPresenter(this);
        professionalQuestionPresenter.geProfessionalQuestionData();
        //设置适配器

        mADapter = new ZYInformationAdapter(getSupportFragmentManager(), mFragmentList);
        publicVp.setAdapter(mADapter);
    }

    @OnClick(R.id.top_title_back)
    public void onClick() {
        finish();
    }

    @Override
    public void showData(Object data, Object type) {

    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void showData(ProfessionalQuestionBean professionalQuestionBean) {
        // Titles and ids are rebuilt only when the bean carries a non-empty list; otherwise the
        // lists from the previous call are left as they are.
        if (professionalQuestionBean != null && professionalQuestionBean.getData() != null && professionalQuestionBean.getData().size() != 0) {
            titleList.clear();
            titleListCode.clear();
            for (int i = 0; i < professionalQuestionBean.getData().size(); i++) {
                titleList.add(professionalQuestionBean.getData().get(i).getName());
                titleListCode.add(professionalQuestionBean.getData().get(i).getId());
            }
        }
        // With no categories there is nothing to page through, so the pager and tabs are left
        // untouched.
        if (titleList.isEmpty()) {
            return;
        }
        // SlidingTabLayout takes its titles as an array, so the list is copied into one sized to
        // match.
        String[] titls = new String[titleList.size()];
        titleList.toArray(titls);
        mFragmentList.clear();
        for (int i = 0; i < titleList.size(); i++) {
            // Each fragment receives the sub list of the category at the same index; for example,
            // with three categories, page 1 shows the sub items of entry 1.
            mFragmentList.add(ProfessionalQuestionItemFragment.getInstance(professionalQuestionBean.getData().get(i).getSub()));
        }
        mADapter.notifyDataSetChanged();
        // Binds the strip to the pager with these titles and starts on tab 0, which is why siTitle
        // is set from index 0 on the next line.
        slTab.setViewPager(publicVp, titls, 0);
        siTitle = titleListCode.get(0);
        TextView titleView = slTab.getTitleView(0);
        // Draws the initially selected tab's title with fake bold.
        titleView.getPaint().setFakeBoldText(true);
        slTab.setOnTabSelectListener(new SlidingTabLayout.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab tap moves siTitle to the id at that position, for example
                // titleListCode.get(2) for the third tab.
                siTitle = titleListCode.get(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        publicVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe reaches siTitle through this path instead, so either way of changing
                // page leaves siTitle matching the visible page.
                siTitle = titleListCode.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
