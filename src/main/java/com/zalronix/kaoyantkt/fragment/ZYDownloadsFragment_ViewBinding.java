// Generated code from Butter Knife. Do not modify!
package com.zalronix.kaoyantkt.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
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
 * Binds five views of a ZYDownloadsFragment's layout into its fields and wires clicks on
 * select_all and btn_delete to the fragment's onClick. unbind() clears them and is allowed only
 * once.
 */
public class ZYDownloadsFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(). The null check there makes a second call throw.
   */
  private ZYDownloadsFragment target;

  /**
   * Held only so that unbind() can detach the click listener from this view.
   */
  private View view7f090138;

  private View view7f09013a;

  @UiThread
  public ZYDownloadsFragment_ViewBinding(final ZYDownloadsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and castView then throws when the view is
    // not a TextView.
    view = Utils.findRequiredView(source, R.id.select_all, "field 'selectAll' and method 'onClick'");
    target.selectAll = Utils.castView(view, R.id.select_all, "field 'selectAll'", TextView.class);
    view7f090138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both bound clicks share one handler, which has to branch on the view's id.
        target.onClick(p0);
      }
    });
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onClick'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", RelativeLayout.class);
    view7f09013a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myListview = Utils.findRequiredViewAsType(source, R.id.my_listview, "field 'myListview'", ListView.class);
    target.xiazailayhout = Utils.findRequiredViewAsType(source, R.id.xiazailayhout, "field 'xiazailayhout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the fragment reachable for the clearing below after the field has been
    // nulled.
    ZYDownloadsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectAll = null;
    target.delete = null;
    target.btnDelete = null;
    target.myListview = null;
    target.xiazailayhout = null;

    // The listeners capture the fragment, so removing them stops the detached views from pointing
    // back at it.
    view7f090138.setOnClickListener(null);
    view7f090138 = null;
    view7f09013a.setOnClickListener(null);
    view7f09013a = null;
  }
}
