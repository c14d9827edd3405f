/*
 * Attaches the cancel-verification activity's annotated fields to views under a root. Clicks on
 * the back arrow, the get-code button and the confirm button all go to its single onViewClicked
 * handler, which tells them apart by view id. unbind clears every field and listener set here. The
 * one-argument form uses the window's decor view, so the content view must already be set.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class ZYCancelAccountVerifycationActivity_ViewBinding implements Unbinder {
    private ZYCancelAccountVerifycationActivity target;

    /**
     * These three references exist only so unbind can remove the click listeners. Views without a
     * listener, such as the title and phone text, are reached only through target fields.
     */
    private View topTitleBackView;

    private View tvGetSmsView;

    private View tvConfireView;

    @UiThread
    public ZYCancelAccountVerifycationActivity_ViewBinding(ZYCancelAccountVerifycationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYCancelAccountVerifycationActivity_ViewBinding(final ZYCancelAccountVerifycationActivity target,
            View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType both looks up and casts the view. It throws if the id is absent
        // or the view has another type.
        target.topTitleContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'topTitleContentTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.top_title_back, "field 'topTitleBack' and method 'onViewClicked'");
        target.topTitleBack = Utils.castView(view, R.id.top_title_back, "field 'topTitleBack'", ImageView.class);
        topTitleBackView = view;
        // Each of the three listeners debounces, ignoring clicks that arrive before the previous
        // debounced click has been handled. Each then forwards the clicked view so the handler can
        // switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.edSms = Utils.findRequiredViewAsType(source, R.id.ed_sms, "field 'edSms'", EditText.class);
        // The get-code button uses the same lookup-then-cast pair as the back arrow, because it
        // needs both the field and a listener reference.
        view = Utils.findRequiredView(source, R.id.tvGetSms, "field 'tvGetSms' and method 'onViewClicked'");
        target.tvGetSms = Utils.castView(view, R.id.tvGetSms, "field 'tvGetSms'", TextView.class);
        tvGetSmsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confire, "field 'tvConfire' and method 'onViewClicked'");
        target.tvConfire = Utils.castView(view, R.id.tv_confire, "field 'tvConfire'", TextView.class);
        tvConfireView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYCancelAccountVerifycationActivity target = this.target;
        // Calling unbind a second time throws, because target is set to null on the first call
        // before any field is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topTitleContentTv = null;
        target.topTitleBack = null;
        target.tvPhone = null;
        target.edSms = null;
        target.tvGetSms = null;
        target.tvConfire = null;

        // Listeners are removed after the fields are cleared, and each stored view reference is
        // then dropped.
        topTitleBackView.setOnClickListener(null);
        topTitleBackView = null;
        tvGetSmsView.setOnClickListener(null);
        tvGetSmsView = null;
        tvConfireView.setOnClickListener(null);
        tvConfireView = null;
    }
}
