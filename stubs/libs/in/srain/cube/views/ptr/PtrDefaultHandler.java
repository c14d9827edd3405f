/* Stand-in for ultra-ptr's in.srain.cube.views.ptr.PtrDefaultHandler (the ptr package is a stand-in here, see
   PtrFrameLayout): a PtrHandler that allows a refresh when the content cannot scroll further up. */
package in.srain.cube.views.ptr;

import android.view.View;

public abstract class PtrDefaultHandler implements PtrHandler {

    /**
     * True when the content is at its top, so a pull-down belongs to the frame and not to the content.
     */
    public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content, View header) {
        return content != null && !content.canScrollVertically(-1);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return checkContentCanBePulledDown(frame, content, header);
    }
}
