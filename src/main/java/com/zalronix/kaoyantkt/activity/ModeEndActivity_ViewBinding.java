/*
 * Connects ModeEndActivity's five annotated fields to views found under a root view and sends taps
 * on the back image to onClick(). Every lookup is required and throws if the ID is missing. unbind
 * clears the fields and the one listener so the activity can be released, and it may be called
 * only once.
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

public class ModeEndActivity_ViewBinding implements Unbinder {
  private ModeEndActivity target;

  /**
   * Kept only so unbind can detach the back image's listener.
   */
  private View lnztJtImageView;

  @UiThread
  public ModeEndActivity_ViewBinding(ModeEndActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModeEndActivity_ViewBinding(final ModeEndActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first, because the same view is both stored in the field and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.lnzt_jt_image, "field 'lnztJtImage' and method 'onClick'");
    target.lnztJtImage = Utils.castView(view, R.id.lnzt_jt_image, "field 'lnztJtImage'", ImageView.class);
    lnztJtImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on, since onClick takes no argument.
        target.onClick();
      }
    });
    target.questionsTitle = Utils.findRequiredViewAsType(source, R.id.questions_title, "field 'questionsTitle'", TextView.class);
    target.relaBar = Utils.findRequiredViewAsType(source, R.id.rela_bar, "field 'relaBar'", RelativeLayout.class);
    target.slTab = Utils.findRequiredViewAsType(source, R.id.slTab, "field 'slTab'", SlidingTabLayout.class);
    target.publicVp = Utils.findRequiredViewAsType(source, R.id.publicVp, "field 'publicVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModeEndActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lnztJtImage = null;
    target.questionsTitle = null;
    target.relaBar = null;
    target.slTab = null;
    target.publicVp = null;

    lnztJtImageView.setOnClickListener(null);
    lnztJtImageView = null;
  }
}
