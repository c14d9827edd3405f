/*
 * Shows the past-paper page for one subject as a TabLayout linked to a ViewPager whose pages are
 * ZYSubjectFragment instances created by ZYSubjectLanMuAdapter. init reads the zisubjectID extra.
 * For 1045, 1044 or 1046 it builds a single tab locally; for 1048 it asks ZYSubjectLanMuPresenter
 * for the tab list, which showData hands to showTabs. An error and an empty result both show the
 * LoadViewHelper no-data view. The time between onResume and the next onPause or onDestroy is
 * recorded as a MaiDianBean by saveTime.
 */
package com.zalronix.kaoyantkt.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.adapter.subject.ZYSubjectLanMuAdapter;
import com.zalronix.kaoyantkt.fragment.ZYSubjectFragment;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.ZYBaseHttpBean;
import com.zalronix.kaoyantkt.httpbean.ZYSubjectLanMuBean;
import com.zalronix.kaoyantkt.maidian.MaiDianBean;
import com.zalronix.kaoyantkt.maidian.MaiDianPreferences;
import com.zalronix.kaoyantkt.maidian.MaiDianUtils;
import com.zalronix.kaoyantkt.presenter.ZYSubjectLanMuPresenter;

import java.util.ArrayList;
import java.util.List;

public class ZYYearTopicActivity extends BaseActivity {
    //年真题列表
    @BindView(R.id.year_topic_viewpager)
    ViewPager yearTopicViewpager;
    @BindView(R.id.year_topic_tablayout)
    TabLayout yearTopicTablayout;
    @BindView(R.id.lnzt_jt_image)
    ImageView lnztJtImage;
    @BindView(R.id.questions_title)
    TextView questionstextview;
    @BindView(R.id.paper_list_layout)
    View mPaperListLayout;
    private String zisubjectID;
    private LoadViewHelper mLoadViewHelper;
    private ZYSubjectLanMuPresenter mSubjectLanMuPresenter;
    /**
     * Resume timestamp in milliseconds; 0 means no visit is pending, and saveTime relies on that
     * so it never records the same visit twice.
     */
    private long                    startTime;

    @Override
    public void init() {
        questionstextview.setText(R.string.year_topic);
        // Wraps the list layout so showTabs and showError can swap in the empty view and restore
        // the content later.
        mLoadViewHelper = new LoadViewHelper(mPaperListLayout);
        zisubjectID = getIntent().getStringExtra("zisubjectID");
        ZYApplicationLike.getInstance().addActivity(this);
        // The intent must carry zisubjectID; an ID other than these four adds no tab and sets no
        // adapter, so the pager stays empty.
        if (zisubjectID.equals("1048")) {
            loadSubjectLanMu();
        } else if (zisubjectID.equals("1045")) {
            String name = getResources().getString(R.string.shouye_englishone);
            String id = "1045";
            loadLanMu(name, id);
        } else if (zisubjectID.equals("1044")) {
            String name = getResources().getString(R.string.shouye_englishtwo);
            String id = "1044";
            loadLanMu(name, id);
        } else if (zisubjectID.equals("1046")) {
            String name = getResources().getString(R.string.shouye_zhengzhi);
            String id = "1046";
            loadLanMu(name, id);
        }
    }

    /**
     * Builds a one-entry tab list from the given name and id without any network call; id must
     * parse as an int.
     */
    private void loadLanMu(String name, String id) {
        List<ZYSubjectLanMuBean.DataBean> mData = new ArrayList<>();
        ZYSubjectLanMuBean.DataBean dataBean = new ZYSubjectLanMuBean.DataBean();
        dataBean.setName(name);
        dataBean.setSubjectID(Integer.parseInt(id));
        mData.add(dataBean);
        //添加tab	指定一下tablayout的方式
        yearTopicTablayout.addTab(yearTopicTablayout.newTab().setText(dataBean.getName()));
        // The adapter gets zisubjectID rather than id, but in every call from init the two strings
        // are equal.
        ZYSubjectLanMuAdapter adapter = new ZYSubjectLanMuAdapter(getSupportFragmentManager(), Integer.parseInt(zisubjectID), 3, 3, mData, ZYSubjectFragment.class);
        yearTopicViewpager.setAdapter(adapter);
        yearTopicTablayout.setupWithViewPager(yearTopicViewpager);
    }

    @OnClick({R.id.lnzt_jt_image})
    public void onClick(View v) {
        if (v.getId() == R.id.lnzt_jt_image) {
            finish();
        }
    }

    private void loadSubjectLanMu() {
        // Created lazily so repeated loads reuse the same presenter.
        if (mSubjectLanMuPresenter == null) {
            mSubjectLanMuPresenter = new ZYSubjectLanMuPresenter(this);
        }
        mSubjectLanMuPresenter.getSubjectLanMu(Integer.parseInt(zisubjectID), 3);
    }

    @Override
    public void showData(ZYBaseHttpBean object) {
        // Only ZYSubjectLanMuBean responses are handled; other response types are ignored.
        if (object instanceof ZYSubjectLanMuBean) {
            ZYSubjectLanMuBean object1 = (ZYSubjectLanMuBean) object;
            showTabs(object1);
        }
    }

    private void showTabs(ZYSubjectLanMuBean object1) {
        List<ZYSubjectLanMuBean.DataBean> data = object1.getData();
        // Null or empty data shows the no-data view instead of tabs.
        if (data != null && data.size() > 0) {
            List<ZYSubjectLanMuBean.DataBean> mData = new ArrayList<>();
            // Brings the content back in case an earlier error replaced it with the empty view.
            mLoadViewHelper.restore();
            for (int i = 0; i < data.size(); i++) {
                ZYSubjectLanMuBean.DataBean dataBean = new ZYSubjectLanMuBean.DataBean();
                ZYSubjectLanMuBean.DataBean mDataBean = data.get(i);
                // Entries with an empty name are skipped: three entries with one empty name give
                // two tabs and two pages.
                if (!TextUtils.isEmpty(mDataBean.getName()) && !mDataBean.getName().equals("")) {
                    dataBean.setName(mDataBean.getName());
                    dataBean.setSubjectID(mDataBean.getSubjectID());
                    mData.add(dataBean);
                    //添加tab	指定一下tablayout的方式
                    yearTopicTablayout.addTab(yearTopicTablayout.newTab().setText(mDataBean.getName()));
                }

            }
            // The limit counts all entries, including skipped ones, so every kept page stays
            // loaded; with three entries and two kept, the limit is 3.
            yearTopicViewpager.setOffscreenPageLimit(data.size());
            ZYSubjectLanMuAdapter adapter = new ZYSubjectLanMuAdapter(getSupportFragmentManager(), Integer.parseInt(zisubjectID), 3, 3, mData, ZYSubjectFragment.class);
            yearTopicViewpager.setAdapter(adapter);
            yearTopicTablayout.setupWithViewPager(yearTopicViewpager);
        } else {
            mLoadViewHelper.showEmpty(getString(R.string.strNoData));
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_year_topic;
    }

    @Override
    public void showError(String error) {
        // A failed request shows the same no-data message as an empty result, and the error text
        // is not displayed.
        mLoadViewHelper.showEmpty(getString(R.string.strNoData));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing ends the current visit; onResume starts a new one.
        saveTime();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startTime = System.currentTimeMillis();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If onPause already recorded the visit, startTime is 0 here and saveTime does nothing.
        saveTime();
    }

    private void saveTime() {
        if (startTime != 0) {
            // The cast applies before the division, so the elapsed milliseconds are truncated to
            // whole seconds: 90500 ms becomes 90.
            MaiDianBean bean = new MaiDianBean((int) (System.currentTimeMillis() - startTime) / 1000, "H1002_past_years_paper_page", "H1002_past_years_paper_page", MaiDianUtils.getCurrentTime());
            bean.map.put("H_nav_exam_type", "1");
            MaiDianPreferences.addMaiDian(bean);
            // Reset so that the following onDestroy or a later onPause does not record this visit
            // again.
            startTime = 0;
        }

    }
}
