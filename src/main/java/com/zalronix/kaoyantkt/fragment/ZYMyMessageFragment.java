/*
 * Shows a paged list of consultation messages with pull-to-refresh and load-more, and opens a
 * detail screen for a tapped row. init wires up the presenter and the refresh header. Refresh,
 * resume and load-more each ask the presenter for a page, and the answer comes back through
 * showMessageListData, which merges the rows into MessageList and builds or refreshes the wrapped
 * adapter. The refresh handler, the load-more listener and the footer logic all share pageIndex
 * and totalPages.
 */
package com.zalronix.kaoyantkt.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.activity.ZYConsultationDetailsActivity;
import com.zalronix.kaoyantkt.adapter.ZYMessageListAdapter;
import com.zalronix.kaoyantkt.customview.PtrClassicListHeader;
import com.zalronix.kaoyantkt.httpbean.SystemMessageBean;
import com.zalronix.kaoyantkt.httpbean.ZYMessageList;
import com.zalronix.kaoyantkt.httpbean.ZYReadMessageBean;
import com.zalronix.kaoyantkt.presenter.ZYMessageListPresenter;
import com.zalronix.kaoyantkt.view.ZYMessageListContract;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：  我的 系统消息列表
 */

public class ZYMyMessageFragment extends BaseFragment implements
        ZYMessageListContract.IMessageListView, ZYMessageListAdapter.OnItemClickListener {

    @BindView(R.id.activity_message_center_rv)
    RecyclerView activityMessageCenterRv;
    @BindView(R.id.activity_my_message_ptr)
    PtrFrameLayout activityMyMessagePtr;

    /**
     * Switches the list area to an empty-state view and back; restore() is called once a page with
     * rows arrives.
     */
    private LoadViewHelper helper;
    private ZYMessageListAdapter mZYMessageListAdapter;
    private LoadMoreWrapper mLoadMoreWrapper;
    private ZYMessageListPresenter mMessageCenterPresenter;
    /**
     * Current page, starting at 1; load-more raises it before its request, and each non-empty
     * answer overwrites it with the page the server reports.
     */
    private int pageIndex = 1;
    /**
     * Page count from the last non-empty answer; it stays 0 until then, so load-more asks for
     * nothing before the first rows arrive.
     */
    private int totalPages;

    /**
     * Rows of every page loaded since the last first-page answer, in arrival order; the same list
     * object is handed to the adapter, and row clicks index into it.
     */
    private List<ZYMessageList.ResultDataBean.ZiXunListBean> MessageList;


    @Override
    public void init() {
        helper = new LoadViewHelper(activityMessageCenterRv);
        // The presenter is given this view and the helper, so both must exist before the refresh
        // handler can ask for data.
        mMessageCenterPresenter = new ZYMessageListPresenter(this, helper);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        activityMessageCenterRv.setLayoutManager(layoutManager);
        final PtrClassicListHeader header = new PtrClassicListHeader(mContext);
        header.setLastUpdateTimeRelateObject(this);
        activityMyMessagePtr.setHeaderView(header);
        activityMyMessagePtr.addPtrUIHandler(header);
        activityMyMessagePtr.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // 第一个参数判断recyclerView是否处于顶部，
                if (content.findViewById(R.id.activity_message_center_rv) instanceof RecyclerView) {
                    RecyclerView contentlist = (RecyclerView) content.findViewById(R.id.activity_message_center_rv);
                    // Refresh is allowed when the first visible child is adapter position 0 with
                    // its top at 0, or when the library's default check finds the list cannot
                    // scroll further up.
                    if ((contentlist.getChildAt(0) != null && contentlist.getChildAdapterPosition(contentlist.getChildAt(0)) == 0 && contentlist.getChildAt(0).getTop() == 0) || PtrDefaultHandler.checkContentCanBePulledDown(frame, content.findViewById(R.id.activity_message_center_rv), header)) {
                        return true;
                    }
                    return false;
                }
                // Fallback used when the content holds no such RecyclerView.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting to 1 makes the answer clear the old rows; the header is closed right
                // after the request is sent, not when the data arrives.
                pageIndex = 1;
                mMessageCenterPresenter.getMessageListData(pageIndex);
                activityMyMessagePtr.refreshComplete();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();


        // The presenter exists only after init(). Each resume reloads from the first page, whose
        // answer replaces the rows (and pageIndex), so read marks show and no page is added twice.
        if (mMessageCenterPresenter != null)
            mMessageCenterPresenter.getMessageListData(1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_list_layout;
    }


    @Override
    public void onItemClickListener(int position, List<ZYMessageList.ResultDataBean.ZiXunListBean> models) {

    }

    /**
     * ZYMessage点击事件
     *
     * @param position
     */
    @Override
    public void onClickListener(int position) {
        // Marks the message read on the server, then opens its detail screen with the relation id
        // as a string plus the title, detail link and share link.
        mMessageCenterPresenter.getReadMessageData(String.valueOf(MessageList.get(position).getRelationId()));
        //    这里进行页面的跳转
        Intent intent = new Intent(getActivity(), ZYConsultationDetailsActivity.class);
        intent.putExtra("RelationId", Integer.toString(MessageList.get(position).getRelationId()));
        intent.putExtra("Title", MessageList.get(position).getBiaoTi());
        intent.putExtra("Url", MessageList.get(position).getXiangQingLianJie());
        intent.putExtra("FenXiang", MessageList.get(position).getZhuanZaiLianJie());
        startActivity(intent);

    }

    @Override
    public void showData(SystemMessageBean systemMessageBean) {

    }

    @Override
    public void showData(ZYReadMessageBean systemMessageBean) {

    }

    @Override
    public void showMessageListData(ZYMessageList messageListBean) {
        // Only a non-empty list changes state; for example, page 2 of 3 with 10 rows appends them
        // after page 1's rows and keeps the loading footer.
        if (messageListBean.getResultData() != null && messageListBean.getResultData().getZiXunList() != null
                && messageListBean.getResultData().getZiXunList().size() > 0) {

            helper.restore();
            totalPages = messageListBean.getResultData().getTotalPage();
            pageIndex = messageListBean.getResultData().getPageIndex();
            if (MessageList == null) {
                MessageList = new ArrayList<>();
            }
            if (pageIndex == 1) {
                MessageList.clear();//如果是第一页则清空一次
            }
            MessageList.addAll(messageListBean.getResultData().getZiXunList());

            // The adapter is built once. A load-more wrapper is set on each bound RecyclerView that
            // does not have it yet.
            if (mZYMessageListAdapter == null) {
                mZYMessageListAdapter = new ZYMessageListAdapter(mContext, MessageList);
            } else {
                mZYMessageListAdapter.setmZYGetMessageList(MessageList);
            }
            if (activityMessageCenterRv != null && (mLoadMoreWrapper == null || activityMessageCenterRv.getAdapter() != mLoadMoreWrapper)) {
                mZYMessageListAdapter.setOnItemClickListener(this);
                showNewsData();
            } else if (mLoadMoreWrapper != null) {
                mLoadMoreWrapper.notifyDataSetChanged();
            }
            // Runs after the wrapper may have been built, so the footer matches the new page
            // count.
            setMoreView();

        } else {
            // Checks the field, not the answer: after load-more has raised pageIndex, an empty
            // page leaves the shown rows in place instead of showing the empty view.
            if (pageIndex == 1) {
                helper.showEmpty("暂无数据");
            }
        }
    }

    /**
     * 底部加载更多视图
     */
    private void setMoreView() {

        // Before the first wrapper is built there is no footer to set.
        if (mLoadMoreWrapper == null) {
            return;
        }

        // For example, page 3 of 3 removes the footer; both the layout id and the view are cleared
        // so no footer remains, while with more pages left the loading layout is shown.
        if (pageIndex >= totalPages) {
            mLoadMoreWrapper.setLoadMoreView(0);
            mLoadMoreWrapper.setLoadMoreView(null);
        } else {
            mLoadMoreWrapper.setLoadMoreView(R.layout.list_foot_loading);
        }
    }

    //将一些基本数据填充Recyclerview
    private void showNewsData() {
        mLoadMoreWrapper = new LoadMoreWrapper<>(mZYMessageListAdapter);
        mLoadMoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The guard stops requests past the last page; pageIndex is raised before the
                // answer arrives, and the answer then sets it to the page the server reports.
                if (pageIndex < totalPages) {

                    pageIndex = pageIndex + 1;
                    mMessageCenterPresenter.getMessageListData(pageIndex);
                }
            }
        });
        // This replaces any adapter already on the RecyclerView, which is why showMessageListData
        // compares the current adapter against the wrapper first.
        activityMessageCenterRv.setAdapter(mLoadMoreWrapper);
    }

}
