/*
 * Declares the operations a playback control overlay offers: binding a MediaPlayerControl,
 * anchoring to a view, showing, hiding and enabling.
 */
package com.zalronix.kaoyantkt.mediaplayer;

import android.view.View;
import android.widget.MediaController;

public interface IMediaController {
    void setMediaPlayer(MediaController.MediaPlayerControl player);

    void setAnchorView(View view);

    void show(int timeout);

    void show();

    void showOnce(View view);

    void hide();

    boolean isShowing();

    void setEnabled(boolean enabled);
}
