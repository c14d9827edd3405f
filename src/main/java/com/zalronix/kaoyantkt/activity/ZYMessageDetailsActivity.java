/*
 * Shows one message whose title, time and content arrive as intent extras, then sends the
 * message's TableId to ZYIsTranslatePresenter. When the presenter answers, showIsTranslateData
 * sets result code 1008 for the calling screen. On init the activity also registers itself with
 * ZYApplicationLike.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.ZYIsTranslate;
import com.zalronix.kaoyantkt.presenter.ZYIsTranslatePresenter;
import com.zalronix.kaoyantkt.view.ZYIsTranslateContract;

public class ZYMessageDetailsActivity extends BaseActivity implements ZYIsTranslateContract.IIsTranslateView {


    @BindView(R.id.top_title_content_tv)
    TextView mTopTitleTv;
    @BindView(R.id.message_detail_title)
    TextView mTitleView;
    @BindView(R.id.message_detail_time)
    TextView mTimeView;
    @BindView(R.id.message_detail_content)
    TextView mContentView;

    private String mTime;
    private String mContent;
    private String mTitle;
    private String mTableId;
    private ZYIsTranslatePresenter mIsTranslatePresenter;

    @Override
    public int getLayoutID() {
        return R.layout.activity_message_details;
    }

    @Override
    public void init() {
        ZYApplicationLike.getInstance().addActivity(this);
        mTopTitleTv.setText("消息详情");
        Intent intent = getIntent();
        mTableId = intent.getStringExtra("TableId");
        mTime = intent.getStringExtra("Time");
        mContent = intent.getStringExtra("Content");
        mTitle = intent.getStringExtra("Title");
        mTimeView.setText(mTime);
        mContentView.setText(mContent);
        mTitleView.setText(mTitle);
        // mTableId is passed on as received, null included when the extra is absent.
        mIsTranslatePresenter = new ZYIsTranslatePresenter(this, mTableId);
        mIsTranslatePresenter.getIsTranslateData();
    }

    @OnClick(R.id.top_title_back)
    public void onClick() {
        finish();
    }

    @Override
    public void showIsTranslateData(ZYIsTranslate zyIsTranslate) {
        Intent intent = new Intent();
        // Result 1008 carries an empty intent, and zyIsTranslate is not read, so the caller learns
        // only that a reply arrived. The result is set without finishing, so the caller receives
        // it whenever this screen closes.
        setResult(1008, intent);
    }

}
