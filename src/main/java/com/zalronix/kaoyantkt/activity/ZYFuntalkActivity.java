/*
 * Shows a fixed screen. getLayoutID names the layout, and init registers the activity with the
 * application object, sets the title and shows the empty placeholder. onViewClicked only closes
 * the screen.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;

/**
 * 在线咨询。课程详情、课程页、试听、直播和答题报告的“咨询”入口都打开这里，不带参数也不等返回结果。
 * 这个版本没有接入在线客服，页面只显示标题和“暂无在线客服”的空白提示。
 */
public class ZYFuntalkActivity extends BaseActivity {

    LinearLayout noDataView;
    TextView topTitleContentTv;

    @Override
    public int getLayoutID() {
        return R.layout.activity_zy_funtalk;
    }

    @Override
    public void init() {
        ZYApplicationLike.getInstance().addActivity(this);
        topTitleContentTv.setText(R.string.funtalk_title);
        noDataView.setVisibility(View.VISIBLE);
    }

    public void onViewClicked() {
        finish();
    }
}
