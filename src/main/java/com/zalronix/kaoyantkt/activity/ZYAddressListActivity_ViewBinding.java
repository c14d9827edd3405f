// Generated code from Butter Knife. Do not modify!
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zalronix.kaoyantkt.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the title and list of ZYAddressListActivity and sends clicks from two views to its
 * onClick, keeping those views for unbind.
 */
public class ZYAddressListActivity_ViewBinding implements Unbinder {
  private ZYAddressListActivity target;

  private View view7f09010c;

  private View view7f09015a;

  @UiThread
  public ZYAddressListActivity_ViewBinding(ZYAddressListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYAddressListActivity_ViewBinding(final ZYAddressListActivity target, View source) {
    this.target = target;

    View view;
    target.topTitleContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'topTitleContentTv'", TextView.class);
    // RecyclerView is checked as the type, so another kind of view with this id makes the binding
    // fail.
    target.activityAddressListRv = Utils.findRequiredViewAsType(source, R.id.activity_address_list_rv, "field 'activityAddressListRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.top_title_back, "method 'onClick'");
    view7f09010c = view;
    // Both listeners call the same onClick; the activity tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_address_list_bt, "method 'onClick'");
    view7f09015a = view;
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
    ZYAddressListActivity target = this.target;
    // Unbinding twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitleContentTv = null;
    target.activityAddressListRv = null;

    // Listeners are removed before the kept views are dropped, so the views stop calling into the
    // released activity.
    view7f09010c.setOnClickListener(null);
    view7f09010c = null;
    view7f09015a.setOnClickListener(null);
    view7f09015a = null;
  }
}
