/*
 * Shows the sign-in reward popup, with the passed count rendered as "+N金币" in the dialog1 style
 * and centred horizontally. The layout is inflated and wired in onCreate, so init runs when the
 * dialog is first shown rather than at construction. Taps on the close icon go straight to the
 * doCancel of the listener from setClicklistener, and that listener is called without a null
 * check. The dialog never dismisses itself, so closing it is up to the listener.
 */
package com.zalronix.kaoyantkt.sign;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;

/**
 * 签到弹出框
 */
public class SignDialog extends Dialog {
    private Context context;
    private View closeIv;
    private ClickListenerInterface clickListenerInterface;
    private LinearLayout body;
    private TextView tvNum;
    private String num;


    private int IsForce;
    private String confirmButtonText, mVersion;

    /**
     * Interface for the dialog button clicking.
     */
    public interface ClickListenerInterface {
        void doCancel();

    }

    /**
     * Only the (Context, String) constructor sets the context and count that init reads.
     */
    public SignDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public SignDialog(Context context, String num) {
        super(context, R.style.dialog1);
        this.context = context;
        this.num = num;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.sign_dialog, null);

        // 获取自定义Dialog布局中的控件
        closeIv = view.findViewById(R.id.close_iv);

        body = view.findViewById(R.id.body);

        tvNum = view.findViewById(R.id.tv_num);
        // The count is inserted exactly as given, so "5" shows "+5金币".
        tvNum.setText("+" + num + "金币");
        setContentView(view);
        closeIv.setOnClickListener(new clickListener());
        // Taps on the body match no case in clickListener, so they are absorbed without calling
        // doCancel.
        body.setOnClickListener(new clickListener());
        // 获取当前Activity所在的窗体
        Window dialogWindow = getWindow();

        // 设置Dialog水平居中
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Only horizontal gravity is set, so vertical placement follows the window's defaults.
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
    }

    /**
     * 为控件设置监听
     *
     * @param clickListenerInterface
     */
    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    private class clickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Both the image id and the close icon id lead to doCancel, and any other id is
            // ignored.
            switch (id) {
                case R.id.image:
                case R.id.close_iv:
                    clickListenerInterface.doCancel();
                    break;
            }
        }
    }
}
