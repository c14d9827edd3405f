// Generated code from Butter Knife. Do not modify!
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.EditText;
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
 * Binds ZYFeedBackActivity's save text, title, feedback EditText and its surrounding layout, and
 * routes clicks on four views to one onClick. unbind releases all of them.
 */
public class ZYFeedBackActivity_ViewBinding implements Unbinder {
  private ZYFeedBackActivity target;

  private View view7f090130;

  private View view7f090132;

  private View view7f09012a;

  private View view7f090131;

  @UiThread
  public ZYFeedBackActivity_ViewBinding(ZYFeedBackActivity target) {
    // Works only after the layout is set on the window, since every lookup is required.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYFeedBackActivity_ViewBinding(final ZYFeedBackActivity target, View source) {
    this.target = target;

    View view;
    // The save view is needed as a TextView field and as a click source. It is found as View, cast
    // with castView, and the uncast view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.top_title_right_save, "field 'topTitleRightSave' and method 'onClick'");
    target.topTitleRightSave = Utils.castView(view, R.id.top_title_right_save, "field 'topTitleRightSave'", TextView.class);
    view7f090130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.topTitleRightContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_right_content_tv, "field 'topTitleRightContentTv'", TextView.class);
    // The EditText is field-only, with no listener, so it needs no view7f field and nothing
    // besides its field is cleared for it.
    target.activityFeedEt = Utils.findRequiredViewAsType(source, R.id.activity_feed_et, "field 'activityFeedEt'", EditText.class);
    // The layout around the input is clickable and stored as a LinearLayout. castView throws if
    // the layout uses a different container here.
    view = Utils.findRequiredView(source, R.id.activity_feed_editextlinearlayout, "field 'activityFeedEditextlinearlayout' and method 'onClick'");
    target.activityFeedEditextlinearlayout = Utils.castView(view, R.id.activity_feed_editextlinearlayout, "field 'activityFeedEditextlinearlayout'", LinearLayout.class);
    view7f090132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view and the layout after it are bound only for clicks. Each listener hands the
    // clicked view to the same onClick.
    view = Utils.findRequiredView(source, R.id.top_title_right_back, "method 'onClick'");
    view7f09012a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activitu_feed_linearlayout, "method 'onClick'");
    view7f090131 = view;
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
    ZYFeedBackActivity target = this.target;
    // target becomes null just below, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitleRightSave = null;
    target.topTitleRightContentTv = null;
    target.activityFeedEt = null;
    target.activityFeedEditextlinearlayout = null;

    // Four listeners are removed, each dropping the captured activity reference, and each view
    // field is nulled so this binding holds nothing afterwards.
    view7f090130.setOnClickListener(null);
    view7f090130 = null;
    view7f090132.setOnClickListener(null);
    view7f090132 = null;
    view7f09012a.setOnClickListener(null);
    view7f09012a = null;
    view7f090131.setOnClickListener(null);
    view7f090131 = null;
  }
}
