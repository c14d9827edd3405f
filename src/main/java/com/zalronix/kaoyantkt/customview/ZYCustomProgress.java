/*
 * Shows a centred progress dialog with no dimming behind it, using the Custom_Progress style
 * unless another theme is given. The layout and window settings are applied in onCreate, which
 * runs on the first show. showDialog and hide catch any exception thrown while showing or
 * dismissing the window.
 */
package com.zalronix.kaoyantkt.customview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import com.zalronix.kaoyantkt.R;

public class ZYCustomProgress extends Dialog {
    private Dialog dialog;

    public ZYCustomProgress(Context context) {
        super(context, R.style.Custom_Progress);
    }


    public ZYCustomProgress(Context context, int theme) {
        super(context, theme);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.progress_custom);

        // The back key can close the dialog.
        this.setCancelable(true);

        getWindow().getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // A dimAmount of 0 leaves the screen behind the dialog undimmed.
        lp.dimAmount = 0f;
        getWindow().setAttributes(lp);
    }

    /**
     * Any exception from show(), such as WindowManager.BadTokenException when the activity is
     * already finishing, is caught and ignored.
     */
    public void showDialog() {
        try {
            show();
        } catch (Exception e) {
        }
    }

    // 是否显示
    public boolean Showing() {
        return isShowing();
    }

    /**
     * Overrides Dialog.hide so that it dismisses the window instead of only hiding it; exceptions
     * from dismiss are ignored.
     */
    public void hide() {
        try {
            dismiss();
        } catch (Exception e) {
        }
    }
}
