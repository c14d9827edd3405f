/*
 * Connects ZYPastNewExamPapersItemFragment to its layout. It fills the two RelativeLayout fields
 * and gives all three tiles a click listener that forwards to the fragment's onClick. The views
 * are kept in fields so unbind can detach those listeners as well as clear the fragment's fields.
 * unbind may run once; after it target is null, and a second call throws IllegalStateException.
 */
package com.zalronix.kaoyantkt.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class ZYPastNewExamPapersItemFragment_ViewBinding implements Unbinder {
    private ZYPastNewExamPapersItemFragment target;

    /**
     * Kept so unbind can remove this view's click listener.
     */
    private View view2131755412;

    private View view2131755413;

    private View view2131755414;

    @UiThread
    public ZYPastNewExamPapersItemFragment_ViewBinding(final ZYPastNewExamPapersItemFragment target, View source) {
        this.target = target;

        View view;
        // Looked up once and then used both for the field cast and for the listener.
        view = Utils.findRequiredView(source, R.id.rela_linian, "field 'relaLinian' and method 'onClick'");
        target.relaLinian = Utils.castView(view, R.id.rela_linian, "field 'relaLinian'", RelativeLayout.class);
        view2131755412 = view;
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a
        // fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rela_zuti, "field 'relaZuti' and method 'onClick'");
        target.relaZuti = Utils.castView(view, R.id.rela_zuti, "field 'relaZuti'", RelativeLayout.class);
        view2131755413 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This tile has no field, only the click handler.
        view = Utils.findRequiredView(source, R.id.rela_mokao, "method 'onClick'");
        view2131755414 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYPastNewExamPapersItemFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.relaLinian = null;
        target.relaZuti = null;

        // Removing the listeners stops the views from calling onClick on a fragment whose bindings
        // are cleared.
        view2131755412.setOnClickListener(null);
        view2131755412 = null;
        view2131755413.setOnClickListener(null);
        view2131755413 = null;
        view2131755414.setOnClickListener(null);
        view2131755414 = null;
    }
}
