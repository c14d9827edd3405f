/*
 * Callback that receives the ShareBean of the share item the user tapped.
 */
package com.zalronix.kaoyantkt.customview.share;

public interface OnShareItemClickListener {
    public void onItemClick(ShareBean shareBean);
}
