package com.zalronix.kaoyantkt.adapter;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CursorAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.config.ZYConfig;
import com.zalronix.kaoyantkt.fragment.ZYDownloadsFragment;
import com.zalronix.kaoyantkt.service.ZYCourseData;
import com.zalronix.kaoyantkt.service.ZYDataApi;
import com.zalronix.kaoyantkt.utils.ZYCommonUtils;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;

import java.util.ArrayList;

/**
 * 下载中列表：one row per course row of the cursor (statuses 1, 2 and 3), with its progress and a
 * status button that pauses or resumes it. In select mode each row shows a checkbox, and the
 * checked rows' serverId values are kept in selectList.
 */
public class ZYDownloadingListAdapter extends CursorAdapter {

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * The downloads page's handler. The status button posts HANDLE_MSG_WHAT_DOWNLOAD to it, the
     * same message a row click posts.
     */
    private Handler mHandler;
    private boolean selectMode;
    /**
     * Holds serverId values, not row positions.
     */
    private ArrayList<Integer> selectList = new ArrayList<>();

    public ZYDownloadingListAdapter(Context context, Cursor cursor) {
        // Auto-requery: the provider sets a notification uri on its cursors, so the rows follow
        // the sizes and statuses the download service writes.
        super(context, cursor, true);
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    public void setHandler(Handler handler) {
        mHandler = handler;
    }

    /**
     * Returns the row at position as a ZYCourseData, or null when the cursor cannot move there.
     */
    @Override
    public Object getItem(int position) {
        Cursor cursor = getCursor();
        if (cursor == null || !cursor.moveToPosition(position)) {
            return null;
        }
        return readCourse(cursor);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_downloading, parent, false);
        ViewHolder holder = new ViewHolder();
        holder.checkBox = (CheckBox) view.findViewById(R.id.downloading_check);
        holder.title = (TextView) view.findViewById(R.id.downloading_title);
        holder.progressBar = (ProgressBar) view.findViewById(R.id.downloading_progressbar);
        holder.size = (TextView) view.findViewById(R.id.downloading_size);
        holder.status = (TextView) view.findViewById(R.id.downloading_status);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ViewHolder holder = (ViewHolder) view.getTag();
        final ZYCourseData data = readCourse(cursor);

        holder.title.setText(data.name);

        // Percent of the total, e.g. 512 of 2048 bytes gives 25. A total of 0 shows an empty bar.
        int progress = data.totalSize > 0 ? (int) (data.downloadSize * 100 / data.totalSize) : 0;
        holder.progressBar.setProgress(progress);
        holder.size.setText(String.format("%.1fM/%.1fM", data.downloadSize / 1024f / 1024f, data.totalSize / 1024f / 1024f));

        if (data.downloadStatus == ZYCourseData.STATUS_DOWNLOADING) {
            holder.status.setText("下载中");
        } else if (data.downloadStatus == ZYCourseData.STATUS_PAUSE) {
            holder.status.setText("已暂停");
        } else {
            holder.status.setText("等待中");
        }
        holder.status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pausing needs no network; starting follows the same rules as a row click.
                if (data.downloadStatus != ZYCourseData.STATUS_DOWNLOADING) {
                    if (!ZYCommonUtils.isNetworkConnected(mContext)) {
                        ZYCustomToast.show("当前无网络");
                        return;
                    }
                    if (!ZYCommonUtils.isWifiConnected(mContext) && ZYConfig.getdowmloadWifiValue()) {
                        ZYCustomToast.show("当前设置只在wifi下缓存视频");
                        return;
                    }
                }
                if (mHandler == null) {
                    return;
                }
                Message message = mHandler.obtainMessage();
                message.what = ZYDownloadsFragment.HANDLE_MSG_WHAT_DOWNLOAD;
                Bundle bundle = new Bundle();
                bundle.putInt("server_id", data.serverId);
                message.setData(bundle);
                mHandler.sendMessage(message);
            }
        });

        holder.checkBox.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        // The listener is cleared first, so setting the recycled box's state changes no selection.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(selectList.contains(data.serverId));
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    if (!selectList.contains(data.serverId)) {
                        selectList.add(data.serverId);
                    }
                } else {
                    selectList.remove(Integer.valueOf(data.serverId));
                }
            }
        });
    }

    private ZYCourseData readCourse(Cursor c) {
        return ZYDataApi.getCursorData(mContext, c.getInt(c.getColumnIndex("server_id")));
    }

    /**
     * Replaces the selection with the given ids when selectAll is true, and otherwise empties it.
     * Does not refresh the view.
     */
    public void setSelectAll(ArrayList<Integer> selectList, boolean selectAll) {
        this.selectList.clear();
        if (selectAll) {
            this.selectList.addAll(selectList);
        }
    }

    /**
     * Any mode change clears the selection and rebinds every row.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        selectList.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list of selected serverId values.
     */
    public ArrayList<Integer> getSelectList() {
        return selectList;
    }

    private static class ViewHolder {
        CheckBox checkBox;
        TextView title;
        ProgressBar progressBar;
        TextView size;
        TextView status;
    }
}
