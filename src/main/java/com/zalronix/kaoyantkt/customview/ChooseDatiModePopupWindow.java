/*
 * A popup with two mode buttons: tapping one reports 0 for button_lianxi_mode or 1 for
 * button_kaoshi_mode to an optional listener, then dismisses. The caller chooses the width, and
 * the height wraps the content.
 */
package com.zalronix.kaoyantkt.customview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.zalronix.kaoyantkt.R;

public class ChooseDatiModePopupWindow extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    public ChooseDatiModePopupWindow(Context context, int width) {
        super(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        mContext = context;
        init();
    }

    /**
     * The background is a fully transparent ColorDrawable, so only the layout shows. Older
     * platform versions require some background before outside touches or the back key will
     * dismiss a PopupWindow.
     */
    private void init() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popupwindow_choose_datimode, null);
        //设置内容
        setContentView(contentView);
        contentView.findViewById(R.id.button_lianxi_mode).setOnClickListener(this);
        contentView.findViewById(R.id.button_kaoshi_mode).setOnClickListener(this);
        //设置可获取焦点
        setFocusable(true);
        //设置外部是否可触摸
        setOutsideTouchable(true);
        //设置背景
        setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_lianxi_mode:
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(0);
                }
                dismiss();
                break;
            case R.id.button_kaoshi_mode:
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(1);
                }
                dismiss();
                break;
            default:
                break;
        }
    }


    /**
     * The mode values 0 and 1 are positions, not ZYTiKuConts MODE_ codes, so a receiver has to map
     * them itself.
     */
    public interface OnItemClickListener {
        public void onItemClick(int mode);
    }
}
