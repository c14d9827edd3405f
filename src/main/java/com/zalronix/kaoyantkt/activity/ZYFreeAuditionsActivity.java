/*
 * Plays a subject's free trial lessons. init reads the subject ids from the launching intent and
 * requests the lesson list. showData fills the RecyclerView adapter and the ZPlayer playlist,
 * autoplays lesson 0 and stores every lesson locally on a single background thread. List and
 * player taps go through play, which checks the network before playVideo builds stream URLs and
 * resumes from a position saved per user and lesson. Two handlers run side work (download requests
 * to a bound service, a viewing-seconds counter and a sleep countdown), and lifecycle methods save
 * positions and page-stay time.
 */
package com.zalronix.kaoyantkt.activity;

import android.annotation.SuppressLint;
import android.content.ComponentName;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.edge.pcdn.PcdnManager;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.ZPlayer;
import com.zalronix.kaoyantkt.adapter.ZYFreeAdapter;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.config.ZYConfig;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;
import com.zalronix.kaoyantkt.httpbean.ZYFreeAuditionsBean;
import com.zalronix.kaoyantkt.httpbean.ZYPlayerListBean;
import com.zalronix.kaoyantkt.interf.PlayerClickListener;
import com.zalronix.kaoyantkt.maidian.MaiDianBean;
import com.zalronix.kaoyantkt.maidian.MaiDianPreferences;
import com.zalronix.kaoyantkt.maidian.MaiDianUtils;
import com.zalronix.kaoyantkt.presenter.ZYFreeAuditionsPersenter;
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
import com.zalronix.kaoyantkt.view.ZYFreeAuditionsContract;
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
 * 试听视频播放
 */
public class ZYFreeAuditionsActivity extends BaseActivity implements ZYFreeAuditionsContract.IFreeAuditionsView, ZPlayer.OnNetChangeListener, ZYPlayTimeContract.IPlayTimeView {

    /**
     * Preference key for the lesson now playing, built from the user table id and the lesson id;
     * null until playVideo first runs, so no position is saved before something has played.
     */
    private String name;
    private String directory;
    private int mSubjectId;
    private String mSubjectName;
    @BindView(R.id.free_backImage)
    ImageView freeBackImage;
    @BindView(R.id.view_super_player)
    ZPlayer viewSuperPlayer;
    @BindView(R.id.free_recycle)
    RecyclerView freeRecycle;
    /**
     * Same list instance the adapter was built with; showData appends into it, and playVideo
     * indexes it by the position the adapter or player reports.
     */
    private List<ZYFreeAuditionsBean.DataBean> mZyFreeAuditionsBeans;
    private ZYFreeAdapter zyFreeAdapter;
    private ZYFreeAuditionsPersenter mZyFreeAuditionsPersenter;
    private String mMidUrl;
    @BindView(R.id.free_layout)
    LinearLayout freeLayout;
    @BindView(R.id.free_relative)
    RelativeLayout freeRelative;
    private int currentPosition;
    /**
     * Resume offset handed to the player's play call, read from the per-lesson preference or 0 for
     * a fresh start.
     */
    private int playTime;
    TextView title_auditions;
    private int classTypePosition;
    /**
     * Read once in init from the "Backstage" preference; when true, onResume and onPause leave the
     * player untouched.
     */
    private boolean backstage;
    private String subject;
    private int examId;
    private int childPosition;
    private String date;
    private SimpleDateFormat mSimpleDateFormat;
    private Date curDate;
    private Date endDate;
    /**
     * Holds "data" (the init timestamp) and "shichang" (seconds counted by handler); the whole
     * object is written to the "PlayTime" preference on each tick.
     */
    private JSONObject jsonObject;
    /**
     * Zero means no open stay interval: onResume opens one and saveTime closes it and resets it to
     * 0.
     */
    private long startTime;
    private long time;
    private int classId;
    private int classType;
    /**
     * Single worker, so insertCourse tasks run one at a time, in submission order, off the main
     * thread.
     */
    private ExecutorService pool = Executors.newFixedThreadPool(1);
    private boolean joinOk = false;
    private ZYPlayTimePresenter mZyPlayTimePresenter;

    @Override
    protected void adjuestStatusBar() {
        // Lollipop and later only tint the status bar; older versions go full screen and size the
        // top_statusbar placeholder to the status bar height, showing it only in portrait so
        // content stays below the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtils.setWindowStatusBarColor(this, R.color.colorTheme);
        } else {

            StatusBarUtils.fullScreen(this);
            View view = findViewById(R.id.top_statusbar);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = StatusBarUtils.getStatusBarHeight(this);
            view.setLayoutParams(layoutParams);
            boolean isP = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
            view.setVisibility(isP ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_free_auditions;
    }

    @Override
    public void init() {
        title_auditions = (TextView) findViewById(R.id.title_auditions);
        backstage = (boolean) SharedPreferencesUtil.getParam(mContext, "Backstage", false);
        jsonObject = new JSONObject();
        // Timestamp stored as "data" in jsonObject, marking when this viewing session began.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        date = sdf.format(new Date());
        try {
            jsonObject.put("data", date);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mSubjectId = getIntent().getIntExtra("key_free_subjectid", 0);
        mSubjectName = getIntent().getStringExtra("key_free_name");
        directory = getIntent().getStringExtra("key_directory_id");
        subject = getIntent().getStringExtra("Subject");
        mZyPlayTimePresenter = new ZYPlayTimePresenter(this, this);
        title_auditions.setText(mSubjectName);
        // Only when online: a PlayTime JSON left from an earlier session is uploaded first, and
        // then message 0 starts the per-second counter, which overwrites that same preference; the
        // order keeps the old value from being lost before upload.
        if (NetworkUtil.isNetworkConnected(mContext)) {
            if (!SharedPreferencesUtil.getParam(mContext, "PlayTime", "").equals("")) {
                mZyPlayTimePresenter.getPlayTimeData((String) SharedPreferencesUtil.getParam(this, "PlayTime", ""));
            }
            handler.sendEmptyMessage(0);
        }
        mZyFreeAuditionsBeans = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        freeRecycle.setLayoutManager(linearLayoutManager);
        zyFreeAdapter = new ZYFreeAdapter(mZyFreeAuditionsBeans, this,freeLayout);
        freeRecycle.setAdapter(zyFreeAdapter);
        // The adapter posts download taps to mHandler as HANDLE_MSG_WHAT_DOWNLOAD messages.
        zyFreeAdapter.setHandler(mHandler);
        mZyFreeAuditionsPersenter = new ZYFreeAuditionsPersenter(this);
        // The lesson list arrives asynchronously in showData(ZYFreeAuditionsBean), which also
        // starts playback.
        mZyFreeAuditionsPersenter.getFreeAuditionsPresenter(directory, mSubjectId, mSubjectId);
        // Recorded video, no center control, timing ticks feed the countdown handler, and the
        // player's own list taps go through play like adapter taps.
        viewSuperPlayer
                .setLive(false)
                .setShowCenterControl(false)
                .setNetChangeListener(false)
                .setOnNetChangeListener(this)
                // 拉伸全屏
                .setScaleType("fitXY")

                .setOnTimming(onTimingListener)
                .setPlayerClickListener(playerClickListener)
                .setShare(true)
                .setPlayerWH(0, (int) getResources().getDimension(R.dimen.height_212))
                // 播放完成回调
                .onComplete(new Runnable() {
                    @Override
                    public void run() {

                    }
                })
                .onInfo(new ZPlayer.OnInfoListener() {
                    @Override
                    public void onInfo(int what, int extra) {

                    }
                }).onError(new ZPlayer.OnErrorListener() {
            @Override
            public void onError(int what, int extra) {
            }
        })
                // 全屏和小屏幕切换的回调
                .setOnFullScreenListener(new ZPlayer.OnFullScreenListener() {
                    @Override
                    public void onFullScreen(boolean isFullScreen) {
                        // Entering full screen sets FLAG_FULLSCREEN and lets layout ignore screen
                        // limits; leaving clears both. On KitKat the placeholder view from
                        // adjuestStatusBar is also hidden or shown to match.
                        if (isFullScreen) {
                            final WindowManager.LayoutParams attr = getWindow().getAttributes();
                            attr.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                            getWindow().setAttributes(attr);
                            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {

                                findViewById(R.id.top_statusbar).setVisibility(View.GONE);
                            }
                        } else {
                            final WindowManager.LayoutParams attrs = getWindow().getAttributes();
                            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
                            getWindow().setAttributes(attrs);
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {

                                findViewById(R.id.top_statusbar).setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
        // Adapter clicks call play rather than playVideo, so the Wi-Fi check and mobile-data
        // prompt apply.
        zyFreeAdapter.setOnItemClickListener(new ZYFreeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                play(position);
            }
        });
        //设置内存空间存储路径
        ZYConfig.setinnerStorage(getFilesDir().getAbsolutePath());

    }

    /**
     * 处理列表发来的下载请求
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLE_MSG_WHAT_DOWNLOAD: {
                    Bundle data = msg.getData();
                    if (data != null) {
                        int position = data.getInt("server_id");
                        downloadVideo(position);
                        examId = Integer.parseInt(data.getString("examId"));
                    }
                    break;
                }
            }
        }
    };
    /**
     * Tick message for the sleep countdown in handler; HANDLE_MSG_WHAT_DOWNLOAD is only handled by
     * mHandler.
     */
    public static final int HANDLE_MSG_WHAT_UPDATEUI = 2;
    public static final int HANDLE_MSG_WHAT_DOWNLOAD = 4;//下载视频

    /**
     * Mobile-data prompt centred over freeLayout: "stop" only dismisses, "continue" dismisses and
     * plays. Either way the dismiss listener restores window alpha to 1, undoing the 0.4 dimming
     * play applies.
     */
    public void networkWindow(final int position, String i) {
        View loginWindowView = LayoutInflater.from(this).inflate(R.layout.popuwindow_mainlogin, null);
        final PopupWindow popupWindows = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindows.setContentView(loginWindowView);
        TextView information = loginWindowView.findViewById(R.id.information);
        information.setText("你正在使用非wifi网络");
        TextView cancel_login = (TextView) loginWindowView.findViewById(R.id.cancel_login);
        cancel_login.setText("停止播放");
        TextView go_login = (TextView) loginWindowView.findViewById(R.id.go_login);
        go_login.setText("继续播放");
        popupWindows.setAnimationStyle(R.style.AnimBottom);
        //设置可以触屏
        popupWindows.setFocusable(true);
        // Focusable with outside touches off, so the user has to answer with one of the two
        // buttons or back.
        popupWindows.setOutsideTouchable(false);
        //在屏幕显示
        popupWindows.showAtLocation(freeLayout, Gravity.CENTER, 0, 0);
        popupWindows.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
        cancel_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
     * 控制屏幕透明度
     *
     * @param v
     */
    private void setWindowAlpha(float v) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = v;
        getWindow().setAttributes(lp);
    }

    /**
     * 播放视频
     *
     * @param position
     */
    public void play(final int position) {
        if (NetworkUtils.isConnected(mContext)) {//网络已经连接
            if (NetworkUtils.isWifiConnected(this)) {//Wifi已经连接
                playVideo(position);
            } else {//移动网络已经连接
                // The popup is shown before dimming; its dismiss listener is what later reverses
                // the 0.4 alpha.
                networkWindow(position, "");
                setWindowAlpha(0.4f);
            }
        } else {//没有可用网络
            ZYCustomToast.show("请检查网络");
        }
    }

    /**
     * The old lesson's position is saved under the previous name before name is replaced, so
     * switching lessons keeps where the last one stopped.
     */
    private void playVideo(int position) {
        zyFreeAdapter.setPlaySelect(position);
        mZyFreeAuditionsPersenter.getFreeConten(mZyFreeAuditionsBeans.get(position).getLessonId());
        currentPosition = viewSuperPlayer.getCurrentPosition();
        if (name != null) {
            SharedPreferencesUtil.setParam(mContext, name, currentPosition);
        }
        name = ZYConfig.getUserTableId() + mZyFreeAuditionsBeans.get(position).getLessonId();
        // A stored position above 0 resumes there with a toast; 0 or no entry starts from the
        // beginning.
        if ((Integer) SharedPreferencesUtil.getParam(mContext, name, 0) > 0) {
            playTime = (Integer) SharedPreferencesUtil.getParam(mContext, name, 0);
            ZYCustomToast.show("继续上一次播放");
        } else {
            playTime = 0;
        }
        freeRelative.setVisibility(View.GONE);
        viewSuperPlayer.setVisibility(View.VISIBLE);
        // Share URL is only updated when the lesson has a non-empty mid path; otherwise the player
        // keeps the one it had.
        if (mZyFreeAuditionsBeans.get(position).getMidPath() != null && !mZyFreeAuditionsBeans.get(position).getMidPath().equals("")) {
            mMidUrl = ZYConfig.getSiteBoFangProtocolValue() + "://" + ZYConfig.getSiteTypeValue() + "/"
                    + mZyFreeAuditionsBeans.get(position).getMidPath();
            viewSuperPlayer.setShareUrl(mMidUrl);
        }
        String tpUrl = ZYConfig.getSiteBoFangProtocolValue() + "://" + ZYConfig.getSiteTypeValue() + "/"
                + mZyFreeAuditionsBeans.get(position).getTsTopUrl() + "/low.m3u8";
        String pcdnUrl = PcdnManager.PCDNAddress("vod", ZYConfig.getSiteBoFangProtocolValue() + "://" + ZYConfig.getSiteTypeValue() + "/"
                + mZyFreeAuditionsBeans.get(position).getTsTopUrl() + "/low.m3u8");
        String highUrl = PcdnManager.PCDNAddress("vod", ZYConfig.getSiteBoFangProtocolValue() + "://"
                + ZYConfig.getSiteTypeValue() + "/" + mZyFreeAuditionsBeans.get(position).getHighPath());
        String superUrl = PcdnManager.PCDNAddress("vod", ZYConfig.getSiteBoFangProtocolValue() + "://"
                + ZYConfig.getSiteTypeValue() + "/" + mZyFreeAuditionsBeans.get(position).getMidPath());
        viewSuperPlayer.setTpUrl(tpUrl);
        viewSuperPlayer.setHighUrl(highUrl);
        viewSuperPlayer.setSuperURL(superUrl);
        viewSuperPlayer.setUrl(pcdnUrl);
        // The PCDN address is the one played, starting at playTime.
        viewSuperPlayer.setTitle(mZyFreeAuditionsBeans.get(position).getLessonName()).play(pcdnUrl, playTime);
        viewSuperPlayer.start();

    }

    @Override
    public void showData(final ZYFreeAuditionsBean zyFreeAuditionsBean) {
        if (zyFreeAuditionsBean.getResult().equals("true")) {
            if (zyFreeAuditionsBean.getData() != null && zyFreeAuditionsBean.getData().size() > 0) {
                zyFreeAuditionsBean.getData().get(0).setRecod(true);
                mZyFreeAuditionsBeans.addAll(zyFreeAuditionsBean.getData());
                zyFreeAdapter.notifyDataSetChanged();
                if (viewSuperPlayer != null) {
                    List<ZYPlayerListBean> playerListBeans = new ArrayList<>();
                    for (int i = 0; i < zyFreeAuditionsBean.getData().size(); i++) {
                        ZYPlayerListBean playerListBean = new ZYPlayerListBean();
                        if (i == 0) {
                            playerListBean.setRecod(true);
                        }
                        playerListBean.setLessonName(zyFreeAuditionsBean.getData().get(i).getLessonName());
                        playerListBean.setPostion(i);
                        playerListBeans.add(playerListBean);
                    }
                    viewSuperPlayer.setPlayerList(playerListBeans);
                }
                play(0);
                for (int j = 0; j < zyFreeAuditionsBean.getData().size(); j++) {
                    // Copy of j for the anonymous Runnable, which can only capture effectively
                    // final locals.
                    final int finalJ = j;
                    pool.execute(new Runnable() {
                        @Override
                        public void run() {
                            insertCourse(zyFreeAuditionsBean.getData().get(finalJ));
                        }
                    });
                }
            } else {
                // Successful response with a null or empty list.
                ZYCustomToast.show("暂无视频");
            }
        } else {
            ZYCustomToast.show(zyFreeAuditionsBean.getErrMsg());
        }

    }

    /**
     * Runs on the pool thread and reads examId and classId from fields when it runs, not when it
     * was queued. A non-numeric lesson type throws NumberFormatException there, and that lesson is
     * not stored.
     */
    public void insertCourse(ZYFreeAuditionsBean.DataBean dataBean) {
        ZYCourseData courseData = new ZYCourseData();
        courseData.serverId = dataBean.getLessonId();
        courseData.examId = examId;
        courseData.classId = classId;
        courseData.name = dataBean.getLessonName();
        courseData.downloadUrl = "";
        courseData.playUrl = "";
        courseData.tsTopUrl = dataBean.getTsTopUrl();
        courseData.order = Integer.parseInt(dataBean.getLessonType());
        courseData.user = ZYAccountConfig.getUserGroupID();
        // Insert-or-update keyed by lesson id, examId and classId, so reloading the list refreshes
        // existing rows instead of duplicating them.
        if (!ZYDataApi.isCourseExist(mContext, courseData.serverId, examId, courseData.classId)) {
            courseData.insert(mContext);
        } else {
            courseData.update(mContext);
        }
    }

    @Override
    public void showData(ZYAddressDelete zyAddressDelete) {
        if (zyAddressDelete.getResult().equals("false")) {
            ZYCustomToast.show("时间上传失败");
        }

    }

    /**
     * Binding is asynchronous, so on the first request binder is still null and only the stored
     * status changes; later requests reach the service. An empty tsTopUrl skips the duplicate
     * check and the status toggle.
     */
    private void downloadVideo(int position) {
        bindDownloadService();
        if (ZYCommonUtils.getCurrSelectPath(mContext) == null) {
            ZYCustomToast.show("未检测到有SD卡不能缓存视频");
            return;
        }
        ZYCourseData data = ZYDataApi.getCursorData(mContext, position);
        String tsTopUrl = data.tsTopUrl;
        if (tsTopUrl.length() > 0) {
            // Already tracked by the service's downloader map for this playlist, so the request is
            // ignored.
            if (ZYDownloadService.tsdownloaderHashMap.containsKey(tsTopUrl)) {
                return;
            }
            if (data.downloadStatus == ZYCourseData.STATUS_PADDING) {
                ZYDataApi.updateCursorStatus(mContext, position, ZYCourseData.STATUS_PAUSE);
            } else {
                ZYDataApi.updateCursorStatus(mContext, position, ZYCourseData.STATUS_PADDING);
            }
        }

        if (binder != null) {
            // Branches on the status loaded above, not the one just written: a downloading item is
            // paused, anything else is marked downloading and started.
            if (data.downloadStatus == ZYCourseData.STATUS_DOWNLOADING) {
                binder.pause(position);
            } else {
                ZYDataApi.updateCursorStatus(mContext, position, ZYCourseData.STATUS_DOWNLOADING);
                binder.download(position);
            }
        }
    }

    private ZYDownloadService.DownloadBinder binder;
    /**
     * Result of bindService, so a failed bind is tried again on the next download request and
     * onDestroy only unbinds after a successful one.
     */
    private boolean serviceBound = false;
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i("service disconnected", name + "");
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Cast works because the download service returns its DownloadBinder from onBind.
            binder = (ZYDownloadService.DownloadBinder) service;
        }
    };

    private void bindDownloadService() {
        Intent downloadIntent = new Intent(mContext, ZYDownloadService.class);
        // Bound once through the application context and released in onDestroy.
        if (!serviceBound) {
            // Uses the application context, so the binding is not tied to this activity's own
            // context.
            serviceBound = mContext.getApplicationContext().bindService(downloadIntent, serviceConnection, BIND_AUTO_CREATE);
        }
    }

    /**
     * 播放时间记录
     */
    private int recLen = 0;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @SuppressLint("SimpleDateFormat")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    handler.removeMessages(0);
                    recLen = recLen + 1;
                    try {
                        jsonObject.put("shichang", Integer.toString(recLen));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    SharedPreferencesUtil.setParam(ZYFreeAuditionsActivity.this, "PlayTime", jsonObject.toString());
                    handler.sendEmptyMessageDelayed(0, 1000);
                    break;
                case 1:
                    handler.removeMessages(0);
                    break;
                case HANDLE_MSG_WHAT_UPDATEUI: {
                    // With mTiming 1800, ticks take it to 0 over 1800 seconds and the next tick
                    // finishes the activity, giving a 30-minute sleep timer.
                    if (mTiming > 0) {
                        handler.removeMessages(HANDLE_MSG_WHAT_UPDATEUI);
                        mTiming--;
                        handler.sendEmptyMessageDelayed(HANDLE_MSG_WHAT_UPDATEUI, 1000);
                    } else {
                        finish();
                    }
                    break;
                }
                case 3: {
                    handler.removeMessages(3);
                    handler.removeMessages(HANDLE_MSG_WHAT_UPDATEUI);
                    return;
                }
            }
        }
    };
    private long mTiming;

    /**
     * Every nonzero timing, 1800, 3600 or other, restarts the countdown from that value, since the
     * tick removes any pending tick before rescheduling. 0 cancels it, and a negative value closes
     * the activity on the first tick.
     */
    private ZPlayer.OnTimingListener onTimingListener = new ZPlayer.OnTimingListener() {
        @Override
        public void onTiming(long timing) {
            mTiming = timing;
            if (mTiming == 1800L) {
                handler.sendEmptyMessage(HANDLE_MSG_WHAT_UPDATEUI);
            } else if (mTiming == 3600L) {
                handler.sendEmptyMessage(HANDLE_MSG_WHAT_UPDATEUI);
            } else if (mTiming == 0L) {
                handler.sendEmptyMessage(3);
            } else {
                handler.sendEmptyMessage(HANDLE_MSG_WHAT_UPDATEUI);
            }
        }
    };
    /**
     * Taps in the player's own lesson list use the same network-checked path as the RecyclerView.
     */
    private PlayerClickListener playerClickListener = new PlayerClickListener() {
        @Override
        public void itemPlayer(int position) {
            play(position);
        }
    };

    /**
     * Network-change callbacks from ZPlayer only show a toast; playback is not changed here.
     */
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

    /**
     * startTime is only set when 0, so repeated resumes without a saveTime keep the earlier start
     * of the interval.
     */
    @SuppressLint("WakelockTimeout")
    @Override
    protected void onResume() {
        super.onResume();
        if (!backstage) {
            if (viewSuperPlayer != null) {
                viewSuperPlayer.onResume();
            }
        }
        if (startTime == 0) {
            startTime = System.currentTimeMillis();
        }
    }

    /**
     * The player keeps running when the Backstage preference is set or the player itself is in
     * background-play mode; page-stay time is recorded either way.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (!backstage) {
            if (viewSuperPlayer != null) {
                if (!viewSuperPlayer.isBackstagePlay) {
                    viewSuperPlayer.onPause();
                }
            }
        }
        //保存播放时间
        saveTime();
    }


    /**
     * Stores the current position under the current lesson key so the next visit to that lesson
     * resumes there.
     */
    @Override
    protected void onStop() {
        super.onStop();
        int currentPosition = viewSuperPlayer.getCurrentPosition();
        if (name != null) {
            SharedPreferencesUtil.setParam(this, name, currentPosition);
        }
    }

    /**
     * removeCallbacksAndMessages(null) drops the per-second counter and any countdown tick. The
     * service is unbound only if bound, and shutdown lets queued insertCourse tasks finish while
     * accepting no new ones.
     */
    @Override
    protected void onDestroy() {
        if (viewSuperPlayer != null) {
            viewSuperPlayer.onDestroy();
        }
        handler.sendEmptyMessage(1);
        handler.removeCallbacksAndMessages(null);
        if (serviceBound) {
            mContext.getApplicationContext().unbindService(serviceConnection);
            serviceBound = false;
            binder = null;
        }
        pool.shutdown();
        super.onDestroy();
        // startTime is normally already 0 here because onPause ran saveTime, so this records
        // nothing in that case.
        saveTime();
    }

    /**
     * Rotation is handled in place and forwarded so the player can resize itself.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (viewSuperPlayer != null) {
            viewSuperPlayer.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onBackPressed() {
        // The player gets the first chance to consume back; only if it returns false does the
        // activity finish.
        if (viewSuperPlayer != null && viewSuperPlayer.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Back closes the page; the other button opens ZYFuntalkActivity.
     */
    @OnClick({R.id.free_backImage, R.id.activity_free_audition_zx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.free_backImage:
                finish();
                break;
            case R.id.activity_free_audition_zx:
                Intent intent = new Intent(this, ZYFuntalkActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Elapsed milliseconds become whole seconds by integer division: 10,999 ms since onResume
     * records 10. The event carries the exam type and the directory type, then startTime resets so
     * the same interval is not recorded twice.
     */
    private void saveTime() {
        if (startTime != 0) {
            int time = (int) (System.currentTimeMillis() - startTime);
            MaiDianBean maiDianBean = new MaiDianBean(time / 1000, "H2002_audition_course_page", "H2002_audition_course_page", MaiDianUtils.getCurrentTime());
            maiDianBean.map.put("H_nav_exam_type", MaiDianUtils.getType(subject));
            maiDianBean.map.put("H_nav_subject_type", MaiDianUtils.getType(directory));
            MaiDianPreferences.addMaiDian(maiDianBean);
            startTime = 0;
        }
    }
}
