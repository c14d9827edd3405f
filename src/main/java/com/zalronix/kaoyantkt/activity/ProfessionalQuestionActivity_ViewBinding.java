/*
 * Connects ProfessionalQuestionActivity's annotated fields and its back-button handler to views in
 * its layout, and undoes that in unbind. The one-argument constructor uses the window's decor view
 * as the root, so it must run after the activity's content view is set. Each lookup fails with the
 * quoted description if the id is absent or the view has the wrong type.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.customview.SlidingTabLayout;

public class ProfessionalQuestionActivity_ViewBinding implements Unbinder {
    private ProfessionalQuestionActivity target;

    private View topTitleBackView;

    @UiThread
    public ProfessionalQuestionActivity_ViewBinding(ProfessionalQuestionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProfessionalQuestionActivity_ViewBinding(final ProfessionalQuestionActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.top_title_back, "field 'topTitleBack' and method 'onClick'");
        target.topTitleBack = Utils.castView(view, R.id.top_title_back, "field 'topTitleBack'", ImageView.class);
        // Kept so that unbind can detach the click listener later.
        topTitleBackView = view;
        // The debouncing listener drops a tap that arrives while an earlier one is still being
        // handled, so a quick double tap does not call finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.relaBar = Utils.findRequiredViewAsType(source, R.id.rela_bar, "field 'relaBar'", RelativeLayout.class);
        target.slTab = Utils.findRequiredViewAsType(source, R.id.slTab, "field 'slTab'", SlidingTabLayout.class);
        target.publicVp = Utils.findRequiredViewAsType(source, R.id.publicVp, "field 'publicVp'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfessionalQuestionActivity target = this.target;
        // A second call to unbind is an error; target is cleared just below, so the next call
        // reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topTitleBack = null;
        target.relaBar = null;
        target.slTab = null;
        target.publicVp = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        topTitleBackView.setOnClickListener(null);
        topTitleBackView = null;
    }
}
