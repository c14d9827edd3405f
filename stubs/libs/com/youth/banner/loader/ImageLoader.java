/* Stand-in for the Banner library's com.youth.banner.loader.ImageLoader (banner 1.x, not served by any registry
   here): the app's hook that makes each page's ImageView and loads one image path into it. */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /**
     * Loads path (whatever the app put in setImages) into imageView.
     */
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    /**
     * The view of one page; a plain ImageView unless the app supplies its own.
     */
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
