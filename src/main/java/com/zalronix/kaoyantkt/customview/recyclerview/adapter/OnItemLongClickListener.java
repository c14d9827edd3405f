/*
 * Untyped long-click callback for an item and its position, returning a boolean.
 */
package com.zalronix.kaoyantkt.customview.recyclerview.adapter;

public interface OnItemLongClickListener
{
    boolean onItemLongClick(Object o,int position);
}
