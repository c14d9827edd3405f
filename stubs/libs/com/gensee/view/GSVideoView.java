/* Stand-in for the Gensee live SDK's com.gensee.view.GSVideoView (the Gensee live SDK is not found under any name in a registry here):
   the view the live video is drawn in. This stand-in room has no stream, so it is a plain view showing its background. */
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GSVideoView extends View {

    public GSVideoView(Context context) {
        super(context);
    }

    public GSVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
