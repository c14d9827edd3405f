/*
 * Connects MoKaoMegagameFourActivity's five annotated fields to views found under a root view and
 * sends taps on the back image to onClick(). Every lookup is required and throws if the layout
 * lacks the ID. unbind clears all fields and the single listener, and it may run only once.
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

public class MoKaoMegagameFourActivity_ViewBinding implements Unbinder {
  private MoKaoMegagameFourActivity target;

  /**
   * Only the back image is kept, as it is the only view given a listener.
   */
  private View lnztJtImageView;

  @UiThread
  public MoKaoMegagameFourActivity_ViewBinding(MoKaoMegagameFourActivity target) {
    // The decor view is the search root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoKaoMegagameFourActivity_ViewBinding(final MoKaoMegagameFourActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lnzt_jt_image, "field 'lnztJtImage' and method 'onClick'");
    target.lnztJtImage = Utils.castView(view, R.id.lnzt_jt_image, "field 'lnztJtImage'", ImageView.class);
    lnztJtImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no argument here, so the tapped view is dropped.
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
    MoKaoMegagameFourActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lnztJtImage = null;
    target.questionsTitle = null;
    target.relaBar = null;
    target.slTab = null;
    target.publicVp = null;

    // Removing the listener drops its reference to the activity.
    lnztJtImageView.setOnClickListener(null);
    lnztJtImageView = null;
  }
}
