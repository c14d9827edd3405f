/*
 * Two-tab screen that MoKaoMegagameActivity starts with the same three extras. It titles the
 * header by subject code and gives the tab strip a joined fragment and a not-joined fragment, both
 * built from type alone. The back image closes it.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.customview.SlidingTabLayout;
import com.zalronix.kaoyantkt.fragment.ModeJoinFragment;
import com.zalronix.kaoyantkt.fragment.ModeNoJoinFragment;

import java.util.ArrayList;

public class ModeEndActivity extends BaseActivity {

    @BindView(R.id.questions_title)
    TextView questionsTitle;
    @BindView(R.id.lnzt_jt_image)
    ImageView lnztJtImage;
    @BindView(R.id.rela_bar)
    RelativeLayout relaBar;
    @BindView(R.id.slTab)
    SlidingTabLayout slTab;
    @BindView(R.id.publicVp)
    ViewPager publicVp;
    private ArrayList<Fragment> mList;


    private String subjectType;
    private String fourID;
    private String type;


    @Override
    public int getLayoutID() {
        return R.layout.activity_mode_end;
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        subjectType = intent.getStringExtra("SubjectType");
        fourID = intent.getStringExtra("fourID");
        type = intent.getStringExtra("type");
        // The same subject-code rule as the previous screen: "1", "2" or "3" picks the title, and
        // anything else, including null, keeps the layout's title.
        if (TextUtils.equals(subjectType, "1")) {
            questionsTitle.setText("英语题库");
        } else if (TextUtils.equals(subjectType, "2")) {
            questionsTitle.setText("政治题库");
        } else if (TextUtils.equals(subjectType, "3")) {
            questionsTitle.setText("管综题库");
        }
        // The order of mList must match getTitles: index 0 goes with the first label and index 1
        // with the second.
        mList = new ArrayList<>();
        mList.add(ModeJoinFragment.getInstance(type));
        mList.add(ModeNoJoinFragment.getInstance(type));
        // The tab strip gets the pager, the titles, this activity and the fragment list, and
        // starts on tab 0. No adapter is set in this class.
        slTab.setViewPager(publicVp, getTitles(), this, mList, 0);
    }

    @OnClick({R.id.lnzt_jt_image})
    public void onClick() {
        finish();
    }

    /**
     * Two labels, one for each fragment in mList, in the same order.
     */
    private String[] getTitles() {
        return new String[]{"已参与", "未参与"};
    }

    @Override
    public void showData(Object o) {

    }

    @Override
    public void showData(Object o, Object o1) {

    }
}
