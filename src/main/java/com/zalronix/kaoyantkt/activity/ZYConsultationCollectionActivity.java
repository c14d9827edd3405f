/*
 * Lists the user's saved news items in a RecyclerView with pull-to-refresh. init sets up the list
 * and the loading helper, asks ZYConsultationCollectionPresenter for the data once, and installs a
 * header and a handler that asks again on each pull. The presenter answers in
 * showConsultationCollectionData. That method fills a fresh adapter or shows the empty state
 * through the same helper.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.adapter.ZYConsultationCollectionAdapter;
import com.zalronix.kaoyantkt.customview.PtrClassicListHeader;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.ZYConsultation;
import com.zalronix.kaoyantkt.presenter.ZYConsultationCollectionPresenter;
import com.zalronix.kaoyantkt.view.ZYConsultationCollectionContract;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

//资讯收藏页面
public class ZYConsultationCollectionActivity extends BaseActivity implements ZYConsultationCollectionContract.IConsultationCollectionView {
    @BindView(R.id.activity_consultation_rv)
    RecyclerView activityConsultationRv;
    @BindView(R.id.activity_consultation_ptr)
    PtrClassicFrameLayout activityConsultationPtr;//刷新控件
    @BindView(R.id.top_title_content_tv)
    TextView topTitleContentTv;


    //资讯收藏Adapter
    private ZYConsultationCollectionAdapter mAdapter;
    /**
     * Wraps the RecyclerView so loading, empty and restored states can be swapped over it; the
     * presenter is handed the same helper.
     */
    private LoadViewHelper helper;
    /**
     * 资讯收藏Presenter
     */
    private ZYConsultationCollectionPresenter mConsultationPresenter;

    @Override
    public int getLayoutID() {
        return R.layout.acticity_consultation_collection;
    }

    @Override
    public void init() {
        topTitleContentTv.setText("资讯收藏");
        ZYApplicationLike.getInstance().addActivity(this);
        helper = new LoadViewHelper(activityConsultationRv);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        activityConsultationRv.setLayoutManager(manager);
        activityConsultationRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Created before the first request; the pull handler below reuses this instance for every
        // refresh.
        mConsultationPresenter = new ZYConsultationCollectionPresenter(ZYConsultationCollectionActivity.this, helper);
        mConsultationPresenter.getConsultationCollectionData();
        final PtrClassicListHeader header = new PtrClassicListHeader(mContext);
        // The header keys its last-refresh time to this activity.
        header.setLastUpdateTimeRelateObject(this);
        activityConsultationPtr.setHeaderView(header);
        activityConsultationPtr.addPtrUIHandler(header);
        activityConsultationPtr.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pulling is allowed at once when the list's first row sits flush with the
                // top. Otherwise the library's scroll check on the list decides.
                if (content.findViewById(R.id.activity_consultation_rv) instanceof RecyclerView) {
                    RecyclerView absListView = (RecyclerView) content.findViewById(R.id.activity_consultation_rv);
                    if ((absListView.getChildAt(0) != null && absListView.getChildAdapterPosition(absListView.getChildAt(0)) == 0 && absListView.getChildAt(0).getTop() == 0)) {
                        return true;
                    } else {
                        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content.findViewById(R.id.activity_consultation_rv), header);

                    }
                }
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mConsultationPresenter.getConsultationCollectionData();
                // Ends the pull right after the request starts, so the header closes without
                // waiting for the reply.
                activityConsultationPtr.refreshComplete();
            }
        });

    }

    /**
     * 返回按钮
     */
    @OnClick(R.id.top_title_back)
    public void onClick() {
        this.finish();
    }

    //资讯收藏数据
    @Override
    public void showConsultationCollectionData(List<ZYConsultation.DataBean> consultationCollectionData) {
        // A non-empty list replaces the adapter each time, so a refresh shows the newest list in
        // full; an empty list shows "暂无数据" in place of the list.
        if (consultationCollectionData.size() > 0) {
            mAdapter = new ZYConsultationCollectionAdapter(this, consultationCollectionData);
            activityConsultationRv.setAdapter(mAdapter);
            // restore brings the list back after an empty or loading view was shown.
            helper.restore();
        } else {
            helper.showEmpty("暂无数据");
        }
    }
}
