/* Stand-in for NewbieGuide's com.app.hubert.guide.listener.OnPageChangedListener (not served by any registry
   here): told each time a guide page is shown, with its index from 0. */
package com.app.hubert.guide.listener;

public interface OnPageChangedListener {

    void onPageChanged(int page);
}
