/*
 * Connects a `MyInvite` to its layout. It finds each view by id under a root view, stores it in
 * the activity's matching field, and gives every clickable one a `DebouncingOnClickListener` that
 * forwards to `MyInvite.onClick`. Each clickable view is also kept in a field here so that
 * `unbind` can detach its listener later. Binding happens once in a constructor. `unbind` then
 * clears every activity field and listener, and may run only once per binding.
 */
package com.zalronix.kaoyantkt.sign;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class MyInvite_ViewBinding implements Unbinder {
    /**
     * The bound activity, set to null by `unbind`. A null value marks the binding as already
     * cleared.
     */
    private MyInvite target;

    private View inviteTvView;
    private View myInviteNumView;
    private View totalGoldInfoView;
    private View confirmTvView;
    private View editView;
    private View topTitleRightBackView;
    private View shareFriendsView;
    private View shareWechatView;
    private View shareQqzoneView;
    private View shareQqView;

    /**
     * Uses the activity window's decor view as the root, so every id is looked up across the whole
     * screen.
     */
    @UiThread
    public MyInvite_ViewBinding(MyInvite target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required view is looked up under `source`. If an id is missing, the lookup fails with a
     * message that names the field or method it was meant for.
     */
    @UiThread
    public MyInvite_ViewBinding(final MyInvite target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.invite_tv, "field 'inviteTv' and method " +
                "'onClick'");
        target.inviteTv = Utils.castView(view, R.id.invite_tv, "field 'inviteTv'", TextView.class);
        inviteTvView = view;
        // The debouncing listener filters rapid repeat taps before calling the activity's shared
        // click handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.jinbiNum = Utils.findRequiredViewAsType(source, R.id.jinbi_num, "field 'jinbiNum'",
                TextView.class);
        target.inviteInfo = Utils.findRequiredViewAsType(source, R.id.invite_info, "field " +
                "'inviteInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.my_invite_num, "field 'myInviteNum' and method"
                + " 'onClick'");
        target.myInviteNum = Utils.castView(view, R.id.my_invite_num, "field 'myInviteNum'",
                TextView.class);
        myInviteNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.totalGoldNum = Utils.findRequiredViewAsType(source, R.id.total_gold_num, "field " +
                "'totalGoldNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.total_gold_info, "field 'totalGoldInfo' and " +
                "method 'onClick'");
        target.totalGoldInfo = Utils.castView(view, R.id.total_gold_info, "field 'totalGoldInfo'"
                , TextView.class);
        totalGoldInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method " +
                "'onClick'");
        target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
        confirmTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The edit box gets a click listener too, but `MyInvite.onClick` has no case for its id,
        // so a tap on it does nothing there.
        view = Utils.findRequiredView(source, R.id.edit, "field 'edit' and method 'onClick'");
        target.edit = Utils.castView(view, R.id.edit, "field 'edit'", EditText.class);
        editView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.footConfirm = Utils.findRequiredViewAsType(source, R.id.foot_confirm, "field " +
                "'footConfirm'", RelativeLayout.class);
        target.btnRemind = Utils.findRequiredViewAsType(source, R.id.btn_remind, "field " +
                "'btnRemind'", TextView.class);
        // Views that only take clicks, with no matching activity field, are kept only in this
        // class, so `unbind` can reach them.
        view = Utils.findRequiredView(source, R.id.top_title_right_back, "method 'onClick'");
        topTitleRightBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_friends, "method 'onClick'");
        shareFriendsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_wechat, "method 'onClick'");
        shareWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_qqzone, "method 'onClick'");
        shareQqzoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_qq, "method 'onClick'");
        shareQqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Must run once, after which the activity's view fields are null. Code using them after this
     * point would hit null.
     */
    @Override
    @CallSuper
    public void unbind() {
        MyInvite target = this.target;
        // A second call is refused, because the stored views and target are already gone.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears each view field that the constructor set, so the activity stops holding the old
        // view tree.
        target.inviteTv = null;
        target.jinbiNum = null;
        target.inviteInfo = null;
        target.myInviteNum = null;
        target.totalGoldNum = null;
        target.totalGoldInfo = null;
        target.confirmTv = null;
        target.edit = null;
        target.footConfirm = null;
        target.btnRemind = null;

        // Every listener is detached before its reference is dropped, so a late tap can no longer
        // reach the activity.
        inviteTvView.setOnClickListener(null);
        inviteTvView = null;
        myInviteNumView.setOnClickListener(null);
        myInviteNumView = null;
        totalGoldInfoView.setOnClickListener(null);
        totalGoldInfoView = null;
        confirmTvView.setOnClickListener(null);
        confirmTvView = null;
        editView.setOnClickListener(null);
        editView = null;
        topTitleRightBackView.setOnClickListener(null);
        topTitleRightBackView = null;
        shareFriendsView.setOnClickListener(null);
        shareFriendsView = null;
        shareWechatView.setOnClickListener(null);
        shareWechatView = null;
        shareQqzoneView.setOnClickListener(null);
        shareQqzoneView = null;
        shareQqView.setOnClickListener(null);
        shareQqView = null;
    }
}
