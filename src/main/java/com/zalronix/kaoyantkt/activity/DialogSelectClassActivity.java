/*
 * Shows a three-column grid of classes to pick from under the title "选择阶段" (select stage); tapping
 * a cell only shows a toast, and the back arrow closes the screen. It loads nothing itself, so
 * both showData overrides are empty.
 */
package com.zalronix.kaoyantkt.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.adapter.DialogSelectClassAdapter;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;

public class DialogSelectClassActivity extends BaseActivity {

    @BindView(R.id.top_title_back)
    ImageView topTitleBack;
    @BindView(R.id.top_title_content_tv)
    TextView topTitleContentTv;
    @BindView(R.id.rela_bar)
    RelativeLayout relaBar;
    @BindView(R.id.list_class)
    RecyclerView listClass;

    @Override
    public int getLayoutID() {
        return R.layout.activity_dialog_select_class;
    }

    @Override
    public void init() {
        adjuestStatusBar();
        topTitleContentTv.setText("选择阶段");
        DialogSelectClassAdapter dialogSelectClassAdapter = new DialogSelectClassAdapter(this);
        // GridLayoutManager with span count 3 lays out the adapter's items three per row, so seven
        // items fill rows of 3, 3 and 1.
        listClass.setLayoutManager(new GridLayoutManager(mContext, 3));
        listClass.setAdapter(dialogSelectClassAdapter);
        dialogSelectClassAdapter.setmOnClickListenern(new DialogSelectClassAdapter.OnClickListener() {
            @Override
            public void OnClicl(int position) {
                // The tapped position is ignored; every cell shows the same toast.
                ZYCustomToast.show("点击了");
            }
        });
    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void showData(Object data, Object data2) {

    }


    @OnClick(R.id.top_title_back)
    public void onClick() {
        finish();
    }
}
