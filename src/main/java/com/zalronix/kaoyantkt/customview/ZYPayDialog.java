/*
 * Confirms leaving with a fixed title, a caller-given message and caller-given texts for the
 * cancel and confirm buttons. A subclass implements Determine. The constructor stores the three
 * strings. After inflating the layout and clearing the window background, onCreate puts the
 * strings into the views and binds both buttons to this dialog's onClick. Confirm runs Determine
 * and then cancels; the cancel button, an outside touch or a back press cancel without it.
 */
package com.zalronix.kaoyantkt.customview;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;

public abstract class ZYPayDialog extends Dialog implements View.OnClickListener{


        private Activity activity;
        /**
         * Final and set only in the constructor, so the texts are fixed for the dialog's life;
         * onCreate copies them into the views.
         */
        private final String message;
        private final String cancel;
        private final String determine;
        /**
         * 标题
         */
        private TextView dialog_prompt_title;
        /**
         * 提示的消息
         */
        private TextView dialog_prompt_message;
        /**
         * 取消
         */
        private TextView dialog_prompt_cancel;
        /**
         * 确定
         */
        private TextView dialog_prompt_determine;
        public ZYPayDialog(Activity context, String message, String cancel, String determine) {
            super(context, R.style.FeedBackDialogTheme);
            this.activity = context;
            this.message = message;
            this.cancel = cancel;
            this.determine = determine;
        }
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.dialog_details_pay);
            //初始化界面控件
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog_prompt_title = (TextView) findViewById(R.id.dialog_prompt_title);
            dialog_prompt_message = (TextView) findViewById(R.id.dialog_prompt_message);
            dialog_prompt_cancel = (TextView) findViewById(R.id.dialog_prompt_cancel);
            dialog_prompt_determine = (TextView) findViewById(R.id.dialog_prompt_determine);
            //初始化界面数据
            dialog_prompt_title.setText("确认要离开?");
            dialog_prompt_message.setText(message);
            dialog_prompt_cancel.setText(cancel);
            dialog_prompt_determine.setText(determine);
            dialog_prompt_cancel.setOnClickListener(this);
            dialog_prompt_determine.setOnClickListener(this);
            setCanceledOnTouchOutside(true);
        }
        @Override
        public void onClick(View view) {
            // Clicks from views other than the two buttons are ignored, since there is no default
            // branch.
            switch (view.getId()) {
                case R.id.dialog_prompt_cancel:// 取消
                    cancel();
                    break;
                case R.id.dialog_prompt_determine: // 确定
                    // Determine runs before cancel, so it executes while the dialog is still
                    // showing.
                    Determine();
                    cancel();
                    break;
            }
        }
        /**
         * 确定
         */
        public abstract void Determine();
    }
