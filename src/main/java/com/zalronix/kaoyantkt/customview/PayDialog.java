/*
 * Bottom-aligned payment dialog that shows a price and lets the user pick one of two payment
 * methods with two check boxes. Views are bound in onCreate, so they exist only after the dialog
 * is first created by show() or create(). onClick sends the pay button to the abstract WeChat() or
 * Alipay() method that a subclass must supply, then cancels the dialog.
 */
package com.zalronix.kaoyantkt.customview;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.utils.SmoothCheckBox;

public abstract class PayDialog extends Dialog implements View.OnClickListener {

    private Activity activity;

    /**
     * Shown after a yuan sign with no formatting, so "9.9" displays as ￥9.9.
     */
    private final String price;

    public PayDialog(Activity activity, String price) {
        super(activity, R.style.BottomDialogTheme);
        this.activity = activity;
        this.price = price;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay);
        weixin_checkBox = (SmoothCheckBox) findViewById(R.id.weixin_checkBox);
        zhifubao_checkBox = (SmoothCheckBox) findViewById(R.id.zhifubao_checkBox);
        dialog_pay_tv = (Button) findViewById(R.id.dialog_pay_tv);
        dialog_cancel_iv = (ImageView) findViewById(R.id.dialog_cancel_iv);
        dialog_price_tv= (TextView) findViewById(R.id.dialog_price_tv);

        dialog_cancel_iv.setOnClickListener(this);
        dialog_pay_tv.setOnClickListener(this);
        weixin_checkBox.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                // Checking one box unchecks the other, so at most one is selected. Unchecking a
                // box leaves the other untouched, so both can be clear.
                if (isChecked)
                    zhifubao_checkBox.setChecked(false);
            }
        });
        dialog_price_tv.setText("￥" + price);
        zhifubao_checkBox.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                if (isChecked)
                    weixin_checkBox.setChecked(false);
            }
        });
        setViewLocation();
        // Touching outside cancels the dialog, the same result as tapping the close icon.
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_cancel_iv:
                cancel();
                break;
            case R.id.dialog_pay_tv:
                // If neither box is checked the click does nothing and the dialog stays open.
                // Otherwise the payment method runs before cancel().
                if (weixin_checkBox.isChecked()){
                    WeChat();
                    cancel();
                }else if (zhifubao_checkBox.isChecked()){
                    Alipay();
                    cancel();
                }
                break;
            default:
                break;
        }
    }

    private void setViewLocation() {
        //在底部显示
        DisplayMetrics dm = new DisplayMetrics();
        //获取屏幕分辨率
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        int screenHeight = dm.heightPixels;

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.x = 0;
        // A y equal to the screen height pushes the window as far down as the window manager
        // allows, so it sits at the bottom edge, full width and content-high.
        params.y = screenHeight;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(params);
    }

    private SmoothCheckBox weixin_checkBox;
    private SmoothCheckBox zhifubao_checkBox;
    private Button dialog_pay_tv;
    private ImageView dialog_cancel_iv;
    private TextView dialog_price_tv;

    public abstract void WeChat();
    public abstract void Alipay();
}
