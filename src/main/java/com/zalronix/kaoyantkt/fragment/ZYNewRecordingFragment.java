/*
 * Shows the recorded lessons of one class in a pull-to-refresh list. init builds the adapter over
 * the shared dataBeans list, a click handler that opens ZYPlayActivity for the tapped lesson, the
 * presenter and the refresh header. fetchData asks the presenter for the class's lessons, and the
 * reply comes back through showData(ZYNewRecordingBean). init must run before fetchData or a pull,
 * because it creates the presenter and list they use.
 */
package com.zalronix.kaoyantkt.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.activity.ZYPlayActivity;
import com.zalronix.kaoyantkt.adapter.ZYNewRecordingAdapter;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.customview.PtrClassicListHeader;
import com.zalronix.kaoyantkt.httpbean.ZYNewRecordingBean;
import com.zalronix.kaoyantkt.presenter.ZYNewRecordingPresenter;
import com.zalronix.kaoyantkt.utils.WrapContentLinearLayoutManager;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYNewRecordingContract;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：全新录播Fragment
 */
public class ZYNewRecordingFragment extends BaseFragment implements ZYNewRecordingContract.INewRecordingView {
    @BindView(R.id.TextView)
    TextView TextView;
    /**
     * Empty-state panel, shown in place of the list when the server returns zero lessons.
     */
    @BindView(R.id.live_Course)
    LinearLayout liveCourse;
    @BindView(R.id.live_listview)
    RecyclerView liveListview;
    @BindView(R.id.pub_pullfresh)
    PtrClassicFrameLayout pubPullfresh;
    private ZYNewRecordingAdapter zyNewRecordingAdapter;
    /**
     * The adapter holds this same list object, so showData changes its contents in place and click
     * positions index straight into it.
     */
    private List<ZYNewRecordingBean.DataBean> dataBeans;
    private ZYNewRecordingPresenter zyNewRecordingPresenter;

    /**
     * Stores classId and className as arguments, so they are restored with the fragment;
     * getClassId and getClassName read them back.
     */
    public static ZYNewRecordingFragment getInstance(int classId, String className) {
        Bundle bundle = new Bundle();
        ZYNewRecordingFragment zyNewRecordingFragment = new ZYNewRecordingFragment();
        bundle.putInt("ClassId", classId);
        bundle.putString("ClassName", className);
        zyNewRecordingFragment.setArguments(bundle);
        return zyNewRecordingFragment;
    }

    private int getClassId() {
        if (getArguments() != null) {
            return getArguments().getInt("ClassId");
        } else {
            return 0;
        }
    }

    /**
     * Returns an empty string only when there are no arguments; Bundle.getString still returns
     * null if the key itself is absent.
     */
    private String getClassName() {
        if (getArguments() != null) {
            return getArguments().getString("ClassName");
        } else {
            return "";
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_live_item;
    }

    @Override
    public void init() {
        dataBeans = new ArrayList<>();
        zyNewRecordingAdapter = new ZYNewRecordingAdapter(getActivity(), dataBeans);
        liveListview.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        liveListview.setAdapter(zyNewRecordingAdapter);
        zyNewRecordingAdapter.setmOnClickListenern(new ZYNewRecordingAdapter.OnClickListener() {
            @Override
            public void OnClicl(int position) {
                Intent intent = new Intent(getContext(), ZYPlayActivity.class);
                // position comes from the adapter, so it matches dataBeans only while both hold
                // the same ordering.
                intent.putExtra("LessonId", dataBeans.get(position).getLessonId());
                intent.putExtra("ClassName", getClassName());
                startActivity(intent);
            }
        });
        zyNewRecordingPresenter = new ZYNewRecordingPresenter(this);


        final PtrClassicListHeader pullHeader = new PtrClassicListHeader(mContext);
        pullHeader.setLastUpdateTimeRelateObject(this);
        pubPullfresh.setHeaderView(pullHeader);
        pubPullfresh.addPtrUIHandler(pullHeader);
        pubPullfresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh may start only when the content cannot scroll further up, the
                // library's default test.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The indicator is closed at once rather than when data arrives; the new request's
                // result shows up later through showData.
                pubPullfresh.refreshComplete();
                fetchData();
            }
        });
    }

    @Override
    public void fetchData() {
        // When not logged in, no request is sent and whatever the list holds stays on screen.
        if (ZYAccountConfig.isLogin()) {
            zyNewRecordingPresenter.getNewRecordingData(getClassId());
        }

    }


    @Override
    public void showData(Object o) {

    }

    @Override
    public void showData(Object o, Object o2) {

    }

    @Override
    public void showData(ZYNewRecordingBean zyNewRecordingBean) {
        // result must be the exact string "true"; TextUtils.equals accepts a null result, which
        // takes the error branch and toasts getErrMsg.
        if (TextUtils.equals(zyNewRecordingBean.getResult(), "true")) {
            // With zero lessons, the panel replaces the list, and dataBeans keeps its earlier
            // contents.
            if (zyNewRecordingBean.getData().size() == 0) {
                liveCourse.setVisibility(View.VISIBLE);
                pubPullfresh.setVisibility(View.GONE);
            } else {
                liveCourse.setVisibility(View.GONE);
                pubPullfresh.setVisibility(View.VISIBLE);
                // Clear then addAll swaps the rows without replacing the list object the adapter
                // holds.
                dataBeans.clear();
                dataBeans.addAll(zyNewRecordingBean.getData());
                zyNewRecordingAdapter.notifyDataSetChanged();
            }
        } else {
            ZYCustomToast.show(zyNewRecordingBean.getErrMsg());
        }
    }
}
