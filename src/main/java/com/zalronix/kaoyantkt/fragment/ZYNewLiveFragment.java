/*
 * Lists live classes for one class id and, when a row is tapped, compares the current time with
 * that class's start and end times. Inside the window it opens ZYSeedingActivity with the room
 * details, after the end it toasts that the live class has ended, and otherwise it toasts that it
 * has not started. fetchData sends a request only when ZYAccountConfig reports a login, and the
 * presenter's reply arrives in showData(ZYNewLiveBean). That method either shows the empty
 * placeholder or refills the list shared with the adapter.
 */
package com.zalronix.kaoyantkt.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.activity.ZYSeedingActivity;
import com.zalronix.kaoyantkt.adapter.ZYNewLiveAdapter;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.customview.PtrClassicListHeader;
import com.zalronix.kaoyantkt.httpbean.ZYNewLiveBean;
import com.zalronix.kaoyantkt.presenter.ZYNewLivePresenter;
import com.zalronix.kaoyantkt.utils.WrapContentLinearLayoutManager;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYNewLiveContract;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ZYNewLiveFragment extends BaseFragment implements ZYNewLiveContract.INewLiveView {

    @BindView(R.id.live_Course)
    LinearLayout liveCourse;

    @BindView(R.id.pub_pullfresh)
    PtrClassicFrameLayout livePullfresh;

    @BindView(R.id.live_listview)
    RecyclerView liveListview;

    private List<ZYNewLiveBean.DataBean> dataBeans;

    private ZYNewLiveAdapter zyNewLiveAdapter;

    private ZYNewLivePresenter zyNewLivePresenter;

    public static ZYNewLiveFragment getInstance(int classId) {
        Bundle mBundle = new Bundle();
        ZYNewLiveFragment zyNewLiveFragment = new ZYNewLiveFragment();
        mBundle.putInt("ClassId", classId);
        zyNewLiveFragment.setArguments(mBundle);
        return zyNewLiveFragment;
    }

    /**
     * Without an arguments bundle the class id falls back to 0, and 0 is still passed to the
     * presenter.
     */
    private int getClassId() {
        if (getArguments() != null) {
            return getArguments().getInt("ClassId");
        }
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_live_item;
    }

    @Override
    public void init() {
        // The adapter keeps this list, so showData must refill it in place for the rows to change.
        dataBeans = new ArrayList<>();

        zyNewLiveAdapter = new ZYNewLiveAdapter(getActivity(), dataBeans);
        liveListview.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        liveListview.setAdapter(zyNewLiveAdapter);
        zyNewLiveAdapter.setmOnClickListenern((position) -> {
            // The times must match this pattern exactly; parsing uses the device's default time
            // zone.
            DateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date currentTime = new Date();
            Date startTime = null;
            Date endTime = null;
            try {
                // A ParseException aborts the tap with no toast or screen change; a null start or
                // end time throws NullPointerException instead.
                startTime = dateformat.parse(dataBeans.get(position).getStartTime().trim());
                endTime = dateformat.parse(dataBeans.get(position).getEndTime().toString().trim());
            } catch (ParseException e) {
                e.printStackTrace();
                return;
            }
            // Both comparisons are strict. Example: one hour after start and one hour before end
            // opens the room, two hours after the end gives the ended toast. A tap at exactly the
            // start or the end millisecond falls to the not-started branch.
            if (currentTime.getTime() - startTime.getTime() > 0 && endTime.getTime() - currentTime.getTime() > 0) {
                Intent zybdIntent = new Intent(mContext, ZYSeedingActivity.class);
                zybdIntent.putExtra("ServiceType", dataBeans.get(position).getServiceType());
                // A missing user name is replaced by a fixed nickname string, so the NickName
                // extra is always present.
                if (dataBeans.get(position).getUserName() != null) {
                    zybdIntent.putExtra("NickName", dataBeans.get(position).getUserName());
                } else {
                    zybdIntent.putExtra("NickName", "123456789");
                }
                zybdIntent.putExtra("Num", dataBeans.get(position).getNum());
                zybdIntent.putExtra("JoinPwd", dataBeans.get(position).getCode());
                zybdIntent.putExtra("Domain", dataBeans.get(position).getDomain());
                zybdIntent.putExtra("LiveClassName", dataBeans.get(position).getLiveClaaName());
                mContext.startActivity(zybdIntent);
            } else if (currentTime.getTime() - endTime.getTime() > 0) {
                ZYCustomToast.show("直播已结束");
            } else {
                ZYCustomToast.show("直播尚未开始");
            }
        });

        // The presenter is created before the refresh handler is installed, so a pull's fetchData
        // always finds it.
        zyNewLivePresenter = new ZYNewLivePresenter(this);

        PtrClassicListHeader readHeader = new PtrClassicListHeader(mContext);
        readHeader.setLastUpdateTimeRelateObject(this);
        livePullfresh.setHeaderView(readHeader);
        livePullfresh.addPtrUIHandler(readHeader);
        livePullfresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content,
                                             View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame,
                        content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The refresh header is closed before the request starts; results come back later
                // through showData.
                livePullfresh.refreshComplete();
                fetchData();
            }
        });


    }

    @Override
    public void showData(Object t) {

    }

    @Override
    public void showData(ZYNewLiveBean result) {
        // Only the exact string "true" counts as success; other results toast the error message
        // and keep the current rows.
        if (TextUtils.equals(result.getResult(), "true")) {
            // An empty result swaps in the placeholder and hides the list without clearing
            // dataBeans.
            if (result.getData().size() == 0) {
                liveCourse.setVisibility(View.VISIBLE);
                livePullfresh.setVisibility(View.GONE);
            } else {
                liveCourse.setVisibility(View.GONE);
                livePullfresh.setVisibility(View.VISIBLE);
                dataBeans.clear();
                dataBeans.addAll(result.getData());
                zyNewLiveAdapter.notifyDataSetChanged();
            }
        } else {
            ZYCustomToast.show(result.getErrMsg());
        }
    }

    @Override
    public void showData(Object t, Object t1) {

    }

    @Override
    public void showHuifangData(ZYNewLiveBean result) {

    }

    @Override
    public void fetchData() {
        // When not logged in nothing is requested and neither the list nor the placeholder
        // changes.
        if (ZYAccountConfig.isLogin()) {
            zyNewLivePresenter.getNewLiveData(getClassId());
        }
    }
}
