/*
 * Plays a video file named in the launching Intent, full screen, and resumes it from the position
 * stored under the course's name in shared preferences. init reads the "Backstage" flag and the
 * path, title and serverId extras. It looks up the course record for that serverId and uses its
 * name as the preference key for the start position. onStop writes the player's current position
 * back under the same key, so the next launch for the same course starts there. The backstage flag
 * decides whether onResume and onPause pass through to the player.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.ZPlayer;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.service.ZYCourseData;
import com.zalronix.kaoyantkt.service.ZYDataApi;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;

/**
 * 播放本地视频
 */
public class ZYPlayerActivity extends FullScreenBaseActivity {
    @BindView(R.id.downloads_player)
    ZPlayer downloadsPlayer;
    private String name;
    /**
     * Read once in init; when true, onResume and onPause do not forward to the player.
     */
    private boolean backstage;
    private ZYCourseData cursorData;
    /**
     * Taken from the "serverId" extra, or 0 when the extra is absent, and used to look up
     * cursorData.
     */
    private int serverId;
    private int playTime;
    private int currentPosition;
    private int duration;

    @Override
    public int getLayoutID() {
        return R.layout.activity_player;
    }

    @Override
    public void init() {
        ZYApplicationLike.getInstance().addActivity(this);
        // Defaults to false when the key was never stored, so the player follows the activity's
        // pause and resume.
        backstage = (boolean) SharedPreferencesUtil.getParam(this, "Backstage", false);
        Intent intent = getIntent();
        String path = intent.getStringExtra("path");
        String title = intent.getStringExtra("title");
        serverId = intent.getIntExtra("serverId", 0);
        cursorData = ZYDataApi.getCursorData(this, serverId);
        // name is the shared-preferences key for the resume position; onStop writes under the same
        // key, so both must match.
        name = cursorData.name;
        // A stored value above 0 resumes, e.g. a stored 45000 sets playTime to 45000 and shows the
        // "continue" toast; a value of 0, or no value (read as the default 0), starts from the
        // beginning.
        if ((int) SharedPreferencesUtil.getParam(this, name, 0) > 0) {
            playTime = (int) SharedPreferencesUtil.getParam(this, name, 0);
            ZYCustomToast.show("继续上一次播放");
        } else {
            playTime = 0;
        }
        downloadsPlayer
                .setLive(false)
                .setShowCenterControl(false)
                .setNetChangeListener(false)
                .setScaleType("fitXY")//默认全屏时是按视频比例显示还是强制拉伸填充全屏 fitXY,fitCenter
                .setShare(false)
                .setPlayerWH(0, downloadsPlayer.getMeasuredHeight())
                .onPrepared(new ZPlayer.OnPreparedListener() {
                    // Runs once the player is prepared, and hides the definition, anthology and TV
                    // controls.
                    @Override
                    public void onPrepared() {
                        //准备播放后设置一些参数吧
                        downloadsPlayer.getView(R.id.view_jky_play_iv_definition).setVisibility(View.GONE);
                        downloadsPlayer.getView(R.id.view_jky_player_anthology).setVisibility(View.GONE);
                        downloadsPlayer.getView(R.id.view_jky_play_iv_tv).setVisibility(View.GONE);

                    }
                })
                .onComplete(new Runnable() {
                    @Override
                    public void run() {
                        //视频播放完毕的回调
                    }
                })
                .onInfo(new ZPlayer.OnInfoListener() {
                    @Override
                    public void onInfo(int what, int extra) {
                        //监听视频的相关信息。
                    }
                })
                .onError(new ZPlayer.OnErrorListener() {
                    @Override
                    public void onError(int what, int extra) {
                        //监听视频播放失败的回调

                    }
                });
        // Playback needs both the path and title extras; if either is null, nothing plays and a
        // toast says the video was deleted.
        if (path != null && title != null) {
            downloadsPlayer.setFullScreenOnly(true);
            downloadsPlayer.setTitle(title)
                    .play(path, playTime);
            downloadsPlayer.start();//播放视频
        } else {
            ZYCustomToast.show("该视频已被删除无法播放");
        }
    }

    //后台播放
    @Override
    protected void onResume() {
        super.onResume();
        // Skipped when backstage is true, so the player is not resumed through the activity
        // lifecycle.
        if (!backstage && downloadsPlayer != null)
            downloadsPlayer.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs on every stop, including when the activity is leaving, so the last position is
        // always written for the next launch.
        currentPosition = downloadsPlayer.getCurrentPosition();
        SharedPreferencesUtil.setParam(this, name, currentPosition);
    }

    //后台播放
    @Override
    protected void onPause() {
        super.onPause();
        // Skipped when backstage is true, so playback is not paused when the activity goes to the
        // background.
        if (!backstage && downloadsPlayer != null)
            downloadsPlayer.onPause();
    }

    @Override
    protected void onDestroy() {
        // The player is released before the superclass teardown runs.
        if (downloadsPlayer != null)
            downloadsPlayer.onDestroy();
        super.onDestroy();
    }
}
