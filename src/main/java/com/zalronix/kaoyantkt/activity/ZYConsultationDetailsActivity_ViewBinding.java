// Generated code from Butter Knife. Do not modify!
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zalronix.kaoyantkt.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ZYConsultationDetailsActivity's title text, empty-state layout, collection icon and
 * WebView, and sends clicks from three views to its onClick. unbind undoes each of these.
 */
public class ZYConsultationDetailsActivity_ViewBinding implements Unbinder {
  private ZYConsultationDetailsActivity target;

  private View view7f09012c;

  private View view7f09012a;

  private View view7f09012d;

  @UiThread
  public ZYConsultationDetailsActivity_ViewBinding(ZYConsultationDetailsActivity target) {
    // Searches from the decor view, so the layout has to be set before this runs or the lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYConsultationDetailsActivity_ViewBinding(final ZYConsultationDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts. A view with the wrong type or an absent id
    // fails here with an exception rather than leaving the field null.
    target.topTitleRightContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_right_content_tv, "field 'topTitleRightContentTv'", TextView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    // The collection icon is a field and a click source, so it is found as View, cast to ImageView
    // for the field, and kept raw in view7f09012c.
    view = Utils.findRequiredView(source, R.id.top_title_right_collection, "field 'topTitleRightCollection' and method 'onClick'");
    target.topTitleRightCollection = Utils.castView(view, R.id.top_title_right_collection, "field 'topTitleRightCollection'", ImageView.class);
    view7f09012c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The WebView lookup sits between click bindings. Its place in the order does not matter,
    // because every lookup is independent and required.
    target.activityConsigneeDetailsWb = Utils.findRequiredViewAsType(source, R.id.activity_consignee_details_wb, "field 'activityConsigneeDetailsWb'", WebView.class);
    // The back and share views are bound only for clicks. They get no activity field, and the
    // onClick handler receives the clicked view to tell them apart.
    view = Utils.findRequiredView(source, R.id.top_title_right_back, "method 'onClick'");
    view7f09012a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_title_right_share, "method 'onClick'");
    view7f09012d = view;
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
    ZYConsultationDetailsActivity target = this.target;
    // Since target is set to null on the first call, a repeated unbind ends here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitleRightContentTv = null;
    target.noDataView = null;
    target.topTitleRightCollection = null;
    target.activityConsigneeDetailsWb = null;

    // Removing each listener breaks the path from the view back to the activity through the
    // captured target.
    view7f09012c.setOnClickListener(null);
    view7f09012c = null;
    view7f09012a.setOnClickListener(null);
    view7f09012a = null;
    view7f09012d.setOnClickListener(null);
    view7f09012d = null;
  }
}
