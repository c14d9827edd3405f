/*
 * Shows a tab strip with one page per question category. init requests the category list and
 * attaches an adapter over mFragmentList. The reply in showData(LieBiaoBean) fills the parallel
 * title and code lists from the first data entry, builds one KaoYanQuestionItemFragment per code,
 * and wires the tabs to the pager. siTitle follows the selected page's code through both the tab
 * listener and the page listener.
 */
package com.zalronix.kaoyantkt.activity;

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
import com.zalronix.kaoyantkt.fragment.KaoYanQuestionItemFragment;
import com.zalronix.kaoyantkt.httpbean.LieBiaoBean;
import com.zalronix.kaoyantkt.httpbean.ZYDianLikeBean;
import com.zalronix.kaoyantkt.httpbean.ZYKaoDianPaperBean;
import com.zalronix.kaoyantkt.httpbean.ZYQuestionsPicTureBean;
import com.zalronix.kaoyantkt.presenter.ZYKaoDianTiMuPresenter;
import com.zalronix.kaoyantkt.view.ZYKaoDianTiMuContract;

import java.util.ArrayList;

public class KaoYanQuestionActivity extends BaseActivity implements ZYKaoDianTiMuContract.IKaoDianTiMuView {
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
    private ZYInformationAdapter mADapter;
    /**
     * titleList and titleListCode are parallel lists: index i holds the tab label and the subject
     * id passed to fragment i.
     */
    ArrayList<String> titleList = new ArrayList<>();
    ArrayList<String> titleListCode = new ArrayList<>();
    private String siTitle = "";
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public void init() {
        initImmersionBar();
        // Only getLieBiaoData is requested. Its reply arrives in showData(LieBiaoBean), and the
        // other overloads stay empty.
        ZYKaoDianTiMuPresenter presenter = new ZYKaoDianTiMuPresenter(this);
        presenter.getLieBiaoData();
        // The adapter holds mFragmentList, which showData later clears and refills, so the pager
        // starts with no pages.
        mADapter = new ZYInformationAdapter(getSupportFragmentManager(), mFragmentList);
        publicVp.setAdapter(mADapter);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_kao_yan_question;
    }

    @OnClick(R.id.lnzt_jt_image)
    public void onClick() {
        finish();
    }

    @Override
    public void showData(LieBiaoBean lieBiaoBean) {
        // Only the first data entry's type list is used. A null or empty reply keeps the previous
        // titles, which are then rebuilt into fragments below.
        if (lieBiaoBean != null && lieBiaoBean.getData() != null
                && lieBiaoBean.getData().size() != 0) {
            titleList.clear();
            titleListCode.clear();
            // For example, a type list of three items gives three labels and three codes, in the
            // list's order.
            int size = lieBiaoBean.getData().get(0).getLeiXingList().size();
            for (int i = 0; i < size; i++) {
                titleList.add(lieBiaoBean.getData().get(0).getLeiXingList().get(i).getName());
                titleListCode.add(lieBiaoBean.getData().get(0).getLeiXingList().get(i).getSubjectID());
            }

        }
        // This runs even when the response had no data. With no tabs it stops after the adapter
        // update, because index 0 is read below.
        String[] strings = new String[titleList.size()];
        // The array is sized to the list, so toArray fills it directly; SlidingTabLayout takes its
        // labels as an array.
        strings = titleList.toArray(strings);
        mFragmentList.clear();
        for (int i = 0; i < titleList.size(); i++) {
            mFragmentList.add(KaoYanQuestionItemFragment.getInstance(titleListCode.get(i)));
        }
        mADapter.notifyDataSetChanged();
        if (titleList.isEmpty()) {
            return;
        }
        // Tabs are bound with page 0 selected. Its title is drawn in fake bold, and siTitle starts
        // at its code.
        slTab.setViewPager(publicVp, strings, 0);
        siTitle = titleListCode.get(0);
        slTab.getTitleView(0).getPaint().setFakeBoldText(true);
        slTab.setOnTabSelectListener(new SlidingTabLayout.OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                // Tab taps and pager swipes both update siTitle, so it stays on the visible page's
                // code either way.
                siTitle = titleListCode.get(i);
            }

            @Override
            public void onTabReselect(int i) {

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
    public void showData(ZYDianLikeBean zyDianLikeBean) {

    }

    @Override
    public void showData(ZYKaoDianPaperBean zyKaoDianPaperBean) {

    }

    @Override
    public void showData(Object o) {

    }

    @Override
    public void showData(Object o, Object s) {

    }

    @Override
    public void showData(ZYQuestionsPicTureBean zyQuestionsPicTureBean) {

    }

    public void initImmersionBar() {
        // Where dark status-bar text is supported, it is used over the default bar; otherwise
        // light text sits on a black bar. In both cases relaBar gets a top margin equal to the
        // status bar height.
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

}
