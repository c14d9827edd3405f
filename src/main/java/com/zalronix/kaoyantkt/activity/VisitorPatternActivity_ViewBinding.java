/*
 * Binds VisitorPatternActivity's ivPicture and gifBut fields to views found under a root view.
 * Clicks on both views are forwarded to the activity's onClick through DebouncingOnClickListener.
 * unbind reverses this by nulling the fields and detaching the listeners, and it throws if the
 * bindings are already cleared.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

import pl.droidsonroids.gif.GifImageView;

public class VisitorPatternActivity_ViewBinding implements Unbinder {
    private VisitorPatternActivity target;

    /**
     * Held so unbind can remove the listener installed on this view.
     */
    private View ivPictureView;
    private View gifButView;

    @UiThread
    public VisitorPatternActivity_ViewBinding(VisitorPatternActivity target) {
        // Searches the whole window decor view for the bound ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VisitorPatternActivity_ViewBinding(final VisitorPatternActivity target, View source) {
        this.target = target;

        View view;
        // Fails with the description text if the layout lacks the id; castView then checks that
        // the view is an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_picture, "field 'ivPicture' and method 'onClick'");
        target.ivPicture = Utils.castView(view, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
        ivPictureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.gif_but, "field 'gifBut' and method 'onClick'");
        // The type is checked here, so the view in the layout must be a GifImageView.
        target.gifBut = Utils.castView(view, R.id.gif_but, "field 'gifBut'", GifImageView.class);
        gifButView = view;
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
        VisitorPatternActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind throw.
        this.target = null;

        target.ivPicture = null;
        target.gifBut = null;

        // Removing each listener drops its reference to the activity.
        ivPictureView.setOnClickListener(null);
        ivPictureView = null;
        gifButView.setOnClickListener(null);
        gifButView = null;
    }
}
