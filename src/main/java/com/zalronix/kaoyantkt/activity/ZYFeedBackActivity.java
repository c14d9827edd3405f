/*
 * Lets the user type feedback and submit it. `init` registers the activity with ZYApplicationLike,
 * fetches the InputMethodManager and sets the title texts. `onClick` dispatches on the view id:
 * back finishes the activity, the two panels hide or show the keyboard, and submit sends the
 * trimmed text through a new ZYAddFeedBackPresenter. The presenter reports progress, results and
 * errors to an anonymous callback. The keyboard cases rely on `imm` having been set in `init`.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.ZYAddFeedBack;
import com.zalronix.kaoyantkt.presenter.ZYAddFeedBackPresenter;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYAddFeedBackContract;

public class ZYFeedBackActivity extends BaseActivity implements ZYAddFeedBackContract.IAddFeedBackView {

    @BindView(R.id.top_title_right_save)
    TextView topTitleRightSave;
    @BindView(R.id.top_title_right_content_tv)
    TextView topTitleRightContentTv;
    @BindView(R.id.activity_feed_et)
    EditText activityFeedEt;
    @BindView(R.id.activity_feed_editextlinearlayout)
    LinearLayout activityFeedEditextlinearlayout;
    /**
     * Set in `init`; used only by the keyboard cases in `onClick`.
     */
    private InputMethodManager imm;

    @Override
    public void init() {
        ZYApplicationLike.getInstance().addActivity(this);
        // The cast is needed because `getSystemService` returns Object.
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        topTitleRightContentTv.setText("帮助与反馈");
        topTitleRightSave.setText("提交");
    }

    @OnClick({R.id.top_title_right_back, R.id.activitu_feed_linearlayout, R.id.activity_feed_editextlinearlayout, R.id.top_title_right_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_title_right_back:
                finish();
                break;

            case R.id.top_title_right_save:
                // Trimming makes whitespace-only input count as empty: "   " becomes "" and takes
                // the toast branch below.
                String input = activityFeedEt.getText().toString().trim();
                if (!input.equals("")) {
                    // The presenter is given this anonymous callback rather than the activity
                    // itself. Progress and results for this submission therefore go here, not to
                    // the activity's own `showData`.
                    new ZYAddFeedBackPresenter(new ZYAddFeedBackContract.IAddFeedBackView() {
                        @Override
                        public void showProgress() {
                            // Uses the inherited `mLoadingProgress`, shown while the request runs.
                            mLoadingProgress.show();
                        }

                        @Override
                        public void hideProgress() {
                            mLoadingProgress.hide();
                        }

                        @Override
                        public void showData(ZYAddFeedBack data) {
                            // This callback does not check `getResult`. It shows the message, then
                            // always sets the result and finishes.
                            ZYCustomToast.show(data.getErrMsg());
                            Intent intent = new Intent();
                            // Returns result code 1004 with an empty Intent to whichever activity
                            // started this screen for a result.
                            setResult(1004, intent);
                            finish();
                        }

                        @Override
                        public void showInfo(String info) {
                            ZYCustomToast.show(info);
                        }

                        @Override
                        public void exitLogin(String msg) {
                            ZYCustomToast.show(msg);
                        }


                    }, input).getAddFeedBackData();
                } else {
                    ZYCustomToast.show("反馈页面不能为空");
                }
                break;

            case R.id.activitu_feed_linearlayout:
                // Tapping the outer layout hides the keyboard attached to the feedback field's
                // window; flag 0 requests no special hide behaviour.
                imm.hideSoftInputFromWindow(activityFeedEt.getWindowToken(), 0);
                break;

            case R.id.activity_feed_editextlinearlayout:
                // SHOW_IMPLICIT asks for the keyboard as a hint rather than forcing it open.
                imm.showSoftInput(activityFeedEt, InputMethodManager.SHOW_IMPLICIT);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutID() {
        return R.layout.acticity_feed_back;
    }

    @Override
    public void showData(ZYAddFeedBack data) {
        if (data.getResult().equals("true")) {

            finish();
        }
        ZYCustomToast.show(data.getErrMsg());
    }

}
