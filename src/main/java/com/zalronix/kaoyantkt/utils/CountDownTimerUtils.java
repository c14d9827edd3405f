/*
 * Counts down on a TextView, showing the remaining whole seconds and keeping the view unclickable
 * while running. When the count ends, the text becomes "重新发送" and the view is clickable again.
 * With isChangeBg true (the default), the text uses a "秒" suffix, its first two characters are
 * red, and the background is white. With false, it uses an "s" suffix with no styling. cancelTime
 * stops early and re-enables clicks but keeps the last count shown.
 */
package com.zalronix.kaoyantkt.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;


public class CountDownTimerUtils extends CountDownTimer {

    private TextView mTextView;
	private boolean isChangeBg;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        isChangeBg = true;
    }

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval,boolean isChangeBg) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        this.isChangeBg = isChangeBg;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // These first two calls run on every tick and are then overwritten by whichever branch
        // follows.
        mTextView.setClickable(false);
        // Integer division truncates, so 59999 ms shows 59.
        mTextView.setText(millisUntilFinished / 1000 + "秒");
        if (!isChangeBg){
            mTextView.setClickable(false);
            mTextView.setText(millisUntilFinished / 1000 + "s");
        }else {
            mTextView.setClickable(false);
            mTextView.setText(millisUntilFinished / 1000 + "秒");
            mTextView.setBackgroundResource(R.color.white);
            SpannableString spannableString = new SpannableString(mTextView.getText().toString());

            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
            // Characters 0 to 2 cover both digits of "59秒", but for a single-digit count like "9秒"
            // they also color the 秒.
            spannableString.setSpan(colorSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mTextView.setText(spannableString);
        }

    }

    @Override
    public void onFinish() {
        mTextView.setText("重新发送");
        mTextView.setClickable(true);
        if (!isChangeBg){
            mTextView.setText("重新发送");
            mTextView.setClickable(true);
        }else {
            mTextView.setText("重新发送");
            mTextView.setClickable(true);
            mTextView.setBackgroundResource(R.color.white);
        }

    }

    /**
     * CountDownTimer.cancel does not call onFinish, so the text keeps the last count and only
     * clickability is restored.
     */
    public void cancelTime() {
        cancel();
        mTextView.setClickable(true);
    }
}
