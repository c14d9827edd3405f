/*
 * Connects ZYFuntalkActivity to its no-data view and title text, and makes the back view call
 * `onViewClicked`. `unbind` nulls those fields and removes the listener. It may run only once; a
 * second call throws IllegalStateException.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class ZYFuntalkActivity_ViewBinding implements Unbinder {
  private ZYFuntalkActivity target;

  private View view2131755577;

  @UiThread
  public ZYFuntalkActivity_ViewBinding(ZYFuntalkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYFuntalkActivity_ViewBinding(final ZYFuntalkActivity target, View source) {
    this.target = target;

    View view;
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.topTitleContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'topTitleContentTv'", TextView.class);
    // Only the click handler is bound here; the back view is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.top_title_back, "method 'onViewClicked'");
    view2131755577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because `onViewClicked` takes no argument. That is
        // enough since only one view is wired to it.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYFuntalkActivity target = this.target;
    // A null `target` means the bindings were already cleared, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDataView = null;
    target.topTitleContentTv = null;

    // Removing the listener releases its captured reference to the activity before the stored view
    // is dropped.
    view2131755577.setOnClickListener(null);
    view2131755577 = null;
  }
}
