/*
 * Uploads a user image given as a Base64 string, and ZYOnHttpCallBackImpl routes the reply to the
 * inherited common view.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYCommonView;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBackImpl;
import com.zalronix.kaoyantkt.model.ZYUploadUserImageModel;

public class ZYUploadUserImagePresenter extends ZYBasePresenter {

    private ZYUploadUserImageModel mUploadUserImageModel;

    public ZYUploadUserImagePresenter(ZYCommonView baseView) {
        this.mCommonView = baseView;
        mUploadUserImageModel = new ZYUploadUserImageModel();
    }

    /**
     * Skipped entirely when mCommonView is null. Unlike the exam-answer upload, no progress
     * indicator is shown before this request.
     */
    public void uploadUserImage(String imgBase64) {
        if (mCommonView != null) {
            mUploadUserImageModel.uploadUserImage(imgBase64, new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }


}
