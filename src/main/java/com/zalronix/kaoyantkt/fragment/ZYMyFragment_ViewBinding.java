// Generated code from Butter Knife. Do not modify!
package com.zalronix.kaoyantkt.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Binds ZYMyFragment's layout. Eight views go into fields, and eleven clickable views all call the
 * fragment's single onClick(View). unbind() clears the fields, removes the eleven listeners, and
 * may run only once.
 */
public class ZYMyFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(). If it is already null, unbind() throws IllegalStateException.
   */
  private ZYMyFragment target;

  /**
   * Each of these eleven fields holds one clickable view for unbind(). Four of these views are
   * also stored on the fragment; the other seven are kept only here.
   */
  private View view7f09034f;

  private View view7f090351;

  private View view7f090353;

  private View view7f090354;

  private View view7f090355;

  private View view7f090356;

  private View view7f09035b;

  private View view7f090357;

  private View view7f090358;

  private View view7f09035a;

  private View view7f09035c;

  /**
   * Every required id must exist in source with the expected class. Otherwise binding stops
   * part-way with an exception, and the fields and listeners set before that point stay in place.
   */
  @UiThread
  public ZYMyFragment_ViewBinding(final ZYMyFragment target, View source) {
    this.target = target;

    View view;
    // fragmentMyHead, fragment_my_message_iv, tvSignUndone and tvSignDone are both fields and
    // click sources, so the same View is kept twice.
    view = Utils.findRequiredView(source, R.id.fragment_my_head, "field 'fragmentMyHead' and method 'onClick'");
    target.fragmentMyHead = Utils.castView(view, R.id.fragment_my_head, "field 'fragmentMyHead'", ImageView.class);
    view7f09034f = view;
    // Butter Knife shares click debouncing across all DebouncingOnClickListener instances, so a
    // tap on one view soon after a tap on another can also be dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // fragmentMyName is display-only and gets no listener.
    target.fragmentMyName = Utils.findRequiredViewAsType(source, R.id.fragment_my_name, "field 'fragmentMyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_my_message_iv, "field 'fragment_my_message_iv' and method 'onClick'");
    target.fragment_my_message_iv = Utils.castView(view, R.id.fragment_my_message_iv, "field 'fragment_my_message_iv'", ImageView.class);
    view7f090351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_undone, "field 'tvSignUndone' and method 'onClick'");
    target.tvSignUndone = Utils.castView(view, R.id.tv_sign_undone, "field 'tvSignUndone'", TextView.class);
    view7f090353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_done, "field 'tvSignDone' and method 'onClick'");
    target.tvSignDone = Utils.castView(view, R.id.tv_sign_done, "field 'tvSignDone'", TextView.class);
    view7f090354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // topLayout is taken as a plain View with no type check, so a view of any type with this id is
    // accepted.
    target.topLayout = Utils.findRequiredView(source, R.id.my_top_layout, "field 'topLayout'");
    target.baogaoYindao = Utils.findRequiredViewAsType(source, R.id.baogao_yindao, "field 'baogaoYindao'", RelativeLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    // From here on, seven views are bound for clicks only. The fragment has no fields for them, so
    // its onClick must identify them by id.
    view = Utils.findRequiredView(source, R.id.rlMySign, "method 'onClick'");
    view7f090355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description string here names only the method, so an error for a missing id mentions no
    // field.
    view = Utils.findRequiredView(source, R.id.rlMyInvite, "method 'onClick'");
    view7f090356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_feed, "method 'onClick'");
    view7f09035b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_order, "method 'onClick'");
    view7f090357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_cache, "method 'onClick'");
    view7f090358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_baogao, "method 'onClick'");
    view7f09035a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // All eleven listeners pass the clicked view on unchanged, which leaves the fragment's onClick
    // to tell the sources apart.
    view = Utils.findRequiredView(source, R.id.fragment_my_setting, "method 'onClick'");
    view7f09035c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * After unbind(), the eight view fields are null, so fragment code that touches them later would
   * throw NullPointerException.
   */
  @Override
  @CallSuper
  public void unbind() {
    ZYMyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentMyHead = null;
    target.fragmentMyName = null;
    target.fragment_my_message_iv = null;
    target.tvSignUndone = null;
    target.tvSignDone = null;
    target.topLayout = null;
    target.baogaoYindao = null;
    target.linearLayout = null;

    // Each listener is removed before its field is nulled. The listeners capture the fragment, so
    // detaching them cuts the views' link back to it.
    view7f09034f.setOnClickListener(null);
    view7f09034f = null;
    view7f090351.setOnClickListener(null);
    view7f090351 = null;
    view7f090353.setOnClickListener(null);
    view7f090353 = null;
    view7f090354.setOnClickListener(null);
    view7f090354 = null;
    view7f090355.setOnClickListener(null);
    view7f090355 = null;
    view7f090356.setOnClickListener(null);
    view7f090356 = null;
    view7f09035b.setOnClickListener(null);
    view7f09035b = null;
    view7f090357.setOnClickListener(null);
    view7f090357 = null;
    view7f090358.setOnClickListener(null);
    view7f090358 = null;
    view7f09035a.setOnClickListener(null);
    view7f09035a = null;
    view7f09035c.setOnClickListener(null);
    view7f09035c = null;
  }
}
