/*
 * Shows a visitor background image and runs a countdown that opens MainActivity on its own.
 * Tapping the image skips straight to MainActivity, and tapping the GIF opens ZYLoginActivity.
 * init posts showAD one second later, and showAD's runnable then ticks once a second on the same
 * Handler, decrementing recLen and updating activitySplashTv. onDestroy clears every callback on
 * that Handler.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;

import pl.droidsonroids.gif.GifImageView;

public class VisitorPatternActivity extends BaseActivity {
    @BindView(R.id.iv_picture)
    ImageView ivPicture;
    @BindView(R.id.gif_but)
    GifImageView gifBut;

    private Handler handler;
    private Runnable runnable;
    /**
     * Seconds left on the countdown. The first tick runs 2 s after init and shows 4, and the tick
     * that brings recLen to 0 navigates at about 6 s after init.
     */
    private int recLen = 5;
    /**
     * Looked up by id in init rather than bound by annotation.
     */
    TextView activitySplashTv;


    @Override
    public int getLayoutID() {
        return R.layout.activity_visitor_pattern;
    }

    @Override
    public void showData(Object o) {

    }

    @Override
    public void showData(Object o, Object o1) {

    }

    @Override
    public void init() {
        activitySplashTv = (TextView) findViewById(R.id.activity_splash_tv);
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showAD();
            }
        }, 1000);
        ivPicture.setImageResource(R.drawable.visitor_bg);
    }

    private void showAD() {
        // Stored in runnable so the image click can remove it; the runnable reposts itself each
        // second until recLen reaches zero.
        handler.postDelayed(runnable = new Runnable() {
            @Override
            public void run() {
                recLen--;
                activitySplashTv.setText("跳过" + recLen);
                if (recLen <= 0) {
                    Intent intent = new Intent(VisitorPatternActivity.this, MainActivity.class);

                    startActivity(intent);
                    finish();
                } else {
                    handler.postDelayed(this, 1000);
                }
            }
        }, 1000);
    }

    @OnClick({R.id.iv_picture, R.id.gif_but})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_picture:
                // Cancels the pending tick so the countdown does not also start MainActivity.
                if (runnable != null) handler.removeCallbacks(runnable);
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            case R.id.gif_but:
                startActivity(new Intent(this, ZYLoginActivity.class));
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // also drops the pending start of the countdown
            handler.removeCallbacksAndMessages(null);
        }
    }
}
