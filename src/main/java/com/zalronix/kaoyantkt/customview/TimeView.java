/*
 * Text view that shows a ticking time string, driven by runnables that each repost themselves on
 * the view every second. start uses one runnable to count mLeaveTime down from an exam length in
 * minutes, and it reports a ten-minute warning and the end to OnFinishListener. starTime uses
 * another runnable to count the same field up instead. A third runnable counts elapsed seconds in
 * mYongShiTime alongside either mode. Each mode has its own pause, resume, stop and destroy
 * methods, and each of them removes only that mode's runnable plus the elapsed counter.
 */
package com.zalronix.kaoyantkt.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.zalronix.kaoyantkt.utils.TimeUtil;

public class TimeView extends AppCompatTextView {
    /**
     * 剩余时间,单位:s
     */
    private int mLeaveTime;
    /**
     * 总时间,单位:s
     */
    private int mTotalTime;
    private OnFinishListener mOnFinishListener;
    public int mYongShiTime;

    /**
     * 计时器
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // Each tick decrements the time and then displays it. At exactly 600 seconds left, it
            // fires onDry unless kaoshiType is 2 and keeps ticking. At 0 or below, it fires
            // onFinish and stops reposting. Because the warning needs an exact match, a start with
            // 500 seconds left never triggers it.
            mLeaveTime--;
            setText(TimeUtil.formatTime(mLeaveTime));
            if (mLeaveTime == 10 * 60) {
                if (kaoshiType != 2) {
                    if (mOnFinishListener != null) {
                        mOnFinishListener.onDry(kaoshiType);
                    }
                }
                postDelayed(this, 1000);
            } else if (mLeaveTime <= 0) {
                if (mOnFinishListener != null) {
                    mOnFinishListener.onFinish();
                }

            } else {
                postDelayed(this, 1000);
            }
        }
    };

    private Runnable mRunnableTime = new Runnable() {
        @Override
        public void run() {
            // Counts up without limit and never calls the listener.
            mLeaveTime++;
            setText(TimeUtil.formatTime(mLeaveTime));
            postDelayed(this, 1000);
        }
    };

    private Runnable mRunnaYongShiTime = new Runnable() {
        @Override
        public void run() {
            // Not displayed; it is read only through getYongShiTime or the public field.
            mYongShiTime++;
            postDelayed(this, 1000);
        }
    };

    private int kaoshiType;

    public TimeView(Context context) {
        super(context);
    }

    public TimeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnFinishListener(OnFinishListener listener) {
        mOnFinishListener = listener;
    }

    public void start(float testTime, int useTime, int kaoshiType) {
        this.kaoshiType = kaoshiType;
        // testTime arrives in minutes: start(1.5f, 30, t) gives mTotalTime 90 and mLeaveTime 60
        // seconds.
        testTime = testTime * 60;
        mTotalTime = (int) testTime;
        mLeaveTime = (int) (testTime - useTime);
        setText(TimeUtil.formatTime(mLeaveTime));
        // Pending callbacks are removed before posting, so a repeated start does not leave two
        // chains ticking at once.
        removeCallbacks(mRunnable);
        removeCallbacks(mRunnaYongShiTime);
        postDelayed(mRunnable, 1000);
        postDelayed(mRunnaYongShiTime, 1000);
    }

    public void starTime(int leaveTome) {

        mLeaveTime = leaveTome;

        setText(TimeUtil.formatTime(mLeaveTime));
        removeCallbacks(mRunnableTime);
        removeCallbacks(mRunnaYongShiTime);
        postDelayed(mRunnableTime, 1000);
        postDelayed(mRunnaYongShiTime, 1000);
    }

    public int getYongShiTime(int yongShiTime) {
        return mYongShiTime;
    }

    public void pause() {
        // Once the countdown has ended, only the toast is shown and the elapsed counter is not
        // removed here.
        if (mLeaveTime > 0) {
            if (mRunnable != null) {
                removeCallbacks(mRunnable);
            }
            if (mRunnaYongShiTime != null) {
                removeCallbacks(mRunnaYongShiTime);
            }
        } else {
            Toast.makeText(getContext(), "倒计时已经结束", Toast.LENGTH_SHORT).show();
        }
    }

    public void pauseTime() {
        if (mRunnableTime != null) {
            removeCallbacks(mRunnableTime);
        }
        if (mRunnaYongShiTime != null) {
            removeCallbacks(mRunnaYongShiTime);
        }
    }

    public void resume() {
        if (mLeaveTime > 0) {
            // The countdown is posted without first removing a pending one, so it relies on pause
            // having removed it; the elapsed counter is removed and reposted either way.
            postDelayed(mRunnable, 1000);
        } else {
            Toast.makeText(getContext(), "倒计时已经结束", Toast.LENGTH_SHORT).show();
        }
        if (mRunnaYongShiTime != null) {
            removeCallbacks(mRunnaYongShiTime);
            postDelayed(mRunnaYongShiTime, 1000);
        }
    }

    public void resumeTime() {
        postDelayed(mRunnableTime, 1000);
        postDelayed(mRunnaYongShiTime, 1000);
    }

    public void stop() {
        if (mRunnable != null) {
            removeCallbacks(mRunnable);
        }
        if (mRunnaYongShiTime != null) {
            removeCallbacks(mRunnaYongShiTime);
        }

    }

    public void stopTime() {
        if (mRunnableTime != null) {
            removeCallbacks(mRunnableTime);
        }
        if (mRunnaYongShiTime != null) {
            removeCallbacks(mRunnaYongShiTime);
        }
    }

    public void destory() {
        if (mRunnable != null) {
            removeCallbacks(mRunnable);
        }
        // Clearing the listener alongside removing the countdown means no onFinish or onDry can
        // arrive afterwards.
        mOnFinishListener = null;
        if (mRunnaYongShiTime != null) {
            removeCallbacks(mRunnaYongShiTime);
        }
    }

    public void destoryTime() {
        if (mRunnableTime != null) {
            removeCallbacks(mRunnableTime);
        }
        if (mRunnaYongShiTime != null) {
            removeCallbacks(mRunnaYongShiTime);
        }
    }

    /**
     * 重新计时
     */
    public void reStart() {
        // Restarts the full duration with no time used and kaoshiType reset to 0.
        start(mTotalTime / 60f, 0, 0 );
    }

    /**
     * 获取用时
     */
    public int getSpendTime() {
        // Seconds used in the countdown; for example, 90 total minus 60 left gives 30.
        return mTotalTime - mLeaveTime;
    }

    /**
     * 获取剩余时间
     */
    public int getSpendTimes() {
        return mLeaveTime;
    }

    /**
     * 获取剩余时间
     */
    public int getLeaveTime() {
        return mLeaveTime;
    }

    public interface OnFinishListener {
        /**
         * 计时结束时调用
         */
        void onFinish();

        void onDry(int kaoshiType);
    }
}
