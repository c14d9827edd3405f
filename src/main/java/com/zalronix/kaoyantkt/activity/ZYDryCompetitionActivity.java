/*
 * Shows the mock-exam paper list for one subject in a RecyclerView, with pull-to-refresh and an
 * intro dialog. init wires the views, reads the subject id and starts the first load through the
 * presenter, and showData handles the response by installing a new adapter or showing an empty
 * state. onResume reloads the list once init has set isRecord. onResume, onPause and onDestroy
 * together measure how long the page is visible and record it as a tracking event.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.adapter.ZYDryCompetitionAdapter;
import com.zalronix.kaoyantkt.customview.DryCompetitionDialog;
import com.zalronix.kaoyantkt.customview.PtrClassicListHeader;
import com.zalronix.kaoyantkt.httpbean.ZYBaseHttpBean;
import com.zalronix.kaoyantkt.httpbean.ZYDryCompeBeanExanListBean;
import com.zalronix.kaoyantkt.maidian.MaiDianBean;
import com.zalronix.kaoyantkt.maidian.MaiDianPreferences;
import com.zalronix.kaoyantkt.maidian.MaiDianUtils;
import com.zalronix.kaoyantkt.presenter.ZYDryCompetitionPresenter;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

public class ZYDryCompetitionActivity extends BaseActivity {


    @BindView(R.id.activity_dry_title_content)
    TextView activityDryTitleContent;
    @BindView(R.id.activity_dry_recyclerview)
    RecyclerView activityDryRecyclerview;

    /**
     * Wraps the RecyclerView so showData can swap it for an empty-state view and back again with
     * restore.
     */
    private LoadViewHelper mLoadViewHelper;

    private ZYDryCompetitionPresenter zyDryCompetitionPresenter;
    private DryCompetitionDialog dryCompetitionDialog;
    /*科目ID*/
    private String zisubjectID;
    /*埋点开始时间*/
    private long startTime;
    //true 需要刷新页面 flase 不需要刷新页面
    private boolean isRecord;
    @BindView(R.id.activity_dry_ptr)
    PtrClassicFrameLayout activityDryPtr;


    /**
     * 设置布局id
     */
    @Override
    public int getLayoutID() {
        return R.layout.activity_dry_competition;

    }

    /**
     * 初始化
     */
    @Override
    public void init() {
        activityDryTitleContent.setText("模考大赛");
        dryCompetitionDialog = new DryCompetitionDialog(mContext);
        activityDryRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mLoadViewHelper = new LoadViewHelper(activityDryRecyclerview);
        // loadNetworkData runs this through Integer.parseInt on every load, so the extra must be a
        // numeric string; a missing or non-numeric value throws NumberFormatException.
        zisubjectID = getIntent().getStringExtra("zisubjectID");

        //判断是否是首次进入
        boolean introSeen = (boolean) SharedPreferencesUtil.getParam(this, "Record", false);
        if (!introSeen) {
            dryCompetitionDialog.show();
        }

        //判断内容是否下拉
        final PtrClassicListHeader header = new PtrClassicListHeader(mContext);
        header.setLastUpdateTimeRelateObject(this);
        activityDryPtr.setHeaderView(header);
        activityDryPtr.addPtrUIHandler(header);
        activityDryPtr.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                if (content.findViewById(R.id.activity_dry_recyclerview) instanceof RecyclerView) {
                    RecyclerView recyclerView = (RecyclerView) content.findViewById(R.id.activity_dry_recyclerview);
                    // The pull is allowed when the first attached child is adapter position 0 with
                    // its top at 0 (the list is scrolled to the top), or when the library's
                    // default check says the list can be pulled down.
                    if ((recyclerView.getChildAt(0) != null && recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0)) == 0 && recyclerView.getChildAt(0).getTop() == 0) || PtrDefaultHandler.checkContentCanBePulledDown(frame, content.findViewById(R.id.activity_dry_recyclerview), header)) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    // Used only if the content has no view with the list's id, falling back to the
                    // library's default pull check on the whole content.
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The header is retracted at once rather than after the response arrives, so the
                // refresh indicator does not track the network call.
                activityDryPtr.refreshComplete();
                loadNetworkData();
            }
        });
        loadNetworkData();
        // Set only after the first load, so from then on every onResume reloads the list, for
        // example when returning from another screen.
        isRecord = true;

    }

    /**
     * 加载网络数据
     */
    private void loadNetworkData() {
        // The presenter is created lazily on the first load and reused for every later refresh.
        if (zyDryCompetitionPresenter == null) {
            zyDryCompetitionPresenter = new ZYDryCompetitionPresenter(this);
        }
        zyDryCompetitionPresenter.getComPetExamList(Integer.parseInt(zisubjectID), 4);
    }

    /**
     * 点击方法
     */
    @OnClick({R.id.activity_dry_title_back, R.id.activity_dry_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_dry_title_back:
                finish();
                break;
            case R.id.activity_dry_title_right:
                dryCompetitionDialog.show();
                break;
        }
    }

    /**
     * 设置接口成功的回调
     */
    @Override
    public void showData(ZYBaseHttpBean baseHttpBean) {
        // Responses of any other type are ignored here.
        if (baseHttpBean instanceof ZYDryCompeBeanExanListBean) {
            ZYDryCompeBeanExanListBean zyDryCompeBeanExanListBean = (ZYDryCompeBeanExanListBean) baseHttpBean;
            if (zyDryCompeBeanExanListBean != null) {
                List<ZYDryCompeBeanExanListBean.ResultDataBean.PaperListBean> paperList = zyDryCompeBeanExanListBean.getResultData().getPaperList();
                // A null or empty paper list shows the no-data message instead of keeping the old
                // adapter.
                if (paperList != null && paperList.size() > 0) {
                    //设置适配器
                    ZYDryCompetitionAdapter zyDryCompetitionAdapter = new ZYDryCompetitionAdapter(paperList, mContext);
                    activityDryRecyclerview.setAdapter(zyDryCompetitionAdapter);
                    //移除loading
                    mLoadViewHelper.restore();
                } else {
                    //没数据
                    mLoadViewHelper.showEmpty(getString(R.string.strNoData));
                }
            } else {
                //没数据
                mLoadViewHelper.showEmpty(getString(R.string.strNoData));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isRecord) {
            loadNetworkData();
        }
        // Starting only from zero keeps the original start time across repeated resumes; saveTime
        // resets it to zero after recording.
        if (startTime == 0) {
            startTime = System.currentTimeMillis();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        saveTime();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        saveTime();
    }

    /**
     * Called from both onPause and onDestroy, but since it zeroes startTime, a destroy right after
     * a pause records nothing a second time.
     */
    private void saveTime() {
        if (startTime != 0) {
            // The cast applies to the millisecond difference before dividing, so 65,400 ms becomes
            // 65,400 and then 65 seconds after the integer division.
            MaiDianBean bean = new MaiDianBean((int) (System.currentTimeMillis() - startTime) / 1000, "H1003_mock_page", "H1003_mock_page", MaiDianUtils.getCurrentTime());
            bean.map.put("H_nav_exam_type", "1");
            MaiDianPreferences.addMaiDian(bean);
            startTime = 0;
        }
    }


}
