/*
 * A RelativeLayout that draws a translucent dark overlay with see-through holes over registered
 * views, each framed by a dashed white border. init allocates a screen-sized bitmap with its
 * canvas, a clearing paint and a dashed stroke paint. Each onDraw fills the bitmap with the
 * overlay colour, clears the global rectangle of every view added through addDrawView, paints the
 * bitmap onto the layout, then strokes the borders on top. Detaching drops the bitmap, and a later
 * attach recreates it at the current display size.
 */
package com.zalronix.kaoyantkt.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.zalronix.kaoyantkt.utils.PixelUtil;
import com.zalronix.kaoyantkt.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class GuideLayout extends RelativeLayout {

    private Bitmap mEraserBitmap;
    private Canvas mEraserCanvas;
    private Paint mPaint;
    private Paint mEraser;
    private List<View> mViewList = new ArrayList<>();
    private int mStatusBarHeight;
    private Rect mViewRect = new Rect();
    private Rect mXuXianRect = new Rect();
    private int mOffset;
    private boolean mNeedStatusBar=true;//为false时绘制区域需要减去statusBar的高度

    public GuideLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public GuideLayout(Context context) {
        this(context, null);
    }

    public GuideLayout(Context context, @Nullable AttributeSet atrrs) {
        this(context, atrrs, -1);
    }

    private void init() {
        Context context = getContext();
        mStatusBarHeight = StatusBarUtils.getStatusBarHeight(context);

        // Gap between each hole and its frame: the dashed border sits this far outside the view's
        // rectangle on every side.
        mOffset = PixelUtil.dp2px(context, 3);
        //让onDraw被调用
        this.setWillNotDraw(false);

        // 获取屏幕宽高
        Point screenSize = new Point();
        screenSize.x = getResources().getDisplayMetrics().widthPixels;
        screenSize.y = getResources().getDisplayMetrics().heightPixels;

        // 创建目标Bitmap
        mEraserBitmap = Bitmap.createBitmap(screenSize.x, screenSize.y, Bitmap.Config.ARGB_8888);

        // 创建目标Canvas
        mEraserCanvas = new Canvas(mEraserBitmap);

        // 白色辅助画笔
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        // 设置画笔宽度
        mPaint.setStrokeWidth(PixelUtil.dp2px(getContext(), 1f));
        mPaint.setPathEffect(new DashPathEffect(new float[]{
                PixelUtil.dp2px(context, 3), PixelUtil.dp2px(context, 3)}, 0));
        // 橡皮擦（其实就是使用“颜色透明”的画笔）
        mEraser = new Paint();
        mEraser.setColor(0xFFFFFFFF);
        // 这个是擦除重点 这个属性意味着 在这个画笔下重合部分会变成透明色
        mEraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mEraser.setFlags(Paint.ANTI_ALIAS_FLAG);

    }

    /**
     * Returns this so calls can be chained; it does not invalidate, so the new hole appears only
     * on the next redraw.
     */
    public GuideLayout addDrawView(View view) {
        mViewList.add(view);
        return this;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 清空Bitmap的所有颜色
        mEraserBitmap.eraseColor(Color.TRANSPARENT);
        // 半透明黑色遮罩
        mEraserCanvas.drawColor(0xBB000000);

        // 矩形重叠的部分为透明色
        if (mViewList != null && mViewList.size() > 0) {
            for (int i = 0; i < mViewList.size(); i++) {
                // 获取高亮的控件
                View currentView = mViewList.get(i);
                // getGlobalVisibleRect gives window coordinates while the bitmap is drawn at this
                // layout's origin, so holes line up only when the layout starts at the window's
                // top-left.
                currentView.getGlobalVisibleRect(mViewRect);
                // 如果fitSyStemWindow则状态栏的高度已经在里面不用再-了，不是的话计算时需要减去statusBar
                if (!mNeedStatusBar){
                    // Example: with a 60px status bar, a view whose top is at 200 gets a hole
                    // starting at 140. mViewRect is refilled from the view each time, so the shift
                    // never accumulates.
                    mViewRect.offset(0, -mStatusBarHeight);
                }
                mEraserCanvas.drawRect(mViewRect, mEraser);
            }
        }
        canvas.drawBitmap(mEraserBitmap, 0, 0, null);
        if (mViewList != null && mViewList.size() > 0) {
            for (int i = 0; i < mViewList.size(); i++) {
                // 获取高亮的控件
                View currentView = mViewList.get(i);
                // Recomputed because the first loop left mViewRect holding only the last view's
                // shifted bounds.
                currentView.getGlobalVisibleRect(mViewRect);
                if (!mNeedStatusBar){
                    mViewRect.offset(0, -mStatusBarHeight);
                }
                // 在高亮的控件外绘制一个白色的虚线边框
                mXuXianRect.set(mViewRect.left - mOffset, mViewRect.top - mOffset,
                        mViewRect.right + mOffset, mViewRect.bottom + mOffset);
                canvas.drawRect(mXuXianRect, mPaint);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only a detach clears the bitmap, so the first attach keeps the one from init. A
        // re-attach builds a new bitmap and rebinds the existing canvas to it.
        if (mEraserBitmap == null) {
            mEraserBitmap = Bitmap.createBitmap(getResources().getDisplayMetrics().widthPixels,
                    getResources().getDisplayMetrics().heightPixels, Bitmap.Config.ARGB_8888);
            mEraserCanvas.setBitmap(mEraserBitmap);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            clearFocus();
            // Drops both references to the screen-sized bitmap while the layout is off screen.
            mEraserCanvas.setBitmap(null);
            mEraserBitmap = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除
     */
    public void removeDrawView(View view) {
        try {
            // Removing a view that is not in the list changes nothing, and like addDrawView this
            // does not trigger a redraw.
            mViewList.remove(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void needStatsBar( boolean isNeed){
        mNeedStatusBar=isNeed;
    }
}
