/*
 * Shows one mode page for a subject. init reads a subject code, an ID and a type from the
 * launching Intent, titles the header by subject code, and puts a single fragment built from type
 * and subject code into the pager. The end button passes all three extras unchanged to
 * ModeEndActivity, and the back image closes the screen.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.adapter.ZYTabAdapter;
import com.zalronix.kaoyantkt.fragment.ZYModeFragment;

import java.util.ArrayList;

public class MoKaoMegagameActivity extends BaseActivity {

    @BindView(R.id.lnzt_jt_image)
    ImageView lnztJtImage;
    @BindView(R.id.questions_title)
    TextView questionsTitle;
    @BindView(R.id.rela_bar)
    RelativeLayout relaBar;
    @BindView(R.id.tvModeEnd)
    TextView tvModeEnd;
    @BindView(R.id.modeVP)
    ViewPager modeVP;

    /**
     * Copied from the Intent in init and read again in onClick; each is null if its extra was
     * absent.
     */
    private String subjectType;
    private String fourID;
    private String type;

    @Override
    public int getLayoutID() {
        return R.layout.activity_mo_kao_megagame;
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        subjectType = intent.getStringExtra("SubjectType");
        fourID = intent.getStringExtra("fourID");
        type = intent.getStringExtra("type");
        // Subject code "1", "2" or "3" picks the title. Any other value, including null, leaves
        // the layout's own title, since TextUtils.equals accepts null.
        if (TextUtils.equals(subjectType, "1")) {
            questionsTitle.setText("英语题库");
        } else if (TextUtils.equals(subjectType, "2")) {
            questionsTitle.setText("政治题库");
        } else if (TextUtils.equals(subjectType, "3")) {
            questionsTitle.setText("管综题库");
        }
        // The pager holds exactly one page, and the adapter gets null as its third argument.
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(ZYModeFragment.getInstance(type, subjectType));
        ZYTabAdapter instance = new ZYTabAdapter(getSupportFragmentManager(), list, null);
        modeVP.setAdapter(instance);
    }

    @OnClick({R.id.lnzt_jt_image,R.id.tvModeEnd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lnzt_jt_image:
                finish();
                break;
            case R.id.tvModeEnd:
                // This screen never uses fourID itself; it only passes it on to the next screen.
                Intent intent = new Intent(mContext, ModeEndActivity.class);
                intent.putExtra("SubjectType", subjectType);
                intent.putExtra("fourID", fourID);
                intent.putExtra("type", type);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showData(Object o) {

    }

    @Override
    public void showData(Object o, Object o1) {

    }

}
