/*
 * Shows system messages in a RecyclerView with pull-to-refresh, loaded by ZYMessageListPresenter,
 * which receives this view and the LoadViewHelper. Tapping a message reports it as read through
 * the presenter and opens ZYConsultationDetailsActivity with its id, title and both links.
 * showData(SystemMessageBean) refills the shared mList. The read-result and message-list callbacks
 * from the contract do nothing here.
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
import com.zalronix.kaoyantkt.adapter.ZYSystemMessageListAdapter;
import com.zalronix.kaoyantkt.customview.PtrClassicListHeader;
import com.zalronix.kaoyantkt.httpbean.SystemMessageBean;
import com.zalronix.kaoyantkt.httpbean.ZYMessageList;
import com.zalronix.kaoyantkt.httpbean.ZYReadMessageBean;
import com.zalronix.kaoyantkt.presenter.ZYMessageListPresenter;
import com.zalronix.kaoyantkt.view.ZYMessageListContract;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class ZYSystemMessageFragment extends BaseFragment implements ZYMessageListContract.IMessageListView {

    @BindView(R.id.activity_message_center_rv)
    RecyclerView activityMessageCenterRv;
    @BindView(R.id.activity_my_message_ptr)
    PtrFrameLayout activityMyMessagePtr;
    private ZYMessageListPresenter mMessageCenterPresenter;
    private LoadViewHelper helper;
    private ZYSystemMessageListAdapter zySystemMessageListAdapter;
    /**
     * Shared with the adapter and refilled in place, so the position given to the click listener
     * indexes it directly.
     */
    private List<SystemMessageBean.ResultDataBean> mList;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_list_layout;
    }

    @Override
    public void init() {
        mList = new ArrayList<>();
        helper = new LoadViewHelper(activityMessageCenterRv);
        // helper must already exist here, because the presenter takes it at construction.
        mMessageCenterPresenter = new ZYMessageListPresenter(this, helper);
        zySystemMessageListAdapter = new ZYSystemMessageListAdapter(getActivity(), mList);
        activityMessageCenterRv.setLayoutManager(new LinearLayoutManager(mContext));
        activityMessageCenterRv.setAdapter(zySystemMessageListAdapter);
        zySystemMessageListAdapter.setOnItemClickListener(new ZYSystemMessageListAdapter.OnItemClickListener() {
            @Override
            public void onClickListener(int id) {
                // id is a position in mList. The read request sends the tableId as a string, and
                // the details screen opens without waiting for that response.
                mMessageCenterPresenter.getReadMessageData(String.valueOf(mList.get(id).getTableId()));
                Intent intent = new Intent(getActivity(), ZYConsultationDetailsActivity.class);
                intent.putExtra("RelationId", mList.get(id).getTableId());
                intent.putExtra("Title", mList.get(id).getTitle());
                intent.putExtra("Url", mList.get(id).getXiangQingLianJie());
                intent.putExtra("FenXiang", mList.get(id).getZhuanZaiLianJie());
                startActivity(intent);
            }

            // This list does not use the second click callback.
            @Override
            public void onItemClickListener(int id, List<ZYMessageList.ResultDataBean.ZiXunListBean> ziXunList) {

            }
        });
        PtrClassicListHeader ptrClassicListHeader = new PtrClassicListHeader(mContext);
        ptrClassicListHeader.setLastUpdateTimeRelateObject(this);
        activityMyMessagePtr.setHeaderView(ptrClassicListHeader);
        activityMyMessagePtr.addPtrUIHandler(ptrClassicListHeader);
        activityMyMessagePtr.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content,
                                             View header) {
                //如果是RecyclerView
                if (content.findViewById(R.id.activity_message_center_rv) instanceof RecyclerView) {
                    RecyclerView messageList = (RecyclerView) content.findViewById(R.id.activity_message_center_rv);
                    return (messageList.getChildAt(0) != null && messageList.getChildAdapterPosition(messageList.getChildAt(0)) == 0 && messageList.getChildAt(0).getTop() == 0) || PtrDefaultHandler.checkContentCanBePulledDown(frame, content.findViewById(R.id.activity_message_center_rv), header);
                } else {
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mMessageCenterPresenter.getSystemMessageData();
                // refreshComplete runs right after the request starts, so the header retracts
                // without waiting for the result.
                activityMyMessagePtr.refreshComplete();
            }
        });
    }

    @Override
    public void fetchData() {
        // Creates the presenter if init has not done so yet, passing whatever helper currently
        // holds.
        if (mMessageCenterPresenter == null) {
            mMessageCenterPresenter = new ZYMessageListPresenter(this, helper);
        }
        mMessageCenterPresenter.getSystemMessageData();
    }

    @Override
    public void showData(SystemMessageBean systemMessageBean) {
        // A null bean or an empty result shows the empty text and leaves mList and the adapter
        // unchanged.
        if (systemMessageBean == null || systemMessageBean.getResultData().size() == 0) {
            helper.showEmpty("暂无数据");
        } else {
            mList.clear();
            mList.addAll(systemMessageBean.getResultData());
            zySystemMessageListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Read-mark responses are ignored, so the list is not refreshed after a message is opened.
     */
    @Override
    public void showData(ZYReadMessageBean zyReadMessageBean) {

    }

    /**
     * Does nothing here; this fragment shows only system messages.
     */
    @Override
    public void showMessageListData(ZYMessageList zyMessageList) {

    }
}
