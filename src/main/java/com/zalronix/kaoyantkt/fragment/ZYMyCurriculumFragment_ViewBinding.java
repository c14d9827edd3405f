package com.zalronix.kaoyantkt.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.utils.ViewPagerUtils;

public class ZYMyCurriculumFragment_ViewBinding implements Unbinder {
    private ZYMyCurriculumFragment target;

    @UiThread
    public ZYMyCurriculumFragment_ViewBinding(ZYMyCurriculumFragment target, View source) {
        this.target = target;

        target.curriculumTablayout = Utils.findRequiredViewAsType(source, R.id.curriculum_tablayout, "field 'curriculumTablayout'", TabLayout.class);
        // The pager is looked up as the ViewPagerUtils type, so the layout must declare that class
        // at this id or binding throws.
        target.curriculumViewpage = Utils.findRequiredViewAsType(source, R.id.curriculum_viewpage, "field 'curriculumViewpage'", ViewPagerUtils.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYMyCurriculumFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.curriculumTablayout = null;
        target.curriculumViewpage = null;
    }
}
