/*
 * Shows a subject's chapter list and opens the answering screen for the chapter or point the user
 * taps. A load starts from fetchData, from a pull-to-refresh, or from a resume that follows a
 * pause. It clears the list and asks ZYZhangJieExamListPresenter for data, which comes back
 * through showData(ZYBaseHttpBean) into loadZhangJieExamList. A tap stores paperName and asks
 * ZYKaoDianTiMuPresenter for a paper id, which comes back through showData(ZYKaoDianPaperBean) and
 * starts ZYDatiActivity. init must run before any load, because it creates mList, both adapters
 * and mLoadViewHelper.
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
import com.zalronix.kaoyantkt.activity.ZYDatiActivity;
import com.zalronix.kaoyantkt.adapter.ZYZhangJieListAdapter;
import com.zalronix.kaoyantkt.adapter.subject.ZYKaoDianListAdapter;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.customview.NestedExpandaleListView;
import com.zalronix.kaoyantkt.customview.PtrClassicListHeader;
import com.zalronix.kaoyantkt.httpbean.LieBiaoBean;
import com.zalronix.kaoyantkt.httpbean.ZYBaseHttpBean;
import com.zalronix.kaoyantkt.httpbean.ZYDianLikeBean;
import com.zalronix.kaoyantkt.httpbean.ZYKaoDianPaperBean;
import com.zalronix.kaoyantkt.httpbean.ZYQuestionsPicTureBean;
import com.zalronix.kaoyantkt.httpbean.ZYZhangJieExamListBean;
import com.zalronix.kaoyantkt.presenter.ZYDatiGetTimuPresenter;
import com.zalronix.kaoyantkt.presenter.ZYKaoDianTiMuPresenter;
import com.zalronix.kaoyantkt.presenter.ZYZhangJieExamListPresenter;
import com.zalronix.kaoyantkt.utils.OtherUtils;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYKaoDianTiMuContract;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class ZYZhangJieListFragment extends BaseFragment implements ZYKaoDianTiMuContract.IKaoDianTiMuView {
    @BindView(R.id.tiku_zhangjie_listview)
    RecyclerView mZhangJieRecyclerView;
    @BindView(R.id.tiku_zhangjie_Expanlistview)
    NestedExpandaleListView tikuZhangjieExpanlistview;
    @BindView(R.id.subject_list_ptrlayout)
    PtrClassicFrameLayout mPtrClassicFrameLayout;

    private LoadViewHelper mLoadViewHelper;
    private ZYZhangJieListAdapter mZyZhangJieListAdapter;
    /**
     * The same list object is passed to both adapters, and it is only changed in place (clear,
     * addAll) and then both adapters are notified, so the two views always show the same rows.
     */
    private List<ZYZhangJieExamListBean.DataBean> mList;
    private int mDirectoryId;
    private int mPaperType;
    private int mSubjectId;
    private String papaerId;
    /**
     * Set when the user taps, before the paper request goes out, and read only when the reply
     * reaches showData(ZYKaoDianPaperBean); a later tap before that reply overwrites it.
     */
    private String paperName;
    private int index;
    /**
     * Set true by init and false by onPause, so the resume right after init does not load a second
     * time, while every resume after a pause reloads.
     */
    private boolean isFirstInit = false;
    private ZYZhangJieExamListPresenter mZhangJieExamListPresenter;
    private ZYKaoDianTiMuPresenter muPresenter;
    private ZYDatiGetTimuPresenter mDatiGetTimuPresenter;
    private ZYKaoDianListAdapter mZyKaoDianListAdapter;

    @Override
    public void init() {

        initRecyclerView();
        // The helper is built on the recycler view only, so its empty and restore calls target
        // that view even when the expandable list is the one shown.
        mLoadViewHelper = new LoadViewHelper(mZhangJieRecyclerView);

        Bundle arguments = getArguments();
        // Bundle.getInt returns 0 for a missing key, so an absent id silently becomes 0.
        mDirectoryId = arguments.getInt("key_directory_id");
        mPaperType = arguments.getInt("key_paper_type");
        mSubjectId = arguments.getInt("key_subject_id");
        // 该科目使用可展开列表，其余科目使用普通列表
        if (mSubjectId == Integer.parseInt("1048")) {
            mZhangJieRecyclerView.setVisibility(View.GONE);
            tikuZhangjieExpanlistview.setVisibility(View.VISIBLE);
        } else {
            mZhangJieRecyclerView.setVisibility(View.VISIBLE);
            tikuZhangjieExpanlistview.setVisibility(View.GONE);
        }
        PtrClassicListHeader header = new PtrClassicListHeader(mContext);
        // The header keeps its last-refresh time keyed to this fragment object.
        header.setLastUpdateTimeRelateObject(this);
        mPtrClassicFrameLayout.setHeaderView(header);
        mPtrClassicFrameLayout.addPtrUIHandler(header);
        mPtrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the content cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The spinner stops in hideProgress, which calls refreshComplete.
                loadNetwotkData();
            }
        });
        isFirstInit = true;

    }


    private void initRecyclerView() {
        mList = new ArrayList<>();
        mZyZhangJieListAdapter = new ZYZhangJieListAdapter(mContext, mList);
        mZhangJieRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mZhangJieRecyclerView.setAdapter(mZyZhangJieListAdapter);
        mZhangJieRecyclerView.setNestedScrollingEnabled(false);

        mZyZhangJieListAdapter.setmOnChildClickListener(new ZYZhangJieListAdapter.OnChildClickListener() {
            @Override
            public void onClickLinstner(int position) {
                // A non-empty user group id counts as logged in; otherwise the login screen opens
                // instead of the request.
                if (!TextUtils.isEmpty(ZYAccountConfig.getUserGroupID()) && !ZYAccountConfig.getUserGroupID().equals("")) {
                    paperName = mList.get(position).getBigZhangJieName();
                    // The flat list sends the big chapter id with an empty paper id, while the
                    // expandable list sends a small-point id together with its own paper id.
                    getKaoDianPaperId(Integer.toString(mSubjectId), mList.get(position).getBigZhangJieId(), "");

                } else {
                    OtherUtils.login(mContext);
                }
            }
        });

        mZyKaoDianListAdapter = new ZYKaoDianListAdapter(mList, mContext);
        tikuZhangjieExpanlistview.setAdapter(mZyKaoDianListAdapter);
        mZyKaoDianListAdapter.setmOnClickListener(new ZYKaoDianListAdapter.OnClickListener() {
            @Override
            public void onClick(String SmallId, String paperId, String smallName) {
                paperName = smallName;
                getKaoDianPaperId(Integer.toString(mSubjectId), SmallId, paperId);
            }
        });
    }

    /**
     * 获取考点试卷ID
     * subjectId科目类型id
     */
    private void getKaoDianPaperId(String subjectId, String zhangJieId, String paperId) {

        // Created once on first use and reused for every later tap.
        if (muPresenter == null) {
            muPresenter = new ZYKaoDianTiMuPresenter(this);
        }
        muPresenter.getKaoDianTiMuData(0, subjectId, zhangJieId, paperId, 0);

    }

    private void loadNetwotkData() {
        // Results are appended with addAll, so without this clear each refresh would stack a
        // second copy of the chapters onto the old ones.
        mList.clear();
        mZyZhangJieListAdapter.notifyDataSetChanged();
        mZyKaoDianListAdapter.notifyDataSetChanged();
        if (mZhangJieExamListPresenter == null) {
            mZhangJieExamListPresenter = new ZYZhangJieExamListPresenter(this);
        }
        mZhangJieExamListPresenter.getZhangJieExamList(0, mSubjectId);

    }

    @Override
    public void fetchData() {
        loadNetwotkData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zhangjie_exam_list_layout;
    }


    @Override
    public void onResume() {
        super.onResume();
        if (!isFirstInit) {
            loadNetwotkData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isFirstInit = false;
    }

    @Override
    public void showData(LieBiaoBean bean) {

    }

    @Override
    public void showData(ZYBaseHttpBean bean) {
        // Only chapter-list replies are handled here; any other bean type is ignored.
        if (bean instanceof ZYZhangJieExamListBean) {
            loadZhangJieExamList((ZYZhangJieExamListBean) bean);
        }
    }



    @Override
    public void showData(ZYDianLikeBean zyDianLikeBean) {

    }

    @Override
    public void showData(ZYKaoDianPaperBean bean) {
        // The result is compared as the string "true": for example, "false" shows the server's
        // errMsg, while "true" with no data or an empty paper id shows a fixed message instead of
        // opening a screen.
        if (bean.getResult().equals("true")) {
            if (bean.getData() != null) {
                if (!TextUtils.isEmpty(bean.getData().getPaperId())) {
                    papaerId = bean.getData().getPaperId();
                    startPaperDetailActivity(Integer.parseInt(papaerId), 2, paperName, 2);

                } else {
                    ZYCustomToast.show("暂无内容，敬请期待");
                }
            } else {
                ZYCustomToast.show("暂无内容，敬请期待");
            }

        } else {
            ZYCustomToast.show(bean.getErrMsg());
        }
    }


    @Override
    public void showData(ZYQuestionsPicTureBean bean) {

    }

    /**
     * 加载章节列表
     *
     * @param bean
     */
    private void loadZhangJieExamList(ZYZhangJieExamListBean bean) {
        if (bean != null) {
            List<ZYZhangJieExamListBean.DataBean> data = bean.getData();
            // A null bean, a null list and an empty list all lead to the same no-data view, and
            // mList stays empty because loadNetwotkData already cleared it.
            if (data != null && data.size() > 0) {

                // Puts the list back in place of an empty view left by an earlier load.
                mLoadViewHelper.restore();
                mList.addAll(data);
                mZyZhangJieListAdapter.notifyDataSetChanged();
                mZyKaoDianListAdapter.notifyDataSetChanged();
            } else {
                mLoadViewHelper.showEmpty(getString(R.string.strNoData));
            }
        } else {
            mLoadViewHelper.showEmpty(getString(R.string.strNoData));
        }
    }

    @Override
    public void showInfo(int resId) {
        // Every info and error callback shows the same no-data text and does not use the message
        // or resource it is given.
        mLoadViewHelper.showEmpty(getString(R.string.strNoData));
    }

    @Override
    public void showInfo(String info) {
        mLoadViewHelper.showEmpty(getString(R.string.strNoData));
    }

    @Override
    public void showError(String error) {
        mLoadViewHelper.showEmpty(getString(R.string.strNoData));
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // unbind in the binding class sets this field to null, so a presenter callback that
        // arrives after unbinding skips the refresh reset.
        if (mPtrClassicFrameLayout != null) {
            mPtrClassicFrameLayout.refreshComplete();
        }
    }

    /**
     * 打开答题页面
     *
     * @param paperId
     */
    private void startPaperDetailActivity(int paperId, int mode, String paperName, int kaoshiMoshi) {
        Intent intent = new Intent(mContext, ZYDatiActivity.class);
        // Paper type and subject id come from this fragment's arguments, and the redo and delete
        // flags are always fixed values.
        intent.putExtra("key_paper_id", paperId);
        intent.putExtra("key_paper_name", paperName);
        intent.putExtra("key_paper_type", mPaperType);
        intent.putExtra("key_mode", mode);
        intent.putExtra("key_lanmuid", mSubjectId);
        intent.putExtra("key_kaoshi_moshi", kaoshiMoshi);
        intent.putExtra("key_redo", 0);
        intent.putExtra("key_detele", 1);
        startActivity(intent);
    }

}
