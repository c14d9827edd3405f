/*
 * Shows a bottom sheet of share targets with a cancel button. The constructor inflates the layout
 * and fills a default list of four platforms, which setShareBeanList can replace. Show hands the
 * current list to ShareIconLayout as pages of 2 rows by 3 columns, then sizes the window.
 * ShareIconLayout copies its click listener into the page adapter when it receives data, so
 * setOnShareItemClickListenerr must be called before show for taps to reach the listener.
 */
package com.zalronix.kaoyantkt.customview.share;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zalronix.kaoyantkt.R;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends Dialog implements View.OnClickListener {
    private ShareIconLayout mShareIconLayout;
    private List<ShareBean> mShareBeanList = new ArrayList<>();
    private Context mContext;

    /**
     * Forwards to the layout, which exists once the constructor has run.
     */
    public void setOnShareItemClickListenerr(OnShareItemClickListener shareItemClickListenerr) {
        mShareIconLayout.setOnShareItemClickListenerr(shareItemClickListenerr);
    }

    public ShareDialog(@NonNull Context context) {
        super(context, R.style.ShareBottomDialogTheme);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_subject_share_layout, null);
        // Only the cancel button is wired to this dialog, so onClick needs no id check and just
        // dismisses.
        dialogView.findViewById(R.id.share_cancel).setOnClickListener(this);
        mShareIconLayout = dialogView.findViewById(R.id.share_icon_layout);

        setContentView(dialogView);
        initData();
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    private void initData() {
        mShareBeanList.add(new ShareBean(mContext.getResources().getString(R.string.strShareQQ), R.drawable.share_subject_qq, SHARE_MEDIA.QQ.toSnsPlatform()));
        mShareBeanList.add(new ShareBean(mContext.getResources().getString(R.string.strShareQQZone), R.drawable.share_subject_qqzone, SHARE_MEDIA.QZONE.toSnsPlatform()));
        mShareBeanList.add(new ShareBean(mContext.getResources().getString(R.string.strShareWeiXin), R.drawable.share_subject_weixin, SHARE_MEDIA.WEIXIN.toSnsPlatform()));
        mShareBeanList.add(new ShareBean(mContext.getResources().getString(R.string.strSharePengYouQuan), R.drawable.share_subject_pegnyouquan, SHARE_MEDIA.WEIXIN_CIRCLE.toSnsPlatform()));
    }

    public void setShareBeanList(List<ShareBean> shareBeanList) {
        // A null argument keeps the current list, which by default holds the four platforms from
        // initData.
        if (shareBeanList != null) {
            mShareBeanList = shareBeanList;
        }
    }

    @Override
    public void show() {
        // Rebuilds the pages on each show, so list or listener changes made between shows take
        // effect.
        mShareIconLayout.setShareData(mShareBeanList, 2, 3);

        Window win = this.getWindow();
        if (null != win) {
            WindowManager.LayoutParams params = win.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            win.setAttributes(params);
        }
        super.show();
    }
}
