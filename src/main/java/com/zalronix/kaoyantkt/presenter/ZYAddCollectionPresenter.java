/*
 * Adds an item to the collection, identified by category, relation id and table type, and reports
 * to a view. The reply reuses the ZYAddressDelete bean and is sorted into null, logged-out,
 * special-code, other-error and success cases.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;
import com.zalronix.kaoyantkt.model.ZYAddCollectionModel;
import com.zalronix.kaoyantkt.view.ZYAddCollectionContract;

public class ZYAddCollectionPresenter implements ZYAddCollectionContract.IAddCollectionPresenter {
    ZYAddCollectionContract.IAddCollectionView iAddCollectionView;
    ZYAddCollectionContract.IAddCollectionModel iAddCollectionModel;

    public ZYAddCollectionPresenter(ZYAddCollectionContract.IAddCollectionView iAddCollectionView) {
        this.iAddCollectionView = iAddCollectionView;
        iAddCollectionModel = new ZYAddCollectionModel();
    }

    @Override
    public void getAddCollectionData(String fenLei, String relationId, String tableType) {
        // Progress is shown first; both callback paths hide it before routing the reply.
        iAddCollectionView.showProgress();
        iAddCollectionModel.getAddCollectionData(fenLei, relationId, tableType, new ZYOnHttpCallBack<ZYAddressDelete>() {
            @Override
            public void onSuccessful(ZYAddressDelete zyAddressDelete) {
                iAddCollectionView.hideProgress();
                if (zyAddressDelete!=null){
                    if ("false".equals(zyAddressDelete.getResult())){
                        if ("100".equals(zyAddressDelete.getErrCode())){
                            // Error code "100" with a "false" result sends the server message to
                            // exitLogin.
                            iAddCollectionView.exitLogin(zyAddressDelete.getErrMsg());
                        }else if ("1004".equals(zyAddressDelete.getErrCode())){
                            // Error code "1004" is a failure result that still reaches
                            // showAddCollectionData, so the view must read the bean's fields to
                            // tell it from a success.
                            iAddCollectionView.showAddCollectionData(zyAddressDelete);
                        }else {
                            iAddCollectionView.showInfo(zyAddressDelete.getErrMsg());
                        }

                    }else {
                        // Any result other than "false", null included, counts as success.
                        iAddCollectionView.showAddCollectionData(zyAddressDelete);
                    }
                }else {
                    iAddCollectionView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String msg) {
                iAddCollectionView.hideProgress();
                iAddCollectionView.showInfo(msg);
            }

            @Override
            public Object getTag() {
                return iAddCollectionView;
            }
        });
    }
}
