/*
 * Shows one category's news items as a paged list with pull-down refresh and pull-up load-more.
 * The category code comes from the "key" argument set in getInstance. init requests page 1 with 10
 * items, and each pull-up increments mCurrentPage and asks for the next page while loadMore is
 * true. Replies come back through showData(ZYInformationListBean), which appends to mList, the
 * same list the adapter reads, and clears loadMore when the server reports no next page. A
 * pull-down resets the page, the flag and the list before asking for page 1 again. Tapping an item
 * reports a view and opens its page in a web view.
 */
package com.zalronix.kaoyantkt.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.activity.ZYWebViewActivity;
import com.zalronix.kaoyantkt.adapter.ZYInformationItemAdapter;
import com.zalronix.kaoyantkt.customview.PtrClassicListFooter;
import com.zalronix.kaoyantkt.customview.PtrClassicListHeader;
import com.zalronix.kaoyantkt.httpbean.GoodClassBean;
import com.zalronix.kaoyantkt.httpbean.ZYInformationAddViewCountBean;
import com.zalronix.kaoyantkt.httpbean.ZYInformationListBean;
import com.zalronix.kaoyantkt.httpbean.ZYInformationTitlesBean;
import com.zalronix.kaoyantkt.presenter.ZYInformationPresenter;
import com.zalronix.kaoyantkt.utils.PtrClassicRefreshLayout;
import com.zalronix.kaoyantkt.utils.WrapContentLinearLayoutManager;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYInformationContract;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 考研资讯item fragment
 */
public class ZYInformationItemFragment extends BaseFragment implements ZYInformationContract.IInformationView {
    @BindView(R.id.lowclass_listview)
    RecyclerView lowclassListview;
    @BindView(R.id.fragment_consultation_ptr)
    PtrClassicRefreshLayout fragmentConsultationPtr;
    private LoadViewHelper helper;
    /**
     * Backing list shared with the adapter; it grows page by page and is cleared only by a
     * pull-down refresh.
     */
    private List<ZYInformationListBean.DataBean.ShiTingSubListBean> mList;
    private ZYInformationItemAdapter zyInformationItemAdapter;
    /**
     * 1-based number of the last page requested.
     */
    private int mCurrentPage = 1;
    private ZYInformationPresenter zyInformationPresenter;
    /**
     * Cleared when a page reports haveNextPage 0; a pull-up then shows a toast instead of sending
     * a request.
     */
    private boolean loadMore = true;

    /**
     * Stores the category code under "key" in the arguments, which Android restores when it
     * re-creates the fragment.
     */
    public static ZYInformationItemFragment getInstance(String key) {
        Bundle bundle = new Bundle();
        ZYInformationItemFragment investigateFragment = new ZYInformationItemFragment();
        bundle.putString("key", key);
        investigateFragment.setArguments(bundle);
        return investigateFragment;
    }

    private String getType() {
        // Reads the code stored by getInstance, so the fragment must be created through
        // getInstance.
        return getArguments().getString("key");
    }

    @Override
    public void init() {

        helper = new LoadViewHelper(fragmentConsultationPtr);
        zyInformationPresenter = new ZYInformationPresenter(this);
        mList = new ArrayList<>();
        // The "tuijian" code is added by ZYInformationFragment and does not come from the server,
        // so recommended items are requested with "1" and "0"; any other code goes as the second
        // argument, after "0".
        if (TextUtils.equals(getType(), "tuijian")) {
            zyInformationPresenter.getInformationListData("1", "0", 1, "10");
        } else {
            zyInformationPresenter.getInformationListData("0", getType(), 1, "10");
        }

        // The adapter is given mList itself, so notifyDataSetChanged after addAll shows the new
        // rows.
        zyInformationItemAdapter = new ZYInformationItemAdapter(getActivity(), mList);
        lowclassListview.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        lowclassListview.setAdapter(zyInformationItemAdapter);
        zyInformationItemAdapter.setmOnClickListenern(new ZYInformationItemAdapter.OnClickListener() {
            @Override
            public void OnClicl(int position) {
                // The view count is reported and the page opened in the same tap, without waiting
                // for the count reply, whose showData overload does nothing.
                zyInformationPresenter.getInformationAddViewCountData(mList.get(position).getTableId());
                Intent intent = new Intent(getActivity(), ZYWebViewActivity.class);
                intent.putExtra("title", "【考研资讯】");
                intent.putExtra("titleBiaoTi", mList.get(position).getBiaoTi());
                intent.putExtra("url", mList.get(position).getBrowseUrl());
                intent.putExtra("sharePicter", mList.get(position).getFengMianTu());
                intent.putExtra("showShare", "1");
                startActivity(intent);
            }
        });
        // BOTH turns on the pull-down header and the pull-up footer.
        fragmentConsultationPtr.setMode(PtrFrameLayout.Mode.BOTH);
        PtrClassicListFooter ptrClassicListFooter = new PtrClassicListFooter(mContext);
        // Ties the footer's last-update record to this fragment; the header below does the same.
        ptrClassicListFooter.setLastUpdateTimeRelateObject(this);
        fragmentConsultationPtr.setFooterView(ptrClassicListFooter);
        fragmentConsultationPtr.addPtrUIHandler(ptrClassicListFooter);
        PtrClassicListHeader ptrClassicListHeader = new PtrClassicListHeader(mContext);
        ptrClassicListHeader.setLastUpdateTimeRelateObject(this);
        fragmentConsultationPtr.setHeaderView(ptrClassicListHeader);
        fragmentConsultationPtr.addPtrUIHandler(ptrClassicListHeader);
        fragmentConsultationPtr.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // The spinner closes at once; the request runs on, and its results arrive through
                // showData.
                fragmentConsultationPtr.refreshComplete();
                if (loadMore) {
                    // The page number rises before the request; for example, after pages 1 and 2
                    // have loaded it becomes 3.
                    ++mCurrentPage;
                    if (TextUtils.equals(getType(), "tuijian")) {
                        zyInformationPresenter.getInformationListData("1", "0", mCurrentPage, "10");
                    } else {
                        zyInformationPresenter.getInformationListData("0", getType(), mCurrentPage, "10");
                    }
                } else {
                    ZYCustomToast.show("到底了~~");
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                fragmentConsultationPtr.refreshComplete();
                // Resetting the page, the flag and the list together before asking for page 1
                // keeps mCurrentPage in step with what mList holds; the list empties on screen at
                // once.
                mCurrentPage = 1;
                loadMore = true;
                mList.clear();
                zyInformationItemAdapter.notifyDataSetChanged();
                if (TextUtils.equals(getType(), "tuijian")) {
                    zyInformationPresenter.getInformationListData("1", "0", 1, "10");
                } else {
                    zyInformationPresenter.getInformationListData("0", getType(), 1, "10");
                }

            }
        });

    }

    @Override
    public void showData(Object data, Object data2) {

    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void showData(ZYInformationTitlesBean bean) {

    }

    @Override
    public void showData(GoodClassBean bean) {

    }

    @Override
    public void showData(ZYInformationAddViewCountBean bean) {

    }

    @Override
    public void showData(ZYInformationListBean bean) {
        // The result is a string flag compared with "true".
        if (bean.getResult().equals("true")) {
            if (bean.getData() != null) {
                if (bean.getData().getShiTingSubList() != null && bean.getData().getShiTingSubList().size() > 0) {
                    // haveNextPage 0 marks the last page, but its items are still appended below.
                    if (bean.getData().getHaveNextPage() == 0) {
                        loadMore = false;
                    }
                    List<ZYInformationListBean.DataBean.ShiTingSubListBean> list = bean.getData().getShiTingSubList();
                    mList.addAll(list);
                    zyInformationItemAdapter.notifyDataSetChanged();
                    // Puts the list back in place of any empty view shown earlier.
                    helper.restore();
                    fragmentConsultationPtr.setVisibility(View.VISIBLE);
                } else {
                    // An empty page, whether it is the first or a later one, shows the empty view
                    // and hides the list.
                    helper.showEmpty("暂无数据");
                    fragmentConsultationPtr.setVisibility(View.GONE);
                }
            } else {
                // A successful result with no data toasts the server's message and hides the list
                // without showing an empty view.
                ZYCustomToast.show(bean.getErrMsg());
                fragmentConsultationPtr.setVisibility(View.GONE);
            }
        } else {
            helper.showEmpty("暂无数据");
            ZYCustomToast.show(bean.getErrMsg());
            fragmentConsultationPtr.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_infirmation_item;
    }

}
