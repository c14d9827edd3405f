/*
 * Fetches update-version data for one app id and routes the outcome to the view. The constructor
 * stores the view and id and builds its own ZYUpdateVersionModel. getUpdateVersionData passes the
 * id to the model with an anonymous callback, and both callback paths hide progress before showing
 * a result or message.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYUpdateVersion;
import com.zalronix.kaoyantkt.model.ZYUpdateVersionModel;
import com.zalronix.kaoyantkt.view.ZYUpdateVersionContract;

public class ZYUpdateVersionPresenter implements ZYUpdateVersionContract.IUpdateVersionPresenter {

    ZYUpdateVersionContract.IUpdateVersionModel iUpdateVersionModel;
    ZYUpdateVersionContract.IUpdateVersionView iUpdateVersionView;

    private String mAppId;


    /**
     * mAppId is never reassigned, so every getUpdateVersionData call on this presenter sends the
     * same id.
     */
    public ZYUpdateVersionPresenter(ZYUpdateVersionContract.IUpdateVersionView iUpdateVersionView, String mAppId) {
        this.iUpdateVersionView = iUpdateVersionView;
        this.mAppId = mAppId;
        this.iUpdateVersionModel = new ZYUpdateVersionModel();
    }

    @Override
    public void getUpdateVersionData() {

        iUpdateVersionModel.getUpdateVersionData(mAppId, new ZYOnHttpCallBack<ZYUpdateVersion>() {
            @Override
            public void onSuccessful(ZYUpdateVersion data) {

                iUpdateVersionView.hideProgress();

                if (data != null) {
                    if ("false".equals(data.getResult())) {
                        // A "false" result with errCode "100" shows nothing, while any other
                        // errCode shows errMsg. Any result other than "false", including a null
                        // result, counts as success and passes getResultData to the view.
                        if (!"100".equals(data.getErrCode())) {
                            iUpdateVersionView.showInfo(data.getErrMsg());
                        }
                    } else {
                        iUpdateVersionView.showUpdateVersionData(data.getResultData());
                    }

                } else {
                    iUpdateVersionView.showInfo("暂无数据");
                }

            }

            @Override
            public void onFaild(String errString) {
                iUpdateVersionView.hideProgress();
                iUpdateVersionView.showInfo(errString);

            }

            @Override
            public Object getTag() {
                return iUpdateVersionView;
            }
        });

    }
}
