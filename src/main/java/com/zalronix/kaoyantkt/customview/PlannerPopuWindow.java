/*
 * Full-screen popup that shows a code image and a button that saves the panel as an image and
 * opens another app. setBitmap loads the image from a URL and puts a code string on the clipboard.
 * showAtLocation() centres the popup on the activity's decor view and dims the activity window,
 * and any dismissal restores full opacity. The next button increments a counter in ZYConfig, takes
 * a snapshot of planner_body, saves it, shows a toast and then closes the popup.
 */
package com.zalronix.kaoyantkt.customview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.config.ZYConfig;
import com.zalronix.kaoyantkt.utils.PlannerUtil;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;

public class PlannerPopuWindow extends PopupWindow implements View.OnClickListener {
    private Activity mActivity;
    public OnClickLister mOnClickLister;
    private RelativeLayout planner_body;
    private ImageView iv_close;
    private ImageView iv_code;
    private TextView next_tv;

    public PlannerPopuWindow(Activity activity) {
        // Uses MATCH_PARENT in both directions, so the popup covers the whole window.
        this(activity, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public PlannerPopuWindow(Activity activity, int width, int height) {
        super(width, height);
        mActivity = activity;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_planner, null);
        setContentView(view);
        planner_body = view.findViewById(R.id.planner_body);
        iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this);
        iv_code = view.findViewById(R.id.iv_code);
        next_tv = view.findViewById(R.id.next_tv);
        next_tv.setOnClickListener(this);
        //设置动画
        setAnimationStyle(R.style.AnimBottom);
        //设置可以获取点击事件
        setFocusable(true);
        //点击外部不关闭窗口
        setOutsideTouchable(false);

        // Every dismissal, through either button or any other route, brings the dimmed window back
        // to full opacity.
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
        // Dims only if the popup actually appeared, so a failed show leaves the activity undimmed.
        if (isShowing())
            setWindowAlpha(0.4f);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.next_tv:
                ZYConfig.setPlannerNum(ZYConfig.getPlannerNum() + 1);
                //保存本地
                Bitmap view = PlannerUtil.loadBitmapFromViewBySystem(planner_body);
                PlannerUtil.saveBitmap(mActivity, view);
                // The clipboard text this toast reports was placed there by setBitmap; this click
                // copies nothing itself.
                ZYCustomToast.show("微信号已复制到粘贴板");
                //打开微信
                PlannerUtil.openWeixinToQE_Code(mActivity);
                dismiss();
                break;
            default:
                break;
        }
    }

    public void setBitmap(String imageUrl, String xcxcode) {
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(mActivity).load(imageUrl).into(iv_code);
        }
        // The code string is copied even when the URL is empty and no image is loaded.
        PlannerUtil.setTexttoClipboard(mActivity, xcxcode);
    }

    public void showAtLocation() {
        showAtLocation(mActivity.getWindow().getDecorView(),
                Gravity.CENTER, 0, 0);
    }

    private void setWindowAlpha(float alpha) {
        // The alpha applies to the whole activity window: 0.4 while the popup shows and 1 after it
        // is dismissed.
        WindowManager.LayoutParams wlp = mActivity.getWindow().getAttributes();
        wlp.alpha = alpha;
        mActivity.getWindow().setAttributes(wlp);
    }


    public void setmOnClickLister(OnClickLister mOnClickLister) {
        this.mOnClickLister = mOnClickLister;
    }

    public interface OnClickLister {
        void onClick(int position);
    }
}
