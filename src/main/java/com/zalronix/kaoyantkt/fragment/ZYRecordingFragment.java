/*
 * Shows the user's recorded courses as an expandable list grouped by subject, loaded through
 * ZYRecordingPresenter for a directory id read from the fragment arguments. init wires up several
 * pieces: the adapter over the shared mList, the child click that opens ZYPlayActivity, the text
 * that closes the screen, and the pull-to-refresh header. fetchData asks the presenter for data,
 * and the presenter answers through showData. showData either refills the list or shows the empty
 * panel. Nothing is requested unless the user is logged in.
 */
package com.zalronix.kaoyantkt.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.activity.ZYPlayActivity;
import com.zalronix.kaoyantkt.adapter.ZYSimpleExpandableListViewAdapter;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.customview.PtrClassicListHeader;
import com.zalronix.kaoyantkt.httpbean.ZYRecordingBean;
import com.zalronix.kaoyantkt.presenter.ZYRecordingPresenter;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYRecordingContract;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class ZYRecordingFragment extends BaseFragment implements ZYRecordingContract.IRecordingView {
    @BindView(R.id.login_text)
    TextView login_text;
    @BindView(R.id.recording_expand)
    ExpandableListView recordingExpand;
    @BindView(R.id.recording_pullfresh)
    PtrClassicFrameLayout recordingPullfresh;
    @BindView(R.id.my_recording_xuanke)
    LinearLayout myRecordingXuanke;
    private ZYRecordingPresenter zyRecordingPresenter;
    /**
     * The same instance is handed to the adapter, so showData refills it in place and only needs
     * notifyDataSetChanged; assigning a new list here would leave the adapter showing the old
     * rows.
     */
    private List<ZYRecordingBean.DataBean> mList;
    private ZYSimpleExpandableListViewAdapter zySimpleExpandableListViewAdapter;
    /**
     * Holds "1" until fetchData reads the argument, so a child click before any logged-in fetch
     * passes "1" to the player.
     */
    private String directory = "1";

    @Override
    public void init() {
        mList = new ArrayList<>();
        zySimpleExpandableListViewAdapter = new ZYSimpleExpandableListViewAdapter(mList, getContext());
        recordingExpand.setAdapter(zySimpleExpandableListViewAdapter);
        recordingExpand.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPos, int childPos,
                                        long l) {
                // groupPos indexes mList (one entry per subject) and childPos indexes that
                // subject's getMyKeChengList1; both ids go to the player as strings, not ints.
                String subjectId = Integer.toString(mList.get(groupPos).getSubjectID());
                String classTypeId = Integer.toString(mList.get(groupPos)
                        .getMyKeChengList1().get(childPos).getClassTypeId());
                Intent intent = new Intent(getContext(), ZYPlayActivity.class);
                intent.putExtra("subjectID", subjectId);
                intent.putExtra("classTypeId", classTypeId);
                intent.putExtra("subj",
                        mList.get(groupPos).getMyKeChengList1().get(childPos).getClassTypeName());
                intent.putExtra("key_directory_id", directory);
                startActivity(intent);
                // Returning false reports the click as not handled by this listener.
                return false;
            }
        });
        zyRecordingPresenter = new ZYRecordingPresenter(this);
        login_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mContext is used as the hosting Activity here, so tapping this text closes the
                // whole screen.
                mContext.finish();
            }
        });
        PtrClassicListHeader header = new PtrClassicListHeader(mContext);
        header.setLastUpdateTimeRelateObject(this);
        recordingPullfresh.setHeaderView(header);
        recordingPullfresh.addPtrUIHandler(header);
        recordingPullfresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // refreshComplete runs before fetchData, so the header retracts at once and does
                // not wait for the response.
                recordingPullfresh.refreshComplete();
                fetchData();
            }
        });
    }

    @Override
    public void showData(ZYRecordingBean recordingBean) {
        // Only the exact string "true" counts as success; any other result shows errMsg in a toast
        // and leaves the list and visibility unchanged.
        if (recordingBean.getResult().equals("true")) {
            // Empty data hides the refresh layout and shows myRecordingXuanke; mList keeps
            // whatever rows it had before.
            if (recordingBean.getData().size() == 0) {
                myRecordingXuanke.setVisibility(View.VISIBLE);
                recordingPullfresh.setVisibility(View.GONE);
            } else {
                // Non-empty data reverses the visibility and replaces every row with the new data.
                myRecordingXuanke.setVisibility(View.GONE);
                recordingPullfresh.setVisibility(View.VISIBLE);
                mList.clear();
                mList.addAll(recordingBean.getData());
                zySimpleExpandableListViewAdapter.notifyDataSetChanged();
            }
        } else {
            ZYCustomToast.show(recordingBean.getErrMsg());
        }
    }

    @Override
    public void fetchData() {
        // When logged out, no request is made and directory keeps its previous value.
        if (ZYAccountConfig.isLogin()) {
            // Reads "key_directory_id" as a String on every fetch, so the arguments must be set
            // before the first call.
            directory = getArguments().getString("key_directory_id");
            zyRecordingPresenter.getRecordingPresenter(directory);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recording;
    }
}
