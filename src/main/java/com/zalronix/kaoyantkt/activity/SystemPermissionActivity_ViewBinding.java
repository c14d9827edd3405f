/*
 * Wires SystemPermissionActivity's RecyclerView field and its back-arrow click to the layout, and
 * clears both in unbind. The back arrow is looked up only for its click handler, so its view is
 * held here rather than in a field of the activity. unbind throws if it is called a second time.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class SystemPermissionActivity_ViewBinding implements Unbinder {
    private SystemPermissionActivity target;

    private View ivLvBackView;

    @UiThread
    public SystemPermissionActivity_ViewBinding(SystemPermissionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SystemPermissionActivity_ViewBinding(final SystemPermissionActivity target, View source) {
        this.target = target;

        View view;
        target.recySystemPermissionContent = Utils.findRequiredViewAsType(source, R.id.recy_system_permission_content, "field 'recySystemPermissionContent'", RecyclerView.class);
        // Only the click method is bound to this id, so the description names just the method for
        // the lookup's failure message.
        view = Utils.findRequiredView(source, R.id.iv_lv_back, "method 'onClick'");
        ivLvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SystemPermissionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields are nulled makes any later unbind call hit the throw
        // above.
        this.target = null;

        target.recySystemPermissionContent = null;

        // Detaching the listener drops the anonymous class's reference to the activity.
        ivLvBackView.setOnClickListener(null);
        ivLvBackView = null;
    }
}
