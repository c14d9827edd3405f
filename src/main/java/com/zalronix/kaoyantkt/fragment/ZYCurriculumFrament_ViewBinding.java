/*
 * Connects a ZYCurriculumFrament to the views under a root view. The constructor finds each
 * required view by ID, casts it and stores it in the fragment's fields. It also routes clicks on
 * three views (my_kecheng, fragment_questions_service and home_kecheng_linearlayout) to the
 * fragment's onClick through debouncing listeners. unbind undoes all of this: it nulls the fields
 * and detaches the listeners, and it throws if it is called a second time.
 */
package com.zalronix.kaoyantkt.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.customview.MultipleStatusView;

public class ZYCurriculumFrament_ViewBinding implements Unbinder {
    /**
     * The target is set to null by unbind, and that null marks the bindings as cleared.
     */
    private ZYCurriculumFrament target;

    /**
     * The click views are kept only so that unbind can remove their listeners.
     */
    private View myKechengView;
    private View questionsServiceView;
    private View kechengLinearLayoutView;

    @UiThread
    public ZYCurriculumFrament_ViewBinding(final ZYCurriculumFrament target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the ID is missing from the layout, and its message names
        // the field that needed it.
        target.topLayout = Utils.findRequiredView(source, R.id.top_bar_layout, "field 'topLayout'");
        target.consultationListview = Utils.findRequiredViewAsType(source, R.id.consultation_listview, "field 'consultationListview'", RecyclerView.class);
        // my_kecheng is both a field and a click source, so it is looked up once, then cast and
        // stored.
        view = Utils.findRequiredView(source, R.id.my_kecheng, "field 'myKecheng' and method 'onClick'");
        target.myKecheng = Utils.castView(view, R.id.my_kecheng, "field 'myKecheng'", TextView.class);
        myKechengView = view;
        // The debouncing listener filters rapid repeated clicks before calling the fragment's
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_questions_service, "field 'fragmentQuestionsService' and method 'onClick'");
        target.fragmentQuestionsService = Utils.castView(view, R.id.fragment_questions_service, "field 'fragmentQuestionsService'", ImageView.class);
        questionsServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.noClassLinear = Utils.findRequiredViewAsType(source, R.id.no_class_linear, "field 'noClassLinear'", LinearLayout.class);
        target.home_kecheng_Catalog = Utils.findRequiredViewAsType(source, R.id.home_kecheng_Catalog, "field 'home_kecheng_Catalog'", TextView.class);
        target.question_gray_layout = Utils.findRequiredView(source, R.id.question_gray_layout, "field 'question_gray_layout'");
        target.consultationFuTable = Utils.findRequiredViewAsType(source, R.id.consultation_fu_table, "field 'consultationFuTable'", RecyclerView.class);
        target.consultationCommontable = Utils.findRequiredViewAsType(source, R.id.consultation_commontable, "field 'consultationCommontable'", TabLayout.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        // This view is only a click source and is stored in no fragment field.
        view = Utils.findRequiredView(source, R.id.home_kecheng_linearlayout, "method 'onClick'");
        kechengLinearLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYCurriculumFrament target = this.target;
        // A second unbind call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topLayout = null;
        target.consultationListview = null;
        target.myKecheng = null;
        target.fragmentQuestionsService = null;
        target.noClassLinear = null;
        target.home_kecheng_Catalog = null;
        target.question_gray_layout = null;
        target.consultationFuTable = null;
        target.consultationCommontable = null;
        target.multipleStatusView = null;
        target.smartRefreshLayout = null;

        // Listeners are removed so that the views no longer reach the fragment through them.
        myKechengView.setOnClickListener(null);
        myKechengView = null;
        questionsServiceView.setOnClickListener(null);
        questionsServiceView = null;
        kechengLinearLayoutView.setOnClickListener(null);
        kechengLinearLayoutView = null;
    }
}
