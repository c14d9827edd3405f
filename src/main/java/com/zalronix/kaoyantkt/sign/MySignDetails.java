/*
 * Lists the user's gold records. init sets the title and asks InviteSignPresenter for sign-in
 * details. The reply arrives in showData, which shows a message for an empty result or fills the
 * vertical list with a SignDetailAdapter.
 */
package com.zalronix.kaoyantkt.sign;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.activity.BaseActivity;
import com.zalronix.kaoyantkt.httpbean.signinvite.ZYSignDetail;

import java.util.ArrayList;

public class MySignDetails extends BaseActivity implements ZYInviteSignContract.InviteSignView {
    @BindView(R.id.top_title_content_tv)
    TextView title ;
    @BindView(R.id.body)
    RecyclerView body;
    private SignDetailAdapter adapter;
    private ArrayList<String> lists;
    private InviteSignPresenter presenter;

    @Override
    public void showData(Object data, Object data2) {

    }

    @Override
    public void init() {
        title .setText("金币记录");
        presenter=new InviteSignPresenter(this);
        presenter.getSignInDetails();
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_sign_details;
    }

    @OnClick(R.id.top_title_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_title_back:
                finish();
                break;
        }
    }

    @Override
    public void showData(Object data) {
        // The cast has no type check, so this screen expects only ZYSignDetail replies. Null data
        // passes the cast and is treated as empty below.
        ZYSignDetail signDetail= (ZYSignDetail) data;
        if (signDetail==null||signDetail.getResultData()==null||signDetail.getResultData().size()==0){
            showInfo("记录为空");
        }else {
            // The layout manager is set only here, so the list has none while the records are
            // empty.
            adapter = new SignDetailAdapter(mContext, signDetail.getResultData());
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            body.setLayoutManager(layoutManager);
            body.setAdapter(adapter);
        }
    }
}
