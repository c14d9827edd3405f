/*
 * Binds ZYYearTopicActivity's views through Butterknife. The constructor looks up each view by ID
 * under the given root, assigns it to the activity's fields and routes the back image's clicks to
 * onClick; unbind reverses this. The one-argument constructor uses the window's decor view as the
 * root. unbind may be called only once, because a second call throws IllegalStateException.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalronix.kaoyantkt.R;

public class ZYYearTopicActivity_ViewBinding implements Unbinder {
  private ZYYearTopicActivity target;

  /**
   * Kept apart from the activity field so unbind can still detach the click listener after it
   * clears target.lnztJtImage.
   */
  private View lnztJtImageView;

  @UiThread
  public ZYYearTopicActivity_ViewBinding(ZYYearTopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYYearTopicActivity_ViewBinding(final ZYYearTopicActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the layout lacks the ID, and the description names the field in
    // the message.
    view = Utils.findRequiredView(source, R.id.lnzt_jt_image, "field 'lnztJtImage' and method 'onClick'");
    target.lnztJtImage = Utils.castView(view, R.id.lnzt_jt_image, "field 'lnztJtImage'", ImageView.class);
    lnztJtImageView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.yearTopicTablayout = Utils.findRequiredViewAsType(source, R.id.year_topic_tablayout, "field 'yearTopicTablayout'", TabLayout.class);
    target.yearTopicViewpager = Utils.findRequiredViewAsType(source, R.id.year_topic_viewpager, "field 'yearTopicViewpager'", ViewPager.class);
    target.questionstextview = Utils.findRequiredViewAsType(source, R.id.questions_title, "field 'questionstextview'", TextView.class);
    target.mPaperListLayout = Utils.findRequiredView(source, R.id.paper_list_layout, "field 'mPaperListLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYYearTopicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lnztJtImage = null;
    target.yearTopicTablayout = null;
    target.yearTopicViewpager = null;
    target.questionstextview = null;
    target.mPaperListLayout = null;

    lnztJtImageView.setOnClickListener(null);
    lnztJtImageView = null;
  }
}
