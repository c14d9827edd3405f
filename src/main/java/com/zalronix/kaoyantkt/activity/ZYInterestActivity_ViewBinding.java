// Generated code from Butter Knife. Do not modify!
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zalronix.kaoyantkt.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds two TextViews of ZYInterestActivity, strYijiJianZaoShi and strErjiJianZaoShi. Each is
 * stored on the activity and wired to its onClick, which must tell them apart by view id.
 */
public class ZYInterestActivity_ViewBinding implements Unbinder {
  private ZYInterestActivity target;

  /**
   * Holds the same view as target.strYijiJianZaoShi, so unbind can still remove its listener after
   * the activity field is nulled.
   */
  private View view7f09019e;

  private View view7f09019f;

  @UiThread
  public ZYInterestActivity_ViewBinding(ZYInterestActivity target) {
    // Uses the decor view as the search root, so it must be called after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYInterestActivity_ViewBinding(final ZYInterestActivity target, View source) {
    this.target = target;

    View view;
    // Found once and cast, so a missing view or one that is not a TextView throws
    // IllegalStateException at bind time.
    view = Utils.findRequiredView(source, R.id.strYijiJianZaoShi, "field 'strYijiJianZaoShi' and method 'onClick'");
    target.strYijiJianZaoShi = Utils.castView(view, R.id.strYijiJianZaoShi, "field 'strYijiJianZaoShi'", TextView.class);
    view7f09019e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.strErjiJianZaoShi, "field 'strErjiJianZaoShi' and method 'onClick'");
    target.strErjiJianZaoShi = Utils.castView(view, R.id.strErjiJianZaoShi, "field 'strErjiJianZaoShi'", TextView.class);
    view7f09019f = view;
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
    ZYInterestActivity target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.strYijiJianZaoShi = null;
    target.strErjiJianZaoShi = null;

    // Listeners are removed after the fields are cleared, through the binding's own view
    // references.
    view7f09019e.setOnClickListener(null);
    view7f09019e = null;
    view7f09019f.setOnClickListener(null);
    view7f09019f = null;
  }
}
