/*
 * Runs a live-session viewing screen. init reads join settings from the launching Intent, builds a
 * Player tied to a video view and a document view, and joins the session with this activity as the
 * OnPlayListener. Player and chat callbacks update the UI only through mHandler or runOnUiThread.
 * Chat items are added to datas, which ChatAdapter displays. Touches on the centre overlay change
 * volume or brightness, the small window can be dragged or swapped with the large one, and
 * orientation changes rebuild the layout. Leaving through a dialog calls releasePlayer and then
 * finish.
 */
package com.zalronix.kaoyantkt.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gensee.common.ServiceType;
import com.gensee.entity.BroadCastMsg;
import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.entity.LiveInfo;
import com.gensee.entity.PayInfo;
import com.gensee.entity.PingEntity;
import com.gensee.entity.RewardResult;
import com.gensee.player.OnChatListener;
import com.gensee.player.OnPlayListener;
import com.gensee.player.Player;
import com.gensee.routine.UserInfo;
import com.gensee.taskret.OnTaskRet;
import com.gensee.utils.GenseeLog;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.adapter.ChatAdapter;
import com.zalronix.kaoyantkt.customview.EmotionKeyBoard.EmotionEditText;
import com.zalronix.kaoyantkt.customview.EmotionKeyBoard.EmotionUtils;
import com.zalronix.kaoyantkt.customview.ZYLeaveDialog;
import com.zalronix.kaoyantkt.customview.ZYPromptDialog;
import com.zalronix.kaoyantkt.httpbean.ChatItemBeen;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;
import com.zalronix.kaoyantkt.presenter.ZYPlayTimePresenter;
import com.zalronix.kaoyantkt.utils.DensityUtils;
import com.zalronix.kaoyantkt.utils.SoftKeyBoardListener;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYPlayTimeContract;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts both as the player's event listener and as the view for ZYPlayTimeContract, whose only
 * method here, showData, is empty.
 */
public class ZYSeedingActivity extends BaseActivity implements OnPlayListener, ZYPlayTimeContract.IPlayTimeView {

    private static final String TAG = "ZYSeedingActivity";

    @BindView(R.id.gs_video_view)
    GSVideoView gsVideoView;
    @BindView(R.id.gs_doc_view)
    GSDocViewGx gsDocView;
    @BindView(R.id.emotion_edit_text)
    EmotionEditText emotionEditText;
    @BindView(R.id.list_view_chat)
    ListView listViewChat;

    /**
     * Created in initPlayer during init. onResume, onPause and onDestroy use it with no null
     * check.
     */
    private Player mPlayer;
    /**
     * Join password from the "JoinPwd" extra. initInitParam passes it to InitParam.setJoinPwd.
     */
    private String Code;
    private String Domain;
    private String Num;
    /**
     * Read from the "ServiceType" extra. It must be present, because initInitParam calls equals on
     * it. Only the exact value "webcast" selects WEBCAST; any other value selects TRAINING.
     */
    private String serviceType;
    private Context mContext;
    private JSONObject jsonObject;
    @BindView(R.id.ll_char)
    LinearLayout ll_char;
    private List<ChatItemBeen> datas;
    private ChatAdapter adapter;

    /**
     * Set to the current time when onJoin reports code 6.
     */
    private Date curDate;
    private Date endDate;
    private Long time;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.btn_full)
    ImageView btnFull;
    @BindView(R.id.btn_change)
    ImageView btnChange;
    @BindView(R.id.layout_max)
    FrameLayout layoutMax;
    @BindView(R.id.app_video_volume_box)
    LinearLayout videoVolumeBox;
    @BindView(R.id.app_video_brightness_box)
    LinearLayout videoBrightnessBox;
    @BindView(R.id.layout_min)
    FrameLayout lin_min;
    /**
     * True while gsDocView is the large view in layoutMax and gsVideoView is the small one in
     * lin_min. changeView swaps the two views and flips this flag.
     */
    private boolean isJiangyiInMax = true;

    private final static int MESSAGE_SHOW_PROGRESS = 9;
    private final static int MESSAGE_FADE_OUT = 10;
    private final static int MESSAGE_SEEK_NEW_POSITION = 11;
    private final static int MESSAGE_HIDE_CENTER_BOX = 12;
    private final static int MESSAGE_RESTART_PLAY = 13;
    /**
     * MESSAGE_CHAT_SEND_SECCESS and MESSAGE_CHAT_NEW share one handler branch. Values 9 to 15 stay
     * clear of the 1 to 8 codes in HANDlER, so mHandler can carry both sets without a clash.
     */
    private final static int MESSAGE_CHAT_SEND_SECCESS = 14;
    private final static int MESSAGE_CHAT_NEW = 15;
    /**
     * -1 means no baseline yet. onBrightnessSlide reads the window's brightness on the first move
     * of a swipe, and endGesture sets this back to -1.
     */
    private float brightness = -1;
    /**
     * Volume at the start of the current swipe, with -1 meaning not yet read. It is reset by
     * endGesture so each swipe starts from the current stream volume.
     */
    private int volume = -1;
    // 新播放位置
    private long newPosition = -1;
    /**
     * Set only by landscapeSetting and portraitSetting, which run from onConfigurationChanged.
     * toggleFullScreen reads it to decide which orientation to request.
     */
    private boolean isLandscape = false;
    private AudioManager audioManager;
    private int mMaxVolume;
    private String mNickName;
    /**
     * Written by both onMute and onRoomMute, so the most recent callback wins. sendChat checks it
     * before sending anything.
     */
    private boolean isChatMute = false;
    /**
     * Set true on the main thread by the SUCCESSJOIN message and cleared by releasePlayer and
     * onLeave. releasePlayer only leaves and releases while it is true.
     */
    private boolean bJoinSuccess = false;

    @BindView(R.id.view_min)
    View view_min;

    private boolean joinOk = false;
    @BindView(R.id.view_super_player_center)
    RelativeLayout viewSuperPlayerCenter;
    @BindView(R.id.seed_number)
    TextView seed_number;
    @BindView(R.id.app_video_brightness)
    TextView videoBrightness;

    @BindView(R.id.app_video_volume)
    TextView videoVolume;
    @BindView(R.id.app_video_volume_icon)
    ImageView videoVolumeIcon;

    private ZYPlayTimePresenter mZYPlayTimePresenter;

    @Override
    public int getLayoutID() {
        return R.layout.activity_seeding;
    }

    @Override
    public void init() {
        // The AudioManager and max volume must exist before any swipe reaches onVolumeSlide.
        mContext = this;
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        mMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The loading dialog stays up until onJoin or onErr hides it.
        showTip(true, getString(R.string.strLoading));

        jsonObject = new JSONObject();
        initData();
        initPlayer();
        GestureDetector gestureDetector = new GestureDetector(this, new PlayerGestureListener());
        viewSuperPlayerCenter.setClickable(true);
        viewSuperPlayerCenter.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // When the detector consumes the event, for example a single tap, the up-event
                // branch below is skipped. After a swipe the event falls through, so endGesture
                // clears the volume and brightness baselines.
                if (gestureDetector.onTouchEvent(event)) {
                    return true;
                }
                // 处理手势结束
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        endGesture();
                        break;
                }
                return false;
            }
        });
        gsDocView.setBackgroundColor(Color.parseColor("#32405c"));
        gsVideoView.setBackgroundColor(Color.parseColor("#32405c"));
        // The drag listener is on view_min but moves lin_min; see shopCarSettleTouch.
        view_min.setOnTouchListener(shopCarSettleTouch);

        // Must run after initData and initPlayer, because it reads the Intent fields and joins
        // through mPlayer.
        initInitParam();
        // The control buttons count as visible at start. MESSAGE_FADE_OUT hides them 3000 ms later
        // unless a tap reschedules it.
        isShowing = true;
        mHandler.sendMessageDelayed(mHandler.obtainMessage(
                MESSAGE_FADE_OUT), 3000);
        initEmotionMainFragment();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Counterpart of onPause: passing false turns the session's audio and video back on.
        mPlayer.audioSet(false);
        mPlayer.videoSet(false);
    }

    /**
     * 暂停时关闭音视频
     */
    @Override
    protected void onPause() {
        super.onPause();
        mPlayer.audioSet(true);
        mPlayer.videoSet(true);
    }

    @Override
    public void onBackPressed() {
        // In landscape, Back returns to portrait. In portrait, the edit text first gets a chance
        // to close its own input panel, and the exit dialog appears only if it did not consume the
        // press.
        if (isLandscape) {
            toggleFullScreen();
        } else {
            if (!emotionEditText.interceptBackPress()) {
                exitDialog();
            }
        }
    }

    @OnClick({R.id.btn_back, R.id.btn_change, R.id.btn_full, R.id.activity_seed_zx})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                if (isLandscape) {
                    toggleFullScreen();
                } else {
                    // The back button in portrait opens the same leave dialog as the system Back
                    // key.
                    exitDialog();
                }
                break;
            case R.id.btn_change:
                changeView();
                break;
            case R.id.btn_full:
                toggleFullScreen();
                break;
            case R.id.activity_seed_zx:
                startActivity(new Intent(this, ZYFuntalkActivity.class));
                break;
        }
    }

    /**
     * The flag guard makes repeat calls do nothing. For example, after onLeave clears
     * bJoinSuccess, a dialog's confirm just finishes the activity.
     */
    private void releasePlayer() {
        if (mPlayer != null && bJoinSuccess) {
            mPlayer.leave();
            mPlayer.release(this);
            bJoinSuccess = false;
        }
    }

    /**
     * Only requests an orientation. The layout is rebuilt when onConfigurationChanged reports the
     * new orientation.
     */
    public void toggleFullScreen() {
        if (isLandscape) {
            //切换为竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            return;
        }
        //切换为横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

    }

    /**
     * Both views are removed before either is re-added, so neither has two parents at once. Index
     * 0 places each view beneath the containers' other children. Starting with the document large:
     * after one call the video is in layoutMax, the document is in lin_min, and the flag is false.
     */
    private void changeView() {
        if (isJiangyiInMax) {
            layoutMax.removeView(gsDocView);
            lin_min.removeView(gsVideoView);

            layoutMax.addView(gsVideoView, 0);
            lin_min.addView(gsDocView, 0);
        } else {
            layoutMax.removeView(gsVideoView);
            lin_min.removeView(gsDocView);

            layoutMax.addView(gsDocView, 0);
            lin_min.addView(gsVideoView, 0);
        }
        isJiangyiInMax = !isJiangyiInMax;
        // In landscape, landscapeSetting had set lin_min's child to GONE. After the swap that view
        // is now the large one, so it is made visible again and the new small child is hidden.
        if (isLandscape) {
            layoutMax.getChildAt(0).setVisibility(View.VISIBLE);
            lin_min.getChildAt(0).setVisibility(View.GONE);
        }
    }

    /**
     * 发送聊天信息
     *
     * @param content
     */
    private void sendChat(final String content) {
        // The mute check comes before the empty check, so a muted user sees only the mute notice
        // and the input is closed.
        if (isChatMute) {
            ZYCustomToast.show("管理员已经开启禁言");
            emotionEditText.hideAllInput();
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ZYCustomToast.show("聊天内容不能为空");
        } else {
            ChatMsg msg = new ChatMsg(content, content, 0, "GIFT-ID");
            mPlayer.chatToPublic(msg, new OnTaskRet() {
                @Override
                public void onTaskRet(boolean arg0, int arg1, String arg2) {
                    if (arg0) {
                        // The local echo is added only when the player reports success. Its type
                        // 50 and sender "我" match how onChatWithPublic records the user's own
                        // messages, so both display the same way.
                        // The item is posted to mHandler so that the list change and
                        // notifyDataSetChanged run on the main thread.
                        mHandler.sendMessage(mHandler.obtainMessage(MESSAGE_CHAT_SEND_SECCESS,
                                new ChatItemBeen(50, "我", content)));
                    }
                }
            });
            // The input closes as soon as the send is requested, without waiting for onTaskRet.
            emotionEditText.hideAllInput();
        }
    }

    public void initEmotionMainFragment() {


        // Keyboard and emotion-panel events both hide lin_min while open and show it again on
        // close, so the small window does not cover the input.
        emotionEditText.bindToContent(listViewChat);
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                lin_min.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                lin_min.setVisibility(View.VISIBLE);
            }
        });
        emotionEditText.setEmotionEditTextListerner(new EmotionEditText.EmotionEditTextListerner() {
            @Override
            public void onSend(String str) {
                // The raw text is converted by EmotionUtils before sendChat checks whether it is
                // empty.
                String content = EmotionUtils.getSendEmotionString(str);
                sendChat(content);
            }

            @Override
            public void onEmotionShow(boolean isShow) {
                if (isShow) {
                    lin_min.setVisibility(View.GONE);
                } else {
                    lin_min.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void exitDialog() {
        // Leave ends the session and closes the screen. Customer opens ZYFuntalkActivity and keeps
        // the session running behind it.
        ZYLeaveDialog zyLeaveDialog = new ZYLeaveDialog(this) {
            @Override
            public void Leave() {
                releasePlayer();
                finish();
            }

            @Override
            public void Customer() {
                Intent intent = new Intent(ZYSeedingActivity.this, ZYFuntalkActivity.class);
                startActivity(intent);
            }
        };
        zyLeaveDialog.show();

    }

    /**
     * 设置按钮视图
     *
     * @param full 是否是全屏 true 隐藏 false 可见
     */
    private void setScreenButtonVisibility(boolean full) {
        // With full true, back and full-screen are hidden while the change button stays visible.
        // isShowing is then set to the opposite of full.
        if (full) {
            btnBack.setVisibility(View.GONE);
            btnFull.setVisibility(View.GONE);
            btnChange.setVisibility(View.VISIBLE);
        } else {
            btnBack.setVisibility(View.VISIBLE);
            btnFull.setVisibility(View.VISIBLE);
            btnChange.setVisibility(View.VISIBLE);
        }
        isShowing = !full;
    }

    /**
     * Tracks whether the back and full-screen buttons are visible. Single taps toggle it and
     * MESSAGE_FADE_OUT clears it.
     */
    private boolean isShowing;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        final int orientation = newConfig.orientation;
        this.getResources().getConfiguration();
        // Any orientation other than portrait gets the landscape layout.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            portraitSetting();
            return;
        }
        //切换为横屏
        landscapeSetting();
    }

    private void setLayoutMinVisibility(int visibility) {
        lin_min.setVisibility(visibility);
        // The first child is also changed, because changeView sets child visibility on its own.
        lin_min.getChildAt(0).setVisibility(visibility);
    }

    private void initData() {
        // Each extra is stored as-is. A missing extra leaves its field null, and that null is then
        // passed to InitParam.
        Code = getIntent().getStringExtra("JoinPwd");
        Domain = getIntent().getStringExtra("Domain");
        Num = getIntent().getStringExtra("Num");
        serviceType = getIntent().getStringExtra("ServiceType");
        mNickName = getIntent().getStringExtra("NickName");
    }

    private void initPlayer() {

        // The video view and document view must be attached before initInitParam calls join.
        mPlayer = new Player();
        //依附gsVideoView设置
        mPlayer.setGSVideoView(gsVideoView);
        //gsDocView文档显示模块
        mPlayer.setGSDocViewGx(gsDocView);
        // datas is the same list passed to ChatAdapter below. The handler adds to it and then
        // calls notifyDataSetChanged.
        datas = new ArrayList<>();
        //聊天
        mPlayer.setOnChatListener(new OnChatListener() {

            @Override
            public void onReconnection() {

            }

            @Override
            public void onPublish(boolean arg0) {

            }

            @Override
            public void onChatWithPublic(ChatMsg msg) {
                ChatItemBeen item;
                // Messages whose sender equals the user's nickname are stored as type 50 from "我",
                // the same form sendChat uses for its local echo.
                if (msg.getSender().equals(mNickName)) {
                    item = new ChatItemBeen(50, "我", msg.getContent());
                } else
                    item = new ChatItemBeen(msg.getChatMsgType(), msg.getSender(), msg.getContent());
                // The item is posted to mHandler so the list and adapter change on the main
                // thread.
                mHandler.sendMessage(mHandler.obtainMessage(MESSAGE_CHAT_NEW, item));

            }

            @Override
            public void onChatWithPerson(ChatMsg msg) {

            }

            @Override
            public void onChatcensor(String string, String arg1) {

            }

            @Override
            public void onMute(boolean isMySelfMute) {
                // Shares isChatMute with onRoomMute, so a later room unmute also clears a personal
                // mute.
                isChatMute = isMySelfMute;
            }

            @Override
            public void onRoomMute(boolean isJiang) {
                isChatMute = isJiang;
            }
        });

        adapter = new ChatAdapter(datas, this);
        listViewChat.setAdapter(adapter);

    }

    /**
     * 初始化InitParam
     */
    public void initInitParam() {
        // Built from the fields initData filled. join gets the application context and this
        // activity as the play listener.
        InitParam param = new InitParam();

        param.setDomain(Domain);
        param.setLiveId(Num);
        if (serviceType.equals("webcast")) {
            param.setServiceType(ServiceType.WEBCAST);
        } else {
            param.setServiceType(ServiceType.TRAINING);
        }
        param.setJoinPwd(Code);
        param.setNickName(mNickName);

        mPlayer.join(getApplicationContext(), param, ZYSeedingActivity.this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Leaves and releases without checking bJoinSuccess, unlike releasePlayer.
        mPlayer.leave();
        mPlayer.release(getApplicationContext());

    }

    /**
     * 显示或隐藏加载进度
     *
     * @param tip
     */
    private void showTip(final boolean show, final String tip) {
        // Runs on the UI thread because player callbacks call it. mLoadingProgress is inherited
        // from BaseActivity.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (show) {

                    mLoadingProgress.setMessage(tip);
                    mLoadingProgress.show();

                } else {
                    mLoadingProgress.hide();
                }
            }
        });

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The check runs only on ACTION_DOWN, so the input closes at most once per gesture. super
        // always runs, so the touch still reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isShouldHideKeyboard(emotionEditText, ev)) {
                emotionEditText.hideAllInput();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     *
     * @param v
     * @param event
     * @return
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // This returns true only when v is a FrameLayout, so emotionEditText has to be one for
        // outside taps to close the input. The bounds check uses strict inequalities, so a touch
        // exactly on an edge counts as outside. For example, with the view at top 1500 and height
        // 150, y 1600 keeps the input open and y 400 closes it.
        if (v != null && v instanceof FrameLayout) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    /**
     * 横屏设置
     */
    private void landscapeSetting() {
        isLandscape = true;
        // Full screen hides the status bar. The chat area and small window are hidden, and
        // layoutMax is stretched to the display's pixel size.
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        emotionEditText.hideAllInput();
        ll_char.setVisibility(View.GONE);
        setLayoutMinVisibility(View.GONE);
        btnFull.setImageResource(R.drawable.ztc);
        btnChange.setImageResource(R.drawable.qp_qh);
        ViewGroup.LayoutParams layoutParams = layoutMax.getLayoutParams();
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = screenHeight;
        layoutParams.width = screenWidth;
        layoutMax.setLayoutParams(layoutParams);
        layoutMax.requestLayout();
    }

    /**
     * 竖屏设置
     */
    private void portraitSetting() {
        isLandscape = false;
        // Restores the status bar and chat area, and sets layoutMax back to full width and 202 dp
        // high.
        this.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ll_char.setVisibility(View.VISIBLE);
        setLayoutMinVisibility(View.VISIBLE);
        btnFull.setImageResource(R.drawable.zqp);
        btnChange.setImageResource(R.drawable.bf_qh);
        ViewGroup.LayoutParams layoutParams = layoutMax.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = DensityUtils.dip2px(this, 202);
        layoutMax.setLayoutParams(layoutParams);
        layoutMax.requestLayout();
    }

    /**
     * 声音变化
     *
     * @param percent
     */
    private void onVolumeSlide(float percent) {
        // The baseline is read once per swipe. percent is measured from the swipe's start point,
        // so adding it to that fixed baseline gives an absolute level rather than a running sum.
        if (volume == -1) {
            volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (volume < 0) volume = 0;
        }

        // Example: max 15, baseline 5, finger moved up 40% of layoutMax's height. That gives
        // (int)(0.4*15) = 6, plus 5, so index 11, and the label shows (int)(11/15*100) = 73%.
        // Dragging down gives a negative percent, clamped at 0.
        int index = (int) (percent * mMaxVolume) + volume;
        if (index > mMaxVolume) {
            index = mMaxVolume;
        } else if (index < 0) {
            index = 0;
        }

        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0);
        int i = (int) (index * 1.0 / mMaxVolume * 100);
        String s = i + "%";
        // A level of 0 shows "off" and the muted icon instead of "0%".
        if (i == 0) {
            s = "off";
        }
        videoVolumeIcon
                .setImageResource(i == 0 ? R.drawable.ic_volume_off_white_36dp
                        : R.drawable.ic_volume_up_white_36dp);
        // Only one of the volume and brightness boxes is shown at a time. MESSAGE_HIDE_CENTER_BOX
        // hides both after the swipe.
        videoBrightnessBox.setVisibility(View.GONE);
        videoVolumeBox.setVisibility(View.VISIBLE);

        videoVolume.setVisibility(View.VISIBLE);
        videoVolume.setText(s);
    }

    /**
     * 屏幕亮度变化
     *
     * @param percent
     */
    private void onBrightnessSlide(float percent) {
        // A negative or zero window brightness means the window has no fixed value of its own. In
        // that case the swipe starts from 0.5.
        if (brightness < 0) {
            brightness = getWindow().getAttributes().screenBrightness;
            if (brightness <= 0.00f) {
                brightness = 0.50f;
            } else if (brightness < 0.01f) {
                brightness = 0.01f;
            }
        }
        Log.d(this.getClass().getSimpleName(), "brightness:" + brightness
                + ",percent:" + percent);
        videoBrightnessBox.setVisibility(View.VISIBLE);
        WindowManager.LayoutParams lpa = getWindow().getAttributes();
        // Example: baseline 0.5 and percent 0.3 give 0.8, shown as "80%". The result is kept
        // between 0.01 and 1.0, so the screen never goes fully dark.
        lpa.screenBrightness = brightness + percent;
        if (lpa.screenBrightness > 1.0f) {
            lpa.screenBrightness = 1.0f;
        } else if (lpa.screenBrightness < 0.01f) {
            lpa.screenBrightness = 0.01f;
        }
        videoBrightness
                .setText(((int) (lpa.screenBrightness * 100)) + "%");
        getWindow().setAttributes(lpa);
    }

    /**
     * 结束滑动手势
     */
    private void endGesture() {
        // Setting the baselines back to -1 makes the next swipe read fresh values.
        volume = -1;
        brightness = -1f;
        // A seek message is sent only when newPosition is 0 or more.
        if (newPosition >= 0) {
            mHandler.removeMessages(MESSAGE_SEEK_NEW_POSITION);
            mHandler.sendEmptyMessage(MESSAGE_SEEK_NEW_POSITION);
        }
        // Any pending hide is removed first, so the centre box always hides 500 ms after the
        // latest swipe ends.
        mHandler.removeMessages(MESSAGE_HIDE_CENTER_BOX);
        mHandler.sendEmptyMessageDelayed(MESSAGE_HIDE_CENTER_BOX, 500);
    }

    /**
     * 滑动手势类
     */
    public class PlayerGestureListener extends
            GestureDetector.SimpleOnGestureListener {

        /**
         * 是否是声音控制,默认为亮度控制，true为声音控制，false为亮度控制
         */
        private boolean isVolume;
        /**
         * 是否横向滑动
         */
        private boolean isLandscape = false;

        /**
         * 手指按下的瞬间，true:第一次触发，false：后续动作
         */
        private boolean firstTouch;

        /**
         * 双击
         */
        @Override
        public boolean onDoubleTap(MotionEvent e) {

            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // firstTouch makes the next onScroll fix the swipe's direction and screen side for the
            // rest of the gesture.
            firstTouch = true;
            return super.onDown(e);
        }

        /**
         * 滑动
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2,
                                float distanceX, float distanceY) {
            float mOldX = e1.getX();
            // e1 is the down event, so y is the total distance moved from the start, and it is
            // positive when the finger moves up.
            float y = e1.getY() - e2.getY();
            float x = e2.getX();
            if (firstTouch) {
                // This isLandscape is the listener's own flag for a horizontal swipe. It is
                // separate from the activity's orientation flag. Horizontal swipes change nothing.
                isLandscape = Math.abs(distanceX) >= Math.abs(distanceY);
                // The side is chosen by where the swipe started. On a 1080 px wide screen, a start
                // at x 700 (more than 540) controls volume and a start at x 300 controls
                // brightness.
                isVolume = mOldX > mContext.getResources().getDisplayMetrics().widthPixels * 0.5f;
                firstTouch = false;
            }

            if (!isLandscape) {
                // Distance is taken as a fraction of layoutMax's height, so dragging the full
                // height of the large window changes the value by the whole range.
                float percent = y / layoutMax.getHeight();

                if (isVolume) {
                    onVolumeSlide(percent);
                } else {
                    onBrightnessSlide(percent);
                }
            }

            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        /**
         * 单击 显示或隐藏按钮
         */
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // A tap while the buttons are shown hides them. A tap while hidden shows them and
            // restarts the 3000 ms fade-out, dropping any pending one so the timer counts from
            // this tap.
            if (isShowing) {
                setScreenButtonVisibility(true);
            } else {
                setScreenButtonVisibility(false);
                mHandler.removeMessages(MESSAGE_FADE_OUT);
                mHandler.sendMessageDelayed(mHandler.obtainMessage(
                        MESSAGE_FADE_OUT), 3000);
            }
            return true;
        }
    }

    /**
     * Message codes for mHandler's player events. The literal cases 7 and 8 in handleMessage are
     * the same values as CACHING_END and RECONNECTING.
     */
    interface HANDlER {
        int USERINCREASE = 1;
        int USERDECREASE = 2;
        int USERUPDATE = 3;
        int SUCCESSJOIN = 4;
        int SUCCESSLEAVE = 5;
        int CACHING = 6;
        int CACHING_END = 7;
        int RECONNECTING = 8;
    }

    /**
     * Created with no Looper argument while the activity is being built, so handleMessage runs on
     * the main thread. That makes it the place where player callbacks touch views and the chat
     * list.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_HIDE_CENTER_BOX:
                    videoVolumeBox.setVisibility(View.GONE);
                    videoBrightnessBox.setVisibility(View.GONE);
                    break;

                case 7:
                    showTip(false, "");
                    break;
                case 8:
                    showTip(true, "正在重连...");
                    break;
                case HANDlER.SUCCESSJOIN:
                    bJoinSuccess = true;
                    break;
                case HANDlER.SUCCESSLEAVE:
                    // Sent by onLeave for code 2, so a removed user also gets the leave dialog
                    // alongside the error prompt.
                    exitDialog();
                    break;
                case MESSAGE_FADE_OUT:
                    // The bound views are checked before use, because a delayed fade-out message
                    // may run when they are null.
                    if (btnBack == null || btnFull == null) {
                        break;
                    }
                    btnBack.setVisibility(View.GONE);
                    btnFull.setVisibility(View.GONE);
                    isShowing = false;

                    break;
                case MESSAGE_CHAT_SEND_SECCESS:
                case MESSAGE_CHAT_NEW:
                    // Local echoes and incoming messages go to the same list, in the order their
                    // messages are handled.
                    datas.add((ChatItemBeen) msg.obj);
                    adapter.notifyDataSetChanged();

                    break;
            }
            super.handleMessage(msg);
        }
    };

    // 小窗拖动的触摸监听
    private View.OnTouchListener shopCarSettleTouch = new View.OnTouchListener() {
        // lastX and lastY track the previous move for step-by-step deltas. firstX and firstY keep
        // the down point so ACTION_UP can measure total movement.
        int lastX, lastY, firstX, firstY;
        int screenWidth, screenHeight, maxTop;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            //屏幕可用高度
            Rect rect = new Rect();
            // The visible display frame is recomputed on every event, so keyboard or orientation
            // changes are reflected in the bounds.
            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

            screenWidth = rect.width();
            screenHeight = rect.height();
            // maxTop is the large window's height, which keeps the small window from moving up
            // over it.
            maxTop = layoutMax.getHeight();


            // 移动时把小窗限制在大窗下方的可见区域内
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();
                    firstX = (int) event.getRawX();
                    firstY = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    int dx = (int) (event.getRawX() - lastX);
                    int dy = (int) (event.getRawY() - lastY);
                    int l = lin_min.getLeft() + dx;
                    int t = lin_min.getTop() + dy;
                    int r = lin_min.getRight() + dx;
                    int b = lin_min.getBottom() + dy;
                    // Each edge is clamped while the window's size is kept. For example, if l
                    // comes out as -20, it becomes 0 and r becomes the window width, so the window
                    // stops at the left edge.
                    if (l < 0) {
                        l = 0;
                        r = 0 + lin_min.getWidth();
                    }
                    if (r > screenWidth) {
                        r = screenWidth;
                        l = r - lin_min.getWidth();
                    }
                    if (t < maxTop) {
                        t = maxTop;
                        b = t + lin_min.getHeight();
                    }
                    if (b > screenHeight) {
                        b = screenHeight;
                        t = b - lin_min.getHeight();
                    }
                    // Repositions lin_min directly with the clamped bounds instead of changing its
                    // layout params.
                    lin_min.layout(l, t, r, b);

                    Log.v("TAG", "left=" + l + "top" + t + "right" + r + "bottom" + b);
                    Log.v("TAG", "screenWidth=" + screenWidth + "screenHeight=" + screenHeight);
                    lastX = (int) event.getRawX();
                    lastY = (int) event.getRawY();
                    return true;
                case MotionEvent.ACTION_UP:

                    dx = (int) (event.getRawX() - firstX);
                    dy = (int) (event.getRawY() - firstY);
                    // Total movement of more than 4 px on either axis since ACTION_DOWN counts as
                    // a drag.
                    if (dx > 4 || dx < -4 || dy > 4 || dy < -4) {
                        return true;
                    }
            }
            return true;
        }
    };

    @Override
    public void onCaching(boolean arg0) {
        // Buffering start and end are shown only as toasts.
        toastMsg(arg0 ? "正在缓冲" : "缓冲完成");
    }


    @Override
    public void onErr(int error) {
        String showMsg = null;
        // Known codes map to fixed messages, and any other code is shown with its number. For
        // example, -101 shows the timeout text.
        switch (error) {
            case -103:
                showMsg = "站点不可用，请联系客服或相关人员";

                break;
            case -106:
                showMsg = "service  错误，请确认是webcast还是training";
                break;
            case 4:
                showMsg = "口令错误";
                break;
            case 5:
                showMsg = "站点登录帐号或登录密码错误";
                break;
            case 0:
                showMsg = "编号不存在";
                break;
            case -100:
                showMsg = "域名domain不正确";

                break;
            case -101:
                showMsg = "请求超时，稍后重试";
                break;
            case -104:
                showMsg = "网络不可用，请检查网络连接正常后再试";

                break;
            case -107:
                showMsg = "initparam参数不全";
                break;
            case 8:
                showMsg = "直播还未开始";
                break;
            case -108:
                showMsg = "第三方认证失败";
                break;
            default:
                showMsg = "错误：errCode = " + error;
        }

        // The loading dialog is hidden first. The error prompt's confirm button then ends the
        // session and closes the screen.
        showTip(false, "");
        if (showMsg != null) {
            showErrorMsg(showMsg);
        }

    }

    @Override
    public void onInvite(int number, boolean type) {
    }

    @Override
    public void onJoin(int code) {
        // Every join result hides the loading dialog.
        showTip(false, "");
        switch (code) {
            // Code 6 means joined. bJoinSuccess is set through mHandler on the main thread, and
            // only after that will releasePlayer leave and release.
            case 6:
                curDate = new Date(System.currentTimeMillis());
                joinOk = true;
                mHandler.sendEmptyMessage(HANDlER.SUCCESSJOIN);
                toastMsg("加入成功");
                break;
            // Code 7 only shows progress. Codes 10, 11, 12 and 8, and any unknown code, open a
            // prompt whose confirm leaves the screen. For example, 12 reports that the room is
            // full.
            case 7:
                toastMsg("正在加入");
                break;
            case 10:
                showErrorMsg("连接服务器失败");
                break;
            case 11:
                showErrorMsg("直播还未开始");
                break;
            case 12:
                showErrorMsg("人数已满");
                break;
            case 8:
                showErrorMsg("连接失败");
                break;
            default:
                showErrorMsg("加入返回错误" + code);
        }

    }

    @Override
    public void onLeave(int code) {
        // Cleared first, so a releasePlayer called later from a dialog skips leave and release.
        bJoinSuccess = false;
        switch (code) {
            case 1:
                showErrorMsg("您已经退出直播间");
                break;
            case 2:
                mHandler.sendEmptyMessage(HANDlER.SUCCESSLEAVE);
                showErrorMsg("您已被踢出直播间");
                break;
            case 4:
                showErrorMsg("直播已经停止");

                break;
            case 5:
                showErrorMsg("您已退出直播间，请检查网络、直播间等状态");
                break;
            case 3:
                showErrorMsg("连接超时，您已经退出直播间");
                break;
            // Code 14 shows its prompt and then reaches default, which only breaks. Codes not
            // listed show nothing.
            case 14:
                showErrorMsg("被踢出直播间（相同用户在其他设备上加入）");
            default:
                break;
        }

    }

    @Override
    public void onLottery(int userId, String url) {
    }

    @Override
    public void onMicNotify(int mic) {
    }

    @Override
    public void onPublish(boolean bPublish) {
    }

    @Override
    public void onReconnecting() {
        // Posts code 8, which shows the reconnecting text in the loading dialog.
        mHandler.sendEmptyMessage(8);
    }

    @Override
    public void onRollcall(int timeout) {
    }

    @Override
    public void onRosterTotal(final int total) {
        // The count is written to seed_number on the UI thread.
        GenseeLog.d(TAG, "onRosterTotal total = " + total);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                seed_number.setText(String.valueOf(total));
            }
        });
    }

    @Override
    public void onUserJoin(UserInfo user) {
        // Posted with the UserInfo as the message object, for the same handler that carries the
        // other player events.
        mHandler.sendMessage(mHandler.obtainMessage(HANDlER.USERINCREASE, user));
    }

    @Override
    public void onUserLeave(UserInfo user) {
        mHandler.sendMessage(mHandler.obtainMessage(HANDlER.USERDECREASE, user));
    }

    @Override
    public void onUserUpdate(UserInfo user) {
        mHandler.sendMessage(mHandler.obtainMessage(HANDlER.USERUPDATE, user));
    }

    @Override
    public void onVideoBegin() {

    }

    @Override
    public void onVideoEnd() {
        // A toast is shown, then an exit prompt on the UI thread. Its confirm releases the player
        // and finishes; cancel keeps the screen open.
        GenseeLog.d(TAG, "onVideoEnd");
        toastMsg("视频已停止");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ZYPromptDialog zyPromptDialog = new ZYPromptDialog(ZYSeedingActivity.this, "确定退出直播???", "取消", "退出") {
                    @Override
                    public void Determine() {
                        releasePlayer();
                        finish();
                    }
                };
                zyPromptDialog.show();
            }
        });

    }

    @Override
    public void onVideoSize(int cx, int cy, boolean arg2) {
        GenseeLog.d(TAG, "onVideoSize");
    }

    @Override
    public void onAudioLevel(int level) {

    }

    @Override
    public void onCameraNotify(int status) {

    }

    @Override
    public void onDocSwitch(int arg0, String arg1) {

    }

    @Override
    public void onFileShare(int arg0, String arg1, String arg2) {

    }

    @Override
    public void onFileShareDl(int arg0, String arg1, String arg2) {

    }

    @Override
    public void onGetUserInfo(UserInfo[] arg0) {

    }

    @Override
    public void onGotoPay(PayInfo arg0) {

    }

    @Override
    public void onIdcList(List<PingEntity> arg0) {

    }

    @Override
    public void onLiveInfo(LiveInfo arg0) {

    }

    @Override
    public void onModuleFocus(int arg0) {

    }

    @Override
    public void onPageSize(int arg0, int arg1, int arg2) {

    }

    @Override
    public void onRedBagTip(RewardResult arg0) {

    }

    @Override
    public void onRewordEnable(boolean arg0, boolean arg1) {

    }

    @Override
    public void onScreenStatus(boolean arg0) {

    }

    @Override
    public void onSubject(String subject) {
        GenseeLog.d(TAG, "onSubject subject = " + subject);
    }

    @Override
    public void onPublicMsg(BroadCastMsg msg) {
        // Broadcast messages and live text only appear as toasts, not in the chat list.
        toastMsg("广播消息：" + msg.getContent());
    }

    @Override
    public void onLiveText(final String language, final String content) {
        toastMsg("文字直播\n语言：" + language + "\n内容：" + content);
    }

    @Override
    public void onThirdVote(String arg0) {

    }

    /**
     * A null body is ignored. Otherwise the toast is shown on the UI thread so any callback thread
     * can call this.
     */
    private void toastMsg(final String msgBody) {
        if (null != msgBody) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ZYCustomToast.show(msgBody);
                }
            });
        }
    }

    /**
     * "!!!" is added to the message. Confirming ends the session and finishes, while the other
     * button only closes the prompt.
     */
    private void showErrorMsg(final String sMsg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ZYPromptDialog promptDialog = new ZYPromptDialog(ZYSeedingActivity.this, sMsg + "!!!", "取消", "确定") {
                    @Override
                    public void Determine() {
                        releasePlayer();
                        finish();
                    }
                };
                promptDialog.show();
            }
        });
    }


    /**
     * Returns true only if a running process named after this package has foreground importance. A
     * null process list counts as not in the foreground.
     */
    public boolean isAppOnForeground() {
        // Returns a list of application processes that are running on the  
        // device  
        ActivityManager activityManager = (ActivityManager) getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);

        String packageName = getApplicationContext().getPackageName();

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        if (appProcesses == null)
            return false;

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.  
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }

        return false;
    }

    /**
     * Presenter callback for ZYPlayTimeContract. Nothing is done with the result here.
     */
    @Override
    public void showData(ZYAddressDelete zyCartAddressDelete) {

    }

}
