/*
 * Sends one address-delete request for the Content string given at construction and turns the
 * reply into view calls. getAddressDeleteData shows progress, then hands Content and a callback to
 * a ZYAddressDeleteModel built in the constructor. Both reply paths hide progress before anything
 * else. A reply whose result is "false" goes to exitLogin when its error code is "100" and to
 * showInfo otherwise; any other reply, including one with a null result field, goes to showData.
 */
package com.zalronix.kaoyantkt.presenter;

import android.content.Context;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;
import com.zalronix.kaoyantkt.model.ZYAddressDeleteModel;
import com.zalronix.kaoyantkt.view.ZYAddressDeleteContract;

public class ZYAddressDeletePresenter implements ZYAddressDeleteContract.IAddressDeletePresenter {

    ZYAddressDeleteContract.IAddressDeleteView iAddressDeleteView;
    ZYAddressDeleteContract.IAddressDeleteModel iAddressDeleteModel;
    private Context context;
    /**
     * Request payload fixed at construction; each getAddressDeleteData call resends this same
     * value.
     */
    private String Content;

    public ZYAddressDeletePresenter(ZYAddressDeleteContract.IAddressDeleteView iAddressDeleteView, String Content) {
        this.iAddressDeleteView = iAddressDeleteView;
        this.Content = Content;
        iAddressDeleteModel = new ZYAddressDeleteModel();
    }

    @Override
    public void getAddressDeleteData() {
        iAddressDeleteView.showProgress();
        iAddressDeleteModel.getAddressDeleteData(Content, new ZYOnHttpCallBack<ZYAddressDelete>() {
            @Override
            public void onSuccessful(ZYAddressDelete bean) {
                iAddressDeleteView.hideProgress();
                // A null bean is reported with the fixed no-data text rather than a server
                // message.
                if (bean != null) {
                    if ("false".equals(bean.getResult())) {
                        if ("100".equals(bean.getErrCode())) {
                            iAddressDeleteView.exitLogin(bean.getErrMsg());
                        } else {
                            iAddressDeleteView.showInfo(bean.getErrMsg());
                        }
                    } else {
                        iAddressDeleteView.showData(bean);
                    }
                } else {
                    iAddressDeleteView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String error) {
                iAddressDeleteView.hideProgress();
                iAddressDeleteView.showInfo(error);
            }

            @Override
            public Object getTag() {
                return iAddressDeleteView;
            }
        });
    }
}
