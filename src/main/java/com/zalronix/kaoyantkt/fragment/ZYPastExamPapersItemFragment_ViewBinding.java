/*
 * Connects ZYPastExamPapersItemFragment's list and refresh-layout fields to the views with
 * matching ids under source, checking each type, and nulls them in unbind. unbind works once; a
 * repeat finds target cleared and throws IllegalStateException.
 */
package com.zalronix.kaoyantkt.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.utils.PtrClassicRefreshLayout;

public class ZYPastExamPapersItemFragment_ViewBinding implements Unbinder {
    private ZYPastExamPapersItemFragment target;

    @UiThread
    public ZYPastExamPapersItemFragment_ViewBinding(ZYPastExamPapersItemFragment target, View source) {
        this.target = target;

        // Fails with an error naming the field if the id is absent or the view is not a
        // RecyclerView.
        target.lowclassListview = Utils.findRequiredViewAsType(source, R.id.lowclass_listview, "field 'lowclassListview'", RecyclerView.class);
        target.fragmentConsultationPtr = Utils.findRequiredViewAsType(source, R.id.fragment_consultation_ptr, "field 'fragmentConsultationPtr'", PtrClassicRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYPastExamPapersItemFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lowclassListview = null;
        target.fragmentConsultationPtr = null;
    }
}
