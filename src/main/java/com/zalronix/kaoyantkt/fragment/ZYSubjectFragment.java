/*
 * Lists exam papers for one directory and subject in a RecyclerView with pull-to-refresh, loading
 * them through ZYZhenTiExamListPresenter. init reads the ids from the arguments and sets up the
 * list and the refresh handler. fetchData, each pull, and every onResume after the first data all
 * call loadSubjectList. The presenter answers through showData, showInfo, showError and
 * hideProgress. isFirstInit chooses between creating the adapter and updating the existing one,
 * while LoadViewHelper swaps the list for a no-data or network-error message.
 */
package com.zalronix.kaoyantkt.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.adapter.subject.ZYPaperAdapter;
import com.zalronix.kaoyantkt.customview.PtrClassicListHeader;
import com.zalronix.kaoyantkt.httpbean.ZYBaseHttpBean;
import com.zalronix.kaoyantkt.httpbean.ZYZhenTiExamListBean;
import com.zalronix.kaoyantkt.presenter.ZYZhenTiExamListPresenter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class ZYSubjectFragment extends BaseFragment {
    @BindView(R.id.subject_list_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.subject_list_ptrlayout)
    PtrClassicFrameLayout mPtrClassicFrameLayout;

    private LinearLayoutManager mLinearLayoutManager;
    private ZYPaperAdapter mPaperAdapter;
    private ZYZhenTiExamListPresenter mZhenTiExamListPresenter;
    private int mDirectoryId;
    /**
     * Starts from the arguments, but loadSubjectList overwrites it with 0 for any directory other
     * than 1048, so the adapter and later requests see the changed value.
     */
    private int mSubjectId;
    private LoadViewHelper mLoadViewHelper;
    /**
     * While true, onResume does not reload and the next data creates a new adapter; the first
     * successful showData sets it to false.
     */
    private boolean isFirstInit = true;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_subjectlist_layout;
    }

    @Override
    public void init() {
        initRecyclerView();
        mLoadViewHelper = new LoadViewHelper(mRecyclerView);
        Bundle bundle = getArguments();
        mDirectoryId = bundle.getInt("key_directory_id");
        mSubjectId = bundle.getInt("key_subject_id");
        PtrClassicListHeader ptrClassicListHeader = new PtrClassicListHeader(mContext);
        // The header's last-update tracking is tied to this fragment together with the subject id.
        ptrClassicListHeader.setLastUpdateTimeRelateObject(this, mSubjectId);
        mPtrClassicFrameLayout.setHeaderView(ptrClassicListHeader);
        mPtrClassicFrameLayout.addPtrUIHandler(ptrClassicListHeader);
        mPtrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content,
                                             View header) {
                // Refresh is allowed when the list's first item sits exactly at the top, or when
                // the default check finds no scroll left upward.
                return (mRecyclerView.getChildAt(0) != null && mRecyclerView
                        .getChildAt(0).getTop() == 0
                        && mLinearLayoutManager.findFirstVisibleItemPosition() == 0)
                        || PtrDefaultHandler.checkContentCanBePulledDown(frame,
                        mRecyclerView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadSubjectList();
            }
        });
        // Set again at the end of init so the first data after init builds an adapter for the
        // current RecyclerView.
        isFirstInit = true;
    }

    private void initRecyclerView() {
        mLinearLayoutManager = new LinearLayoutManager(mContext,
                RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        //添加分割线
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.recyclerview_divider);
        itemDecoration.setDrawable(drawable);
        mRecyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public void fetchData() {
        loadSubjectList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Before any data has arrived, resume does not load; once the list exists, every resume
        // refetches it.
        if (!isFirstInit) {
            loadSubjectList();
        }
    }

    private void loadSubjectList() {
        // The presenter is created lazily by whichever of fetchData, a pull or onResume runs
        // first.
        if (mZhenTiExamListPresenter == null) {
            mZhenTiExamListPresenter = new ZYZhenTiExamListPresenter(this);
        }
        // The id is compared as its decimal string: 1048 keeps mSubjectId, while 1047 sets it to 0
        // for this and every later request. The final 3 is sent unchanged each time.
        if (!String.valueOf(mDirectoryId).equals("1048")) {
            mSubjectId = 0;
        }
        mZhenTiExamListPresenter.getZhenTiExamList(mDirectoryId, mSubjectId, 3);
    }

    @Override
    public void showData(ZYBaseHttpBean httpBean) {
        // A bean of another type, null data, an empty list or a null first entry all end in the
        // no-data view; only data.get(0) is ever used.
        if (httpBean instanceof ZYZhenTiExamListBean) {
            List<ZYZhenTiExamListBean.DataBean> data = ((ZYZhenTiExamListBean) httpBean)
                    .getData();
            if (data != null && data.size() > 0) {
                ZYZhenTiExamListBean.DataBean dataBean = data.get(0);
                if (dataBean != null) {
                    // Brings the list back if an earlier response had replaced it with an empty or
                    // error view.
                    mLoadViewHelper.restore();
                    List<ZYZhenTiExamListBean.DataBean.PaperListBean> paperList = dataBean.getPaperList();
                    sortPaperList(paperList);
                    if (isFirstInit) {
                        // The first data creates the adapter with the current mSubjectId, which
                        // may already have been zeroed by loadSubjectList.
                        mPaperAdapter = new ZYPaperAdapter(mContext, paperList, mSubjectId);
                        mRecyclerView.setAdapter(mPaperAdapter);
                        isFirstInit = false;
                    } else {
                        //刷新数据时只更新可见的item
                        mPaperAdapter.setPaperDataList(dataBean.getPaperList());
                        updatePaperListUI();
                    }
                } else {
                    mLoadViewHelper.showEmpty(getString(R.string.strNoData));
                }
            } else {
                mLoadViewHelper.showEmpty(getString(R.string.strNoData));
            }
        } else {
            mLoadViewHelper.showEmpty(getString(R.string.strNoData));
        }

    }

    /**
     * Any info message is treated as "no data" after the base handling runs.
     */
    @Override
    public void showInfo(int info) {
        super.showInfo(info);
        mLoadViewHelper.showEmpty(getString(R.string.strNoData));
    }

    /**
     * Same as the numeric variant: the text message is passed to the base class, and then the list
     * shows no data.
     */
    @Override
    public void showInfo(String info) {
        super.showInfo(info);
        mLoadViewHelper.showEmpty(getString(R.string.strNoData));
    }

    /**
     * A failure shows the network-error text in place of the list.
     */
    @Override
    public void showError(String ex) {
        super.showError(ex);
        mLoadViewHelper.showEmpty(getString(R.string.strNetworkError));
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // Ends the pull animation whenever loading stops; the null check covers a call after
        // unbind has cleared the field.
        if (mPtrClassicFrameLayout != null) {
            mPtrClassicFrameLayout.refreshComplete();
        }
    }

    private void updatePaperListUI() {
        if (mLinearLayoutManager != null && mPaperAdapter != null) {
            //当前第一个显示的条目位置
            int firstShowItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
            //当前最后一个显示的条目位置
            int lastShowItemPosition = mLinearLayoutManager.findLastVisibleItemPosition();
            // Inclusive range: with first 2 and last 6 visible, len is 5, so positions 2 to 6 are
            // rebound.
            int len = lastShowItemPosition - firstShowItemPosition + 1;
            mPaperAdapter.notifyItemRangeChanged(firstShowItemPosition, len);
        }
    }

    private void sortPaperList(List<ZYZhenTiExamListBean.DataBean.PaperListBean> paperList) {
        List<ZYZhenTiExamListBean.DataBean.PaperListBean> sortPaperList = new ArrayList<>();
        if (paperList != null && paperList.size() > 0) {
            int len = paperList.size();
            for (int i = 0; i < len; i++) {
                ZYZhenTiExamListBean.DataBean.PaperListBean paperListBean = paperList.get(i);
                sortPaperList.add(paperListBean);
            }
        }

    }
}
