/*
 * Finds the ZPlayer with id downloads_player in the source view and stores it in the activity's
 * downloadsPlayer field; unbind clears that field again.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.ZPlayer;

public class ZYPlayerActivity_ViewBinding implements Unbinder {
  private ZYPlayerActivity target;

  @UiThread
  public ZYPlayerActivity_ViewBinding(ZYPlayerActivity target) {
    // With no source view given, the lookup runs over the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYPlayerActivity_ViewBinding(ZYPlayerActivity target, View source) {
    this.target = target;

    target.downloadsPlayer = Utils.findRequiredViewAsType(source, R.id.downloads_player, "field 'downloadsPlayer'", ZPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYPlayerActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.downloadsPlayer = null;
  }
}
