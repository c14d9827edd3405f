/*
 * Bottom sheet with two caller-labelled options and a cancel button; subclasses supply the three
 * actions. The labels are kept from the constructor and set in onCreate, once the layout exists.
 * onClick routes by view id to the matching abstract method and then dismisses.
 */
package com.zalronix.kaoyantkt.customview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;

/**
 * 底部弹出的二选一对话框。第一个选项调 amble()，第二个调 photo()，取消调 Cancel()，
 * 三者点完都会关闭对话框。
 */
public abstract class BottomDialog extends Dialog implements View.OnClickListener {

    private final String firstText;
    private final String secondText;

    /**
     * firstText、secondText 为两个选项上显示的文字。
     */
    public BottomDialog(String firstText, String secondText, Context context) {
        // Uses BottomDialogTheme; the window is moved to the bottom and widened later in onCreate.
        super(context, R.style.BottomDialogTheme);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.customview_bottom_dialog);
        // These lookups only work after setContentView has run on the line above.
        TextView first = (TextView) findViewById(R.id.bottom_dialog_first);
        TextView second = (TextView) findViewById(R.id.bottom_dialog_second);
        first.setText(firstText);
        second.setText(secondText);
        first.setOnClickListener(this);
        second.setOnClickListener(this);
        findViewById(R.id.bottom_dialog_cancel).setOnClickListener(this);

        //在底部显示，宽度铺满
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // Touching outside dismisses the dialog through the Dialog cancel path, which does not
        // call the Cancel() method here.
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bottom_dialog_first) {
            amble();
        } else if (id == R.id.bottom_dialog_second) {
            photo();
        } else if (id == R.id.bottom_dialog_cancel) {
            Cancel();
        }
        // Runs after the callback for any of the three buttons, so subclasses need not dismiss
        // themselves.
        dismiss();
    }

    public abstract void amble();

    public abstract void photo();

    public abstract void Cancel();
}
