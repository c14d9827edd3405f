/*
 * Shows each entry of the given list as an item_dialog_bottom row with the entry's name, and
 * reports a tap on a row to the BottomListCallBack. The callback receives the tapped entry's name
 * and id plus the type value fixed at construction. Every click from one adapter instance carries
 * that same type.
 */
package com.zalronix.kaoyantkt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.ZYDialogBottomBean;
import com.zalronix.kaoyantkt.interf.BottomListCallBack;

import java.util.ArrayList;

public class ZYBottomListAdapter extends BaseAdapter {
    private ArrayList<ZYDialogBottomBean> mList;
    private LayoutInflater inflater;
    private Context context;
    private final BottomListCallBack mBottomListCallBack;
    private final int type;

    /**
     * The list is stored as given, without a copy, and is used unchecked. Every element must be a
     * ZYDialogBottomBean, or getView fails when it reads getName. Changes the caller makes to the
     * list show up after the next refresh.
     */
    public ZYBottomListAdapter(Context mContext, ArrayList list, BottomListCallBack bottomListCallBack, int type) {
        this.mBottomListCallBack = bottomListCallBack;
        this.context = mContext;
        this.mList = list;
        this.type = type;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // A new row is inflated and looked up on every call, so the passed-in view is not reused.
        // Each row gets its own holder and listener.
        View view1 = inflater.inflate(R.layout.item_dialog_bottom, null);
        FirstHolder firstHolder = new FirstHolder(view1);
        firstHolder.item_dialog_bottom_tv.setText(mList.get(i).getName());
        firstHolder.item_dialog_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry is read from mList by the captured index when the tap happens, not
                // when the row is bound. If the list changed in between, the entry now at index i
                // is reported.
                mBottomListCallBack.mBottomListCallBack(mList.get(i).getName(), mList.get(i).getId(), type);
            }
        });
        return view1;
    }


    class FirstHolder {
        TextView item_dialog_bottom_tv;
        RelativeLayout item_dialog_bottom;

        FirstHolder(View view) {
            item_dialog_bottom_tv = view.findViewById(R.id.item_dialog_bottom_tv);
            item_dialog_bottom = view.findViewById(R.id.item_dialog_bottom);
        }
    }
}
