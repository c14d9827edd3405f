/*
 * Wraps a plain Dialog built from one inflated layout whose title, message, progress area and
 * button row all start hidden. builder() must be called first, because it inflates the views and
 * creates the dialog that every other method uses. The title, message and button setters set text
 * and flags, and show(true) reads those flags in setLayout to decide what becomes visible before
 * showing. Button clicks run the caller's listener first and then dismiss the dialog.
 */
package com.zalronix.kaoyantkt.customview;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.zalronix.kaoyantkt.R;

public class AlertDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private TextView txt_title;
    private TextView exam_txt_title;
    private TextView exam_txt_num;
    private TextView exam_txt_time;
    private TextView exam_txt_fail;
    private Button exam_start_neg;
    private Button exam_search_neg;
    private ZYNumberProgressBar numberProgressBar;
    private TextView progress_text;
    private TextView total_text;
    private RelativeLayout progressLayout;
    private View img_line;
    private LinearLayout lin_dialog_do;
    private TextView txt_msg;
    private Button btn_neg;
    private Button btn_pos;
    /**
     * Default display taken in the constructor; builder() reads its width to size the panel.
     */
    private Display display;
    /**
     * These flags are set by the setters and read only by setLayout, so nothing becomes visible
     * until show(true).
     */
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;

    public AlertDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }


    /**
     * Builds a new dialog and view set on each call; values set before a later call are lost with
     * the old views.
     */
    public AlertDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog, null);

        // 获取自定义Dialog布局中的控件
        lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        txt_title = (TextView) view.findViewById(R.id.txt_title);
        txt_title.setVisibility(View.GONE);
        progressLayout = (RelativeLayout) view.findViewById(R.id.progress_layout);
        numberProgressBar = (ZYNumberProgressBar) view.findViewById(R.id.numberProgressBar);
        progress_text = (TextView) view.findViewById(R.id.progress_text);
        total_text = (TextView) view.findViewById(R.id.total_text);
        progressLayout.setVisibility(View.GONE);
        txt_msg = (TextView) view.findViewById(R.id.txt_msg);
        txt_msg.setVisibility(View.GONE);
        btn_neg = (Button) view.findViewById(R.id.btn_neg);
        btn_neg.setVisibility(View.GONE);
        btn_pos = (Button) view.findViewById(R.id.btn_pos);
        btn_pos.setVisibility(View.GONE);
        img_line = (View) view.findViewById(R.id.img_line);
        img_line.setVisibility(View.GONE);
        lin_dialog_do = (LinearLayout) view.findViewById(R.id.lin_dialog_do);
        lin_dialog_do.setVisibility(View.GONE);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        // 调整dialog背景大小
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.7), FrameLayout.LayoutParams.WRAP_CONTENT));

        return this;
    }

    /**
     * Compares the float exactly to 1, so only 1 gives the transparent window background, and any
     * other value such as 0.99 gives the opaque dark grey.
     */
    public AlertDialog setAllAlpha(float aph) {
        if (aph == 1) {
            if (dialog.getWindow() != null) {
                // 0xFFFFFF has a zero alpha byte, so the decor view is drawn fully transparent.
                dialog.getWindow().getDecorView().setBackgroundColor(0xFFFFFF);//去掉Dialog的默认背景
            }
        } else {
            if (dialog.getWindow() != null) {
                // 0xFF292929 is fully opaque dark grey.
                dialog.getWindow().getDecorView().setBackgroundColor(0xFF292929);
            }
        }
        if (lLayout_bg != null) {
            lLayout_bg.setAlpha(aph);
        }
        return this;
    }

    public AlertDialog setExamTitle(String title) {
        exam_txt_title.setText(title);
        return this;
    }

    public AlertDialog setExamNum(String number) {
        exam_txt_num.setText("考试题数：" + number + "题");
        return this;
    }

    public AlertDialog setExamTime(int time) {
        exam_txt_time.setText("考试时间：" + time + "分钟");
        return this;
    }

    /**
     * For example full "100" and pass 60 produce "合格标准：满分100分，60分合格".
     */
    public AlertDialog setExamFail(String full, int pass) {
        exam_txt_fail.setText("合格标准：满分" + full + "分，" + pass + "分合格");
        return this;
    }

    /**
     * The caller's listener runs before the dialog is dismissed.
     */
    public AlertDialog setStartButton(final View.OnClickListener listener) {
        exam_start_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public AlertDialog setSearchButton(final View.OnClickListener listener) {
        exam_search_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * Replaces the dialog with a new one holding the given view; settings made on the previous
     * dialog, such as cancelable, do not carry over.
     */
    public void setContentView(View view) {
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
    }

    public void requestWindowFeature() {
    }

    /**
     * Percentage uses integer division: for example size 512 and total 2048 give 25, and a total
     * of 0 gives 0 instead of dividing by zero.
     */
    public AlertDialog setProgress(long size, long total) {
        progressLayout.setVisibility(View.VISIBLE);
        long value;
        if (total != 0) {
            value = size * 100 / total;
        } else {
            value = 0;
        }
        if (total != 0) {
            numberProgressBar.setProgress((int) value);
        } else {
            numberProgressBar.setProgress(0);
        }
        return this;
    }

    public AlertDialog setTitle(String title) {
        showTitle = true;
        // Only an exact "" gets the placeholder; null is passed straight to setText.
        if ("".equals(title)) {
            txt_title.setText("标题");
        } else {
            txt_title.setText(title);
        }
        return this;
    }

    public AlertDialog setMsg(String msg) {
        showMsg = true;
        if ("".equals(msg)) {
            txt_msg.setText("内容");
        } else {
            txt_msg.setText(msg);
        }
        return this;
    }

    /**
     * The drawable must be non-null, since its bounds are set directly.
     */
    public AlertDialog setImageAndMsg(String strMsg, Drawable drawable) {
        showMsg = true;
        txt_msg.setText(strMsg);
        txt_msg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        txt_msg.setTypeface(Typeface.DEFAULT_BOLD);
        // setCompoundDrawables draws with the drawable's existing bounds, so without this step the
        // icon would have zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        txt_msg.setCompoundDrawables(drawable, null, null, null);
        // Converts 10 dp to pixels for the current density: for example 30 px at density 3.
        txt_msg.setCompoundDrawablePadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10F, context.getResources().getDisplayMetrics()));
        return this;
    }

    public AlertDialog setUpdateMsg(String msg) {
        showMsg = true;
        // Unlike setTitle and setMsg, this uses TextUtils.isEmpty, so null also gets the default
        // text.
        if (TextUtils.isEmpty(msg)) {
            txt_msg.setText("优化了一些问题");
        } else {
            txt_msg.setText(msg);
        }
        txt_msg.setGravity(Gravity.LEFT);
        return this;
    }

    public AlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    @SuppressLint("ResourceType")
    public AlertDialog setbtnNegBg(@DrawableRes int negBg, int negColor) {
        // A resource id of 0 or less leaves the button unchanged; otherwise the button row padding
        // is cleared so the new background reaches the row edges.
        if (negBg > 0) {
            btn_neg.setBackgroundResource(negBg);
            btn_neg.setTextColor(negColor);
            lin_dialog_do.setPadding(0, 0, 0, 0);
        }
        return this;
    }

    @SuppressLint("ResourceType")
    public AlertDialog setbtnPosBg(@DrawableRes int posBg, int posColor) {
        if (posBg > 0) {
            btn_pos.setBackgroundResource(posBg);
            btn_pos.setTextColor(posColor);
            lin_dialog_do.setPadding(0, 0, 0, 0);
        }
        return this;
    }

    @SuppressLint("ResourceType")
    public AlertDialog setbtnPosBg(@DrawableRes int posBg) {
        if (posBg > 0) {
            btn_pos.setBackgroundResource(posBg);
            btn_pos.setTextColor(0xFFFFFFFF);
            lin_dialog_do.setPadding(0, 0, 0, 0);
        }
        return this;
    }

    @SuppressLint("ResourceType")
    public AlertDialog setbtnNesColor(String neg) {
        btn_neg.setTextColor(Color.parseColor(neg));
        // Shows the button row even when no button has been set.
        if (lin_dialog_do.getVisibility() == View.GONE) {
            lin_dialog_do.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * The listener must be non-null, because the click handler calls it without a check before
     * dismissing.
     */
    public AlertDialog setPositiveButton(String text,
                                         final View.OnClickListener listener) {
        showPosBtn = true;
        if ("".equals(text)) {
            btn_pos.setText("确定");
        } else {
            btn_pos.setText(text);
        }
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public AlertDialog setNegativeButton(String text,
                                         final View.OnClickListener listener) {
        showNegBtn = true;
        if ("".equals(text)) {
            btn_neg.setText("取消");
        } else {
            btn_neg.setText(text);
        }
        btn_neg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * Decides visibility only from the setter flags; it never hides anything, so it relies on
     * builder() having hidden everything first.
     */
    private void setLayout() {
        // With neither a title nor a message, the default title "提示" is shown so the dialog is not
        // blank.
        if (!showTitle && !showMsg) {
            txt_title.setText("提示");
            txt_title.setVisibility(View.VISIBLE);
        }

        if (showTitle) {
            txt_title.setVisibility(View.VISIBLE);
        }

        if (showMsg) {
            txt_msg.setVisibility(View.VISIBLE);
        }

        // The dividing line is shown only when both buttons are set.
        if (showPosBtn && showNegBtn) {
            btn_pos.setVisibility(View.VISIBLE);
            btn_neg.setVisibility(View.VISIBLE);
            img_line.setVisibility(View.VISIBLE);
            if (lin_dialog_do.getVisibility() == View.GONE) {
                lin_dialog_do.setVisibility(View.VISIBLE);
            }
        }

        if (showPosBtn && !showNegBtn) {
            btn_pos.setVisibility(View.VISIBLE);
            if (lin_dialog_do.getVisibility() == View.GONE) {
                lin_dialog_do.setVisibility(View.VISIBLE);
            }
        }

        if (!showPosBtn && showNegBtn) {
            btn_neg.setVisibility(View.VISIBLE);
            if (lin_dialog_do.getVisibility() == View.GONE) {
                lin_dialog_do.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * show(false) skips setLayout, so only elements made visible by other calls, such as
     * setProgress, appear.
     */
    public void show(boolean isShow) {
        if (isShow) {
            setLayout();
        }
        dialog.show();
    }

    public void hide() {
        dialog.dismiss();
    }

}
