/*
 * Binds a ZYNewAddressActivity's address form. Four input and display views are stored in activity
 * fields with no listener, and six views get debouncing click listeners that all call the
 * activity's onClick. Only one of the six, topTitleRightContentTv, is also stored in an activity
 * field; the other five are kept only in this object so unbind can detach them. Build once on the
 * UI thread after the layout is set, then unbind once.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class ZYNewAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees the null and throws.
   */
  private ZYNewAddressActivity target;

  /**
   * Views with listeners, held only so unbind can remove the listeners.
   */
  private View topTitleRightContentView;

  private View topTitleRightBackView;

  private View topTitleRightSaveView;

  private View activityConsigneeLlView;

  private View activityPhoneLlView;

  private View activityAreaLlView;

  /**
   * Searches from the window's decor view, which requires the activity's content to be set
   * already.
   */
  @UiThread
  public ZYNewAddressActivity_ViewBinding(ZYNewAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A required id that is missing from source, or a view of an unexpected widget class, throws
   * IllegalStateException naming the quoted field or method.
   */
  @UiThread
  public ZYNewAddressActivity_ViewBinding(final ZYNewAddressActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_title_right_content_tv, "field 'topTitleRightContentTv' and method 'onClick'");
    target.topTitleRightContentTv = Utils.castView(view, R.id.top_title_right_content_tv, "field 'topTitleRightContentTv'", TextView.class);
    topTitleRightContentView = view;
    // Every listener in this constructor calls the same target.onClick, so that method must
    // distinguish views by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Phone, detailed address and consignee are cast to EditText, while area is a TextView. If the
    // layout uses a different widget type for any of them, the cast fails here.
    target.activityPhoneTv = Utils.findRequiredViewAsType(source, R.id.activity_phone_tv, "field 'activityPhoneTv'", EditText.class);
    target.activityAreaTv = Utils.findRequiredViewAsType(source, R.id.activity_area_tv, "field 'activityAreaTv'", TextView.class);
    target.activityDetailedAddress = Utils.findRequiredViewAsType(source, R.id.activity_detailed_address, "field 'activityDetailedAddress'", EditText.class);
    target.activityConsigneeTv = Utils.findRequiredViewAsType(source, R.id.activity_consignee_tv, "field 'activityConsigneeTv'", EditText.class);
    // The description names only method 'onClick' because this view has no activity field. It is
    // found, given a listener and saved here and nowhere else.
    view = Utils.findRequiredView(source, R.id.top_title_right_back, "method 'onClick'");
    topTitleRightBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_title_right_save, "method 'onClick'");
    topTitleRightSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The consignee, phone and area rows get listeners, while their inner views bound above do
    // not.
    view = Utils.findRequiredView(source, R.id.activity_consignee_ll, "method 'onClick'");
    activityConsigneeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_phone_ll, "method 'onClick'");
    activityPhoneLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_area_ll, "method 'onClick'");
    activityAreaLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before this.target is nulled, so the remaining clears still
    // reach the activity.
    ZYNewAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the five activity fields the constructor assigned.
    target.topTitleRightContentTv = null;
    target.activityPhoneTv = null;
    target.activityAreaTv = null;
    target.activityDetailedAddress = null;
    target.activityConsigneeTv = null;

    // Detaches all six listeners, including those on views the activity has no field for.
    topTitleRightContentView.setOnClickListener(null);
    topTitleRightContentView = null;
    topTitleRightBackView.setOnClickListener(null);
    topTitleRightBackView = null;
    topTitleRightSaveView.setOnClickListener(null);
    topTitleRightSaveView = null;
    activityConsigneeLlView.setOnClickListener(null);
    activityConsigneeLlView = null;
    activityPhoneLlView.setOnClickListener(null);
    activityPhoneLlView = null;
    activityAreaLlView.setOnClickListener(null);
    activityAreaLlView = null;
  }
}
