/*
 * Shows a bottom-docked dialog where the user types a free-text answer. A caller sets the starting
 * text with setAnswer and a save listener, then calls show, which pre-fills the field and opens
 * the soft keyboard. Confirm passes the trimmed text to the listener and closes the dialog. Cancel
 * only closes it.
 */
package com.zalronix.kaoyantkt.customview.subject;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.zalronix.kaoyantkt.R;

public class EditAnswerDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private EditText mUserAnswerEditText;
    private String mAnswer;
    private OnSaveClickListener mOnSaveClickListener;

    /**
     * Must be called before show, because show copies this value into the field each time it
     * opens.
     */
    public void setAnswer(String answer) {
        mAnswer = answer;
    }

    public void setOnSaveClickListener(OnSaveClickListener onSaveClickListener) {
        mOnSaveClickListener = onSaveClickListener;
    }

    public EditAnswerDialog(@NonNull Context context) {
        super(context, R.style.EditUserAnswerStyle);
        mContext = context;
        init();
    }

    private void init() {
        // Inflated without a parent view because setContentView attaches it to the dialog window.
        View layout = LayoutInflater.from(mContext).inflate(R.layout.dialog_edit_answer, null);
        setContentView(layout);
        mUserAnswerEditText = (EditText) findViewById(R.id.user_answer_edittext);
        findViewById(R.id.user_answer_confirmview).setOnClickListener(this);
        findViewById(R.id.user_answer_cancelview).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_answer_confirmview:
                if (mOnSaveClickListener != null) {
                    // Text is trimmed first, so "  x " is saved as "x"; with no listener set,
                    // confirm just closes.
                    mOnSaveClickListener.onSaveClick(mUserAnswerEditText.getText().toString().trim());
                }
                dismiss();
                break;
            case R.id.user_answer_cancelview:
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        // A null answer gives an empty field, and the isEmpty check skips moving the cursor.
        mUserAnswerEditText.setText(mAnswer);
        if (!TextUtils.isEmpty(mAnswer)) {
            // Places the cursor at the end; for "abc" the selection index is 3, just after 'c'.
            mUserAnswerEditText.setSelection(mAnswer.length());
        }
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Docks the dialog at the bottom, full screen width, and only as tall as its content.
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            // let the dialog take focus so the soft keyboard can show
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            // Asks the system to show the keyboard when the window appears.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        super.show();
        // Focus is requested after super.show, so the field is part of a visible window when it
        // takes input focus.
        mUserAnswerEditText.setFocusable(true);
        mUserAnswerEditText.setFocusableInTouchMode(true);
        mUserAnswerEditText.requestFocus();
    }

    public interface OnSaveClickListener {
        void onSaveClick(String answer);
    }
}
