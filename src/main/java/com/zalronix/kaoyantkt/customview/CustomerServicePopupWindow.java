/*
 * A bottom-anchored, full-width popup that dims the host activity while shown, plus a variant that
 * retitles it as a logout request. The constructor inflates the layout and configures the window.
 * show or showLogout then places it at the bottom of the activity's decor view and sets window
 * alpha to 0.3. The dismiss listener set in initView puts alpha back to 1. Of the three views
 * looked up, only the cancel text gets a click handler, and it dismisses the popup.
 */
package com.zalronix.kaoyantkt.customview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;

public class CustomerServicePopupWindow extends PopupWindow implements View.OnClickListener {

    private Context mContext;
    private final View contentView;
    TextView tvPhone;
    TextView tvCallPhone;
    TextView tvCancle;

    /**
     * The context is cast to Activity in backgroundAlpha, show and showLogout, so it must be an
     * Activity instance.
     */
    public CustomerServicePopupWindow(Context context) {
        super(context);
        this.mContext = context;
        contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_window_customer_service, null);
        tvPhone = (TextView) contentView.findViewById(R.id.tv_phone);
        tvCallPhone = (TextView) contentView.findViewById(R.id.tv_call_phone);
        tvCancle = (TextView) contentView.findViewById(R.id.tv_cancle);

        initPopupWindow();
        initView();
        //监听事件
        tvCancle.setOnClickListener(this);
    }

    private void initPopupWindow() {
        setBackgroundDrawable(new ColorDrawable());//设置PopupWindow背景颜色
        setOutsideTouchable(true);//点击空白处消失
        setFocusable(true);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(contentView);//初始化PopupWindow视图
    }

    private void initView() {

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * 改变窗口的透明度
     */
    public void backgroundAlpha(float alpha) {
        // Changes the alpha of the entire activity window, not just the popup: 0.3 dims the screen
        // behind it and 1 restores it.
        WindowManager.LayoutParams layoutParams = ((Activity) mContext).getWindow().getAttributes();
        layoutParams.alpha = alpha;
        ((Activity) mContext).getWindow().setAttributes(layoutParams);
    }

    /**
     * 显示popuwindow
     */
    public void show() {

        showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.3f);

    }

    public void showLogout(){
        showAtLocation(((Activity)mContext).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // The new title stays on this instance, so a later show() on the same popup still displays
        // it.
        TextView tvTitle = (TextView) contentView.findViewById(R.id.tvTitle);
        tvTitle.setText("申请注销");
        backgroundAlpha(0.3f);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_cancle:
                dismiss();
                break;
        }

    }
}
