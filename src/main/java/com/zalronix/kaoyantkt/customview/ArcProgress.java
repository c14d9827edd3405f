/*
 * Draws a 270-degree ring gauge: a grey track and, over it, a blue arc whose sweep is the clamped
 * share progress / max of the track. setMax and setProgress only store the value and call
 * invalidate. All geometry is recomputed in onDraw from the current size and padding, so the ring
 * stays a centred square inside the view.
 */
package com.zalronix.kaoyantkt.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆弧进度条：一段 270° 的灰色底弧，上面按 progress / max 画出已完成的彩色弧。
 * 开口朝下，从左下角顺时针走到右下角。
 */
public class ArcProgress extends View {
    /**
     * Angles run clockwise from three o'clock: starting at 135 and sweeping 270 ends at 405, which
     * is 45, leaving a 90-degree gap at the bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private Paint mBgPaint;
    private Paint mProgressPaint;
    private RectF mRect = new RectF();
    private float mStrokeWidth;
    private int mMax = 100;
    private int mProgress = 0;

    public ArcProgress(Context context) {
        this(context, null);
    }

    public ArcProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stroke width is 8dp in pixels, e.g. 24px at density 3.
        mStrokeWidth = 8 * getResources().getDisplayMetrics().density;
        mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBgPaint.setStyle(Paint.Style.STROKE);
        mBgPaint.setStrokeCap(Paint.Cap.ROUND);
        mBgPaint.setStrokeWidth(mStrokeWidth);
        mBgPaint.setColor(Color.parseColor("#E5E5E5"));
        mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setStrokeWidth(mStrokeWidth);
        mProgressPaint.setColor(Color.parseColor("#108EE9"));
    }

    /**
     * 最大值，小于等于 0 时按 1 处理，避免除零。
     */
    public void setMax(int max) {
        mMax = max > 0 ? max : 1;
        invalidate();
    }

    /**
     * 当前进度，超出 0..max 的部分在绘制时截断。
     */
    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = mStrokeWidth / 2;
        // Side of the largest square that fits inside the padding, e.g. 300 by 200 with no padding
        // gives 200.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // Centres that square; in the 300 by 200 example left becomes 50 and top 0.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        // Inset by half the stroke so the stroke, which is drawn centred on the path, is not
        // clipped at the edges.
        mRect.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawArc(mRect, START_ANGLE, SWEEP_ANGLE, false, mBgPaint);
        // Example: with max 100, progress 40 sweeps 108 degrees, 150 is clamped to the full 270,
        // and -5 becomes 0.
        float ratio = Math.max(0, Math.min(mProgress, mMax)) / (float) mMax;
        // At zero progress only the grey track is drawn.
        if (ratio > 0) {
            canvas.drawArc(mRect, START_ANGLE, SWEEP_ANGLE * ratio, false, mProgressPaint);
        }
    }
}
