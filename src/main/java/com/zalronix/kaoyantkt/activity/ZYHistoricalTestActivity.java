/*
 * Shows practice papers for a single subject as ZYTestHistoryFragment pages in a ViewPager tied to
 * a tab layout. The subject id comes from the "zisubjectID" intent extra, and loadLanMu builds a
 * one-tab adapter from it using the current mPaperType and mKaoShiType. Choosing a paper type in
 * the popup changes both values and rebuilds the pager. A title button toggles an edit state that
 * is passed to the current fragment and locks swiping and tab changes, and back presses leave that
 * state before closing the screen. A separate presenter path, loadSubjectLanMu to showData to
 * showTabs, builds the tabs from a server list instead.
 */
package com.zalronix.kaoyantkt.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.adapter.subject.ZYSubjectLanMuAdapter;
import com.zalronix.kaoyantkt.customview.ChoosePaperTypePopupWindow;
import com.zalronix.kaoyantkt.customview.ControllableTabLayout;
import com.zalronix.kaoyantkt.fragment.ZYTestHistoryFragment;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.ZYBaseHttpBean;
import com.zalronix.kaoyantkt.httpbean.ZYSubjectLanMuBean;
import com.zalronix.kaoyantkt.presenter.ZYSubjectLanMuPresenter;
import com.zalronix.kaoyantkt.utils.ViewPagerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 历年真题
 */
public class ZYHistoricalTestActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.activity_historical_test_tv)
    TextView mPaperTypeView;
    private ChoosePaperTypePopupWindow mPopupWindow;
    private String zisubjectID;
    private ZYSubjectLanMuPresenter mSubjectLanMuPresenter;
    @BindView(R.id.test_history_viewpager)
    ViewPagerUtils mViewPager;
    @BindView(R.id.test_history_tablayout)
    ControllableTabLayout mTabLayout;
    private ZYSubjectLanMuAdapter<ZYTestHistoryFragment> mSubjectLanMuAdapter;
    /**
     * Starts at 2, the value the popup assigns to "考点练习"; every assignment in this class sets
     * mKaoShiType to the same value as this field.
     */
    private int mPaperType = 2;
    @BindView(R.id.test_history_list_layout)
    View mTestHistoryLayout;
    private LoadViewHelper mLoadViewHelper;
    @BindView(R.id.gray_layout)
    View gray_layout;
    @BindView(R.id.top_title_right_delete)
    TextView mDeleteView;
    /**
     * True while the current fragment is in edit mode; the back button and onBackPressed use it to
     * leave edit mode instead of closing.
     */
    private boolean mEditStatus = false;
    private int mKaoShiType = 2;

    @Override
    public void init() {
        ZYApplicationLike.getInstance().addActivity(this);
        // Only four ids are matched below, each to its own title string resource; any other id
        // leaves the pager without an adapter.
        zisubjectID = getIntent().getStringExtra("zisubjectID");
        mLoadViewHelper = new LoadViewHelper(mTestHistoryLayout);

        if (zisubjectID.equals("1048")) {
            //管理类联考
            loadLanMu(getResources().getString(R.string.shouye_guanli), "1048");

        } else if (zisubjectID.equals("1045")) {
            //英语一
            loadLanMu(getResources().getString(R.string.shouye_englishone), "1045");

        } else if (zisubjectID.equals("1044")) {
            //英语二
            loadLanMu(getResources().getString(R.string.shouye_englishtwo), "1044");

        } else if (zisubjectID.equals("1046")) {
            //政治
            loadLanMu(getResources().getString(R.string.shouye_zhengzhi), "1046");

        }
    }

    /**
     * Creates the presenter lazily on first use, then requests the list for the parsed subject id
     * and the current paper type; the reply arrives in showData or showError.
     */
    private void loadSubjectLanMu() {
        if (mSubjectLanMuPresenter == null) {
            mSubjectLanMuPresenter = new ZYSubjectLanMuPresenter(this);
        }
        mSubjectLanMuPresenter.getSubjectLanMu(Integer.parseInt(zisubjectID), mPaperType);
    }

    /**
     * Builds a one-entry list whose title is the given string and whose subject id is the parsed
     * id. The adapter gets the current paper and exam types, so this must run again after those
     * change for the pages to use the new values.
     */
    private void loadLanMu(String laTitle, String subject) {
        List<ZYSubjectLanMuBean.DataBean> list = new ArrayList<>();
        ZYSubjectLanMuBean.DataBean bean = new ZYSubjectLanMuBean.DataBean();
        bean.setName(laTitle);
        bean.setSubjectID(Integer.parseInt(subject));
        list.add(bean);
        mTabLayout.addTab(mTabLayout.newTab().setText(bean.getName()));
        mSubjectLanMuAdapter = new ZYSubjectLanMuAdapter<>(getSupportFragmentManager(),
                Integer.parseInt(zisubjectID),
                mPaperType,
                mKaoShiType,
                list,
                ZYTestHistoryFragment.class);
        mViewPager.setAdapter(mSubjectLanMuAdapter);
        // Ties the tabs to the pager so tab taps and swipes stay in step.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @OnClick({R.id.activity_historical_test_back, R.id.activity_historical_test_layout, R.id.top_title_right_delete})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_historical_test_back:
                // In edit mode the back button only leaves edit mode, matching onBackPressed.
                if (mEditStatus) {
                    exitEditMode();
                    return;
                }
                finish();
                break;
            case R.id.activity_historical_test_layout:
                // The popup is built once, seeded with the label shown at that moment, and reused
                // on later clicks.
                if (mPopupWindow == null) {
                    mPopupWindow = new ChoosePaperTypePopupWindow(this, mPaperTypeView.getText().toString().trim(), gray_layout);
                    mPopupWindow.setOnItemClickListener(new ChoosePaperTypePopupWindow.OnItemClickListener() {
                        @Override
                        public void onItemClick(int pos,
                                                int subjectId,
                                                final String name,
                                                int total) {
                            // Maps the chosen label to a type: "考点练习" gives 2, "历年真题" gives 3,
                            // "智能组卷" gives 1 and any other label gives 4. It then shows the label
                            // and rebuilds the pager for the same subject.
                            if (name.equals("考点练习")) {
                                mPaperType = 2;
                                mKaoShiType = 2;
                            } else if (name.equals("历年真题")) {
                                mPaperType = 3;
                                mKaoShiType = 3;
                            } else if (name.equals("智能组卷")) {
                                mPaperType = 1;
                                mKaoShiType = 1;
                            } else {
                                mPaperType = 4;
                                mKaoShiType = 4;
                            }
                            mPaperTypeView.setText(name);
                            if (zisubjectID.equals("1048")) {
                                //管理类联考
                                loadLanMu(getResources().getString(R.string.shouye_guanli), "1048");

                            } else if (zisubjectID.equals("1045")) {
                                //英语一
                                loadLanMu(getResources().getString(R.string.shouye_englishone), "1045");

                            } else if (zisubjectID.equals("1044")) {
                                //英语二
                                loadLanMu(getResources().getString(R.string.shouye_englishtwo), "1044");

                            } else if (zisubjectID.equals("1046")) {
                                //政治
                                loadLanMu(getResources().getString(R.string.shouye_zhengzhi), "1046");

                            }
                        }
                    });
                }
                mPopupWindow.showAsDropDown(mPaperTypeView);
                break;
            case R.id.top_title_right_delete:

                        // Edit mode toggles only when an adapter exists, the current page index is
                        // below its count, and that page's fragment reports it can enter edit
                        // mode. updateDeleteStatus runs first, so the fragment receives the new
                        // value of mEditStatus.
                        int currentItem = mViewPager.getCurrentItem();
                        if (mSubjectLanMuAdapter != null && currentItem < mSubjectLanMuAdapter.getCount()) {
                            ZYTestHistoryFragment item = mSubjectLanMuAdapter.getItem(currentItem);
                            if (item != null && item.canEnterEditStatus()) {
                                updateDeleteStatus(!mEditStatus);
                                item.updateEditStatus(mEditStatus);
                            }
                        }
                        break;
        }
    }

    /**
     * Relabels the title button to cancel or edit. While editing it also disables pager swiping
     * and tab use, so the page in edit mode cannot change.
     */
    public void updateDeleteStatus(boolean isEdit) {
        mEditStatus = isEdit;
        mDeleteView.setText(mEditStatus ? R.string.strCancel : R.string.strEdit);
        mViewPager.setScanScroll(!mEditStatus);
        mTabLayout.setCanUse(!mEditStatus);
    }

    @Override
    public void showData(ZYBaseHttpBean info) {
        // Only the subject list response is handled; other response types are ignored.
        if (info instanceof ZYSubjectLanMuBean) {
            showTabs((ZYSubjectLanMuBean) info);
        }
    }

    private void showTabs(ZYSubjectLanMuBean data) {
        final List<ZYSubjectLanMuBean.DataBean> dataB = data.getData();
        if (dataB != null && dataB.size() > 0) {
            List<ZYSubjectLanMuBean.DataBean> list = new ArrayList<>();
            mLoadViewHelper.restore();
            for (int i = 0; i < dataB.size(); i++) {
                ZYSubjectLanMuBean.DataBean bean1 = new ZYSubjectLanMuBean.DataBean();
                ZYSubjectLanMuBean.DataBean bean = dataB.get(i);
                // Entries with an empty name get no tab and no page; the rest are copied with just
                // their name and subject id.
                if (!TextUtils.isEmpty(bean.getName()) && !bean.getName().equals("")) {
                    bean1.setName(bean.getName());
                    bean1.setSubjectID(bean.getSubjectID());
                    list.add(bean1);
                    mTabLayout.addTab(mTabLayout.newTab().setText(bean.getName()));
                }
            }
            // Uses the size of the server list, so the limit covers every page that was kept.
            mViewPager.setOffscreenPageLimit(dataB.size());
            mSubjectLanMuAdapter = new ZYSubjectLanMuAdapter<>(getSupportFragmentManager(),
                    Integer.parseInt(zisubjectID),
                    mPaperType,
                    mKaoShiType,
                    list,
                    ZYTestHistoryFragment.class);
            mViewPager.setAdapter(mSubjectLanMuAdapter);
            mTabLayout.setupWithViewPager(mViewPager);
        } else {
            // A null or empty list shows the helper's empty view over the list area, the same as
            // an error does.
            mLoadViewHelper.showEmpty(getString(R.string.strNoData));
        }

    }

    @Override
    public void showError(String msg) {
        mLoadViewHelper.showEmpty(getString(R.string.strNoData));
    }

    @Override
    public int getLayoutID() {
        return R.layout.acticity_historical_test;
    }

    @Override
    public void onBackPressed() {
        if (mEditStatus) {
            //回到非删除状态
            exitEditMode();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Clears the edit state and the locks first, then tells the current fragment to leave edit
     * mode if it allows edit mode.
     */
    private void exitEditMode() {
        updateDeleteStatus(false);
        int currentItem = mViewPager.getCurrentItem();
        ZYTestHistoryFragment item = mSubjectLanMuAdapter.getItem(currentItem);
        if (item != null && item.canEnterEditStatus()) {
            item.updateEditStatus(mEditStatus);
        }
    }
}
