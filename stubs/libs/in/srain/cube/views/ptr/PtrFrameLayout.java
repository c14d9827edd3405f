/* Stand-in for ultra-ptr's in.srain.cube.views.ptr.PtrFrameLayout, in the flavour with Mode and load-more the app
   was built with (the served ultra-ptr 1.0.11 lacks PtrFrameLayout.Mode and PtrDefaultHandler2): a layout holding a
   header, one content view and an optional footer. Pulling the content down past the refresh line starts a refresh;
   in Mode.BOTH or LOAD_MORE, pulling it up at its end past the footer's line starts a load-more. */
package in.srain.cube.views.ptr;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class PtrFrameLayout extends ViewGroup {

    public final static byte PTR_STATUS_INIT = 1;
    public final static byte PTR_STATUS_PREPARE = 2;
    public final static byte PTR_STATUS_LOADING = 3;
    public final static byte PTR_STATUS_COMPLETE = 4;

    /**
     * Which pulls the frame answers: down to refresh, up to load more, or both.
     */
    public enum Mode {
        REFRESH, LOAD_MORE, BOTH
    }

    // 拉动距离 = 手指移动距离 / RESISTANCE
    private static final float RESISTANCE = 1.7f;
    /**
     * Every return animation uses this one duration in this stub. Ultra-ptr closes to the refresh
     * position over its duration-to-close, and closes the header after a refresh over a separate,
     * longer duration-to-close-header.
     */
    private static final int DURATION_TO_CLOSE = 200;

    private View mHeaderView;
    private View mFooterView;
    private View mContent;
    private PtrHandler mPtrHandler;
    private final List<PtrUIHandler> mUIHandlers = new ArrayList<>();
    private Mode mMode = Mode.REFRESH;
    private byte mStatus = PTR_STATUS_INIT;
    private final PtrIndicator mIndicator = new PtrIndicator();

    // content offset: > 0 header pulled out, < 0 footer pulled out
    private int mOffset;
    // the side of the current pull / refresh
    private boolean mFooterSide;

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mStartY;
    private boolean mDragging;
    private ValueAnimator mAnimator;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // children from XML: one content view, or a header followed by the content
        List<View> children = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeaderView && child != mFooterView) {
                children.add(child);
            }
        }
        // This stub accepts more than two children and ignores the rest. With none, the content
        // stays null, so touches pass straight through. Ultra-ptr throws on more than two children
        // and shows an error text view as content when there is none.
        if (children.size() >= 2) {
            if (mHeaderView != null) {
                mUIHandlers.remove(mHeaderView);
                removeView(mHeaderView);
            }
            mHeaderView = children.get(0);
            mContent = children.get(1);
        } else if (children.size() == 1) {
            mContent = children.get(0);
        }
    }

    public void setPtrHandler(PtrHandler ptrHandler) {
        mPtrHandler = ptrHandler;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void addPtrUIHandler(PtrUIHandler ptrUIHandler) {
        if (ptrUIHandler != null && !mUIHandlers.contains(ptrUIHandler)) {
            mUIHandlers.add(ptrUIHandler);
        }
    }

    public void setHeaderView(View header) {
        mHeaderView = replaceEdgeView(mHeaderView, header);
    }

    public void setFooterView(View footer) {
        mFooterView = replaceEdgeView(mFooterView, footer);
    }

    private View replaceEdgeView(View old, View view) {
        if (old != null && old != view) {
            // the old header/footer no longer shows, so it hears no more
            mUIHandlers.remove(old);
            removeView(old);
        }
        if (view != null && view.getParent() != this) {
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            addView(view);
        }
        return view;
    }

    /**
     * Ends the running refresh or load-more: the header (footer) closes and the frame returns to rest.
     */
    public void refreshComplete() {
        // This stub completes at once. Ultra-ptr waits until the refresh has shown for its minimum
        // loading time before completing.
        if (mStatus != PTR_STATUS_LOADING) {
            return;
        }
        mStatus = PTR_STATUS_COMPLETE;
        for (PtrUIHandler handler : uiHandlers()) {
            handler.onUIRefreshComplete(this);
        }
        animateTo(0);
    }

    // ---------------------------------------------------------------- touch

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mContent == null) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                super.dispatchTouchEvent(ev);
                return true;

            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    float dy = ev.getY() - mDownY;
                    float dx = ev.getX() - mDownX;
                    // In this stub a pull starts only from rest, and only for a mostly vertical
                    // move past the touch slop. Ultra-ptr also lets the header be dragged while a
                    // refresh runs and, unless set to, does not give way to horizontal moves.
                    if (mStatus == PTR_STATUS_INIT && mOffset == 0 && Math.abs(dy) > mTouchSlop
                            && Math.abs(dy) > Math.abs(dx) && canStartPull(dy > 0)) {
                        mDragging = true;
                        // measured from the touch-down point, so the pull is already out by the slop
                        mStartY = mDownY;
                        mIndicator.setUnderTouch(true);
                        // the content gives up this gesture
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    } else {
                        return super.dispatchTouchEvent(ev);
                    }
                }
                int offset = (int) ((ev.getY() - mStartY) / RESISTANCE);
                offset = mFooterSide ? Math.min(0, offset) : Math.max(0, offset);
                moveTo(offset);
                if (offset == 0) {
                    // pushed back to rest: the content scrolls again from here
                    mDragging = false;
                    mIndicator.setUnderTouch(false);
                    tryToReset();
                    mDownX = ev.getX();
                    mDownY = ev.getY();
                    MotionEvent down = MotionEvent.obtain(ev);
                    down.setAction(MotionEvent.ACTION_DOWN);
                    super.dispatchTouchEvent(down);
                    down.recycle();
                }
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    mIndicator.setUnderTouch(false);
                    onRelease();
                    return true;
                }
                return super.dispatchTouchEvent(ev);

            default:
                return super.dispatchTouchEvent(ev);
        }
    }

    private boolean canStartPull(boolean down) {
        if (mPtrHandler == null) {
            return false;
        }
        if (down) {
            if (mHeaderView == null || mMode == Mode.LOAD_MORE
                    || !mPtrHandler.checkCanDoRefresh(this, mContent, mHeaderView)) {
                return false;
            }
        } else {
            if (mFooterView == null || mMode == Mode.REFRESH || !(mPtrHandler instanceof PtrHandler2)
                    || !((PtrHandler2) mPtrHandler).checkCanDoLoadMore(this, mContent, mFooterView)) {
                return false;
            }
        }
        mFooterSide = !down;
        cancelAnimation();
        mIndicator.setHeaderHeight(edgeView().getMeasuredHeight());
        return true;
    }

    private void onRelease() {
        int height = edgeView() == null ? 0 : edgeView().getMeasuredHeight();
        if (mStatus == PTR_STATUS_PREPARE && Math.abs(mOffset) >= mIndicator.getOffsetToRefresh()) {
            mStatus = PTR_STATUS_LOADING;
            // keep the header (footer) in sight while loading
            animateTo(mFooterSide ? -height : height);
            for (PtrUIHandler handler : uiHandlers()) {
                handler.onUIRefreshBegin(this);
            }
            if (mFooterSide) {
                ((PtrHandler2) mPtrHandler).onLoadMoreBegin(this);
            } else {
                mPtrHandler.onRefreshBegin(this);
            }
        } else {
            animateTo(0);
        }
    }

    // ---------------------------------------------------------------- position

    private View edgeView() {
        return mFooterSide ? mFooterView : mHeaderView;
    }

    private void moveTo(int offset) {
        if (offset == mOffset) {
            return;
        }
        if (mOffset == 0 && mStatus == PTR_STATUS_INIT) {
            mStatus = PTR_STATUS_PREPARE;
            for (PtrUIHandler handler : uiHandlers()) {
                handler.onUIRefreshPrepare(this);
            }
        }
        int delta = offset - mOffset;
        mOffset = offset;
        mIndicator.setCurrentPos(Math.abs(offset));
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).offsetTopAndBottom(delta);
        }
        invalidate();
        for (PtrUIHandler handler : uiHandlers()) {
            handler.onUIPositionChange(this, mIndicator.isUnderTouch(), mStatus, mIndicator);
        }
    }

    private void tryToReset() {
        if (mOffset == 0 && !mDragging && (mStatus == PTR_STATUS_PREPARE || mStatus == PTR_STATUS_COMPLETE)) {
            mStatus = PTR_STATUS_INIT;
            for (PtrUIHandler handler : uiHandlers()) {
                handler.onUIReset(this);
            }
        }
    }

    private void animateTo(int target) {
        cancelAnimation();
        if (target == mOffset) {
            tryToReset();
            return;
        }
        final ValueAnimator animator = ValueAnimator.ofInt(mOffset, target);
        animator.setDuration(DURATION_TO_CLOSE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (mAnimator == animation) {
                    moveTo((Integer) animation.getAnimatedValue());
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mAnimator == animation) {
                    mAnimator = null;
                    tryToReset();
                }
            }
        });
        mAnimator = animator;
        animator.start();
    }

    private void cancelAnimation() {
        if (mAnimator != null) {
            ValueAnimator animator = mAnimator;
            mAnimator = null;
            animator.cancel();
        }
    }

    /**
     * Header events go to every handler but the footer view, footer events to every handler but the header view.
     */
    private List<PtrUIHandler> uiHandlers() {
        List<PtrUIHandler> list = new ArrayList<>();
        View other = mFooterSide ? mHeaderView : mFooterView;
        for (PtrUIHandler handler : mUIHandlers) {
            if (handler != other) {
                list.add(handler);
            }
        }
        return list;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelAnimation();
    }

    // ---------------------------------------------------------------- measure / layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (mContent != null) {
            measureChildWithMargins(mContent, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            width = mContent.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height = mContent.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
        if (mHeaderView != null) {
            measureChildWithMargins(mHeaderView, widthMeasureSpec, 0, heightMeasureSpec, 0);
        }
        if (mFooterView != null) {
            measureChildWithMargins(mFooterView, widthMeasureSpec, 0, heightMeasureSpec, 0);
        }
        View edge = edgeView();
        if (edge != null) {
            mIndicator.setHeaderHeight(edge.getMeasuredHeight());
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop() + mOffset;
        if (mHeaderView != null) {
            MarginLayoutParams lp = (MarginLayoutParams) mHeaderView.getLayoutParams();
            int hTop = top + lp.topMargin - mHeaderView.getMeasuredHeight();
            mHeaderView.layout(left + lp.leftMargin, hTop, left + lp.leftMargin + mHeaderView.getMeasuredWidth(),
                    hTop + mHeaderView.getMeasuredHeight());
        }
        if (mContent != null) {
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            int cTop = top + lp.topMargin;
            mContent.layout(left + lp.leftMargin, cTop, left + lp.leftMargin + mContent.getMeasuredWidth(),
                    cTop + mContent.getMeasuredHeight());
        }
        if (mFooterView != null) {
            MarginLayoutParams lp = (MarginLayoutParams) mFooterView.getLayoutParams();
            int fTop = getMeasuredHeight() - getPaddingBottom() + mOffset + lp.topMargin;
            mFooterView.layout(left + lp.leftMargin, fTop, left + lp.leftMargin + mFooterView.getMeasuredWidth(),
                    fTop + mFooterView.getMeasuredHeight());
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }
}
