/*
 * Shows the free-lesson screen: a horizontal row of top-level columns, a tab strip of the chosen
 * column's types, and lists of free courses and audition lessons for the chosen type. Loading
 * takes two steps: init requests the column list, and showData(LieBiaoBean) picks the first column
 * and type and requests its classes. Later tab selections, column clicks, pull-to-refresh and the
 * network retry request classes for the current zisubjectID, and showData(ZYFreeClassBean) handles
 * the answer. zisubjectID and siteSubjectID also feed the audition launch and its tracking event.
 * startTime times each visible period, which is saved as a page-duration event on pause, hide or
 * destroy.
 */
package com.zalronix.kaoyantkt.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.activity.ZYFreeAuditionsActivity;
import com.zalronix.kaoyantkt.adapter.ZYFreeClassAdapter;
import com.zalronix.kaoyantkt.adapter.ZYFreeClassItemAdapter;
import com.zalronix.kaoyantkt.adapter.ZYQusetionsAdapter;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.config.ZYConfig;
import com.zalronix.kaoyantkt.customview.ChooseTypePopupWindow;
import com.zalronix.kaoyantkt.customview.PtrClassicListHeader;
import com.zalronix.kaoyantkt.httpbean.LieBiaoBean;
import com.zalronix.kaoyantkt.httpbean.OnItemListner;
import com.zalronix.kaoyantkt.httpbean.ZYFreeClassBean;
import com.zalronix.kaoyantkt.maidian.MaiDianBean;
import com.zalronix.kaoyantkt.maidian.MaiDianPreferences;
import com.zalronix.kaoyantkt.maidian.MaiDianUtils;
import com.zalronix.kaoyantkt.presenter.ZYFreeClassPresenter;
import com.zalronix.kaoyantkt.utils.NetworkUtil;
import com.zalronix.kaoyantkt.utils.OtherUtils;
import com.zalronix.kaoyantkt.utils.StatusBarUtils;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYFreeClassContract;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 免费听课
 */

public class ZYFreeClassFragment extends BaseFragment implements ZYFreeClassContract.IFreeClassView {
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.top_bar_layout)
    RelativeLayout topBarLayout;
    @BindView(R.id.no_data_img)
    ImageView noDataImg;
    @BindView(R.id.network)
    LinearLayout network;
    @BindView(R.id.Classroom_Recycler)
    RecyclerView ClassroomRecycler;
    @BindView(R.id.Classroom_free_Recycler)
    RecyclerView ClassroomFreeRecycler;
    @BindView(R.id.pullToRefresh)
    PtrClassicFrameLayout pullToRefresh;
    @BindView(R.id.question_gray_layout)
    View question_gray_layout;
    @BindView(R.id.FreeClass_linear)
    LinearLayout FreeClassLinear;
    @BindView(R.id.open_free_class)
    LinearLayout openFreeClass;
    @BindView(R.id.free_class_linear)
    LinearLayout freeClassLinear;
    @BindView(R.id.free_catalog)
    TextView freeCatalog;
    @BindView(R.id.consultation_fu_table)
    RecyclerView consultationFuTable;
    @BindView(R.id.consultation_commontable)
    TabLayout consultationCommontable;
    @BindView(R.id.frame)
    FrameLayout frame;
    @BindView(R.id.Audition)
    LinearLayout Audition;
    Unbinder unbinder;

    /**
     * Created in init; the retry handler and fetchData create a new one if it is null before they
     * issue a request.
     */
    private ZYFreeClassPresenter mZyCurriculumPresenter;

    /**
     * Backs zyFreeClassAdapter; showData refills it in place, clear then addAll, and then notifies
     * the adapter that was constructed with it.
     */
    private List<ZYFreeClassBean.DataBean.APIKeChengAllListBean> mZyCurriculumBeans;
    private ZYFreeClassAdapter zyFreeClassAdapter;
    private ZYFreeClassItemAdapter zyFreeClassItemAdapter;

    /**
     * Audition lessons behind zyFreeClassItemAdapter; the item click handler reads the subject id
     * and name at the clicked position from here.
     */
    private List<ZYFreeClassBean.DataBean.APIShiTingKeListBean> mShiTingKeListBeans;
    /**
     * Start of the current visible period in milliseconds; 0 means no period is being timed.
     */
    private long startTime;
    private ZYQusetionsAdapter zyQusetionsAdapter;
    private LoadViewHelper helper;
    /**
     * The column whose types fill the tab strip; the tab listener indexes its LeiXingList, so it
     * is replaced before the tabs are rebuilt.
     */
    private LieBiaoBean.DataBean dataBean;
    private List<LieBiaoBean.DataBean> data;
    /**
     * Id of the selected second-level type; null until the column list arrives, which is how the
     * retry handler chooses which request to repeat.
     */
    private String zisubjectID;
    /**
     * Id of the selected top-level column, sent with the audition launch and the tracking event.
     */
    private String siteSubjectID;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_liveclassroom;
    }

    @Override
    public void init() {

        initImmersionBar();

        ZYConfig.setdowmloadWifiValue(false);
        helper = new LoadViewHelper(frame);
        int mStatusBarHeight = StatusBarUtils.getStatusBarHeight(mContext);

        ViewGroup.LayoutParams pageRadiuParams = topBarLayout.getLayoutParams();
        // Grows the bar by the status bar height and pads its top by the same amount: a 48 px bar
        // under a 24 px status bar becomes 72 px tall with 24 px top padding, leaving 48 px for
        // its content.
        pageRadiuParams.height = pageRadiuParams.height + mStatusBarHeight;
        topBarLayout.setLayoutParams(pageRadiuParams);
        topBarLayout.setPadding(0, mStatusBarHeight, 0, 0);

        mZyCurriculumBeans = new ArrayList<>();
        mShiTingKeListBeans = new ArrayList<>();
        // 设置适配器
        ClassroomRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        zyFreeClassAdapter = new ZYFreeClassAdapter(getContext(), mZyCurriculumBeans);
        ClassroomRecycler.setAdapter(zyFreeClassAdapter);
        ClassroomRecycler.setNestedScrollingEnabled(false);

        // 设置试听适配器
        zyFreeClassItemAdapter = new ZYFreeClassItemAdapter(mContext, mShiTingKeListBeans);
        ClassroomFreeRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        ClassroomFreeRecycler.setAdapter(zyFreeClassItemAdapter);
        ClassroomFreeRecycler.setNestedScrollingEnabled(false);

        mZyCurriculumPresenter = new ZYFreeClassPresenter(this);
        // Only the column list is requested here; the class list follows from
        // showData(LieBiaoBean) once the first type id is known.
        mZyCurriculumPresenter.getFreeLieBiaoData();

        //试听点击事件
        zyFreeClassItemAdapter.setmOnClickListener(new ZYFreeClassItemAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // A logged-out user gets a toast and the login flow, and no activity is opened.
                if (!ZYAccountConfig.isLogin()) {
                    ZYCustomToast.show("请登录");
                    OtherUtils.login(mContext);
                } else {
                    // Passes the clicked lesson's subject id and name together with the currently
                    // selected type and column ids; the tracking event is saved before the
                    // activity starts.
                    Intent intent = new Intent(mContext, ZYFreeAuditionsActivity.class);
                    intent.putExtra("key_free_subjectid", mShiTingKeListBeans.get(position).getSubjectId());
                    intent.putExtra("key_free_name", mShiTingKeListBeans.get(position).getSubjectName());
                    intent.putExtra("key_directory_id",zisubjectID);
                    intent.putExtra("Subject",siteSubjectID);
                    saveOnclick();
                    startActivity(intent);
                }
            }
        });

        // Checked at setup. The retry view hides the network view once a connection is back.
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            network.setVisibility(View.VISIBLE);
            pullToRefresh.setVisibility(View.GONE);
        } else {
            pullToRefresh.setVisibility(View.VISIBLE);
            network.setVisibility(View.GONE);
        }

        network.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests the column list again if it never arrived, else retries the classes.
                if (mZyCurriculumPresenter == null) {
                    mZyCurriculumPresenter = new ZYFreeClassPresenter(ZYFreeClassFragment.this);
                }
                if (zisubjectID == null) {
                    mZyCurriculumPresenter.getFreeLieBiaoData();
                } else {
                    mZyCurriculumPresenter.getFreeClass(zisubjectID);
                }
                // The views switch back only if a connection exists at click time; otherwise the
                // network view stays up for another tap.
                if (NetworkUtil.isNetworkConnected(mContext)) {
                    pullToRefresh.setVisibility(View.VISIBLE);
                    network.setVisibility(View.GONE);
                }
            }
        });
        // 刷新
        PtrClassicListHeader header = new PtrClassicListHeader(mContext);
        header.setLastUpdateTimeRelateObject(this);
        pullToRefresh.setHeaderView(header);
        pullToRefresh.addPtrUIHandler(header);
        pullToRefresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Allows a pull only when the content cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Ends the pull animation at once instead of waiting for the response, then
                // refetches classes for the current type.
                pullToRefresh.refreshComplete();
                fetchData();
            }
        });

    }

    @Override
    public void fetchData() {
        if (mZyCurriculumPresenter == null) {
            mZyCurriculumPresenter = new ZYFreeClassPresenter(this);
        }
        // Uses whatever zisubjectID holds, which is still null if the column list has not arrived
        // yet.
        mZyCurriculumPresenter.getFreeClass(zisubjectID);
    }

    @Override
    public void showData(ZYFreeClassBean curriculumBean) {
        // Only a result of "true" is handled; any other result leaves the views as they were.
        switch (curriculumBean.getResult()) {
            case "true":
                if (curriculumBean.getData() != null) {
                    pullToRefresh.setVisibility(View.VISIBLE);
                    // A missing or empty course list hides Audition, but openFreeClass is shown in
                    // both branches.
                    if (curriculumBean.getData().getAPI_KeChengAllList() != null && curriculumBean.getData().getAPI_KeChengAllList().size() > 0) {
                        openFreeClass.setVisibility(View.VISIBLE);
                        //科目列表
                        Audition.setVisibility(View.VISIBLE);
                        mZyCurriculumBeans.clear();
                        mZyCurriculumBeans.addAll(curriculumBean.getData().getAPI_KeChengAllList());
                        zyFreeClassAdapter.notifyDataSetChanged();

                    } else {
                        Audition.setVisibility(View.GONE);
                        openFreeClass.setVisibility(View.VISIBLE);
                    }
                    // The audition list decides whether LoadViewHelper restores the content inside
                    // frame or shows its empty placeholder.
                    if (curriculumBean.getData().getAPI_ShiTingKeList() != null && curriculumBean.getData().getAPI_ShiTingKeList().size() > 0) {
                        mShiTingKeListBeans.clear();
                        mShiTingKeListBeans.addAll(curriculumBean.getData().getAPI_ShiTingKeList());
                        zyFreeClassItemAdapter.notifyDataSetChanged();
                        freeClassLinear.setVisibility(View.VISIBLE);
                        helper.restore();
                    } else {

                        helper.showEmpty("暂无数据");

                    }
                }
                break;
        }
    }


    //栏目列表
    @Override
    public void showData(LieBiaoBean lieBiaoBean) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        consultationFuTable.setLayoutManager(linearLayoutManager);
        // Expects at least one column, with at least one type in the first column, since the
        // get(0) calls below depend on both.
        zyQusetionsAdapter = new ZYQusetionsAdapter(getActivity(), lieBiaoBean.getData());
        consultationFuTable.setAdapter(zyQusetionsAdapter);
        //一级栏目
        dataBean = lieBiaoBean.getData().get(0);
        data = lieBiaoBean.getData();
        //二级栏目的id
        zisubjectID = dataBean.getLeiXingList().get(0).getSubjectID();
        siteSubjectID = dataBean.getSubjectID();
        // 默认二级栏目
        for (int i = 0; i < lieBiaoBean.getData().get(0).getLeiXingList().size(); i++) {
            String name = lieBiaoBean.getData().get(0).getLeiXingList().get(i).getName();
            if (!TextUtils.isEmpty(name)) {
                // Tags keep the LeiXingList index because tabs with empty names are skipped: with
                // names A, empty and C, the tabs are tagged 0 and 2, and selecting C reads entry
                // 2.
                TabLayout.Tab tab = consultationCommontable.newTab().setText(name).setTag(i);
                consultationCommontable.addTab(tab);
            }
        }
        // Requested directly because the tab listener is registered only below, so selecting the
        // first added tab triggers no request.
        mZyCurriculumPresenter.getFreeClass(zisubjectID);
        //一级栏目的点击事件
        zyQusetionsAdapter.setOnItemListner(new OnItemListner() {
            @Override
            public void onItemClick(int position) {
                // dataBean is replaced before the tabs are rebuilt because the tab listener reads
                // it as soon as a tab is selected.
                dataBean = lieBiaoBean.getData().get(position);
                siteSubjectID = dataBean.getSubjectID();

                // Adding the first tab to the emptied strip selects it, which fires onTabSelected
                // and loads that type's classes; if every name is empty, no tab is added and
                // zisubjectID keeps its previous value.
                consultationCommontable.removeAllTabs();

                for (int i = 0; i < lieBiaoBean.getData().get(position).getLeiXingList().size(); i++) {
                    String name = lieBiaoBean.getData().get(position).getLeiXingList().get(i).getName();
                    if (!TextUtils.isEmpty(name)) {
                        TabLayout.Tab tab = consultationCommontable.newTab().setText(name).setTag(i);
                        consultationCommontable.addTab(tab);
                    }
                }

            }

            @Override
            public void onItemLongClick(int position) {

            }
        });
        // 二级栏目的点击事件
        consultationCommontable.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Maps the tab's tag to a LeiXingList entry of the current dataBean.
                zisubjectID = dataBean.getLeiXingList().get((Integer) tab.getTag()).getSubjectID();
                mZyCurriculumPresenter.getFreeClass(zisubjectID);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    //保存点击事件
    private void saveOnclick() {
        // Records an audition-click event with the column and type ids mapped through
        // MaiDianUtils.getType, stored through MaiDianPreferences.addMaiDian.
        MaiDianBean maiDianBean = new MaiDianBean("H2001_audition_course","H2001_audition_course", MaiDianUtils.getCurrentTime());
        maiDianBean.map.put("H_nav_exam_type",MaiDianUtils.getType(siteSubjectID));
        maiDianBean.map.put("H_nav_subject_type", MaiDianUtils.getType(zisubjectID));
        MaiDianPreferences.addMaiDian(maiDianBean);
    }


    // 选择类型所调用的接口,并且选择类型
    @OnClick(R.id.free_linearlayout)
    public void onClick() {
        // The popup gets the trimmed text of freeCatalog and two views: gray_layout from the host
        // activity and question_gray_layout from this layout.
        ChooseTypePopupWindow chooseJiePopupWindow = new ChooseTypePopupWindow(mContext,
                freeCatalog.getText().toString().trim(),
                mContext.findViewById(R.id.gray_layout), question_gray_layout);
        chooseJiePopupWindow.setOnItemClickListener(new ChooseTypePopupWindow.OnItemClickListener() {
            @Override
            public void onItemClick(String directoryName) {
                // The chosen directory name is only saved to ZYAccountConfig; freeCatalog and the
                // class lists are not changed here.
                ZYAccountConfig.setDirectory(directoryName);
            }
        });
        chooseJiePopupWindow.showAsDropDown(topBarLayout);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Timing starts only when the fragment is resumed, its view is initiated and it becomes
        // visible; becoming hidden flushes the running period.
        if (isResumed() && isVisibleToUser && isViewInitiated && isVisibleToUser) {
            startTime = System.currentTimeMillis();
        } else if (!isVisibleToUser) {
            saveTime();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds the @BindView fields and the free_linearlayout click handler to the
        // view built by BaseFragment.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets every bound view field to null and removes the free_linearlayout click listener.
        unbinder.unbind();
    }

    //设置状态栏
    public void initImmersionBar() {
        // Dark status bar icons where supported, otherwise light icons on a black status bar; both
        // cases offset topBarLayout for the status bar.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .titleBarMarginTop(topBarLayout)
                    .init();
        } else {
            ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .statusBarColor(R.color.black)
                    .titleBarMarginTop(topBarLayout)
                    .init();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps a period already started by setUserVisibleHint instead of restarting it.
        if (startTime == 0) {
            startTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing ends the period; the next onResume starts a new one because saveTime resets
        // startTime to 0.
        saveTime();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Does nothing after onPause has already saved, since startTime is 0 then.
        saveTime();
    }

    private void saveTime() {
        if (startTime != 0) {
            // The millisecond difference is cast to int before dividing, so the result is whole
            // seconds, truncated: started at 10,000 ms and saved at 75,500 ms gives 65.
            MaiDianBean maiDianBean = new MaiDianBean((int) (System.currentTimeMillis() - startTime) / 1000, "H2001_audition_page", "H2001_audition_page", MaiDianUtils.getCurrentTime());
            MaiDianPreferences.addMaiDian(maiDianBean);
            // The reset means overlapping calls from hide, pause and destroy record each period
            // only once.
            startTime = 0;
        }
    }
}
