/*
 * Runs two paged requests for one view through ZYNewLiveModel: getNewLiveData and getHuifangData.
 * Both responses are ZYNewLiveBean and pass the same checks: result "false" with errCode "100"
 * calls exitLogin, other "false" results show errMsg, and a null bean shows a fixed text. They
 * differ only in the final call, showData versus showHuifangData, so the shared bean type alone
 * does not tell the view which request answered.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYNewLiveBean;
import com.zalronix.kaoyantkt.model.ZYNewLiveModel;
import com.zalronix.kaoyantkt.view.ZYNewLiveContract;

public class ZYNewLivePresenter implements ZYNewLiveContract.INewLivePresenter {

    private ZYNewLiveContract.INewLiveView iNewLiveView;
    private ZYNewLiveContract.INewLiveModel iNewLiveModel;

    public ZYNewLivePresenter(ZYNewLiveContract.INewLiveView iNewLiveView) {
        this.iNewLiveView = iNewLiveView;
        iNewLiveModel = new ZYNewLiveModel();
    }

    @Override
    public void getNewLiveData(int pageIndex) {
        iNewLiveView.showProgress();
        iNewLiveModel.getNewLiveData(pageIndex, new ZYOnHttpCallBack<ZYNewLiveBean>() {
            @Override
            public void onSuccessful(ZYNewLiveBean newLiveBean) {
                iNewLiveView.hideProgress();
                if (newLiveBean != null){
                    // A null result is not equal to "false", so it falls through to showData.
                    if ("false".equals(newLiveBean.getResult())){
                        if ("100".equals(newLiveBean.getErrCode())){
                            iNewLiveView.exitLogin(newLiveBean.getErrMsg());
                        }else {
                            iNewLiveView.showInfo(newLiveBean.getErrMsg());
                        }
                    }else {
                        iNewLiveView.showData(newLiveBean);
                    }
                }else {
                    iNewLiveView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String faildMsg) {
                iNewLiveView.hideProgress();
                iNewLiveView.showInfo(faildMsg);
            }

            @Override
            public Object getTag() {
                return iNewLiveView;
            }
        });
    }

    @Override
    public void getHuifangData(int pageIndex) {
        iNewLiveView.showProgress();
        iNewLiveModel.getHuifangData(pageIndex, new ZYOnHttpCallBack<ZYNewLiveBean>() {
            @Override
            public void onSuccessful(ZYNewLiveBean newLiveBean) {
                iNewLiveView.hideProgress();
                if (newLiveBean != null){
                    if ("false".equals(newLiveBean.getResult())){
                        if ("100".equals(newLiveBean.getErrCode())){
                            iNewLiveView.exitLogin(newLiveBean.getErrMsg());
                        }else {
                            iNewLiveView.showInfo(newLiveBean.getErrMsg());
                        }
                    }else {
                        // This request returns the same bean type as the other one, so this
                        // separate view method is what routes the data.
                        iNewLiveView.showHuifangData(newLiveBean);
                    }
                }else {
                    iNewLiveView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String faildMsg) {
                // A failure on either request lands in the same showInfo, with nothing to mark
                // which request failed.
                iNewLiveView.hideProgress();
                iNewLiveView.showInfo(faildMsg);
            }

            @Override
            public Object getTag() {
                return iNewLiveView;
            }
        });
    }
}
