/*
 * Requests package information through ZYDownloadModel and passes a successful reply to the view's
 * showData. No progress is shown. A failure is only written to the log under the tag "msg", so the
 * view hears nothing on error.
 */
package com.zalronix.kaoyantkt.presenter;

import android.util.Log;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYPackage;
import com.zalronix.kaoyantkt.model.ZYDownloadModel;
import com.zalronix.kaoyantkt.view.ZYDownloadContract;

public class ZYDownloadPresenter implements ZYDownloadContract.IDownloadPresenter {
    private ZYDownloadContract.IDownloadView iDownloadView;
    private ZYDownloadContract.IDownloadModel iDownloadModel;

    public ZYDownloadPresenter(ZYDownloadContract.IDownloadView iDownloadView){
        this.iDownloadView = iDownloadView;
        iDownloadModel = new ZYDownloadModel();
    }

    @Override
    public void getDownloadPresenter() {
        iDownloadModel.getDownload(new ZYOnHttpCallBack<ZYPackage>() {
            @Override
            public void onSuccessful(ZYPackage zyp) {
                iDownloadView.showData(zyp);
            }

            @Override
            public void onFaild(String msg) {
                Log.e("msg",msg);
            }

            @Override
            public Object getTag() {
                // The view is used as the request tag.
                return iDownloadView;
            }
        });
    }
}
