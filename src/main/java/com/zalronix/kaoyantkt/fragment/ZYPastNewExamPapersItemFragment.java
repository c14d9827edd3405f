/*
 * Offers three entry tiles for one subject's past papers, each opening a different activity.
 * onClick picks a branch by the tapped view's id, and each branch checks ZYAccountConfig.isLogin.
 * When logged in, it starts its activity with SubjectType, fourID and type taken from the
 * arguments set by getInstance. When logged out, it opens ZYLoginActivity and shows a "请登录" toast
 * instead. init and the showData overloads do nothing.
 */
package com.zalronix.kaoyantkt.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.activity.KaoYanNewQuestionActivity;
import com.zalronix.kaoyantkt.activity.MoKaoMegagameActivity;
import com.zalronix.kaoyantkt.activity.ZYLoginActivity;
import com.zalronix.kaoyantkt.activity.ZYPastNewExamTwoPaperActivity;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;

/**
 * 功能描述：真题全新界面Fragment
 */
public class ZYPastNewExamPapersItemFragment extends BaseFragment {
    @BindView(R.id.rela_linian)
    RelativeLayout relaLinian;
    @BindView(R.id.rela_zuti)
    RelativeLayout relaZuti;

    /**
     * The type is stored under "key" but is forwarded to the activities as the extra "type".
     */
    public static ZYPastNewExamPapersItemFragment getInstance(String subjectType, String type, String fourId) {
        Bundle bundle = new Bundle();
        ZYPastNewExamPapersItemFragment zyPastNewExamPapersItemFragment = new ZYPastNewExamPapersItemFragment();
        bundle.putString("SubjectType", subjectType);
        bundle.putString("key", type);
        bundle.putString("fourID", fourId);
        zyPastNewExamPapersItemFragment.setArguments(bundle);
        return zyPastNewExamPapersItemFragment;
    }

    /**
     * No null check: on an instance not made by getInstance, these getters throw
     * NullPointerException.
     */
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
        return R.layout.fragment_past_new_exam_papers_item_layout;
    }

    @Override
    public void init() {

    }

    @Override
    public void showData(Object o) {

    }

    @Override
    public void showData(Object o, Object o2) {
    }


    /**
     * rela_mokao has no bound field; it is wired here only for clicks.
     */
    @OnClick({R.id.rela_linian, R.id.rela_zuti, R.id.rela_mokao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rela_linian:
                if (ZYAccountConfig.isLogin()) {
                    Intent intent = new Intent(getActivity(), ZYPastNewExamTwoPaperActivity.class);
                    intent.putExtra("SubjectType", getSubjectType());
                    intent.putExtra("fourID", getfourID());
                    intent.putExtra("type", getType());
                    startActivity(intent);
                } else {
                    // Logged out: the login screen opens and the target activity is not started.
                    startActivity(new Intent(mContext, ZYLoginActivity.class));
                    ZYCustomToast.show("请登录");
                }
                break;
            case R.id.rela_zuti:
                if (ZYAccountConfig.isLogin()) {
                    // Same three extras as the first branch; only the target activity differs.
                    Intent intent = new Intent(getActivity(), KaoYanNewQuestionActivity.class);
                    intent.putExtra("SubjectType", getSubjectType());
                    intent.putExtra("fourID", getfourID());
                    intent.putExtra("type", getType());
                    startActivity(intent);
                } else {
                    startActivity(new Intent(mContext, ZYLoginActivity.class));
                    ZYCustomToast.show("请登录");
                }

                break;
            case R.id.rela_mokao:
                if (ZYAccountConfig.isLogin()) {
                    // Same three extras again, sent to MoKaoMegagameActivity.
                    Intent intent = new Intent(getActivity(), MoKaoMegagameActivity.class);
                    intent.putExtra("SubjectType", getSubjectType());
                    intent.putExtra("fourID", getfourID());
                    intent.putExtra("type", getType());
                    startActivity(intent);
                } else {
                    startActivity(new Intent(mContext, ZYLoginActivity.class));
                    ZYCustomToast.show("请登录");
                }

                break;
        }
    }
}
