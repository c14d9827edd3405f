/*
 * Connects ZYFreeAuditionsActivity to its list, ZPlayer, layouts and two clickable views, and
 * clears them again. The back image is stored on the activity and given a click listener. The view
 * with id `activity_free_audition_zx` only gets a listener. Both listeners forward to
 * `target.onClick`, and `unbind` reverses everything once.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.ZPlayer;

public class ZYFreeAuditionsActivity_ViewBinding implements Unbinder {
  private ZYFreeAuditionsActivity target;

  private View view2131755421;

  private View view2131755464;

  @UiThread
  public ZYFreeAuditionsActivity_ViewBinding(ZYFreeAuditionsActivity target) {
    // Searches from the window's decor view, so ids anywhere in the activity's content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYFreeAuditionsActivity_ViewBinding(final ZYFreeAuditionsActivity target, View source) {
    this.target = target;

    View view;
    target.freeRecycle = Utils.findRequiredViewAsType(source, R.id.free_recycle, "field 'freeRecycle'", RecyclerView.class);
    // The type check requires the view at this id to be the project's ZPlayer class, so a plain
    // view there fails at bind time.
    target.viewSuperPlayer = Utils.findRequiredViewAsType(source, R.id.view_super_player, "field 'viewSuperPlayer'", ZPlayer.class);
    target.freeLayout = Utils.findRequiredViewAsType(source, R.id.free_layout, "field 'freeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.free_backImage, "field 'freeBackImage' and method 'onClick'");
    target.freeBackImage = Utils.castView(view, R.id.free_backImage, "field 'freeBackImage'", ImageView.class);
    view2131755421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.freeRelative = Utils.findRequiredViewAsType(source, R.id.free_relative, "field 'freeRelative'", RelativeLayout.class);
    // The description names only a method, so no activity field receives this view. It is kept
    // solely in `view2131755464` for `unbind`.
    view = Utils.findRequiredView(source, R.id.activity_free_audition_zx, "method 'onClick'");
    view2131755464 = view;
    // Both listeners call the same `onClick`, which has to dispatch on the view's id.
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
    ZYFreeAuditionsActivity target = this.target;
    // Guards against a second `unbind`, which would find `target` already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.freeRecycle = null;
    target.viewSuperPlayer = null;
    target.freeLayout = null;
    target.freeBackImage = null;
    target.freeRelative = null;

    // Detaching the listeners, which capture the activity, stops the views from keeping it
    // reachable.
    view2131755421.setOnClickListener(null);
    view2131755421 = null;
    view2131755464.setOnClickListener(null);
    view2131755464 = null;
  }
}
