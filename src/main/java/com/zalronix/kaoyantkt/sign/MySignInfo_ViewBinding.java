/*
 * Wires MySignInfo to its layout. The title view is stored in the activity, and the back button
 * sends debounced clicks to onClick. unbind clears both and detaches the listener.
 */
package com.zalronix.kaoyantkt.sign;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class MySignInfo_ViewBinding implements Unbinder {
  private MySignInfo target;

  private View topTitleBackView;

  @UiThread
  public MySignInfo_ViewBinding(MySignInfo target) {
    // Lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySignInfo_ViewBinding(final MySignInfo target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the view is missing from the
    // layout.
    target.title = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.top_title_back, "method 'onClick'");
    topTitleBackView = view;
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
    MySignInfo target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    topTitleBackView.setOnClickListener(null);
    topTitleBackView = null;
  }
}
