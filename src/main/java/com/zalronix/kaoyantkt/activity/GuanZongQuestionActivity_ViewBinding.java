/*
 * Binds GuanZongQuestionActivity's annotated views via ButterKnife and routes four click targets
 * to the single onClick(View) method, passing the tapped view so the activity can switch on its
 * ID. Each clickable view is also kept in its own field here, so that unbind can detach the
 * listeners after clearing the activity's fields.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class GuanZongQuestionActivity_ViewBinding implements Unbinder {
  private GuanZongQuestionActivity target;

  /**
   * These four fields exist only so unbind can reach the clickable views; rela_mokao has no
   * matching activity field.
   */
  private View lnztJtImageView;

  private View relaLinianView;

  private View relaZutiView;

  private View relaMokaoView;

  @UiThread
  public GuanZongQuestionActivity_ViewBinding(GuanZongQuestionActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuanZongQuestionActivity_ViewBinding(final GuanZongQuestionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lnzt_jt_image, "field 'lnztJtImage' and method 'onClick'");
    target.lnztJtImage = Utils.castView(view, R.id.lnzt_jt_image, "field 'lnztJtImage'", ImageView.class);
    lnztJtImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0, the clicked view, lets onClick tell the four targets apart by ID.
        target.onClick(p0);
      }
    });
    // questionsTitle and relaBar are looked up and type-checked only; they get no listener.
    target.questionsTitle = Utils.findRequiredViewAsType(source, R.id.questions_title, "field 'questionsTitle'", TextView.class);
    target.relaBar = Utils.findRequiredViewAsType(source, R.id.rela_bar, "field 'relaBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rela_linian, "field 'relaLinian' and method 'onClick'");
    target.relaLinian = Utils.castView(view, R.id.rela_linian, "field 'relaLinian'", RelativeLayout.class);
    relaLinianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_zuti, "field 'relaZuti' and method 'onClick'");
    target.relaZuti = Utils.castView(view, R.id.rela_zuti, "field 'relaZuti'", RelativeLayout.class);
    relaZutiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the listener is attached here; the view is not cast or stored on the activity.
    view = Utils.findRequiredView(source, R.id.rela_mokao, "method 'onClick'");
    relaMokaoView = view;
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
    GuanZongQuestionActivity target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lnztJtImage = null;
    target.questionsTitle = null;
    target.relaBar = null;
    target.relaLinian = null;
    target.relaZuti = null;

    // All four listeners are removed, including rela_mokao's, which had no activity field to clear
    // above.
    lnztJtImageView.setOnClickListener(null);
    lnztJtImageView = null;
    relaLinianView.setOnClickListener(null);
    relaLinianView = null;
    relaZutiView.setOnClickListener(null);
    relaZutiView = null;
    relaMokaoView.setOnClickListener(null);
    relaMokaoView = null;
  }
}
