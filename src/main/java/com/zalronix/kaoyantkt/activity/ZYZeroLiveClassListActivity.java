/*
 * Shows one class as tabs over a ViewPager, and the intent extras decide which tabs appear. init
 * sets up the immersive status bar and reads ClassName, ClassId, classShowType, isZhengJia and
 * IfIntroduce. It puts the class name in the header and builds one to three fragments with a
 * matching title array. The tab strip receives the pager, the titles, this activity and the
 * fragments in a single call, and then the first title is bolded. The back arrow is the only
 * handled click.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.customview.SlidingTabLayout;
import com.zalronix.kaoyantkt.fragment.ZYDataServeFragment;
import com.zalronix.kaoyantkt.fragment.ZYNewLiveFragment;
import com.zalronix.kaoyantkt.fragment.ZYNewRecordingFragment;
import com.zalronix.kaoyantkt.fragment.ZYPlayBackFragment;

import java.util.ArrayList;

public class ZYZeroLiveClassListActivity extends BaseActivity {
    @BindView(R.id.top_title_back)
    ImageView topTitleBack;
    @BindView(R.id.top_title_content_tv)
    TextView topTitleContentTv;
    @BindView(R.id.slTab)
    SlidingTabLayout slTab;
    @BindView(R.id.publicVp)
    ViewPager publicVp;
    @BindView(R.id.rela_bar)
    RelativeLayout relaBar;
    /**
     * mList holds the live and playback tabs and RecordMList holds the recording tabs. Only one of
     * the two is created per init, and the other stays null.
     */
    private ArrayList<Fragment> mList;
    private ArrayList<Fragment> RecordMList;
    private String ifIntroduce;

    /**
     * Each title array must match, in order and in count, the fragment list it is paired with in
     * init.
     */
    private String[] getTitles1() {
        return new String[]{"直播", "回放", "上课地址和服务"};
    }

    private String[] getTitles2() {
        return new String[]{"课表", "上课地址和服务"};
    }

    String[] getTitles3() {
        return new String[]{"直播", "回放"};
    }

    String[] getTitles4() {
        return new String[]{"课表"};
    }

    /**
     * 返回视图布局id
     *
     * @return
     */
    @Override
    public int getLayoutID() {
        return R.layout.activity_z_y_zero_live_class_list;
    }

    /**
     * 初始化
     */
    @Override
    public void init() {
        //设置沉浸式样式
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
         Intent intent = getIntent();
        String className = intent.getStringExtra("ClassName");
        // ClassId and classShowType default to 0, so a missing classShowType selects the live and
        // playback layout.
        int classId = intent.getIntExtra("ClassId", 0);
        int classShowType = intent.getIntExtra("classShowType", 0);
        String isZhengJia = intent.getStringExtra("isZhengJia");
        ifIntroduce = intent.getStringExtra("IfIntroduce");
        topTitleContentTv.setText(className);
          // isZhengJia "0" leaves out the data-service tab. Any other value, including null, adds
          // ZYDataServeFragment built from IfIntroduce as the last tab. For example, isZhengJia
          // "1" with classShowType 2 gives three tabs: live, playback and service.
          if (TextUtils.equals(isZhengJia, "0")) {
              if (classShowType == 1) {
                  RecordMList = new ArrayList<>();
                  RecordMList.add(ZYNewRecordingFragment.getInstance(classId, className));
                  // One title from getTitles4 pairs with the single recording fragment.
                  slTab.setViewPager(publicVp, getTitles4(), this, RecordMList, 0);
                  // The first tab is the one selected by the trailing 0 argument, so its title is
                  // bolded to mark it.
                  slTab.getTitleView(0).getPaint().setFakeBoldText(true);
              } else {
                  mList = new ArrayList<>();
                  mList.add(ZYNewLiveFragment.getInstance(classId));
                  mList.add(ZYPlayBackFragment.getInstance(classId));
                  slTab.setViewPager(publicVp, getTitles3(), this, mList, 0);
                  slTab.getTitleView(0).getPaint().setFakeBoldText(true);
              }
          } else {
              if (classShowType == 1) {
                  RecordMList = new ArrayList<>();
                  RecordMList.add(ZYNewRecordingFragment.getInstance(classId,className));
                  RecordMList.add(ZYDataServeFragment.getInstance(ifIntroduce));
                  // The recording fragment and the service fragment match the two titles from
                  // getTitles2 in order.
                  slTab.setViewPager(publicVp, getTitles2(), this, RecordMList, 0);
                  slTab.getTitleView(0).getPaint().setFakeBoldText(true);
              } else {
                  mList = new ArrayList<>();
                  mList.add(ZYNewLiveFragment.getInstance(classId));
                  mList.add(ZYPlayBackFragment.getInstance(classId));
                  mList.add(ZYDataServeFragment.getInstance(ifIntroduce));
                  // Live, playback and service line up with the three titles of getTitles1.
                  slTab.setViewPager(publicVp, getTitles1(), this, mList, 0);
                  slTab.getTitleView(0).getPaint().setFakeBoldText(true);
              }
          }
    }

    @OnClick({R.id.top_title_back})
    public void onClick(View view) {
        // Only the back arrow is bound to this method, and its case closes the screen. Any other
        // id would do nothing.
        switch (view.getId()) {
            case R.id.top_title_back:
                finish();
                break;
        }
    }

    @Override
    public void showData(Object one, Object two) {

    }

    @Override
    public void showData(Object data) {

    }
}
