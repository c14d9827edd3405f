/*
 * Connects a home fragment to its inflated layout. The constructor looks up every required view,
 * assigns most of them to the fragment's fields and routes taps on twelve of them to the
 * fragment's single onClick, passing the tapped view through. Every click listener is debounced.
 * unbind clears each assigned field and detaches each click listener; a second call throws.
 */
package com.zalronix.kaoyantkt.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.utils.PtrClassicRefreshLayout;
import com.zalronix.kaoyantkt.utils.ZiKuTextView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as released.
   */
  private HomeFragment target;

  /**
   * Every view given a click listener is kept here, whether or not it also fills a fragment field,
   * so unbind can detach that listener.
   */
  private View fenxiangLinearView;
  private View tvYyztView;
  private View tvZzztView;
  private View tvGzztView;
  private View relaFreeView;
  private View relaLinianView;
  private View tvGoodclassMoreView;
  private View tvInformationMoreView;
  private View fragmentQuestionsServiceView;
  private View ivPlaceholderView;
  private View tvMrylView;
  private View tvZixunView;

  /**
   * Lookups run in sequence, so a missing required view throws before later fields are set and
   * leaves the fragment partly bound.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused holder for views that need a listener, with or without a field.
    View view;
    // kaoshiDay must be a ZiKuTextView; a view of another class with this id fails the type check.
    target.kaoshiDay = Utils.findRequiredViewAsType(source, R.id.kaoshi_day, "field 'kaoshiDay'", ZiKuTextView.class);
    // findRequiredView is used instead of findRequiredViewAsType because the untyped view is also
    // needed for the listener; castView then checks the type for the field.
    view = Utils.findRequiredView(source, R.id.fenxiang_linear, "field 'fenxiangLinear' and method 'onClick'");
    target.fenxiangLinear = Utils.castView(view, R.id.fenxiang_linear, "field 'fenxiangLinear'", LinearLayout.class);
    // Kept so unbind can remove the listener from this exact view.
    fenxiangLinearView = view;
    // ButterKnife's DebouncingOnClickListener ignores a tap that follows too quickly after one it
    // has just passed on, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is forwarded unchanged; all twelve listeners share this one target
        // method.
        target.onClick(p0);
      }
    });
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.top_bar_layout, "field 'topBarLayout'", RelativeLayout.class);
    target.goSetting = Utils.findRequiredViewAsType(source, R.id.go_setting, "field 'goSetting'", TextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", ImageView.class);
    target.rela = Utils.findRequiredViewAsType(source, R.id.rela, "field 'rela'", RelativeLayout.class);
    target.questionsBander = Utils.findRequiredViewAsType(source, R.id.questions_bander, "field 'questionsBander'", Banner.class);
    target.ivBannerAd = Utils.findRequiredViewAsType(source, R.id.ivBannerAd, "field 'ivBannerAd'", ImageView.class);
    target.ivBannerClose = Utils.findRequiredViewAsType(source, R.id.ivBannerClose, "field 'ivBannerClose'", ImageView.class);
    target.rlBannerAd = Utils.findRequiredViewAsType(source, R.id.rlBannerAd, "field 'rlBannerAd'", RelativeLayout.class);
    target.questionsDayPicture = Utils.findRequiredViewAsType(source, R.id.questions_day_picture, "field 'questionsDayPicture'", ImageView.class);
    target.questionsDayNum = Utils.findRequiredViewAsType(source, R.id.questions_day_num, "field 'questionsDayNum'", TextView.class);
    target.questionsDayXin = Utils.findRequiredViewAsType(source, R.id.questions_day_xin, "field 'questionsDayXin'", TextView.class);
    target.questionsDayFenxiang = Utils.findRequiredViewAsType(source, R.id.questions_day_fenxiang, "field 'questionsDayFenxiang'", TextView.class);
    target.questionDayContent = Utils.findRequiredViewAsType(source, R.id.question_day_content, "field 'questionDayContent'", TextView.class);
    target.questionDayDowtime = Utils.findRequiredViewAsType(source, R.id.question_day_dowtime, "field 'questionDayDowtime'", TextView.class);
    target.questionImage = Utils.findRequiredViewAsType(source, R.id.question_image, "field 'questionImage'", ImageView.class);
    target.questionsDayTime = Utils.findRequiredViewAsType(source, R.id.questions_day_time, "field 'questionsDayTime'", TextView.class);
    // Same pattern as fenxiangLinear: look up untyped, cast for the field, keep the view and
    // attach a debounced listener.
    view = Utils.findRequiredView(source, R.id.tv_yyzt, "field 'tvYyzt' and method 'onClick'");
    target.tvYyzt = Utils.castView(view, R.id.tv_yyzt, "field 'tvYyzt'", TextView.class);
    tvYyztView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zzzt, "field 'tvZzzt' and method 'onClick'");
    target.tvZzzt = Utils.castView(view, R.id.tv_zzzt, "field 'tvZzzt'", TextView.class);
    tvZzztView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gzzt, "field 'tvGzzt' and method 'onClick'");
    target.tvGzzt = Utils.castView(view, R.id.tv_gzzt, "field 'tvGzzt'", TextView.class);
    tvGzztView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvFree gets only a field; taps are taken by relaFree, bound next.
    target.tvFree = Utils.findRequiredViewAsType(source, R.id.tv_free, "field 'tvFree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_free, "field 'relaFree' and method 'onClick'");
    target.relaFree = Utils.castView(view, R.id.rela_free, "field 'relaFree'", RelativeLayout.class);
    relaFreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Likewise, tvLinian is field-only while relaLinian carries the listener.
    target.tvLinian = Utils.findRequiredViewAsType(source, R.id.tv_linian, "field 'tvLinian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_linian, "field 'relaLinian' and method 'onClick'");
    target.relaLinian = Utils.castView(view, R.id.rela_linian, "field 'relaLinian'", RelativeLayout.class);
    relaLinianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two "more" links, tvGoodclassMore and tvInformationMore, are clickable, while the
    // relaGoodclassMore and relaInformationMore layouts bound later are field-only.
    view = Utils.findRequiredView(source, R.id.tv_goodclass_more, "field 'tvGoodclassMore' and method 'onClick'");
    target.tvGoodclassMore = Utils.castView(view, R.id.tv_goodclass_more, "field 'tvGoodclassMore'", TextView.class);
    tvGoodclassMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fragmentQuestionsRecyclerview = Utils.findRequiredViewAsType(source, R.id.fragment_questions_recyclerview, "field 'fragmentQuestionsRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_information_more, "field 'tvInformationMore' and method 'onClick'");
    target.tvInformationMore = Utils.castView(view, R.id.tv_information_more, "field 'tvInformationMore'", TextView.class);
    tvInformationMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycInformation = Utils.findRequiredViewAsType(source, R.id.recyc_information, "field 'recycInformation'", RecyclerView.class);
    target.fragmentConsultationScrollview = Utils.findRequiredViewAsType(source, R.id.fragment_consultation_scrollview, "field 'fragmentConsultationScrollview'", NestedScrollView.class);
    target.fragmentConsultationPtr = Utils.findRequiredViewAsType(source, R.id.fragment_consultation_ptr, "field 'fragmentConsultationPtr'", PtrClassicRefreshLayout.class);
    // fragmentQuestionsService is cast to ImageView for its field and also forwards taps.
    view = Utils.findRequiredView(source, R.id.fragment_questions_service, "field 'fragmentQuestionsService' and method 'onClick'");
    target.fragmentQuestionsService = Utils.castView(view, R.id.fragment_questions_service, "field 'fragmentQuestionsService'", ImageView.class);
    fragmentQuestionsServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivFloatingAdClose = Utils.findRequiredViewAsType(source, R.id.ivFloatingAdClose, "field 'ivFloatingAdClose'", ImageView.class);
    target.ivFloatingAd = Utils.findRequiredViewAsType(source, R.id.ivFloatingAd, "field 'ivFloatingAd'", ImageView.class);
    target.llFloatingAdClose = Utils.findRequiredViewAsType(source, R.id.llFloatingAdClose, "field 'llFloatingAdClose'", LinearLayout.class);
    // questionGrayLayout is taken as a plain View, so a view of any class with this id is
    // accepted.
    target.questionGrayLayout = Utils.findRequiredView(source, R.id.question_gray_layout, "field 'questionGrayLayout'");
    target.relaGoodclassMore = Utils.findRequiredViewAsType(source, R.id.rela_goodclass_more, "field 'relaGoodclassMore'", RelativeLayout.class);
    target.relaInformationMore = Utils.findRequiredViewAsType(source, R.id.rela_information_more, "field 'relaInformationMore'", RelativeLayout.class);
    // iv_placeholder, tv_mryl and tv_zixun are bound for clicks only; the fragment has no field
    // for them, so the error message names only the method.
    view = Utils.findRequiredView(source, R.id.iv_placeholder, "method 'onClick'");
    ivPlaceholderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mryl, "method 'onClick'");
    tvMrylView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last click binding; each view stored in a field above has a matching detach call in unbind.
    view = Utils.findRequiredView(source, R.id.tv_zixun, "method 'onClick'");
    tvZixunView = view;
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
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before anything is cleared, so even if a later line throws, unbind cannot
    // run twice.
    this.target = null;

    // Clearing the fields drops the fragment's references into the view tree; after this the
    // fragment must not use them until a new binding sets them.
    target.kaoshiDay = null;
    target.fenxiangLinear = null;
    target.topBarLayout = null;
    target.goSetting = null;
    target.cancel = null;
    target.rela = null;
    target.questionsBander = null;
    target.ivBannerAd = null;
    target.ivBannerClose = null;
    target.rlBannerAd = null;
    target.questionsDayPicture = null;
    target.questionsDayNum = null;
    target.questionsDayXin = null;
    target.questionsDayFenxiang = null;
    target.questionDayContent = null;
    target.questionDayDowtime = null;
    target.questionImage = null;
    target.questionsDayTime = null;
    target.tvYyzt = null;
    target.tvZzzt = null;
    target.tvGzzt = null;
    target.tvFree = null;
    target.relaFree = null;
    target.tvLinian = null;
    target.relaLinian = null;
    target.tvGoodclassMore = null;
    target.fragmentQuestionsRecyclerview = null;
    target.tvInformationMore = null;
    target.recycInformation = null;
    target.fragmentConsultationScrollview = null;
    target.fragmentConsultationPtr = null;
    target.fragmentQuestionsService = null;
    target.ivFloatingAdClose = null;
    target.ivFloatingAd = null;
    target.llFloatingAdClose = null;
    target.questionGrayLayout = null;
    target.relaGoodclassMore = null;
    target.relaInformationMore = null;

    // Each listener is removed before its reference is dropped, so the views no longer point back
    // to the fragment through the anonymous listeners.
    fenxiangLinearView.setOnClickListener(null);
    fenxiangLinearView = null;
    tvYyztView.setOnClickListener(null);
    tvYyztView = null;
    tvZzztView.setOnClickListener(null);
    tvZzztView = null;
    tvGzztView.setOnClickListener(null);
    tvGzztView = null;
    relaFreeView.setOnClickListener(null);
    relaFreeView = null;
    relaLinianView.setOnClickListener(null);
    relaLinianView = null;
    tvGoodclassMoreView.setOnClickListener(null);
    tvGoodclassMoreView = null;
    tvInformationMoreView.setOnClickListener(null);
    tvInformationMoreView = null;
    fragmentQuestionsServiceView.setOnClickListener(null);
    fragmentQuestionsServiceView = null;
    // Click-only views are detached the same way, even though no fragment field held them.
    ivPlaceholderView.setOnClickListener(null);
    ivPlaceholderView = null;
    tvMrylView.setOnClickListener(null);
    tvMrylView = null;
    tvZixunView.setOnClickListener(null);
    tvZixunView = null;
  }
}
