/*
 * Shows a paged, pull-to-refresh list of news messages and lets the user select and delete them in
 * an edit mode. init asks the list presenter for page 1. Each non-empty page returned through
 * showMessageListData is added to MessageList, which the adapter and the LoadMoreWrapper share,
 * and reaching the footer requests the next page until totalPages is reached. Selection lives in
 * each message's select flag: index counts the selected rows, and isSelectAll and editorStatus
 * track the bottom bar and title button. Deleting joins the selected relation ids and reloads from
 * page 1 once the delete presenter answers; returning from a details screen also reloads page 1.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.graphics.Color;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.adapter.ZYMessageListAdapter;
import com.zalronix.kaoyantkt.customview.PtrClassicListHeader;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;
import com.zalronix.kaoyantkt.httpbean.ZYMessageList;
import com.zalronix.kaoyantkt.httpbean.ZYReadMessageBean;
import com.zalronix.kaoyantkt.httpbean.SystemMessageBean;
import com.zalronix.kaoyantkt.presenter.ZYDeletePresenter;
import com.zalronix.kaoyantkt.presenter.ZYMessageListPresenter;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYDeleteContract;
import com.zalronix.kaoyantkt.view.ZYMessageListContract;
import com.zhy.adapter.recyclerview.wrapper.LoadMoreWrapper;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class ZYMessageCenterActivity extends BaseActivity implements ZYMessageListContract.IMessageListView, ZYMessageListAdapter.OnItemClickListener {
    @BindView(R.id.activity_message_center_rv)
    RecyclerView activityMessageCenterRv;
    @BindView(R.id.activity_my_message_ptr)
    PtrFrameLayout activityMyMessagePtr;
    @BindView(R.id.btn_delete)
    RelativeLayout btn_delete;
    private int pageIndex = 1;// 当前页索引
    /**
     * Total page count taken from the last non-empty response; it is compared with pageIndex to
     * decide whether load-more may fetch another page and whether the loading footer is shown.
     */
    private int totalPages;
    private ZYMessageListPresenter mMessageCenterPresenter;
    private LoadViewHelper helper;
    private ZYMessageListAdapter mZYMessageListAdapter;
    private static final int MYLIVE_MODE_CHECK = 0;
    /**
     * Starts in MYLIVE_MODE_CHECK (0); updataEditMode flips it to MYLIVE_MODE_EDIT (1) and back,
     * and each new value is passed to the adapter.
     */
    private int mEditMode = MYLIVE_MODE_CHECK;
    private static final int MYLIVE_MODE_EDIT = 1;
    /**
     * True while every row in MessageList is marked selected; it decides whether the select-all
     * button selects every row or clears them all.
     */
    private boolean isSelectAll = false;
    @BindView(R.id.tv_select_num)
    TextView mTvSelectNum;
    @BindView(R.id.select_all)
    TextView mSelectAll;
    @BindView(R.id.ll_mycollection_bottom_dialog)
    LinearLayout mLlMycollectionBottomDialog;
    @BindView(R.id.top_title_right_delete)
    TextView top_title_right_delete;
    /**
     * Gates onItemClickListener, so row taps change selection only while this is true.
     */
    private boolean editorStatus = false;
    /**
     * Number of currently selected messages; it drives the count label, the delete button's
     * enabled state, and whether deleteVideo sends anything.
     */
    private int index = 0;
    @BindView(R.id.delete)
    TextView mBtnDelete;
    private LoadMoreWrapper mLoadMoreWrapper;// 加载更多RecycleView

    /**
     * All pages loaded so far, in order, created on the first non-empty page and handed to the
     * adapter, so positions from adapter callbacks index straight into it.
     */
    private List<ZYMessageList.ResultDataBean.ZiXunListBean> MessageList;


    @Override
    public int getLayoutID() {
        return R.layout.acticity_message_center;
    }

    @Override
    public void init() {
        // Wraps the RecyclerView so it can be swapped for an empty view and restored later.
        helper = new LoadViewHelper(activityMessageCenterRv);
        ZYApplicationLike.getInstance().addActivity(this);
        mMessageCenterPresenter = new ZYMessageListPresenter(this, helper);
        // Page 1 is requested before the RecyclerView is configured; its result arrives through
        // showMessageListData.
        mMessageCenterPresenter.getMessageListData(pageIndex);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.recyclerview_divider));
        activityMessageCenterRv.addItemDecoration(divider);
        activityMessageCenterRv.setLayoutManager(linearLayoutManager);
        PtrClassicListHeader header = new PtrClassicListHeader(mContext);
        header.setLastUpdateTimeRelateObject(this);
        activityMyMessagePtr.setHeaderView(header);
        activityMyMessagePtr.addPtrUIHandler(header);
        activityMyMessagePtr.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh is allowed when the list's first row sits at top 0, or when the
                // default check finds the list cannot scroll further up.
                if (content.findViewById(R.id.activity_message_center_rv) instanceof RecyclerView) {
                    RecyclerView recyclerView = (RecyclerView) content.findViewById(R.id.activity_message_center_rv);
                    return (recyclerView.getChildAt(0) != null && recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0)) == 0 &&
                            recyclerView.getChildAt(0).getTop() == 0) ||
                            PtrDefaultHandler.checkContentCanBePulledDown(frame, content.findViewById(R.id.activity_message_center_rv), header);
                } else {
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting pageIndex before the request makes the refresh ask for the first page.
                pageIndex = 1;
                mMessageCenterPresenter.getMessageListData(pageIndex);
                // The header is dismissed right after the request is issued, not when the data
                // arrives.
                activityMyMessagePtr.refreshComplete();
            }
        });
    }

    @Override
    public void showMessageListData(ZYMessageList mZYGetMessageList) {
        // Only a response with at least one item is applied; an empty or missing list leaves the
        // current rows untouched.
        if (mZYGetMessageList.getResultData() != null && mZYGetMessageList.getResultData().getZiXunList() != null&&mZYGetMessageList.getResultData().getZiXunList().size()>0) {
            helper.restore();
            totalPages = mZYGetMessageList.getResultData().getTotalPage();
            // pageIndex is taken from the response, so a page-1 response after several load-mores
            // resets paging and takes the branch below.
            pageIndex = mZYGetMessageList.getResultData().getPageIndex();
            if (MessageList == null) {
                MessageList = new ArrayList<>();
            }
            // 判断是否是第一页数据；换成新的第一页时之前的选择一并清掉
            if (pageIndex == 1) {
                clearAll();
                MessageList.clear();
            }
            // Example: page 1 with 10 items leaves 10 rows; page 2 with 10 more items is appended,
            // giving 20.
            MessageList.addAll(mZYGetMessageList.getResultData().getZiXunList());

            // The first non-empty page creates the adapter and the load-more wrapper; later pages
            // hand the same list to the existing adapter and refresh through the wrapper, which is
            // what the RecyclerView holds.
            if (mZYMessageListAdapter == null) {//判断 Adapter 对象是否存在
                mZYMessageListAdapter = new ZYMessageListAdapter(mContext, MessageList);
                if (activityMessageCenterRv != null) {
                    mZYMessageListAdapter.setOnItemClickListener(this);
                    showNewsData();
                }
            } else {
                mZYMessageListAdapter.setmZYGetMessageList(MessageList);
                mLoadMoreWrapper.notifyDataSetChanged();
            }
            // The footer is re-evaluated after every applied page, so it goes away once the last
            // page has arrived.
            setMoreView();
        } else {
            // Here pageIndex still holds the value from before the request, so only an empty first
            // page shows the empty view; an empty later page changes nothing.
            if (pageIndex == 1) {
                helper.showEmpty("暂无数据");
            }
        }
    }

    @Override
    public void showData(SystemMessageBean systemMessageBean) {
        //本页只显示资讯消息，系统消息在ZYSystemMessageFragment
    }

    @Override
    public void showData(ZYReadMessageBean mZYReadMessageBean) {

    }


    private void showNewsData() {
        // Wraps the message adapter so a footer row can trigger loading of further pages.
        mLoadMoreWrapper = new LoadMoreWrapper<>(mZYMessageListAdapter);
        mLoadMoreWrapper.setOnLoadMoreListener(new LoadMoreWrapper.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: at page 2 of 3, a request raises pageIndex to 3 and fetches it; at page
                // 3 of 3 nothing happens. pageIndex is raised before the response arrives.
                if (pageIndex < totalPages) {
                    pageIndex++;
                    mMessageCenterPresenter.getMessageListData(pageIndex);
                }
            }
        });
        activityMessageCenterRv.setAdapter(mLoadMoreWrapper);
    }

    @OnClick({R.id.top_title_right_back, R.id.top_title_right_delete,R.id.select_all,R.id.btn_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_title_right_back:
                Intent intent = new Intent();
                // Result code 1004 with an empty intent goes back to the caller; onKeyUp does the
                // same for the back key.
                setResult(1004, intent);
                this.finish();
                break;
            case R.id.top_title_right_delete:
                // Edit mode can only be toggled when at least one message is loaded.
                if (MessageList != null && MessageList.size() > 0) {
                    updataEditMode();
                }
                break;
            case R.id.select_all://全选
                selectAllMain();
                break;
            case R.id.btn_delete://删除
                deleteVideo();
                break;
            default:
                break;
        }
    }

    private void updataEditMode() {
        // Toggles between the two modes; leaving edit mode also clears every selection through
        // clearAll.
        mEditMode = (mEditMode == MYLIVE_MODE_CHECK) ? MYLIVE_MODE_EDIT : MYLIVE_MODE_CHECK;
        if (mEditMode == MYLIVE_MODE_EDIT) {
            top_title_right_delete.setText("取消");
            mLlMycollectionBottomDialog.setVisibility(View.VISIBLE);
            editorStatus = true;
        } else {
            top_title_right_delete.setText("编辑");
            mLlMycollectionBottomDialog.setVisibility(View.GONE);
            editorStatus = false;
            clearAll();
        }
        // The adapter does not exist until the first non-empty page has arrived.
        if (mZYMessageListAdapter != null) {
            mZYMessageListAdapter.setEditMode(mEditMode);
        }
    }

    /**
     * Unmarks every loaded message and resets the count, the select-all label and the delete
     * button; it runs when leaving edit mode, after a delete, and whenever page 1 replaces the
     * list.
     */
    private void clearAll() {
        if (MessageList != null) {
            for (ZYMessageList.ResultDataBean.ZiXunListBean message : MessageList) {
                message.setSelect(false);
            }
        }
        index = 0;
        mTvSelectNum.setText("(" + String.valueOf(0) + ")");
        isSelectAll = false;
        mSelectAll.setText("全选");
        setBtnBackground(0);//重置Button背景和可点击状态
    }


    /**
     * Any non-zero count enables the delete button with black text; zero disables it and uses the
     * colorPrimaryDark_readed colour.
     */
    private void setBtnBackground(int size) {
        if (size != 0) {
            mBtnDelete.setEnabled(true);
            mBtnDelete.setTextColor(Color.BLACK);
        } else {
            mBtnDelete.setEnabled(false);
            mBtnDelete.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark_readed));
        }
    }

    @Override
    public void onItemClickListener(int pos, List<ZYMessageList.ResultDataBean.ZiXunListBean> mZYMessageList) {
        if (editorStatus) {
            // The list argument is the adapter's list, while index is the activity's own counter,
            // kept in step by adding or removing one per toggle.
            boolean isSelect = mZYMessageList.get(pos).isSelect();
            if (!isSelect) {
                index++;
                mZYMessageList.get(pos).setSelect(true);
                // Example: with 5 rows and 4 selected, selecting the fifth makes index 5, equal to
                // the size, so the label switches to cancel-all; deselecting any row always drops
                // select-all.
                if (index == mZYMessageList.size()) {
                    isSelectAll = true;
                    mSelectAll.setText("取消全选");
                }
            } else {
                mZYMessageList.get(pos).setSelect(false);
                index--;
                isSelectAll = false;
                mSelectAll.setText("全选");
            }
            setBtnBackground(index);
            mTvSelectNum.setText("(" + String.valueOf(index) + ")");
            // Refreshes the inner adapter directly; the wrapper is not notified here.
            mZYMessageListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClickListener(int pos) {
        // Reports the message as read to the presenter before opening the details screen; request
        // code 1112 makes onActivityResult reload page 1 when that screen returns.
        mMessageCenterPresenter.getReadMessageData(String.valueOf(MessageList.get(pos).getRelationId()));
        Intent intent = new Intent(this, ZYConsultationDetailsActivity.class);
        // RelationId is passed as a string, and the title and both links travel as extras.
        intent.putExtra("RelationId", Integer.toString(MessageList.get(pos).getRelationId()));
        intent.putExtra("Title", MessageList.get(pos).getBiaoTi());
        intent.putExtra("Url", MessageList.get(pos).getXiangQingLianJie());
        intent.putExtra("FenXiang", MessageList.get(pos).getZhuanZaiLianJie());
        startActivityForResult(intent, 1112);
    }

    /**
     * Does nothing before the adapter exists; otherwise every loaded message gets the same flag,
     * so index becomes either the list size or 0.
     */
    private void selectAllMain() {
        if (mZYMessageListAdapter != null) {
            if (!isSelectAll){
                int j = MessageList.size();
                for (int i = 0; i < j; i++) {
                    MessageList.get(i).setSelect(true);
                }
                index = MessageList.size();
                mBtnDelete.setEnabled(true);
                mSelectAll.setText("取消全选");
                isSelectAll = true;
            } else {
                int j = MessageList.size();
                for ( int i = 0; i < j; i++) {
                    MessageList.get(i).setSelect(false);
                }
                index = 0;
                mBtnDelete.setEnabled(false);
                mSelectAll.setText("全选");
                isSelectAll = false;
            }
            mZYMessageListAdapter.notifyDataSetChanged();
            // setBtnBackground sets the enabled state and colour again from index, after the
            // direct setEnabled calls above.
            setBtnBackground(index);
            mTvSelectNum.setText("(" + String.valueOf(index) + ")");
        }
    }
    private void deleteVideo() {
        // With nothing selected, the button is only disabled and no request is made.
        if (index == 0) {
            mBtnDelete.setEnabled(false);
        } else {
            StringBuilder mStringBuilder = new StringBuilder();
            // Example: selected ids 12 and 40 build "12,40,", and the substring drops the trailing
            // comma to send "12,40".
            for (int i = 0; i < MessageList.size(); i++) {
                if (MessageList.get(i).isSelect()) {
                    // The joined message ids are sent as the ids to delete.
                    mStringBuilder.append(MessageList.get(i).getRelationId() + ",");
                }
            }
            String TableId = mStringBuilder.substring(0, mStringBuilder.length() - 1);//把最后一个逗号去掉
            // The request is issued before local state is reset; the list itself is refreshed only
            // when the delete response arrives.
            RequstDelete(TableId);
            // Resets the selection count, label, bottom bar and mode to the non-edit state, as
            // updataEditMode does.
            mEditMode = MYLIVE_MODE_CHECK;
            mZYMessageListAdapter.setEditMode(mEditMode);
            index = 0;
            mTvSelectNum.setText("(" + String.valueOf(0) + ")");
            setBtnBackground(index);
            top_title_right_delete.setText("编辑");
            mLlMycollectionBottomDialog.setVisibility(View.GONE);
            editorStatus = false;
            clearAll();
            mZYMessageListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Any key-up carrying the back key code returns 1004 and finishes, the same as the title
        // back button.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            setResult(1004, intent);
            this.finish();
        }
        return super.onKeyUp(keyCode, event);
    }

    private void RequstDelete(String tableId) {
        // A new delete presenter is built for each delete, with an inline view whose only
        // non-empty callback is showData; "XiaoXiRecords" is passed along with the joined ids.
        final ZYDeletePresenter ZYDeletePresenter = new ZYDeletePresenter(new ZYDeleteContract.IDeleteView() {
            @Override
            public void showProgress() {

            }

            @Override
            public void hideProgress() {

            }

            @Override
            public void showData(ZYAddressDelete mZYAddressDelete) {
                // Reloads from the first page after the server answers, then shows its message.
                pageIndex = 1;
                mMessageCenterPresenter.getMessageListData(pageIndex);
                ZYCustomToast.show(mZYAddressDelete.getErrMsg());
            }

            @Override
            public void showInfo(String info) {

            }

            @Override
            public void exitLogin(String errMsg) {
            }
        }, tableId, "XiaoXiRecords");
        ZYDeletePresenter.getDeleteData();
    }

    private void setMoreView() {
        // Nothing to change until the first non-empty page has created the wrapper.
        if (mLoadMoreWrapper != null) {
            // On or past the last page the footer view is cleared; otherwise the list_foot_loading
            // layout is set as the footer.
            if (pageIndex >= totalPages) {
                mLoadMoreWrapper.setLoadMoreView(0);
                mLoadMoreWrapper.setLoadMoreView(null);
            } else {
                mLoadMoreWrapper.setLoadMoreView(R.layout.list_foot_loading);
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return from the details screen (request 1112) reloads the list from page 1,
        // whatever its result code.
        if (requestCode == 1112) {
            pageIndex = 1;
            mMessageCenterPresenter.getMessageListData(pageIndex);
        }
    }
}
