/*
 * Wires the cache activity's annotated fields to views found under a root view, and routes clicks
 * on the cache image to its onClick; unbind undoes all of it. The one-argument constructor uses
 * the window's decor view as that root, so it must run after the content view is set.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.utils.ViewPagerUtils;

public class ZYCacheActivity_ViewBinding implements Unbinder {
    private ZYCacheActivity target;

    /**
     * This reference is kept so unbind can detach the click listener. The other views carry no
     * listener and need no reference here.
     */
    private View cacheImageView;

    @UiThread
    public ZYCacheActivity_ViewBinding(ZYCacheActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYCacheActivity_ViewBinding(final ZYCacheActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, using the description string to name the
        // field and method in the error message.
        view = Utils.findRequiredView(source, R.id.cache_image, "field 'cacheImage' and method 'onClick'");
        target.cacheImage = Utils.castView(view, R.id.cache_image, "field 'cacheImage'", ImageView.class);
        cacheImageView = view;
        // The debouncing listener ignores further clicks until the current one has been handled on
        // the main thread, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llMycollectionBottomDialog = Utils.findRequiredViewAsType(source, R.id.ll_mycollection_bottom_dialog, "field 'llMycollectionBottomDialog'", LinearLayout.class);
        target.homeRadiokechengLive = Utils.findRequiredViewAsType(source, R.id.home_radiokecheng_Live, "field 'homeRadiokechengLive'", RadioButton.class);
        target.homeRadiokechengMy = Utils.findRequiredViewAsType(source, R.id.home_radiokecheng_my, "field 'homeRadiokechengMy'", RadioButton.class);
        target.homekechngTopRalayout = Utils.findRequiredViewAsType(source, R.id.homekechng_top_ralayout, "field 'homekechngTopRalayout'", RadioGroup.class);
        // Every field is set before the constructor returns, so the activity can read any bound
        // view right after binding.
        target.cacheViewpager = Utils.findRequiredViewAsType(source, R.id.cache_viewpager, "field 'cacheViewpager'", ViewPagerUtils.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYCacheActivity target = this.target;
        // A second unbind throws rather than passing silently, because target is cleared on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cacheImage = null;
        target.llMycollectionBottomDialog = null;
        target.homeRadiokechengLive = null;
        target.homeRadiokechengMy = null;
        target.homekechngTopRalayout = null;
        target.cacheViewpager = null;

        cacheImageView.setOnClickListener(null);
        cacheImageView = null;
    }
}
