/*
 * Shows the exam papers the logged-in user has already taken in one directory, as a
 * pull-to-refresh list with a report button and a retake button on each row. The directory id
 * comes from the fragment arguments and is sent to ModeEndPresenter on every resume or pull. The
 * presenter's answer comes back through showData(ModeEndBean), which refills the list that the
 * adapter shares with this fragment. A tap reads that same list by position and opens either the
 * report screen or the paper detail screen, with the directory id parsed as an int.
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
import com.zalronix.kaoyantkt.activity.ZYPaperDetailActivity;
import com.zalronix.kaoyantkt.activity.ZYSubjectReportActivity;
import com.zalronix.kaoyantkt.adapter.ModeJoinAdapter;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.customview.PtrClassicListHeader;
import com.zalronix.kaoyantkt.httpbean.ModeEndBean;
import com.zalronix.kaoyantkt.httpbean.PaperBean;
import com.zalronix.kaoyantkt.presenter.ModeEndPresenter;
import com.zalronix.kaoyantkt.utils.WrapContentLinearLayoutManager;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ModeEndContract;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class ModeJoinFragment extends BaseFragment implements ModeEndContract.IModeEndView {

    @BindView(R.id.pub_list)
    RecyclerView pubList;
    @BindView(R.id.pub_pullfresh)
    PtrClassicFrameLayout pubPullfresh;
    @BindView(R.id.live_Course)
    LinearLayout liveCourse;
    @BindView(R.id.TextView)
    TextView TextView;


    /**
     * Built in init() over dataBeans, so it shows whatever that list holds when
     * notifyDataSetChanged() is called.
     */
    private ModeJoinAdapter modeJoinAdapter;


    /**
     * Stores lanmuId under the key "DirectoryId", which getDirectoryId() reads, so the two must
     * change together. The click handlers run Integer.parseInt on it, so it must be a decimal
     * integer string such as "12", or a tap throws NumberFormatException.
     */
    public static ModeJoinFragment getInstance(String lanmuId) {
        Bundle args = new Bundle();
        ModeJoinFragment fragment = new ModeJoinFragment();
        args.putString("DirectoryId", lanmuId);
        fragment.setArguments(args);
        return fragment;
    }

    private String getDirectoryId() {
        return getArguments().getString("DirectoryId");
    }

    /**
     * The one list instance handed to the adapter. showData refills it in place instead of
     * replacing it, so the adapter keeps seeing the current rows, and the click handlers index it
     * by adapter position.
     */
    private List<ModeEndBean.ResultDataBean.YiCanYuListBean> dataBeans;
    /**
     * Created in init() with this fragment as its view. fetchData() dereferences it, so a fetch
     * relies on init() having run.
     */
    private ModeEndPresenter modeEndPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mokao_join_layout;
    }

    @Override
    public void init() {
        dataBeans = new ArrayList<>();
        modeEndPresenter = new ModeEndPresenter(this);
        PtrClassicListHeader ptrClassicListHeader = new PtrClassicListHeader(mContext);
        ptrClassicListHeader.setLastUpdateTimeRelateObject(this);
        pubPullfresh.setHeaderView(ptrClassicListHeader);
        pubPullfresh.addPtrUIHandler(ptrClassicListHeader);
        pubPullfresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The header closes right away, before the request is sent, not when the result
                // reaches showData.
                pubPullfresh.refreshComplete();
                fetchData();
            }
        });
        modeJoinAdapter = new ModeJoinAdapter(getActivity(), dataBeans);
        pubList.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        pubList.setAdapter(modeJoinAdapter);
        modeJoinAdapter.setmOnClickListenern(new ModeJoinAdapter.OnClickListener() {
            @Override
            public void onClickReport(int position) {
                Intent intent = new Intent(mContext, ZYSubjectReportActivity.class);
                // The row holds the paper id as a string, so it is parsed here; for example, "305"
                // becomes 305. The paper type, mode and exam mode constants are passed unchanged.
                intent.putExtra("key_paper_id", Integer.parseInt(dataBeans.get(position).getPaperId()));
                intent.putExtra("key_paper_name", dataBeans.get(position).getPaperName());
                intent.putExtra("key_paper_type", 4);
                intent.putExtra("key_lanmuid", Integer.parseInt(getDirectoryId()));
                intent.putExtra("key_mode", 2);
                // rid is sent in its string form, whatever its type in the row.
                intent.putExtra("key_rid", String.valueOf(dataBeans.get(position).getRid()));
                intent.putExtra("key_kaoshi_moshi", 4);
                startActivity(intent);
            }

            @Override
            public void OnClickAgain(int position) {
                Intent intent;
                // Rebuilds a PaperBean from the row so the detail screen gets the description,
                // pass and full marks, time limit and question count. Paper id and question count
                // are parsed from strings.
                PaperBean paperBean = new PaperBean();
                paperBean.setPaperDec(dataBeans.get(position).getPaperDec());
                paperBean.setHegeFen(dataBeans.get(position).getHeGeFen());
                paperBean.setManFen(dataBeans.get(position).getManFen());
                paperBean.setPaperId(Integer.parseInt(dataBeans.get(position).getPaperId()));
                paperBean.setPaperName(dataBeans.get(position).getPaperName());
                paperBean.setTime(dataBeans.get(position).getTimeLimit());
                paperBean.setAllCount(Integer.parseInt(dataBeans.get(position).getKaoShiTiShu()));
                intent = new Intent(mContext, ZYPaperDetailActivity.class);
                intent.putExtra("key_paper_type", 4);
                intent.putExtra("key_lanmuid", Integer.parseInt(getDirectoryId()));
                // Unlike the report path, mode is 4 here, and the paper id is sent both as its own
                // extra and inside the bean.
                intent.putExtra("key_mode", 4);
                intent.putExtra("key_kaoshi_moshi", 4);
                intent.putExtra("key_paper_id", Integer.parseInt(dataBeans.get(position).getPaperId()));
                intent.putExtra("key_paperbean", paperBean);
                startActivity(intent);
            }
        });
    }

    @Override
    public void fetchData() {
        super.fetchData();
        // Nothing is requested while no user is logged in, so the list keeps its last contents.
        if (ZYAccountConfig.isLogin()) {
            modeEndPresenter.geModeData(getDirectoryId(), "3");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches every time the fragment resumes, so coming back from the report or detail
        // screen reloads the list.
        fetchData();
    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void showData(Object data1, Object data2) {

    }

    //展示数据
    @Override
    public void showData(ModeEndBean modeEndBean) {
        // result is compared as the string "true". TextUtils.equals treats null as unequal, so a
        // missing result takes the error branch and shows errMsg.
        if (TextUtils.equals(modeEndBean.getResult(), "true")) {
            // An empty list swaps in the empty view and hides the refresh layout. dataBeans is not
            // cleared in this branch, only hidden along with the list.
            if (modeEndBean.getResultData().getYiCanYuList().size() == 0) {
                //说明没数据
                liveCourse.setVisibility(View.VISIBLE);
                pubPullfresh.setVisibility(View.GONE);
            } else {
                liveCourse.setVisibility(View.GONE);
                pubPullfresh.setVisibility(View.VISIBLE);
                // Clearing and then calling addAll keeps the adapter's list reference, and one
                // full notify then redraws every row.
                dataBeans.clear();
                dataBeans.addAll(modeEndBean.getResultData().getYiCanYuList());
                modeJoinAdapter.notifyDataSetChanged();
            }
        } else {
            ZYCustomToast.show(modeEndBean.getErrMsg());
        }

    }
}
