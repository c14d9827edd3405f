// Generated code from Butter Knife. Do not modify!
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.customview.TimeView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ZYDatiActivity's progress bar, timer, pager, progress text, guide layout and several
 * clickable views. Five views send their clicks to one onClick, and unbind releases every field
 * and listener.
 */
public class ZYDatiActivity_ViewBinding implements Unbinder {
  private ZYDatiActivity target;

  private View view7f09016c;

  private View view7f09016e;

  private View view7f09016d;

  private View view7f09010c;

  private View view7f09016f;

  @UiThread
  public ZYDatiActivity_ViewBinding(ZYDatiActivity target) {
    // The decor view is the search root, so this must come after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYDatiActivity_ViewBinding(final ZYDatiActivity target, View source) {
    this.target = target;

    View view;
    target.mDatiProgressBar = Utils.findRequiredViewAsType(source, R.id.dati_seekbar, "field 'mDatiProgressBar'", ProgressBar.class);
    // The timer is stored as a TimeView and is also clickable. It is found once, cast for the
    // field, and the raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.dati_time_textview, "field 'mTimeView' and method 'onClick'");
    target.mTimeView = Utils.castView(view, R.id.dati_time_textview, "field 'mTimeView'", TimeView.class);
    view7f09016c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ViewPager is the AndroidX class. A view of another class under this id makes the cast inside
    // this call throw.
    target.mDatiViewPager = Utils.findRequiredViewAsType(source, R.id.dati_viewpage, "field 'mDatiViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.dati_collction_view, "field 'mCollectionView' and method 'onClick'");
    // No cast is needed here because the activity stores the view as a plain View. The field,
    // view7f09016e and the listener all share this one instance.
    target.mCollectionView = view;
    view7f09016e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mProgressTextView = Utils.findRequiredViewAsType(source, R.id.dati_progress_textview, "field 'mProgressTextView'", TextView.class);
    // The answer-card entry is a LinearLayout field and is clickable. castView throws if the
    // layout uses another container type under this id.
    view = Utils.findRequiredView(source, R.id.dati_datika_view, "field 'mDatiKaView' and method 'onClick'");
    target.mDatiKaView = Utils.castView(view, R.id.dati_datika_view, "field 'mDatiKaView'", LinearLayout.class);
    view7f09016d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mGuideLayout = Utils.findRequiredViewAsType(source, R.id.guide_layout, "field 'mGuideLayout'", RelativeLayout.class);
    // The back and share views get listeners but no fields. Every one of the five listeners passes
    // the clicked view to the same onClick.
    view = Utils.findRequiredView(source, R.id.top_title_back, "method 'onClick'");
    view7f09010c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dati_share_view, "method 'onClick'");
    view7f09016f = view;
    // Like the others, this debounced listener drops a second tap that comes before the first
    // click's re-enable runs on the main thread.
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
    ZYDatiActivity target = this.target;
    // Guards against a second unbind: target becomes null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDatiProgressBar = null;
    target.mTimeView = null;
    target.mDatiViewPager = null;
    target.mCollectionView = null;
    target.mProgressTextView = null;
    target.mDatiKaView = null;
    target.mGuideLayout = null;

    // Listeners are removed in the order they were set. Each removal ends the view's hold on the
    // activity through the captured target.
    view7f09016c.setOnClickListener(null);
    view7f09016c = null;
    view7f09016e.setOnClickListener(null);
    view7f09016e = null;
    view7f09016d.setOnClickListener(null);
    view7f09016d = null;
    view7f09010c.setOnClickListener(null);
    view7f09010c = null;
    view7f09016f.setOnClickListener(null);
    view7f09016f = null;
  }
}
