/*
 * Shows class recordings grouped by subject in an expandable list. init creates the presenter,
 * reads the "key_directory_id" extra and requests data for it, then builds the adapter over mList.
 * The presenter reports back through showData, which fills mList and switches between the list and
 * the empty placeholder. Tapping a child opens ZYPlayBackActivity for that subject and class type.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.adapter.ZYLiveBackAdapter;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.ZYRecordingBean;
import com.zalronix.kaoyantkt.presenter.ZYLivePlayPresenter;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYLivePlaybackContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 回看
 */

public class ZYLivePlaybackActivity extends BaseActivity implements ZYLivePlaybackContract.ILivePlaybackView {


    @BindView(R.id.live_image)
    ImageView liveImage;
    @BindView(R.id.live_text)
    TextView liveText;
    @BindView(R.id.live_exListview)
    ExpandableListView liveExListview;
    @BindView(R.id.no_class_linear)
    LinearLayout noClassLinear;

    private ZYLiveBackAdapter liveBackAdapter;
    /**
     * Shared state: the adapter displays it, showData appends to it, and the child click indexes
     * it by group and child position.
     */
    private List<ZYRecordingBean.DataBean> mList;
    private ZYLivePlayPresenter zyLivePlayPresenter;

    /**
     * init overwrites this default with the intent extra. getStringExtra returns null when the
     * caller supplied none.
     */
    private String directory = "1";

    @Override
    public int getLayoutID() {
        return R.layout.activity_live_playback;
    }

    @Override
    public void init() {
        //添加到activity容器中
        ZYApplicationLike.getInstance().addActivity(this);
        zyLivePlayPresenter = new ZYLivePlayPresenter(this);

        directory = getIntent().getStringExtra("key_directory_id");
        //获取请求
        zyLivePlayPresenter.getLivePlaybackPresenter(directory);

        mList = new ArrayList<>();
        liveBackAdapter = new ZYLiveBackAdapter(mList, this);
        liveExListview.setAdapter(liveBackAdapter);

        liveExListview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long l) {
                // groupPosition indexes mList, and childPosition indexes that group's
                // getMyKeChengList1. For example, group 1 and child 0 give the second subject's
                // first class type.
                String subj = mList.get(groupPosition).getMyKeChengList1().get(childPosition).getClassTypeName();//科目名称
                // The int ids are converted to strings, so ZYPlayBackActivity receives string
                // extras.
                String subjectID = Integer.toString(mList.get(groupPosition).getSubjectID());//第一层子科目ID
                String classTypeId = Integer.toString(mList.get(groupPosition).getMyKeChengList1().get(childPosition).getClassTypeId());//第二层科目ID
                Intent intent = new Intent(ZYLivePlaybackActivity.this, ZYPlayBackActivity.class);
                intent.putExtra("subjectID", subjectID);
                intent.putExtra("classTypeId", classTypeId);
                intent.putExtra("subj", subj);
                intent.putExtra("key_directory_id",directory);
                startActivity(intent);
                // Returning false tells the list the click was not consumed.
                return false;
            }
        });


    }

    @OnClick(R.id.live_image)
    public void onClick() {
        finish();
    }

    @Override
    public void showData(ZYRecordingBean data) {
        // Success requires the result string to be exactly "true".
        if (data.getResult().equals("true")) {
            if (data.getData() != null && data.getData().size() > 0) {
                liveExListview.setVisibility(View.VISIBLE);
                noClassLinear.setVisibility(View.GONE);
                // Appends without clearing first, so each successful response adds to the rows
                // already shown.
                mList.addAll(data.getData());

                liveBackAdapter.notifyDataSetChanged();
            } else {
                // A null or empty data list counts as "no classes" and shows the placeholder.
                noClassLinear.setVisibility(View.VISIBLE);
                liveExListview.setVisibility(View.GONE);
            }

        } else {
            noClassLinear.setVisibility(View.VISIBLE);
            liveExListview.setVisibility(View.GONE);
            // A failed request shows the same placeholder and also a toast with the server's
            // message.
            ZYCustomToast.show(data.getErrMsg());
        }
    }
}
