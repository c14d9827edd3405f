/*
 * Shows the daily-practice list: on start it asks a presenter for the data, and the contract
 * callback showData(DayPracticeBean) either fills a vertical RecyclerView or shows an empty state.
 * Tapping a row opens a web view with that row's content URL and the fixed title "每日一练"; the back
 * arrow closes the screen. The LoadViewHelper wraps the pull-to-refresh layout and switches
 * between the list and an empty message.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.adapter.DayPracticeAdapter;
import com.zalronix.kaoyantkt.httpbean.DayPracticeBean;
import com.zalronix.kaoyantkt.presenter.DayPracticePresenter;
import com.zalronix.kaoyantkt.utils.PtrClassicRefreshLayout;
import com.zalronix.kaoyantkt.utils.WrapContentLinearLayoutManager;
import com.zalronix.kaoyantkt.view.DayPracticeContract;

public class DayPracticeActivity extends BaseActivity implements DayPracticeContract.IDayPracticeView {

    @BindView(R.id.top_title_back)
    ImageView topTitleBack;
    @BindView(R.id.rela_bar)
    RelativeLayout relaBar;
    @BindView(R.id.lowclass_listview)
    RecyclerView lowclassListview;
    @BindView(R.id.fragment_consultation_ptr)
    PtrClassicRefreshLayout fragmentConsultationPtr;

    /**
     * Wraps fragmentConsultationPtr; init must create it before any showData call, because both
     * branches of showData use it.
     */
    private LoadViewHelper helper;

    @Override
    public int getLayoutID() {
        return R.layout.activity_day_practice;
    }

    @Override
    public void init() {
        helper = new LoadViewHelper(fragmentConsultationPtr);
        DayPracticePresenter dayPracticePresenter = new DayPracticePresenter(this);
        dayPracticePresenter.getDayPracticeData();
    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void showData(Object data, Object data2) {

    }

    @Override
    public void showData(DayPracticeBean dayPracticeBean) {
        // A null list and an empty list both take the empty branch; a list of three items takes
        // the first branch and shows three rows.
        if (dayPracticeBean.getData() != null && dayPracticeBean.getData().size() > 0) {
            // Restores the wrapped layout in case an earlier call had switched it to the empty
            // view.
            helper.restore();
            fragmentConsultationPtr.setVisibility(View.VISIBLE);
            final DayPracticeAdapter adapter = new DayPracticeAdapter(this, dayPracticeBean.getData());
            lowclassListview.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            lowclassListview.setAdapter(adapter);
            adapter.setmOnClickListenern(new DayPracticeAdapter.OnClickListener() {
                @Override
                public void OnClicl(int position) {
                    Intent localIntent = new Intent(DayPracticeActivity.this, ZYWebViewActivity.class);
                    localIntent.putExtra("title", "每日一练");
                    // The position indexes the same list the adapter was built from, so tapping
                    // row 2 opens the URL of getData().get(2).
                    localIntent.putExtra("url", dayPracticeBean.getData().get(position).getContentUrl());
                    startActivity(localIntent);
                }
            });
        } else {
            helper.showEmpty("暂无数据");
            fragmentConsultationPtr.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.top_title_back)
    public void onClick() {
        finish();
    }
}
