/*
 * A full-width drop-down list of four subject entries that marks the caller's current choice and
 * reports a new choice as a fixed id string. The constructor inflates the layout and routes every
 * entry's clicks to this class's onClick. It also greys out and disables the entry that matches
 * the passed label, and installs a dismiss listener. showAsDropDown reveals the two
 * caller-supplied overlay views, and any dismissal hides them again. A click reports an id through
 * OnItemClickListener, moves the disabled state to the clicked entry and dismisses the window.
 */
package com.zalronix.kaoyantkt.customview;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;

public class ChooseTypePopupWindow extends PopupWindow implements View.OnClickListener {
    private Activity mContext;
    /**
     * Caller-owned overlay views: they are set VISIBLE when the popup opens and INVISIBLE when it
     * is dismissed, and the popup never adds them to or removes them from any layout.
     */
    private final View gray_layout;
    private final View viewById;
    private OnItemClickListener mOnItemClickListener;

    private TextView shouye_englishone, shouye_englishtwo, shouye_guanli, shouye_zhengzhi;
    /**
     * Label of the current category, read once in init to decide which entry starts disabled; it
     * must not be null because equals is called on it.
     */
    private final String trim;

    //构造方法传入Activity，当前选中的分类名称，以及弹出时显示的两个遮罩view
    public ChooseTypePopupWindow(Activity context, String trim, View viewById, View gray_layout) {
        // MATCH_PARENT width with WRAP_CONTENT height gives a full-width strip as tall as the
        // inflated list.
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.mContext = context;
        this.trim = trim;
        this.gray_layout = gray_layout;
        this.viewById = viewById;
        // The fields must be assigned before init runs, since init reads trim and the dismiss
        // listener it installs reads both overlay views.
        init();
    }

    //设置点击事件的方法
    public void setOnItemClickListener(OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
    }

    //初始化的方法
    private void init() {
        View v = LayoutInflater.from(mContext).inflate(R.layout.popuwindow_catalog, null);
        setContentView(v);

        shouye_englishone = (TextView) v.findViewById(R.id.shouye_englishone);
        shouye_englishone.setOnClickListener(this);

        shouye_englishtwo = (TextView) v.findViewById(R.id.shouye_englishtwo);
        shouye_englishtwo.setOnClickListener(this);

        shouye_zhengzhi = (TextView) v.findViewById(R.id.shouye_zhengzhi);
        shouye_zhengzhi.setOnClickListener(this);

        shouye_guanli = (TextView) v.findViewById(R.id.shouye_guanli);
        shouye_guanli.setOnClickListener(this);

        // A non-null background together with focusable and outside-touchable lets a tap outside
        // the list or the back key close the popup, which also fires the dismiss listener below.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        setOutsideTouchable(true);

        //设置选中的字体变色，各字体的颜色
        if (trim.equals("英语一")) {
            shouye_englishone.setTextColor(mContext.getResources().getColor(R.color.progressGray));
            shouye_englishone.setEnabled(false);
        } else if (trim.equals("英语二")) {
            shouye_englishtwo.setTextColor(mContext.getResources().getColor(R.color.progressGray));
            shouye_englishtwo.setEnabled(false);
        } else if (trim.equals("政治")) {
            shouye_zhengzhi.setTextColor(mContext.getResources().getColor(R.color.progressGray));
            shouye_zhengzhi.setEnabled(false);
        } else {
            shouye_guanli.setTextColor(mContext.getResources().getColor(R.color.progressGray));
            shouye_guanli.setEnabled(false);
        }
        //设置消失的监听
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                gray_layout.setVisibility(View.INVISIBLE);
                viewById.setVisibility(View.INVISIBLE);
            }
        });
    }

    //显示到view
    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        // The isShowing check keeps the overlays hidden if the superclass call did not actually
        // open the window.
        if (isShowing()) {
            gray_layout.setVisibility(View.VISIBLE);
            viewById.setVisibility(View.VISIBLE);
        }

    }

    //各分类点击事件
    @Override
    public void onClick(View v) {
        // Each case sends its own id, disables the clicked entry, re-enables the other three and
        // recolours them: activity_bg for the new choice, title_color for the rest. This happens
        // only when a listener is set, but dismiss runs either way. For example, with 英语一 disabled
        // at start, tapping shouye_zhengzhi sends "1046", disables shouye_zhengzhi and enables
        // shouye_englishone again.
        switch (v.getId()) {
            case R.id.shouye_englishone:
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick("1045");
                    shouye_englishone.setEnabled(false);
                    shouye_englishtwo.setEnabled(true);
                    shouye_zhengzhi.setEnabled(true);
                    shouye_guanli.setEnabled(true);
                    //字体变色
                    shouye_englishone.setTextColor(mContext.getResources().getColor(R.color.activity_bg));
                    shouye_englishtwo.setTextColor(mContext.getResources().getColor(R.color.title_color));
                    shouye_zhengzhi.setTextColor(mContext.getResources().getColor(R.color.title_color));
                    shouye_guanli.setTextColor(mContext.getResources().getColor(R.color.title_color));
                }
                dismiss();
                break;
            case R.id.shouye_englishtwo:
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick("1044");
                    shouye_englishtwo.setEnabled(false);
                    shouye_englishone.setEnabled(true);
                    shouye_zhengzhi.setEnabled(true);
                    shouye_guanli.setEnabled(true);
                    shouye_englishtwo.setTextColor(mContext.getResources().getColor(R.color.activity_bg));
                    shouye_englishone.setTextColor(mContext.getResources().getColor(R.color.title_color));
                    shouye_zhengzhi.setTextColor(mContext.getResources().getColor(R.color.title_color));
                    shouye_guanli.setTextColor(mContext.getResources().getColor(R.color.title_color));
                }
                dismiss();

                break;
            case R.id.shouye_zhengzhi:
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick("1046");
                    shouye_zhengzhi.setEnabled(false);
                    shouye_englishtwo.setEnabled(true);
                    shouye_englishone.setEnabled(true);
                    shouye_guanli.setEnabled(true);
                    shouye_zhengzhi.setTextColor(mContext.getResources().getColor(R.color.activity_bg));
                    shouye_englishtwo.setTextColor(mContext.getResources().getColor(R.color.title_color));
                    shouye_englishone.setTextColor(mContext.getResources().getColor(R.color.title_color));
                    shouye_guanli.setTextColor(mContext.getResources().getColor(R.color.title_color));
                }
                dismiss();
                break;
            case R.id.shouye_guanli:
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick("1048");
                    shouye_guanli.setEnabled(false);
                    shouye_englishtwo.setEnabled(true);
                    shouye_englishone.setEnabled(true);
                    shouye_zhengzhi.setEnabled(true);
                    shouye_guanli.setTextColor(mContext.getResources().getColor(R.color.activity_bg));
                    shouye_englishtwo.setTextColor(mContext.getResources().getColor(R.color.title_color));
                    shouye_zhengzhi.setTextColor(mContext.getResources().getColor(R.color.title_color));
                    shouye_englishone.setTextColor(mContext.getResources().getColor(R.color.title_color));
                }
                dismiss();
                break;


        }
    }

    //写一个点击事件的接口，传输
    public interface OnItemClickListener {

        //只是定义了一个Item的点击动作，至于点击什么 在哪里响应 那是自定义的时候需要做的事情
        public void onItemClick(String categorieId);

    }

}
