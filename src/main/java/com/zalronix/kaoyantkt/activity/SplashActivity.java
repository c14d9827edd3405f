/*
 * Runs the launch screen: onCreate picks one of four start pictures at random and shows it, then
 * showAgreement either asks for privacy consent or, once consent is stored, goes straight on.
 * After consent a Handler waits one second and calls showAD. showAD either loads an ad image over
 * the picture and counts down three seconds before opening ZYGuideActivity, or opens the guide at
 * once when no ad image URL is set. The handler and the countdown runnable are shared by the skip
 * button, the ad click and onDestroy, which cancel pending posts before leaving.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.config.ZYConfig;
import com.zalronix.kaoyantkt.customview.nicedialog.BaseNiceDialog;
import com.zalronix.kaoyantkt.customview.nicedialog.NiceDialog;
import com.zalronix.kaoyantkt.customview.nicedialog.ViewConvertListener;
import com.zalronix.kaoyantkt.customview.nicedialog.ViewHolder;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.update.NeedGetUrl;
import com.zalronix.kaoyantkt.utils.AgreementDialog;
import com.zalronix.kaoyantkt.utils.IntentUtils;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public class SplashActivity extends AppCompatActivity {

    /**
     * Seconds left on the countdown. Each tick in showAD lowers it by one before redrawing the
     * skip label, so from 3 the label reads 2, 1, 0, and the guide opens on the third tick.
     */
    private int recLen = 3;
    private TextView mTvJump;
    /**
     * Placeholder passed to Glide in showAD; onCreate replaces this default with the randomly
     * chosen start picture.
     */
    private int mLogo = R.drawable.start1;
    private ImageView ivPicture;
    /**
     * Created in showAgreement and reused by showAD, the click handlers and onDestroy; stays null
     * until consent is given.
     */
    private Handler handler;
    /**
     * Countdown tick, assigned only when showAD starts the countdown. It is null before that,
     * which is why the skip and ad-click handlers check it before removeCallbacks.
     */
    private Runnable runnable;
    private LinearLayout llAdLogo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When this activity is not the root of its task, for example when it is launched again
        // while the app is already open, it closes at once without a layout or any timers.
        if (!isTaskRoot()) {
            finish();
            return;
        }

        setContentView(R.layout.activity_splash);
        mTvJump = findViewById(R.id.activity_splash_tv);
        llAdLogo = findViewById(R.id.llAdLogo);
        ivPicture = findViewById(R.id.iv_picture);

        int[] start = {R.drawable.start1, R.drawable.start2, R.drawable.start3, R.drawable.start4};
        int[] start1 = new int[4];

        Random random = new Random();
        int index;

        // Picks without repeats from a shrinking range: pass x chooses from the first 4 - x
        // entries, saves the pick in start1[x] and moves the range's last entry into the freed
        // slot.
        for (int x = 0; x < start1.length; x++) {

            index = random.nextInt(start.length - x);

            start1[x] = start[index];

            // 用末尾未被选中的元素覆盖这个元素，被选中的元素已被保存到数组中了
            start[index] = start[start.length - x - 1];

            // The shown image is overwritten on each pass. On the last pass index is 0 and
            // start[0] holds the one picture never picked, so mLogo ends equal to start1[3]. For
            // example, picks at index 1, 0, 1 leave start3.
            ivPicture.setImageResource(start[index]);
            mLogo = start[index];
        }
        showAgreement();
    }

    private void showAgreement() {
        // Reads the stored consent flag with a default of false, so with nothing stored
        // AgreementDialog is shown; this method never writes the flag itself.
        boolean agrement = (boolean) SharedPreferencesUtil.getParam(this, "isShowAgreementNew", false);
        if (!agrement) {
            AgreementDialog.showDialog(this, new AgreementDialog.AgreeCallBack() {
                // Consent given: the SDK is initialised only on this path. It then runs the same
                // one-second ad delay and skip handling as the already-accepted branch, except
                // that skipping here also calls checkBaseUrl.
                @Override
                public void agree() {
                    /*同意后初始化SDK。*/
                    ZYApplicationLike.getInstance().initSDK();

                    //延时显示广告
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showAD();
                        }
                    }, 1000);

                    /*点击跳过按钮，跳转到引导页*/

                    mTvJump.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // runnable is still null if skip is pressed before showAD starts the
                            // countdown; the pending one-second showAD post is cleared later by
                            // onDestroy.
                            if (null != runnable) {
                                //关闭定时器
                                handler.removeCallbacks(runnable);
                            }

                            Intent i = new Intent(SplashActivity.this, ZYGuideActivity.class);
                            startActivity(i);
                            //检测接口地址
                            NeedGetUrl.getInstance().checkBaseUrl();
                            SplashActivity.this.finish();

                        }
                    });
                }

                // Refusal shows a dialog that cannot be cancelled from outside. Its exit button
                // goes through onBackPressed, and its agree button dismisses the dialog and calls
                // showAgreement again, which re-reads the flag and asks again.
                @Override
                public void unagree() {
                    NiceDialog.init()
                            .setLayoutId(R.layout.dialog_agreement)
                            .setConvertListener(new ViewConvertListener() {
                                @Override
                                protected void convertView(final ViewHolder holder, final BaseNiceDialog dialog) {
                                    TextView view = (TextView) holder.getView(R.id.tvAgreement);
                                    holder.setText(R.id.tvAgreement, "需要获得您对《隐私政策》的同意，才可继续使用" + getResources()
                                            .getString(R.string.app_name)
                                            + "APP提供的服务");
                                    holder.setText(R.id.tvNo, "退出应用");
                                    holder.setText(R.id.tvYes, "去同意");
                                    holder.setOnClickListener(R.id.tvNo, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            onBackPressed();
                                        }
                                    });
                                    holder.setOnClickListener(R.id.tvYes, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                            showAgreement();
                                        }
                                    });
                                }
                            })
                            .setOutCancel(false)
                            .setMargin(50)
                            .setHeight(0)
                            .show(getSupportFragmentManager());

                }
            });
        } else {
            //延时显示广告
            handler = new Handler();
            // Consent already stored: same delay and skip handling, but without SDK initialisation
            // and without the base URL check.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showAD();
                }
            }, 1000);

            /*点击跳过按钮，跳转到引导页*/
            mTvJump.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != runnable) {
                        //关闭定时器
                        handler.removeCallbacks(runnable);
                    }

                    Intent i = new Intent(SplashActivity.this, ZYGuideActivity.class);
                    startActivity(i);
                    SplashActivity.this.finish();

                }
            });
        }
    }

    private void showAD() {
        // When the ad image URL is empty, the ad and the countdown are both skipped and the else
        // branch opens the guide immediately.
        if (!TextUtils.isEmpty(ZYConfig.getAdImgUrl())) {
            mTvJump.setVisibility(View.VISIBLE);
            // The chosen start picture stays visible as the placeholder until the ad bitmap
            // arrives.
            Glide.with(SplashActivity.this)
                    .load(ZYConfig.getAdImgUrl())
                    .asBitmap()
                    .placeholder(mLogo)
                    .into(ivPicture);

            final String adTableId = ZYConfig.getAdTableId();

            // The picture reacts to clicks only when an ad link is set. throttleFirst passes the
            // first click and drops the rest for two seconds, so a double tap opens one guide and
            // one web page.
            if (!TextUtils.isEmpty(ZYConfig.getAdUrl())) {
                RxView.clicks(ivPicture)
                        .throttleFirst(2, TimeUnit.SECONDS)
                        .subscribe(new Observer<Object>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Object o) {
                                if (null != runnable) {
                                    //关闭定时器
                                    handler.removeCallbacks(runnable);
                                }
                                Intent intentVideo = new Intent(SplashActivity.this, ZYGuideActivity.class);
                                startActivity(intentVideo);
                                SplashActivity.this.finish();
                                // The web page is started after the guide, so it opens on top of
                                // it; the two "1" arguments and adTableId are passed straight to
                                // IntentUtils.
                                IntentUtils.isStatisticsGoWebPage(SplashActivity.this, ZYConfig.getAdTitle(), ZYConfig.getAdUrl(), "1", "1", adTableId);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });

            }
            //每秒倒计时，结束后跳转
            /*在主线程中延时*/
            handler.postDelayed(runnable = new Runnable() {
                // Each run reposts itself one second later until recLen reaches 0. Assigning it to
                // runnable lets the skip button, the ad click and onDestroy cancel whichever tick
                // is pending.
                @Override
                public void run() {
                    recLen--;
                    mTvJump.setText("跳过" + recLen);
                    //倒计时
                    if (recLen <= 0) {
                        Intent i = new Intent(SplashActivity.this, ZYGuideActivity.class);
                        startActivity(i);
                        SplashActivity.this.finish();
                        mTvJump.setVisibility(View.GONE);
                    } else {
                        handler.postDelayed(this, 1000);
                    }

                }
            }, 1000);
        } else {
            startActivity(new Intent(SplashActivity.this, ZYGuideActivity.class));
            SplashActivity.this.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // handler stays null if the agreement was never accepted. Removing the pending ad post and
        // the tick prevents the guide from opening after this screen is gone.
        if (null != handler) {
            //关闭定时器
            handler.removeCallbacksAndMessages(null);
        }
    }
}
