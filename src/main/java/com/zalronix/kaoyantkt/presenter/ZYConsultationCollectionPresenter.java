/*
 * Loads consultation collection data and passes the reply's data list to the view, with
 * LoadViewHelper showing the empty page when there is nothing to show.
 * getConsultationCollectionData shows progress and asks a ZYConsultationCollectionModel made in
 * the constructor, which takes only the callback. Both reply paths hide progress; a null reply, a
 * "false" result or a transport failure also sets the helper's empty state before the view gets
 * its message.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYConsultation;
import com.zalronix.kaoyantkt.model.ZYConsultationCollectionModel;
import com.zalronix.kaoyantkt.view.ZYConsultationCollectionContract;

public class ZYConsultationCollectionPresenter implements ZYConsultationCollectionContract.IConsultationCollectionPresenter {

    ZYConsultationCollectionContract.IConsultationCollectionView iConsultationCollectionView;
    ZYConsultationCollectionContract.IConsultationCollectionModel iConsultationCollectionModel;
    /**
     * Final, so the presenter keeps the helper passed at construction for its whole life.
     */
    private final LoadViewHelper helper;

    public ZYConsultationCollectionPresenter(ZYConsultationCollectionContract.IConsultationCollectionView iConsultationCollectionView, LoadViewHelper helper) {
        this.iConsultationCollectionView = iConsultationCollectionView;
        this.helper = helper;
        iConsultationCollectionModel = new ZYConsultationCollectionModel();
    }

    @Override
    public void getConsultationCollectionData() {
        iConsultationCollectionView.showProgress();
        iConsultationCollectionModel.getConsultationCollectionData(new ZYOnHttpCallBack<ZYConsultation>() {
            @Override
            public void onSuccessful(ZYConsultation bean) {
                iConsultationCollectionView.hideProgress();
                if (bean != null) {
                    if ("false".equals(bean.getResult())) {
                        // For a "false" result the empty page is set whatever the error code; code
                        // "100" then goes to exitLogin and any other code to showInfo with the
                        // reply message.
                        helper.showEmpty("暂无数据");
                        if ("100".equals(bean.getErrCode())) {
                            iConsultationCollectionView.exitLogin(bean.getErrMsg());
                        } else {
                            iConsultationCollectionView.showInfo(bean.getErrMsg());
                        }
                    } else {
                        // Only bean.getData() reaches the view, so the data call never sees the
                        // result fields.
                        iConsultationCollectionView.showConsultationCollectionData(bean.getData());
                    }
                } else {
                    helper.showEmpty("暂无数据");
                    iConsultationCollectionView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String error) {
                helper.showEmpty("暂无数据");
                iConsultationCollectionView.hideProgress();
                iConsultationCollectionView.showInfo(error);
            }

            @Override
            public Object getTag() {
                return iConsultationCollectionView;
            }
        });
    }
}
