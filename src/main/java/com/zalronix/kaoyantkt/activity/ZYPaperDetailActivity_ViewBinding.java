/*
 * Binds ZYPaperDetailActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each required view, by default inside the window's decor view, and writes
 * it into the activity's fields. It attaches listeners that forward taps on the start button and
 * back arrow to target.onClick. unbind clears those fields and listeners, and may run only once.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class ZYPaperDetailActivity_ViewBinding implements Unbinder {
    private ZYPaperDetailActivity target;

    /**
     * Kept so unbind can detach the two click listeners.
     */
    private View view2131755633;
    private View view2131755309;

    @UiThread
    public ZYPaperDetailActivity_ViewBinding(ZYPaperDetailActivity target) {
        // The lookups need the activity's layout to be set already, since they search the decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYPaperDetailActivity_ViewBinding(final ZYPaperDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mTopTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'mTopTitleView'", TextView.class);
        target.mPaperTypeView = Utils.findRequiredViewAsType(source, R.id.paper_details_kaoshi_type, "field 'mPaperTypeView'", TextView.class);
        target.mPaperNameView = Utils.findRequiredViewAsType(source, R.id.paper_details_name_textview, "field 'mPaperNameView'", TextView.class);
        target.mPaperCountView = Utils.findRequiredViewAsType(source, R.id.paper_details_count_textview, "field 'mPaperCountView'", TextView.class);
        target.mTimeView = Utils.findRequiredViewAsType(source, R.id.paper_details_time_textview, "field 'mTimeView'", TextView.class);
        target.mManFenView = Utils.findRequiredViewAsType(source, R.id.paper_details_manfen_textview, "field 'mManFenView'", TextView.class);
        // The start button is both a bound field and a click target.
        view = Utils.findRequiredView(source, R.id.paper_start_button, "field 'mStartButton' and method 'onClick'");
        target.mStartButton = view;
        view2131755633 = view;
        // DebouncingOnClickListener drops a tap that comes while the previous one is still being
        // handled, so quick double taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.paperMPaperDec = Utils.findRequiredViewAsType(source, R.id.paper_mPaperDec, "field 'paperMPaperDec'", TextView.class);
        view = Utils.findRequiredView(source, R.id.top_title_back, "method 'onClick'");
        view2131755309 = view;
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
        ZYPaperDetailActivity target = this.target;
        // A null target means bindings were already cleared, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopTitleView = null;
        target.mPaperTypeView = null;
        target.mPaperNameView = null;
        target.mPaperCountView = null;
        target.mTimeView = null;
        target.mManFenView = null;
        target.mStartButton = null;
        target.paperMPaperDec = null;

        view2131755633.setOnClickListener(null);
        view2131755633 = null;
        view2131755309.setOnClickListener(null);
        view2131755309 = null;
    }
}
