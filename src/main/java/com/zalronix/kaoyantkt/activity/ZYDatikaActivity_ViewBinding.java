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
 * Binds ZYDatikaActivity's commit view, recycler view and title text, and sends clicks on the
 * commit and back views to its onClick. unbind reverses this once.
 */
public class ZYDatikaActivity_ViewBinding implements Unbinder {
  private ZYDatikaActivity target;

  private View view7f090176;

  private View view7f09010c;

  @UiThread
  public ZYDatikaActivity_ViewBinding(ZYDatikaActivity target) {
    // Uses the decor view, so the content layout must already be inflated when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYDatikaActivity_ViewBinding(final ZYDatikaActivity target, View source) {
    this.target = target;

    View view;
    // The commit view is both a TextView field and a click source, so it is fetched as View and
    // then cast. The raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.datika_commit_answer_btn, "field 'mCommitView' and method 'onClick'");
    target.mCommitView = Utils.castView(view, R.id.datika_commit_answer_btn, "field 'mCommitView'", TextView.class);
    view7f090176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title TextView is found under the shared top-title id and stored as mTitleView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.datika_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'mTitleView'", TextView.class);
    // The back view is bound only for its click. It has no field, and onClick receives it as the
    // argument.
    view = Utils.findRequiredView(source, R.id.top_title_back, "method 'onClick'");
    view7f09010c = view;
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
    ZYDatikaActivity target = this.target;
    // A second unbind throws here because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommitView = null;
    target.mRecyclerView = null;
    target.mTitleView = null;

    // Dropping the listeners removes the only link the views have, through captured target, back
    // to the activity.
    view7f090176.setOnClickListener(null);
    view7f090176 = null;
    view7f09010c.setOnClickListener(null);
    view7f09010c = null;
  }
}
