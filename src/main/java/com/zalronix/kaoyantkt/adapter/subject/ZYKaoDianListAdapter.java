/*
 * Feeds an ExpandableListView with a two-level chapter list. Each DataBean is a group row, and the
 * entries of its getSmallZhangJieList are the child rows. Every row shows a name, a done/total
 * label and a progress bar built by parsing the two count strings. Tapping a row's clickable
 * layout calls the OnClickListener set through setmOnClickListener with the big chapter id, the
 * small chapter id ("0" for a group row) and the row's name. Group rows also switch between a plus
 * and a minus icon, and show or hide their bottom line, according to isExpanded.
 */
package com.zalronix.kaoyantkt.adapter.subject;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.ZYZhangJieExamListBean;

import java.util.List;

public class ZYKaoDianListAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    private List<ZYZhangJieExamListBean.DataBean> mList;
    public OnClickListener mOnClickListener;


    public ZYKaoDianListAdapter(List<ZYZhangJieExamListBean.DataBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @Override
    public int getGroupCount() {
        // mList must not be null; an empty list gives no groups.
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's child list must be non-null, because its size is read directly.
        return mList.get(groupPosition).getSmallZhangJieList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mList.get(groupPosition).getSmallZhangJieList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds returns false, so the ids carry no identity
        // across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled convertView is reused, but its child views are looked up again on every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bigzhangjie_examlist, null);
        }
        LinearLayout itemBigZhangjieOnClick = (LinearLayout) convertView.findViewById(R.id.item_BigZhangjie_OnClick);
        TextView itemBigzhangjieTopLine = (TextView) convertView.findViewById(R.id.item_BigzhangjieTop_line);
        ImageView itemBigzhangjieExpandImageview = (ImageView) convertView.findViewById(R.id.item_Bigzhangjie_expand_imageview);
        TextView itemBigzhangjieBottomLine = (TextView) convertView.findViewById(R.id.item_BigzhangjieBottom_line);
        TextView itemBigzhangjieName = (TextView) convertView.findViewById(R.id.item_Bigzhangjie_name);
        TextView itemBigzhangjieProgressTextview = (TextView) convertView.findViewById(R.id.item_Bigzhangjie_progress_textview);
        ProgressBar itemBigzhangjieProgressbar = (ProgressBar) convertView.findViewById(R.id.item_Bigzhangjie_progressbar);
        //设置数据
        itemBigzhangjieProgressTextview.setText(mList.get(groupPosition).getBigYiZuoCount() + "/" + mList.get(groupPosition).getBigZongCount());
        itemBigzhangjieProgressbar.setMax(Integer.parseInt(mList.get(groupPosition).getBigZongCount()));
        itemBigzhangjieProgressbar.setProgress(Integer.parseInt(mList.get(groupPosition).getBigYiZuoCount()));
        itemBigzhangjieName.setText(mList.get(groupPosition).getBigZhangJieName());
        // A new listener is set on every bind, so it captures the current groupPosition even when
        // the view is recycled.
        itemBigZhangjieOnClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    // A group tap passes "0" where a child tap passes its small chapter id.
                    mOnClickListener.onClick(mList.get(groupPosition).getBigZhangJieId(), "0", mList.get(groupPosition).getBigZhangJieName());
                }
            }
        });

        if (groupPosition == mList.size() - 1) {
            itemBigzhangjieBottomLine.setVisibility(View.INVISIBLE);
        }
        // Collapsed groups show the plus icon and hide the bottom line; expanded groups show the
        // minus icon and the line.
        if (!isExpanded) {
            itemBigzhangjieExpandImageview.setImageResource(R.drawable.jiahao);
            itemBigzhangjieBottomLine.setVisibility(View.INVISIBLE);
        } else {
            itemBigzhangjieExpandImageview.setImageResource(R.drawable.jianhao);
            itemBigzhangjieBottomLine.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_smallzhangjie_examlist, null);
        }
        LinearLayout itemZhangjieOnClick = (LinearLayout) convertView.findViewById(R.id.item_zhangjie_onClick);
        TextView itemZhangjieName = (TextView) convertView.findViewById(R.id.item_zhangjie_name);
        TextView itemZhangjieProgressTextview = (TextView) convertView.findViewById(R.id.item_zhangjie_progress_textview);
        ProgressBar itemZhangjieProgressbar = (ProgressBar) convertView.findViewById(R.id.item_zhangjie_progressbar);
        TextView itemZhangjieTopLine = (TextView) convertView.findViewById(R.id.item_zhangjieTop_line);
        TextView itemZhangjieBottomLine = (TextView) convertView.findViewById(R.id.item_zhangjieBottom_line);

        itemZhangjieName.setText(mList.get(groupPosition).getSmallZhangJieList().get(childPosition).getSmallZhangJieName());
        itemZhangjieProgressTextview.setText(mList.get(groupPosition).getSmallZhangJieList().get(childPosition).getSmallYiZuoCount() + "/" + mList.get(groupPosition).getSmallZhangJieList().get(childPosition).getSmallZongCount());
        // The bar uses the same integer parsing as the group row, so both counts must be integer
        // strings.
        itemZhangjieProgressbar.setMax(Integer.parseInt(mList.get(groupPosition).getSmallZhangJieList().get(childPosition).getSmallZongCount()));
        itemZhangjieProgressbar.setProgress(Integer.parseInt(mList.get(groupPosition).getSmallZhangJieList().get(childPosition).getSmallYiZuoCount()));
        // Like the group listener, this one is recreated on each bind and captures both positions.
        itemZhangjieOnClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击小的知识点
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(mList.get(groupPosition).getBigZhangJieId(), mList.get(groupPosition).getSmallZhangJieList().get(childPosition).getSmallZhangJieId(), mList.get(groupPosition).getSmallZhangJieList().get(childPosition).getSmallZhangJieName());
                }
            }
        });
        // Both branches set the line, so a recycled child row does not keep the hidden line of an
        // earlier last child. In a group of 3 children, only index 2 hides it.
        if (childPosition == mList.get(groupPosition).getSmallZhangJieList().size() - 1) {
            itemZhangjieBottomLine.setVisibility(View.INVISIBLE);
        }else {
            itemZhangjieBottomLine.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Receives the big chapter id, the small chapter id (or "0" for a group), and the row name.
     */
    public interface OnClickListener {
        void onClick(String bigId, String smallId, String title);
    }

    /**
     * The field is also public, so setting it here or directly has the same effect. A null
     * listener makes taps do nothing.
     */
    public void setmOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }
}
