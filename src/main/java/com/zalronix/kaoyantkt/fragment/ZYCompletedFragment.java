/*
 * Lists finished video downloads and lets the user play them offline or delete them in a select
 * mode. initData rebuilds the course list, and the list of every server id used by select-all,
 * from the stored data. It runs at start, after each deletion, and whenever a download-change
 * broadcast arrives through a receiver registered in init and removed in onDestroyView. Select
 * mode is switched from outside through setDeleteMode. Deletion also calls back into the host
 * activity, which must be a ZYCacheActivity.
 */
package com.zalronix.kaoyantkt.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.activity.ZYCacheActivity;
import com.zalronix.kaoyantkt.activity.ZYPlayerActivity;
import com.zalronix.kaoyantkt.adapter.ZYCompleteCacheAdapter;
import com.zalronix.kaoyantkt.service.ZYCourseData;
import com.zalronix.kaoyantkt.service.ZYDataApi;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;
import com.zalronix.kaoyantkt.utils.ZYCommonUtils;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.utils.ZYFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;

public class ZYCompletedFragment extends BaseFragment {

    @BindView(R.id.xiazailayhout)
    LinearLayout xiazailayhout;

    @BindView(R.id.my_listview)
    ListView myListview;

    @BindView(R.id.delete)
    TextView delete;
    @BindView(R.id.select_all)
    TextView selectAll;

    @BindView(R.id.btn_delete)
    RelativeLayout btnDelete;


    private ArrayList<ZYCourseData> mGroupList;
    private ZYCompleteCacheAdapter mAdapter;
    private ZYDataChangeBroadCastReceiver mReceiver;
    /**
     * Holds the adapter's current selection, read again at each deletion.
     */
    private ArrayList<Integer> list;
    /**
     * Server ids of every listed download, handed to the adapter by select-all; it is rebuilt
     * together with mGroupList.
     */
    private ArrayList<Integer> selectAllList;

    @Override
    public void init() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.zhongyewx.service.downloading");
        // Any receiver left from an earlier init is unregistered first, so a repeat init does not
        // register a second one.
        releaseReceiver();
        mReceiver = new ZYDataChangeBroadCastReceiver();
        getActivity().registerReceiver(mReceiver, intentFilter);

        mGroupList = new ArrayList<>();
        selectAllList = new ArrayList<>();
        // The adapter starts with no list; initData gives it mGroupList.
        mAdapter = new ZYCompleteCacheAdapter(null, getContext());
        myListview.setAdapter(mAdapter);
        myListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ZYCourseData zyCourseData = mGroupList.get(position);
                int serverId = zyCourseData.serverId;
                String url = zyCourseData.tsTopUrl;
                // Stores a true flag keyed by the item's tsTopUrl, then redraws the list so the
                // adapter can reflect it, before playback starts.
                SharedPreferencesUtil.setParam(getContext(), url, true);
                mAdapter.notifyDataSetChanged();
                playVideo(zyCourseData, serverId);
            }

        });
        initData();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        releaseReceiver();
        super.onDestroyView();
    }

    /**
     * Safe to call more than once: the receiver is nulled, so a second call does nothing.
     */
    private void releaseReceiver() {
        if (mReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(mReceiver);
        }
        mReceiver = null;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_downloads;
    }

    @OnClick({R.id.select_all, R.id.btn_delete})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_delete:
                deleteItem();
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.select_all:
                // The label text itself carries the toggle state: "全选" means nothing is selected
                // yet, so a tap selects every id in selectAllList.
                if (selectAll.getText().equals("全选")) {
                    selectAll.setText("取消全选");
                    mAdapter.setSelectAll(selectAllList, true);
                } else {
                    selectAll.setText("全选");
                    mAdapter.setSelectAll(selectAllList, false);
                }
                mAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }

    }

    /**
     * Each selected id is looked up and removed one at a time, and the list reloads after each
     * removal. Then select mode is left, both here and in the host activity.
     */
    public void deleteItem() {
        list = mAdapter.getSelectList();
        for (int i = 0; i < list.size(); i++) {
            ZYCourseData currMedia = ZYDataApi.getCursorData(getContext(), list.get(i));
            deleteVideo(currMedia);
        }
        ((ZYCacheActivity) getActivity()).setDeleteMode();
        xiazailayhout.setVisibility(View.GONE);
        mAdapter.setSelectMode(false);
    }

    private void deleteVideo(ZYCourseData currMedia) {
        // An empty localPath means there are no files, but the stored record is still removed
        // below.
        if (currMedia.localPath.length() > 0) {
            // m3u8 caches live in their own folder, so the whole folder goes
            if (currMedia.localPath.endsWith(".m3u8")) {
                ZYFileUtils.DeleteFile(new File(currMedia.localPath).getParentFile());
            } else {
                ZYFileUtils.DeleteFile(new File(currMedia.localPath));
            }
        }
        ZYDataApi.deleteVideo(getContext(), currMedia.serverId, currMedia.localPath);
        initData();
    }

    /**
     * If no finished class ids exist, it returns with both lists cleared but without telling the
     * adapter.
     */
    private void initData() {
        mGroupList.clear();
        selectAllList.clear();
        Set<Integer> classIdList = ZYDataApi.getDoneClassId(getContext());
        if (classIdList == null) {
            return;
        }
        // Downloads are grouped by class id and joined into one flat list, and each server id is
        // collected for select-all.
        for (int ite : classIdList) {
            int baseCourseId = ite;
            ArrayList<ZYCourseData> videoDownload0 = ZYDataApi.getDoneCourse(getContext(), baseCourseId);
            mGroupList.addAll(videoDownload0);
            for (ZYCourseData zyCourseData : videoDownload0) {
                selectAllList.add(zyCourseData.serverId);
            }
        }
        mAdapter.setGroupList(mGroupList);
        mAdapter.notifyDataSetChanged();
    }


    private class ZYDataChangeBroadCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            // Only the download-change action triggers a reload; other intents are ignored.
            if ("com.zhongyewx.service.downloading".equals(action)) {
                initData();
            }
        }
    }

    /**
     * Returns without playing when both URLs are empty. With no tsTopUrl, it also returns unless
     * playUrl contains the fixed marker substring.
     */
    private void playVideo(final ZYCourseData data, int lessonId) {
        if (data == null) {
            return;
        }

        String playUrl = data.playUrl;

        String tsTopUrl = data.tsTopUrl;

        if (TextUtils.isEmpty(playUrl) && TextUtils.isEmpty(tsTopUrl)) {
            return;
        }

        if (TextUtils.isEmpty(tsTopUrl)) {
            if (!playUrl.contains("67AE89F2DA8AA679_")) {
                return;
            }
        }


        localPlay(data, lessonId);
    }


    private void localPlay(ZYCourseData data, int lessonId) {
        String localPathtemp = data.localPath;
        // With no stored path, the expected location is built as "output.m3u8" inside a folder
        // named by serverId. That path is saved back to the record before the existence check.
        if (localPathtemp.equals("")) {
            File file = ZYCommonUtils.createTsVideoDir(getContext(), data.localPath, String.valueOf(data.serverId));
            ZYDataApi.updateCursorLocalPath(getContext(), data.serverId, file.getAbsolutePath() + "/output.m3u8");
            localPathtemp = file.getAbsolutePath() + "/output.m3u8";
        }
        if (!ZYCommonUtils.isFileExist(localPathtemp)) {
            ZYCustomToast.show("缓存不存在");
        } else {
            // An existing file whose path does not end in ".m3u8" starts no player and shows no
            // message.
            if (localPathtemp.endsWith(".m3u8")) {
                Intent intent = new Intent(getContext(), ZYPlayerActivity.class);
                intent.putExtra("isLive", false);
                intent.putExtra("path", localPathtemp);
                intent.putExtra("title", data.name);
                // The saved play time is cut to int to give the resume position.
                intent.putExtra("currPosition", (int) data.playTime);
                intent.putExtra("lessonId", data.serverId);
                intent.putExtra("isLocal", 1);
                // lessonId here is the serverId passed in on item click, so "lessonId" and
                // "serverId" carry the same value.
                intent.putExtra("serverId", lessonId);
                startActivity(intent);
            }
        }
    }

    /**
     * Called by the host to enter or leave select mode. It does nothing before init has created
     * the adapter. Entering select mode resets the label so the next tap selects all.
     */
    public void setDeleteMode(boolean selectMode) {
        if (mAdapter == null) {
            return;
        }
        mAdapter.setSelectMode(selectMode);

        if (selectMode) {
            xiazailayhout.setVisibility(View.VISIBLE);
            selectAll.setText("全选");
        } else {
            xiazailayhout.setVisibility(View.GONE);
        }
    }


}
