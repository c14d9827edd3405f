/*
 * Binds the views of a ZYPastNewExamPapersActivity, namely the back image, title text, top bar,
 * tab strip and pager, to its fields. It forwards back-image taps to the activity's onClick. Every
 * view is required, so a layout without one of these ids fails during binding. unbind nulls the
 * fields and detaches the listener, and it may run only once.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.customview.SlidingTabLayout;

public class ZYPastNewExamPapersActivity_ViewBinding implements Unbinder {
	private ZYPastNewExamPapersActivity target;

	private View lnztJtImageView;

	@UiThread
	public ZYPastNewExamPapersActivity_ViewBinding(ZYPastNewExamPapersActivity target) {
		// Without an explicit root, lookups start from the window's decor view and so cover the
		// full content of the activity.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ZYPastNewExamPapersActivity_ViewBinding(final ZYPastNewExamPapersActivity target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.lnzt_jt_image, "field 'lnztJtImage' and method 'onClick'");
		target.lnztJtImage = Utils.castView(view, R.id.lnzt_jt_image, "field 'lnztJtImage'", ImageView.class);
		// The back image is held apart from the activity field so its listener can still be
		// removed after that field is set to null.
		lnztJtImageView = view;
		// The debouncing wrapper stops a quick series of taps from calling the activity's onClick
		// once per tap.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick();
			}
		});
		target.questionsTitle = Utils.findRequiredViewAsType(source, R.id.questions_title, "field 'questionsTitle'", TextView.class);
		target.relaBar = Utils.findRequiredViewAsType(source, R.id.rela_bar, "field 'relaBar'", RelativeLayout.class);
		target.slTab = Utils.findRequiredViewAsType(source, R.id.slTab, "field 'slTab'", SlidingTabLayout.class);
		target.publicVp = Utils.findRequiredViewAsType(source, R.id.publicVp, "field 'publicVp'", ViewPager.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ZYPastNewExamPapersActivity target = this.target;
		// Reading the target into a local and then nulling the field means a repeated unbind finds
		// null and throws instead of clearing twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.lnztJtImage = null;
		target.questionsTitle = null;
		target.relaBar = null;
		target.slTab = null;
		target.publicVp = null;

		// Removing the listener drops the anonymous listener that holds the activity, so the view
		// no longer keeps it alive.
		lnztJtImageView.setOnClickListener(null);
		lnztJtImageView = null;
	}
}
