/*
 * Shows chapter practice for one subject as a single tab inside a TabLayout and ViewPager pair.
 * init reads the subject ID and paper type from the intent and hands the ID to loadTopLanMu. That
 * method builds a one-item list and a ZYSubjectLanMuAdapter whose page is a
 * ZYZhangJieListFragment.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.adapter.subject.ZYSubjectLanMuAdapter;
import com.zalronix.kaoyantkt.fragment.ZYZhangJieListFragment;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.ZYSubjectLanMuBean;

import java.util.ArrayList;
import java.util.List;

public class ZYChapterActivity extends BaseActivity {

    @BindView(R.id.questions_title)
    TextView questionsTitle;

    @BindView(R.id.year_topic_tablayout)
    TabLayout yearTopicTablayout;
    @BindView(R.id.year_topic_viewpager)
    ViewPager yearTopicViewpager;
    @BindView(R.id.paper_list_layout)
    View mPaperListView;

    private int mPaperType;

    private LoadViewHelper mLoadViewHelper;

    @Override
    public void init() {
        ZYApplicationLike.getInstance().addActivity(this);
        mLoadViewHelper = new LoadViewHelper(mPaperListView);
        Intent intent = getIntent();
        String mZyName = intent.getStringExtra("zisubjectID");
        // Paper type defaults to 2 when the extra is missing, and only that value swaps the title
        // for the practice text.
        mPaperType = intent.getIntExtra("key_paper_type", 2);
        if (mPaperType == 2) {
            questionsTitle.setText(R.string.Test_practice);
        }
        loadTopLanMu(mZyName);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_year_topic;
    }

    @OnClick(R.id.lnzt_jt_image)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lnzt_jt_image:
                finish();
                break;
        }
    }

    // 按科目ID生成单个栏目标签页
    private void loadTopLanMu(String mZyName) {
        // The list always holds one entry; its name comes from the four known IDs, and any other
        // ID leaves the name unset while the tab and page are still built.
        List<ZYSubjectLanMuBean.DataBean> lanMuList = new ArrayList<>();
        ZYSubjectLanMuBean.DataBean lanMuBean = new ZYSubjectLanMuBean.DataBean();
        if (TextUtils.equals(mZyName, "1045")) {
            lanMuBean.setName(mContext.getResources().getString(R.string.shouye_englishone));
        } else if (TextUtils.equals(mZyName, "1044")) {
            lanMuBean.setName(mContext.getResources().getString(R.string.shouye_englishtwo));
        } else if (TextUtils.equals(mZyName, "1046")) {
            lanMuBean.setName(mContext.getResources().getString(R.string.shouye_zhengzhi));
        } else if (TextUtils.equals(mZyName, "1048")) {
            lanMuBean.setName(mContext.getResources().getString(R.string.shouye_guanli));
        }
        // The ID must be a decimal integer string; a null or non-numeric value makes parseInt
        // throw NumberFormatException here.
        lanMuBean.setSubjectID(Integer.parseInt(mZyName));
        lanMuList.add(lanMuBean);
        yearTopicTablayout.addTab(yearTopicTablayout.newTab().setText(lanMuBean.getName()));
        // The limit equals the list size, which is one, so the single page is kept.
        yearTopicViewpager.setOffscreenPageLimit(lanMuList.size());
        ZYSubjectLanMuAdapter mPaperListAdapter = new ZYSubjectLanMuAdapter(getSupportFragmentManager(), Integer.parseInt(mZyName), mPaperType, 2, lanMuList, ZYZhangJieListFragment.class);
        yearTopicViewpager.setAdapter(mPaperListAdapter);
        // Runs after setAdapter so the TabLayout takes its tabs from the adapter and follows page
        // swipes.
        yearTopicTablayout.setupWithViewPager(yearTopicViewpager);
    }
}
