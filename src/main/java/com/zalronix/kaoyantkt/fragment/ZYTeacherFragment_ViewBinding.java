/*
 * Butter Knife binding for the fragment's introduction ImageView: the constructor finds the view
 * by id and assigns it, and unbind sets it to null.
 */
package com.zalronix.kaoyantkt.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class ZYTeacherFragment_ViewBinding implements Unbinder {
    private ZYTeacherFragment target;

    @UiThread
    public ZYTeacherFragment_ViewBinding(ZYTeacherFragment target, View source) {
        this.target = target;

        target.fragment_introduction = Utils.findRequiredViewAsType(source, R.id.fragment_introduction, "field 'fragment_introduction'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYTeacherFragment target = this.target;
        // A second unbind throws because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fragment_introduction = null;
    }
}
