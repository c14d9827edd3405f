/*
 * Static help page: init sets the fixed title, the back button finishes the activity, and neither
 * data callback does anything.
 */
package com.zalronix.kaoyantkt.sign;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.activity.BaseActivity;

public class MySignInfo extends BaseActivity {
    @BindView(R.id.top_title_content_tv)
    TextView title;

    @Override
    public void showData(Object data) {

    }

    @Override
    public void showData(Object data, Object data2) {

    }

    @Override
    public void init() {
        title.setText("常见问题");
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_sign_info;
    }

    @OnClick(R.id.top_title_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_title_back:
                finish();
                break;
        }
    }
}
