/*
 * Builds a two-button alert dialog whose panel is 70% of the screen width. The constructor
 * inflates the layout and hides the title and message. The chainable text setters only record text
 * and listeners, and show() applies them by deciding which of the title, message, left button,
 * right button and divider appear. The text-colour setters act on the buttons at once instead. All
 * visibility is worked out again on each show(), so setters called before a later show() take
 * effect then.
 */
package com.zalronix.kaoyantkt.customview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;

public class IOSStyleDialog extends Dialog {
    private LinearLayout parentPanelView;
    private TextView alertTitleView;
    private TextView messageView;
    private Button leftButton;
    private Button rightButton;
    /**
     * Screen width in pixels, read once in the constructor and used only to size the panel.
     */
    private int mWidthPixels;
    private String title, message, confirmString, cancelString;
    private View.OnClickListener mConfirmClickListener;
    private View.OnClickListener mCancelClickListener;
    private View bottomDividerView;
    private Context context;

    public IOSStyleDialog(Context context) {
        super(context, R.style.IOSDialogStyle);
        this.context = context;
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        mWidthPixels = dm.widthPixels;

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_ios, null);
        parentPanelView = view.findViewById(R.id.parentPanel);
        alertTitleView = view.findViewById(R.id.alertTitle);
        // Title and message start hidden, and show() makes each visible only when its text is
        // non-empty.
        alertTitleView.setVisibility(View.GONE);
        messageView = view.findViewById(R.id.message);
        messageView.setVisibility(View.GONE);
        leftButton = view.findViewById(R.id.button_left);
        rightButton = view.findViewById(R.id.button_right);

        bottomDividerView = view.findViewById(R.id.bottomDivider);
        setContentView(view);
        // The panel width is 70% of the screen, truncated to int, so a 1080 px wide screen gives
        // 756 px; the height wraps the content.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) (mWidthPixels * 0.7),
                FrameLayout.LayoutParams.WRAP_CONTENT);
        parentPanelView.setLayoutParams(lp);
    }

    /**
     * Chosen over Dialog's setTitle for String arguments; it only records the text, which show()
     * puts into the title view.
     */
    public IOSStyleDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public IOSStyleDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * Sets the right button. With a non-null listener the button shows the given text, or a
     * default label when the text is empty. With a null listener it appears only if text is given,
     * and a click then just dismisses the dialog.
     */
    public IOSStyleDialog setPositiveButton(String positiveText, View.OnClickListener mConfirmClickListener) {
        this.confirmString = positiveText;
        this.mConfirmClickListener = mConfirmClickListener;
        return this;
    }

    /**
     * Sets the left button under the same rules as the right button, with its own default label.
     */
    public IOSStyleDialog setNegativeButton(String negativeText, View.OnClickListener mCancelListener) {
        this.cancelString = negativeText;
        this.mCancelClickListener = mCancelListener;
        return this;
    }

    //修改 确定 取消 按钮字体颜色
    public IOSStyleDialog setNegativeButtonTextColor(int color) {
        // The colour is applied to the button at once and show() never resets it, so it holds
        // whether it is set before or after show().
        leftButton.setTextColor(color);
        return this;

    }

    public IOSStyleDialog setPositiveButtonTextColor(int color) {
        rightButton.setTextColor(color);
        return this;
    }

    @Override
    public void show() {

        // Empty covers both null and "", so a title set to "" hides the view just as no title
        // does.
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

        // Both buttons are made visible first, so a button hidden by an earlier show() can
        // reappear once its text or listener has been set.
        rightButton.setVisibility(View.VISIBLE);
        if (mConfirmClickListener != null) {
            String buttonText;
            if (!TextUtils.isEmpty(confirmString)) {
                buttonText = confirmString;
            } else {
                buttonText = "确认";
            }
            rightButton.setText(buttonText);
            // Dismisses first and then calls the caller's listener, which receives the clicked
            // button as its View.
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IOSStyleDialog.this.dismiss();
                    mConfirmClickListener.onClick(v);
                }
            });
        } else {
            if (!TextUtils.isEmpty(confirmString)) {
                rightButton.setText(confirmString);
                rightButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        IOSStyleDialog.this.dismiss();
                    }
                });
            } else {
                // With no listener and no text the right button is hidden, and the background and
                // divider checks below read that state.
                rightButton.setVisibility(View.GONE);
            }
        }
        leftButton.setVisibility(View.VISIBLE);
        if (mCancelClickListener != null) {
            String buttonText;
            if (!TextUtils.isEmpty(cancelString)) {
                buttonText = cancelString;
            } else {
                buttonText = "取消";
            }
            leftButton.setText(buttonText);
            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IOSStyleDialog.this.dismiss();
                    mCancelClickListener.onClick(v);
                }
            });
        } else {
            if (!TextUtils.isEmpty(cancelString)) {
                leftButton.setText(cancelString);
                leftButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        IOSStyleDialog.this.dismiss();
                    }
                });
            } else {
                leftButton.setVisibility(View.GONE);
            }

        }
        // A lone visible button gets the single-button background selector; otherwise both keep
        // the layout's background.
        leftButton.setBackgroundResource(R.drawable.bt_shape);
        // Resetting both buttons to bt_shape on every show() clears a single-button selector left
        // by an earlier show(). If both buttons are hidden, neither gets the selector.
        rightButton.setBackgroundResource(R.drawable.bt_shape);
        if (leftButton.getVisibility() == View.VISIBLE && rightButton.getVisibility() == View.GONE) {
            leftButton.setBackgroundResource(R.drawable.dialog_single_selector);
        }
        if (leftButton.getVisibility() == View.GONE && rightButton.getVisibility() == View.VISIBLE) {
            rightButton.setBackgroundResource(R.drawable.dialog_single_selector);
        }
        //按钮与按钮之间的分割线
        if (leftButton.getVisibility() == View.VISIBLE && rightButton.getVisibility() == View.VISIBLE) {
            // The divider appears only when both buttons are visible, and is hidden when one or
            // none is shown.
            bottomDividerView.setVisibility(View.VISIBLE);
        } else {
            bottomDividerView.setVisibility(View.GONE);
        }

        super.show();
    }
}
