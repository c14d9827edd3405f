/*
 * Shows a mode-choice dialog with two start buttons and a close button, all handled by onClick.
 * The caller sets a position with setPosition and a listener with setOnStartPaperListener before
 * any click. The callback for the chosen mode then receives that position as the paper number.
 */
package com.zalronix.kaoyantkt.customview;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.zalronix.kaoyantkt.R;

//试卷模式选择
public class PaperModeDialog extends Dialog implements View.OnClickListener {

    private OnStartPaperListener mOnStartPaperListener;

    public void setOnStartPaperListener(OnStartPaperListener onStartPaperListener) {
        mOnStartPaperListener = onStartPaperListener;
    }

    public interface OnStartPaperListener {
        void onLianXiModeClick(int paperNumber);

        void onKaoShiModeClick(int paperNumber);

    }

    public PaperModeDialog(@NonNull Context context) {
        super(context, R.style.DialogPaper);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_paper_mode, null);
        setContentView(view);
        view.findViewById(R.id.button_lianxi_mode).setOnClickListener(this);
        view.findViewById(R.id.button_kaoshi_mode).setOnClickListener(this);
        view.findViewById(R.id.button_paper_mode_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_lianxi_mode:
                // A missing listener is skipped without error, but the dialog is still dismissed
                // below.
                if (mOnStartPaperListener != null) {
                    mOnStartPaperListener.onLianXiModeClick(mPosition);
                }
                break;
            case R.id.button_kaoshi_mode:
                if (mOnStartPaperListener != null) {
                    mOnStartPaperListener.onKaoShiModeClick(mPosition);
                }
                break;
        }
        // Runs for every click, including the close button, which has no case of its own.
        dismiss();
    }

    public void setPosition(int pos) {
        this.mPosition = pos;
    }

    /**
     * Stays 0 if setPosition is never called, so the callbacks then report paper number 0.
     */
    private int mPosition;
}
