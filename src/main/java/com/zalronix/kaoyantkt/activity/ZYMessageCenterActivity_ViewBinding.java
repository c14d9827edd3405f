// Generated code from Butter Knife. Do not modify!
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zalronix.kaoyantkt.R;
import in.srain.cube.views.ptr.PtrFrameLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ZYMessageCenterActivity's list, pull-to-refresh layout, selection bar and title buttons,
 * and routes clicks on four of them to its onClick. unbind clears the fields and the listeners.
 */
public class ZYMessageCenterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses its null to reject a second call.
   */
  private ZYMessageCenterActivity target;

  /**
   * These four fields keep each clicked view so unbind can detach the listeners. This includes
   * top_title_right_back, which has no field on the activity.
   */
  private View view7f09013a;

  private View view7f090138;

  private View view7f090134;

  private View view7f09012a;

  @UiThread
  public ZYMessageCenterActivity_ViewBinding(ZYMessageCenterActivity target) {
    // Searches from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYMessageCenterActivity_ViewBinding(final ZYMessageCenterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException with the quoted description if the id is
    // absent or the type differs. The layout's view must be a PtrFrameLayout or a subclass of it.
    target.activityMessageCenterRv = Utils.findRequiredViewAsType(source, R.id.activity_message_center_rv, "field 'activityMessageCenterRv'", RecyclerView.class);
    target.activityMyMessagePtr = Utils.findRequiredViewAsType(source, R.id.activity_my_message_ptr, "field 'activityMyMessagePtr'", PtrFrameLayout.class);
    // Found once, stored as a RelativeLayout and given a listener, so the field and the click
    // target are the same instance.
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onClick'");
    target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", RelativeLayout.class);
    view7f09013a = view;
    // DebouncingOnClickListener ignores a second click that lands before the first one's handling
    // is done, so a fast double tap on delete reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'mTvSelectNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_all, "field 'mSelectAll' and method 'onClick'");
    target.mSelectAll = Utils.castView(view, R.id.select_all, "field 'mSelectAll'", TextView.class);
    view7f090138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlMycollectionBottomDialog = Utils.findRequiredViewAsType(source, R.id.ll_mycollection_bottom_dialog, "field 'mLlMycollectionBottomDialog'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.top_title_right_delete, "field 'top_title_right_delete' and method 'onClick'");
    target.top_title_right_delete = Utils.castView(view, R.id.top_title_right_delete, "field 'top_title_right_delete'", TextView.class);
    view7f090134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'mBtnDelete'", TextView.class);
    // Only the click is bound here; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.top_title_right_back, "method 'onClick'");
    view7f09012a = view;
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
    ZYMessageCenterActivity target = this.target;
    // Throws when the binding is already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding the old view tree.
    target.activityMessageCenterRv = null;
    target.activityMyMessagePtr = null;
    target.btn_delete = null;
    target.mTvSelectNum = null;
    target.mSelectAll = null;
    target.mLlMycollectionBottomDialog = null;
    target.top_title_right_delete = null;
    target.mBtnDelete = null;

    // Removing the listeners drops each anonymous listener's captured reference to the activity.
    view7f09013a.setOnClickListener(null);
    view7f09013a = null;
    view7f090138.setOnClickListener(null);
    view7f090138 = null;
    view7f090134.setOnClickListener(null);
    view7f090134 = null;
    view7f09012a.setOnClickListener(null);
    view7f09012a = null;
  }
}
