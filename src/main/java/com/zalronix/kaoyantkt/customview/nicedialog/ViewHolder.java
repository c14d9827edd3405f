/*
 * Wraps a root view and caches child lookups by id, so each setter below finds its target through
 * getView and calls findViewById only for ids not yet cached.
 */
package com.zalronix.kaoyantkt.customview.nicedialog;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class ViewHolder {
    private SparseArray<View> views;
    private View convertView;

    private ViewHolder(View convertView) {
        this.convertView = convertView;
        views = new SparseArray<>();
    }

    public static ViewHolder create(View convertView) {
        return new ViewHolder(convertView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // A cached view is returned directly. A miss searches the tree once and stores the result;
        // a null result is stored as null, so it is searched again on the next call.
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked, so asking for the wrong subtype fails with ClassCastException
        // where the caller assigns the result, not here.
        return (T) view;
    }

    public View getConvertView() {
        return convertView;
    }

    public void setText(final int id, String str) {
        // Throws ClassCastException if the id belongs to a view that is not a TextView.
        TextView view = (TextView) getView(id);
        view.setText(str);
    }

    public void setText(final int id, int resId) {
        TextView view = (TextView) getView(id);
        view.setText(resId);
    }


    public void setTextColor(final int id, int color) {
        TextView view = (TextView) getView(id);
        view.setTextColor(color);
    }

    public void setOnClickListener(int id, View.OnClickListener listener) {
        View view = getView(id);
        view.setOnClickListener(listener);
    }

    public void setBackgroundResource(int id, int resourceId) {
        View view = getView(id);
        view.setBackgroundResource(resourceId);
    }

    public void setBackgroundColor(int id, int color) {
        View view = getView(id);
        view.setBackgroundColor(color);
    }

    public void setVisible(int id) {
        getView(id).setVisibility(View.VISIBLE);
    }

    public void setGone(int id) {
        getView(id).setVisibility(View.GONE);
    }


}
