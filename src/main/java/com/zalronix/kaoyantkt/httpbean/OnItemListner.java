/*
 * Lets a list report a tap or a long press by row position.
 */
package com.zalronix.kaoyantkt.httpbean;

/**
 * 列表条目点击回调
 */
public interface OnItemListner {

    void onItemClick(int position);

    void onItemLongClick(int position);
}
