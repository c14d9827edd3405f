/*
 * Shows the user's consultation-history list in a pull-to-refresh RecyclerView and lets them
 * select items and delete them in bulk. ZYHistoricalNewsPresenter loads the list and hands it to
 * showHistoricalNewsData, which builds a fresh adapter each time. The title button switches
 * between view mode and edit mode, and item taps flip a bean's select flag only in edit mode. The
 * field index counts selected items and drives the counter text, the select-all label and whether
 * the delete button is enabled. Deleting joins the selected record ids and sends them through
 * ZYDeletePresenter, whose success callback reloads the list.
 */
package com.zalronix.kaoyantkt.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.adapter.ZYConsultationRecordAdapter;
import com.zalronix.kaoyantkt.customview.PtrClassicListHeader;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;
import com.zalronix.kaoyantkt.httpbean.ZYConsultationHistroy;
import com.zalronix.kaoyantkt.presenter.ZYDeletePresenter;
import com.zalronix.kaoyantkt.presenter.ZYHistoricalNewsPresenter;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYDeleteContract;
import com.zalronix.kaoyantkt.view.ZYHistoricalNewsContract;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

/**
 * 历年资讯Activity
 */

public class ZYHistoricalNewsActivity extends BaseActivity implements ZYHistoricalNewsContract.IHistoricalNewsView, ZYConsultationRecordAdapter.OnItemClickListener {
    @BindView(R.id.acticity_historical_rv)
    RecyclerView activityConsultationRv;
    private ZYHistoricalNewsPresenter mConsultationPresenter;
    /**
     * Last list received from the presenter; the select flags stored in its beans are the
     * selection state that deleteVideo and selectAllMain read.
     */
    private List<ZYConsultationHistroy.DataBean> mZYConsultation;
    @BindView(R.id.activity_historical_ptr)
    PtrClassicFrameLayout activityHistoricalPtr;
    private ZYConsultationRecordAdapter mAdapter;

    @BindView(R.id.top_title_right_delete)
    TextView top_title_right_delete;
    private LoadViewHelper helper;// 异常操作页面
    /**
     * Starts in view mode and is passed to each new adapter, so a reload keeps the current mode.
     */
    private int mEditMode = MYLIVE_MODE_CHECK;
    private static final int MYLIVE_MODE_CHECK = 0;  // 正常模式
    private static final int MYLIVE_MODE_EDIT = 1;   // 编辑模式
    /**
     * True when every item is selected; it decides whether the select-all button selects or clears
     * all, and is kept in step with that button's label.
     */
    private boolean isSelectAll = false;    // 是否全选
    @BindView(R.id.ll_mycollection_bottom_dialog)
    LinearLayout mLlMycollectionBottomDialog;
    @BindView(R.id.select_all)
    TextView mSelectAll;
    @BindView(R.id.tv_select_num)
    TextView mTvSelectNum;
    @BindView(R.id.delete)
    TextView mBtnDelete;
    @BindView(R.id.btn_delete)
    RelativeLayout btn_delete;
    /**
     * Mirrors mEditMode == MYLIVE_MODE_EDIT and gates onItemClickListener, so taps outside edit
     * mode change no selection.
     */
    private boolean editorStatus = false;
    @Override
    public void showHistoricalNewsData(List<ZYConsultationHistroy.DataBean> ZYConsultation) {
        mZYConsultation = ZYConsultation;
        // A reload brings new beans, so the counter and bottom bar are reset before the new list
        // is shown.
        index = 0;
        clearAll();
        if (mZYConsultation.size()>0) {
            // A new adapter is built on every load, including after a pull-to-refresh or a delete;
            // it gets the current edit mode so an open edit bar and the rows agree.
            mAdapter = new ZYConsultationRecordAdapter(this, ZYConsultation);
            mAdapter.setEditMode(mEditMode);
            if (mAdapter != null && activityConsultationRv != null) {
                activityConsultationRv.setAdapter(mAdapter);
                mAdapter.setOnItemClickListener(this);
                helper.restore();
                // 单选回调
            }
        }else{
            // An empty result replaces the list with the helper's empty view instead of an
            // adapter.
            helper.showEmpty("暂无数据");
        }
    }

    @Override
    public void init() {
        ZYApplicationLike.getInstance().addActivity(this);
        // The helper wraps the RecyclerView so the presenter can swap in its loading, empty or
        // error views and showHistoricalNewsData can restore the list.
        helper = new LoadViewHelper(activityConsultationRv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        activityConsultationRv.setLayoutManager(linearLayoutManager);
        activityConsultationRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mConsultationPresenter = new ZYHistoricalNewsPresenter(this, helper);
        // First load; the result arrives in showHistoricalNewsData.
        mConsultationPresenter.getHistoricalNewsData();
        PtrClassicListHeader header = new PtrClassicListHeader(mContext);
        header.setLastUpdateTimeRelateObject(this);
        activityHistoricalPtr.setHeaderView(header);
        activityHistoricalPtr.addPtrUIHandler(header);
        activityHistoricalPtr.setPtrHandler(new PtrHandler() {

            //改善版的检查是否可以刷新的机制
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                if (content.findViewById(R.id.acticity_historical_rv) instanceof RecyclerView) {
                    //检查RecyclerView是否滑动到顶部
                    RecyclerView recyclerView = content.findViewById(R.id.acticity_historical_rv);
                    boolean canRefresh = false;

                    // A refresh is allowed outright only when the first laid-out child is adapter
                    // position 0 and its top is flush with the list. In every other case,
                    // including a list with no children yet, the library's default pull-down check
                    // decides.
                    if (recyclerView.getChildAt(0) == null || recyclerView.getChildAt(0).getTop() != 0
                            || recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0)) != 0) {
                        canRefresh |= PtrDefaultHandler.checkContentCanBePulledDown(frame, content.findViewById(R.id.acticity_historical_rv), header);
                    } else {
                        canRefresh = true;
                    }
                    return canRefresh;
                }
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Each pull starts a new request, and its result replaces the adapter.
                mConsultationPresenter.getHistoricalNewsData();
                activityHistoricalPtr.refreshComplete();
            }
        });
    }

    @Override
    public int getLayoutID() {
        return R.layout.acticity_historical_news;
    }
    @OnClick({R.id.top_title_right_back, R.id.top_title_right_delete, R.id.select_all, R.id.btn_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_title_right_back:
                finish();
                break;
            case R.id.top_title_right_delete:
                // Edit mode can be entered only after a non-empty list has been loaded.
                if (mZYConsultation != null && mZYConsultation.size() > 0)
                    updataEditMode();
                break;
            case R.id.select_all:
                selectAllMain();
                break;
            case R.id.btn_delete:
                deleteVideo();
                break;
            default:
                break;
        }
    }
    /**
     * Flips between the two modes; leaving edit mode hides the bottom bar and resets the bar's
     * counter and labels through clearAll.
     */
    private void updataEditMode() {
        mEditMode = mEditMode == MYLIVE_MODE_CHECK ? MYLIVE_MODE_EDIT : MYLIVE_MODE_CHECK;
        if (mEditMode == MYLIVE_MODE_EDIT) {
            //编辑模式
            top_title_right_delete.setText("取消");
            mLlMycollectionBottomDialog.setVisibility(View.VISIBLE);
            editorStatus = true;
        } else {
            //正常模式
            top_title_right_delete.setText("编辑");
            mLlMycollectionBottomDialog.setVisibility(View.GONE);
            editorStatus = false;
            //清空选择状态
            clearAll();
        }
        if (mAdapter != null) {
            mAdapter.setEditMode(mEditMode);
        }
    }
    /**
     * Changes only the bottom bar's widgets and isSelectAll: the counter text becomes "(0)" and
     * the delete button is disabled.
     */
    private void clearAll() {
        mTvSelectNum.setText("(" + String.valueOf(0) + ")");
        isSelectAll = false;
        mSelectAll.setText("全选");
        setBtnBackground(0);
    }
    /**
     * Any non-zero count enables the delete button with black text; zero disables it and greys it
     * with a color resource.
     */
    private void setBtnBackground(int index) {
        if (index != 0) {
            mBtnDelete.setEnabled(true);
            mBtnDelete.setTextColor(Color.BLACK);
        } else {
            mBtnDelete.setEnabled(false);
            mBtnDelete.setTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark_readed));
        }
    }
    /**
     * Number of selected beans. Item taps raise or lower it by one, and selectAllMain sets it to
     * the list size or to 0.
     */
    private int index = 0 ;
    @Override
    public void onItemClickListener(int position, List<ZYConsultationHistroy.DataBean> mMycollectionItemBean) {
        // Example with three items: tapping two unselected rows gives index 2. Tapping the third
        // gives 3, which equals the list size, so the button switches to clearing all. Tapping any
        // selected row then drops index to 2 and puts the label back to select-all.
        if (editorStatus) {
            if (!mMycollectionItemBean.get(position).isSelect()) {
                index++;
                mMycollectionItemBean.get(position)
                        .setSelect(true);
                //如果选中数量和列表总数量相等，则将全选按钮设置为取消全选
                if (index == mMycollectionItemBean.size()) {
                    isSelectAll = true;
                    mSelectAll.setText("取消全选");
                }
            } else {
                mMycollectionItemBean.get(position)
                        .setSelect(false);
                index--;
                isSelectAll = false;
                //只要有一个item未被选中，全选按钮则为全选
                mSelectAll.setText("全选");
            }
            setBtnBackground(index);
            mTvSelectNum.setText("("+ String.valueOf(index)+")");
            // The whole adapter is refreshed so the tapped row's check state follows its changed
            // bean.
            mAdapter.notifyDataSetChanged();
        }
    }
    private void deleteVideo() {
        // With nothing selected there is no id to send, so the button is disabled and nothing else
        // happens.
        if (index == 0) {
            mBtnDelete.setEnabled(false);
            return;
        }
        // Collects the record ids of selected beans with a comma after each, so ids 7 and 9 give
        // "7,9,". The substring then drops the final comma and "7,9" is sent.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < mZYConsultation.size(); i++) {
            ZYConsultationHistroy.DataBean mMycollectionItemBean = mZYConsultation.get(i);
            if (mMycollectionItemBean.isSelect()) {
                builder.append(mMycollectionItemBean.getRecordTableId()+",");
            }
        }
        RequstDelete(builder.substring(0,builder.length()-1));
        // The UI returns to view mode at once, without waiting for the server; the list itself is
        // replaced only when the delete callback reloads it.
        index = 0;
        mTvSelectNum.setText("(" + String.valueOf(0) + ")");
        setBtnBackground(index);
        top_title_right_delete.setText("编辑");
        mLlMycollectionBottomDialog.setVisibility(View.GONE);
        editorStatus = false;
        mEditMode = MYLIVE_MODE_CHECK;
        mAdapter.setEditMode(mEditMode);
        //清空选择状态
        clearAll();
        mAdapter.notifyDataSetChanged();
    }
    /**
     * 全选按钮点击事件
     */
    private void selectAllMain () {
        if (mAdapter == null) {
            return;
        }

        if (!isSelectAll) {
            // Selecting all sets every bean's flag and makes index equal the list size; the other
            // branch clears every flag and sets index to 0.
            for (int i = 0; i < mZYConsultation.size(); i++) {
                mZYConsultation.get(i).setSelect(true);
            }
            index = mZYConsultation.size();
            mBtnDelete.setEnabled(true);
            mSelectAll.setText("取消全选");
            isSelectAll = true;
        } else {
            for (int i = 0; i < mZYConsultation.size(); i++) {
                mZYConsultation.get(i).setSelect(false);
            }
            index = 0;
            mBtnDelete.setEnabled(false);
            mSelectAll.setText("全选");
            isSelectAll = false;
        }
        //设置编辑状态下删除按钮背景色
        mAdapter.notifyDataSetChanged();
        setBtnBackground(index);
        mTvSelectNum.setText("("+ String.valueOf(index)+")");
    }

    private void RequstDelete(String deleteid) {
        // Only showData reacts: on a response it reloads the list through the presenter and toasts
        // the message carried in the response. The progress, info and logout callbacks are empty.
        new ZYDeletePresenter(new ZYDeleteContract.IDeleteView() {
            @Override
            public void showProgress() {

            }
            @Override
            public void showData(ZYAddressDelete Delete) {
                mConsultationPresenter.getHistoricalNewsData();
                ZYCustomToast.show(Delete.getErrMsg());
            }

            @Override
            public void showInfo(String info) {

            }

            @Override
            public void exitLogin(String message) {

            }

            @Override
            public void hideProgress() {

            }
        }, deleteid, "ZiXunRecords").getDeleteData();
    }
}
