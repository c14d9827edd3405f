/*
 * Lists the past exam papers of one type. init creates the load-state helper, the shared mList,
 * the presenter and the adapter, and requests the list at once using the subject, type and fourID
 * arguments. The presenter replies through showData(ZYPastExamPapersListBean), which either fills
 * mList in place and shows the refresh layout, or hides it and shows an empty message or the
 * server's error text. The other showData overloads do nothing.
 */
package com.zalronix.kaoyantkt.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.adapter.ZYPastExamPapersItemAdapter;
import com.zalronix.kaoyantkt.httpbean.ZYPastExamPapersListBean;
import com.zalronix.kaoyantkt.httpbean.ZYPastExamPapersTitlesBean;
import com.zalronix.kaoyantkt.presenter.ZYPastExamPapersPresenter;
import com.zalronix.kaoyantkt.utils.PtrClassicRefreshLayout;
import com.zalronix.kaoyantkt.utils.WrapContentLinearLayoutManager;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYPastExamPapersContract;

import java.util.ArrayList;
import java.util.List;

public class ZYPastExamPapersItemFragment extends BaseFragment implements ZYPastExamPapersContract.IPastExamPapersView {


    @BindView(R.id.lowclass_listview)
    RecyclerView lowclassListview;
    @BindView(R.id.fragment_consultation_ptr)
    PtrClassicRefreshLayout fragmentConsultationPtr;
    private List<ZYPastExamPapersListBean.DataBean> mList;
    private ZYPastExamPapersItemAdapter zyPastExamPapersItemAdapter;
    private LoadViewHelper helper;
    private ZYPastExamPapersPresenter zyPastExamPapersPresenter;

    /**
     * The getters below read these arguments with no null check, so the fragment has to be created
     * through this method.
     */
    public static ZYPastExamPapersItemFragment getInstance(String subjectType, String type, String fourId) {
        Bundle bundle = new Bundle();
        ZYPastExamPapersItemFragment zyPastExamPapersItemFragment = new ZYPastExamPapersItemFragment();
        bundle.putString("SubjectType", subjectType);
        bundle.putString("key", type);
        bundle.putString("fourID", fourId);
        zyPastExamPapersItemFragment.setArguments(bundle);
        return zyPastExamPapersItemFragment;
    }

    private String getType() {
        return getArguments().getString("key");
    }

    private String getSubjectType() {
        return getArguments().getString("SubjectType");
    }

    private String getfourID() {
        return getArguments().getString("fourID");
    }

    @Override
    public int getLayoutId() {
        return R.layout.public_ptr_recyclerview_layout;
    }

    @Override
    public void init() {
        // The helper is built around the refresh layout; showData calls restore or showEmpty on
        // it.
        helper = new LoadViewHelper(fragmentConsultationPtr);
        mList = new ArrayList<>();
        zyPastExamPapersPresenter = new ZYPastExamPapersPresenter(this);
        // showData calls notifyDataSetChanged on the adapter created below, so the reply must
        // arrive after init finishes.
        zyPastExamPapersPresenter.getPastExamPapersListData(getSubjectType(), getType(), getfourID(), 0);

        // type must be a decimal integer string, e.g. "2" gives 2; any other text makes
        // Integer.parseInt throw NumberFormatException.
        zyPastExamPapersItemAdapter = new ZYPastExamPapersItemAdapter(getActivity(), mList, Integer.parseInt(getType()));
        lowclassListview.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        lowclassListview.setAdapter(zyPastExamPapersItemAdapter);
    }

    @Override
    public void showData(Object o) {

    }

    @Override
    public void showData(Object o, Object o2) {

    }

    @Override
    public void showData(ZYPastExamPapersTitlesBean zyPastExamPapersTitlesBean) {

    }


    @Override
    public void showData(ZYPastExamPapersListBean zyPastExamPapersListBean) {
        // Three outcomes: non-empty data fills the list, an empty list shows "暂无数据", and null data
        // or a result other than "true" shows the server's errMsg.
        if (zyPastExamPapersListBean.getResult().equals("true")) {
            if (zyPastExamPapersListBean.getData() != null) {
                if (zyPastExamPapersListBean.getData() != null && zyPastExamPapersListBean.getData().size() > 0) {
                    List<ZYPastExamPapersListBean.DataBean> dataList = zyPastExamPapersListBean.getData();
                    // Replaces the contents in place, so the adapter's reference stays valid.
                    mList.clear();
                    mList.addAll(dataList);
                    zyPastExamPapersItemAdapter.notifyDataSetChanged();
                    // restore brings back the normal content after an earlier showEmpty.
                    helper.restore();
                    fragmentConsultationPtr.setVisibility(View.VISIBLE);
                } else {
                    helper.showEmpty("暂无数据");
                    fragmentConsultationPtr.setVisibility(View.GONE);
                }
            } else {
                ZYCustomToast.show(zyPastExamPapersListBean.getErrMsg());
                fragmentConsultationPtr.setVisibility(View.GONE);
            }
        } else {
            // On failure the empty message and the error toast are both shown.
            helper.showEmpty("暂无数据");
            ZYCustomToast.show(zyPastExamPapersListBean.getErrMsg());
            fragmentConsultationPtr.setVisibility(View.GONE);
        }
    }
}
