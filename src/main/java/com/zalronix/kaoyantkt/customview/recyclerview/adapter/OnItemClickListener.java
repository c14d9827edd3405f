/*
 * Typed callback receiving the clicked item and its adapter position.
 */
package com.zalronix.kaoyantkt.customview.recyclerview.adapter;

public interface OnItemClickListener<T>
{
    void onItemClick(T o,int position);
}
