/*
 * Plays a course's recorded lessons. init asks the play presenter for the lesson list, and
 * showData fills both the RecyclerView adapter and the player's own list, starts lesson 0 and
 * queues one database record per lesson on a single-thread pool. A tap in either list goes through
 * play, which checks the network and asks for confirmation off Wi-Fi. playVideo then builds the
 * stream URLs and resumes from a position saved under a per-user, per-lesson key. One Handler
 * holds the shared timers: a per-second counter saved as JSON under "PlayTime", a countdown fed by
 * the player's timer that finishes the activity at zero, and download requests coming from the
 * adapter.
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
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.edge.pcdn.PcdnManager;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.ZPlayer;
import com.zalronix.kaoyantkt.adapter.ZYPlayBackAdapter;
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
 * Acts as the view for both presenters, which call showData, and as the player's network-change
 * listener.
 */
public class ZYPlayBackActivity extends BaseActivity implements ZPlayer.OnNetChangeListener,
        ZYPlayTimeContract.IPlayTimeView, ZYPlayContract.IRecordingView {
    @BindView(R.id.view_super_player)
    ZPlayer viewSuperPlayer;
    @BindView(R.id.play_text)
    TextView playText;
    @BindView(R.id.plat_recyclerview)
    RecyclerView platRecyclerview;
    @BindView(R.id.play_linout)
    LinearLayout playLinout;
    @BindView(R.id.play_backImage)
    ImageView playBackImage;
    /**
     * The adapter receives this same list instance, so appending to it in showData is what the
     * adapter shows; playVideo and insertCourse read it by position.
     */
    private List<ZYPlayLuBoBean.DataBean> zhiBoHuiFangList1;
    private ZYPlayBackAdapter zyPlayBackAdapter;
    /**
     * Preference key of the lesson now playing, built from the user table id and the lesson id; it
     * stays null until the first playVideo, so onStop and playVideo save nothing before a lesson
     * has started.
     */
    private String name;
    private int currentPosition;
    private ZYPlayPresenter mZyPlayPresenter;
    private String date;
    private boolean backstage;
    /**
     * Start offset handed to the player: the saved position for the lesson, or 0.
     */
    private int playTime;
    private JSONObject jsonObject;
    /**
     * Seconds counted by handler message 0 since this activity started.
     */
    private int recLen = 0;
    /**
     * Seconds left on the player's timer, counted down by handler message 2.
     */
    private long mTiming;
    private ZYPlayTimePresenter mZyPlayTimePresenter;
    /**
     * A single thread runs the insertCourse tasks one after another in list order, off the UI
     * thread.
     */
    private ExecutorService pool = Executors.newFixedThreadPool(1);
    private int examId;
    private int classId;
    private int childPosition;
    private int classTypePosition;
    private int classType;
    private ZYDownloadService.DownloadBinder binder;
    /**
     * Result of bindService; it stops a second bind and makes onDestroy unbind only when a bind
     * succeeded.
     */
    private boolean serviceBound;

    /**
     * On Lollipop and later only the bar colour changes; older versions go full screen and instead
     * size the top_statusbar placeholder to the status-bar height, showing it only in portrait.
     */
    @Override
    protected void adjuestStatusBar() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtils.setWindowStatusBarColor(this, R.color.colorTheme);
        } else {
            StatusBarUtils.fullScreen(this);
            View topView = findViewById(R.id.top_statusbar);
            ViewGroup.LayoutParams params = topView.getLayoutParams();
            params.height = StatusBarUtils.getStatusBarHeight(this);
            topView.setLayoutParams(params);
            topView.setVisibility(getResources().getConfiguration()
                    .orientation == Configuration.ORIENTATION_PORTRAIT ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_play;
    }

    @Override
    public void init() {
        ZYApplicationLike.getInstance().addActivity(this);
        zhiBoHuiFangList1 = new ArrayList<>();
        // Read once; when true, onResume and onPause leave the player untouched.
        backstage = (boolean) SharedPreferencesUtil.getParam(ZYPlayBackActivity.this, "Backstage", false);
        jsonObject = new JSONObject();
        // The launch time is stored under "data" once, and message 0 later adds "shichang" to the
        // same object.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
        date = df.format(new Date());
        try {
            jsonObject.put("data", date);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mZyPlayTimePresenter = new ZYPlayTimePresenter(this, this);
        if (NetworkUtil.isNetworkConnected(mContext)) {
            // A JSON left in preferences by an earlier session is sent through the play-time
            // presenter before this session's counter starts overwriting it.
            if (!SharedPreferencesUtil.getParam(mContext, "PlayTime", "").equals("")) {
                mZyPlayTimePresenter.getPlayTimeData((String) SharedPreferencesUtil.getParam(ZYPlayBackActivity.this, "PlayTime", ""));
            }
            // The per-second counter starts only when a network is connected.
            handler.sendEmptyMessage(0);
        }

        mZyPlayPresenter = new ZYPlayPresenter(this);
        Intent intent = getIntent();
        String subj = intent.getStringExtra("subj");
        String subjectID = intent.getStringExtra("subjectID");
        String classTypeId = intent.getStringExtra("classTypeId");
        String key_directory_id = intent.getStringExtra("key_directory_id");
        // The request is asynchronous; its answer arrives in showData(ZYPlayLuBoBean).
        mZyPlayPresenter.getPlayHuifang(subjectID, classTypeId, key_directory_id);
        playText.setText(subj);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        platRecyclerview.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        platRecyclerview.addItemDecoration(dividerItemDecoration);
        zyPlayBackAdapter = new ZYPlayBackAdapter(zhiBoHuiFangList1, this, playLinout);
        // The handler is how the adapter reaches downloadVideo, by sending message 4 with a
        // "server_id" extra.
        zyPlayBackAdapter.setHandler(handler);
        platRecyclerview.setAdapter(zyPlayBackAdapter);
        //更改控制布局
        viewSuperPlayer.setLive(false)
                .setShowCenterControl(false)
                .setNetChangeListener(false)
                .setOnNetChangeListener(this)
                .setScaleType("fitXY")
                .setOnTimming(onTimingListener)
                .setPlayerClickListener(playerClickListener)
                .setShare(false)
                .setPlayerWH(0, viewSuperPlayer.getMeasuredHeight())
                .onPrepared(new ZPlayer.OnPreparedListener() {
                    /**
                     * 获取到视频信息后回调
                     */
                    @Override
                    public void onPrepared() {
                        // playBackImage is hidden while a prepared video plays and shown again
                        // when it completes.
                        playBackImage.setVisibility(View.GONE);
                    }

                }).onComplete(new Runnable() {
            @Override
            public void run() {
                playBackImage.setVisibility(View.VISIBLE);
            }
        }).onInfo(new ZPlayer.OnInfoListener() {
            @Override
            public void onInfo(int what, int extra) {
            }
        }).onError(new ZPlayer.OnErrorListener() {
            @Override
            public void onError(int what, int extra) {

            }
        }).setOnFullScreenListener(new ZPlayer.OnFullScreenListener() {
            @Override
            public void onFullScreen(boolean fullScreen) {
                // Entering full screen sets FLAG_FULLSCREEN and FLAG_LAYOUT_NO_LIMITS; leaving
                // clears both. Only on KitKat is the placeholder from adjuestStatusBar a visible
                // view, so there it must be toggled as well.
                if (fullScreen) {
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    getWindow().setAttributes(attrs);
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                    if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.KITKAT) {
                        findViewById(R.id.top_statusbar).setVisibility(View.GONE);
                    }
                } else if (!fullScreen) {
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    getWindow().setAttributes(attrs);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                    if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.KITKAT) {
                        findViewById(R.id.top_statusbar).setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        zyPlayBackAdapter.setOnItemClickListener(new ZYPlayBackAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                play(position);
            }
        });
        ZYConfig.setinnerStorage(getFilesDir().getAbsolutePath());
    }

    /**
     * Shared entry for taps in the adapter and in the player's list. Offline shows a toast; on
     * Wi-Fi the lesson plays at once; on any other connection the window is dimmed to 0.4 and the
     * popup asks first.
     */
    public void play(int position) {
        if (NetworkUtils.isConnected(mContext)) {
            if (NetworkUtils.isWifiConnected(ZYPlayBackActivity.this)) {
                playVideo(position);
            } else {
                setWindowAlpha(0.4f);
                networkWindow(position, "");
            }
        } else {
            ZYCustomToast.show("请检查网络");
        }
    }

    /**
     * Either button dismisses the popup, and every dismissal restores the window alpha to 1, so
     * the dimming set in play is undone whatever the choice; only "继续播放" goes on to playVideo.
     */
    public void networkWindow(int position, String zhiBoId) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.popuwindow_mainlogin, null);
        PopupWindow popupWindows = new PopupWindow(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindows.setContentView(inflate);
        TextView information = inflate.findViewById(R.id.information);
        information.setText("你正在使用非wifi网络");
        final TextView textView = inflate.findViewById(R.id.cancel_login);
        textView.setText("停止播放");
        final TextView go_login = inflate.findViewById(R.id.go_login);
        go_login.setText("继续播放");
        popupWindows.setAnimationStyle(R.style.AnimBottom);
        popupWindows.setFocusable(true);
        popupWindows.setOutsideTouchable(false);
        popupWindows.showAtLocation(playLinout, Gravity.CENTER, 0, 0);
        popupWindows.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });//继续播放或者停止播放
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindows.dismiss();
            }
        });
        go_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindows.dismiss();
                playVideo(position);
            }
        });
    }

    /**
     * The alpha applies to the whole activity window, which is how the content behind the popup is
     * dimmed.
     */
    private void setWindowAlpha(float bgAlpha) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = bgAlpha;
        getWindow().setAttributes(params);
    }

    /**
     * The order matters: the outgoing lesson's position is saved under the old name before name is
     * replaced, so switching lessons keeps the resume point of the one being left.
     */
    private void playVideo(int position) {
        zyPlayBackAdapter.setPlaySelect(position);
        currentPosition = viewSuperPlayer.getCurrentPosition();
        if (name != null) {
            SharedPreferencesUtil.setParam(mContext, name, currentPosition);
        }
        name = ZYConfig.getUserTableId() + zhiBoHuiFangList1.get(position).getLessonId();
        // A stored position above 0 means the lesson was watched before, so playback resumes there
        // with a toast; otherwise it starts at 0.
        if ((int) SharedPreferencesUtil.getParam(mContext, name, 0) > 0) {
            playTime = (int) SharedPreferencesUtil.getParam(mContext, name, 0);
            ZYCustomToast.show("继续上一次播放");
        } else {
            playTime = 0;
        }
        String siteMobileValue = ZYConfig.getSiteBoFangProtocolValue() + "://" + ZYConfig.getSiteTypeValue();
        String tpURL = siteMobileValue + "/" + zhiBoHuiFangList1.get(position).getTsTopUrl() + "/low.m3u8";
        // The played path and the mid and high variants go through PcdnManager.PCDNAddress with
        // "vod"; tpURL keeps the direct address.
        String implodePCDNAddress = PcdnManager.PCDNAddress("vod", siteMobileValue + "/" + zhiBoHuiFangList1.get(position).getTsTopUrl());
        String path = implodePCDNAddress + "/low.m3u8";
        String highPath = siteMobileValue + "/" + zhiBoHuiFangList1.get(position).getHighPath();
        String superURL = siteMobileValue + "/" + zhiBoHuiFangList1.get(position).getMidPath();
        superURL = PcdnManager.PCDNAddress("vod", superURL);
        highPath = PcdnManager.PCDNAddress("vod", highPath);
        viewSuperPlayer.setHighUrl(highPath);
        viewSuperPlayer.setSuperURL(superURL);
        viewSuperPlayer.setTpUrl(tpURL);
        // The title and the start offset are set first, then start() begins playback.
        viewSuperPlayer.setTitle(zhiBoHuiFangList1.get(position).getLessonName())
                .play(path, playTime);
        viewSuperPlayer.start();
    }

    /**
     * Message codes: 0 is a per-second counter tick, 1 stops it, 2 is a countdown tick, 3 cancels
     * the countdown, 4 is a download request. Ticks remove pending copies of their own code before
     * rescheduling, so repeated sends never run two chains at once.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    handler.removeMessages(0);
                    // After 90 ticks, for example, the JSON holds "shichang":"90" next to "data".
                    recLen++;
                    try {
                        jsonObject.put("shichang", Integer.toString(recLen));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Saved on every tick, so the count survives an abrupt exit and is reported by
                    // the next init.
                    SharedPreferencesUtil.setParam(ZYPlayBackActivity.this, "PlayTime", jsonObject.toString());
                    handler.sendEmptyMessageDelayed(0, 1000);
                    break;
                case 1:
                    handler.removeMessages(0);
                    break;
                case 2:
                    // mTiming drops by 1 every second, and the activity finishes once it reaches
                    // 0.
                    if (mTiming > 0) {
                        handler.removeMessages(2);
                        mTiming--;
                        handler.sendEmptyMessageDelayed(2, 1000);
                    } else {
                        finish();
                    }
                    break;
                case 3:
                    handler.removeMessages(3);
                    handler.removeMessages(2);
                    break;
                case 4://下载
                    Bundle dataDtw = msg.getData();
                    if (dataDtw != null) {
                        // The "server_id" value is used as the key into the local course data in
                        // downloadVideo.
                        int lessonID = dataDtw.getInt("server_id");
                        downloadVideo(lessonID);
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * 监听播放器播放的定时器
     */
    private ZPlayer.OnTimingListener onTimingListener = new ZPlayer.OnTimingListener() {
        @Override
        public void onTiming(long timing) {
            //定时器返回的秒数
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
     * Saving here lets the lesson resume at the same point when it is opened again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        int position = viewSuperPlayer.getCurrentPosition();
        if (name != null) {
            SharedPreferencesUtil.setParam(this, name, position);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!backstage && viewSuperPlayer != null) {
            viewSuperPlayer.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player is also left running when its own isBackstagePlay flag is set.
        if (!backstage) {
            if (viewSuperPlayer != null && !viewSuperPlayer.isBackstagePlay)
                viewSuperPlayer.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        if (viewSuperPlayer != null) {
            viewSuperPlayer.onDestroy();
        }
        handler.sendEmptyMessage(1);
        // Clears every pending tick, so neither the counter nor the countdown fires after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        // shutdown accepts no new tasks but lets insertCourse tasks already queued finish.
        pool.shutdown();
        if (serviceBound) {
            // Unbinds through the application context, the same context used to bind in
            // bindDownloadService.
            mContext.getApplicationContext().unbindService(serviceConnection);
            serviceBound = false;
        }
        super.onDestroy();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (viewSuperPlayer != null) {
            viewSuperPlayer.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onBackPressed() {
        // If the player consumes the back press, the activity stays open.
        if (viewSuperPlayer != null && viewSuperPlayer.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * The network callbacks do nothing here.
     */
    @Override
    public void onWifi() {

    }

    @Override
    public void onMobile() {

    }

    @Override
    public void onDisConnect() {

    }

    @Override
    public void onNoAvailable() {

    }

    /**
     * Tapping a lesson in the player's own list plays it by the index it carries.
     */
    private PlayerClickListener playerClickListener = new PlayerClickListener() {

        @Override
        public void itemPlayer(int position) {
            play(position);
        }
    };

    @Override
    public void showData(ZYPlayLuBoBean playHuiFang) {
        // Nothing happens unless result is "true" and the list is non-empty.
        if (playHuiFang.getResult().equals("true")) {
            if (playHuiFang.getData() != null && playHuiFang.getData().size() > 0) {
                List<ZYPlayLuBoBean.DataBean> data = playHuiFang.getData();
                // The first lesson is marked with setRecod(true) in both the adapter data and the
                // player list.
                data.get(0).setRecod(true);
                zhiBoHuiFangList1.addAll(playHuiFang.getData());
                zyPlayBackAdapter.notifyDataSetChanged();
                if (viewSuperPlayer != null) {
                    List<ZYPlayerListBean> playerList = new ArrayList<>();
                    for (int i = 0; i < playHuiFang.getData().size(); i++) {
                        ZYPlayerListBean zyPlayerListBean = new ZYPlayerListBean();
                        if (i == 0) {
                            zyPlayerListBean.setRecod(true);
                        }
                        zyPlayerListBean.setLessonName(playHuiFang.getData().get(i).getLessonName());
                        // Each player-list entry keeps its index, so a choice in the player maps
                        // back to the same position in zhiBoHuiFangList1.
                        zyPlayerListBean.setPostion(i);
                        playerList.add(zyPlayerListBean);
                    }
                    viewSuperPlayer.setPlayerList(playerList);
                }
                // The first lesson starts playing automatically, subject to the network check in
                // play.
                play(0);
                for (int i = 0; i < zhiBoHuiFangList1.size(); i++) {
                    // Copied into a final local so the Runnable can capture the loop index.
                    final int finalI = i;
                    pool.execute(new Runnable() {
                        @Override
                        public void run() {
                            insertCourse(zhiBoHuiFangList1.get(finalI));
                        }
                    });
                }
            }
        }
    }

    @Override
    public void showData(ZYAddressDelete dayAddress) {

    }

    /**
     * Binding uses the application context and BIND_AUTO_CREATE; the binder arrives later in
     * onServiceConnected.
     */
    private void bindDownloadService() {
        if (serviceBound) {
            return;
        }
        Intent intent = new Intent(mContext, ZYDownloadService.class);
        serviceBound = mContext.getApplicationContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i("service disconnected", name + "");
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // binder stays null until this asynchronous callback, so a downloadVideo call made
            // just after the first bind skips the binder step.
            binder = (ZYDownloadService.DownloadBinder) service;
        }
    };

    /**
     * Requires a storage path. A tsTopUrl that already has an active downloader returns early;
     * otherwise the stored status flips between pending and paused. If a binder is ready, a
     * download in progress is paused, and anything else is marked downloading and started. Every
     * branch tests downloadStatus as it was read before these updates.
     */
    private void downloadVideo(int position) {
        bindDownloadService();
        if (ZYCommonUtils.getCurrSelectPath(mContext) == null) {
            ZYCustomToast.show("未检测到有SD卡不能缓存课件");
            return;
        }
        ZYCourseData cursorData = ZYDataApi.getCursorData(mContext, position);
        String tsTopUrl = cursorData.tsTopUrl;
        if (tsTopUrl.length() > 0 && ZYDownloadService.tsdownloaderHashMap.containsKey(tsTopUrl)) {
            return;
        } else if (tsTopUrl.length() > 0) {
            if (cursorData.downloadStatus == ZYCourseData.STATUS_PADDING) {
                ZYDataApi.updateCursorStatus(mContext, position, ZYCourseData.STATUS_PAUSE);
            } else {
                ZYDataApi.updateCursorStatus(mContext, position, ZYCourseData.STATUS_PADDING);
            }
        }

        if (binder != null) {
            if (cursorData.downloadStatus == ZYCourseData.STATUS_DOWNLOADING) {
                binder.pause(position);
            } else {
                ZYDataApi.updateCursorStatus(mContext, position, ZYCourseData.STATUS_DOWNLOADING);
                binder.download(position);
            }
        }
    }

    /**
     * Runs on the pool thread. It inserts a new row, or updates the existing one when a course
     * with the same server id, examId and classId is already stored.
     */
    public void insertCourse(ZYPlayLuBoBean.DataBean data) {
        ZYCourseData zyCourseData = new ZYCourseData();
        zyCourseData.serverId = data.getLessonId();
        zyCourseData.examId = examId;
        zyCourseData.classId = classId;
        zyCourseData.name = data.getLessonName();
        zyCourseData.downloadUrl = "";
        zyCourseData.playUrl = "";
        zyCourseData.tsTopUrl = data.getTsTopUrl();
        zyCourseData.order = data.getLessonType();
        zyCourseData.user = ZYAccountConfig.getUserGroupID();
        if (!ZYDataApi.isCourseExist(mContext, zyCourseData.serverId, examId, classId)) {
            zyCourseData.insert(mContext);
        } else {
            zyCourseData.update(mContext);
        }
    }

    /**
     * The back image closes the activity.
     */
    @OnClick(R.id.play_backImage)
    public void onClick() {
        finish();
    }
}
