/*
 * Binds the views of a ZYPastNewExamTwoPaperActivity, namely the paper list, refresh layout, back
 * image, title and top bar, to its fields. It routes taps on the back image to the activity's
 * onClick. Each lookup is required and type-checked, so a missing id or a wrong view class fails
 * while the constructor runs. unbind clears all five fields and the click listener, and a second
 * unbind throws.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.utils.PtrClassicRefreshLayout;

public class ZYPastNewExamTwoPaperActivity_ViewBinding implements Unbinder {
	private ZYPastNewExamTwoPaperActivity target;

	private View lnztJtImageView;

	@UiThread
	public ZYPastNewExamTwoPaperActivity_ViewBinding(ZYPastNewExamTwoPaperActivity target) {
		// The one-argument form binds against the decor view, so the whole window is searched.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ZYPastNewExamTwoPaperActivity_ViewBinding(final ZYPastNewExamTwoPaperActivity target, View source) {
		this.target = target;

		View view;
		// The list and the refresh layout have no click handling, so they are simply found, cast
		// and assigned.
		target.lowclassListview = Utils.findRequiredViewAsType(source, R.id.lowclass_listview, "field 'lowclassListview'", RecyclerView.class);
		target.fragmentConsultationPtr = Utils.findRequiredViewAsType(source, R.id.fragment_consultation_ptr, "field 'fragmentConsultationPtr'", PtrClassicRefreshLayout.class);
		view = Utils.findRequiredView(source, R.id.lnzt_jt_image, "field 'lnztJtImage' and method 'onClick'");
		target.lnztJtImage = Utils.castView(view, R.id.lnzt_jt_image, "field 'lnztJtImage'", ImageView.class);
		// The back image is stored as a plain View, which lets unbind detach its listener after
		// the typed field is gone.
		lnztJtImageView = view;
		// Taps go through the debouncing listener, so a burst of taps does not call onClick once
		// for each.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick();
			}
		});
		target.questionsTitle = Utils.findRequiredViewAsType(source, R.id.questions_title, "field 'questionsTitle'", TextView.class);
		target.relaBar = Utils.findRequiredViewAsType(source, R.id.rela_bar, "field 'relaBar'", RelativeLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ZYPastNewExamTwoPaperActivity target = this.target;
		// A null target shows the binding was already cleared. Clearing target before the fields
		// turns a repeated call into an exception.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.lowclassListview = null;
		target.fragmentConsultationPtr = null;
		target.lnztJtImage = null;
		target.questionsTitle = null;
		target.relaBar = null;

		// The listener holds the activity, so it is removed before the view reference is dropped.
		lnztJtImageView.setOnClickListener(null);
		lnztJtImageView = null;
	}
}
