package com.zalronix.kaoyantkt.wheelview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.zalronix.kaoyantkt.wheelview.adapter.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：a vertical wheel showing visibleItems rows of a WheelViewAdapter, the current item
 * in the middle between two lines. Dragging and flinging scroll it; on release it settles on the
 * nearest item. Changes, scroll start/finish and item taps go to the registered listeners.
 */
public class WheelView extends View {

    private static final int DEF_VISIBLE_ITEMS = 5;
    private static final int SCROLL_DURATION = 400;

    private WheelViewAdapter viewAdapter;
    private int currentItem = 0;
    private int visibleItems = DEF_VISIBLE_ITEMS;
    private int itemHeight = 0;

    // Row views of the adapter, laid out off-screen and drawn on this view's canvas.
    private LinearLayout itemsLayout;
    // Adapter index of the first row in itemsLayout.
    private int firstItem = -1;

    // Pixels the rows are moved from the rest position; positive moves them down.
    private int scrollingOffset;
    private boolean isScrollingPerformed;
    private boolean isJustifying;
    // A finger is on the wheel: no settling until it is lifted.
    private boolean isTouching;
    private GestureDetector gestureDetector;
    private Scroller scroller;
    private int lastScrollY;
    private Paint linePaint;

    private List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    private DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuildItems(true);
        }

        @Override
        public void onInvalidated() {
            rebuildItems(true);
        }
    };

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                if (!scroller.isFinished()) {
                    scroller.forceFinished(true);
                    isJustifying = false;
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                startScrolling();
                doScroll((int) -distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                startScrolling();
                lastScrollY = 0;
                isJustifying = false;
                scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                postInvalidateOnAnimation();
                return true;
            }

        });
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        if (this.viewAdapter != null) {
            this.viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        this.viewAdapter = viewAdapter;
        if (this.viewAdapter != null) {
            this.viewAdapter.registerDataSetObserver(dataObserver);
        }
        rebuildItems(true);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Moves to index at once, clamped to the adapter's range, and tells the changing listeners.
     */
    public void setCurrentItem(int index) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        index = Math.max(0, Math.min(index, viewAdapter.getItemsCount() - 1));
        scrollingOffset = 0;
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            notifyChangingListeners(old, currentItem);
        }
        rebuildItems(false);
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
        rebuildItems(false);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    protected void notifyChangingListeners(int oldValue, int newValue) {
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    private boolean isValidItemIndex(int index) {
        return viewAdapter != null && index >= 0 && index < viewAdapter.getItemsCount();
    }

    /**
     * Refills itemsLayout with the rows around the current item, one more on each side than
     * shown, so rows scrolled in from the edges are already there. With force the rows are
     * rebuilt even if the range is the same (the adapter's data changed).
     */
    private void rebuildItems(boolean force) {
        if (viewAdapter == null) {
            itemsLayout.removeAllViews();
            firstItem = -1;
            invalidate();
            return;
        }
        int count = viewAdapter.getItemsCount();
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        int half = visibleItems / 2 + 1;
        int first = Math.max(0, currentItem - half);
        int last = Math.min(count - 1, currentItem + half);
        if (force || first != firstItem || itemsLayout.getChildCount() != last - first + 1) {
            List<View> cached = new ArrayList<>();
            for (int i = 0; i < itemsLayout.getChildCount(); i++) {
                cached.add(itemsLayout.getChildAt(i));
            }
            itemsLayout.removeAllViews();
            for (int i = first; i <= last; i++) {
                View cachedView = cached.isEmpty() ? null : cached.remove(0);
                View item = viewAdapter.getItem(i, cachedView, itemsLayout);
                if (item != null) {
                    if (item.getParent() != null) {
                        ((ViewGroup) item.getParent()).removeView(item);
                    }
                    itemsLayout.addView(item);
                }
            }
            firstItem = first;
            // The wheel's own height is visibleItems rows, so a new row height needs a new layout.
            if (measureItems(getWidth())) {
                requestLayout();
            }
        }
        invalidate();
    }

    /**
     * Measures and lays out the rows at width, and takes the row height from the tallest row.
     * Returns whether the row height changed.
     */
    private boolean measureItems(int width) {
        if (width <= 0) {
            return false;
        }
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = 0;
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            height = Math.max(height, itemsLayout.getChildAt(i).getMeasuredHeight());
        }
        boolean changed = false;
        if (height > 0 && height != itemHeight) {
            itemHeight = height;
            changed = true;
        }
        itemsLayout.layout(0, 0, width, itemsLayout.getMeasuredHeight());
        return changed;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int width = widthSize;
        if (widthMode != MeasureSpec.EXACTLY) {
            itemsLayout.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            width = itemsLayout.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
            width = Math.max(width, getSuggestedMinimumWidth());
            if (widthMode == MeasureSpec.AT_MOST) {
                width = Math.min(width, widthSize);
            }
        }
        measureItems(width);
        int height = itemHeight * visibleItems + getPaddingTop() + getPaddingBottom();
        height = Math.max(height, getSuggestedMinimumHeight());
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        measureItems(w);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewAdapter == null || itemHeight == 0) {
            return;
        }
        float center = getHeight() / 2f;
        // Rows are drawn so that the current item's middle sits on the view's middle.
        float top = center - itemHeight / 2f - (currentItem - firstItem) * itemHeight + scrollingOffset;
        canvas.save();
        canvas.clipRect(0, 0, getWidth(), getHeight());
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            View child = itemsLayout.getChildAt(i);
            canvas.save();
            canvas.translate(child.getLeft(), top + i * itemHeight + (itemHeight - child.getHeight()) / 2f);
            child.draw(canvas);
            canvas.restore();
        }
        canvas.restore();
        // The selection band.
        canvas.drawLine(0, center - itemHeight / 2f, getWidth(), center - itemHeight / 2f, linePaint);
        canvas.drawLine(0, center + itemHeight / 2f, getWidth(), center + itemHeight / 2f, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || viewAdapter == null) {
            return true;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            isTouching = true;
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        gestureDetector.onTouchEvent(event);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            isTouching = false;
            // A fling settles when it ends (computeScroll); a plain drag settles now.
            if (scroller.isFinished()) {
                justify();
            }
        }
        return true;
    }

    private void startScrolling() {
        if (!isScrollingPerformed) {
            isScrollingPerformed = true;
        }
    }

    /**
     * Moves the rows by delta pixels. Each whole row passed changes the current item; at either
     * end the wheel stops there.
     */
    private void doScroll(int delta) {
        if (itemHeight == 0 || viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        scrollingOffset += delta;
        int count = scrollingOffset / itemHeight;
        int pos = currentItem - count;
        int itemsCount = viewAdapter.getItemsCount();
        boolean atEdge = false;
        if (pos < 0) {
            count = currentItem;
            pos = 0;
            atEdge = true;
        } else if (pos >= itemsCount) {
            count = currentItem - itemsCount + 1;
            pos = itemsCount - 1;
            atEdge = true;
        }
        int offset = scrollingOffset - count * itemHeight;
        if (atEdge) {
            // No rows beyond the ends: the offset stays within half a row of the last item.
            offset = Math.max(-itemHeight / 2, Math.min(itemHeight / 2, offset));
            if (!scroller.isFinished() && !isJustifying) {
                scroller.forceFinished(true);
            }
        }
        if (pos != currentItem) {
            int old = currentItem;
            currentItem = pos;
            notifyChangingListeners(old, currentItem);
        }
        scrollingOffset = offset;
        rebuildItems(false);
    }

    /**
     * Scrolls the rest of the way to the nearest row.
     */
    private void justify() {
        if (itemHeight == 0) {
            finishScrolling();
            return;
        }
        int distance = -scrollingOffset;
        if (Math.abs(scrollingOffset) > itemHeight / 2) {
            distance = scrollingOffset < 0 ? -(itemHeight + scrollingOffset) : itemHeight - scrollingOffset;
            int target = currentItem + (scrollingOffset < 0 ? 1 : -1);
            if (!isValidItemIndex(target)) {
                distance = -scrollingOffset;
            }
        }
        if (distance == 0) {
            finishScrolling();
            return;
        }
        lastScrollY = 0;
        isJustifying = true;
        scroller.startScroll(0, 0, 0, distance, SCROLL_DURATION);
        postInvalidateOnAnimation();
    }

    private void finishScrolling() {
        isJustifying = false;
        if (isScrollingPerformed) {
            isScrollingPerformed = false;
        }
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            int delta = y - lastScrollY;
            lastScrollY = y;
            if (delta != 0) {
                doScroll(delta);
            }
            postInvalidateOnAnimation();
        } else if (isScrollingPerformed && !isTouching) {
            // A fling or a justify has just ended.
            if (isJustifying || scrollingOffset == 0) {
                finishScrolling();
            } else {
                justify();
            }
        }
    }
}
