/*
 * A full-width popup offering four choices; each sends one of the ZYTiKuConts directory id strings
 * to an OnClickLister and then dismisses. Showing it with showAsDropDown(View) lowers the hosting
 * activity window's alpha to 0.4. The dismiss listener set in init puts the alpha back to 1, so
 * dimming is tied to that one show call and undimming to any kind of dismissal.
 */
package com.zalronix.kaoyantkt.customview;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.config.ZYTiKuConts;

public class CatalogpopuoWindow extends PopupWindow implements View.OnClickListener {
    private Activity mActivity;
    private TextView shouye_englishone;
    private TextView shouye_englishtwo;
    private TextView shouye_zhengzhi;
    private TextView shouye_guanli;
    /**
     * Must be set through setmOnClickLister before the user can tap an item, because onClick calls
     * it with no null check.
     */
    public OnClickLister mOnClickLister;



    public CatalogpopuoWindow(Activity activity) {
        this(activity, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Despite the parameter names these are the popup width and height; the one-argument
     * constructor passes MATCH_PARENT and WRAP_CONTENT.
     */
    public CatalogpopuoWindow(Activity activity, int wrap_content, int wrap_content1) {
        super(wrap_content, wrap_content1);
        mActivity = activity;
        init();
    }

    private void init() {
        // Inflated with a null parent, so the layout's own root size is ignored and the popup size
        // comes from the constructor arguments.
        View contentView = LayoutInflater.from(mActivity).inflate((R.layout.popuwindow_catalog), null);
        shouye_englishone = (TextView) contentView.findViewById(R.id.shouye_englishone);
        shouye_englishone.setOnClickListener(this);
        shouye_englishtwo = (TextView) contentView.findViewById(R.id.shouye_englishtwo);
        shouye_englishtwo.setOnClickListener(this);
        shouye_zhengzhi = (TextView) contentView.findViewById(R.id.shouye_zhengzhi);
        shouye_zhengzhi.setOnClickListener(this);


        shouye_guanli = (TextView) contentView.findViewById(R.id.shouye_guanli);
        shouye_guanli.setOnClickListener(this);
        //设置内容
        setContentView(contentView);
        //设置动画
        setAnimationStyle(R.style.AnimBottom);
        //设置背景
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        //设置可获取焦点
        setFocusable(true);
        //设置外部是否可触摸
        setOutsideTouchable(false);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }

    /**
     * Only this overload dims the activity; other show methods leave alpha at 1, though dismiss
     * still resets it. isShowing guards the case where the superclass did not actually show the
     * popup.
     */
    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        if (isShowing()) {
            setWindowAlpha(0.4f);
        }
    }

    /**
     * Makes the whole activity window translucent, e.g. 0.4 draws it at 40% opacity; it is a
     * window attribute, so it stays until set again.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams attributes = mActivity.getWindow().getAttributes();
        attributes.alpha = alpha;
        mActivity.getWindow().setAttributes(attributes);
    }

    @Override
    public void onClick(View v) {
        // Each known item reports first and then dismisses; an unknown id does neither.
        switch (v.getId()) {
            case R.id.shouye_englishone:
                mOnClickLister.onClik(ZYTiKuConts.DIRECTOREY_ENGLISHONE);
                dismiss();
                break;
            case R.id.shouye_englishtwo:
                mOnClickLister.onClik(ZYTiKuConts.DIRECTOREY_ENGLISHTWO);
                dismiss();
                break;
            case R.id.shouye_zhengzhi:
                mOnClickLister.onClik(ZYTiKuConts.DIRECTOREY_ZHENGZHI);
                dismiss();
                break;
            case R.id.shouye_guanli:
                mOnClickLister.onClik(ZYTiKuConts.DIRECTOREY_GUANLI);
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface OnClickLister {
        void onClik(String lanmuId);
    }

    public void setmOnClickLister(OnClickLister onClickLister) {
        mOnClickLister = onClickLister;
    }
}
