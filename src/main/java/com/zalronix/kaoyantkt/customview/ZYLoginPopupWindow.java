/*
 * Shows a login prompt popup centered over an activity and dims that activity's window while the
 * popup is open. The constructors size the popup, wrap content by default, and call init. init
 * inflates the layout and wires a cancel text that only dismisses and a login text that dismisses
 * and passes the activity to OtherUtils.login. The no-argument showAtLocation anchors to the decor
 * view at the center. The overridden showAtLocation lowers the window alpha to 0.4 once shown, and
 * the dismiss listener sets it back to 1 on every dismissal.
 */
package com.zalronix.kaoyantkt.customview;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.utils.OtherUtils;

public class ZYLoginPopupWindow extends PopupWindow {


    /**
     * Provides both the inflater and the window whose alpha is changed, so it must be an activity
     * that has a window.
     */
    private Activity mContext;

    public ZYLoginPopupWindow(Activity context) {
        this(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public ZYLoginPopupWindow(Activity context, int width, int height) {
        super(width, height);
        this.mContext = context;
        init();
    }

    private void init() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_mainlogin, null);
        setContentView(contentView);
        TextView cancel_login = (TextView) contentView.findViewById(R.id.cancel_login);
        TextView go_login = (TextView) contentView.findViewById(R.id.go_login);
        setAnimationStyle(R.style.AnimBottom);
        // Focusable lets the popup take key events such as back.
        setFocusable(true);
        setOutsideTouchable(false);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full alpha on every dismissal, whether from a button or otherwise.
                setWindowAlpha(1);
            }
        });
        cancel_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        go_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                OtherUtils.login(mContext);
            }
        });
    }

    // 控制背景变暗，1为正常，0为完全黑暗
    private void setWindowAlpha(float alpha) {
        // Reads the activity's layout params, changes the alpha and writes them back, because
        // changes to the attributes object take effect only after setAttributes.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = alpha;
        mContext.getWindow().setAttributes(lp);
    }
    public void showAtLocation() {
        this.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Dims only if the show succeeded, so a failed show never leaves the activity dimmed with
        // no dismiss to restore it.
        if (this.isShowing()) {
            setWindowAlpha(0.4f);
        }
    }

}
