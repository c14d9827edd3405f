/*
 * Shows the empty-course panel of the live-list layout for a package. init shows liveCourse and
 * hides the refresh layout, and nothing else in this class changes views. getInstance stores
 * PackageId, and getPackageId reads it back as 0 when there are no arguments.
 */
package com.zalronix.kaoyantkt.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.adapter.ZYNewLiveAdapter;
import com.zalronix.kaoyantkt.httpbean.ZYNewLiveBean;
import com.zalronix.kaoyantkt.presenter.ZYNewLivePresenter;
import com.zalronix.kaoyantkt.view.ZYNewLiveContract;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.List;

/**
 * 新的直播课 回放录播
 */
public class ZYPlayBackFragment extends BaseFragment implements ZYNewLiveContract.INewLiveView {
    @BindView(R.id.live_Course)
    LinearLayout liveCourse;
    @BindView(R.id.live_listview)
    RecyclerView liveListview;
    @BindView(R.id.pub_pullfresh)
    PtrClassicFrameLayout pubPullfresh;
    private List<ZYNewLiveBean.DataBean> dataBeans;
    private ZYNewLiveAdapter zyNewLiveAdapter;
    private ZYNewLivePresenter zyNewLivePresenter;


    /**
     * The id is kept in the arguments, so it is restored with the fragment.
     */
    public static ZYPlayBackFragment getInstance(int packageId) {
        Bundle bundle = new Bundle();
        ZYPlayBackFragment zyPlayBackFragment = new ZYPlayBackFragment();
        bundle.putInt("PackageId", packageId);
        zyPlayBackFragment.setArguments(bundle);
        return zyPlayBackFragment;
    }

    private int getPackageId() {
        if (getArguments() != null) {
            return getArguments().getInt("PackageId");
        } else {
            return 0;
        }
    }

    @Override
    public void init() {
        // Panel visible and list hidden, the same state ZYNewRecordingFragment uses for an empty
        // result.
        liveCourse.setVisibility(View.VISIBLE);
        pubPullfresh.setVisibility(View.GONE);
    }

    @Override
    public void fetchData() {
    }


    @Override
    public void showData(ZYNewLiveBean zyNewLiveBean) {

    }


    @Override
    public void showData(Object o) {

    }

    @Override
    public void showData(Object o, Object o2) {

    }

    @Override
    public void showHuifangData(ZYNewLiveBean zyNewLiveBean) {

    }

    @Override
    public int getLayoutId() {
        // Uses the same layout as ZYNewRecordingFragment, which is why the same three ids are
        // bound here.
        return R.layout.fragment_new_live_item;
    }
}
