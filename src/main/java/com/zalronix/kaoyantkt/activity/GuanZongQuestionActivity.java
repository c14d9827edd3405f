/*
 * Hub screen for the management-exam question bank: init reads SubjectType from the intent, sets
 * the title and asks the presenter for the subject titles, and the first returned subject's ID is
 * kept as subjectID. Three entries open past papers, a topic practice screen and a mock exam. Each
 * entry first checks login and sends a logged-out user to the login screen with a toast. The back
 * image closes the screen.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.httpbean.ZYPastExamPapersListBean;
import com.zalronix.kaoyantkt.httpbean.ZYPastExamPapersTitlesBean;
import com.zalronix.kaoyantkt.presenter.ZYPastExamPapersPresenter;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYPastExamPapersContract;

public class GuanZongQuestionActivity extends BaseActivity implements ZYPastExamPapersContract.IPastExamPapersView {
    @BindView(R.id.lnzt_jt_image)
    ImageView lnztJtImage;
    @BindView(R.id.questions_title)
    TextView questionsTitle;
    @BindView(R.id.rela_bar)
    RelativeLayout relaBar;
    @BindView(R.id.rela_linian)
    RelativeLayout relaLinian;
    @BindView(R.id.rela_zuti)
    RelativeLayout relaZuti;

    private ZYPastExamPapersPresenter zyPastExamPapersPresenter;
    /**
     * subjectType comes unchanged from the launching intent and is forwarded to every screen
     * opened here.
     */
    private String subjectType;
    /**
     * Holds the first subject's ID once the titles arrive; until then it is null and is forwarded
     * as null.
     */
    private String subjectID;

    @Override
    public int getLayoutID() {
        return R.layout.activity_guan_zong_question;
    }

    @Override
    public void init() {

        subjectType = getIntent().getStringExtra("SubjectType");
        questionsTitle.setText("管综题库");
        zyPastExamPapersPresenter = new ZYPastExamPapersPresenter(this);

        zyPastExamPapersPresenter.getPastExamPapersTitlesData(subjectType);
    }

    @Override
    public void showData(Object data) {

    }


    @Override
    public void showData(ZYPastExamPapersListBean data) {


    }

    @Override
    public void showData(Object data, Object data2) {

    }

    @Override
    public void showData(ZYPastExamPapersTitlesBean data) {
        // Only element 0 is used; with titles [A, B], subjectID becomes A's ID.
        if (data.getData() != null && data.getData().size() > 0) {
            subjectID = data.getData().get(0).getSubjectID();
        }
    }

    /**
     * rela_mokao has no field but is still a click target, bound by its ID alone.
     */
    @OnClick({R.id.lnzt_jt_image, R.id.rela_linian, R.id.rela_zuti, R.id.rela_mokao})
    public void onClick(View view) {
        // Dispatches on the tapped view's ID, since one method serves all four views.
        switch (view.getId()) {
            case R.id.lnzt_jt_image:
                finish();
                break;
            case R.id.rela_linian:
                // The same login check guards all three entries; a logged-out tap opens
                // ZYLoginActivity and does nothing else.
                if (!ZYAccountConfig.isLogin()) {
                    startActivity(new Intent(mContext, ZYLoginActivity.class));
                    ZYCustomToast.show("请登录");
                } else {
                    Intent intent = new Intent(this, ZYPastExamPapersActivity.class);
                    intent.putExtra("SubjectType", subjectType);
                    startActivity(intent);
                }
                break;
            case R.id.rela_zuti:
                if (!ZYAccountConfig.isLogin()) {
                    startActivity(new Intent(mContext, ZYLoginActivity.class));
                    ZYCustomToast.show("请登录");
                } else {
                    // The practice and mock-exam screens get subjectID as "type" and an empty
                    // "fourID"; the past-papers screen gets only SubjectType.
                    Intent intent = new Intent(this, KaoYanNewQuestionActivity.class);
                    intent.putExtra("type", subjectID);
                    intent.putExtra("SubjectType", subjectType);
                    intent.putExtra("fourID", "");
                    startActivity(intent);
                }

                break;
            case R.id.rela_mokao:
                if (!ZYAccountConfig.isLogin()) {
                    startActivity(new Intent(mContext, ZYLoginActivity.class));
                    ZYCustomToast.show("请登录");
                } else {
                    Intent intent = new Intent(this, MoKaoMegagameFourActivity.class);
                    intent.putExtra("SubjectType", subjectType);
                    intent.putExtra("fourID", "");
                    intent.putExtra("type", subjectID);
                    startActivity(intent);
                }
                break;
        }
    }
}
