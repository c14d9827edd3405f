// Generated code from Butter Knife. Do not modify!
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zalronix.kaoyantkt.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills MainActivity's view fields from a root view and clears them again on unbind; it holds the
 * activity until then.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view has another
    // type.
    target.homeTiku = Utils.findRequiredViewAsType(source, R.id.home_tiku, "field 'homeTiku'", RadioButton.class);
    target.homeShiting = Utils.findRequiredViewAsType(source, R.id.home_shiting, "field 'homeShiting'", RadioButton.class);
    target.homeKecheng = Utils.findRequiredViewAsType(source, R.id.home_kecheng, "field 'homeKecheng'", RadioButton.class);
    target.homeWode = Utils.findRequiredViewAsType(source, R.id.home_wode, "field 'homeWode'", RadioButton.class);
    target.homeBottomLayout = Utils.findRequiredViewAsType(source, R.id.home_bottom_layout, "field 'homeBottomLayout'", RadioGroup.class);
    target.gray_layout = Utils.findRequiredView(source, R.id.gray_layout, "field 'gray_layout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields so the activity no longer keeps the views after unbind.
    target.homeTiku = null;
    target.homeShiting = null;
    target.homeKecheng = null;
    target.homeWode = null;
    target.homeBottomLayout = null;
    target.gray_layout = null;
  }
}
