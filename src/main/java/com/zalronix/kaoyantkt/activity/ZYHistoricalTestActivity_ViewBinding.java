/*
 * Connects ZYHistoricalTestActivity's annotated fields to views in its layout and sends clicks on
 * three views to its onClick. The constructor finds each view in the source, assigns it to the
 * target field and keeps the clickable ones. This lets unbind detach their listeners and clear
 * every field.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.customview.ControllableTabLayout;
import com.zalronix.kaoyantkt.utils.ViewPagerUtils;

public class ZYHistoricalTestActivity_ViewBinding implements Unbinder {
  private ZYHistoricalTestActivity target;

  private View deleteView;

  private View backView;

  private View layoutView;

  @UiThread
  public ZYHistoricalTestActivity_ViewBinding(ZYHistoricalTestActivity target) {
    // Uses the activity window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYHistoricalTestActivity_ViewBinding(final ZYHistoricalTestActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when the id is missing from the source, naming the field or
    // method in the message.
    target.mPaperTypeView = Utils.findRequiredViewAsType(source, R.id.activity_historical_test_tv, "field 'mPaperTypeView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_title_right_delete, "field 'mDeleteView' and method 'onClick'");
    target.mDeleteView = Utils.castView(view, R.id.top_title_right_delete, "field 'mDeleteView'", TextView.class);
    deleteView = view;
    // Clicks pass through a debouncing listener, which ignores repeat clicks arriving before the
    // main thread re-enables it after the first, and then reach onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.test_history_tablayout, "field 'mTabLayout'", ControllableTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.test_history_viewpager, "field 'mViewPager'", ViewPagerUtils.class);
    target.mTestHistoryLayout = Utils.findRequiredView(source, R.id.test_history_list_layout, "field 'mTestHistoryLayout'");
    target.gray_layout = Utils.findRequiredView(source, R.id.gray_layout, "field 'gray_layout'");
    // The back and type views are bound only for clicks, so they are kept in fields just for
    // unbind.
    view = Utils.findRequiredView(source, R.id.activity_historical_test_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_historical_test_layout, "method 'onClick'");
    layoutView = view;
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
    ZYHistoricalTestActivity target = this.target;
    // A second call throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPaperTypeView = null;
    target.mDeleteView = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mTestHistoryLayout = null;
    target.gray_layout = null;

    // Listeners are removed so the views no longer reference this binding or the activity.
    deleteView.setOnClickListener(null);
    deleteView = null;
    backView.setOnClickListener(null);
    backView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;
  }
}
