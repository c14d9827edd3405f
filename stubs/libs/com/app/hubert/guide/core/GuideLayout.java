/* Stand-in for NewbieGuide's guide overlay (com.app.hubert.guide.core, not served by any registry here): a layer
   over the activity's content that dims everything but the current page's highlighted views, shows each highlight's
   guide layout beside it, and goes to the next page on a tap. */
package com.app.hubert.guide.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;

import java.util.ArrayList;
import java.util.List;

public class GuideLayout extends FrameLayout {

    private static final int BACKGROUND_COLOR = 0xB2000000;

    private final List<GuidePage> mPages;
    private final OnPageChangedListener mListener;
    private final Paint mClearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mCurrent;
    // guide views of the current page, each beside the highlight of the same index
    private final List<View> mGuideViews = new ArrayList<>();
    private final List<HighLight> mGuideHighLights = new ArrayList<>();
    private final List<RectF> mRects = new ArrayList<>();

    private final ViewTreeObserver.OnGlobalLayoutListener mLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // the highlighted views may move (or be laid out only now)
            if (!computeRects().equals(mRects)) {
                requestLayout();
                invalidate();
            }
        }
    };

    public GuideLayout(Context context, List<GuidePage> pages, OnPageChangedListener listener) {
        super(context);
        mPages = pages;
        mListener = listener;
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCurrent + 1 < mPages.size()) {
                    showPage(mCurrent + 1);
                } else {
                    dismiss();
                }
            }
        });
    }

    void showPage(int index) {
        mCurrent = index;
        removeAllViews();
        mGuideViews.clear();
        mGuideHighLights.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (HighLight highLight : mPages.get(index).getHighLights()) {
            RelativeGuide relativeGuide = highLight.getRelativeGuide();
            if (relativeGuide != null) {
                View guide = inflater.inflate(relativeGuide.layout, this, false);
                addView(guide);
                mGuideViews.add(guide);
                mGuideHighLights.add(highLight);
            }
        }
        requestLayout();
        invalidate();
        if (mListener != null) {
            mListener.onPageChanged(index);
        }
    }

    private void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    private List<RectF> computeRects() {
        List<RectF> rects = new ArrayList<>();
        for (HighLight highLight : mPages.get(mCurrent).getHighLights()) {
            rects.add(highLight.getRectF(this));
        }
        return rects;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutListener);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mRects.clear();
        mRects.addAll(computeRects());
        // place each guide layout beside its highlight
        for (int i = 0; i < mGuideViews.size(); i++) {
            View guide = mGuideViews.get(i);
            RelativeGuide relativeGuide = mGuideHighLights.get(i).getRelativeGuide();
            RectF rect = mGuideHighLights.get(i).getRectF(this);
            int w = guide.getMeasuredWidth();
            int h = guide.getMeasuredHeight();
            int x;
            int y;
            switch (relativeGuide.gravity) {
                case Gravity.LEFT:
                    x = (int) rect.left - relativeGuide.padding - w;
                    y = (int) rect.top;
                    break;
                case Gravity.TOP:
                    x = (int) rect.left;
                    y = (int) rect.top - relativeGuide.padding - h;
                    break;
                case Gravity.RIGHT:
                    x = (int) rect.right + relativeGuide.padding;
                    y = (int) rect.top;
                    break;
                default:
                    x = (int) rect.left;
                    y = (int) rect.bottom + relativeGuide.padding;
            }
            guide.layout(x, y, x + w, y + h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(BACKGROUND_COLOR);
        List<HighLight> highLights = mPages.get(mCurrent).getHighLights();
        for (int i = 0; i < highLights.size() && i < mRects.size(); i++) {
            float round = highLights.get(i).getRound();
            // Every highlight is cut out as a rectangle rounded by its round value, whatever its
            // shape; NewbieGuide draws each shape its own way and uses the radius only for
            // ROUND_RECTANGLE.
            canvas.drawRoundRect(mRects.get(i), round, round, mClearPaint);
        }
    }
}
