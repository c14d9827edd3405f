/*
 * Holds a shared ZYCommonView reference that unAttachView drops by setting it to null.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYCommonView;

public class ZYBasePresenter {

    protected ZYCommonView mCommonView;

    public void unAttachView() {
        mCommonView = null;
    }
}
