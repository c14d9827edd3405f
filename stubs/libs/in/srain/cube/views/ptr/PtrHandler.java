/* Stand-in for ultra-ptr's in.srain.cube.views.ptr.PtrHandler (the served 1.0.11 lacks the load-more side the
   app needs, so the whole ptr package is a stand-in): asked whether a pull-down may start, told when it begins. */
package in.srain.cube.views.ptr;

import android.view.View;

public interface PtrHandler {

    /**
     * Whether a pull-down refresh may start now, e.g. the content is scrolled to its top.
     */
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    /**
     * The header was released past the refresh line; call frame.refreshComplete() when done.
     */
    void onRefreshBegin(PtrFrameLayout frame);
}
