/*
 * Shows a two-button prompt with a caller-given message, cancel label and confirm label. A
 * subclass implements Determine. onCreate inflates the layout, clears the window background, fills
 * the three texts and binds both buttons to this dialog's onClick. In onClick, confirm runs
 * Determine and then cancels, while cancel just cancels. Touching outside or pressing back also
 * cancels without calling Determine.
 */
package com.zalronix.kaoyantkt.customview;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;

public abstract class ZYPromptDialog extends Dialog implements View.OnClickListener{


        /**
         * Final, set in the constructor and copied into the views in onCreate.
         */
        private final String message;
        private final String cancel;
        private final String determine;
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
        public ZYPromptDialog(Activity context, String message, String cancel, String determine) {
            super(context, R.style.FeedBackDialogTheme);
            this.message = message;
            this.cancel = cancel;
            this.determine = determine;
        }
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.dialog_prompt);
            // Color 0 is transparent, so only the inflated layout is visible.
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
            //初始化界面控件
            dialog_prompt_message = (TextView) findViewById(R.id.dialog_prompt_message);
            dialog_prompt_cancel = (TextView) findViewById(R.id.dialog_prompt_cancel);
            dialog_prompt_determine = (TextView) findViewById(R.id.dialog_prompt_determine);
            //初始化界面数据
            dialog_prompt_message.setText(message);
            dialog_prompt_cancel.setText(cancel);
            dialog_prompt_determine.setText(determine);
            dialog_prompt_cancel.setOnClickListener(this);
            dialog_prompt_determine.setOnClickListener(this);
            // An outside touch has the same effect as the cancel button.
            setCanceledOnTouchOutside(true);
        }
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.dialog_prompt_cancel:// 取消
                    cancel();
                    break;
                case R.id.dialog_prompt_determine: // 确定
                    // Determine is called first and then cancel, so it runs while the dialog is
                    // still up.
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
