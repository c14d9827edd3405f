/*
 * Fetches collection tab data for the directory string given at construction and hands the reply's
 * data list to the view. getCollectionData shows progress and asks a ZYCollectionModel built in
 * the constructor; both reply paths hide progress, and failures and null replies also switch the
 * LoadViewHelper to its empty state. A "false" result with code "100" goes to exitLogin, any other
 * "false" result to showInfo, and any other result passes bean.getData() to showTabData.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYCollection;
import com.zalronix.kaoyantkt.model.ZYCollectionModel;
import com.zalronix.kaoyantkt.view.ZYCollectionContract;

public class ZYCollectionPresenter implements ZYCollectionContract.ICollectionPresenter {

    ZYCollectionContract.ICollectionView iCollectionView;
    ZYCollectionContract.ICollectionModel iCollectionModel;
    private String mDirectory;
    private LoadViewHelper helper;

    public ZYCollectionPresenter(ZYCollectionContract.ICollectionView iCollectionView, String mDirectory, LoadViewHelper helper) {
        this.iCollectionView = iCollectionView;
        this.helper = helper;
        this.mDirectory = mDirectory;
        iCollectionModel = new ZYCollectionModel();
    }

    @Override
    public void getCollectionData() {
        // Unlike the details presenter, there is no null-view guard here or in the callbacks, so
        // the view must stay set until the reply arrives.
        iCollectionView.showProgress();
        iCollectionModel.getCollectionData(mDirectory, new ZYOnHttpCallBack<ZYCollection>() {
            @Override
            public void onSuccessful(ZYCollection bean) {
                iCollectionView.hideProgress();
                if (bean != null) {
                    if ("false".equals(bean.getResult())) {
                        helper.showEmpty("暂无数据");
                        if ("100".equals(bean.getErrCode())) {
                            iCollectionView.exitLogin(bean.getErrMsg());
                        } else {
                            iCollectionView.showInfo(bean.getErrMsg());
                        }
                    } else {
                        // Only getData() is passed on, so the view never sees the result or error
                        // fields of a successful reply.
                        iCollectionView.showTabData(bean.getData());
                    }
                } else {
                    iCollectionView.showInfo("暂无数据");
                    helper.showEmpty("暂无数据");
                }
            }

            @Override
            public void onFaild(String error) {
                helper.showEmpty("暂无数据");
                iCollectionView.hideProgress();
                iCollectionView.showInfo(error);
            }

            @Override
            public Object getTag() {
                return iCollectionView;
            }
        });
    }
}
