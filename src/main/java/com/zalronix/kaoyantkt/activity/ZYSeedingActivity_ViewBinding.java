/*
 * Looks up the views of ZYSeedingActivity's layout, stores them in the activity's fields, and
 * sends clicks on four of them to the activity's single onClick handler. The constructor must run
 * on the UI thread after the layout is in place, because every lookup is required and fails when a
 * view is missing or has the wrong type. unbind undoes this once: it nulls the activity fields,
 * detaches the four listeners, and drops its own references.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.customview.EmotionKeyBoard.EmotionEditText;

/**
 * Holds the bound activity and the four clickable views so unbind can later clear the fields and
 * remove the listeners.
 */
public class ZYSeedingActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks this binding as used up.
   */
  private ZYSeedingActivity target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View btnBackView;
  private View btnFullView;
  private View btnChangeView;
  private View activitySeedZxView;

  @UiThread
  public ZYSeedingActivity_ViewBinding(ZYSeedingActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYSeedingActivity_ViewBinding(final ZYSeedingActivity target, View source) {
    this.target = target;

    target.gsDocView = Utils.findRequiredViewAsType(source, R.id.gs_doc_view, "field 'gsDocView'", GSDocViewGx.class);
    target.gsVideoView = Utils.findRequiredViewAsType(source, R.id.gs_video_view, "field 'gsVideoView'", GSVideoView.class);
    // The description string only goes into the error that is raised if the id is not found.
    View view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    // Casts the view that was already found instead of searching again, so one lookup serves both
    // the field and the click listener.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The debouncing listener drops a second click that arrives before it re-arms, so a fast
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_full, "field 'btnFull' and method 'onClick'");
    target.btnFull = Utils.castView(view, R.id.btn_full, "field 'btnFull'", ImageView.class);
    btnFullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change, "field 'btnChange' and method 'onClick'");
    target.btnChange = Utils.castView(view, R.id.btn_change, "field 'btnChange'", ImageView.class);
    btnChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.videoVolumeIcon = Utils.findRequiredViewAsType(source, R.id.app_video_volume_icon, "field 'videoVolumeIcon'", ImageView.class);
    target.videoVolume = Utils.findRequiredViewAsType(source, R.id.app_video_volume, "field 'videoVolume'", TextView.class);
    target.videoVolumeBox = Utils.findRequiredViewAsType(source, R.id.app_video_volume_box, "field 'videoVolumeBox'", LinearLayout.class);
    target.videoBrightness = Utils.findRequiredViewAsType(source, R.id.app_video_brightness, "field 'videoBrightness'", TextView.class);
    target.videoBrightnessBox = Utils.findRequiredViewAsType(source, R.id.app_video_brightness_box, "field 'videoBrightnessBox'", LinearLayout.class);
    target.viewSuperPlayerCenter = Utils.findRequiredViewAsType(source, R.id.view_super_player_center, "field 'viewSuperPlayerCenter'", RelativeLayout.class);
    target.listViewChat = Utils.findRequiredViewAsType(source, R.id.list_view_chat, "field 'listViewChat'", ListView.class);
    target.emotionEditText = Utils.findRequiredViewAsType(source, R.id.emotion_edit_text, "field 'emotionEditText'", EmotionEditText.class);
    target.ll_char = Utils.findRequiredViewAsType(source, R.id.ll_char, "field 'll_char'", LinearLayout.class);
    target.layoutMax = Utils.findRequiredViewAsType(source, R.id.layout_max, "field 'layoutMax'", FrameLayout.class);
    target.lin_min = Utils.findRequiredViewAsType(source, R.id.layout_min, "field 'lin_min'", FrameLayout.class);
    target.view_min = Utils.findRequiredView(source, R.id.view_min, "field 'view_min'");
    target.seed_number = Utils.findRequiredViewAsType(source, R.id.seed_number, "field 'seed_number'", TextView.class);
    // This view gets no field, only a click listener, so the local view reference is its only
    // handle.
    view = Utils.findRequiredView(source, R.id.activity_seed_zx, "method 'onClick'");
    activitySeedZxView = view;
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
    ZYSeedingActivity target = this.target;
    // A second unbind call ends here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeat call fails the check above instead of clearing
    // things twice.
    this.target = null;

    target.gsDocView = null;
    target.gsVideoView = null;
    target.btnBack = null;
    target.btnFull = null;
    target.btnChange = null;
    target.videoVolumeIcon = null;
    target.videoVolume = null;
    target.videoVolumeBox = null;
    target.videoBrightness = null;
    target.videoBrightnessBox = null;
    target.viewSuperPlayerCenter = null;
    target.listViewChat = null;
    target.emotionEditText = null;
    target.ll_char = null;
    target.layoutMax = null;
    target.lin_min = null;
    target.view_min = null;
    target.seed_number = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous class, so unbind nulls the view references only after detaching.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnFullView.setOnClickListener(null);
    btnFullView = null;
    btnChangeView.setOnClickListener(null);
    btnChangeView = null;
    activitySeedZxView.setOnClickListener(null);
    activitySeedZxView = null;
  }
}
