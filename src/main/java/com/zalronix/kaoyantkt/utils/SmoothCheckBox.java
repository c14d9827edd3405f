/*
 * Draws a round check box whose look is driven by one progress value from 0 to 1. A click or
 * setChecked changes the checked flag, starts an animation from the current progress toward the
 * new end, and notifies the listener; each frame stores the new progress and invalidates.
 * onSizeChanged builds the tick path for the current size, and onDraw scales the filled circle's
 * radius and the drawn length of the tick by the progress, over a fixed grey outline.
 */
package com.zalronix.kaoyantkt.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zalronix.kaoyantkt.R;

/**
 * 圆形勾选框：未选中为灰色圆圈，选中时主题色圆面由中心展开并画出白色对勾。点击切换选中状态。
 */
public class SmoothCheckBox extends View {
    private static final int DEFAULT_SIZE_DP = 22;
    private static final long ANIM_DURATION = 250;
    private static final int COLOR_UNCHECKED_STROKE = 0xFFDFDFDF;

    private boolean mChecked;
    /**
     * 0 为未选中的样子，1 为选中的样子
     */
    private float mProgress;
    private ValueAnimator mAnimator;
    private OnCheckedChangeListener mListener;

    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mTickPath = new Path();
    private final Path mTickDrawPath = new Path();
    private final PathMeasure mTickMeasure = new PathMeasure();

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mStrokePaint.setStyle(Paint.Style.STROKE);
        // Outline and tick widths are one and two dp, turned into pixels with the screen density.
        mStrokePaint.setStrokeWidth(density);
        mStrokePaint.setColor(COLOR_UNCHECKED_STROKE);
        mFillPaint.setStyle(Paint.Style.FILL);
        mFillPaint.setColor(ContextCompat.getColor(context, R.color.colorTheme));
        mTickPaint.setStyle(Paint.Style.STROKE);
        mTickPaint.setStrokeCap(Paint.Cap.ROUND);
        mTickPaint.setStrokeJoin(Paint.Join.ROUND);
        mTickPaint.setColor(Color.WHITE);
        mTickPaint.setStrokeWidth(2 * density);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setChecked(!mChecked);
            }
        });
    }

    public boolean isChecked() {
        return mChecked;
    }

    /**
     * 状态有变化时播放动画并通知监听
     */
    public void setChecked(boolean checked) {
        if (mChecked == checked) {
            return;
        }
        mChecked = checked;
        startAnimation(checked ? 1f : 0f);
        if (mListener != null) {
            // The listener runs as the animation starts, not when it ends.
            mListener.onCheckedChanged(this, checked);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    private void startAnimation(float target) {
        if (mAnimator != null) {
            // Cancelling first keeps two animators from writing mProgress; the new one starts from
            // wherever the old one stopped, so a quick second tap reverses from mid-way.
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mProgress, target);
        mAnimator.setDuration(ANIM_DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Adding 0.5 before the cast rounds; e.g. 22 dp at density 3 gives 66.5, so 66 px, which
        // resolveSize then fits to the parent's spec.
        int size = (int) (DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density + 0.5f);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The tick is placed at fractions of the centred square of side min(w, h); e.g. a 66 by
        // 100 view gives a 66 px square whose top is at 17.
        float size = Math.min(w, h);
        float left = (w - size) / 2f;
        float top = (h - size) / 2f;
        mTickPath.reset();
        mTickPath.moveTo(left + size * 0.28f, top + size * 0.52f);
        mTickPath.lineTo(left + size * 0.44f, top + size * 0.67f);
        mTickPath.lineTo(left + size * 0.73f, top + size * 0.37f);
        // The measure holds the path's length for onDraw, so it must be set again whenever the
        // path is rebuilt.
        mTickMeasure.setPath(mTickPath, false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The stroke width is taken off the radius so the outline stays inside the view.
        float radius = Math.min(getWidth(), getHeight()) / 2f - mStrokePaint.getStrokeWidth();
        canvas.drawCircle(cx, cy, radius, mStrokePaint);
        if (mProgress > 0f) {
            canvas.drawCircle(cx, cy, radius * mProgress, mFillPaint);
            mTickDrawPath.reset();
            // getSegment copies the first progress fraction of the tick's length into
            // mTickDrawPath, so the tick grows from its left end; true moves to the segment's
            // start first.
            mTickMeasure.getSegment(0, mTickMeasure.getLength() * mProgress, mTickDrawPath, true);
            canvas.drawPath(mTickDrawPath, mTickPaint);
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked);
    }
}
