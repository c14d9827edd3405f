/*
 * Answer-sheet screen for a practice session. It reads the mode from the Intent, takes the sheet
 * entries from ZYSubjectCacheManager's shared instance, and shows them with a report adapter in
 * mode 3 or an answering adapter otherwise. Tapping a question finishes with result 2002 and that
 * question's positions. Committing finishes with 2003, but asks for confirmation first while
 * unanswered questions remain.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.adapter.subject.DatiReportAdapter;
import com.zalronix.kaoyantkt.adapter.subject.DatikaAdapter;
import com.zalronix.kaoyantkt.customview.IOSStyleDialog;
import com.zalronix.kaoyantkt.datacache.ZYSubjectCacheManager;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.DatikaBean;
import com.zalronix.kaoyantkt.httpbean.QuestionsBean;
import com.zalronix.kaoyantkt.interf.subjectinterf.OnDatikaItemClickListener;

import java.util.List;

/**
 * 答题卡界面
 */

public class ZYDatikaActivity extends BaseActivity {
    @BindView(R.id.datika_commit_answer_btn)
    TextView mCommitView;
    @BindView(R.id.datika_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.top_title_content_tv)
    TextView mTitleView;
    /**
     * Exam mode from key_kaoshi_moshi, 2 when absent; it is passed unchanged to whichever adapter
     * is built.
     */
    private int mKaoshi;
    /**
     * From key_mode, 1 when absent; only the value 3 selects the report view.
     */
    private int mode;

    @Override
    public int getLayoutID() {
        return R.layout.activity_datika;
    }

    @Override
    public void init() {
        ZYApplicationLike.getInstance().addActivity(this);
        mTitleView.setText(R.string.strDatika);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        Intent intent = getIntent();
        // A key_wrong_question of exactly "0" hides the commit button; null or any other value
        // leaves it visible.
        if (intent.getStringExtra("key_wrong_question") != null && intent.getStringExtra("key_wrong_question").equals("0")) {
            mCommitView.setVisibility(View.GONE);
        }
        mode = intent.getIntExtra("key_mode", 1);
        mKaoshi = intent.getIntExtra("key_kaoshi_moshi", 2);
        boolean isViewError = intent.getBooleanExtra("key_view_error", false);
        // mode 3: 查看报告
        List<DatikaBean> list = ZYSubjectCacheManager.getInstance().getDatikaList(mode == 3 && isViewError);
        if (mode == 3) {
            DatiReportAdapter adapter = new DatiReportAdapter(this, list, mKaoshi);
            adapter.setOnDatikaItemClickListener(mOnDatikaItemClickListener);
            mRecyclerView.setAdapter(adapter);
            // Report mode has nothing to submit, so the commit button and its divider are hidden.
            findViewById(R.id.datika_divider_view).setVisibility(View.GONE);
            mCommitView.setVisibility(View.GONE);
        } else {
            DatikaAdapter adapter = new DatikaAdapter(this, list, mKaoshi);
            adapter.setOnDatikaItemClickListener(mOnDatikaItemClickListener);
            mRecyclerView.setAdapter(adapter);
        }
    }

    @OnClick({R.id.top_title_back, R.id.datika_commit_answer_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_title_back:
                finish();
                break;
            case R.id.datika_commit_answer_btn:
                // With no undone questions, commit returns 2003 right away; otherwise the dialog
                // asks first.
                if (ZYSubjectCacheManager.getInstance().getUndoCount() < 1) {
                    setResult(2003);
                    finish();
                } else {
                    showCommitDialog();
                }
                break;
        }
    }

    private OnDatikaItemClickListener mOnDatikaItemClickListener = new OnDatikaItemClickListener() {
        // Returns the tapped question's position, smallPosition and sheet position under the keys
        // position, key_smallpostion and anlipostion.
        @Override
        public void onDatikaItemClick(QuestionsBean questionsEntity, int position, int smallPosition, int datikaPosition) {
            Intent intent = new Intent();
            intent.putExtra("position", position);
            intent.putExtra("key_smallpostion", smallPosition);
            intent.putExtra("anlipostion", datikaPosition);
            setResult(2002, intent);
            finish();
        }
    };

    private void showCommitDialog() {
        // The undone check is repeated so the method behaves correctly when called on its own with
        // nothing left undone.
        if (ZYSubjectCacheManager.getInstance().getUndoCount() < 1) {
            setResult(2003);
            finish();
        } else {
            IOSStyleDialog iosStyleDialog = new IOSStyleDialog(this);
            iosStyleDialog.setTitle(getString(R.string.strConfirmCommitAnswer))
                    .setMessage("本次练习还有题目未答")
                    .setPositiveButton(getString(R.string.strCommitAnswer), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirming ends with the same 2003 code as a direct commit.
                            setResult(2003);
                            finish();
                        }
                    }).
                    setPositiveButtonTextColor(getResources().getColor(R.color.colorPrimaryDark_readed))
                    .setNegativeButton(getString(R.string.strContinueAnswer), null);
            iosStyleDialog.show();
        }
    }
}
