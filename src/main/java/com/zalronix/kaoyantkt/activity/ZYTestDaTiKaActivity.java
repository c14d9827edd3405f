/*
 * Shows an answer sheet as a five-column grid of the questions held by ZYSubjectCacheManager and
 * reports back to the activity that started it. Tapping a cell finishes with result 2002 and the
 * cell's position extras. The commit button finishes with result 2003, at once when no question is
 * left unanswered, otherwise after a confirm dialog. In mode 3 a report-style adapter is used and
 * the commit button is hidden.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.adapter.subject.DatiReportSubjectAdapter;
import com.zalronix.kaoyantkt.adapter.subject.DatikaSubjectAdapter;
import com.zalronix.kaoyantkt.customview.IOSStyleDialog;
import com.zalronix.kaoyantkt.datacache.ZYSubjectCacheManager;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.QuestionsBean;
import com.zalronix.kaoyantkt.interf.subjectinterf.OnDatikaItemClickListener;

import java.util.List;

/**
 * 答题卡Activity
 * Activity
 */
public class ZYTestDaTiKaActivity extends BaseActivity {


    @BindView(R.id.top_title_content_tv)
    TextView mTitleView;
    @BindView(R.id.datika_commit_answer_btn)
    TextView mCommitView;
    @BindView(R.id.datika_recyclerview)
    RecyclerView mRecyclerView;


    /*Datika*/
    private int mKaoshi;


    @OnClick({R.id.top_title_back, R.id.datika_commit_answer_btn})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.top_title_back:
                finish();
                break;
            case R.id.datika_commit_answer_btn:
                // An undo count below 1 means nothing is left unanswered, so the result is
                // returned without asking.
                if (ZYSubjectCacheManager.getInstance().getUndoCount() < 1) {
                    setResult(2003);
                    finish();
                } else {
                    showCommitDialog();
                }
                break;
        }
    }
    /**
     * 回调
     */
    private OnDatikaItemClickListener mOnDatikaItemClickListener = new OnDatikaItemClickListener() {


        // The three indexes come from the adapter and travel back unchanged under these extra
        // names. Result 2002 differs from the commit result 2003, so the receiver can tell the two
        // apart.
        @Override
        public void onDatikaItemClick(QuestionsBean bean, int position, int key_smallpostion, int anlipostion) {
            Intent intent = new Intent();
            intent.putExtra("position", position);
            intent.putExtra("key_smallpostion", key_smallpostion);
            intent.putExtra("anlipostion", anlipostion);
            setResult(2002, intent);
            finish();

        }

    };

    /**
     * The positive button returns 2003 exactly like an immediate commit; the negative button has
     * no listener of its own and does not finish the activity.
     */
    private void showCommitDialog() {
        int undoCount = ZYSubjectCacheManager.getInstance().getUndoCount();
        final IOSStyleDialog dialog = new IOSStyleDialog(this);
        dialog.setTitle(getString(R.string.strConfirmCommitAnswer))
                .setMessage("本次练习还有题目未答")
                .setPositiveButton(getString(R.string.strCommitAnswer), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setResult(2003);
                        finish();
                    }
                })
                .setPositiveButtonTextColor(getResources().getColor(R.color.colorPrimaryDark_readed))
                .setNegativeButton(getString(R.string.strContinueAnswer), null);
        dialog.show();
    }

    @Override
    public void init() {
        ZYApplicationLike.getInstance().addActivity(this);//存入存储activity的集合
        mTitleView.setText(R.string.strDatika);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        Intent mIntent = getIntent();
        // The extra "key_wrong_question" equal to "0" hides the commit button; a missing extra
        // leaves it visible.
        if (mIntent.getStringExtra("key_wrong_question") != null && mIntent.getStringExtra("key_wrong_question").equals("0")) {
            mCommitView.setVisibility(View.GONE);
        }
        // Without the extras, the kaoshi mode defaults to 2 and the mode to 1.
        mKaoshi = mIntent.getIntExtra("key_kaoshi_moshi", 2);
        int mode = mIntent.getIntExtra("key_mode", 1);


        // Mode 3 shows the report adapter over the cache list chosen by the "key_view_error" flag
        // (default false) and always hides commit. Any other mode uses the answering adapter with
        // the flag fixed to false.
        if (mode == 3) {
            boolean isReportError = mIntent.getBooleanExtra("key_view_error", false);
            List<QuestionsBean> datikaList = ZYSubjectCacheManager.getInstance().getTestDatikaList(isReportError);
            DatiReportSubjectAdapter adapter = new DatiReportSubjectAdapter(mContext, datikaList, mKaoshi);
            // Both adapters share one click listener, so a tap ends the activity with result 2002
            // in either mode.
            adapter.setOnDatikaItemClickListener(mOnDatikaItemClickListener);
            mRecyclerView.setAdapter(adapter);
            mCommitView.setVisibility(View.GONE);
        } else {
            boolean isReportError = false;
            List<QuestionsBean> datikaList = ZYSubjectCacheManager.getInstance().getTestDatikaList(isReportError);
            DatikaSubjectAdapter adapter = new DatikaSubjectAdapter(mContext, datikaList, mKaoshi);
            adapter.setOnDatikaItemClickListener(mOnDatikaItemClickListener);
            mRecyclerView.setAdapter(adapter);
        }


    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_datika;
    }

}
