/*
 * Builds a centred loading dialog entirely in code: a dark rounded panel holding a spinner above a
 * message. hide is overridden so callers that hide it actually dismiss it.
 */
package com.zalronix.kaoyantkt.customview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;

/**
 * 网络请求时居中显示的加载框：一个转圈加一行提示文字。
 */
public class ZYLoadingProgress extends Dialog {
    private TextView mMessageView;

    /**
     * message 为转圈下方的提示；cancelable 决定返回键能否关掉它，关掉时回调 cancelListener（可为 null）。
     */
    public ZYLoadingProgress(Context context, String message, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, R.style.Custom_Progress);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Sizes are given in dp and scaled by density. At density 2 the padding is 32px, the
        // minimum width is 200px and the spinner is 80px square.
        int padding = (int) (16 * density);
        layout.setPadding(padding, padding, padding, padding);
        layout.setMinimumWidth((int) (100 * density));
        GradientDrawable bg = new GradientDrawable();
        // The alpha byte CC makes the black panel about 80% opaque.
        bg.setColor(Color.parseColor("#CC000000"));
        bg.setCornerRadius(8 * density);
        layout.setBackground(bg);

        ProgressBar progressBar = new ProgressBar(context);
        layout.addView(progressBar, new LinearLayout.LayoutParams((int) (40 * density), (int) (40 * density)));

        // The message view is kept in a field so setMessage can change the text after
        // construction.
        mMessageView = new TextView(context);
        mMessageView.setTextColor(Color.WHITE);
        mMessageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mMessageView.setText(message);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = (int) (10 * density);
        layout.addView(mMessageView, lp);

        setContentView(layout);
        // With cancelable false even the back key leaves it open, and only code can close it.
        setCancelable(cancelable);
        // 只有返回键能取消，点外面不关
        setCanceledOnTouchOutside(false);
        setOnCancelListener(cancelListener);
        getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * 换掉提示文字，正在显示时立即生效。
     */
    public void setMessage(String message) {
        mMessageView.setText(message);
    }

    /**
     * 关闭加载框。用 dismiss 而不是 Dialog.hide，窗口不会在页面销毁时泄漏。
     */
    @Override
    public void hide() {
        // The isShowing check means calling hide on a dialog that is not showing does nothing.
        if (isShowing()) {
            dismiss();
        }
    }
}
