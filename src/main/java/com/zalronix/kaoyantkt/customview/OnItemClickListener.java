/*
 * Callback interface that reports a click by the item's integer index.
 */
package com.zalronix.kaoyantkt.customview;

public interface OnItemClickListener {

    //点击监听
    void onItemClick(int index);
}
