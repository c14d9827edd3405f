/*
 * Binds the four views of ModeJoinFragment from its inflated layout and clears them again. The
 * constructor looks up each id in source and casts it, throwing if a view is missing or has
 * another type. unbind() may run once and nulls the same four fields.
 */
package com.zalronix.kaoyantkt.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ModeJoinFragment_ViewBinding implements Unbinder {
  private ModeJoinFragment target;

  @UiThread
  public ModeJoinFragment_ViewBinding(ModeJoinFragment target, View source) {
    this.target = target;

    target.TextView = Utils.findRequiredViewAsType(source, R.id.TextView, "field 'TextView'", TextView.class);
    target.liveCourse = Utils.findRequiredViewAsType(source, R.id.live_Course, "field 'liveCourse'", LinearLayout.class);
    target.pubList = Utils.findRequiredViewAsType(source, R.id.pub_list, "field 'pubList'", RecyclerView.class);
    target.pubPullfresh = Utils.findRequiredViewAsType(source, R.id.pub_pullfresh, "field 'pubPullfresh'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModeJoinFragment target = this.target;
    // A second unbind() fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TextView = null;
    target.liveCourse = null;
    target.pubList = null;
    target.pubPullfresh = null;
  }
}
