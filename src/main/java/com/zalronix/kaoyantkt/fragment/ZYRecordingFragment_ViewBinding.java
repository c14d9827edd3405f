/*
 * Assigns ZYRecordingFragment's four bound view fields from the inflated layout by id, and sets
 * them back to null on unbind. findRequiredViewAsType fails if a view is missing or has another
 * type, and the error message names the field. unbind may run only once per binding.
 */
package com.zalronix.kaoyantkt.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ZYRecordingFragment_ViewBinding implements Unbinder {
  private ZYRecordingFragment target;

  @UiThread
  public ZYRecordingFragment_ViewBinding(ZYRecordingFragment target, View source) {
    this.target = target;

    target.recordingExpand = Utils.findRequiredViewAsType(source, R.id.recording_expand, "field 'recordingExpand'", ExpandableListView.class);
    target.recordingPullfresh = Utils.findRequiredViewAsType(source, R.id.recording_pullfresh, "field 'recordingPullfresh'", PtrClassicFrameLayout.class);
    target.login_text = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'login_text'", TextView.class);
    target.myRecordingXuanke = Utils.findRequiredViewAsType(source, R.id.my_recording_xuanke, "field 'myRecordingXuanke'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYRecordingFragment target = this.target;
    // target is cleared before the fields, so a second unbind hits this check and throws instead
    // of nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordingExpand = null;
    target.recordingPullfresh = null;
    target.login_text = null;
    target.myRecordingXuanke = null;
  }
}
