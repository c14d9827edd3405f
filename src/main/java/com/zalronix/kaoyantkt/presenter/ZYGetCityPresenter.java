/*
 * Fetches city data for one view using the same progress-then-callback flow as the other
 * presenters here. On success it hands the view only the bean's data part rather than the whole
 * bean.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYGetCity;
import com.zalronix.kaoyantkt.model.ZYGetCityModel;
import com.zalronix.kaoyantkt.view.ZYGetCityContract;

public class ZYGetCityPresenter implements ZYGetCityContract.IGetCityPresenter {
    ZYGetCityContract.IGetCityView iGetCityView;
    ZYGetCityContract.IGetCityModel iGetCityModel;

    public ZYGetCityPresenter(ZYGetCityContract.IGetCityView iGetCityView) {
        this.iGetCityView = iGetCityView;
        this.iGetCityModel = new ZYGetCityModel();
    }

    @Override
    public void getGetCityData() {
        iGetCityView.showProgress();
        iGetCityModel.getGetCityData(new ZYOnHttpCallBack<ZYGetCity>() {
            // Progress is hidden first. Result "false" with errCode "100" logs out, and other
            // codes show errMsg. Any other result sends getData() to showData. A null bean shows a
            // shorter no-data text than the sibling presenters use.
            @Override
            public void onSuccessful(ZYGetCity zyGetCity) {
                iGetCityView.hideProgress();
                if (zyGetCity != null) {
                    if ("false".equals(zyGetCity.getResult())) {
                        if ("100".equals(zyGetCity.getErrCode())) {
                            iGetCityView.exitLogin(zyGetCity.getErrMsg());
                        } else {
                            iGetCityView.showInfo(zyGetCity.getErrMsg());
                        }
                    } else {
                        iGetCityView.showData(zyGetCity.getData());
                    }
                } else {
                    iGetCityView.showInfo("无数据");
                }
            }

            @Override
            public void onFaild(String msg) {
                iGetCityView.hideProgress();
                iGetCityView.showInfo(msg);
            }

            @Override
            public Object getTag() {
                return iGetCityView;
            }
        });
    }
}
