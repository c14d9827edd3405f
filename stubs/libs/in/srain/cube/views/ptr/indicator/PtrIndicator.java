/* Stand-in for ultra-ptr's in.srain.cube.views.ptr.indicator.PtrIndicator (the ptr package is a stand-in here, see
   PtrFrameLayout): how far the header (or, on a pull-up, the footer) is pulled out, for PtrUIHandler views. */
package in.srain.cube.views.ptr.indicator;

public class PtrIndicator {

    private static final float RATIO_OF_HEADER_HEIGHT_TO_REFRESH = 1.2f;

    private int mCurrentPos;
    private int mLastPos;
    private int mHeaderHeight;
    private boolean mIsUnderTouch;

    /**
     * Distance pulled out now, in px (0 at rest).
     */
    public int getCurrentPosY() {
        return mCurrentPos;
    }

    /**
     * Distance before the latest move.
     */
    public int getLastPosY() {
        return mLastPos;
    }

    /**
     * Distance past which a release starts the refresh (or load-more).
     */
    public int getOffsetToRefresh() {
        return (int) (mHeaderHeight * RATIO_OF_HEADER_HEIGHT_TO_REFRESH);
    }

    public boolean isUnderTouch() {
        return mIsUnderTouch;
    }

    public boolean isOverOffsetToRefresh() {
        return mCurrentPos >= getOffsetToRefresh();
    }

    // set by PtrFrameLayout

    public void setCurrentPos(int current) {
        mLastPos = mCurrentPos;
        mCurrentPos = current;
    }

    public void setHeaderHeight(int height) {
        mHeaderHeight = height;
    }

    public void setUnderTouch(boolean underTouch) {
        mIsUnderTouch = underTouch;
    }
}
