/*
 * Connects the fragment's three bound view fields to views looked up by id under the given root
 * view, and sets them back to null on unbind. Each lookup through Butter Knife's
 * findRequiredViewAsType fails if the view is missing or has a different type.
 */
package com.zalronix.kaoyantkt.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.customview.NestedExpandaleListView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ZYZhangJieListFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; null means the bindings have already been cleared.
     */
    private ZYZhangJieListFragment target;

    @UiThread
    public ZYZhangJieListFragment_ViewBinding(ZYZhangJieListFragment target, View source) {
        this.target = target;

        target.mZhangJieRecyclerView = Utils.findRequiredViewAsType(source, R.id.tiku_zhangjie_listview, "field 'mZhangJieRecyclerView'", RecyclerView.class);
        target.mPtrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.subject_list_ptrlayout, "field 'mPtrClassicFrameLayout'", PtrClassicFrameLayout.class);
        target.tikuZhangjieExpanlistview = Utils.findRequiredViewAsType(source, R.id.tiku_zhangjie_Expanlistview, "field 'tikuZhangjieExpanlistview'", NestedExpandaleListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYZhangJieListFragment target = this.target;
        // A second unbind throws instead of doing nothing, because target was set to null the
        // first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mZhangJieRecyclerView = null;
        target.mPtrClassicFrameLayout = null;
        target.tikuZhangjieExpanlistview = null;
    }
}
