/*
 * Requests ZYWeiWanCheng data for a subject, optionally narrowed by fourID. The reply goes to the
 * inherited common view through ZYOnHttpCallBackImpl.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYCommonView;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBackImpl;
import com.zalronix.kaoyantkt.model.ZYWeiWanChengModel;

public class ZYWeiWanChengPresenter extends ZYBasePresenter {

    private ZYWeiWanChengModel mWeiWanChengModel;

    public ZYWeiWanChengPresenter(ZYCommonView baseView) {
        this.mCommonView = baseView;
        mWeiWanChengModel = new ZYWeiWanChengModel();
    }

    /**
     * Delegates to the two-argument overload, passing an empty string as fourID.
     */
    public void getWeiWanCheng(int subjectId) {
        getWeiWanCheng(subjectId, "");
    }

    //fourID：知识点四级目录，空时不限
    public void getWeiWanCheng(int subjectId, String fourID) {
        // Sends no request when mCommonView is null. No progress indicator is shown before the
        // call.
        if (mCommonView != null) {
            mWeiWanChengModel.getWeiWanCheng(subjectId, fourID, new ZYOnHttpCallBackImpl<>(mCommonView));
        }

    }
}
