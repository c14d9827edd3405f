/*
 * Lists the people the user has invited. `init` sets up the title, the vertical list and the back
 * button, then asks `InviteSignPresenter` for the invite detail. The presenter's reply arrives in
 * `showData`, which puts a fresh `InviteDetailAdapter` on the list. Until a non-empty reply comes,
 * the list has no adapter and shows nothing.
 */
package com.zalronix.kaoyantkt.sign;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.activity.BaseActivity;
import com.zalronix.kaoyantkt.httpbean.signinvite.ZYInviteDetail;

import java.util.ArrayList;
import java.util.List;

public class MyInviteDetails extends BaseActivity implements ZYInviteSignContract.InviteSignView {


    @BindView(R.id.top_title_content_tv)
    TextView title;
    @BindView(R.id.list)
    RecyclerView list;

    private int mPageIndex;
    private boolean mIsLoadMore = false;

    private InviteSignPresenter presenter;
    private List<ZYInviteDetail.ResultDataBean> resultData;
    private InviteDetailAdapter adapter;

    @Override
    public int getLayoutID() {
        return R.layout.activity_invite_details;
    }

    @Override
    public void init() {
        title.setText("邀请详情");

        // Starts as an empty list, so the field is never null, even if no reply ever fills it.
        resultData = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager
                .VERTICAL, false);
        list.setLayoutManager(manager);
        presenter = new InviteSignPresenter(this);
        // Requested after the layout manager is set, so the adapter can be attached as soon as the
        // reply comes in.
        presenter.getInviteDetail();
        findViewById(R.id.top_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void showData(Object data) {
        if (data instanceof ZYInviteDetail) {
            ZYInviteDetail inviteDetail = (ZYInviteDetail) data;
            // Each non-empty reply replaces the data and builds a new adapter. An empty or null
            // reply keeps whatever is already shown.
            if (inviteDetail != null
                    && inviteDetail.getResultData() != null
                    && inviteDetail.getResultData().size() > 0) {
                resultData = inviteDetail.getResultData();
               adapter = new InviteDetailAdapter(mContext, resultData);
                list.setAdapter(adapter);
            }
        }
    }

    /**
     * This screen makes no paged requests, so the two-argument callback does nothing.
     */
    @Override
    public void showData(Object data, Object objPage) {

    }
}
