/*
 * Fetches the agreement content. agreement asks ZYAgreeMentModel for a ZYAgreementBean and hands
 * the view a single showData call on both success and failure.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYAgreementBean;
import com.zalronix.kaoyantkt.model.ZYAgreeMentModel;
import com.zalronix.kaoyantkt.view.ZYAgreeMentContract;

public class ZYAgreeMentPresenter implements ZYAgreeMentContract.IAgreeMentPresenter{

    private ZYAgreeMentContract.IAgreeMentView view;
    private ZYAgreeMentContract.IAgreeMentModel model;

    public ZYAgreeMentPresenter(ZYAgreeMentContract.IAgreeMentView view) {
        this.view = view;
        this.model = new ZYAgreeMentModel();
    }

    @Override
    public void agreement() {
        model.agreement(new ZYOnHttpCallBack<ZYAgreementBean>() {
            @Override
            public void onSuccessful(ZYAgreementBean zyAgreementBean) {
                view.showData(zyAgreementBean);
            }

            @Override
            public void onFaild(String errString) {
                // A failure is reported as showData(null) and its error text is dropped, so the
                // view must treat null as the failed case. This presenter makes no progress calls.
                view.showData(null);
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }
}
