/*
 * Row holder that caches child views by id on first lookup and offers chainable setters that
 * return this, so an adapter can fill a row in one expression.
 */
package com.zalronix.kaoyantkt.customview.recyclerview;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder
{
    /**
     * Id-to-view cache filled lazily by getView and kept for the holder's lifetime, so a recycled
     * row reuses earlier lookups.
     */
    private SparseArray<View> mView = new SparseArray<>();

    public ViewHolder(@NonNull View itemView)
    {
        super(itemView);
    }

    /**
     * The cast is unchecked, so asking for the wrong view type fails with a ClassCastException at
     * the caller. An id that is not found caches null, which reads as absent, so it is searched
     * again on every call.
     */
    public <T extends View> T getView(int id)
    {
        View v = mView.get(id);
        if (v == null)
        {
            v = itemView.findViewById(id);
            mView.put(id, v);
        }

        return (T) v;
    }

    public ViewHolder setVisible(int id, boolean isVisible)
    {
        getView(id).setVisibility(isVisible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder setText(int id, CharSequence text)
    {
        // Null or empty text returns early and leaves the view's previous text in place, which a
        // recycled row may still be showing.
        if (TextUtils.isEmpty(text))
        {
            return this;
        }
        ((TextView) getView(id)).setText(text);
        return this;
    }

    public ViewHolder setTextColor(int id, int textColor)
    {
        ((TextView) getView(id)).setTextColor(textColor);
        return this;
    }

    public ViewHolder setTextColor(int id, String color)
    {
        ((TextView) getView(id)).setTextColor(Color.parseColor(color));
        return this;
    }
    public ViewHolder setImage(@IdRes int id, @DrawableRes int imgRes) {
        ImageView view = getView(id);
        if(view != null) {
            view.setImageResource(imgRes);
        }
        return this;
    }

    @CheckResult
    public TextView findText(@IdRes int id) {
        return getView(id);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener)
    {
        getView(viewId).setOnClickListener(listener);
    }
}
