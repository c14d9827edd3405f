/*
 * Asks the user whether to leave, offering three choices: leave, contact customer service, or
 * cancel. A subclass implements Leave and Customer. onCreate sets the layout, makes the window
 * background transparent and binds all three rows to this dialog's onClick. The leave and customer
 * service rows run their hook and then cancel. The cancel row, an outside touch or a back press
 * only cancel.
 */
package com.zalronix.kaoyantkt.customview;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.zalronix.kaoyantkt.R;

public abstract class ZYLeaveDialog extends Dialog implements View.OnClickListener {

    /**
     * 取消
     */
    private LinearLayout dialog_leave_cancel;
    /**
     * 中央客服
     */
    private LinearLayout dialog_leave_zx;
    /**
     * 我要离开
     */
    private LinearLayout dialog_leave;

    public ZYLeaveDialog(Activity context) {
        super(context, R.style.FeedBackDialogTheme);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_leave);
        // Color 0 is transparent, so the layout is drawn instead of the theme's window background.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        //初始化界面控件
        dialog_leave_cancel = (LinearLayout) findViewById(R.id.dialog_leave_cancel);
        dialog_leave_zx = (LinearLayout) findViewById(R.id.dialog_leave_zx);
        dialog_leave = (LinearLayout) findViewById(R.id.dialog_leave);
        //初始化事件
        dialog_leave_cancel.setOnClickListener(this);
        dialog_leave_zx.setOnClickListener(this);
        dialog_leave.setOnClickListener(this);
        setCanceledOnTouchOutside(true);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_leave:// 我要离开
                // The hook runs first and then the dialog is cancelled, so the subclass acts while
                // the dialog is still showing.
                Leave();
                cancel();
                break;
            case R.id.dialog_leave_zx:// 中央客服
                Customer();
                cancel();
                break;
            case R.id.dialog_leave_cancel:// 取消
                // No hook runs for the cancel row.
                cancel();
                break;
            default:
                break;
        }
    }
    /**
     * 我要离开
     */
    public abstract void Leave();
    /**
     * 中央客服
     */
    public abstract void Customer();
}
