/*
 * Finds the four views of ZYQuestionsActivity by id in a source view and assigns them to its
 * fields; each description string names the field for the error message thrown when a required
 * view is missing or has the wrong type. unbind clears the same four fields and can run only once
 * per binding.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalronix.kaoyantkt.R;

public class ZYQuestionsActivity_ViewBinding implements Unbinder {
  private ZYQuestionsActivity target;

  @UiThread
  public ZYQuestionsActivity_ViewBinding(ZYQuestionsActivity target) {
    // The single-argument form searches the activity window's decor view, so it must run after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYQuestionsActivity_ViewBinding(ZYQuestionsActivity target, View source) {
    this.target = target;

    // Fails at once if lnzt_jt_image is missing, so a bad layout fails here rather than later in
    // init.
    target.lnztJtImage = Utils.findRequiredViewAsType(source, R.id.lnzt_jt_image, "field 'lnztJtImage'", ImageView.class);
    target.questionsTitle = Utils.findRequiredViewAsType(source, R.id.questions_title, "field 'questionsTitle'", TextView.class);
    target.yearTopicTablayout = Utils.findRequiredViewAsType(source, R.id.year_topic_tablayout, "field 'yearTopicTablayout'", TabLayout.class);
    target.yearTopicViewpager = Utils.findRequiredViewAsType(source, R.id.year_topic_viewpager, "field 'yearTopicViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYQuestionsActivity target = this.target;
    // Clearing target first means a repeated unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lnztJtImage = null;
    target.questionsTitle = null;
    target.yearTopicTablayout = null;
    target.yearTopicViewpager = null;
  }
}
