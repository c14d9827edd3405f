/*
 * Draws a horizontal progress bar whose percentage label slides along with the progress.
 * setProgress clamps the value to the range 0 to MAX and invalidates the view. onDraw derives
 * every position from mProgress and the padded width. onMeasure takes the given width and asks
 * only for the height of one text line or the bar, whichever is taller.
 */
package com.zalronix.kaoyantkt.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 带百分比文字的横向进度条：已完成的一段、百分比文字、未完成的一段依次排开，文字跟着进度走。
 */
public class ZYNumberProgressBar extends View {
    /**
     * Progress is measured out of 100, so the label is a whole percentage.
     */
    private static final int MAX = 100;

    private int mProgress = 0;
    private Paint mReachedPaint;
    private Paint mUnreachedPaint;
    private Paint mTextPaint;
    private float mBarHeight;
    private float mTextOffset;

    public ZYNumberProgressBar(Context context) {
        this(context, null);
    }

    public ZYNumberProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZYNumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        float scaled = getResources().getDisplayMetrics().scaledDensity;
        mBarHeight = 2 * density;
        mTextOffset = 4 * density;
        mReachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mReachedPaint.setColor(Color.parseColor("#108EE9"));
        mUnreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mUnreachedPaint.setColor(Color.parseColor("#CCCCCC"));
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(Color.parseColor("#108EE9"));
        mTextPaint.setTextSize(12 * scaled);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is taken straight from the spec whatever its mode, so the view fills whatever
        // width it is offered.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int textHeight = (int) (mTextPaint.descent() - mTextPaint.ascent());
        // For example, a 20px text line and a 4px bar with 8px padding top and bottom ask for
        // 36px. resolveSize then caps or overrides that to match the parent's spec.
        int wanted = Math.max(textHeight, (int) mBarHeight) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    /**
     * 进度 0-100，超出范围的值截到两端。
     */
    public void setProgress(int progress) {
        // Out-of-range input is clamped, so 150 becomes 100 and -5 becomes 0.
        mProgress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = mProgress + "%";
        float textWidth = mTextPaint.measureText(text);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float total = right - left;
        float centerY = getHeight() / 2f;

        // 文字起点随进度移动，右侧留出文字的位置
        float textStart = left + (total - textWidth) * mProgress / MAX;
        if (mProgress > 0) {
            float reachedEnd = textStart - mTextOffset;
            // Near 0% the gap before the text can push the end left of the start. The reached
            // segment is skipped then instead of drawing a reversed rectangle.
            if (reachedEnd > left) {
                canvas.drawRect(left, centerY - mBarHeight / 2, reachedEnd, centerY + mBarHeight / 2, mReachedPaint);
            }
        }
        // ascent is negative, so this centres the glyphs on centerY. With ascent -28 and descent
        // 8, the baseline lands 10px below the centre.
        float textBaseline = centerY - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        canvas.drawText(text, textStart, textBaseline, mTextPaint);
        float unreachedStart = textStart + textWidth + mTextOffset;
        // At or near 100% the text plus the gap reaches the right edge, so no grey segment is
        // drawn.
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, centerY - mBarHeight / 2, right, centerY + mBarHeight / 2, mUnreachedPaint);
        }
    }
}
