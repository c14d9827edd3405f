/*
 * Shows a centred, styled dialog whose panel is 70% of the screen width. Setters record the title,
 * message, button texts and listeners and return the dialog for chaining, while the two text
 * colour setters change the buttons at once. show() turns the recorded values into visibility,
 * labels and click handlers, then displays the dialog. Each button and the close icon dismiss the
 * dialog before calling the caller's listener.
 */
package com.zalronix.kaoyantkt.customview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.zalronix.kaoyantkt.R;

public class AddTeacherDialog extends Dialog {
    private Context context;
    private String title;
    private String message;
    private String confirmString;
    private String cancelString;
    private View.OnClickListener mConfirmClickListener;
    private View.OnClickListener mCancelClickListener;
    private View.OnClickListener mCloseClickListener;

    private LinearLayout parentPanelView;
    private TextView alertTitleView;
    private TextView messageView;
    private Button leftButton;
    private Button rightButton;
    private View bottomDividerView;
    private final ImageView closeDialog;
    private int mWidthPixels;

    public AddTeacherDialog(Context context) {
        super(context, R.style.IOSDialogStyle);
        this.context = context;

        DisplayMetrics dm = new DisplayMetrics();
        // The context must be an Activity; any other Context fails this cast with a
        // ClassCastException.
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Width in pixels of the default display, used to size the panel: for example 1080 px
        // gives a panel 756 px wide.
        mWidthPixels = dm.widthPixels;
        // Title and message start hidden, and show() makes them visible only when text was set.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_teacher, null);
        parentPanelView = (LinearLayout) view.findViewById(R.id.parentPanel);
        alertTitleView = (TextView) view.findViewById(R.id.alertTitle);
        alertTitleView.setVisibility(View.GONE);
        messageView = (TextView) view.findViewById(R.id.message);
        messageView.setVisibility(View.GONE);
        leftButton = (Button) view.findViewById(R.id.button_left);
        rightButton = (Button) view.findViewById(R.id.button_right);
        bottomDividerView = view.findViewById(R.id.bottomDivider);
        //关闭
        closeDialog = view.findViewById(R.id.iv_close);

        setContentView(view);
        // The 0.7 factor is truncated to int, and the height wraps the content.
        FrameLayout.LayoutParams layoutParams
                = new FrameLayout.LayoutParams(
                (int) (mWidthPixels * 0.7),
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        parentPanelView.setLayoutParams(layoutParams);
    }

    /**
     * Stored only; nothing changes on screen until show() runs.
     */
    public AddTeacherDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public AddTeacherDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public AddTeacherDialog setPositiveButton(String text, View.OnClickListener listener) {
        this.confirmString = text;
        this.mConfirmClickListener = listener;
        return this;
    }

    public AddTeacherDialog setNegativeButton(String text, View.OnClickListener listener) {
        this.cancelString = text;
        this.mCancelClickListener = listener;
        return this;
    }

    /**
     * Applied immediately, unlike the text and listener setters, which wait for show().
     */
    public AddTeacherDialog setNegativeButtonTextColor(@ColorInt int color) {
        leftButton.setTextColor(color);
        return this;
    }

    public AddTeacherDialog setPositiveButtonTextColor(@ColorInt int color) {
        rightButton.setTextColor(color);
        return this;
    }

    public AddTeacherDialog setCloseDialog(View.OnClickListener listener) {
        this.mCloseClickListener = listener;
        return this;
    }

    /**
     * The order matters: the button visibility decided first is then used to pick single-button
     * backgrounds and to show the divider.
     */
    @Override
    public void show() {
        if (TextUtils.isEmpty(title)) {
            alertTitleView.setVisibility(View.GONE);
        } else {
            alertTitleView.setVisibility(View.VISIBLE);
            alertTitleView.setText(title);
        }

        if (TextUtils.isEmpty(message)) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(message);
        }

        // Three cases: with a listener, the button shows the given text or "确认" if that text is
        // empty; with text but no listener, it only dismisses; with neither, it is hidden.
        if (mConfirmClickListener != null) {
            String text = TextUtils.isEmpty(confirmString) ? "确认" : confirmString;
            rightButton.setText(text);
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses first, so the listener runs after the dialog has closed and can
                    // safely open another dialog.
                    AddTeacherDialog.this.dismiss();
                    mConfirmClickListener.onClick(v);
                }
            });
        } else if (!TextUtils.isEmpty(confirmString)) {
            rightButton.setText(confirmString);
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AddTeacherDialog.this.dismiss();
                }
            });
        } else {
            rightButton.setVisibility(View.GONE);
        }

        // Same three cases as the right button, with "取消" as the default label.
        if (mCancelClickListener != null) {
            String text = TextUtils.isEmpty(cancelString) ? "取消" : cancelString;
            leftButton.setText(text);
            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AddTeacherDialog.this.dismiss();
                    mCancelClickListener.onClick(v);
                }
            });
        } else if (!TextUtils.isEmpty(cancelString)) {
            leftButton.setText(cancelString);
            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AddTeacherDialog.this.dismiss();
                }
            });
        } else {
            leftButton.setVisibility(View.GONE);
        }

        //关闭
        if (mCloseClickListener != null) {
            closeDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AddTeacherDialog.this.dismiss();
                    mCloseClickListener.onClick(v);
                }
            });
        } else {
            closeDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AddTeacherDialog.this.dismiss();
                }
            });
        }


        // When only one button is visible, it gets the single-button selector background so it
        // fills the bottom row on its own.
        if (leftButton.getVisibility() == View.VISIBLE && rightButton.getVisibility() == View.GONE) {
            leftButton.setBackgroundResource(R.drawable.dialog_single_selector);
        }
        if (leftButton.getVisibility() == View.GONE && rightButton.getVisibility() == View.VISIBLE) {
            rightButton.setBackgroundResource(R.drawable.dialog_single_selector);
        }

        // The divider between the buttons is shown only when both buttons are visible.
        if (leftButton.getVisibility() == View.VISIBLE && rightButton.getVisibility() == View.VISIBLE) {
            bottomDividerView.setVisibility(View.VISIBLE);
        } else {
            bottomDividerView.setVisibility(View.GONE);
        }

        super.show();
    }
}
