/*
 * Lists the sub-items of one professional question group, handed in through the fragment
 * arguments, and opens the past-paper screen for the item tapped. The list is stored once at
 * creation and read back in init() to build the adapter. The tapped item's name is the only value
 * taken from the row, and it is sent as "type" next to fixed extras.
 */
package com.zalronix.kaoyantkt.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.activity.ZYPastNewExamTwoPaperActivity;
import com.zalronix.kaoyantkt.adapter.ProfessionalQuestionItemAdapter;
import com.zalronix.kaoyantkt.httpbean.ProfessionalQuestionBean;
import com.zalronix.kaoyantkt.utils.PtrClassicRefreshLayout;
import com.zalronix.kaoyantkt.utils.WrapContentLinearLayoutManager;

import java.io.Serializable;
import java.util.List;

public class ProfessionalQuestionItemFragment extends BaseFragment {

    @BindView(R.id.lowclass_listview)
    RecyclerView lowclassListview;
    @BindView(R.id.fragment_consultation_ptr)
    PtrClassicRefreshLayout fragmentConsultationPtr;


    /**
     * The cast to Serializable succeeds only when the given list's class implements it, as
     * ArrayList does; otherwise it throws ClassCastException here.
     */
    public static ProfessionalQuestionItemFragment getInstance(List<ProfessionalQuestionBean.DataBean.SubBean> subBeans) {
        Bundle args = new Bundle();
        ProfessionalQuestionItemFragment fragment = new ProfessionalQuestionItemFragment();
        args.putSerializable("subList", (Serializable) subBeans);
        fragment.setArguments(args);
        return fragment;
    }

    private List<ProfessionalQuestionBean.DataBean.SubBean> getSubList() {
        // An unchecked cast back to the list type that getInstance stored under "subList".
        return (List<ProfessionalQuestionBean.DataBean.SubBean>) getArguments().getSerializable("subList");
    }

    @Override
    public int getLayoutId() {
        return R.layout.public_ptr_recyclerview_layout;

    }

    @Override
    public void init() {

        ProfessionalQuestionItemAdapter adapter = new ProfessionalQuestionItemAdapter(getActivity(), getSubList());
        lowclassListview.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        lowclassListview.setAdapter(adapter);
        adapter.setmOnClickListenern(new ProfessionalQuestionItemAdapter.OnClickListener() {
            @Override
            public void OnClicl(String name) {
                Intent intent = new Intent(getActivity(), ZYPastNewExamTwoPaperActivity.class);
                intent.putExtra("SubjectType", "0");
                intent.putExtra("fourID", "0");
                intent.putExtra("type", name);
                intent.putExtra("PaperType", 3);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void showData(Object data1, Object data2) {

    }
}
