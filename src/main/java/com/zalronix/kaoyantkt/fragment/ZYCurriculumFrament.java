/*
 * Shows a filterable course list: init pushes the top bar below the status bar, then initRefresh
 * wires the list adapter, pull-to-refresh and the presenter, and asks the presenter for the
 * subject list. The presenter answers through showData(LieBiaoBean), which builds a horizontal
 * subject strip and a tab bar of types. The fields subjectID and zisubjectID hold the current
 * subject and type, and course requests, clicks and analytics events read them. Course results
 * come back through showData(ZYCurriculumBean), and hideProgress ends the pull-to-refresh. Visible
 * time is tracked through startTime across visibility changes, pause, resume and destroy, and is
 * stored as an analytics event.
 */
package com.zalronix.kaoyantkt.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.activity.ZYCourseDetailsActivity;
import com.zalronix.kaoyantkt.activity.ZYFuntalkActivity;
import com.zalronix.kaoyantkt.activity.ZYMyCurriculumActivity;
import com.zalronix.kaoyantkt.adapter.ZYCurriculumAdapter;
import com.zalronix.kaoyantkt.adapter.ZYQusetionsAdapter;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.customview.ChooseTypePopupWindow;
import com.zalronix.kaoyantkt.customview.MultipleStatusView;
import com.zalronix.kaoyantkt.httpbean.LieBiaoBean;
import com.zalronix.kaoyantkt.httpbean.OnItemListner;
import com.zalronix.kaoyantkt.httpbean.ZYCurriculumBean;
import com.zalronix.kaoyantkt.maidian.MaiDianBean;
import com.zalronix.kaoyantkt.maidian.MaiDianPreferences;
import com.zalronix.kaoyantkt.maidian.MaiDianUtils;
import com.zalronix.kaoyantkt.presenter.ZYCurriculumPresenter;
import com.zalronix.kaoyantkt.utils.StatusBarUtils;
import com.zalronix.kaoyantkt.view.ZYCurriculumContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程
 */

public class ZYCurriculumFrament extends BaseFragment implements ZYCurriculumContract.ICurriculumView {
    /**
     * View fields are filled by ButterKnife in onCreateView and set back to null by unbind in
     * onDestroyView, so a callback that arrives after the view is gone finds them null.
     */
    @BindView(R.id.consultation_listview)
    RecyclerView consultationListview;
    @BindView(R.id.fragment_questions_service)
    ImageView fragmentQuestionsService;
    @BindView(R.id.top_bar_layout)
    View topLayout;
    @BindView(R.id.home_kecheng_Catalog)
    TextView home_kecheng_Catalog;
    @BindView(R.id.no_class_linear)
    LinearLayout noClassLinear;
    @BindView(R.id.my_kecheng)
    TextView myKecheng;
    @BindView(R.id.question_gray_layout)
    View question_gray_layout;
    @BindView(R.id.consultation_fu_table)
    RecyclerView consultationFuTable;
    @BindView(R.id.consultation_commontable)
    TabLayout consultationCommontable;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    Unbinder unbinder;

    private ZYCurriculumAdapter zyCurriculumAdapter;

    /**
     * The backing list is shared with zyCurriculumAdapter and is changed in place, so the adapter
     * sees new items once notifyDataSetChanged is called.
     */
    private List<ZYCurriculumBean.ResultDataBean.PackageListBean> mZyCurriculumBeans;
    private ZYCurriculumPresenter mZyCurriculumPresenter;
    /**
     * Both are reset to the first page with loading enabled on each catalog choice in the popup.
     */
    private int mCurrentPage = 1;
    private boolean loadMore = true;
    /**
     * Start, in milliseconds, of the current visible period. Zero means no period is open, which
     * lets saveTime record each period only once.
     */
    private long startTime;
    /**
     * subjectID is the subject of the chosen strip item and zisubjectID is the type ID from the
     * chosen tab's tag. Both stay null until showData(LieBiaoBean) runs.
     */
    private String subjectID;
    private String zisubjectID;
    private LieBiaoBean.DataBean dataBean;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_consultation;
    }

    @Override
    public void init() {
        initImmersionBar();
        // The bar grows by the status bar height, and the same amount goes into its top padding,
        // so its contents sit below the status bar. For example, a 120 px bar with a 63 px status
        // bar becomes 183 px tall with 63 px of top padding.
        int height = StatusBarUtils.getStatusBarHeight(mContext);
        ViewGroup.LayoutParams layoutParams = topLayout.getLayoutParams();
        layoutParams.height += height;
        topLayout.setLayoutParams(layoutParams);
        topLayout.setPadding(0, height, 0, 0);
        initRefresh();
    }

    private void initRefresh() {
        // The list is created before the adapter because the adapter holds this same instance.
        mZyCurriculumBeans = new ArrayList<>();
        zyCurriculumAdapter = new ZYCurriculumAdapter(getContext(), mZyCurriculumBeans);
        consultationListview.setLayoutManager(new LinearLayoutManager(getActivity()));
        consultationListview.setAdapter(zyCurriculumAdapter);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                fetchData();
            }
        });
        // The null check keeps an existing presenter if init runs again.
        if (mZyCurriculumPresenter == null) {
            mZyCurriculumPresenter = new ZYCurriculumPresenter(this);
        }
        // Requests the subject list. Its reply in showData(LieBiaoBean) sets subjectID and
        // zisubjectID, which fetchData and the item clicks need.
        mZyCurriculumPresenter.getFreeLieBiaoData();
        zyCurriculumAdapter.setmOnClickListenern(new ZYCurriculumAdapter.OnClickListener() {
            @Override
            public void OnClicl(int position) {
                // The click event is logged before the details screen opens, tagged with the
                // current subject and type.
                saveOnclick();
                Intent intent = new Intent(mContext, ZYCourseDetailsActivity.class);
                String fangXiang = mZyCurriculumBeans.get(position).getFangXiang();
                int mPackageId = mZyCurriculumBeans.get(position).getPackageId();
                // The title is the direction text joined directly to the package name, with no
                // separator.
                intent.putExtra("packageTypeName", fangXiang + mZyCurriculumBeans.get(position).getPackageName());
                intent.putExtra("key_directory_id", zisubjectID);
                intent.putExtra("mIsGouMai", mZyCurriculumBeans.get(position).getExistFlag());
                intent.putExtra("packageId", mPackageId);
                intent.putExtra("Price", mZyCurriculumBeans.get(position).getPrice());
                intent.putExtra("gouMaiCount", mZyCurriculumBeans.get(position).getBuyCount());
                intent.putExtra("key_directory_id", zisubjectID);
                intent.putExtra("Subject", subjectID);
                startActivity(intent);
            }
        });
    }

    /**
     * 抓取
     */
    @Override
    public void fetchData() {
        // Always reloads page "1" with "10" items for the current subject and type.
        // Pull-to-refresh goes through here, so a refresh never appends items.
        mZyCurriculumPresenter.getCurriculumPresenter(subjectID, zisubjectID, "1", "10");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A page view starts only when the fragment is resumed, visible and its view is initiated.
        // Any other call ends the page view.
        if (isResumed() && isVisibleToUser && isViewInitiated) {
            MobclickAgent.onPageStart(ZYCurriculumFrament.class.getSimpleName());
        } else {
            MobclickAgent.onPageEnd(ZYCurriculumFrament.class.getSimpleName());
        }
        // Becoming visible opens a timing period. Becoming hidden closes it and records it.
        if (isVisibleToUser) {
            startTime = System.currentTimeMillis();
        } else {
            saveTime();
        }
    }

    @Override
    public void showData(ZYCurriculumBean zyCurriculumBean) {
        // The view may already be unbound when the presenter answers, so the result is dropped.
        if (multipleStatusView == null) {
            return;
        }
        // A non-empty result replaces the whole list. A null or empty result only shows the empty
        // state, and the earlier items stay in the list.
        if (zyCurriculumBean.getResultData().getPackageList() != null && zyCurriculumBean.getResultData().getPackageList().size() > 0) {
            mZyCurriculumBeans.clear();
            mZyCurriculumBeans.addAll(zyCurriculumBean.getResultData().getPackageList());
            zyCurriculumAdapter.notifyDataSetChanged();
            multipleStatusView.showContent();
        } else {
            multipleStatusView.showEmpty("暂无数据");
        }

    }

    @Override
    public void showData(final LieBiaoBean lieBiaoBean) {
        // The subject strip scrolls horizontally.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        consultationFuTable.setLayoutManager(linearLayoutManager);
        final List<LieBiaoBean.DataBean> list = new ArrayList<>();
        // Items whose subject ID is "1039" are left out of the strip. The rest keep their order,
        // so strip positions index into list, not into the raw data.
        for (int i = 0; i < lieBiaoBean.getData().size(); i++) {
            if (!TextUtils.equals("1039", lieBiaoBean.getData().get(i).getSubjectID())) {
                list.add(lieBiaoBean.getData().get(i));
            }
        }

        final ZYQusetionsAdapter zyQusetionsAdapter = new ZYQusetionsAdapter(getActivity(), list);
        consultationFuTable.setAdapter(zyQusetionsAdapter);
        // The first subject and type come from entry 0 of the unfiltered data and from its first
        // type. Empty data or an empty type list throws IndexOutOfBoundsException here.
        dataBean = lieBiaoBean.getData().get(0);
        zisubjectID = dataBean.getLeiXingList().get(0).getSubjectID();
        subjectID = dataBean.getSubjectID();
        // One tab is added per named type, with the type's subject ID as its tag. Types with an
        // empty or null name get no tab.
        for (int i = 0; i < lieBiaoBean.getData().get(0).getLeiXingList().size(); i++) {
            String name = lieBiaoBean.getData().get(0).getLeiXingList().get(i).getName();
            // This local shadows the field, so the field subjectID is not changed by the loop.
            String subjectID = lieBiaoBean.getData().get(0).getLeiXingList().get(i).getSubjectID();
            if (TextUtils.isEmpty(name)) {
                continue;
            }

            consultationCommontable.addTab(consultationCommontable.newTab()
                    .setText(name).setTag(subjectID));
        }

        // Strip clicks switch the subject and rebuild the type tabs from that subject's type list.
        zyQusetionsAdapter.setOnItemListner(new OnItemListner() {

            @Override
            public void onItemLongClick(int position) {
            }

            @Override
            public void onItemClick(int position) {
                // dataBean and subjectID must be set before the tabs are rebuilt. Re-adding the
                // first tab selects it and fires onTabSelected, which reads subjectID to load
                // the new subject.
                dataBean = list.get(position);
                subjectID = dataBean.getSubjectID();
                consultationCommontable.removeAllTabs();
                for (int i = 0; i < list.get(position).getLeiXingList().size(); i++) {
                    String name = list.get(position).getLeiXingList().get(i).getName();
                    // This local shadows the field set above. The field keeps the strip subject's
                    // ID.
                    String subjectID = list.get(position).getLeiXingList().get(i).getSubjectID();
                    if (TextUtils.isEmpty(name)) {
                        continue;
                    }
                    consultationCommontable.addTab(consultationCommontable.newTab()
                            .setText(name).setTag(subjectID));

                }
            }
        });

        //TabLayout的监听事件
        consultationCommontable.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // The listener is added after the first set of tabs is built. It handles later
            // selections, including those caused by rebuilding the tabs on a strip click.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab carries its type's subject ID as its tag. A
                // new selection loads page "1" with "10" items.
                zisubjectID = (String) tab.getTag();
                mZyCurriculumPresenter.getCurriculumPresenter(subjectID, zisubjectID, "1", "10");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }


    @OnClick({R.id.fragment_questions_service, R.id.home_kecheng_linearlayout, R.id.my_kecheng})
    public void onClick(View v) {
        // One handler serves the three views wired in the binding class, and it tells them apart
        // by view ID.
        switch (v.getId()) {
            case R.id.fragment_questions_service:
                startActivity(new Intent(mContext, ZYFuntalkActivity.class));
                break;

            case R.id.home_kecheng_linearlayout:

                // The popup receives the current catalog text and two dimming overlays: the
                // activity's gray_layout and this fragment's question_gray_layout.
                ChooseTypePopupWindow chooseTypePopupWindow = new ChooseTypePopupWindow(mContext, home_kecheng_Catalog.getText()
                        .toString().trim(), mContext.findViewById(R.id.gray_layout), question_gray_layout);
                chooseTypePopupWindow.setOnItemClickListener(new ChooseTypePopupWindow.OnItemClickListener() {
                    @Override
                    public void onItemClick(String msg) {
                        // A choice resets the paging state and stores the directory in the account
                        // config. No course request is made here.
                        mCurrentPage = 1;
                        loadMore = true;
                        ZYAccountConfig.setDirectory(msg);
                    }
                });
                chooseTypePopupWindow.showAsDropDown(topLayout);
                break;

            case R.id.my_kecheng:
                Intent intent = new Intent(mContext, ZYMyCurriculumActivity.class);
                // My-courses opens with the current type ID, which is null before the subject list
                // has loaded.
                intent.putExtra("key_directory_id", zisubjectID);
                startActivity(intent);
                break;

            default:
                break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow super.onCreateView, which creates the view. The returned unbinder is
        // kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, which the null checks in showData and hideProgress rely
        // on.
        unbinder.unbind();
    }

    /**
     * 沉浸式状态栏
     */
    public void initImmersionBar() {
        // Dark status bar text is used where the device supports it. Otherwise the status bar is
        // painted black with light text so the text stays readable.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true) //状态栏字体和图标颜色是否为深色
                    .titleBarMarginTop(topLayout) //解决状态栏和布局重叠问题
                    .init();
        } else {
            ImmersionBar.with(this)
                    .statusBarDarkFont(false) //状态栏字体和图标颜色是否为深色
                    .statusBarColor(R.color.black) //不支持深色字体时把状态栏设为黑色
                    .titleBarMarginTop(topLayout) //解决状态栏和布局重叠问题
                    .init();
        }
    }

    private void saveOnclick() {
        // Records a package click with the exam type and subject type that MaiDianUtils derives
        // from the current IDs.
        MaiDianBean bean = new MaiDianBean("H3001_course_set_meal", "H3001_course_set_meal", MaiDianUtils.getCurrentTime());
        bean.map.put("H_nav_exam_type", MaiDianUtils.getType(subjectID));
        bean.map.put("H_nav_subject_type", MaiDianUtils.getType(zisubjectID));
        MaiDianPreferences.addMaiDian(bean);
    }

    private void saveTime() {
        if (startTime != 0) {
            // The cast binds before the division, so the elapsed milliseconds become an int and
            // are then divided with truncation. For example, 65,400 ms is stored as 65 seconds.
            // Resetting startTime stops a later pause or destroy from recording the same period
            // twice.
            final MaiDianBean timeBean = new MaiDianBean((int) (System.currentTimeMillis() - startTime) / 1000, "H3001_course_page", "H3001_course_page", MaiDianUtils.getCurrentTime());
            MaiDianPreferences.addMaiDian(timeBean);
            startTime = 0;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen closes the open period, just as hiding the fragment does.
        saveTime();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        saveTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new period starts only if none is open, so a period started by setUserVisibleHint is
        // not restarted.
        if (startTime == 0) {
            startTime = System.currentTimeMillis();
        }
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // Stops the pull-to-refresh animation. The null check covers a call after the view has
        // been unbound.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
    }
}
