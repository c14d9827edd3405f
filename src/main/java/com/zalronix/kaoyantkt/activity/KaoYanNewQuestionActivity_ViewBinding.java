/*
 * Binds KaoYanNewQuestionActivity's views by id and routes clicks on three of them to its
 * onClick(View). The constructor fills the activity's fields and keeps the three clickable views,
 * and unbind clears both. A binding can be unbound only once.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class KaoYanNewQuestionActivity_ViewBinding implements Unbinder {
  private KaoYanNewQuestionActivity target;

  private View weiwanchengCloseView;
  private View questionsCradViewView;
  private View lnztJtImageView;

  @UiThread
  public KaoYanNewQuestionActivity_ViewBinding(KaoYanNewQuestionActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KaoYanNewQuestionActivity_ViewBinding(final KaoYanNewQuestionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.weiwancheng_close, "field 'weiwanchengClose' and method 'onClick'");
    target.weiwanchengClose = Utils.castView(view, R.id.weiwancheng_close, "field 'weiwanchengClose'", ImageView.class);
    weiwanchengCloseView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap on
    // close runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are looked up and cast in one step, so no view reference is
    // kept for them.
    target.weiwanchengMessage = Utils.findRequiredViewAsType(source, R.id.weiwancheng_message, "field 'weiwanchengMessage'", TextView.class);
    target.weiwanchengGo = Utils.findRequiredViewAsType(source, R.id.weiwancheng_Go, "field 'weiwanchengGo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.questions_cradView, "field 'questionsCradView' and method 'onClick'");
    target.questionsCradView = Utils.castView(view, R.id.questions_cradView, "field 'questionsCradView'", CardView.class);
    questionsCradViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.weiwanchengRela = Utils.findRequiredViewAsType(source, R.id.weiwancheng_rela, "field 'weiwanchengRela'", RelativeLayout.class);
    target.fragmentQuestionsRecyclerview = Utils.findRequiredViewAsType(source, R.id.fragment_questions_recyclerview, "field 'fragmentQuestionsRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lnzt_jt_image, "field 'lnztJtImage' and method 'onClick'");
    target.lnztJtImage = Utils.castView(view, R.id.lnzt_jt_image, "field 'lnztJtImage'", ImageView.class);
    lnztJtImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.questionsTitle = Utils.findRequiredViewAsType(source, R.id.questions_title, "field 'questionsTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KaoYanNewQuestionActivity target = this.target;
    // A second unbind fails at once instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weiwanchengClose = null;
    target.weiwanchengMessage = null;
    target.weiwanchengGo = null;
    target.questionsCradView = null;
    target.weiwanchengRela = null;
    target.fragmentQuestionsRecyclerview = null;
    target.lnztJtImage = null;
    target.questionsTitle = null;

    // Removing the listeners from the kept views drops the references the anonymous listeners hold
    // to the activity.
    weiwanchengCloseView.setOnClickListener(null);
    weiwanchengCloseView = null;
    questionsCradViewView.setOnClickListener(null);
    questionsCradViewView = null;
    lnztJtImageView.setOnClickListener(null);
    lnztJtImageView = null;
  }
}
