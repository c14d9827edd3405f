/*
 * A centred popup that offers two feedback choices and a close button, and dims the host activity
 * while it is open. The overriding showAtLocation sets the activity window to alpha 0.4 once the
 * popup is showing. The dismiss listener restores alpha 1, so closing by any route undoes the
 * dimming. Tapping either choice passes 1 or 2 to the registered OnClickLister and then dismisses.
 */
package com.zalronix.kaoyantkt.customview;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;

public class CommentPopuWindow extends PopupWindow implements View.OnClickListener {
    private Activity mActivity;
    private TextView str_haoping;
    private TextView str_tucao;
    private ImageView comment_gb;
    public OnClickLister mOnClickLister;


    /**
     * Defaults to MATCH_PARENT in both directions, so the content view covers the whole window.
     */
    public CommentPopuWindow(Activity activity) {
        this(activity, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public CommentPopuWindow(Activity activity, int width, int height) {
        super(width, height);
        this.mActivity = activity;
        init();

    }

    private void init() {
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_comment, null);
        setContentView(contentView);

        //好评
        str_haoping = contentView.findViewById(R.id.str_haoping);
        str_haoping.setOnClickListener(this);
        //吐槽
        str_tucao = contentView.findViewById(R.id.str_tucao);
        str_tucao.setOnClickListener(this);
        //关闭
        comment_gb = contentView.findViewById(R.id.comment_gb);
        comment_gb.setOnClickListener(this);

        // 设置弹出窗体动画效果
        setAnimationStyle(R.style.AnimBottom);
        setFocusable(true);
        setOutsideTouchable(false);
        //消失监听
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });

    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        if (isShowing()) {
            setWindowAlpha(0.4f);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.str_haoping:
                // mOnClickLister is called without a null check, so setmOnClickLister must run
                // before either choice can be tapped; only the close button works without a
                // listener.
                mOnClickLister.onClick(1);
                dismiss();
                break;
            case R.id.str_tucao:
                mOnClickLister.onClick(2);
                dismiss();
                break;
            case R.id.comment_gb:
                dismiss();
                break;
        }
    }

    /**
     * Centres the popup on the activity's decor view with zero offset; it goes through the
     * overriding showAtLocation, so the dimming still applies.
     */
    public void showAtLocation() {
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    //改变窗口透明度
    private void setWindowAlpha(float Atran) {
        // Alpha applies to the whole activity window: 0.4 dims everything behind the popup and 1
        // restores full opacity. The changed attributes must be set back on the window to take
        // effect.
        WindowManager.LayoutParams layoutParams = mActivity.getWindow().getAttributes();
        layoutParams.alpha = Atran;
        mActivity.getWindow().setAttributes(layoutParams);
    }

    public void setmOnClickLister(OnClickLister mOnClickLister) {
        this.mOnClickLister = mOnClickLister;
    }

    public interface OnClickLister {
        void onClick(int Type);
    }
}
