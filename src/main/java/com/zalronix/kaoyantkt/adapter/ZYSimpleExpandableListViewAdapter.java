/*
 * Adapts a two-level list for an ExpandableListView. Each group is a subject from mList, and its
 * children are the class types from that subject's getMyKeChengList1. Both levels inflate the same
 * row layout. Group rows show the subject name, an arrow that changes with isExpanded and a
 * subject icon chosen by id. Child rows hide the arrow and use a fixed text color and icon. Ids
 * are plain positions and hasStableIds returns false, so ids carry no identity across data
 * changes.
 */
package com.zalronix.kaoyantkt.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.ZYRecordingBean;

import java.util.List;

public class ZYSimpleExpandableListViewAdapter extends BaseExpandableListAdapter {
    private List<ZYRecordingBean.DataBean> mList;
    private Context mContext;

    public ZYSimpleExpandableListViewAdapter(List<ZYRecordingBean.DataBean> list, Context context) {
        mList = list;
        mContext = context;
    }

    /**
     * 获取一级标签总数
     */
    @Override
    public int getGroupCount() {
        return mList.size();
    }

    /**
     * 获取一级标签下二级标签的总数
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // An empty class-type list gives a group that expands to nothing.
        return mList.get(groupPosition).getMyKeChengList1().size();
    }

    /**
     * 获取一级标签内容
     */
    @Override
    public Object getGroup(int groupPosition) {
        return mList.get(groupPosition);
    }

    /**
     * 获取一级标签下二级标签的内容
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mList.get(groupPosition).getMyKeChengList1().get(childPosition);
    }

    /**
     * 获取一级标签的ID
     */
    @Override
    public long getGroupId(int groupPosition) {
        // Positions serve as ids, so child ids repeat across groups: child 0 of every group has id
        // 0.
        return groupPosition;
    }

    /**
     * 获取一级标签下二级标签的ID
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * ID不稳定
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * 指定位置相应的组视图
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Reuses convertView when given; the text and images below are set on every call so a
        // recycled row shows the current group.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so the row root's layout params from XML are not applied.
            convertView = inflater.inflate(R.layout.item_recordingone, null);
        }
        TextView textView = convertView.findViewById(R.id.item_recording);
        textView.setText(mList.get(groupPosition).getSubjectName());
        ImageView recoding = convertView.findViewById(R.id.recoding_image);
        ImageView image = convertView.findViewById(R.id.group_imageview);
        // isExpanded picks the arrow image: jhan while open, kc_jh while closed.
        if (isExpanded) {
            image.setImageResource(R.mipmap.jhan);
        } else {
            image.setImageResource(R.mipmap.kc_jh);
        }
        // 按科目ID显示对应图标
        if (Integer.toString(mList.get(groupPosition).getSubjectID()).equals("1048")) {
            recoding.setImageDrawable(mContext.getResources().getDrawable(R.drawable.guanzong_lx));
        } else if (Integer.toString(mList.get(groupPosition).getSubjectID()).equals("1045")) {
            recoding.setImageDrawable(mContext.getResources().getDrawable(R.drawable.yingyu_tk));
        } else if (Integer.toString(mList.get(groupPosition).getSubjectID()).equals("1044")) {
            recoding.setImageDrawable(mContext.getResources().getDrawable(R.drawable.yingyu_tk));
        } else if (Integer.toString(mList.get(groupPosition).getSubjectID()).equals("1046")) {
            recoding.setImageDrawable(mContext.getResources().getDrawable(R.drawable.zhengzhi_tk));
        } else {
            recoding.setImageDrawable(mContext.getResources().getDrawable(R.drawable.guanzong_lx));
        }
        return convertView;
    }

    /**
     * 二级标签是否可选中
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list treat child rows as clickable and selectable.
        return true;
    }

    /**
     * 指定组视图的组和位置在相应的组获得一个视图显示
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Child rows reuse the group layout, so the arrow is hidden and the text color and icon
        // are set on every call.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_recordingone, null);
        }
        TextView textView = convertView.findViewById(R.id.item_recording);
        ImageView image = convertView.findViewById(R.id.group_imageview);
        ImageView imageView = convertView.findViewById(R.id.recoding_image);
        image.setVisibility(View.GONE);
        textView.setTextColor(mContext.getResources().getColor(R.color.activity_bg));
        textView.setText(mList.get(groupPosition).getMyKeChengList1().get(childPosition).getClassTypeName());
        imageView.setImageResource(R.mipmap.kc_kc);
        return convertView;
    }
}
