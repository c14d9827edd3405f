/*
 * Wraps a VideoView in a FrameLayout and drives it from its own controls: play and pause, a seek
 * bar, switching between three definition URLs, an episode list, a timing selector, sharing and
 * full screen. Playback begins with play(url, time), which stores a pending start position that
 * the prepared callback applies. A main-thread handler then refreshes the seek bar each second
 * while the video plays. Full screen is requested by changing the activity orientation. The host
 * screen must forward onPause, onResume, onDestroy, onConfigurationChanged and onBackPressed so
 * that position, layout height and the network receiver stay in step.
 */
package com.zalronix.kaoyantkt;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.kaoyantkt.adapter.ZYPlayerAdapter;
import com.zalronix.kaoyantkt.httpbean.ZYPlayerListBean;
import com.zalronix.kaoyantkt.interf.PlayerClickListener;
import com.zalronix.kaoyantkt.utils.ShareUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 视频播放器：FrameLayout 包着系统的 VideoView/MediaPlayer，带播放暂停、进度条、清晰度、选集、定时关闭、分享和全屏切换。
 * 设置方法都返回自身，可以链式调用。
 */
public class ZPlayer extends FrameLayout {

    /**
     * Delay in milliseconds between progress refreshes; the seek bar also counts in milliseconds
     * because its max is the duration.
     */
    private static final int PROGRESS_INTERVAL = 1000;

    /**
     * 为 true 时页面 onPause 不暂停播放（后台播放）
     */
    public boolean isBackstagePlay = false;

    private ZVideoView mVideoView;
    private View mLoading;
    private ImageView mCenterPlay;
    private View mTopBar;
    private View mBottomBar;
    private TextView mTitleView;
    private TextView mDefinitionView;
    private TextView mAnthologyView;
    private TextView mTimingView;
    private ImageView mShareView;
    private ImageView mPlayView;
    private TextView mCurrentTimeView;
    private TextView mTotalTimeView;
    private SeekBar mSeekBar;
    private ImageView mFullScreenView;
    private RecyclerView mAnthologyList;

    /**
     * Bound to the main looper so the progress runnable and the deferred button refresh run on the
     * UI thread; onDestroy clears every pending callback on it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Last URL given to play or setUrl; start does nothing while it is empty.
     */
    private String mUrl;
    private String mTpUrl;
    private String mHighUrl;
    private String mSuperUrl;
    private String mShareUrl;
    /**
     * 0 标清(tpUrl)，1 高清(highUrl)，2 超清(superUrl)
     */
    private int mDefinition = 0;
    /**
     * Position in milliseconds to jump to once the video is prepared; the prepared callback
     * applies it and resets it to 0, and getCurrentPosition reports it until then.
     */
    private int mSeekWhenPrepared = 0;
    /**
     * Position saved by onPause for onResume to seek back to; -1 means nothing is pending, and
     * play resets it to -1 so a new video does not jump to the old position.
     */
    private int mPausedPosition = -1;
    /**
     * Whether the video was playing at onPause, so onResume restarts only playback that was
     * running.
     */
    private boolean mWasPlaying = false;

    private boolean isLive = false;
    private boolean isShowCenterControl = false;
    private boolean isShowNetChangeTip = true;
    private boolean isFullScreen = false;
    private boolean isFullScreenOnly = false;
    /**
     * Small-screen height restored when leaving full screen; set by setPlayerWH or taken from a
     * fixed layout height the first time full screen is entered, and 0 while unknown.
     */
    private int mInitHeight = 0;

    /**
     * 定时关闭的档位（秒）：0 不定时，1800 三十分钟，3600 六十分钟
     */
    private static final long[] TIMING_STEPS = {0, 1800, 3600};
    /**
     * Index into TIMING_STEPS of the current choice; each tap on the timing button advances it by
     * one and wraps back to 0.
     */
    private int mTimingIndex = 0;

    private OnNetChangeListener mOnNetChangeListener;
    private OnTimingListener mOnTimingListener;
    private PlayerClickListener mPlayerClickListener;
    private OnPreparedListener mOnPreparedListener;
    private Runnable mOnComplete;
    private OnInfoListener mOnInfoListener;
    private OnErrorListener mOnErrorListener;
    private OnFullScreenListener mOnFullScreenListener;

    /**
     * Shared with the episode adapter, so setPlayerList refills it in place rather than replacing
     * it.
     */
    private final List<ZYPlayerListBean> mPlayerList = new ArrayList<>();
    private ZYPlayerAdapter mPlayerAdapter;
    /**
     * Non-null only while registered, which makes repeated register and unregister calls harmless.
     */
    private BroadcastReceiver mNetReceiver;

    public ZPlayer(Context context) {
        this(context, null);
    }

    public ZPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates with attachToRoot true so the layout's children become children of this view
        // and initViews can find them here.
        LayoutInflater.from(context).inflate(R.layout.view_zplayer, this, true);
        setBackgroundColor(0xff000000);
        initViews();
    }

    /**
     * Looks up every control and wires the MediaPlayer callbacks and click handlers; the
     * constructor calls it once, right after inflation, so all view fields are set before any
     * setter runs.
     */
    private void initViews() {
        mVideoView = (ZVideoView) findViewById(R.id.zplayer_video_view);
        mLoading = findViewById(R.id.zplayer_loading);
        mCenterPlay = (ImageView) findViewById(R.id.zplayer_center_play);
        mTopBar = findViewById(R.id.zplayer_top_bar);
        mBottomBar = findViewById(R.id.zplayer_bottom_bar);
        mTitleView = (TextView) findViewById(R.id.zplayer_title);
        mDefinitionView = (TextView) findViewById(R.id.view_jky_play_iv_definition);
        mAnthologyView = (TextView) findViewById(R.id.view_jky_player_anthology);
        mTimingView = (TextView) findViewById(R.id.zplayer_timing);
        mShareView = (ImageView) findViewById(R.id.zplayer_share);
        mPlayView = (ImageView) findViewById(R.id.zplayer_play);
        mCurrentTimeView = (TextView) findViewById(R.id.zplayer_current_time);
        mTotalTimeView = (TextView) findViewById(R.id.zplayer_total_time);
        mSeekBar = (SeekBar) findViewById(R.id.zplayer_seekbar);
        mFullScreenView = (ImageView) findViewById(R.id.zplayer_fullscreen);
        mAnthologyList = (RecyclerView) findViewById(R.id.zplayer_anthology_list);

        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mLoading.setVisibility(View.GONE);
                // Applies the start position stored by play; clearing it makes getCurrentPosition
                // switch to the real playback position.
                if (mSeekWhenPrepared > 0) {
                    mVideoView.seekTo(mSeekWhenPrepared);
                    mSeekWhenPrepared = 0;
                }
                // The seek bar counts in milliseconds, so the duration is its max; Math.max keeps
                // the max at 0 or above if a negative duration is reported.
                mSeekBar.setMax(Math.max(mVideoView.getDuration(), 0));
                mTotalTimeView.setText(formatTime(mVideoView.getDuration()));
                // VideoView 在回调之后才真正开始播放，延后刷新按钮和进度
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        updatePlayButton();
                    }
                });
                // Removing before posting keeps a single refresh loop even when start already
                // posted one; live streams get no loop because their seek bar is hidden.
                mHandler.removeCallbacks(mProgressRunnable);
                if (!isLive) {
                    mHandler.post(mProgressRunnable);
                }
                if (mOnPreparedListener != null) {
                    mOnPreparedListener.onPrepared();
                }
            }
        });
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // After completion isPlaying is false, so the button shows play again, and any
                // pending progress refresh is removed.
                updatePlayButton();
                mHandler.removeCallbacks(mProgressRunnable);
                if (mOnComplete != null) {
                    mOnComplete.run();
                }
            }
        });
        mVideoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                // The loading view follows only the buffering start and end events; every info
                // code is still passed to the listener.
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    mLoading.setVisibility(View.VISIBLE);
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    mLoading.setVisibility(View.GONE);
                }
                if (mOnInfoListener != null) {
                    mOnInfoListener.onInfo(what, extra);
                }
                return false;
            }
        });
        mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Hides the loading view and resets the button so the player does not stay in the
                // buffering look after a failure.
                mLoading.setVisibility(View.GONE);
                updatePlayButton();
                if (mOnErrorListener != null) {
                    mOnErrorListener.onError(what, extra);
                }
                // 返回 true 不弹系统的错误对话框
                return true;
            }
        });

        mPlayView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlay();
            }
        });
        mCenterPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlay();
            }
        });
        mFullScreenView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFullScreen();
            }
        });
        mDefinitionView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchDefinition();
            }
        });
        mAnthologyView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the episode list; picking an episode or pressing back also hides it.
                mAnthologyList.setVisibility(mAnthologyList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        mTimingView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 依次切换：不定时 → 30分钟 → 60分钟 → 不定时
                mTimingIndex = (mTimingIndex + 1) % TIMING_STEPS.length;
                long timing = TIMING_STEPS[mTimingIndex];
                // Example: from index 0 a tap moves to index 1, timing 1800 seconds, and the label
                // becomes 30 followed by the minutes text; the third tap wraps to 0 and the label
                // returns to the timing text.
                mTimingView.setText(timing == 0 ? "定时" : timing / 60 + "分钟");
                if (mOnTimingListener != null) {
                    mOnTimingListener.onTiming(timing);
                }
            }
        });
        mShareView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(mShareUrl)) {
                    // 分享到微信
                    ShareUtils.INSTANCE.umShare(getContext(), 2, mShareUrl);
                }
            }
        });
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the time label here; the refresh loop sets the label
                // itself.
                if (fromUser) {
                    mCurrentTimeView.setText(formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Stops the refresh loop during a drag so it does not pull the thumb back to the
                // playing position.
                mHandler.removeCallbacks(mProgressRunnable);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks to the dragged position in milliseconds, then restarts the loop; when
                // paused, the loop runs once and stops because isPlaying is false.
                mVideoView.seekTo(seekBar.getProgress());
                mHandler.post(mProgressRunnable);
            }
        });

        mPlayerAdapter = new ZYPlayerAdapter(getContext(), mPlayerList);
        mPlayerAdapter.setOncliclListener(new ZYPlayerAdapter.PlayerOnClickListener() {
            @Override
            public void onClick(int position) {
                // Hides the list, then passes on the value getPostion returns for the tapped item,
                // not the adapter position.
                mAnthologyList.setVisibility(View.GONE);
                if (mPlayerClickListener != null) {
                    mPlayerClickListener.itemPlayer(mPlayerList.get(position).getPostion());
                }
            }
        });
        mAnthologyList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAnthologyList.setAdapter(mPlayerAdapter);
    }

    /**
     * 每秒刷新进度条和时间
     */
    private final Runnable mProgressRunnable = new Runnable() {
        @Override
        public void run() {
            int position = mVideoView.getCurrentPosition();
            mSeekBar.setProgress(position);
            mCurrentTimeView.setText(formatTime(position));
            // Re-posting only while playing ends the loop by itself after pause, completion or
            // error; start and onStopTrackingTouch post it again.
            if (mVideoView.isPlaying()) {
                mHandler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    /**
     * Pauses when playing, otherwise goes through start, which also restarts the progress loop;
     * the button is then refreshed from the real player state.
     */
    private void togglePlay() {
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
        } else {
            start();
        }
        updatePlayButton();
    }

    /**
     * The icon comes from isPlaying rather than a stored flag; the center button shows only when
     * it is enabled and the video is not playing.
     */
    private void updatePlayButton() {
        boolean playing = mVideoView.isPlaying();
        mPlayView.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        mCenterPlay.setVisibility(isShowCenterControl && !playing ? View.VISIBLE : View.GONE);
    }

    /**
     * 按 标清 → 高清 → 超清 的顺序切到下一个有地址的清晰度，从当前位置接着播
     */
    private void switchDefinition() {
        // Example: at index 0 with only index 2 also set, i=1 checks index 1 (empty) and i=2
        // switches to index 2; if only the current URL is set, i=3 lands back on mDefinition and
        // nothing changes; with no URL set the loop ends without effect.
        String[] urls = {mTpUrl, mHighUrl, mSuperUrl};
        String[] names = {"标清", "高清", "超清"};
        for (int i = 1; i <= urls.length; i++) {
            int next = (mDefinition + i) % urls.length;
            if (!TextUtils.isEmpty(urls[next])) {
                if (next != mDefinition) {
                    mDefinition = next;
                    mDefinitionView.setText(names[next]);
                    // Restarts the new URL at the current position; if the old video was not yet
                    // prepared, getCurrentPosition returns its pending start position instead.
                    play(urls[next], getCurrentPosition());
                }
                return;
            }
        }
    }

    /**
     * Returns without change when no Activity is found in the context chain; setFullScreen runs at
     * once, so onConfigurationChanged only acts if the new orientation still disagrees with
     * isFullScreen.
     */
    private void toggleFullScreen() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // 横竖屏切换后由 onConfigurationChanged 调整大小
        activity.setRequestedOrientation(isFullScreen
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setFullScreen(!isFullScreen);
    }

    private void setFullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
        ViewGroup.LayoutParams lp = getLayoutParams();
        // Without layout params only the flag and the listener are updated.
        if (lp != null) {
            if (fullScreen) {
                // Captures the small-screen height once and only if it is a fixed size;
                // MATCH_PARENT and WRAP_CONTENT are negative and are not stored, and while
                // mInitHeight is 0 leaving full screen leaves the height as it is.
                if (mInitHeight == 0 && lp.height > 0) {
                    mInitHeight = lp.height;
                }
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (mInitHeight > 0) {
                lp.height = mInitHeight;
            }
            setLayoutParams(lp);
        }
        if (mOnFullScreenListener != null) {
            mOnFullScreenListener.onFullScreen(fullScreen);
        }
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until it meets an Activity; returns
     * null for a context that has none, such as the application context.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Example: 3725000 ms is 3725 s, so 1 h, 2 min and 5 s, shown as 1:02:05; 65000 ms gives
     * 01:05; zero or negative input, such as an unknown duration, gives 00:00.
     */
    private static String formatTime(int millis) {
        if (millis <= 0) {
            return "00:00";
        }
        int totalSeconds = millis / 1000;
        int hours = totalSeconds / 3600;
        int minutes = totalSeconds / 60 % 60;
        int seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    //region 设置 ----------------------------------------------------------------------------

    /**
     * 直播模式没有进度条
     */
    public ZPlayer setLive(boolean live) {
        // isLive also keeps start and the prepared callback from posting the progress loop.
        isLive = live;
        int visibility = live ? View.GONE : View.VISIBLE;
        mSeekBar.setVisibility(visibility);
        mCurrentTimeView.setVisibility(visibility);
        mTotalTimeView.setVisibility(visibility);
        return this;
    }

    public ZPlayer setShowCenterControl(boolean show) {
        isShowCenterControl = show;
        // Refreshes at once so the center button matches the new setting.
        updatePlayButton();
        return this;
    }

    /**
     * 网络变化时是否提示（回调给 OnNetChangeListener）
     */
    public ZPlayer setNetChangeListener(boolean tip) {
        // Read on every broadcast, so turning it off silences the listener without unregistering
        // the receiver.
        isShowNetChangeTip = tip;
        return this;
    }

    public ZPlayer setOnNetChangeListener(OnNetChangeListener listener) {
        mOnNetChangeListener = listener;
        // Registers the connectivity receiver only on the first call; onDestroy unregisters it.
        registerNetReceiver();
        return this;
    }

    /**
     * fitXY 拉伸铺满，fitCenter 按视频比例显示
     */
    public ZPlayer setScaleType(String scaleType) {
        // Any value other than fitXY keeps the VideoView's own aspect-preserving measuring.
        mVideoView.setStretch("fitXY".equals(scaleType));
        return this;
    }

    public ZPlayer setOnTimming(OnTimingListener listener) {
        mOnTimingListener = listener;
        return this;
    }

    public ZPlayer setPlayerClickListener(PlayerClickListener listener) {
        mPlayerClickListener = listener;
        return this;
    }

    public ZPlayer setShare(boolean share) {
        mShareView.setVisibility(share ? View.VISIBLE : View.GONE);
        return this;
    }

    public ZPlayer setShareUrl(String shareUrl) {
        mShareUrl = shareUrl;
        return this;
    }

    /**
     * 小屏时的宽高，0 表示不改变布局给的值
     */
    public ZPlayer setPlayerWH(int width, int height) {
        // The height is stored as mInitHeight even in full screen, so it applies when full screen
        // is left; meanwhile the current height stays MATCH_PARENT.
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (height > 0) {
            mInitHeight = height;
            if (lp != null && !isFullScreen) {
                lp.height = height;
                setLayoutParams(lp);
            }
        }
        // Width is set whether or not full screen is on, and setFullScreen never changes it.
        if (width > 0 && lp != null) {
            lp.width = width;
            setLayoutParams(lp);
        }
        return this;
    }

    public ZPlayer onPrepared(OnPreparedListener listener) {
        mOnPreparedListener = listener;
        return this;
    }

    public ZPlayer onComplete(Runnable callback) {
        mOnComplete = callback;
        return this;
    }

    public ZPlayer onInfo(OnInfoListener listener) {
        mOnInfoListener = listener;
        return this;
    }

    public ZPlayer onError(OnErrorListener listener) {
        mOnErrorListener = listener;
        return this;
    }

    public ZPlayer setOnFullScreenListener(OnFullScreenListener listener) {
        mOnFullScreenListener = listener;
        return this;
    }

    /**
     * 只能全屏播放：横屏铺满，隐藏全屏按钮
     */
    public ZPlayer setFullScreenOnly(boolean fullScreenOnly) {
        // Turning full-screen-only on also requests landscape and switches the layout; turning it
        // off only shows the button again and leaves orientation and layout as they are.
        isFullScreenOnly = fullScreenOnly;
        mFullScreenView.setVisibility(fullScreenOnly ? View.GONE : View.VISIBLE);
        if (fullScreenOnly) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            setFullScreen(true);
        }
        return this;
    }

    public ZPlayer setTitle(String title) {
        mTitleView.setText(title);
        return this;
    }

    public ZPlayer setUrl(String url) {
        mUrl = url;
        return this;
    }

    /**
     * 标清地址
     */
    public ZPlayer setTpUrl(String tpUrl) {
        mTpUrl = tpUrl;
        return this;
    }

    /**
     * 高清地址
     */
    public ZPlayer setHighUrl(String highUrl) {
        mHighUrl = highUrl;
        return this;
    }

    /**
     * 超清地址
     */
    public ZPlayer setSuperURL(String superUrl) {
        mSuperUrl = superUrl;
        return this;
    }

    /**
     * 选集列表，点击某集回调 PlayerClickListener.itemPlayer(该集的位置)
     */
    public ZPlayer setPlayerList(List<ZYPlayerListBean> list) {
        // Copies into the existing list because the adapter holds that same list; null just
        // empties it, and the episode button is hidden while the list is empty.
        mPlayerList.clear();
        if (list != null) {
            mPlayerList.addAll(list);
        }
        mPlayerAdapter.notifyDataSetChanged();
        mAnthologyView.setVisibility(mPlayerList.isEmpty() ? View.GONE : View.VISIBLE);
        return this;
    }

    //endregion

    /**
     * 取播放器布局里的控件
     */
    public View getView(int id) {
        return findViewById(id);
    }

    /**
     * 从 time 毫秒处开始播放 url
     */
    public void play(String url, int time) {
        // The URL and start position are stored before the empty check, so an empty URL also
        // clears the old URL and later start calls do nothing.
        mUrl = url;
        // Negative times become 0, which means no seek after prepare.
        mSeekWhenPrepared = Math.max(time, 0);
        // Drops any position saved by onPause so onResume does not seek the new video.
        mPausedPosition = -1;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        mLoading.setVisibility(View.VISIBLE);
        mVideoView.setVideoURI(Uri.parse(url));
        // start may run before preparation; the prepared callback then applies the seek and
        // refreshes the button.
        start();
    }

    public void start() {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        mVideoView.start();
        updatePlayButton();
        // Removing before posting means repeated starts never run two refresh loops at once.
        mHandler.removeCallbacks(mProgressRunnable);
        if (!isLive) {
            mHandler.post(mProgressRunnable);
        }
    }

    public int getCurrentPosition() {
        // Until the video is prepared, it is at the position it will start from.
        return mSeekWhenPrepared > 0 ? mSeekWhenPrepared : mVideoView.getCurrentPosition();
    }

    /**
     * Saves the playing state and position for onResume, pauses, and stops the refresh loop.
     */
    public void onPause() {
        mWasPlaying = mVideoView.isPlaying();
        mPausedPosition = mVideoView.getCurrentPosition();
        mVideoView.pause();
        mHandler.removeCallbacks(mProgressRunnable);
        updatePlayButton();
    }

    public void onResume() {
        // Acts only after an onPause since the last play; the saved position is used up, so a
        // second onResume does nothing.
        if (mPausedPosition >= 0) {
            mVideoView.seekTo(mPausedPosition);
            mPausedPosition = -1;
            if (mWasPlaying) {
                start();
            }
        }
    }

    public void onDestroy() {
        // Clears every pending runnable on the handler, including the progress loop and any
        // deferred button refresh, before releasing the player and the receiver.
        mHandler.removeCallbacksAndMessages(null);
        mVideoView.stopPlayback();
        unregisterNetReceiver();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        // Switches only when orientation and isFullScreen disagree, as after a rotation not
        // started through toggleFullScreen.
        boolean landscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (landscape != isFullScreen) {
            setFullScreen(landscape);
        }
    }

    /**
     * 全屏时返回键先退出全屏并返回 true；只能全屏播放时不拦截
     */
    public boolean onBackPressed() {
        // Closes an open episode list first, then leaves full screen; in full-screen-only mode it
        // returns false so the host handles back itself.
        if (mAnthologyList.getVisibility() == View.VISIBLE) {
            mAnthologyList.setVisibility(View.GONE);
            return true;
        }
        if (isFullScreen && !isFullScreenOnly) {
            toggleFullScreen();
            return true;
        }
        return false;
    }

    //region 网络监听 ----------------------------------------------------------------------------

    private void registerNetReceiver() {
        if (mNetReceiver != null) {
            return;
        }
        mNetReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Checked on each broadcast, so later changes to the flag or the listener take
                // effect without registering again.
                if (!isShowNetChangeTip || mOnNetChangeListener == null) {
                    return;
                }
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // Maps the active network to one callback: none goes to onNoAvailable, present but
                // not connected to onDisConnect, Wi-Fi to onWifi, and any other connected type to
                // onMobile.
                NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
                if (info == null) {
                    mOnNetChangeListener.onNoAvailable();
                } else if (!info.isConnected()) {
                    mOnNetChangeListener.onDisConnect();
                } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                    mOnNetChangeListener.onWifi();
                } else {
                    mOnNetChangeListener.onMobile();
                }
            }
        };
        // Registered on the view's context, the same context unregisterNetReceiver uses.
        getContext().registerReceiver(mNetReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private void unregisterNetReceiver() {
        // Nulling the field lets a later setOnNetChangeListener register again.
        if (mNetReceiver != null) {
            getContext().unregisterReceiver(mNetReceiver);
            mNetReceiver = null;
        }
    }

    //endregion

    /**
     * 可以按 fitXY 拉伸铺满父布局的 VideoView
     */
    public static class ZVideoView extends VideoView {
        /**
         * When true, onMeasure fills the space the parent offers instead of keeping the video's
         * aspect ratio.
         */
        private boolean stretch = false;

        public ZVideoView(Context context) {
            super(context);
        }

        public ZVideoView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        void setStretch(boolean stretch) {
            this.stretch = stretch;
            // requestLayout applies the new mode on the next measure pass.
            requestLayout();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // getDefaultSize with 0 returns the spec size for EXACTLY and AT_MOST, so the view
            // takes all the offered space; under UNSPECIFIED it measures 0.
            if (stretch) {
                setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    public interface OnNetChangeListener {
        void onWifi();

        void onMobile();

        void onDisConnect();

        void onNoAvailable();
    }

    public interface OnTimingListener {
        /**
         * @param timing 定时关闭的秒数，0 表示取消定时
         */
        void onTiming(long timing);
    }

    /**
     * Called after the pending seek, seek-bar max and total time have been set.
     */
    public interface OnPreparedListener {
        void onPrepared();
    }

    /**
     * Receives every info code after the loading view has been updated.
     */
    public interface OnInfoListener {
        void onInfo(int what, int extra);
    }

    /**
     * Called after the loading view is hidden; the system error dialog is suppressed either way.
     */
    public interface OnErrorListener {
        void onError(int what, int extra);
    }

    /**
     * Called from setFullScreen with the new state, whether the change came from the button, the
     * back key, a rotation or setFullScreenOnly.
     */
    public interface OnFullScreenListener {
        void onFullScreen(boolean isFullScreen);
    }
}
