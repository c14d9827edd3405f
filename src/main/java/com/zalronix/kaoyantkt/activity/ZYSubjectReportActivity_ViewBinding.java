/*
 * Connects ZYSubjectReportActivity to its layout with ButterKnife. The constructor finds each view
 * by id under the given root, casts it to the declared type and stores it in a field of the
 * activity. Six views also get a debounced click listener, and each of those listeners forwards
 * the clicked view to the same onClick(View) method. unbind clears the target, nulls every field
 * the constructor set, and then detaches the six listeners through the saved view references.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.ImageView;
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
import com.zalronix.kaoyantkt.customview.ArcProgress;

public class ZYSubjectReportActivity_ViewBinding implements Unbinder {
  private ZYSubjectReportActivity target;

  /**
   * These six view fields hold the views given click listeners, so that unbind can detach them.
   * Each is set once in the constructor.
   */
  private View view2131755309;

  private View view2131755623;

  private View view2131755624;

  private View view2131755625;

  private View view2131756256;

  private View view2131755620;

  @UiThread
  public ZYSubjectReportActivity_ViewBinding(ZYSubjectReportActivity target) {
    // The decor view lets lookups search the whole window, so the content view has to be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; passing a smaller view limits the lookups to that
   * subtree.
   */
  @UiThread
  public ZYSubjectReportActivity_ViewBinding(final ZYSubjectReportActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing from the layout or the
    // view has another type. One missing view aborts the whole binding.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'mTitleView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.dati_report_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mArcProgress = Utils.findRequiredViewAsType(source, R.id.report_defen_progress, "field 'mArcProgress'", ArcProgress.class);
    target.mDefenTextview = Utils.findRequiredViewAsType(source, R.id.dati_report_defen, "field 'mDefenTextview'", TextView.class);
    target.mDefenTwoTextview = Utils.findRequiredViewAsType(source, R.id.dati_report_defentwo, "field 'mDefenTwoTextview'", TextView.class);
    target.mZhengQueLvTextView = Utils.findRequiredViewAsType(source, R.id.report_defen_zhengquelv, "field 'mZhengQueLvTextView'", TextView.class);
    target.mSpendTimeView = Utils.findRequiredViewAsType(source, R.id.report_use_time, "field 'mSpendTimeView'", TextView.class);
    target.mZongFenView = Utils.findRequiredViewAsType(source, R.id.report_zongfen, "field 'mZongFenView'", TextView.class);
    // The back button is looked up once and used twice: it is cast into the topTitleBack field and
    // also given a click listener.
    view = Utils.findRequiredView(source, R.id.top_title_back, "field 'topTitleBack' and method 'onClick'");
    // castView checks the view already found against ImageView, so a type mismatch fails here even
    // though the lookup succeeded.
    target.topTitleBack = Utils.castView(view, R.id.top_title_back, "field 'topTitleBack'", ImageView.class);
    view2131755309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view instead of calling a dedicated method, so the activity's onClick
        // must tell the buttons apart, for example by the view's id.
        target.onClick(p0);
      }
    });
    target.defenLayout = Utils.findRequiredViewAsType(source, R.id.defen_layout, "field 'defenLayout'", RelativeLayout.class);
    target.datiTopArcProgress = Utils.findRequiredViewAsType(source, R.id.dati_top_arc_progress, "field 'datiTopArcProgress'", RelativeLayout.class);
    target.activitySubjectReportRl = Utils.findRequiredViewAsType(source, R.id.activity_subject_report_rl, "field 'activitySubjectReportRl'", RelativeLayout.class);
    // Bound as ArcProgress whatever the field name suggests, so the layout element under this id
    // must be an ArcProgress.
    target.reportDefenProgressText = Utils.findRequiredViewAsType(source, R.id.report_defen_progress_text, "field 'reportDefenProgressText'", ArcProgress.class);
    target.datiReportDefenText = Utils.findRequiredViewAsType(source, R.id.dati_report_defen_text, "field 'datiReportDefenText'", TextView.class);
    target.defenLayoutText = Utils.findRequiredViewAsType(source, R.id.defen_layout_text, "field 'defenLayoutText'", RelativeLayout.class);
    target.activitySubjectNumber = Utils.findRequiredViewAsType(source, R.id.activity_subject_number, "field 'activitySubjectNumber'", TextView.class);
    target.activitySubjectNumberTotal = Utils.findRequiredViewAsType(source, R.id.activity_subject_number_total, "field 'activitySubjectNumberTotal'", TextView.class);
    target.datiTopArcProgressText = Utils.findRequiredViewAsType(source, R.id.dati_top_arc_progress_text, "field 'datiTopArcProgressText'", RelativeLayout.class);
    target.reportDefenZhengquelvText = Utils.findRequiredViewAsType(source, R.id.report_defen_zhengquelv_text, "field 'reportDefenZhengquelvText'", TextView.class);
    target.reportUseTimeText = Utils.findRequiredViewAsType(source, R.id.report_use_time_text, "field 'reportUseTimeText'", TextView.class);
    target.activitySubjectAll = Utils.findRequiredViewAsType(source, R.id.activity_subject_all, "field 'activitySubjectAll'", LinearLayout.class);
    target.reportZongfenText = Utils.findRequiredViewAsType(source, R.id.report_zongfen_text, "field 'reportZongfenText'", TextView.class);
    target.activitySubjectReportRlTwo = Utils.findRequiredViewAsType(source, R.id.activity_subject_report_rl_two, "field 'activitySubjectReportRlTwo'", RelativeLayout.class);
    // Same pattern as the back button: the view is cast into a field and also routed to the shared
    // onClick.
    view = Utils.findRequiredView(source, R.id.report_error_subject_jiexi, "field 'reportErrorSubjectJiexi' and method 'onClick'");
    target.reportErrorSubjectJiexi = Utils.castView(view, R.id.report_error_subject_jiexi, "field 'reportErrorSubjectJiexi'", TextView.class);
    view2131755623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.report_all_subject_jiexi, "field 'reportAllSubjectJiexi' and method 'onClick'");
    target.reportAllSubjectJiexi = Utils.castView(view, R.id.report_all_subject_jiexi, "field 'reportAllSubjectJiexi'", TextView.class);
    view2131755624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.report_redo, "field 'reportRedo' and method 'onClick'");
    target.reportRedo = Utils.castView(view, R.id.report_redo, "field 'reportRedo'", TextView.class);
    view2131755625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activitySubjectTitle = Utils.findRequiredViewAsType(source, R.id.activity_subject_title, "field 'activitySubjectTitle'", TextView.class);
    target.activitySubjectTitleTv = Utils.findRequiredViewAsType(source, R.id.activity_subject_title_tv, "field 'activitySubjectTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_share_view, "field 'topShareView' and method 'onClick'");
    target.topShareView = Utils.castView(view, R.id.top_share_view, "field 'topShareView'", LinearLayout.class);
    view2131756256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.datiReportTv = Utils.findRequiredViewAsType(source, R.id.dati_report_tv, "field 'datiReportTv'", TextView.class);
    target.datiTopTotal = Utils.findRequiredViewAsType(source, R.id.dati_top_total, "field 'datiTopTotal'", TextView.class);
    // This button gets only a listener and no field, so view2131755620 is the only reference
    // unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.activity_subject_bt, "method 'onClick'");
    view2131755620 = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so rapid taps do
    // not run onClick twice.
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
    ZYSubjectReportActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching views it no longer
    // holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view.
    target.mTitleView = null;
    target.mRecyclerView = null;
    target.mArcProgress = null;
    target.mDefenTextview = null;
    target.mDefenTwoTextview = null;
    target.mZhengQueLvTextView = null;
    target.mSpendTimeView = null;
    target.mZongFenView = null;
    target.topTitleBack = null;
    target.defenLayout = null;
    target.datiTopArcProgress = null;
    target.activitySubjectReportRl = null;
    target.reportDefenProgressText = null;
    target.datiReportDefenText = null;
    target.defenLayoutText = null;
    target.activitySubjectNumber = null;
    target.activitySubjectNumberTotal = null;
    target.datiTopArcProgressText = null;
    target.reportDefenZhengquelvText = null;
    target.reportUseTimeText = null;
    target.activitySubjectAll = null;
    target.reportZongfenText = null;
    target.activitySubjectReportRlTwo = null;
    target.reportErrorSubjectJiexi = null;
    target.reportAllSubjectJiexi = null;
    target.reportRedo = null;
    target.activitySubjectTitle = null;
    target.activitySubjectTitleTv = null;
    target.topShareView = null;
    target.datiReportTv = null;
    target.datiTopTotal = null;

    // Each listener captured target as a final parameter, so detaching it here is what stops
    // clicks from still reaching the activity after unbind.
    view2131755309.setOnClickListener(null);
    view2131755309 = null;
    view2131755623.setOnClickListener(null);
    view2131755623 = null;
    view2131755624.setOnClickListener(null);
    view2131755624 = null;
    view2131755625.setOnClickListener(null);
    view2131755625 = null;
    view2131756256.setOnClickListener(null);
    view2131756256 = null;
    view2131755620.setOnClickListener(null);
    view2131755620 = null;
  }
}
