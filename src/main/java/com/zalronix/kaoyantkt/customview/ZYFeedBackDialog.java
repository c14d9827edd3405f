/*
 * Presents a three-choice feedback dialog: problem feedback, question answering and cancel. A
 * subclass supplies live and questions. onCreate inflates the layout, clears the window background
 * and routes all three views to the dialog's own onClick. onClick runs the matching hook and then
 * cancels the dialog. Touching outside or pressing back cancels without calling either hook.
 */
package com.zalronix.kaoyantkt.customview;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.zalronix.kaoyantkt.R;

public abstract class ZYFeedBackDialog extends Dialog implements View.OnClickListener {


    private Activity activity;
    /**
     * 问题反馈
     */
    private FrameLayout dialog_feed_live;
    /**
     * 问题答疑
     */
    private FrameLayout dialog_feed_questions;
    /**
     * 取消
     */
    private Button btn_cancel;

    public ZYFeedBackDialog(Activity context) {
        super(context, R.style.FeedBackDialogTheme);
        this.activity = context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_feed_back);
        //初始化界面控件
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog_feed_live = (FrameLayout) findViewById(R.id.dialog_feed_live);
        dialog_feed_questions = (FrameLayout) findViewById(R.id.dialog_feed_questions);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        //初始化事件
        dialog_feed_live.setOnClickListener(this);
        dialog_feed_questions.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        setCanceledOnTouchOutside(true);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_feed_live:// 问题反馈
                // The hook runs before cancel, so it executes while the dialog is still showing.
                live();
                cancel();
                break;
            case R.id.dialog_feed_questions: // 问题答疑
                questions();
                cancel();
                break;
            case R.id.btn_cancel:// 取消
                // The cancel button only closes the dialog; neither hook runs.
                cancel();
                break;
            // Clicks from any other view fall through and do nothing.
            default:
                break;
        }
    }
    /**
     * 问题反馈
     */
    public abstract void live();
    /**
     * 问题答疑
     */
    public abstract void questions();
}
