/*
 * Message center with two tabs, "我的消息" and "系统消息", backed by ZYMyMessageFragment and
 * ZYSystemMessageFragment in one pager. SlidingTabLayout.setViewPager receives the pager, the
 * titles, the fragment list and 0 in one call. Views are bound by
 * ZYNewMessageCenterActivity_ViewBinding before init runs.
 */
package com.zalronix.kaoyantkt.activity;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.customview.SlidingTabLayout;
import com.zalronix.kaoyantkt.fragment.ZYMyMessageFragment;
import com.zalronix.kaoyantkt.fragment.ZYSystemMessageFragment;

import java.util.ArrayList;

public class ZYNewMessageCenterActivity extends BaseActivity {

    @BindView(R.id.top_title_right_back)
    ImageView topTitleRightBack;
    @BindView(R.id.slTab)
    SlidingTabLayout slTab;
    @BindView(R.id.messageVp)
    ViewPager messageVp;
    /**
     * Titles must stay in the same order as the fragments are added in init: my messages first,
     * system messages second.
     */
    private String[] getTitles() {
        return new String[]{"我的消息", "系统消息"};
    }

    private ArrayList<Fragment> mList;
    @Override
    public int getLayoutID() {
        return R.layout.acticity_message_center;
    }

    @Override
    public void init() {
        mList = new ArrayList<>();
        mList.add(new ZYMyMessageFragment());
        mList.add(new ZYSystemMessageFragment());
        slTab.setViewPager(messageVp,getTitles(),this,mList,0);
        // Fake bold thickens the glyphs when drawn, so tab 0's title looks bold without switching
        // to a bold font.
        slTab.getTitleView(0).getPaint().setFakeBoldText(true);
    }

    /**
     * Both showData overrides are empty; this screen loads no data of its own and leaves that to
     * its fragments.
     */
    @Override
    public void showData(Object mBean) {

    }

    @Override
    public void showData(Object mBean, Object type) {

    }

    @OnClick(R.id.top_title_right_back)
    public void onViewClicked() {
        finish();
    }
}
