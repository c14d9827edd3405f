/*
 * Connects MySign to its layout. Each annotated view is found under the source view, cast to its
 * field type and stored in the activity. Each clickable view gets a debounced listener that calls
 * MySign.onClick with the clicked view. The View fields keep the clickable views so that unbind
 * can detach their listeners after clearing the activity's fields. Binding must happen after the
 * layout is set, because every lookup is a required one.
 */
package com.zalronix.kaoyantkt.sign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class MySign_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as released.
   */
  private MySign target;

  /**
   * Kept only so unbind can remove the listener.
   */
  private View tvRemindView;

  private View signTvView;

  private View jinbiInfoView;

  private View calendarLeftView;

  private View calendarRightView;

  private View signBtnView;

  private View topTitleRightBackView;

  @UiThread
  public MySign_ViewBinding(MySign target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySign_ViewBinding(final MySign target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once and then cast, so the field and
    // the listener share the same View.
    view = Utils.findRequiredView(source, R.id.tv_remind, "field 'tvRemind' and method 'onClick'");
    target.tvRemind = Utils.castView(view, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    tvRemindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // sign_tv also forwards clicks, but MySign.onClick has no case for its id, so they pass
    // through the switch without effect.
    view = Utils.findRequiredView(source, R.id.sign_tv, "field 'signTv' and method 'onClick'");
    target.signTv = Utils.castView(view, R.id.sign_tv, "field 'signTv'", TextView.class);
    signTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // jinbi_num is only a field and gets no listener.
    target.jinbiNum = Utils.findRequiredViewAsType(source, R.id.jinbi_num, "field 'jinbiNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jinbi_info, "field 'jinbiInfo' and method 'onClick'");
    target.jinbiInfo = Utils.castView(view, R.id.jinbi_info, "field 'jinbiInfo'", ImageView.class);
    jinbiInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.calendar_left, "field 'calendarLeft' and method 'onClick'");
    target.calendarLeft = Utils.castView(view, R.id.calendar_left, "field 'calendarLeft'", ImageView.class);
    calendarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.calendar_right, "field 'calendarRight' and method 'onClick'");
    target.calendarRight = Utils.castView(view, R.id.calendar_right, "field 'calendarRight'", ImageView.class);
    calendarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The calendar title and grid are only fields.
    target.calendarTv = Utils.findRequiredViewAsType(source, R.id.calendar_tv, "field 'calendarTv'", TextView.class);
    target.calendarContent = Utils.findRequiredViewAsType(source, R.id.calendar_content, "field 'calendarContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sign_btn, "field 'sign_btn' and method 'onClick'");
    target.sign_btn = Utils.castView(view, R.id.sign_btn, "field 'sign_btn'", TextView.class);
    signBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button is not a field; only its listener is kept.
    view = Utils.findRequiredView(source, R.id.top_title_right_back, "method 'onClick'");
    topTitleRightBackView = view;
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
    MySign target = this.target;
    // A second call throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity stops referencing the views.
    target.tvRemind = null;
    target.signTv = null;
    target.jinbiNum = null;
    target.jinbiInfo = null;
    target.calendarLeft = null;
    target.calendarRight = null;
    target.calendarTv = null;
    target.calendarContent = null;
    target.sign_btn = null;

    // Detaches each listener, which holds the activity, then drops the view reference.
    tvRemindView.setOnClickListener(null);
    tvRemindView = null;
    signTvView.setOnClickListener(null);
    signTvView = null;
    jinbiInfoView.setOnClickListener(null);
    jinbiInfoView = null;
    calendarLeftView.setOnClickListener(null);
    calendarLeftView = null;
    calendarRightView.setOnClickListener(null);
    calendarRightView = null;
    signBtnView.setOnClickListener(null);
    signBtnView = null;
    topTitleRightBackView.setOnClickListener(null);
    topTitleRightBackView = null;
  }
}
