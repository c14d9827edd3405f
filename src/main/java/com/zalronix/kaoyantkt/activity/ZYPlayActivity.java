/*
 * Plays a course's recorded lessons. init asks ZYPlayPresenter for the lesson list, and showData
 * fills the adapter and the player's own list, starts lesson 0 and saves every lesson to the local
 * course database on one worker thread. Each lesson switch saves the outgoing lesson's position
 * and resumes the incoming one from SharedPreferences, keyed by user table id plus lesson id. One
 * Handler drives a per-second study-time counter saved as JSON, the sleep-timer countdown and the
 * download requests posted by the adapter. Downloads go through ZYDownloadService, whose binder
 * arrives asynchronously after bindDownloadService.
 */
package com.zalronix.kaoyantkt.activity;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.edge.pcdn.PcdnManager;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.ZPlayer;
import com.zalronix.kaoyantkt.adapter.ZYPlayAdapter;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.config.ZYConfig;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;
import com.zalronix.kaoyantkt.httpbean.ZYPlayLuBoBean;
import com.zalronix.kaoyantkt.httpbean.ZYPlayerListBean;
import com.zalronix.kaoyantkt.interf.PlayerClickListener;
import com.zalronix.kaoyantkt.presenter.ZYPlayPresenter;
import com.zalronix.kaoyantkt.presenter.ZYPlayTimePresenter;
import com.zalronix.kaoyantkt.service.ZYCourseData;
import com.zalronix.kaoyantkt.service.ZYDataApi;
import com.zalronix.kaoyantkt.service.ZYDownloadService;
import com.zalronix.kaoyantkt.utils.NetworkUtil;
import com.zalronix.kaoyantkt.utils.NetworkUtils;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;
import com.zalronix.kaoyantkt.utils.StatusBarUtils;
import com.zalronix.kaoyantkt.utils.ZYCommonUtils;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYPlayContract;
import com.zalronix.kaoyantkt.view.ZYPlayTimeContract;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @function :播放类
 */

public class ZYPlayActivity extends BaseActivity implements ZPlayer.OnNetChangeListener, ZYPlayTimeContract.IPlayTimeView, ZYPlayContract.IRecordingView {

    //返回按钮
    @BindView(R.id.play_backImage)
    ImageView playBackImage;
    //录播数据
    private List<ZYPlayLuBoBean.DataBean> mList;
    //录播Persenter
    private ZYPlayPresenter zyPlayPresenter;
    //recyclerview
    @BindView(R.id.plat_recyclerview)
    RecyclerView platRecyclerview;
    //录播adapter
    private ZYPlayAdapter zyPlayAdapter;
    /**
     * Single thread, so the insertCourse tasks queued by showData run one at a time in list order;
     * it is shut down in onDestroy.
     */
    private ExecutorService pool = Executors.newFixedThreadPool(1);
    @BindView(R.id.play_linout)
    LinearLayout playLinout;
    //全屏布局
    @BindView(R.id.play_relative)
    RelativeLayout playRelative;
    @BindView(R.id.play_text)
    TextView playText;
    //播放器
    @BindView(R.id.view_super_player)
    ZPlayer viewSuperPlayer;
    //学习时间
    private int recLen = 0;
    //上一次播放的时间
    private int playTime;
    private int currentPosition;
    /**
     * Preferences key of the lesson now playing, set in playVideo; it stays null until the first
     * lesson plays, so no position is saved before then.
     */
    private String name;
    //定时关闭
    private long mTiming;

    //请求时间
    private String date;
    /**
     * Holds "data" (the start time set in init) and "shichang" (the seconds counted by message 0);
     * its string form is written under the "PlayTime" preference on each tick.
     */
    private JSONObject jsonObject;
    private ZYPlayTimePresenter mZyPlayTimePresenter;
    /**
     * Read once in init from the "Backstage" preference; when true, onResume and onPause leave the
     * player alone.
     */
    private boolean backstage;
    private int examId;
    private int classId;
    private int classType;
    private int childPosition;
    private int classTypePosition;

    /**
     * Message codes: 0 ticks study time, 1 stops it, 2 counts the sleep timer down, 3 cancels the
     * countdown, 4 starts a download.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Removing any pending 0 before re-posting keeps a single one-second chain
                    // even if 0 is sent twice; after five ticks recLen is 5 and the saved JSON
                    // carries "5".
                    handler.removeMessages(0);
                    recLen++;
                    try {
                        jsonObject.put("shichang", Integer.toString(recLen));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    SharedPreferencesUtil.setParam(ZYPlayActivity.this, "PlayTime", jsonObject.toString());
                    handler.sendEmptyMessageDelayed(0, 1000);
                    break;
                case 1:
                    // Stops the study-time chain by dropping the pending tick.
                    handler.removeMessages(0);
                    break;
                case 2:
                    // mTiming is the number of seconds left; each pass decrements it and re-posts
                    // itself, so a value of 1800 finishes the activity after about 1800 one-second
                    // ticks.
                    if (mTiming > 0) {
                        handler.removeMessages(2);
                        mTiming--;
                        handler.sendEmptyMessageDelayed(2, 1000);
                    } else {
                        finish();
                    }
                    break;
                case 3:
                    // Cancels the countdown; mTiming keeps its last value.
                    handler.removeMessages(3);
                    handler.removeMessages(2);
                    break;
                case 4:
                    // Sent by ZYPlayAdapter, which received this handler in init; the bundle
                    // carries the lesson's "server_id".
                    Bundle inputBundle = msg.getData(); // 绑定参数
                    if (inputBundle != null) {
                        int serverId = inputBundle.getInt("server_id"); // 服务ID
                        downloadVideo(serverId);
                    }
                    break;
            }
        }
    };
    private ZPlayer.OnTimingListener onTimingListener = new ZPlayer.OnTimingListener() {

        @Override
        public void onTiming(long timing) {
            // Every nonzero timing starts the countdown through message 2, because the 1800, 3600
            // and other branches all send it; only 0 sends 3 and cancels.
            mTiming = timing;
            if (mTiming == 1800) {
                handler.sendEmptyMessage(2);
            } else if (mTiming == 3600) {
                handler.sendEmptyMessage(2);
            } else if (mTiming == 0) {
                handler.sendEmptyMessage(3);
            } else {
                handler.sendEmptyMessage(2);
            }
        }
    };
    /**
     * Lets the player's own lesson list start a lesson through the same network check that the
     * RecyclerView uses.
     */
    private PlayerClickListener playerClickListener = new PlayerClickListener() {
        @Override
        public void itemPlayer(int position) {
            play(position);
        }
    };
    /**
     * Replaced by the "key_directory_id" extra in init before it is sent to the presenter.
     */
    private String directory = "4";

    @Override
    public int getLayoutID() {
        return R.layout.activity_play;
    }

    @Override
    protected void adjuestStatusBar() {
        // On Lollipop and later only the status bar colour changes; on KitKat the window goes full
        // screen, and the top_statusbar view is sized to the status bar height and hidden in
        // landscape.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtils.setWindowStatusBarColor(this, R.color.colorTheme);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //需要单独调整状态栏高度
            StatusBarUtils.fullScreen(this);

            View vTop = findViewById(R.id.top_statusbar);
            ViewGroup.LayoutParams layoutParams = vTop.getLayoutParams();
            layoutParams.height = StatusBarUtils.getStatusBarHeight(this);
            vTop.setLayoutParams(layoutParams);

            vTop.setVisibility(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void init() {
        ZYApplicationLike.getInstance().addActivity(this);
        // Read only here, so changes to this preference during the activity's life are not seen.
        backstage = (boolean) SharedPreferencesUtil.getParam(mContext, "Backstage", false);
        jsonObject = new JSONObject();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        date = formatter.format(curDate);
        try {
            jsonObject.put("data", date);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mZyPlayTimePresenter = new ZYPlayTimePresenter(ZYPlayActivity.this, this);
        // With a connection, any study-time JSON left from an earlier session goes to the
        // play-time presenter, then the tick chain starts; without one, study time is not counted
        // at all.
        if (NetworkUtil.isNetworkConnected(mContext)) {
            String videoData1 = (String) SharedPreferencesUtil.getParam(mContext, "PlayTime", "");
            if (!videoData1.equals("")) {
                mZyPlayTimePresenter.getPlayTimeData((String) SharedPreferencesUtil.getParam(ZYPlayActivity.this, "PlayTime", ""));
            }
            handler.sendEmptyMessage(0);
        }
        //录播Persenter
        zyPlayPresenter = new ZYPlayPresenter(this);
        // The extras select the course: subjectID, classTypeId and the directory go to the
        // presenter, and subj becomes the title.
        Intent intent = getIntent();//获取Itent传过来的数据
        String subjectID = intent.getStringExtra("subjectID");//业务ID

        String newPlayid = intent.getStringExtra("classTypeId");//播放器ID
        String aclassTypeName = intent.getStringExtra("subj");//课程名
        directory = intent.getStringExtra("key_directory_id");
        playText.setText(aclassTypeName);
        //请求录播数据
        zyPlayPresenter.getPlayPresenter(subjectID, newPlayid, directory);
        // Created empty before the adapter binds to it; showData later appends to this same list.
        mList = new ArrayList<>();
        // The back image hides once a video is prepared and reappears on completion; info, error
        // and full-screen events are ignored.
        viewSuperPlayer.setLive(false)//设置是否为直播模式隐藏进度条并显示无播放记录、
                .setShowCenterControl(false)
                .setNetChangeListener(false)//设置网络监听不提醒
                .setOnNetChangeListener(this)
                .setScaleType("fitXY")
                .setOnTimming(onTimingListener)
                .setPlayerClickListener(playerClickListener)
                .setShare(false)
                .setPlayerWH(0, viewSuperPlayer.getMeasuredHeight())
                .onPrepared(new ZPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared() {
                        playBackImage.setVisibility(View.GONE);
                    }
                }).onComplete(new Runnable() {
            @Override
            public void run() {
                playBackImage.setVisibility(View.VISIBLE);
            }
        }).onInfo(new ZPlayer.OnInfoListener() {
            @Override
            public void onInfo(int code, int extra) {
            }
        }).onError(new ZPlayer.OnErrorListener() {
            @Override
            public void onError(int code, int extra) {
            }
        }).setOnFullScreenListener(new ZPlayer.OnFullScreenListener() {
            @Override
            public void onFullScreen(boolean isFullScreen) {

            }
        });
        // The adapter shares mList and posts download requests to handler as message 4.
        zyPlayAdapter = new ZYPlayAdapter(this, mList, playLinout);
        zyPlayAdapter.setHandler(handler);
        platRecyclerview.setAdapter(zyPlayAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        platRecyclerview.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        platRecyclerview.setLayoutManager(manager);
        // Tapping a row goes through play, which checks the network first.
        zyPlayAdapter.setOnItemClickListener(new ZYPlayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                play(position);
            }
        });
        // Passes the app's internal files directory to ZYConfig.
        ZYConfig.setinnerStorage(getFilesDir().getAbsolutePath());

    }

    //正在使用非wifi网络
    public void networkWindow(final int position, String text) {
        // Shown over playLinout; play dims the window to 0.4 right after showing it, and any
        // dismissal restores alpha 1.
        final View view = LayoutInflater.from(this).inflate(R.layout.popuwindow_mainlogin, null);
        final PopupWindow popupWindows = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindows.setContentView(view);
        TextView information = view.findViewById(R.id.information);
        information.setText("你正在使用非wifi网络");
        final TextView cancelLogin = view.findViewById(R.id.cancel_login);
        cancelLogin.setText("停止播放");
        TextView goLogin = view.findViewById(R.id.go_login);
        goLogin.setText("继续播放");
        popupWindows.setAnimationStyle(R.style.AnimBottom);
        popupWindows.setFocusable(true);
        popupWindows.setOutsideTouchable(false);
        popupWindows.showAtLocation(playLinout, Gravity.CENTER, 0, 0);
        popupWindows.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1);
            }
        });
        cancelLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindows.dismiss();
            }
        });
        // Only the continue button plays the lesson; the stop button just dismisses.
        goLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindows.dismiss();
                playVideo(position);
            }
        });

    }

    //设置遮罩层
    private void setWindowAlpha(float alpha) {
        // Window alpha runs from 0 (transparent) to 1 (opaque) and is used as a dim while the
        // popup shows.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    /**
     * 添加课程至数据库
     *
     * @param received 课程信息
     */
    public void insertCourse(ZYPlayLuBoBean.DataBean received) {
        // Runs on the pool thread; download and play URLs start empty, and the record is tagged
        // with the current user group.
        ZYCourseData courseData = new ZYCourseData();
        courseData.serverId = received.getLessonId(); // 服务ID
        courseData.examId = examId; // 考试ID
        courseData.classId = classId; // 课表ID
        courseData.name = received.getLessonName(); // 课程名称
        courseData.downloadUrl = "";
        courseData.playUrl = "";
        courseData.tsTopUrl = received.getTsTopUrl();
        courseData.order = received.getLessonType(); // 排序
        courseData.user = ZYAccountConfig.getUserGroupID();
        // A row with the same lesson, exam and class id is updated, otherwise a new row is
        // inserted, so repeated loads do not duplicate lessons.
        if (!ZYDataApi.isCourseExist(mContext, courseData.serverId, examId, courseData.classId))
            courseData.insert(mContext); // 不存在插入
        else courseData.update(mContext); // 存在更新
    }

    /**
     * 下载操作
     *
     * @param serverId 课程ID
     */
    private void downloadVideo(int serverId) {
        // Binds on every call; binder is set only when onServiceConnected runs, so until then the
        // binder step below is skipped and only the stored status changes.
        bindDownloadService();
        // 无SD卡不能缓存
        if (ZYCommonUtils.getCurrSelectPath(mContext) == null) {
            ZYCustomToast.show("未检测到有SD卡不能缓存课件");
            return;
        }
        ZYCourseData courseData = ZYDataApi.getCursorData(mContext, serverId);
        String tsTopUrl = courseData.tsTopUrl;
        // For lessons with a ts path, a downloader already registered for that path ends the
        // request; otherwise the stored status flips between padding and pause.
        if (tsTopUrl.length() > 0) {
            if (ZYDownloadService.tsdownloaderHashMap.containsKey(tsTopUrl)) {
                return;
            }
            // 判断当前课件状态
            if (courseData.downloadStatus == ZYCourseData.STATUS_PADDING) {
                ZYDataApi.updateCursorStatus(mContext, serverId, ZYCourseData.STATUS_PAUSE);
            } else {
                ZYDataApi.updateCursorStatus(mContext, serverId, ZYCourseData.STATUS_PADDING);
            }
        }
        if (null != binder) {
            // Uses the status read before the updates above: a downloading lesson is paused, and
            // any other state is marked downloading and handed to the service.
            if (courseData.downloadStatus == ZYCourseData.STATUS_DOWNLOADING) {
                binder.pause(serverId);
            } else {
                ZYDataApi.updateCursorStatus(mContext, serverId, ZYCourseData.STATUS_DOWNLOADING);
                binder.download(serverId);
            }
        }
    }

    /**
     * Service binder, null until onServiceConnected.
     */
    private ZYDownloadService.DownloadBinder binder;
    /**
     * Set once bindService has been called, so onDestroy unbinds exactly once.
     */
    private boolean serviceBound;
    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            //服务器断开连接时调用
            Log.i("service disconnected", "" + name);
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            //服务器连接时调用 初始化数据
            binder = (ZYDownloadService.DownloadBinder) service;
        }
    };

    private void bindDownloadService() {
        Intent intent = new Intent(mContext, ZYDownloadService.class);
        // Binding goes through the application context and is released in onDestroy.
        mContext.getApplicationContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        serviceBound = true;
    }

    public void play(final int position) {
        // Wi-Fi plays at once, another connection asks first through the popup, and no connection
        // only shows a toast.
        boolean isNetConnected = NetworkUtils.isConnected(mContext);
        if (isNetConnected) {
            if (NetworkUtils.isWifiConnected(this)) { //播放视频
                playVideo(position);
            } else {
                networkWindow(position, "");
                setWindowAlpha(0.4f);
            }
        } else {
            ZYCustomToast.show("请检查网络");
        }
    }

    private void playVideo(int position) {
        // Highlights the row, then saves the outgoing lesson's position under the old key before
        // name is replaced.
        zyPlayAdapter.setPlaySelect(position);
        currentPosition = viewSuperPlayer.getCurrentPosition();
        if (name != null) {
            SharedPreferencesUtil.setParam(mContext, name, Integer.valueOf(currentPosition));
        }
        // ZYConfig.getUserTableId() joined with the lesson id, so each user keeps a separate
        // resume point per lesson.
        name = ZYConfig.getUserTableId() + mList.get(position).getLessonId();
        int savedPosition = (Integer) SharedPreferencesUtil.getParam(mContext, name, 0);
        // A stored position above 0 resumes there with a toast; otherwise playback starts at 0.
        if (savedPosition > 0) {
            playTime = (Integer) SharedPreferencesUtil.getParam(mContext, name, 0);
            ZYCustomToast.show("继续上一次播放");
        } else {
            playTime = 0;
        }
        String lessonName = mList.get(position).getLessonName();

        // Each address is protocol + "://" + site + "/" + path; the low, high and mid addresses go
        // through PcdnManager.PCDNAddress with "vod", while tpUrl stays raw, and both low and tp
        // append "/low.m3u8" to the ts path.
        String tsTopUrl = mList.get(position).getTsTopUrl().trim();
        String highUrl = PcdnManager.PCDNAddress("vod", ZYConfig.getSiteBoFangProtocolValue() + "://" + ZYConfig.getSiteTypeValue() + "/" + mList.get(position).getHighPath());
        String superUrl = PcdnManager.PCDNAddress("vod", ZYConfig.getSiteBoFangProtocolValue() + "://" + ZYConfig.getSiteTypeValue() + "/" + mList.get(position).getMidPath());
        String tpUrl = ZYConfig.getSiteBoFangProtocolValue() + "://" + ZYConfig.getSiteTypeValue() + "/" + mList.get(position).getTsTopUrl() + "/low.m3u8";
        viewSuperPlayer.setTpUrl(tpUrl);
        viewSuperPlayer.setHighUrl(highUrl);
        viewSuperPlayer.setSuperURL(superUrl);
        String playUrl = PcdnManager.PCDNAddress("vod", ZYConfig.getSiteBoFangProtocolValue() + "://" + ZYConfig.getSiteTypeValue() + "/" + tsTopUrl + "/low.m3u8");
        // play gets the resume position chosen above.
        viewSuperPlayer
                .setTitle(lessonName)
                .play(playUrl, playTime);
        viewSuperPlayer.start();
    }

    @Override
    public void onWifi() {
        ZYCustomToast.show("当前网络环境是WIFI");
    }

    @Override
    public void onMobile() {
        ZYCustomToast.show("当前网络环境是手机网络");
    }

    @Override
    public void onDisConnect() {
        ZYCustomToast.show("网络链接断开");
    }

    @Override
    public void onNoAvailable() {
        ZYCustomToast.show("无网络链接");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped entirely when the Backstage preference is set; onPause also leaves the player
        // running while its isBackstagePlay flag is set.
        if (!backstage) {
            if (viewSuperPlayer != null) {
                viewSuperPlayer.onResume();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!backstage) {
            if (viewSuperPlayer != null && !viewSuperPlayer.isBackstagePlay) {
                viewSuperPlayer.onPause();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        //返回现在播放的时间
        int currentPosition = viewSuperPlayer.getCurrentPosition();
        if (name != null) {
            SharedPreferencesUtil.setParam(ZYPlayActivity.this, name, currentPosition);
        }
    }

    @Override
    protected void onDestroy() {
        if (viewSuperPlayer != null) {
            viewSuperPlayer.onDestroy();
        }
        // removeCallbacksAndMessages(null) then drops every pending message, ending the tick and
        // countdown chains, before the pool stops and the service is unbound.
        handler.sendEmptyMessage(1);
        handler.removeCallbacksAndMessages(null);
        pool.shutdown();
        if (serviceBound) {
            mContext.getApplicationContext().unbindService(serviceConnection);
            serviceBound = false;
        }
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        //横竖屏切换
        if (viewSuperPlayer != null) {
            // The player adjusts its layout before the activity's own handling.
            viewSuperPlayer.onConfigurationChanged(newConfig);
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        // The player may consume the back press; only when it returns false does the activity
        // close.
        if (viewSuperPlayer != null && viewSuperPlayer.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void showData(ZYPlayLuBoBean bean) {
        // Only a "true" result is handled; the first lesson is marked recod in both the adapter
        // data and the player list, then started with play(0).
        if (bean.getResult().equals("true")) {
            if (bean.getData() != null && bean.getData().size() > 0) {
                bean.getData().get(0).setRecod(true);
                mList.addAll(bean.getData());
                zyPlayAdapter.notifyDataSetChanged();
                if (viewSuperPlayer != null) {
                    List<ZYPlayerListBean> list = new ArrayList<>();
                    // Player list entries carry each lesson's name and index in the same order as
                    // mList.
                    for (int i = 0; i < bean.getData().size(); i++) {
                        ZYPlayerListBean zyPlayerListBean = new ZYPlayerListBean();
                        if (i == 0) {
                            zyPlayerListBean.setRecod(true);
                        }
                        zyPlayerListBean.setLessonName(bean.getData().get(i).getLessonName());
                        zyPlayerListBean.setPostion(i);
                        list.add(zyPlayerListBean);
                    }
                    viewSuperPlayer.setPlayerList(list);
                }
                play(0);
                final List<ZYPlayLuBoBean.DataBean> data = bean.getData();
                for (int i = 0; i < data.size(); i++) {
                    // Copied into a final local because the anonymous Runnable can only capture
                    // final values.
                    final int finalJ = i;
                    pool.execute(new Runnable() {
                        @Override
                        public void run() {
                            insertCourse(data.get(finalJ));
                        }
                    });
                }
            } else {
                ZYCustomToast.show("暂无视频");
            }
        }
    }

    /**
     * Delete results are not used on this screen.
     */
    @Override
    public void showData(ZYAddressDelete bean) {

    }

    /**
     * The back image closes the activity.
     */
    @OnClick(R.id.play_backImage)
    public void onClick() {
        finish();
    }

}
