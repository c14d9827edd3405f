/*
 * Connects DialogSelectClassActivity's four annotated fields to views in its layout via
 * ButterKnife and routes back-arrow taps to onClick; unbind clears the fields and the listener so
 * the activity can be released.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class DialogSelectClassActivity_ViewBinding implements Unbinder {
  private DialogSelectClassActivity target;

  private View topTitleBackView;

  @UiThread
  public DialogSelectClassActivity_ViewBinding(DialogSelectClassActivity target) {
    // Uses the window's decor view as the root to search, so it must run after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogSelectClassActivity_ViewBinding(final DialogSelectClassActivity target, View source) {
    this.target = target;

    View view;
    // The back arrow is fetched once, cast to ImageView and kept in topTitleBackView so that
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.top_title_back, "field 'topTitleBack' and method 'onClick'");
    target.topTitleBack = Utils.castView(view, R.id.top_title_back, "field 'topTitleBack'", ImageView.class);
    topTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Each findRequiredViewAsType call throws if the ID is missing or the view is not of the given
    // class.
    target.topTitleContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'topTitleContentTv'", TextView.class);
    target.relaBar = Utils.findRequiredViewAsType(source, R.id.rela_bar, "field 'relaBar'", RelativeLayout.class);
    target.listClass = Utils.findRequiredViewAsType(source, R.id.list_class, "field 'listClass'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogSelectClassActivity target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitleBack = null;
    target.topTitleContentTv = null;
    target.relaBar = null;
    target.listClass = null;

    topTitleBackView.setOnClickListener(null);
    topTitleBackView = null;
  }
}
