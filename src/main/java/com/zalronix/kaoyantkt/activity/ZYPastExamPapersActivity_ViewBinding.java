/*
 * Binds the views of a ZYPastExamPapersActivity to its fields and sends taps on the back image to
 * its onClick. The constructor looks up each required view by id under a root view, casts it and
 * stores it in the activity. unbind reverses this by clearing those fields and detaching the click
 * listener. A binding can be unbound only once, and a second call throws.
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

public class ZYPastExamPapersActivity_ViewBinding implements Unbinder {
	private ZYPastExamPapersActivity target;

	private View lnztJtImageView;

	@UiThread
	public ZYPastExamPapersActivity_ViewBinding(ZYPastExamPapersActivity target) {
		// With no root given, the window's decor view is used, so every lookup searches the whole
		// activity layout.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ZYPastExamPapersActivity_ViewBinding(final ZYPastExamPapersActivity target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.lnzt_jt_image, "field 'lnztJtImage' and method 'onClick'");
		target.lnztJtImage = Utils.castView(view, R.id.lnzt_jt_image, "field 'lnztJtImage'", ImageView.class);
		// The back image is also kept here, because unbind clears the target field first and still
		// needs this view to remove its listener.
		lnztJtImageView = view;
		// ButterKnife's debouncing listener keeps a rapid burst of taps from calling onClick again
		// for each tap.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick();
			}
		});
		target.questionsTitle = Utils.findRequiredViewAsType(source, R.id.questions_title, "field 'questionsTitle'", TextView.class);
		target.slTab = Utils.findRequiredViewAsType(source, R.id.slTab, "field 'slTab'", SlidingTabLayout.class);
		target.publicVp = Utils.findRequiredViewAsType(source, R.id.publicVp, "field 'publicVp'", ViewPager.class);
		target.relaBar = Utils.findRequiredViewAsType(source, R.id.rela_bar, "field 'relaBar'", RelativeLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ZYPastExamPapersActivity target = this.target;
		// A null target means unbind already ran. Nulling it before clearing the fields makes any
		// further call fail here at once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.lnztJtImage = null;
		target.questionsTitle = null;
		target.slTab = null;
		target.publicVp = null;
		target.relaBar = null;

		lnztJtImageView.setOnClickListener(null);
		lnztJtImageView = null;
	}
}
