/*
 * Wires KaoYanQuestionItemFragment to its layout as ButterKnife generated bindings: the
 * constructor looks up each required view, stores it in the fragment's field, and routes clicks on
 * the close icon and the card to the fragment's onClick. unbind reverses this by clearing the
 * fields and click listeners, and may run only once per binding.
 */
package com.zalronix.kaoyantkt.fragment;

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

public class KaoYanQuestionItemFragment_ViewBinding implements Unbinder {
  private KaoYanQuestionItemFragment target;

  /**
   * Its own reference to the clickable view, kept so that unbind can detach the listener after the
   * fragment's field has been nulled.
   */
  private View weiwanchengCloseView;

  private View questionsCradViewView;

  /**
   * findRequiredView and castView throw when the id is missing from the layout or the view has the
   * wrong class. The description strings name the field and method that were being bound, for use
   * in those error messages.
   */
  @UiThread
  public KaoYanQuestionItemFragment_ViewBinding(final KaoYanQuestionItemFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.weiwancheng_close, "field 'weiwanchengClose' and method 'onClick'");
    target.weiwanchengClose = Utils.castView(view, R.id.weiwancheng_close, "field 'weiwanchengClose'", ImageView.class);
    weiwanchengCloseView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap on the card opens one
    // screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
  }

  /**
   * target is copied to a local before the field is cleared, and a cleared field makes a second
   * call throw IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    KaoYanQuestionItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weiwanchengClose = null;
    target.weiwanchengMessage = null;
    target.weiwanchengGo = null;
    target.questionsCradView = null;
    target.weiwanchengRela = null;
    target.fragmentQuestionsRecyclerview = null;

    // Listeners are removed so the views no longer call back into a fragment whose bindings are
    // gone.
    weiwanchengCloseView.setOnClickListener(null);
    weiwanchengCloseView = null;
    questionsCradViewView.setOnClickListener(null);
    questionsCradViewView = null;
  }
}
