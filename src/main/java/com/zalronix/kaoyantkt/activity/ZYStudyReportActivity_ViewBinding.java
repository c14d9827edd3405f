/*
 * Connects ZYStudyReportActivity to its layout with ButterKnife. The constructor looks up each
 * view by id in the given root, stores it in the activity's fields, and attaches a debounced click
 * listener to the back button that calls the activity's onClick. unbind later drops those
 * references and detaches the listener.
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
import com.zalronix.kaoyantkt.customview.ChartView;

public class ZYStudyReportActivity_ViewBinding implements Unbinder {
  private ZYStudyReportActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the back button view.
   */
  private View view2131755309;

  @UiThread
  public ZYStudyReportActivity_ViewBinding(ZYStudyReportActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYStudyReportActivity_ViewBinding(final ZYStudyReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is absent or the view is not of
    // the given type.
    target.topTitleContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'topTitleContentTv'", TextView.class);
    target.activityStudyTime = Utils.findRequiredViewAsType(source, R.id.activity_study_time, "field 'activityStudyTime'", TextView.class);
    target.activityStudyNumber = Utils.findRequiredViewAsType(source, R.id.activity_study_number, "field 'activityStudyNumber'", TextView.class);
    target.activity_study = Utils.findRequiredViewAsType(source, R.id.activity_study, "field 'activity_study'", TextView.class);
    target.activityStudyTotalTime = Utils.findRequiredViewAsType(source, R.id.activity_study_total_time, "field 'activityStudyTotalTime'", TextView.class);
    target.activityLearningChartView = Utils.findRequiredViewAsType(source, R.id.activity_learning_chart_view, "field 'activityLearningChartView'", ChartView.class);
    target.activityLearningChartTv = Utils.findRequiredViewAsType(source, R.id.activity_learning_chart_tv, "field 'activityLearningChartTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_title_back, "method 'onClick'");
    view2131755309 = view;
    // DebouncingOnClickListener ignores a click that comes too soon after the previous one, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYStudyReportActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitleContentTv = null;
    target.activityStudyTime = null;
    target.activityStudyNumber = null;
    target.activity_study = null;
    target.activityStudyTotalTime = null;
    target.activityLearningChartView = null;
    target.activityLearningChartTv = null;

    view2131755309.setOnClickListener(null);
    view2131755309 = null;
  }
}
