/*
 * Binds the fragment's course-image RecyclerView from the given root view when constructed, and
 * clears it in unbind. The first unbind nulls target, so any later unbind call throws
 * IllegalStateException.
 */
package com.zalronix.kaoyantkt.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class ZYIntroductionFragment_ViewBinding implements Unbinder {
    private ZYIntroductionFragment target;

    @UiThread
    public ZYIntroductionFragment_ViewBinding(ZYIntroductionFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if rvCourseImgList is missing from the layout or is not a
        // RecyclerView, so the layout must provide it.
        target.rvCourseImgList = Utils.findRequiredViewAsType(source, R.id.rvCourseImgList, "field 'rvCourseImgList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYIntroductionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCourseImgList = null;
    }
}
