/*
 * Draws a line chart of daily study time. setValue replaces the three inputs and calls invalidate.
 * onDraw reserves space around a plot area for labels, draws the Y grid and axes, then gives each
 * date in xValue one equal-width slot, looks up its value in the map and draws the joined line,
 * the points and their value labels. Values above the axis maximum are drawn on the top line but
 * labelled with their real number.
 */
package com.zalronix.kaoyantkt.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 七天学习时长折线图。横轴为日期（xValue），纵轴从 0 到 yValue 中的最大值，分 4 格；
 * 每个日期的时长从 value 中按日期取，取不到按 0 画。每个点上方标出它的数值。
 */
public class ChartView extends View {
    private static final int Y_SECTIONS = 4;

    private Map<String, Integer> mValue = new HashMap<>();
    private List<String> mXValue = new ArrayList<>();
    private List<Integer> mYValue = new ArrayList<>();

    private Paint mAxisPaint;
    private Paint mGridPaint;
    private Paint mTextPaint;
    private Paint mLinePaint;
    private Paint mPointPaint;
    private Paint mValuePaint;
    private float mDensity;

    public ChartView(Context context) {
        this(context, null);
    }

    public ChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = getResources().getDisplayMetrics().density;
        float scaled = getResources().getDisplayMetrics().scaledDensity;

        mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAxisPaint.setColor(Color.parseColor("#CCCCCC"));
        mAxisPaint.setStrokeWidth(1 * mDensity);

        mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGridPaint.setColor(Color.parseColor("#EEEEEE"));
        mGridPaint.setStrokeWidth(1);

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(Color.parseColor("#A9ABAC"));
        mTextPaint.setTextSize(11 * scaled);

        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setColor(Color.parseColor("#108EE9"));
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(2 * mDensity);

        mPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPointPaint.setColor(Color.parseColor("#108EE9"));

        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint.setColor(Color.parseColor("#333333"));
        mValuePaint.setTextSize(11 * scaled);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * value：日期到时长；xValue：横轴日期，按顺序画；yValue：纵轴上限取其中最大的值。
     */
    public void setValue(Map<String, Integer> value, List<String> xValue, List<Integer> yValue) {
        // The three references are kept as given, without copying, and none may be null because
        // onDraw iterates or queries all of them.
        mValue = value;
        mXValue = xValue;
        mYValue = yValue;
        invalidate();
    }

    private int getMaxY() {
        int max = 0;
        for (Integer y : mYValue) {
            if (y != null && y > max) {
                max = y;
            }
        }
        // An empty list, or one with only nulls, zeros or negatives, gives 1, so the later
        // divisions by maxY never divide by zero.
        return max > 0 ? max : 1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int maxY = getMaxY();
        float textHeight = mTextPaint.descent() - mTextPaint.ascent();
        // Left margin fits the widest Y label, the digits of maxY, plus 8dp.
        float left = getPaddingLeft() + mTextPaint.measureText(String.valueOf(maxY)) + 8 * mDensity;
        float right = getWidth() - getPaddingRight() - 12 * mDensity;
        // Space above the plot holds the value labels over the highest points; space below holds
        // the date labels.
        float top = getPaddingTop() + textHeight + 4 * mDensity;
        float bottom = getHeight() - getPaddingBottom() - textHeight - 6 * mDensity;
        // When padding and labels leave no room, nothing is drawn.
        if (right <= left || bottom <= top) {
            return;
        }

        // 纵轴刻度和横向网格线
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i <= Y_SECTIONS; i++) {
            float y = bottom - (bottom - top) * i / Y_SECTIONS;
            // Example: with maxY 90 the labels are 0, 23, 45, 68 and 90, since 22.5 and 67.5 round
            // up.
            int label = Math.round(maxY * i / (float) Y_SECTIONS);
            // The line for i = 0 is the X axis, drawn separately with the axis paint.
            if (i > 0) {
                canvas.drawLine(left, y, right, y, mGridPaint);
            }
            // Adding half of minus (descent + ascent) puts the text's vertical centre on the grid
            // line.
            canvas.drawText(String.valueOf(label), left - 4 * mDensity, y - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
        }
        // 坐标轴
        canvas.drawLine(left, top, left, bottom, mAxisPaint);
        canvas.drawLine(left, bottom, right, bottom, mAxisPaint);

        int count = mXValue.size();
        if (count == 0) {
            return;
        }
        // 横轴上每个日期占一格，点画在格子中间
        float step = (right - left) / count;
        float[] xs = new float[count];
        float[] ys = new float[count];
        int[] values = new int[count];
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            String x = mXValue.get(i);
            Integer v = mValue.get(x);
            values[i] = v == null ? 0 : v;
            xs[i] = left + step * i + step / 2;
            // Values above maxY are clamped to the top line, e.g. with maxY 60 a value of 90 is
            // drawn at the top but labelled 90.
            ys[i] = bottom - (bottom - top) * Math.min(values[i], maxY) / maxY;
            // Date labels sit 4dp under the axis, with their top edge placed there by subtracting
            // ascent; a null date shows as empty text.
            canvas.drawText(x == null ? "" : x, xs[i], bottom + 4 * mDensity - mTextPaint.ascent(), mTextPaint);
        }

        // 折线
        Path path = new Path();
        for (int i = 0; i < count; i++) {
            if (i == 0) {
                path.moveTo(xs[i], ys[i]);
            } else {
                path.lineTo(xs[i], ys[i]);
            }
        }
        canvas.drawPath(path, mLinePaint);

        // 数据点和数值
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(xs[i], ys[i], 3 * mDensity, mPointPaint);
            canvas.drawText(String.valueOf(values[i]), xs[i], ys[i] - 6 * mDensity, mValuePaint);
        }
    }
}
