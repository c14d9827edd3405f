/*
 * Shows a pull-to-refresh list of past test records for the directory, subject and paper type
 * given in the fragment arguments. It lets the user multi-select and delete records, and a tap on
 * a record opens either a report screen or the answering screen. init prepares the list and
 * refresh header, loadNetworkData asks the presenter for records, and
 * showHistoricalTestDetailsData installs a fresh adapter and resets the selection UI. Edit mode is
 * switched from outside through updateEditStatus; while it is on, taps toggle selection and index
 * counts the selected rows. Deleting sends comma-joined record ids to a delete presenter, whose
 * showData callback reloads the list and leaves edit mode.
 */
package com.zalronix.kaoyantkt.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.activity.ZYDatiActivity;
import com.zalronix.kaoyantkt.activity.ZYHistoricalTestActivity;
import com.zalronix.kaoyantkt.activity.ZYSubjectReportActivity;
import com.zalronix.kaoyantkt.adapter.ZYTestHistoricalAdapter;
import com.zalronix.kaoyantkt.customview.PtrClassicListHeader;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;
import com.zalronix.kaoyantkt.httpbean.ZYCollectionDetails;
import com.zalronix.kaoyantkt.httpbean.ZYHistoricalTest;
import com.zalronix.kaoyantkt.presenter.ZYCollectionDetailsPresenter;
import com.zalronix.kaoyantkt.presenter.ZYDeletePresenter;
import com.zalronix.kaoyantkt.view.ZYCollectionDetailsContract;
import com.zalronix.kaoyantkt.view.ZYDeleteContract;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

public class ZYTestHistoryFragment extends BaseFragment implements ZYCollectionDetailsContract.ICollectionDetailsView, ZYTestHistoricalAdapter.OnItemClickListener, ZYDeleteContract.IDeleteView {
    @BindView(R.id.test_history_list_ptrlayout)
    PtrClassicFrameLayout mPtrClassicFrameLayout;

    @BindView(R.id.test_history_list_recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.test_history_edit_layout)
    View mEditLayout;

    @BindView(R.id.test_history_selectall_view)
    TextView mSelectAllView;

    @BindView(R.id.test_history_delete_layout)
    View mDeleteLayout;

    @BindView(R.id.test_history_select_countview)
    TextView mSelectCountView;

    private int mDirectory;
    private int mLanMuId;
    private int mPaperType;
    private LoadViewHelper mHelper;

    private ZYCollectionDetailsPresenter mCollectionDetailsPresenter;

    private ZYTestHistoricalAdapter mTestHistoricalAdapter;
    private List<ZYHistoricalTest.DataBean> mTestHistoryList;

    /**
     * True while the host has the list in edit mode: it blocks pull-to-refresh and resume reloads,
     * and turns row taps into selection toggles.
     */
    private boolean mEditStatus = false;
    private boolean isSelectAll = false;
    /**
     * Number of rows currently selected. Row taps, select all and delete keep it in step, and it
     * decides whether the delete button is enabled.
     */
    private int index = 0;
    /**
     * Exam mode from the arguments, 3 when the key is absent; the value 2 takes the timed branch
     * when a saved paper is reopened.
     */
    private int mKaoShiType;
    private String shengYuTime;

    /**
     * 是否第一次进入
     */
    private boolean isFirstInit = false;

    @Override
    public void init() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        DividerItemDecoration divider = new DividerItemDecoration(
                mContext,
                DividerItemDecoration.VERTICAL);
        divider.setDrawable(
                ContextCompat.getDrawable(mContext, R.drawable.recyclerview_divider)
        );
        mRecyclerView.addItemDecoration(divider);
        // The fragment must be created with an arguments bundle; missing int keys read as 0,
        // except the exam mode.
        Bundle bundle = getArguments();
        mDirectory = bundle.getInt("key_directory_id");
        mLanMuId = bundle.getInt("key_subject_id");
        mPaperType = bundle.getInt("key_paper_type");
        mKaoShiType = bundle.getInt("key_kaoshi_moshi",3);

        mHelper = new LoadViewHelper(mRecyclerView);

        PtrClassicListHeader header = new PtrClassicListHeader(mContext);
        header.setLastUpdateTimeRelateObject(this, mLanMuId);

        mPtrClassicFrameLayout.setHeaderView(header);
        mPtrClassicFrameLayout.addPtrUIHandler(header);
        mPtrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {

                // Refresh is allowed only outside edit mode, and only when the first child is
                // adapter position 0 with its top at 0, or when the library's default check says
                // the content can be pulled down; with no children the default check alone
                // decides.
                return !mEditStatus && ((mRecyclerView.getChildAt(0) != null && mRecyclerView.getChildAdapterPosition(mRecyclerView.getChildAt(0)) == 0 && mRecyclerView.getChildAt(0).getTop() == 0) ||
                        PtrDefaultHandler.checkContentCanBePulledDown(frame, mRecyclerView, header));
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                // The refresh header is closed in hideProgress, not here.
                loadNetworkData();

            }
        });

        // Set here so the first onResume skips loading, since fetchData does that; a non-null
        // response clears it, after which every resume reloads unless edit mode is on.
        isFirstInit = true;
    }

    @Override
    public void fetchData() {
        loadNetworkData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isFirstInit && !mEditStatus) {
            loadNetworkData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_test_history_layout;
    }

    private void loadNetworkData() {

        // Built lazily once and then reused; it takes mHelper, so init must have run first.
        if (null == mCollectionDetailsPresenter) {
            mCollectionDetailsPresenter = new ZYCollectionDetailsPresenter(this, mHelper);
        }
        mCollectionDetailsPresenter.getHistoricalTestDetailsData(mDirectory, mLanMuId, mPaperType);
    }

    @OnClick({R.id.test_history_selectall_view, R.id.test_history_delete_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.test_history_selectall_view:
                selectAllMain();
                break;

            case R.id.test_history_delete_layout:
                deleteTestHistory();
                break;

            default:
                break;
        }
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // Ends the pull-to-refresh animation whenever the presenter hides its progress.
        mPtrClassicFrameLayout.refreshComplete();
    }

    @Override
    public void showCollectionDetailsData(ZYCollectionDetails data) {

    }

    /**
     * Callback for a successful delete: reloads the records, leaves edit mode and tells the host,
     * which must be a ZYHistoricalTestActivity or the cast throws.
     */
    @Override
    public void showData(ZYAddressDelete data) {
        loadNetworkData();
        mEditStatus = false;
        mEditLayout.setVisibility(View.GONE);
        ((ZYHistoricalTestActivity) mContext).updateDeleteStatus(false);
    }

    @Override
    public void showHistoricalTestDetailsData(ZYHistoricalTest data) {
        // A null response shows the empty view and leaves isFirstInit unchanged, so the next
        // resume tries again.
        if (null != data) {
            isFirstInit = false;
            List<ZYHistoricalTest.DataBean> dataBeanList = data.getData();
            if (null != dataBeanList && dataBeanList.size() > 0) {
                mTestHistoryList = dataBeanList;
                index = 0;
                // A fresh list starts with nothing selected, so the count, the select-all label
                // and the delete button are reset before the new adapter goes in.
                clearAll();

                mTestHistoricalAdapter = new ZYTestHistoricalAdapter(mContext, data);
                if (null != mRecyclerView) {
                    mRecyclerView.setAdapter(mTestHistoricalAdapter);
                    mTestHistoricalAdapter.setOnItemClickListener(this);
                }
                // Brings the list back after an earlier empty or loading state.
                mHelper.restore();
            } else {
                //数据集合为0时
                index = 0;
                mTestHistoricalAdapter = new ZYTestHistoricalAdapter(mContext, data);
                // An empty record list shows the no-data view; the new adapter is not attached to
                // the RecyclerView.
                mHelper.showEmpty(getString(R.string.strNoData));
            }

        } else {
            mHelper.showEmpty(getString(R.string.strNoData));
        }

    }

    /**
     * In edit mode a tap toggles the row. With 3 rows, selecting the third unselected one makes
     * index 3, equal to the size, so the label switches to cancel-select-all; deselecting any row
     * clears the select-all flag.
     */
    @Override
    public void onItemClickListener(int position, List<ZYHistoricalTest.DataBean> list) {
        //如果是编辑模式
        if (mEditStatus) {
            //如果没有选中
            if (!list.get(position).isSelect()) {
                index++;
                list.get(position).setSelect(true);
                if (index == list.size()) {
                    isSelectAll = true;
                    mSelectAllView.setText(R.string.strCancelSelectAll);
                }
            } else {
                list.get(position).setSelect(false);
                index--;
                isSelectAll = false;
                mSelectAllView.setText(R.string.strSelectAll);
            }
            setBtnBackground(index);
            mSelectCountView.setText("(" + String.valueOf(index) + ")");
            mTestHistoricalAdapter.notifyDataSetChanged();
        } else {

            // Outside edit mode a null list or an out-of-range position is ignored.
            if (null == list || position >= list.size()) {
                return;
            }

            /**当前选择的试卷*/
            ZYHistoricalTest.DataBean selectDate = list.get(position);

            String paperId = selectDate.getPaperId();// 试卷id
            String zuoTiMoShi = selectDate.getZuoTiMoShi();
            String isBaoCun = selectDate.getIsBaoCun();
            // Both the paper id and the answering mode must be present before anything opens.
            if (TextUtils.isEmpty(paperId) || TextUtils.isEmpty(zuoTiMoShi)) {
                showInfo(R.string.strPaperInfoError);
            } else {
                // An isBaoCun of "0" opens the report screen with the record id; any other value
                // reopens the paper for answering in mode 2.
                if ("0".equals(isBaoCun)) {
                    Intent reportIntent = new Intent(mContext, ZYSubjectReportActivity.class);
                    // Only emptiness is checked, so a non-numeric paper id makes parseInt throw
                    // NumberFormatException.
                    reportIntent.putExtra("key_paper_id", Integer.parseInt(paperId));
                    reportIntent.putExtra("key_paper_name", selectDate.getPaperName());
                    reportIntent.putExtra("key_paper_type", mPaperType);
                    reportIntent.putExtra("key_lanmuid", mLanMuId);
                    reportIntent.putExtra("key_mode", 2);
                    reportIntent.putExtra("key_rid", selectDate.getRId());
                    reportIntent.putExtra("key_kaoshi_moshi", mKaoShiType);
                    startActivity(reportIntent);
                } else {

                    //非计时模式
                    if (mKaoShiType != 2) {
                        Intent intent = new Intent(mContext, ZYDatiActivity.class);
                        intent.putExtra("key_paper_id", Integer.parseInt(paperId));
                        intent.putExtra("key_paper_name", selectDate.getPaperName());
                        intent.putExtra("key_paper_type", mPaperType);
                        intent.putExtra("key_lanmuid", mLanMuId);
                        intent.putExtra("key_mode", 2);
                        intent.putExtra("key_kaoshi_moshi", mKaoShiType);
                        intent.putExtra("key_tixing", selectDate.getKaoShiTime());
                        intent.putExtra("key_spendtime", TextUtils.isEmpty(selectDate.getShengYuShiJian()) ? 0 : Integer.parseInt(selectDate.getShengYuShiJian()));
                        startActivity(intent);
                    }
                    //计时模式
                    else {
                        // An empty remaining time becomes "0"; "125", for example, is passed as
                        // 125.
                        if (TextUtils.isEmpty(selectDate.getShengYuShiJian()) || selectDate.getShengYuShiJian().equals("")) {
                            shengYuTime = "0";
                        } else {
                            shengYuTime = selectDate.getShengYuShiJian();
                        }
                        Intent intent = new Intent(mContext, ZYDatiActivity.class);
                        intent.putExtra("key_paper_id", Integer.parseInt(paperId));
                        intent.putExtra("key_paper_name", selectDate.getPaperName());
                        intent.putExtra("key_paper_type", mPaperType);
                        intent.putExtra("key_lanmuid", mLanMuId);
                        intent.putExtra("key_mode", 2);
                        intent.putExtra("key_kaoshi_moshi", mKaoShiType);
                        intent.putExtra("key_spendtime", Integer.parseInt(shengYuTime));
                        startActivity(intent);
                    }

                }
            }
        }
    }

    /**
     * Resets only the labels, the flag and the button; callers reset index and the rows' own flags
     * themselves.
     */
    private void clearAll() {
        mSelectCountView.setText("(" + String.valueOf(0) + ")");
        isSelectAll = false;
        mSelectAllView.setText("全选");
        setBtnBackground(0);
    }

    /**
     * The delete button is enabled for any nonzero count; for example 2 selected enables it, 0
     * disables it.
     */
    private void setBtnBackground(int index) {
        if (index != 0) {
            mDeleteLayout.setEnabled(true);
        } else {
            mDeleteLayout.setEnabled(false);
        }
    }

    /**
     * Toggles between all rows selected (index becomes the list size) and none selected (index
     * becomes 0), then redraws every row.
     */
    private void selectAllMain() {
        if (null == mTestHistoricalAdapter) {
            return;
        }
        if (!isSelectAll) {// 全选
            for (int i = 0, size = mTestHistoryList.size(); i < size; i++) {
                mTestHistoryList.get(i).setSelect(true);
            }
            index = mTestHistoryList.size();
            mDeleteLayout.setEnabled(true);
            mSelectAllView.setText(R.string.strCancelSelectAll);
            isSelectAll = true;
        } else {// 取消全选
            for (int i = 0, size = mTestHistoryList.size(); i < size; i++) {
                mTestHistoryList.get(i).setSelect(false);
            }
            index = 0;
            mDeleteLayout.setEnabled(false);
            mSelectAllView.setText(R.string.strSelectAll);
            isSelectAll = false;
        }

        mTestHistoricalAdapter.notifyDataSetChanged();

        setBtnBackground(index);

        mSelectCountView.setText("(" + String.valueOf(index) + ")");
    }

    public void getSwitch(int index) {

    }


    /**
     * Called by the host screen. It shows or hides the edit bar and passes the mode to the
     * adapter, but leaves the current row selection untouched.
     */
    public void updateEditStatus(boolean editStatus) {
        mEditStatus = editStatus;
        mEditLayout.setVisibility(mEditStatus ? View.VISIBLE : View.GONE);
        if (null != mTestHistoricalAdapter) {
            mTestHistoricalAdapter.setEditMode(mEditStatus);
        }
    }

    /**
     * Lets the host refuse edit mode until an adapter with at least one item exists.
     */
    public boolean canEnterEditStatus() {
        return null != mTestHistoricalAdapter && mTestHistoricalAdapter.getItemCount() > 0;
    }

    /**
     * 删除
     */
    private void deleteTestHistory() {
        // With nothing selected the button is only disabled again.
        if (index == 0) {
            mDeleteLayout.setEnabled(false);
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < mTestHistoryList.size(); i++) {
                if (mTestHistoryList.get(i).isSelect()) {
                    stringBuilder.append(mTestHistoryList.get(i).getRId());
                    stringBuilder.append(",");
                }
            }
            // A positive index means at least one row is flagged, so the builder ends in a comma
            // to drop; ids 12 and 15 give "12,15".
            String rIds = stringBuilder.substring(0, stringBuilder.length() - 1);
            deleteTestHistory(rIds);
            // The selection UI is reset at once, before the server replies; the list itself is
            // reloaded in showData.
            index = 0;
            mSelectCountView.setText("(" + String.valueOf(0) + ")");
            setBtnBackground(index);
            clearAll();
            mTestHistoricalAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 删除历史考试
     *
     * @param rIds 考试记录Rid
     */
    private void deleteTestHistory(String rIds) {
        // A new presenter per delete, reporting back through showData on this fragment.
        ZYDeletePresenter deletePresenter = new ZYDeletePresenter(this, rIds, "SubjectRecords");
        deletePresenter.getDeleteData();
    }
}
