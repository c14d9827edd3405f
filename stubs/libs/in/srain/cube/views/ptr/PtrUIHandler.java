/* Stand-in for ultra-ptr's in.srain.cube.views.ptr.PtrUIHandler (the ptr package is a stand-in here, see
   PtrFrameLayout): what a header or footer view hears while it is pulled, released, refreshing and closed. */
package in.srain.cube.views.ptr;

import in.srain.cube.views.ptr.indicator.PtrIndicator;

public interface PtrUIHandler {

    /**
     * Back at the start position after a pull or a refresh (status PTR_STATUS_INIT).
     */
    void onUIReset(PtrFrameLayout frame);

    /**
     * Leaving the start position: a pull has begun (status PTR_STATUS_PREPARE).
     */
    void onUIRefreshPrepare(PtrFrameLayout frame);

    /**
     * Released past the line: refreshing or loading (status PTR_STATUS_LOADING).
     */
    void onUIRefreshBegin(PtrFrameLayout frame);

    /**
     * refreshComplete() was called (status PTR_STATUS_COMPLETE); the frame is closing.
     */
    void onUIRefreshComplete(PtrFrameLayout frame);

    /**
     * Every position change, with the frame's status byte and the pull distance in ptrIndicator.
     */
    void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator);
}
