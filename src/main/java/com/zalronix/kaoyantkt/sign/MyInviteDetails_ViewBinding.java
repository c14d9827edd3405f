// Generated code from Butter Knife. Do not modify!
package com.zalronix.kaoyantkt.sign;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zalronix.kaoyantkt.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class MyInviteDetails_ViewBinding implements Unbinder {
  private MyInviteDetails target;

  @UiThread
  public MyInviteDetails_ViewBinding(MyInviteDetails target) {
    // The Activity form binds against the window's decor view, so the content view must already be
    // set when this is constructed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInviteDetails_ViewBinding(MyInviteDetails target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The string
    // names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'title'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInviteDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so a second unbind throws instead of running again.
    this.target = null;

    target.title = null;
    target.list = null;
  }
}
