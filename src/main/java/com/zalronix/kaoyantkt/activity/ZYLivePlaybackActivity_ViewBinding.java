/*
 * Butter Knife binding for ZYLivePlaybackActivity. The constructor finds four views by id under
 * the root and casts each into its field. Only the back image gets a debouncing click listener,
 * which calls the activity's no-argument onClick. unbind clears the fields and that listener, and
 * may run only once.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class ZYLivePlaybackActivity_ViewBinding implements Unbinder {
  private ZYLivePlaybackActivity target;

  /**
   * Keeps the clickable image, so unbind can remove its listener.
   */
  private View view2131755484;

  @UiThread
  public ZYLivePlaybackActivity_ViewBinding(ZYLivePlaybackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYLivePlaybackActivity_ViewBinding(final ZYLivePlaybackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.live_image, "field 'liveImage' and method 'onClick'");
    target.liveImage = Utils.castView(view, R.id.live_image, "field 'liveImage'", ImageView.class);
    view2131755484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler takes no View, so the clicked view is not passed on.
        target.onClick();
      }
    });
    target.liveText = Utils.findRequiredViewAsType(source, R.id.live_text, "field 'liveText'", TextView.class);
    // Found and cast in one step. Throws if the id is missing or the view is not an
    // ExpandableListView.
    target.liveExListview = Utils.findRequiredViewAsType(source, R.id.live_exListview, "field 'liveExListview'", ExpandableListView.class);
    target.noClassLinear = Utils.findRequiredViewAsType(source, R.id.no_class_linear, "field 'noClassLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYLivePlaybackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind throws at the guard above.
    this.target = null;

    target.liveImage = null;
    target.liveText = null;
    target.liveExListview = null;
    target.noClassLinear = null;

    view2131755484.setOnClickListener(null);
    view2131755484 = null;
  }
}
