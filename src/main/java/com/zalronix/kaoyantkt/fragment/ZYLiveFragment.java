package com.zalronix.kaoyantkt.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.activity.ZYLivePlaybackActivity;
import com.zalronix.kaoyantkt.adapter.ZYMyLiveAdapter;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.customview.PtrClassicListHeader;
import com.zalronix.kaoyantkt.httpbean.ZYMyLiveClassBean;
import com.zalronix.kaoyantkt.presenter.ZYMyLivePresenter;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYMyLiveContract;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class ZYLiveFragment extends BaseFragment implements ZYMyLiveContract.IMyLiveView {

    @BindView(R.id.live_tioimage)
    ImageView liveTioimage;
    @BindView(R.id.live_listview)
    RecyclerView liveListview;
    @BindView(R.id.Course)
    TextView Course;
    @BindView(R.id.live_Course)
    LinearLayout liveCourse;
    @BindView(R.id.live_pullfresh)
    PtrClassicFrameLayout livePullfresh;
    /**
     * Created once in init and afterwards only cleared and refilled, so the reference handed to
     * the adapter stays the one being updated.
     */
    private List<ZYMyLiveClassBean.DataBean> dataBeans;
    /**
     * Holds "1" until fetchData runs while logged in and reads the argument; the playback click
     * sends whatever value is current at that moment.
     */
    private String directory="1";
    private ZYMyLiveAdapter  zyMyLiveAdapter;
    private ZYMyLivePresenter zyMyLivePresenter;


    @Override
    public void init() {
        dataBeans = new ArrayList<>();
        zyMyLiveAdapter = new ZYMyLiveAdapter(getContext() ,dataBeans);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        liveListview.setLayoutManager(manager);
        liveListview.setAdapter(zyMyLiveAdapter);
        zyMyLivePresenter = new ZYMyLivePresenter(this);

        // The empty panel shows and the list stays hidden until showData gets a successful,
        // non-empty result.
        liveCourse.setVisibility(View.VISIBLE);
        livePullfresh.setVisibility(View.GONE);
        PtrClassicListHeader header = new PtrClassicListHeader(mContext);
        header.setLastUpdateTimeRelateObject(this);
        livePullfresh.setHeaderView(header);
        livePullfresh.addPtrUIHandler(header);
        livePullfresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return  PtrDefaultHandler.checkContentCanBePulledDown(frame, content,
                        header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // refreshComplete runs before the fetch, so the header closes at once instead of
                // waiting for the response.
                livePullfresh.refreshComplete();
                fetchData();
            }
        });
    }

    @Override
    public void showData(ZYMyLiveClassBean bean) {
        // Success is the exact string "true"; any other result shows errMsg as a toast and leaves
        // the current views unchanged.
        if (bean.getResult().equals("true")){
            // An empty successful result shows the empty panel but keeps the old dataBeans and
            // adapter contents.
            if (bean.getData().size() == 0){
                liveCourse.setVisibility(View.VISIBLE);
                livePullfresh.setVisibility(View.GONE);
            }else {
                liveCourse.setVisibility(View.GONE);
                livePullfresh.setVisibility(View.VISIBLE);
                dataBeans.clear();
                dataBeans.addAll(bean.getData());
                zyMyLiveAdapter.notifyDataSetChanged();
            }
        }else{
            ZYCustomToast.show(bean.getErrMsg());
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_live;
    }

    @OnClick({R.id.live_tioimage, R.id.Course})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.live_tioimage:

                Intent intent = new Intent(getContext(), ZYLivePlaybackActivity.class);
                intent.putExtra("key_directory_id",directory);
                startActivity(intent);

                break;
            case R.id.Course:
                // Finishes the whole host activity, not only this fragment.
                mContext.finish();
                break;
        }
    }

    @Override
    public void fetchData() {
        if (ZYAccountConfig.isLogin()){
           // Needs arguments that hold key_directory_id; when logged out, nothing is requested and
           // directory keeps its previous value.
           directory = getArguments().getString("key_directory_id");

            zyMyLivePresenter.getMyLivePresenter(directory);
        }

    }
}
