/*
 * Binds KaoYanQuestionActivity's back arrow, title, tab strip, pager and top bar by id, and sends
 * taps on the arrow to its onClick(). unbind nulls those fields and the arrow's listener, and
 * throws IllegalStateException if it is called again. Lookups throw if any id is absent from the
 * layout.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.customview.SlidingTabLayout;

public class KaoYanQuestionActivity_ViewBinding implements Unbinder {
  private KaoYanQuestionActivity target;

  private View lnztJtImageView;

  @UiThread
  public KaoYanQuestionActivity_ViewBinding(KaoYanQuestionActivity target) {
    // Defaults the lookup root to the window's decor view, so the activity's content must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KaoYanQuestionActivity_ViewBinding(final KaoYanQuestionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lnzt_jt_image, "field 'lnztJtImage' and method 'onClick'");
    target.lnztJtImage = Utils.castView(view, R.id.lnzt_jt_image, "field 'lnztJtImage'", ImageView.class);
    lnztJtImageView = view;
    // Clicks arriving in quick succession are collapsed into one, so a double tap finishes the
    // screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // These views have no click handler, so they are looked up and cast in one step and no view
    // reference is kept for them.
    target.questionsTitle = Utils.findRequiredViewAsType(source, R.id.questions_title, "field 'questionsTitle'", TextView.class);
    target.slTab = Utils.findRequiredViewAsType(source, R.id.slTab, "field 'slTab'", SlidingTabLayout.class);
    target.publicVp = Utils.findRequiredViewAsType(source, R.id.publicVp, "field 'publicVp'", ViewPager.class);
    target.relaBar = Utils.findRequiredViewAsType(source, R.id.rela_bar, "field 'relaBar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KaoYanQuestionActivity target = this.target;
    // Clearing target first means a repeated call reaches this check and fails instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lnztJtImage = null;
    target.questionsTitle = null;
    target.slTab = null;
    target.publicVp = null;
    target.relaBar = null;

    // Removing the listener drops the reference the anonymous listener holds to the activity.
    lnztJtImageView.setOnClickListener(null);
    lnztJtImageView = null;
  }
}
