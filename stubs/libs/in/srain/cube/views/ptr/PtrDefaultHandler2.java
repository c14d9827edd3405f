/* Stand-in for the ultra-ptr fork's in.srain.cube.views.ptr.PtrDefaultHandler2 (missing from the served 1.0.11):
   PtrDefaultHandler plus a load-more check that allows a pull-up when the content cannot scroll further down. */
package in.srain.cube.views.ptr;

import android.view.View;

public abstract class PtrDefaultHandler2 extends PtrDefaultHandler implements PtrHandler2 {

    /**
     * True when the content is at its end, so a pull-up belongs to the frame and not to the content.
     */
    public static boolean checkContentCanBePulledUp(PtrFrameLayout frame, View content, View footer) {
        return content != null && !content.canScrollVertically(1);
    }

    @Override
    public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
        return checkContentCanBePulledUp(frame, content, footer);
    }
}
