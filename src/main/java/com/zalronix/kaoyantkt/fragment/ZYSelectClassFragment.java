/*
 * Shows course packages in a RecyclerView wrapped by a pull-to-refresh layout, ten rows per
 * request through ZYSelectClassPresenter. Pulling down clears the list and reloads page 1, and
 * pulling up asks for the page after mCurrentPage while loadMore holds. Each response is handled
 * by showData(ZYCurriculumBean). It appends rows to the list the adapter also holds, copies
 * mRequestedPage into mCurrentPage, and clears loadMore when the reply reports no next page.
 * Tapping a row logs an analytics event and opens ZYCourseDetailsActivity with that row's fields
 * as extras. init reads the bound view fields, so the views must be bound before it runs.
 */
package com.zalronix.kaoyantkt.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.activity.ZYCourseDetailsActivity;
import com.zalronix.kaoyantkt.adapter.ZYSelectClassLowAdapter;
import com.zalronix.kaoyantkt.customview.PtrClassicListFooter;
import com.zalronix.kaoyantkt.customview.PtrClassicListHeader;
import com.zalronix.kaoyantkt.httpbean.ZYCurriculumBean;
import com.zalronix.kaoyantkt.presenter.ZYSelectClassPresenter;
import com.zalronix.kaoyantkt.utils.PtrClassicRefreshLayout;
import com.zalronix.kaoyantkt.utils.WrapContentLinearLayoutManager;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYSelectClassContarct;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZYSelectClassFragment extends BaseFragment implements ZYSelectClassContarct.ISelectClassView {

    @BindView(R.id.lowclass_listview)
    RecyclerView lowclassListview;
    @BindView(R.id.fragment_consultation_ptr)
    PtrClassicRefreshLayout fragmentConsultationPtr;
    @BindView(R.id.top_bar_layout)
    RelativeLayout topBarLayout;
    /**
     * Built over the refresh layout in init. showData calls showEmpty on it when there is nothing
     * to list, and restore when rows arrive.
     */
    private LoadViewHelper helper;
    private ZYSelectClassPresenter zySelectClassPresenter;
    /**
     * The adapter receives this same list, so every clear or addAll here is followed by
     * notifyDataSetChanged to keep the rows on screen in step.
     */
    private List<ZYCurriculumBean.DataBean.APIKeChengAllListBean> mZyCurriculumBeans;
    private ZYSelectClassLowAdapter zySelectClassLowAdapter;
    /**
     * Cleared only when a reply reports haveNextPage 0, and set back to true only by a pull-down
     * refresh. While it is false, pulling up sends no request.
     */
    private boolean loadMore = true;
    /**
     * Holds the last page whose rows were appended, while mRequestedPage holds the page of the
     * latest request, and showData copies that value here only when rows arrive. Example: with
     * page 1 loaded this is 1, a pull-up asks for 2, and a non-empty reply makes it 2. An empty
     * reply leaves it at 1, so the next pull-up asks for 2 again.
     */
    private int mCurrentPage = 1;
    private int mRequestedPage = 1;
    /**
     * Holds only the rows of the most recent non-empty page, not the whole list.
     */
    private List<ZYCurriculumBean.DataBean.APIKeChengAllListBean> api_keChengAllList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_class_item;
    }

    @Override
    public void init() {
        initImmersionBar();
        helper = new LoadViewHelper(fragmentConsultationPtr);
        zySelectClassPresenter = new ZYSelectClassPresenter(this, helper);

        mZyCurriculumBeans = new ArrayList<>();
        // The click handler below reads mZyCurriculumBeans at the index the adapter reports, so
        // that index must match this list.
        zySelectClassLowAdapter = new ZYSelectClassLowAdapter(getActivity(), mZyCurriculumBeans);
        // 1 = vertical orientation
        lowclassListview.setLayoutManager(new WrapContentLinearLayoutManager(mContext, 1, false));
        lowclassListview.setAdapter(zySelectClassLowAdapter);
        zySelectClassLowAdapter.setmOnClickListenern(new ZYSelectClassLowAdapter.OnClickListener() {
            @Override
            public void OnClicl(int i) {
                // The package id goes into both the analytics map and the extras, so the event and
                // the opened page refer to the same package.
                int packageId = mZyCurriculumBeans.get(i).getPackageId();
                Map<String, Object> map = new HashMap<>();
                map.put("lessonPackageId", packageId);
                MobclickAgent.onEventObject(getActivity(), "ZYPackageLessonCellClick", map);
                Intent intent = new Intent(mContext, ZYCourseDetailsActivity.class);
                intent.putExtra("packageName", mZyCurriculumBeans.get(i).getPackageName());
                intent.putExtra("mIsGouMai", mZyCurriculumBeans.get(i).getIsGouMai());
                intent.putExtra("packageId", packageId);
                intent.putExtra("imageUrl", mZyCurriculumBeans.get(i).getPackageLaoShiimg());
                intent.putExtra("Price", mZyCurriculumBeans.get(i).getPackagePrice());
                intent.putExtra("OriginalPrice", mZyCurriculumBeans.get(i).getOriginalPrice());
                intent.putExtra("isDiJia", mZyCurriculumBeans.get(i).getIsDiJia());
                // statisticsType is always the string "1" from this screen, whatever row is
                // tapped.
                intent.putExtra("statisticsType", "1");
                startActivity(intent);
            }
        });


        // 设置显示Footer
        fragmentConsultationPtr.setMode(PtrFrameLayout.Mode.BOTH);
        // With mode BOTH the layout accepts pulls from the bottom as well as the top. The footer
        // is registered as a UI handler so it follows the pull state, and the header below is set
        // up the same way.
        PtrClassicListFooter buttomLayout = new PtrClassicListFooter(mContext);
        buttomLayout.setLastUpdateTimeRelateObject(this);

        fragmentConsultationPtr.setFooterView(buttomLayout);
        fragmentConsultationPtr.addPtrUIHandler(buttomLayout);

        PtrClassicListHeader header = new PtrClassicListHeader(mContext);
        header.setLastUpdateTimeRelateObject(this);
        fragmentConsultationPtr.setHeaderView(header);
        fragmentConsultationPtr.addPtrUIHandler(header);


        fragmentConsultationPtr.setPtrHandler(new PtrDefaultHandler2() {

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Ends the pull state before the request is sent, so the footer does not stay open
                // waiting for the reply.
                fragmentConsultationPtr.refreshComplete();
                if (loadMore) {
                    // Both adapter title flags are set to 1 on every pull, up or down, before any
                    // data changes.
                    zySelectClassLowAdapter.setShowDiJiaTitle(1);
                    zySelectClassLowAdapter.setShowZhengJiaTitle(1);
                    // The page counter advances only once the page is appended, so the value sent
                    // is always one past the last page appended.
                    mRequestedPage = mCurrentPage + 1;
                    // The page number and page size are passed as strings, and the size is fixed
                    // at 10.
                    zySelectClassPresenter.getSelectClassData(mRequestedPage + "", "10");
                } else {
                    zySelectClassLowAdapter.setShowDiJiaTitle(1);
                    zySelectClassLowAdapter.setShowZhengJiaTitle(1);
                    ZYCustomToast.show("到底了~~");
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                zySelectClassLowAdapter.setShowDiJiaTitle(1);
                zySelectClassLowAdapter.setShowZhengJiaTitle(1);
                // Order matters here: the page counter and loadMore are reset first, then the list
                // is emptied and the adapter told. Page 1 rows are therefore appended to an empty
                // list rather than after the old rows.
                fragmentConsultationPtr.refreshComplete();
                mCurrentPage = 1;
                loadMore = true;
                mZyCurriculumBeans.clear();
                zySelectClassLowAdapter.notifyDataSetChanged();
                fetchData();
            }
        });
    }

    @Override
    public void fetchData() {
        // Resetting mRequestedPage to 1 makes a successful reply set mCurrentPage to 1, so the
        // next pull-up asks for page 2.
        mRequestedPage = 1;
        zySelectClassPresenter.getSelectClassData("1", "10");
    }

    /**
     * This overload and the two-argument one below do nothing. Only the ZYCurriculumBean overload
     * acts on responses.
     */
    @Override
    public void showData(Object object) {

    }

    @Override
    public void showData(Object object, Object o) {

    }

    /**
     * Only the first element of Data is read. If Result is not "true", the empty view is shown and
     * the list is hidden.
     */
    @Override
    public void showData(ZYCurriculumBean zyCurriculumBean) {
        if (zyCurriculumBean.getResult().equals("true")) {
            if (zyCurriculumBean.getData() != null && zyCurriculumBean.getData().size() > 0) {
                if (zyCurriculumBean.getData().get(0).getAPI_KeChengAllList() != null && zyCurriculumBean.getData().get(0).getAPI_KeChengAllList().size() > 0) {
                    // Any haveNextPage value other than 0 leaves loadMore as it was.
                    if (zyCurriculumBean.getData().get(0).getHaveNextPage() == 0) {
                        loadMore = false;
                    }
                    api_keChengAllList = zyCurriculumBean.getData().get(0).getAPI_KeChengAllList();
                    mZyCurriculumBeans.addAll(api_keChengAllList);
                    // The page counter moves only here, after rows are appended, so an empty or
                    // failed reply leaves it unchanged.
                    mCurrentPage = mRequestedPage;
                    zySelectClassLowAdapter.notifyDataSetChanged();
                    // Brings the list back if an empty view was showing, then makes the layout
                    // visible in case an earlier reply hid it.
                    helper.restore();
                    fragmentConsultationPtr.setVisibility(View.VISIBLE);
                } else {
                    // This branch runs for a load-more page too, so the empty view is shown only
                    // when no rows are loaded.
                    if (mZyCurriculumBeans.isEmpty()) {
                        helper.showEmpty("暂无数据");
                        fragmentConsultationPtr.setVisibility(View.GONE);
                    }
                }

            } else {
                // When Data is null or empty, errMsg is toasted and the layout hidden, without
                // switching to the empty view.
                ZYCustomToast.show(zyCurriculumBean.getErrMsg());
                fragmentConsultationPtr.setVisibility(View.GONE);
            }
        } else {
            helper.showEmpty("暂无数据");
            ZYCustomToast.show(zyCurriculumBean.getErrMsg());
            fragmentConsultationPtr.setVisibility(View.GONE);
        }
    }

    /**
     * Uses dark status-bar text where the device supports it, otherwise light text on a black
     * status bar. Either way topBarLayout gets a top margin for the status bar. It is called first
     * in init, so topBarLayout must already be bound.
     */
    public void initImmersionBar() {
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .titleBarMarginTop(topBarLayout)
                    .init();
        } else {
            ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    //设置状态栏颜色
                    .statusBarColor(R.color.black)
                    .titleBarMarginTop(topBarLayout)
                    .init();
        }
    }
}
