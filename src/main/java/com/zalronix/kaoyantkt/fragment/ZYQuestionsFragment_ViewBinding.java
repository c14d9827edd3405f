/*
 * Connects the views of an inflated layout to the fields of a ZYQuestionsFragment and routes their
 * clicks back into it, using ButterKnife's binding helpers. The constructor looks up each view by
 * resource id in the given root view, casts it to the field's declared type and assigns it to the
 * fragment. For clickable views it also keeps the view in a private field and attaches a
 * debouncing listener that forwards to the fragment's onClick or onViewClicked. unbind reverses
 * this: it nulls the fragment's fields, detaches the listeners it attached and drops its own
 * references. The calls must come in order, the constructor once and then unbind once; a second
 * unbind throws.
 */
package com.zalronix.kaoyantkt.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.customview.NestedExpandaleListView;
import com.zalronix.kaoyantkt.utils.PtrClassicRefreshLayout;

/**
 * Holds the only link between the fragment and the click listeners; whoever creates this binder
 * must keep it and call unbind when the fragment's views go away, or the views and listeners stay
 * reachable from the fragment.
 */
public class ZYQuestionsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set in the constructor and cleared first thing in unbind, so a null
   * value marks the binding as already released.
   */
  private ZYQuestionsFragment target;

  /**
   * Each of these 23 fields keeps a view that received a click listener, so unbind can detach it
   * later. They are needed because the fragment's own fields are nulled before the listeners are
   * removed, and the last three clickable views never get a fragment field at all.
   */
  private View testPracticeClick;
  private View yearTopicClick;
  private View intelligentTestClick;
  private View studyReportClick;
  private View myErrorClick;
  private View myCollectionClick;
  private View myHistoryClick;
  private View questionsCardViewClick;
  private View questionsDayXinClick;
  private View questionsDayFenxiangClick;
  private View goSettingClick;
  private View cancelClick;
  private View newLinianLinearClick;
  private View newMokaoLinearClick;
  private View newZhinengLinearClick;
  private View newCuotiLinearClick;
  private View newShoucangLinearClick;
  private View newZuotiLinearClick;
  private View weiwanchengCloseClick;
  private View fenxiangLinearClick;
  private View homeCatalogLinearLayoutClick;
  private View fragmentQuestionsServiceClick;
  private View fragmentQuestionsDryCompetitionClick;

  /**
   * Must run on the main thread after the layout is inflated, since every id below is looked up
   * inside source. Each lookup is required: if an id is missing from the inflated tree, or the
   * view is not of the expected class, ButterKnife throws and the message names the field or
   * method given in the description string.
   */
  @UiThread
  public ZYQuestionsFragment_ViewBinding(final ZYQuestionsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the type check in one step; it is used for views
    // that are only read by the fragment and get no listener.
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.top_bar_layout, "field 'topBarLayout'", RelativeLayout.class);
    target.questionsBander = Utils.findRequiredViewAsType(source, R.id.questions_bander, "field 'questionsBander'", Banner.class);
    target.weiwanchengGO = Utils.findRequiredViewAsType(source, R.id.weiwancheng_Go, "field 'weiwanchengGO'", TextView.class);
    target.fragmentConsultationPtr = Utils.findRequiredViewAsType(source, R.id.fragment_consultation_ptr, "field 'fragmentConsultationPtr'", PtrClassicRefreshLayout.class);
    // For clickable views the lookup and cast are split so the same untyped view reference can be
    // kept for unbind and given a listener; the local variable view is reused for every such block
    // below.
    View view = Utils.findRequiredView(source, R.id.Test_practice, "field 'TestPractice' and method 'onClick'");
    target.TestPractice = Utils.castView(view, R.id.Test_practice, "field 'TestPractice'", LinearLayout.class);
    // Stored before the listener is set so that unbind has a handle on exactly the view that
    // carries the listener.
    testPracticeClick = view;
    // DebouncingOnClickListener swallows a click that arrives before its posted re-enable runs on
    // the main thread, so a fast double tap reaches doClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every onClick-bound view shares this one fragment method, so the fragment has to tell
        // the views apart itself, for example by the id of v.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.year_topic, "field 'yearTopic' and method 'onClick'");
    target.yearTopic = Utils.castView(view, R.id.year_topic, "field 'yearTopic'", LinearLayout.class);
    yearTopicClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.Intelligent_test, "field 'IntelligentTest' and method 'onClick'");
    target.IntelligentTest = Utils.castView(view, R.id.Intelligent_test, "field 'IntelligentTest'", LinearLayout.class);
    intelligentTestClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.Study_Report, "field 'StudyReport' and method 'onClick'");
    target.StudyReport = Utils.castView(view, R.id.Study_Report, "field 'StudyReport'", LinearLayout.class);
    studyReportClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_Error, "field 'myError' and method 'onClick'");
    target.myError = Utils.castView(view, R.id.my_Error, "field 'myError'", LinearLayout.class);
    myErrorClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_collection, "field 'myCollection' and method 'onClick'");
    target.myCollection = Utils.castView(view, R.id.my_collection, "field 'myCollection'", LinearLayout.class);
    myCollectionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_history, "field 'myHistory' and method 'onClick'");
    target.myHistory = Utils.castView(view, R.id.my_history, "field 'myHistory'", LinearLayout.class);
    myHistoryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The resource id is spelled questions_cradView and the fragment field questionsCradView; the
    // private field here uses a different spelling, and renaming either side of the id means
    // changing the layout and this lookup together.
    view = Utils.findRequiredView(source, R.id.questions_cradView, "field 'questionsCradView' and method 'onClick'");
    target.questionsCradView = Utils.castView(view, R.id.questions_cradView, "field 'questionsCradView'", CardView.class);
    questionsCardViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.weiwanchengMessage = Utils.findRequiredViewAsType(source, R.id.weiwancheng_message, "field 'weiwanchengMessage'", TextView.class);
    target.homeCatalog = Utils.findRequiredViewAsType(source, R.id.home_catalog, "field 'homeCatalog'", TextView.class);
    // Bound without a type, so the fragment field receives a plain View and no cast check is done
    // for this id.
    target.question_gray_layout = Utils.findRequiredView(source, R.id.question_gray_layout, "field 'question_gray_layout'");
    target.fragmentQuestionsRecyclerview = Utils.findRequiredViewAsType(source, R.id.fragment_questions_recyclerview, "field 'fragmentQuestionsRecyclerview'", RecyclerView.class);
    target.fragmentQuestionsExpandaleListview = Utils.findRequiredViewAsType(source, R.id.fragment_questions_expandaleListview, "field 'fragmentQuestionsExpandaleListview'", NestedExpandaleListView.class);
    // The fragment field nestedScrollView is filled from the id fragment_consultation_scrollview;
    // the field name and the id do not match, so a search by field name alone will not find this
    // lookup.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.fragment_consultation_scrollview, "field 'nestedScrollView'", NestedScrollView.class);
    target.consultationFuTable = Utils.findRequiredViewAsType(source, R.id.consultation_fu_table, "field 'consultationFuTable'", RecyclerView.class);
    target.consultationCommontable = Utils.findRequiredViewAsType(source, R.id.consultation_commontable, "field 'consultationCommontable'", TabLayout.class);
    target.questionsDayPicture = Utils.findRequiredViewAsType(source, R.id.questions_day_picture, "field 'questionsDayPicture'", ImageView.class);
    target.questionsDayNum = Utils.findRequiredViewAsType(source, R.id.questions_day_num, "field 'questionsDayNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.questions_day_xin, "field 'questionsDayXin' and method 'onClick'");
    target.questionsDayXin = Utils.castView(view, R.id.questions_day_xin, "field 'questionsDayXin'", TextView.class);
    questionsDayXinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.questions_day_fenxiang, "field 'questionsDayFenxiang' and method 'onClick'");
    target.questionsDayFenxiang = Utils.castView(view, R.id.questions_day_fenxiang, "field 'questionsDayFenxiang'", TextView.class);
    questionsDayFenxiangClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.questionDayContent = Utils.findRequiredViewAsType(source, R.id.question_day_content, "field 'questionDayContent'", TextView.class);
    target.questionDayDowtime = Utils.findRequiredViewAsType(source, R.id.question_day_dowtime, "field 'questionDayDowtime'", TextView.class);
    target.questionsDayTime = Utils.findRequiredViewAsType(source, R.id.questions_day_time, "field 'questionsDayTime'", TextView.class);
    // goSetting and cancel are the only two views wired to onViewClicked instead of onClick, so
    // their handling lives in a separate fragment method.
    view = Utils.findRequiredView(source, R.id.go_setting, "field 'goSetting' and method 'onViewClicked'");
    target.goSetting = Utils.castView(view, R.id.go_setting, "field 'goSetting'", TextView.class);
    goSettingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Same debouncing rule as the onClick listeners, but dispatched to onViewClicked; a change
        // to how these two views react belongs in that method, not in onClick.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", ImageView.class);
    cancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rela = Utils.findRequiredViewAsType(source, R.id.rela, "field 'rela'", RelativeLayout.class);
    target.questionImage = Utils.findRequiredViewAsType(source, R.id.question_image, "field 'questionImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.new_linian_linear, "field 'newLinianLinear' and method 'onClick'");
    target.newLinianLinear = Utils.castView(view, R.id.new_linian_linear, "field 'newLinianLinear'", LinearLayout.class);
    newLinianLinearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_mokao_linear, "field 'newMokaoLinear' and method 'onClick'");
    target.newMokaoLinear = Utils.castView(view, R.id.new_mokao_linear, "field 'newMokaoLinear'", LinearLayout.class);
    newMokaoLinearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_zhineng_linear, "field 'newZhinengLinear' and method 'onClick'");
    target.newZhinengLinear = Utils.castView(view, R.id.new_zhineng_linear, "field 'newZhinengLinear'", LinearLayout.class);
    newZhinengLinearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_cuoti_linear, "field 'newCuotiLinear' and method 'onClick'");
    target.newCuotiLinear = Utils.castView(view, R.id.new_cuoti_linear, "field 'newCuotiLinear'", LinearLayout.class);
    newCuotiLinearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_shoucang_linear, "field 'newShoucangLinear' and method 'onClick'");
    target.newShoucangLinear = Utils.castView(view, R.id.new_shoucang_linear, "field 'newShoucangLinear'", LinearLayout.class);
    newShoucangLinearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_zuoti_linear, "field 'newZuotiLinear' and method 'onClick'");
    target.newZuotiLinear = Utils.castView(view, R.id.new_zuoti_linear, "field 'newZuotiLinear'", LinearLayout.class);
    newZuotiLinearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.weiwancheng_close, "field 'weiwanchengClose' and method 'onClick'");
    target.weiwanchengClose = Utils.castView(view, R.id.weiwancheng_close, "field 'weiwanchengClose'", ImageView.class);
    weiwanchengCloseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.weiwanchengRela = Utils.findRequiredViewAsType(source, R.id.weiwancheng_rela, "field 'weiwanchengRela'", RelativeLayout.class);
    target.kaoshiDay = Utils.findRequiredViewAsType(source, R.id.kaoshi_day, "field 'kaoshiDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fenxiang_linear, "field 'fenxiangLinear' and method 'onClick'");
    target.fenxiangLinear = Utils.castView(view, R.id.fenxiang_linear, "field 'fenxiangLinear'", LinearLayout.class);
    fenxiangLinearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The six ad views are looked up as required views but get no listener here, so any click
    // handling for them has to be set up by the fragment itself.
    target.rlBannerAd = Utils.findRequiredViewAsType(source, R.id.rlBannerAd, "field 'rlBannerAd'", RelativeLayout.class);
    target.ivBannerAd = Utils.findRequiredViewAsType(source, R.id.ivBannerAd, "field 'ivBannerAd'", ImageView.class);
    target.ivFloatingAd = Utils.findRequiredViewAsType(source, R.id.ivFloatingAd, "field 'ivFloatingAd'", ImageView.class);
    target.ivFloatingAdClose = Utils.findRequiredViewAsType(source, R.id.ivFloatingAdClose, "field 'ivFloatingAdClose'", ImageView.class);
    target.ivBannerClose = Utils.findRequiredViewAsType(source, R.id.ivBannerClose, "field 'ivBannerClose'", ImageView.class);
    target.llFloatingAdClose = Utils.findRequiredViewAsType(source, R.id.llFloatingAdClose, "field 'llFloatingAdClose'", LinearLayout.class);
    // The description names only a method, so this view is found and given a listener but never
    // assigned to a fragment field; the private field is the only reference the binder keeps to
    // it.
    view = Utils.findRequiredView(source, R.id.home_catalog_linearlayout, "method 'onClick'");
    homeCatalogLinearLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_questions_service, "method 'onClick'");
    fragmentQuestionsServiceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_questions_dry_competition, "method 'onClick'");
    fragmentQuestionsDryCompetitionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYQuestionsFragment target = this.target;
    // Guards against a second call: the first call nulls this.target, so calling again throws
    // IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the binder stops referring to the fragment even if a
    // later step throws.
    this.target = null;

    // Every view field assigned in the constructor is nulled here, 48 in all; a field added to the
    // constructor must also be added to this list, or the fragment keeps a reference to a view
    // from a destroyed layout.
    target.topBarLayout = null;
    target.questionsBander = null;
    target.weiwanchengGO = null;
    target.fragmentConsultationPtr = null;
    target.TestPractice = null;
    target.yearTopic = null;
    target.IntelligentTest = null;
    target.StudyReport = null;
    target.myError = null;
    target.myCollection = null;
    target.myHistory = null;
    target.questionsCradView = null;
    target.weiwanchengMessage = null;
    target.homeCatalog = null;
    target.question_gray_layout = null;
    target.fragmentQuestionsRecyclerview = null;
    target.fragmentQuestionsExpandaleListview = null;
    target.nestedScrollView = null;
    target.consultationFuTable = null;
    target.consultationCommontable = null;
    target.questionsDayPicture = null;
    target.questionsDayNum = null;
    target.questionsDayXin = null;
    target.questionsDayFenxiang = null;
    target.questionDayContent = null;
    target.questionDayDowtime = null;
    target.questionsDayTime = null;
    target.goSetting = null;
    target.cancel = null;
    target.rela = null;
    target.questionImage = null;
    target.newLinianLinear = null;
    target.newMokaoLinear = null;
    target.newZhinengLinear = null;
    target.newCuotiLinear = null;
    target.newShoucangLinear = null;
    target.newZuotiLinear = null;
    target.weiwanchengClose = null;
    target.weiwanchengRela = null;
    target.kaoshiDay = null;
    target.fenxiangLinear = null;
    target.rlBannerAd = null;
    target.ivBannerAd = null;
    target.ivFloatingAd = null;
    target.ivFloatingAdClose = null;
    target.ivBannerClose = null;
    target.llFloatingAdClose = null;

    // Listeners are removed through the binder's own view references, since the fragment fields
    // were just nulled. Each view loses its listener first and then the binder drops the view, so
    // no anonymous listener, which captures the fragment, stays attached to a view.
    testPracticeClick.setOnClickListener(null);
    testPracticeClick = null;
    yearTopicClick.setOnClickListener(null);
    yearTopicClick = null;
    intelligentTestClick.setOnClickListener(null);
    intelligentTestClick = null;
    studyReportClick.setOnClickListener(null);
    studyReportClick = null;
    myErrorClick.setOnClickListener(null);
    myErrorClick = null;
    myCollectionClick.setOnClickListener(null);
    myCollectionClick = null;
    myHistoryClick.setOnClickListener(null);
    myHistoryClick = null;
    questionsCardViewClick.setOnClickListener(null);
    questionsCardViewClick = null;
    questionsDayXinClick.setOnClickListener(null);
    questionsDayXinClick = null;
    questionsDayFenxiangClick.setOnClickListener(null);
    questionsDayFenxiangClick = null;
    goSettingClick.setOnClickListener(null);
    goSettingClick = null;
    cancelClick.setOnClickListener(null);
    cancelClick = null;
    newLinianLinearClick.setOnClickListener(null);
    newLinianLinearClick = null;
    newMokaoLinearClick.setOnClickListener(null);
    newMokaoLinearClick = null;
    newZhinengLinearClick.setOnClickListener(null);
    newZhinengLinearClick = null;
    newCuotiLinearClick.setOnClickListener(null);
    newCuotiLinearClick = null;
    newShoucangLinearClick.setOnClickListener(null);
    newShoucangLinearClick = null;
    newZuotiLinearClick.setOnClickListener(null);
    newZuotiLinearClick = null;
    weiwanchengCloseClick.setOnClickListener(null);
    weiwanchengCloseClick = null;
    fenxiangLinearClick.setOnClickListener(null);
    fenxiangLinearClick = null;
    // The last three views have no fragment field, so detaching through these private fields is
    // the only way their listeners get removed.
    homeCatalogLinearLayoutClick.setOnClickListener(null);
    homeCatalogLinearLayoutClick = null;
    fragmentQuestionsServiceClick.setOnClickListener(null);
    fragmentQuestionsServiceClick = null;
    // After this line the binder holds no views and no fragment; only a new binder created on a
    // freshly inflated layout can bind the fragment again.
    fragmentQuestionsDryCompetitionClick.setOnClickListener(null);
    fragmentQuestionsDryCompetitionClick = null;
  }
}
