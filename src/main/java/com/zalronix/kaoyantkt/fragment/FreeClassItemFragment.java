/*
 * Shows a paged, two-column list of free lessons for one type string, with pull-down refresh and
 * pull-up load more. init creates the presenter and requests page 1, then builds the list, adapter
 * and pull handlers. Each reply reaches showData(FreeClassBean), which appends rows or shows the
 * empty state. mCurrentPage and loadMore are shared by the pull handlers and showData: a reply
 * with haveNextPage 0 stops paging until a pull-down refresh resets both. Tapping a row opens the
 * player for that lesson.
 */
package com.zalronix.kaoyantkt.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.activity.ZYPlayActivity;
import com.zalronix.kaoyantkt.adapter.FreeClassAdapter;
import com.zalronix.kaoyantkt.customview.PtrClassicListFooter;
import com.zalronix.kaoyantkt.customview.PtrClassicListHeader;
import com.zalronix.kaoyantkt.httpbean.FreeClassBean;
import com.zalronix.kaoyantkt.httpbean.ZYFreeClassTitlesBean;
import com.zalronix.kaoyantkt.presenter.FreeClassPresenter;
import com.zalronix.kaoyantkt.utils.PtrClassicRefreshLayout;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.FreeClassContract;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class FreeClassItemFragment extends BaseFragment implements
        FreeClassContract.IFreeClassView {

    @BindView(R.id.lowclass_listview)
    RecyclerView lowclassListview;
    @BindView(R.id.fragment_consultation_ptr)
    PtrClassicRefreshLayout fragmentConsultationPtr;
    private FreeClassAdapter freeClassAdapter;
    private List<FreeClassBean.DataBean.ShiTingSubListBean> mList;
    /**
     * Last page requested; load more increments it before asking, and refresh resets it to 1.
     */
    private int mCurrentPage = 1;
    /**
     * Cleared by a reply whose haveNextPage is 0; only onRefreshBegin sets it back to true.
     */
    private boolean loadMore = true;
    private FreeClassPresenter freeClassPresenter;
    private LoadViewHelper helper;

    public static FreeClassItemFragment getInstance(String type) {
        Bundle bundle = new Bundle();
        FreeClassItemFragment sampleFragment = new FreeClassItemFragment();
        bundle.putString("key", type);
        sampleFragment.setArguments(bundle);
        return sampleFragment;
    }

    /**
     * Relies on the arguments set by getInstance; without them getArguments returns null and this
     * call throws.
     */
    private String getType() {
        return getArguments().getString("key");
    }

    @Override
    public int getLayoutId() {
        return R.layout.public_ptr_recyclerview_layout;
    }

    @Override
    public void init() {
        helper = new LoadViewHelper(fragmentConsultationPtr);
        freeClassPresenter = new FreeClassPresenter(this, helper);
        //获取免费课程数据
        freeClassPresenter.getFreeClassData("1038", getType(), 1, "10");

        //创建list
        mList = new ArrayList<>();
        //创建adapter
        freeClassAdapter = new FreeClassAdapter(getActivity(), mList);
        //创建layoutManager
        GridLayoutManager layoutManage = new GridLayoutManager(getActivity(), 2);
        //设置layoutManager
        lowclassListview.setLayoutManager(layoutManage);
        //设置adapter
        lowclassListview.setAdapter(freeClassAdapter);
        freeClassAdapter.setmOnClickListenern(new FreeClassAdapter.OnClickListener() {
            @Override
            public void OnClicl(int position) {
                Intent intent = new Intent(getActivity(), ZYPlayActivity.class);
                // The position indexes mList, the same list the adapter shows, so it maps directly
                // to the tapped lesson.
                intent.putExtra("LessonId", mList.get(position).getLessonId());
                intent.putExtra("ClassName", mList.get(position).getLessonName());
                intent.putExtra("isFree", "1");
                startActivity(intent);
            }
        });


        // BOTH turns on pull-down refresh and pull-up load more on the same layout.
        fragmentConsultationPtr.setMode(PtrFrameLayout.Mode.BOTH);
        PtrClassicListFooter footer = new PtrClassicListFooter(mContext);
        footer.setLastUpdateTimeRelateObject(this);
        fragmentConsultationPtr.setFooterView(footer);
        // Header and footer are added both as views and as UI handlers, so they are notified as
        // the pull state changes.
        fragmentConsultationPtr.addPtrUIHandler(footer);
        PtrClassicListHeader header = new PtrClassicListHeader(mContext);
        header.setLastUpdateTimeRelateObject(this);
        fragmentConsultationPtr.setHeaderView(header);
        fragmentConsultationPtr.addPtrUIHandler(header);
        fragmentConsultationPtr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Closes the pull indicator before the next page is requested, not after its rows
                // arrive.
                fragmentConsultationPtr.refreshComplete();
                if (loadMore) {
                    // Example: after pages 1 and 2 have loaded, mCurrentPage is 2 and this
                    // requests page 3 with page size "10".
                    mCurrentPage++;
                    freeClassPresenter.getFreeClassData("1038", getType(), mCurrentPage, "10");
                } else {
                    ZYCustomToast.show("到底了~~");
                }
            }

            //下拉刷新
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                fragmentConsultationPtr.refreshComplete();
                // Paging is reset and the list emptied before page 1 is fetched again, so the
                // reply replaces the old rows instead of being appended after them.
                mCurrentPage = 1;
                loadMore = true;
                mList.clear();
                // The adapter is notified right after clearing, so the RecyclerView holds no
                // positions that no longer exist.
                freeClassAdapter.notifyDataSetChanged();
                freeClassPresenter.getFreeClassData("1038", getType(), 1, "10");
            }

        });
    }


    /**
     * Left empty; lesson pages arrive through showData(FreeClassBean).
     */
    @Override
    public void showData(Object data) {

    }

    @Override
    public void showData(Object t, Object data) {

    }


    /**
     * Handles one page reply, comparing result as the string "true". A non-empty list is appended,
     * the adapter refreshed and the content shown. An empty list, on any page, shows the empty
     * state and hides the refresh layout. Null data only shows the error message and hides the
     * layout, while a false result shows both the empty state and the message.
     */
    @Override
    public void showData(FreeClassBean data) {
        if (data.getResult().equals("true")) {
            if (data.getData() != null) {
                if (data.getData().getShiTingSubList() != null && data.getData().getShiTingSubList().size()>0) {
                    // haveNextPage 0 marks this as the last page, so the next pull-up only shows a
                    // toast.
                    if (data.getData().getHaveNextPage() == 0) {
                        loadMore = false;
                    }
                    List<FreeClassBean.DataBean.ShiTingSubListBean> mlist = data.getData().getShiTingSubList();
                    // Appends and never replaces; onRefreshBegin clears mList before a fresh page
                    // 1, so rows are not duplicated.
                    mList.addAll(mlist);
                    freeClassAdapter.notifyDataSetChanged();
                    helper.restore();
                    fragmentConsultationPtr.setVisibility(View.VISIBLE);
                } else {
                    helper.showEmpty("暂无数据");
                    fragmentConsultationPtr.setVisibility(View.GONE);
                }

            } else {
                ZYCustomToast.show(data.getErrMsg());
                fragmentConsultationPtr.setVisibility(View.GONE);
            }
        } else {
            helper.showEmpty("暂无数据");
            ZYCustomToast.show(data.getErrMsg());
            fragmentConsultationPtr.setVisibility(View.GONE);
        }
    }

    @Override
    public void showData(ZYFreeClassTitlesBean data) {

    }


}
