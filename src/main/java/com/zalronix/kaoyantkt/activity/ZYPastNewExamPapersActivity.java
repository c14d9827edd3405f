/*
 * Shows the past-paper question bank for one subject as tabs over a ViewPager. init reads the
 * "SubjectType" extra, sets the header, attaches an adapter over a fragment list that starts
 * empty, and asks the presenter for the tab titles. The presenter replies through
 * showData(ZYPastExamPapersTitlesBean). That call fills parallel title and ID lists, builds one
 * item fragment per title, refreshes the adapter and links the tab strip to the pager. The two
 * selection listeners keep siTitle equal to the subject ID of the current tab. The other showData
 * overloads do nothing in this screen.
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
import com.zalronix.kaoyantkt.fragment.ZYPastNewExamPapersItemFragment;
import com.zalronix.kaoyantkt.httpbean.ZYPastExamPapersListBean;
import com.zalronix.kaoyantkt.httpbean.ZYPastExamPapersTitlesBean;
import com.zalronix.kaoyantkt.presenter.ZYPastExamPapersPresenter;
import com.zalronix.kaoyantkt.view.ZYPastExamPapersContract;

import java.util.ArrayList;

public class ZYPastNewExamPapersActivity extends BaseActivity implements ZYPastExamPapersContract.IPastExamPapersView {

    @BindView(R.id.lnzt_jt_image)
    ImageView lnztJtImage;
    @BindView(R.id.questions_title)
    TextView questionsTitle;
    @BindView(R.id.slTab)
    SlidingTabLayout slTab;
    @BindView(R.id.publicVp)
    ViewPager publicVp;
    @BindView(R.id.rela_bar)
    RelativeLayout relaBar;

    /**
     * These lists run in parallel and are indexed by tab position. titleListfourID is filled only
     * when subjectType is "3".
     */
    ArrayList<String> titleList = new ArrayList<>();
    ArrayList<String> titleListCode = new ArrayList<>();
    ArrayList<String> titleListfourID = new ArrayList<>();
    private ZYPastExamPapersPresenter zyPastExamPapersPresenter;
    /**
     * Holds the subject ID of the selected tab. It stays empty until titles arrive and then starts
     * at the first tab's ID.
     */
    private String siTitle = "";
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    private ZYInformationAdapter mADapter;
    private String subjectType;

    /**
     * 返回视图布局id
     *
     * @return
     */
    @Override
    public int getLayoutID() {
        return R.layout.activity_z_y_past_exam_papers;
    }

    /**
     * 初始化
     */
    @Override
    public void init() {
       initImmersionBar();
        // Only the values "1", "2" and "3" set a header. Any other value, or a missing extra,
        // leaves the layout's text in place.
        subjectType = getIntent().getStringExtra("SubjectType");
        if (TextUtils.equals(subjectType, "1")){
            questionsTitle.setText("英语题库");
        }else if (TextUtils.equals(subjectType, "2")){
            questionsTitle.setText("政治题库");
        }else if (TextUtils.equals(subjectType, "3")){
            questionsTitle.setText("管综题库");
        }
        zyPastExamPapersPresenter = new ZYPastExamPapersPresenter(this);
        zyPastExamPapersPresenter.getPastExamPapersTitlesData(subjectType);
        // The adapter gets mFragmentList, which showData later refills before it calls
        // notifyDataSetChanged.
        mADapter = new ZYInformationAdapter(getSupportFragmentManager(), mFragmentList);
        publicVp.setAdapter(mADapter);
    }

    @OnClick({R.id.lnzt_jt_image})
    public void onClick() {
        finish();
    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void showData(Object one, Object two) {

    }

    @Override
    public void showData(ZYPastExamPapersTitlesBean labelBean) {
        // A null bean or empty data skips the clearing, so the fragments are rebuilt from whatever
        // the lists already hold. On a first call that is nothing, and the method returns at the
        // isEmpty check.
        if (labelBean != null) {
            if (labelBean.getData() != null && labelBean.getData().size() != 0) {
                titleList.clear();
                titleListCode.clear();
                titleListfourID.clear();
                for (int i = 0; i < labelBean.getData().size(); i++) {
                   // Type "3" tabs show fourName and record fourID, while the other types show
                   // name. A subject ID is added for every item, so titleListCode always matches
                   // titleList in length.
                   if (TextUtils.equals(subjectType, "3")){
                       titleList.add(labelBean.getData().get(i).getFourName());
                       titleListfourID.add(labelBean.getData().get(i).getFourID());
                   }else {
                       titleList.add(labelBean.getData().get(i).getName());
                   }
                    titleListCode.add(labelBean.getData().get(i).getSubjectID());
                }
            }
        }
        // The tab strip takes its titles as an array, so the list is copied into one of the same
        // size.
        String[] array = new String[titleList.size()];
        titleList.toArray(array);
        mFragmentList.clear();
        for (int i = 0; i < titleList.size(); i++) {
           if (TextUtils.equals(subjectType, "3")){
               mFragmentList.add(ZYPastNewExamPapersItemFragment.getInstance(subjectType, titleListCode.get(i),titleListfourID.get(i)));
           }else {
               // Subjects other than "3" have no fourID, so "0" is passed in its place.
               mFragmentList.add(ZYPastNewExamPapersItemFragment.getInstance(subjectType, titleListCode.get(i), "0"));
           }
        }
        mADapter.notifyDataSetChanged();
        // With no titles the adapter is still notified, so the pager shows nothing, but the tab
        // strip and listeners are never set up.
        if (titleListCode.isEmpty()) {
            return;
        }
        slTab.setViewPager(publicVp, array, 0);
        // At least one title is present here, so get(0) is safe.
        siTitle = titleListCode.get(0);
        // Tab 0 is bolded because setViewPager was just given 0 as the selected position.
        slTab.getTitleView(0).getPaint().setFakeBoldText(true);
        // A tap on a tab and a swipe of the pager both update siTitle. For example, with codes
        // ["11","12"], moving to position 1 either way sets siTitle to "12".
        slTab.setOnTabSelectListener(new SlidingTabLayout.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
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
                siTitle = titleListCode.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void showData(ZYPastExamPapersListBean labelBean) {

    }


    /**
     * 顶部栏沉浸
     */
    public void initImmersionBar() {
        //设置共同沉浸式样式
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            // titleBarMarginTop moves relaBar below the status bar. Devices that support dark
            // status-bar text get it, and the others get a black bar with light text.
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


}
