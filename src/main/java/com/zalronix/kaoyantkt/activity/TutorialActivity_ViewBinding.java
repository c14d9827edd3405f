/*
 * Connects TutorialActivity's annotated fields and its onClick method to views found under a root
 * view, and undoes that on unbind. The constructor looks up each required view by id and casts it
 * into the matching field. For the three clickable views it also keeps a reference and installs a
 * DebouncingOnClickListener that forwards to target.onClick. unbind nulls the fields, clears those
 * listeners and can succeed only once.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class TutorialActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private TutorialActivity target;

    /**
     * Kept only so unbind can detach the click listener it installed.
     */
    private View lnztJtImageView;
    private View ivShareView;
    private View tvButView;

    @UiThread
    public TutorialActivity_ViewBinding(TutorialActivity target) {
        // Uses the window's decor view as the search root, so every id must exist in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TutorialActivity_ViewBinding(final TutorialActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is missing, and the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.lnzt_jt_image, "field 'lnztJtImage' and method 'onClick'");
        target.lnztJtImage = Utils.castView(view, R.id.lnzt_jt_image, "field 'lnztJtImage'", ImageView.class);
        lnztJtImageView = view;
        // The listener suppresses rapid repeated clicks. All three clickable views call the same
        // target.onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without click handling are found and cast in a single step.
        target.questionsTitle = Utils.findRequiredViewAsType(source, R.id.questions_title, "field 'questionsTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        ivShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_but, "field 'tvBut' and method 'onClick'");
        target.tvBut = Utils.castView(view, R.id.tv_but, "field 'tvBut'", TextView.class);
        tvButView = view;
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
        TutorialActivity target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lnztJtImage = null;
        target.questionsTitle = null;
        target.ivShare = null;
        target.bottomLayout = null;
        target.ivBg = null;
        target.tvBut = null;

        // Detaching the listeners removes each view's reference, through its listener, to the
        // target activity.
        lnztJtImageView.setOnClickListener(null);
        lnztJtImageView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
        tvButView.setOnClickListener(null);
        tvButView = null;
    }
}
