/*
 * Binds ZYWebViewActivity's llShare field to the top share view, cast to LinearLayout, and
 * forwards its clicks to the activity's no-argument onClick. The one-argument constructor searches
 * the window's decor view. unbind clears the field and the listener, and throws if called twice.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class ZYWebViewActivity_ViewBinding implements Unbinder {
  private ZYWebViewActivity target;

  private View view2131757102;

  @UiThread
  public ZYWebViewActivity_ViewBinding(ZYWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYWebViewActivity_ViewBinding(final ZYWebViewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_share_view, "field 'llShare' and method 'onClick'");
    // The view is cast separately so one lookup serves both the field and the click listener; the
    // cast fails if the view is not a LinearLayout.
    target.llShare = Utils.castView(view, R.id.top_share_view, "field 'llShare'", LinearLayout.class);
    view2131757102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llShare = null;

    view2131757102.setOnClickListener(null);
    view2131757102 = null;
  }
}
