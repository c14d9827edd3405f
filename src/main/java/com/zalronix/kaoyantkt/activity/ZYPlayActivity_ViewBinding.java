/*
 * Connects ZYPlayActivity's views to its fields. The constructor looks up each required view by id
 * under the source view, casts it, and routes back-image clicks to onClick through a debouncing
 * listener. unbind clears those fields and the listener.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.ZPlayer;

public class ZYPlayActivity_ViewBinding implements Unbinder {
    private ZYPlayActivity target;

    /**
     * Kept so unbind can remove the back image's click listener.
     */
    private View view2131755555;

    @UiThread
    public ZYPlayActivity_ViewBinding(ZYPlayActivity target) {
        // Uses the activity's decor view as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYPlayActivity_ViewBinding(final ZYPlayActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, naming the field and method in the message.
        view = Utils.findRequiredView(source, R.id.play_backImage, "field 'playBackImage' and method 'onClick'");
        target.playBackImage = Utils.castView(view, R.id.play_backImage, "field 'playBackImage'", ImageView.class);
        view2131755555 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.playRelative = Utils.findRequiredViewAsType(source, R.id.play_relative, "field 'playRelative'", RelativeLayout.class);
        target.playText = Utils.findRequiredViewAsType(source, R.id.play_text, "field 'playText'", TextView.class);
        target.platRecyclerview = Utils.findRequiredViewAsType(source, R.id.plat_recyclerview, "field 'platRecyclerview'", RecyclerView.class);
        target.playLinout = Utils.findRequiredViewAsType(source, R.id.play_linout, "field 'playLinout'", LinearLayout.class);
        target.viewSuperPlayer = Utils.findRequiredViewAsType(source, R.id.view_super_player, "field 'viewSuperPlayer'", ZPlayer.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYPlayActivity target = this.target;
        // target is nulled on the first call, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.playBackImage = null;
        target.playRelative = null;
        target.playText = null;
        target.platRecyclerview = null;
        target.playLinout = null;
        target.viewSuperPlayer = null;

        view2131755555.setOnClickListener(null);
        view2131755555 = null;
    }
}
