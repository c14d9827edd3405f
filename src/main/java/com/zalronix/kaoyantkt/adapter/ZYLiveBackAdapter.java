/*
 * Backs an ExpandableListView of recorded classes. Each group is a subject entry of mList, and its
 * children are that subject's getMyKeChengList1 entries. Group and child rows use the same
 * item_recordingone layout. Child rows hide the expand indicator, recolour the text and show a
 * fixed icon, while group rows pick an icon from the subject id. Ids are plain positions.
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

public class ZYLiveBackAdapter extends BaseExpandableListAdapter {
    private List<ZYRecordingBean.DataBean> mList;
    private Context mContext;
    public ZYLiveBackAdapter(List<ZYRecordingBean.DataBean> mList,Context mContext){
        this.mList = mList;
        this.mContext = mContext;

    }
    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is the size of the subject's nested class list, read fresh on every
        // call.
        return mList.get(groupPosition).getMyKeChengList1().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mList.get(groupPosition).getMyKeChengList1().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, which matches hasStableIds returning false.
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


    //自定义父布局
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // A recycled convertView is reused, and the layout is inflated only when none is supplied.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_recordingone, null);
        }
        TextView item_recording = (TextView) convertView.findViewById(R.id.item_recording);
        item_recording.setText(mList.get(groupPosition).getSubjectName());
        ImageView recoding_image = (ImageView) convertView.findViewById(R.id.recoding_image);
        ImageView group_imageview =(ImageView) convertView.findViewById(R.id.group_imageview);
        // The indicator image swaps with the group's expanded state on every bind.
        if (isExpanded) {
            group_imageview.setImageResource(R.mipmap.jhan);
        } else {
            group_imageview.setImageResource(R.mipmap.kc_jh);
        }
        // The subject id is compared as a decimal string with fixed ids to pick an icon. 1044 and
        // 1045 share a drawable, and any other id falls back to the same drawable as 1048.
        if (Integer.toString(mList.get(groupPosition).getSubjectID()).equals("1048") ){
            recoding_image.setImageDrawable(mContext.getResources().getDrawable(R.drawable.guanzong_lx));
        }else if (Integer.toString(mList.get(groupPosition).getSubjectID()).equals("1045") ){
            recoding_image.setImageDrawable(mContext.getResources().getDrawable(R.drawable.yingyu_tk));
        }else if (Integer.toString(mList.get(groupPosition).getSubjectID()).equals("1044") ){
            recoding_image.setImageDrawable(mContext.getResources().getDrawable(R.drawable.yingyu_tk));
        }else if (Integer.toString(mList.get(groupPosition).getSubjectID()).equals("1046") ){
            recoding_image.setImageDrawable(mContext.getResources().getDrawable(R.drawable.zhengzhi_tk));
        }else {
            recoding_image.setImageDrawable(mContext.getResources().getDrawable(R.drawable.guanzong_lx));
        }

        return convertView;
    }

    //自定义子布局
    @SuppressLint("ResourceAsColor")
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        // Children reuse the group layout and hide the parts they do not need.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_recordingone, null);
        }
        TextView item_recording = (TextView) convertView.findViewById(R.id.item_recording);
        ImageView group_imageview =(ImageView) convertView.findViewById(R.id.group_imageview);
        ImageView recoding_image = (ImageView) convertView.findViewById(R.id.recoding_image);
        // The expand indicator is hidden in child rows, and their text uses the auxiliary colour.
        group_imageview.setVisibility(View.GONE);
        item_recording.setTextColor(mContext.getResources().getColor(R.color.auxiliary_color));
        // The child entry is looked up from its group's nested list by the child position.
        ZYRecordingBean.DataBean.MyKeChengList1Bean bean = mList.get(groupPosition).getMyKeChengList1().get(childPosition);

        item_recording.setText(bean.getClassTypeName());

        recoding_image.setImageResource(R.mipmap.kc_kc);
        return convertView;

    }

    //设置子列表是否可选中
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // ExpandableListView delivers child click events only when this returns true.
        return true;
    }
}
