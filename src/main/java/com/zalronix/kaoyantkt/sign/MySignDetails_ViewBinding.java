/*
 * Binds MySignDetails to its layout the ButterKnife way. The constructor looks up the title text
 * and the list, stores them in the activity's fields, and sends clicks on the back button to
 * onClick. unbind reverses this by clearing the fields and the listener, and it can run only once
 * per binding.
 */
package com.zalronix.kaoyantkt.sign;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class MySignDetails_ViewBinding implements Unbinder {
  private MySignDetails target;

  private View topTitleBackView;

  @UiThread
  public MySignDetails_ViewBinding(MySignDetails target) {
    // Uses the activity's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySignDetails_ViewBinding(final MySignDetails target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'title'", TextView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.top_title_back, "method 'onClick'");
    topTitleBackView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly, so rapid taps reach onClick
    // once.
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
    MySignDetails target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.body = null;

    topTitleBackView.setOnClickListener(null);
    topTitleBackView = null;
  }
}
