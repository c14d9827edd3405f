/*
 * Hosts a one-page ViewPager holding a ZYModeFragment built from the fourID and subject-type
 * arguments. It hides the top bar and sets the title from the subject type. Its end button opens
 * ModeEndActivity with all three arguments unchanged.
 */
package com.zalronix.kaoyantkt.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.zalronix.kaoyantkt.activity.ModeEndActivity;
import com.zalronix.kaoyantkt.adapter.ZYTabAdapter;

import java.util.ArrayList;

public class MoKaoMegagameFourFragment extends BaseFragment {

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
     * All three values are stored as strings and never parsed here, so no number format is
     * required; they are only passed on to the child fragment and ModeEndActivity.
     */
    public static MoKaoMegagameFourFragment getInstance (String SubjectType ,String type,String fourID) {
        Bundle bundle = new Bundle();
        MoKaoMegagameFourFragment fragment = new MoKaoMegagameFourFragment();
        bundle.putString("SubjectType", SubjectType);
        bundle.putString("key", type);
        bundle.putString("fourID",fourID);
        fragment.setArguments(bundle);
        return fragment;
    }
    private String getType() {
        return getArguments().getString("key");
    }
    private String getSubjectType() {
        return getArguments().getString("SubjectType");
    }
    private String getfourID() {
        return getArguments().getString("fourID");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mo_kao_megagame;
    }

    @Override
    public void init() {
        relaBar.setVisibility(View.GONE);
        // TextUtils.equals handles null, so a subject type that is missing or other than "1", "2"
        // or "3" leaves the layout's own title text in place.
        if (TextUtils.equals(getSubjectType(),"1")){
            questionsTitle.setText("英语题库");
        } else if (TextUtils.equals(getSubjectType(),"2")){
            questionsTitle.setText("政治题库");
        } else if (TextUtils.equals(getSubjectType(),"3")){
            questionsTitle.setText("管综题库");
        }
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(ZYModeFragment.getInstance(getfourID(),getSubjectType()));
        // The child fragment manager ties the single page to this fragment's lifecycle; the third
        // adapter argument is passed as null.
        ZYTabAdapter tabAdapter = new ZYTabAdapter(getChildFragmentManager(), list, null);
        modeVP.setAdapter(tabAdapter);
    }


    /**
     * Neither result callback does anything in this fragment.
     */
    @Override
    public void showData(Object data) {

    }

    @Override
    public void showData(Object resultData, Object page) {

    }

    /**
     * Subject type, fourID and the "key" value are sent under the extra names SubjectType, fourID
     * and type; this is the only place the "key" argument is read.
     */
    @OnClick(R.id.tvModeEnd)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvModeEnd:
                Intent intent = new Intent(mContext, ModeEndActivity.class);
                intent.putExtra("SubjectType",getSubjectType());
                intent.putExtra("fourID",getfourID());
                intent.putExtra("type",getType());
                startActivity(intent);
                break;
        }
    }
}
