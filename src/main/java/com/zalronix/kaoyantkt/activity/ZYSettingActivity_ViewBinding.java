/*
 * Binds a ZYSettingActivity's settings screen. Three Switch views and several TextViews are stored
 * in activity fields, and ten views get debouncing click listeners that all forward to the
 * activity's onClick. The exit text and the version row are both fields and clickable; the other
 * eight clickable views are held only in this object. Lookups happen once in the constructor on
 * the UI thread, and unbind must be called at most once to release the fields and listeners.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class ZYSettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. Unbind sets it to null, and a second unbind detects that and throws.
   */
  private ZYSettingActivity target;

  /**
   * Views that received click listeners, kept solely so unbind can remove them.
   */
  private View activitySettingExitView;

  private View activitySettingVersionRlView;

  private View activitySettingAppRlView;

  private View topTitleBackView;

  private View activitySettingAddressRlView;

  private View activitySettingBindRlView;

  private View activitySettingCachingRlView;

  private View activitySettingProtocolView;

  private View activitySettingDealView;

  private View rlMyCancelView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set.
   */
  @UiThread
  public ZYSettingActivity_ViewBinding(ZYSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id, or a view whose class differs from the requested type, makes the lookup throw
   * IllegalStateException with the quoted description. Later bindings are then skipped.
   */
  @UiThread
  public ZYSettingActivity_ViewBinding(final ZYSettingActivity target, View source) {
    this.target = target;

    View view;
    // This binding attaches no listener to the Switch views, so toggling a switch does not call
    // onClick.
    target.activitySettingNotification = Utils.findRequiredViewAsType(source, R.id.activity_setting_notification, "field 'activitySettingNotification'", Switch.class);
    target.activitySettingNetwork = Utils.findRequiredViewAsType(source, R.id.activity_setting_network, "field 'activitySettingNetwork'", Switch.class);
    target.topTitleContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'topTitleContentTv'", TextView.class);
    target.activitySettingVersionTv = Utils.findRequiredViewAsType(source, R.id.activity_setting_version_tv, "field 'activitySettingVersionTv'", TextView.class);
    target.activitySettingAppCache = Utils.findRequiredViewAsType(source, R.id.activity_setting_app_cache, "field 'activitySettingAppCache'", TextView.class);
    // The exit view is both an activity field and clickable. It is fetched once as a View, then
    // cast, saved and given a listener.
    view = Utils.findRequiredView(source, R.id.activity_setting_exit, "field 'activitySettingExit' and method 'onClick'");
    target.activitySettingExit = Utils.castView(view, R.id.activity_setting_exit, "field 'activitySettingExit'", TextView.class);
    activitySettingExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // This third Switch is bound between the exit and version lookups. The order matters only for
    // which fields are left set if a later lookup throws.
    target.activitySettingHoutai = Utils.findRequiredViewAsType(source, R.id.activity_setting_houtai, "field 'activitySettingHoutai'", Switch.class);
    // The version row is cast to RelativeLayout. If the layout uses a different container type,
    // castView throws.
    view = Utils.findRequiredView(source, R.id.activity_setting_version_rl, "field 'activitySettingVersionRl' and method 'onClick'");
    target.activitySettingVersionRl = Utils.castView(view, R.id.activity_setting_version_rl, "field 'activitySettingVersionRl'", RelativeLayout.class);
    activitySettingVersionRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The remaining clickable views have no activity field, so their descriptions name only the
    // method. All ten listeners share target.onClick, which must tell the views apart by the
    // clicked view.
    view = Utils.findRequiredView(source, R.id.activity_setting_app_rl, "method 'onClick'");
    activitySettingAppRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_title_back, "method 'onClick'");
    topTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_setting_address_rl, "method 'onClick'");
    activitySettingAddressRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_setting_bind_rl, "method 'onClick'");
    activitySettingBindRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_setting_caching_rl, "method 'onClick'");
    activitySettingCachingRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_setting_protocol, "method 'onClick'");
    activitySettingProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_setting_deal, "method 'onClick'");
    activitySettingDealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // This is the last clickable binding. It is saved and listened to just like the rows above.
    view = Utils.findRequiredView(source, R.id.rlMyCancel, "method 'onClick'");
    rlMyCancelView = view;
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
    // The target is copied to a local before this.target is nulled, so the field clears below
    // still reach the activity.
    ZYSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the eight activity fields the constructor assigned.
    target.activitySettingNotification = null;
    target.activitySettingNetwork = null;
    target.topTitleContentTv = null;
    target.activitySettingVersionTv = null;
    target.activitySettingAppCache = null;
    target.activitySettingExit = null;
    target.activitySettingHoutai = null;
    target.activitySettingVersionRl = null;

    // Removes all ten listeners, which drops each listener's captured target reference. Each saved
    // view is then released.
    activitySettingExitView.setOnClickListener(null);
    activitySettingExitView = null;
    activitySettingVersionRlView.setOnClickListener(null);
    activitySettingVersionRlView = null;
    activitySettingAppRlView.setOnClickListener(null);
    activitySettingAppRlView = null;
    topTitleBackView.setOnClickListener(null);
    topTitleBackView = null;
    activitySettingAddressRlView.setOnClickListener(null);
    activitySettingAddressRlView = null;
    activitySettingBindRlView.setOnClickListener(null);
    activitySettingBindRlView = null;
    activitySettingCachingRlView.setOnClickListener(null);
    activitySettingCachingRlView = null;
    activitySettingProtocolView.setOnClickListener(null);
    activitySettingProtocolView = null;
    activitySettingDealView.setOnClickListener(null);
    activitySettingDealView = null;
    rlMyCancelView.setOnClickListener(null);
    rlMyCancelView = null;
  }
}
