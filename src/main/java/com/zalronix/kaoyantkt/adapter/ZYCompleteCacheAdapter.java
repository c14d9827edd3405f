/*
 * Lists downloaded ZYCourseData entries as item_cache rows. Each row shows the total size, a
 * watched or unwatched label read from SharedPreferences under the entry's tsTopUrl, and the entry
 * name. In select mode each row also shows a checkbox. selectList holds the serverIds of the
 * checked rows. The checkbox listeners write to it, setSelectAll and setSelectMode reset it, and
 * getSelectList hands the same list to the caller. Row views are recycled through a ChildHolder
 * stored in the view tag.
 */
package com.zalronix.kaoyantkt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.service.ZYCourseData;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;

import java.util.ArrayList;

public class ZYCompleteCacheAdapter extends BaseAdapter {
    private ArrayList<ZYCourseData> mGroupList;

    private LayoutInflater inflater;
    private Context mContext;
    /**
     * The holder is reassigned on every getView call. It only points at the current row for the
     * duration of that call.
     */
    private ChildHolder holder = null;

    public ZYCompleteCacheAdapter(ArrayList<ZYCourseData> mGroupList, Context context) {
        mContext = context;
        // A null or empty input is replaced with a new list, so getCount never sees null. With an
        // empty input, the caller's list object is not kept, so items added to it later do not
        // appear.
        if (mGroupList == null || mGroupList.isEmpty()) {
            this.mGroupList = new ArrayList<ZYCourseData>();
        } else {
            this.mGroupList = mGroupList;
        }

        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return mGroupList.size();
    }

    @Override
    public Object getItem(int i) {
        return mGroupList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    private boolean selectMode;
    /**
     * Holds serverId values taken from checkbox ids, not adapter positions.
     */
    private ArrayList<Integer> selectList = new ArrayList<>();

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_cache, null);
            holder = new ChildHolder();
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.cache_check);
            holder.Download_failure = (TextView) convertView.findViewById(R.id.Download_failure);
            holder.file_currentSize = (TextView) convertView.findViewById(R.id.file_currentSize);
            holder.pb_progressbar = (ProgressBar) convertView.findViewById(R.id.pb_progressbar);
            holder.cache_title = (TextView) convertView.findViewById(R.id.cache_title);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }

        long size = mGroupList.get(position).totalSize;
        // The progress bar is hidden for every row.
        holder.pb_progressbar.setVisibility(View.INVISIBLE);
        if (size != 0) {
            // Both halves of the text come from totalSize. For example, 5242880 bytes gives
            // 5242880/1024/1024 = 5.0 on each side, shown as "5.0M/5.0M". A size of 0 leaves the
            // text empty.
            String Download_failure = String.format("%.1fM/%.1fM", size / 1024f / 1024f, size / 1024f / 1024f);
            holder.Download_failure.setText(Download_failure);
        } else {
            holder.Download_failure.setText("");
        }

        // The watched flag is stored under the entry's tsTopUrl and defaults to false. The cast
        // requires that the stored value is a Boolean.
        Boolean param = (Boolean) SharedPreferencesUtil.getParam(mContext, mGroupList.get(position).tsTopUrl, false);
        if (param) {
            holder.file_currentSize.setText("已观看");
        } else {
            holder.file_currentSize.setText("未观看");
        }
        if (mGroupList != null && mGroupList.size() > 0) {
            holder.cache_title.setText(mGroupList.get(position).name);
            if (selectMode)
                holder.checkBox.setVisibility(View.VISIBLE);
            else
                holder.checkBox.setVisibility(View.GONE);
            int id = mGroupList.get(position).serverId;
            // The checkbox's view id becomes the entry's serverId so the listener can tell from
            // the button which entry it belongs to. The id is set before setChecked. When
            // setChecked fires the listener left over from an earlier binding of this recycled
            // view, that listener reads the new id. In either branch it then finds selectList
            // already consistent and leaves it unchanged.
            holder.checkBox.setId(id);
            if (selectList.contains(id))
                holder.checkBox.setChecked(true);
            else
                holder.checkBox.setChecked(false);
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean bool) {
                    if (bool) {
                        // Prevents duplicate ids when the box is set checked again for an entry
                        // that is already selected.
                        if (selectList.contains(compoundButton.getId()))
                            return;
                        selectList.add(compoundButton.getId());
                    } else {
                        // Wrapping the id in an Integer calls remove(Object), which removes the id
                        // by value. remove(int) would remove by index instead.
                        selectList.remove(Integer.valueOf(compoundButton.getId()));
                    }
                }
            });
        }
        return convertView;
    }


    private class ChildHolder {
        public CheckBox checkBox;
        public TextView Download_failure;
        public ProgressBar pb_progressbar;
        public TextView file_currentSize;
        public TextView cache_title;

    }

    /**
     * Applies the same null or empty rule as the constructor. It does not refresh the list, so the
     * caller must call notifyDataSetChanged.
     */
    public void setGroupList(ArrayList<ZYCourseData> mList) {
        if (mList == null || mList.isEmpty()) {
            this.mGroupList = new ArrayList<ZYCourseData>();
        } else {
            this.mGroupList = mList;
        }

    }

    /**
     * Replaces the selection with the given ids, or clears it when selectAll is false. The
     * checkboxes only change on the next bind, because no refresh is triggered here.
     */
    public void setSelectAll(ArrayList<Integer> selectList, boolean selectAll) {
        this.selectList.clear();
        if (selectAll) {
            this.selectList.addAll(selectList);
        }
    }

    /**
     * Switching the mode in either direction drops the current selection and rebinds every row.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        selectList.clear();
        this.notifyDataSetChanged();
    }

    public boolean getSelectMode() {
        return selectMode;
    }

    /**
     * Returns the adapter's own list, not a copy. Changes the caller makes to it change the
     * selection.
     */
    public ArrayList<Integer> getSelectList() {
        return selectList;
    }

}
