/*
 * Shows the exam papers the logged-in user has not yet taken in one directory, as a
 * pull-to-refresh list whose rows open the paper detail screen. It reuses the layout and the
 * ModeEndPresenter request of the joined-papers screen, with the same "3" argument. From the
 * answer delivered to showData(ModeEndBean) it keeps only the WeiCanYu list. The directory id
 * comes from the fragment arguments, and the row list is shared with the adapter, so a tap reads
 * by position from the list that showData last filled.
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
import com.zalronix.kaoyantkt.adapter.ModeNoJoinAdapter;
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

public class ModeNoJoinFragment extends BaseFragment implements ModeEndContract.IModeEndView {

    @BindView(R.id.pub_list)
    RecyclerView pubList;
    @BindView(R.id.pub_pullfresh)
    PtrClassicFrameLayout pubPullfresh;
    @BindView(R.id.live_Course)
    LinearLayout liveCourse;
    @BindView(R.id.TextView)
    TextView TextView;

    private ModeNoJoinAdapter modeNoJoinAdapter;


    /**
     * Stores lanmuId under "DirectoryId", the key getDirectoryId() reads. The tap handler parses
     * it with Integer.parseInt, so it must hold a decimal integer such as "12".
     */
    public static ModeNoJoinFragment getInstance(String lanmuId) {
        Bundle args = new Bundle();
        ModeNoJoinFragment fragment = new ModeNoJoinFragment();
        args.putString("DirectoryId", lanmuId);
        fragment.setArguments(args);
        return fragment;
    }

    private String getDirectoryId() {
        return getArguments().getString("DirectoryId");
    }

    /**
     * The same instance the adapter holds. showData refills it in place, and a tap indexes it by
     * adapter position.
     */
    private List<ModeEndBean.ResultDataBean.WeiCanYuListBean> dataBeans;
    private ModeEndPresenter modeEndPresenter;

    @Override
    public int getLayoutId() {
        // Shares its layout with ModeJoinFragment, so both bind the same four view ids.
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
                // Closes the header at once, before the request goes out.
                pubPullfresh.refreshComplete();
                fetchData();
            }
        });
        modeNoJoinAdapter = new ModeNoJoinAdapter(getActivity(), dataBeans);
        pubList.setLayoutManager(new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        pubList.setAdapter(modeNoJoinAdapter);
        modeNoJoinAdapter.setmOnClickListenern(new ModeNoJoinAdapter.OnClickListener() {
            @Override
            public void OnClicl(int position) {
                Intent intent;
                // Copies the row into a PaperBean, parsing paper id and question count from
                // strings; for example, "50" becomes 50 questions. The bean is the only carrier of
                // the paper id here, because no separate key_paper_id extra is set.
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
                intent.putExtra("key_mode",4);
                intent.putExtra("key_kaoshi_moshi", 4);
                intent.putExtra("key_paperbean", paperBean);
                startActivity(intent);
            }
        });
    }

    @Override
    public void fetchData() {
        super.fetchData();
        // The request is skipped while no user is logged in.
        if (ZYAccountConfig.isLogin()) {
            modeEndPresenter.geModeData(getDirectoryId(), "3");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including after coming back from the detail screen.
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
        // A null result, or any value other than "true", shows errMsg as a toast.
        if (TextUtils.equals(modeEndBean.getResult(), "true")) {
            // On an empty list the empty view replaces the refresh layout. dataBeans is not
            // cleared in this branch.
            if (modeEndBean.getResultData().getWeiCanYuList().size() == 0) {
                //说明没数据
                liveCourse.setVisibility(View.VISIBLE);
                pubPullfresh.setVisibility(View.GONE);
            } else {
                liveCourse.setVisibility(View.GONE);
                pubPullfresh.setVisibility(View.VISIBLE);
                // Clearing and refilling the same list keeps the adapter's reference valid before
                // the notify.
                dataBeans.clear();
                dataBeans.addAll(modeEndBean.getResultData().getWeiCanYuList());
                modeNoJoinAdapter.notifyDataSetChanged();
            }
        } else {
            ZYCustomToast.show(modeEndBean.getErrMsg());
        }

    }
}
