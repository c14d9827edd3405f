/*
 * Connects ZYPlayBackActivity's annotated fields to views found under a root view, and sends taps
 * on play_backImage to the activity's onClick through a debouncing listener. unbind reverses this:
 * it nulls the fields and removes the listener, and it may be called only once.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.ZPlayer;

public class ZYPlayBackActivity_ViewBinding implements Unbinder {
  private ZYPlayBackActivity target;

  private View playBackImageView;

  @UiThread
  public ZYPlayBackActivity_ViewBinding(ZYPlayBackActivity target) {
    // The window's decor view is used as the root, so the content layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYPlayBackActivity_ViewBinding(final ZYPlayBackActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.viewSuperPlayer = Utils.findRequiredViewAsType(source, R.id.view_super_player, "field 'viewSuperPlayer'", ZPlayer.class);
    target.playText = Utils.findRequiredViewAsType(source, R.id.play_text, "field 'playText'", TextView.class);
    target.platRecyclerview = Utils.findRequiredViewAsType(source, R.id.plat_recyclerview, "field 'platRecyclerview'", RecyclerView.class);
    target.playLinout = Utils.findRequiredViewAsType(source, R.id.play_linout, "field 'playLinout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.play_backImage, "field 'playBackImage' and method 'onClick'");
    target.playBackImage = Utils.castView(view, R.id.play_backImage, "field 'playBackImage'", ImageView.class);
    playBackImageView = view;
    // The debouncing listener filters rapid repeat taps before calling the activity's onClick.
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
    ZYPlayBackActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSuperPlayer = null;
    target.playText = null;
    target.platRecyclerview = null;
    target.playLinout = null;
    target.playBackImage = null;

    // Removing the listener drops the reference from the view back to the activity.
    playBackImageView.setOnClickListener(null);
    playBackImageView = null;
  }
}
