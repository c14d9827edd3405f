/*
 * Shows the lessons still downloading in a list and lets the user start, pause, select and delete
 * them. init loads a cursor from ZYDataApi into ZYDownloadingListAdapter and binds
 * ZYDownloadService, whose DownloadBinder runs the transfers. Row clicks become
 * HANDLE_MSG_WHAT_DOWNLOAD messages that reach downloadVideo through mHandler. Service broadcasts
 * and network changes, which arrive through the static evevt field, call notifyDataChange; it
 * swaps in a fresh cursor and rebuilds selectAllList. onResume and onStop pair receiver
 * registration with cursor lifetime, while the service binding lasts from init to onDestroy.
 */
package com.zalronix.kaoyantkt.fragment;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.activity.ZYCacheActivity;
import com.zalronix.kaoyantkt.adapter.ZYDownloadingListAdapter;
import com.zalronix.kaoyantkt.config.ZYConfig;
import com.zalronix.kaoyantkt.service.NetBroadcastReceiver;
import com.zalronix.kaoyantkt.service.ZYCourseData;
import com.zalronix.kaoyantkt.service.ZYDataApi;
import com.zalronix.kaoyantkt.service.ZYDownloadService;
import com.zalronix.kaoyantkt.utils.ZYCommonUtils;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.utils.ZYFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ZYDownloadsFragment extends BaseFragment implements NetBroadcastReceiver.NetEvevt {

    /**
     * 下载或暂停
     */
    public static final int HANDLE_MSG_WHAT_DOWNLOAD = 1;
    public static final int HANDLE_MSG_WHAT_UPDATEUI = 2;
    //更新状态
    public static final int HANDLE_MSG_WHAT_UPDATESTATUS = 3;
    public static final int HANDLE_MSG_WHAT_NOTIFYDATA = 4;

    /**
     * Public and static, so it can be read without a fragment reference. It is set in init and
     * cleared in onDestroy only while it still points at this instance, so destroying an older
     * fragment does not wipe a newer one's registration.
     */
    public static NetBroadcastReceiver.NetEvevt evevt;
    @BindView(R.id.select_all)
    TextView selectAll;
    @BindView(R.id.delete)
    TextView delete;
    @BindView(R.id.btn_delete)
    RelativeLayout btnDelete;
    @BindView(R.id.my_listview)
    ListView myListview;
    @BindView(R.id.xiazailayhout)
    LinearLayout xiazailayhout;
    private ZYDataChangeBroadCastReceiver mReceiver;
    private ZYDownloadingListAdapter mAdapter;
    private ExecutorService pool = Executors.newFixedThreadPool(1);
    private List<ZYCourseData> courseDataList;
    private RelativeLayout noDataLayout;
    /**
     * Holds the server_id of every row in the current cursor and is passed to the adapter when
     * select-all is toggled. It is refilled each time the cursor is replaced.
     */
    private ArrayList<Integer> selectAllList;
    private ServiceConnection serviceConnection;
    private ZYDownloadService.DownloadBinder binder;
    /**
     * Keeps the adapter's selection as it was at the last delete.
     */
    private ArrayList<Integer> list;
    /**
     * Built without a Looper argument, so messages run on the thread that constructs the fragment.
     * HANDLE_MSG_WHAT_DOWNLOAD with a bundle holding "server_id" starts or pauses that lesson;
     * HANDLE_MSG_WHAT_UPDATESTATUS reloads the list.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            // Status broadcasts are queued here instead of reloading inside onReceive.
            if (msg.what == HANDLE_MSG_WHAT_UPDATESTATUS) {
                notifyDataChange();
            } else if (msg.what == HANDLE_MSG_WHAT_DOWNLOAD) {
                final Bundle bundle = msg.getData();
                if (bundle == null) {
                    return;
                }
                // A bundle without "server_id" yields 0, which is passed on to downloadVideo
                // unchanged.
                int serverId = bundle.getInt("server_id");
                downloadVideo(serverId);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_downloads;
    }

    @Override
    public void init() {
        mContext = getActivity();
        evevt = this;

        selectAllList = new ArrayList<>();

        // Ids for select-all are first gathered here. Later cursor swaps in notifyDataChange and
        // onResume refresh this list.
        Cursor cursor = ZYDataApi.getDownloadingCourse(mContext);
        // On an empty cursor moveToFirst is false and selectAllList stays empty, but the adapter
        // still receives the cursor.
        if (cursor != null && cursor.moveToFirst()) {
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                int id = cursor.getInt(cursor.getColumnIndex("server_id"));
                selectAllList.add(id);
            }
        }

        // Shares mHandler with the adapter, so any messages the adapter sends take the same
        // handleMessage branches.
        mAdapter = new ZYDownloadingListAdapter(mContext, cursor);
        mAdapter.setHandler(mHandler);
        myListview.setAdapter(mAdapter);
        myListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Two guards run before a click becomes a message. With no network, a toast shows
                // and the click stops. With the wifi-only setting on and no wifi, another toast
                // stops it. Both guards also apply when the click would pause, so a running row
                // cannot be paused by a click while offline.
                if (!ZYCommonUtils.isNetworkConnected(mContext)) {
                    ZYCustomToast.show("当前无网络");
                    return;
                }
                if (!ZYCommonUtils.isWifiConnected(mContext) && ZYConfig.getdowmloadWifiValue()) {
                    ZYCustomToast.show("当前设置只在wifi下缓存视频");
                    return;
                }
                // Only serverId goes into the message, because downloadVideo reloads the row from
                // the database by that id.
                ZYCourseData data = (ZYCourseData) mAdapter.getItem(position);
                Message message = mHandler.obtainMessage();
                message.what = HANDLE_MSG_WHAT_DOWNLOAD;
                Bundle bundle = new Bundle();
                bundle.putInt("server_id", data.serverId);
                message.setData(bundle);
                mHandler.sendMessage(message);
            }
        });

        // binder stays null until onServiceConnected runs, and downloadVideo skips the service
        // calls during that gap.
        bindDownloadService();
    }


    @OnClick({R.id.select_all, R.id.btn_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_all:
                // The label text is the toggle state. If it reads "全选", every id in selectAllList
                // is selected and the label flips; any other text clears the selection.
                // setDeleteMode puts the label back to "全选" each time delete mode is entered.
                if (selectAll.getText().equals("全选")) {
                    selectAll.setText("取消全选");
                    mAdapter.setSelectAll(selectAllList, true);
                } else {
                    selectAll.setText("全选");
                    mAdapter.setSelectAll(selectAllList, false);
                }
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_delete:
                deleteItem();
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * For each selected server_id, the row is reloaded, cancelled in the service, and its files
     * and database row are removed. The method then leaves delete mode in both the hosting
     * activity and the adapter. The cast requires the host to be ZYCacheActivity.
     */
    public void deleteItem() {
        list = mAdapter.getSelectList();
        for (int i = 0; i < list.size(); i++) {
            int id = list.get(i);
            ZYCourseData courseData = ZYDataApi.getCursorData(getContext(), id);
            binder.cancel(courseData.serverId);

            deleteVideo(courseData);
        }
        ((ZYCacheActivity) getActivity()).setDeleteMode();
        xiazailayhout.setVisibility(View.GONE);
        mAdapter.setSelectMode(false);//退出选择模式
    }


    private void deleteVideo(ZYCourseData courseData) {
        // An empty localPath skips file removal, but the database row is still deleted. For an
        // .m3u8 path the playlist's parent directory is deleted, so ".../v12/index.m3u8" removes
        // ".../v12". Any other path deletes just that file.
        if (courseData.localPath.length() > 0) {
            //如果url后缀为m3u8，代表ts视频
            if (courseData.localPath.endsWith(".m3u8")) {
                String dirPath = new File(courseData.localPath).getParentFile().getAbsolutePath();
                File dir = new File(dirPath);
                ZYFileUtils.DeleteFile(dir);
            }//否则为普通视频
            else {
                File file = new File(courseData.localPath);
                ZYFileUtils.DeleteFile(file);
            }
        }
        ZYDataApi.deleteVideo(getContext(), courseData.serverId, courseData.localPath);
    }

    private void fillSelectAllList(Cursor cursor) {
        // Clearing first keeps ids of rows that no longer exist from lingering after the cursor
        // changes.
        selectAllList.clear();
        if (cursor != null && cursor.moveToFirst()) {
            do {
                selectAllList.add(cursor.getInt(cursor.getColumnIndex("server_id")));
            } while (cursor.moveToNext());
        }
    }

    //数据发生改变
    private void notifyDataChange() {
        // The ids are read before the cursor goes to the adapter. fillSelectAllList leaves the
        // cursor moved past its last row.
        Cursor cursor = ZYDataApi.getDownloadingCourse(mContext);
        fillSelectAllList(cursor);
        mAdapter.changeCursor(cursor);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 开始或暂停下载视频
     *
     * @param serverId 视频id
     */
    private void downloadVideo(int serverId) {
        // The row is read fresh from the database, so the decision uses its stored status rather
        // than the adapter's row. STATUS_DOWNLOADING pauses the service task and writes
        // STATUS_PAUSE; any other status asks the binder to download.
        ZYCourseData cd = ZYDataApi.getCursorData(mContext, serverId);
        String hashKey = cd.tsTopUrl;
        if (binder != null) {
            //正在下载时单击则暂停
            if (cd.downloadStatus == ZYCourseData.STATUS_DOWNLOADING) {
                //更新状态为暂停
                binder.pause(serverId);
                ZYDataApi.updateCursorStatus(mContext, serverId, ZYCourseData.STATUS_PAUSE);
            }
            //否则开始下载
            else {
                binder.download(serverId);
            }
        }
        //等待中且不在ts下载队列里
        if (!ZYDownloadService.tsdownloaderHashMap.containsKey(hashKey) && cd.downloadStatus == ZYCourseData.STATUS_PADDING) {
            ZYDataApi.updateCursorStatus(mContext, serverId, ZYCourseData.STATUS_DOWNLOADING);
            notifyDataChange();
        }
    }




    private void bindDownloadService() {
        final Intent intent = new Intent(mContext, ZYDownloadService.class);
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                binder = (ZYDownloadService.DownloadBinder) service;
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        // Bound through the application context, so the binding is not tied to the activity.
        // onDestroy unbinds with the same context and connection.
        mContext.getApplicationContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }


    private void registerBroadcastReceiver() {
        // Repeated onResume calls register the receiver only once. Unregistering nulls the field,
        // so the next onResume registers again.
        if (mReceiver != null) {
            return;
        }
        mReceiver = new ZYDataChangeBroadCastReceiver();
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.zhongyewx.datachange");
        intentFilter.addAction("com.zhongyewx.service.downloading");
        intentFilter.addAction("com.zhongyewx.service.downloadstatus");
        intentFilter.addAction("com.zalronix.edit");
        mContext.registerReceiver(mReceiver, intentFilter);
    }

    private void unregisterBroadcastReceiver() {
        if (mReceiver != null) {
            mContext.unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    @Override
    public void onNetChange(int netMobile) {
        // Acts only when netMobile is 1, or when it is 0 and the wifi-only setting is off. It
        // takes the first downloading row, falling back to the first waiting row, and hands only
        // that one to downloadVideo. That method then chooses pause or download from the row's
        // stored status. The list is reloaded for every value.
        if (netMobile == 1 || (netMobile == 0 && !ZYConfig.getdowmloadWifiValue())) {
            Cursor cursor = ZYDataApi.getDownloading(mContext);
            if (!cursor.moveToFirst()) {
                cursor.close();
                cursor = ZYDataApi.getPadding(mContext);
            }
            if (cursor != null && cursor.moveToFirst()) {
                int serverId = cursor.getInt(cursor.getColumnIndex("server_id"));
                cursor.close();
                downloadVideo(serverId);
            } else if (cursor != null) {
                cursor.close();
            }
        }

        notifyDataChange();
    }


    public void setDeleteMode(boolean mode) {
        // Returns early if called before init has built the adapter.
        if (mAdapter == null) return;
        mAdapter.setSelectMode(mode);
        if (mode) {
            xiazailayhout.setVisibility(View.VISIBLE);
            selectAll.setText("全选");
        } else {
            xiazailayhout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStop() {
        // The adapter's cursor is closed and the receiver removed while the fragment is stopped.
        // onResume installs a fresh cursor and registers again before the list is shown.
        mAdapter.getCursor().close();
        unregisterBroadcastReceiver();
        super.onStop();
    }

    @Override
    public void onResume() {
        // Does the same reload as notifyDataChange, without the explicit notifyDataSetChanged.
        Cursor cursor = ZYDataApi.getDownloadingCourse(mContext);
        fillSelectAllList(cursor);
        mAdapter.changeCursor(cursor);
        registerBroadcastReceiver();
        super.onResume();
        MobclickAgent.onPageStart("ZYDownloadingFragment");
    }

    @Override
    public void onDestroy() {
        mContext.getApplicationContext().unbindService(serviceConnection);
        if (evevt == this) {
            evevt = null;
        }
        super.onDestroy();
    }


    private class ZYDataChangeBroadCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }

            // Data-change and downloading broadcasts reload right away. downloadstatus is routed
            // through mHandler as HANDLE_MSG_WHAT_UPDATESTATUS.
            if ("com.zhongyewx.datachange".equals(intent.getAction())
                    || "com.zhongyewx.service.downloading".equals(intent.getAction())) {
                intent.getIntExtra("type", 0);
                notifyDataChange();
            } else if ("com.zhongyewx.service.downloadstatus".equals(intent.getAction())) {
                mHandler.sendEmptyMessage(HANDLE_MSG_WHAT_UPDATESTATUS);
            }
        }
    }

}
