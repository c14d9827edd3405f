/* Stand-in for the load-more handler of the ultra-ptr fork the app was built with (in.srain.cube.views.ptr.PtrHandler2,
   missing from the served ultra-ptr 1.0.11): the pull-up side of PtrHandler. */
package in.srain.cube.views.ptr;

import android.view.View;

public interface PtrHandler2 extends PtrHandler {

    /**
     * Whether a pull-up load-more may start now, e.g. the content is scrolled to its end.
     */
    boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer);

    /**
     * The footer was released past the load line; call frame.refreshComplete() when done.
     */
    void onLoadMoreBegin(PtrFrameLayout frame);
}
