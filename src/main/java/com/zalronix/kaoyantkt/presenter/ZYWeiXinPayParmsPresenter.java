/*
 * Requests pay parameters from ZYWeiXinPayParmsModel for a caller-supplied string and routes each
 * reply to exactly one of three view calls. errCode "100" calls exitLogin with errMsg. Otherwise a
 * non-empty errMsg goes to showWeinXinInfo, and only a reply with neither reaches showWeinXinData.
 * Every view call is guarded by a null check, so a reply that arrives after unAttachView is
 * dropped.
 */
package com.zalronix.kaoyantkt.presenter;

import android.text.TextUtils;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYWeiXinPayParms;
import com.zalronix.kaoyantkt.model.ZYWeiXinPayParmsModel;
import com.zalronix.kaoyantkt.view.ZYWeinXinPayParmsContract;

public class ZYWeiXinPayParmsPresenter implements ZYWeinXinPayParmsContract.IWeinXinPayParmsPresenter {
    private int state;
    private ZYWeinXinPayParmsContract.IWeinXinPayParmsModel weinXinPayParmsModel;

    private ZYWeinXinPayParmsContract.IWeinXinPayParmsView weinXinPayParmsView;


    public ZYWeiXinPayParmsPresenter(ZYWeinXinPayParmsContract.IWeinXinPayParmsView weinXinPayParmsView) {
        this.weinXinPayParmsView = weinXinPayParmsView;
        this.state = state;
        weinXinPayParmsModel = new ZYWeiXinPayParmsModel();
    }

    @Override
    public void getUnPaidOrderData(String parms) {
        // The parms string is passed to the model unchanged, and no progress indicator is shown or
        // hidden around this request.
        weinXinPayParmsModel.getWeinXinPayParmsData(parms, new ZYOnHttpCallBack<ZYWeiXinPayParms>() {
            @Override
            public void onSuccessful(ZYWeiXinPayParms data) {
                if (weinXinPayParmsView != null) {
                    if (data.geterrCode() != null && data.geterrCode().equals("100")) {
                        weinXinPayParmsView.exitLogin(data.geterrMsg());
                    } else {
                        // TextUtils.isEmpty already treats null as empty. Either way, a missing or
                        // empty errMsg falls through to the data branch.
                        if (data.geterrMsg() != null && !TextUtils.isEmpty(data.geterrMsg())) {
                            weinXinPayParmsView.showWeinXinInfo(data.geterrMsg());
                        } else {
                            weinXinPayParmsView.showWeinXinData(data);
                        }
                    }
                }
            }

            @Override
            public void onFaild(String errString) {
                if (weinXinPayParmsView != null) {
                    weinXinPayParmsView.showWeinXinInfo(errString);
                }
            }

            @Override
            public Object getTag() {
                return weinXinPayParmsView;
            }
        });
    }

    /**
     * After this, pending callbacks see a null view and do nothing, and getTag returns null.
     */
    public void unAttachView() {
        weinXinPayParmsView = null;
    }
}
