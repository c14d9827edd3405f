/*
 * Binds a ZYPersonalDataActivity's profile screen. Six views go into activity fields, and eight
 * views get debouncing click listeners that route to the activity's onClick. The name EditText is
 * the only view that is both an activity field and clickable. The row containers and the title
 * back and save views are clickable only, and they live in this object's fields until unbind
 * releases them. Construction must follow setting the layout, on the UI thread, and unbind may run
 * only once.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class ZYPersonalDataActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; that null state is what makes a second unbind throw.
   */
  private ZYPersonalDataActivity target;

  /**
   * Saved clickable views, kept only so unbind can clear their listeners.
   */
  private View activityPersonalNameView;

  private View activityPersonalLifeLlView;

  private View topTitleRightBackView;

  private View topTitleRightSaveView;

  private View activityPersonalHeadLlView;

  private View activityPersonalNameLlView;

  private View activityPersonalSexLlView;

  private View activityPersonalEducationLlView;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  @UiThread
  public ZYPersonalDataActivity_ViewBinding(ZYPersonalDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException with the quoted description if the id is absent or
   * the view has another type. Fields bound before the failing lookup remain set on the activity.
   */
  @UiThread
  public ZYPersonalDataActivity_ViewBinding(final ZYPersonalDataActivity target, View source) {
    this.target = target;

    View view;
    target.activityPersonalHead = Utils.findRequiredViewAsType(source, R.id.activity_personal_head, "field 'activityPersonalHead'", ImageView.class);
    // The name EditText gets its own listener, and so does its row activityPersonalNameLl below.
    // As a result, onClick must handle both the name view's id and the row's id.
    view = Utils.findRequiredView(source, R.id.activity_personal_name, "field 'activityPersonalName' and method 'onClick'");
    target.activityPersonalName = Utils.castView(view, R.id.activity_personal_name, "field 'activityPersonalName'", EditText.class);
    activityPersonalNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These four views are field-only: they have no listener and no View field here, so unbind
    // only nulls them on the activity.
    target.activityPersonalSex = Utils.findRequiredViewAsType(source, R.id.activity_personal_sex, "field 'activityPersonalSex'", TextView.class);
    target.activityPersonalEducation = Utils.findRequiredViewAsType(source, R.id.activity_personal_education, "field 'activityPersonalEducation'", TextView.class);
    target.activityPersonalLife = Utils.findRequiredViewAsType(source, R.id.activity_personal_life, "field 'activityPersonalLife'", TextView.class);
    target.topTitleRightContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_right_content_tv, "field 'topTitleRightContentTv'", TextView.class);
    // The row containers are bound for clicks only, so their descriptions name the method and no
    // field.
    view = Utils.findRequiredView(source, R.id.activity_personal_life_ll, "method 'onClick'");
    activityPersonalLifeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The title back and save views also route to onClick, just like the rows. All eight listeners
    // share that one method.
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
    view = Utils.findRequiredView(source, R.id.activity_personal_head_ll, "method 'onClick'");
    activityPersonalHeadLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_personal_name_ll, "method 'onClick'");
    activityPersonalNameLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_personal_sex_ll, "method 'onClick'");
    activityPersonalSexLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_personal_education_ll, "method 'onClick'");
    activityPersonalEducationLlView = view;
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
    // The target is copied locally before this.target is nulled, so the six field clears below
    // still reach the activity.
    ZYPersonalDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the six activity fields that were assigned in the constructor.
    target.activityPersonalHead = null;
    target.activityPersonalName = null;
    target.activityPersonalSex = null;
    target.activityPersonalEducation = null;
    target.activityPersonalLife = null;
    target.topTitleRightContentTv = null;

    // Detaches all eight listeners, which drops each listener's captured reference to target. The
    // saved views are then released.
    activityPersonalNameView.setOnClickListener(null);
    activityPersonalNameView = null;
    activityPersonalLifeLlView.setOnClickListener(null);
    activityPersonalLifeLlView = null;
    topTitleRightBackView.setOnClickListener(null);
    topTitleRightBackView = null;
    topTitleRightSaveView.setOnClickListener(null);
    topTitleRightSaveView = null;
    activityPersonalHeadLlView.setOnClickListener(null);
    activityPersonalHeadLlView = null;
    activityPersonalNameLlView.setOnClickListener(null);
    activityPersonalNameLlView = null;
    activityPersonalSexLlView.setOnClickListener(null);
    activityPersonalSexLlView = null;
    activityPersonalEducationLlView.setOnClickListener(null);
    activityPersonalEducationLlView = null;
  }
}
