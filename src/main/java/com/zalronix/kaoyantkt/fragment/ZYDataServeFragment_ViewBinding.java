/*
 * Connects ZYDataServeFragment's annotated fields to views in the inflated layout and routes
 * clicks on three views to the single onClick(View). The clicked view is passed on, so the
 * fragment can switch on its id. unbind clears the fields and all three listeners.
 */
package com.zalronix.kaoyantkt.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class ZYDataServeFragment_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind, and a second unbind call throws.
   */
  private ZYDataServeFragment target;

  private View tvDataAddClickView;

  private View tvDataGetClickView;

  /**
   * tv_data_url gets a listener only. The fragment has no field for it, so this reference exists
   * just so unbind can detach it.
   */
  private View tvDataUrlClickView;

  @UiThread
  public ZYDataServeFragment_ViewBinding(final ZYDataServeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_data_add, "field 'tvDataAdd' and method 'onClick'");
    target.tvDataAdd = Utils.castView(view, R.id.tv_data_add, "field 'tvDataAdd'", TextView.class);
    tvDataAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, which is how onClick tells the three sources apart by id.
        target.onClick(p0);
      }
    });
    target.relaAddGroup = Utils.findRequiredViewAsType(source, R.id.rela_add_group, "field 'relaAddGroup'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_data_get, "field 'tvDataGet' and method 'onClick'");
    target.tvDataGet = Utils.castView(view, R.id.tv_data_get, "field 'tvDataGet'", TextView.class);
    tvDataGetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.relaGetData = Utils.findRequiredViewAsType(source, R.id.rela_get_data, "field 'relaGetData'", RelativeLayout.class);
    // The message names only the method because no field is bound for this id.
    view = Utils.findRequiredView(source, R.id.tv_data_url, "method 'onClick'");
    tvDataUrlClickView = view;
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
    ZYDataServeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDataAdd = null;
    target.relaAddGroup = null;
    target.tvDataGet = null;
    target.relaGetData = null;

    // Each stored view has its listener removed and its reference dropped, so nothing keeps
    // pointing at the fragment.
    tvDataAddClickView.setOnClickListener(null);
    tvDataAddClickView = null;
    tvDataGetClickView.setOnClickListener(null);
    tvDataGetClickView = null;
    tvDataUrlClickView.setOnClickListener(null);
    tvDataUrlClickView = null;


  }
}
