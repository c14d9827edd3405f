/*
 * Drives an information screen through four requests on ZYInformationModel: a title list, a paged
 * item list, a view-count update for one item, and a good-class list. Each method shows progress
 * and hands the model a callback, and that callback hides progress before it picks one view
 * method. All four use the same decision: result "false" with errCode "100" calls exitLogin, other
 * "false" results show errMsg, a null bean shows a fixed text, and anything else goes to showData.
 * One view and one model are shared by all requests, so each response calls hideProgress on the
 * same view, whichever request finished first.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.GoodClassBean;
import com.zalronix.kaoyantkt.httpbean.ZYInformationAddViewCountBean;
import com.zalronix.kaoyantkt.httpbean.ZYInformationListBean;
import com.zalronix.kaoyantkt.httpbean.ZYInformationTitlesBean;
import com.zalronix.kaoyantkt.model.ZYInformationModel;
import com.zalronix.kaoyantkt.view.ZYInformationContract;

/**
 * <p>描述：资讯</p>
 */

public class ZYInformationPresenter implements ZYInformationContract.IInformationPresenter {
    private ZYInformationContract.IInformationView iInformationView;
    /**
     * Created in the constructor and never replaced, so every request goes through this one
     * instance.
     */
    private ZYInformationContract.IInformationModel iInformationModel;

    public ZYInformationPresenter(ZYInformationContract.IInformationView iInformationView) {
        this.iInformationView = iInformationView;
        iInformationModel = new ZYInformationModel();
    }

    @Override
    public void getInformationTitlesData() {
        iInformationView.showProgress();
        iInformationModel.getInformationTitlesData(new ZYOnHttpCallBack<ZYInformationTitlesBean>() {
            @Override
            public void onSuccessful(ZYInformationTitlesBean zyInformationTitlesBean) {
                // Progress is hidden before the bean is inspected, so it goes away on every branch
                // of the successful callback.
                iInformationView.hideProgress();
                if (zyInformationTitlesBean != null) {
                    // Because the literal is the receiver of equals, a null result falls through
                    // to showData instead of throwing, and a null errCode lands in showInfo.
                    if ("false".equals(zyInformationTitlesBean.getResult())) {
                        if ("100".equals(zyInformationTitlesBean.getErrCode())) {
                            iInformationView.exitLogin(zyInformationTitlesBean.getErrMsg());
                        } else {
                            iInformationView.showInfo(zyInformationTitlesBean.getErrMsg());
                        }
                    } else {
                        iInformationView.showData(zyInformationTitlesBean);
                    }
                } else {
                    iInformationView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String faildMsg) {
                iInformationView.hideProgress();
                iInformationView.showInfo(faildMsg);
            }

            @Override
            public Object getTag() {
                return iInformationView;
            }
        });
    }

    @Override
    public void getInformationListData(String informationId, String keyWord, int pageIndex, String liteType) {
        iInformationView.showProgress();
        iInformationModel.getInformationListData(informationId, keyWord, pageIndex, liteType, new ZYOnHttpCallBack<ZYInformationListBean>() {
            @Override
            public void onSuccessful(ZYInformationListBean zyInformationListBean) {
                iInformationView.hideProgress();
                if (zyInformationListBean != null){
                    if ("false".equals(zyInformationListBean.getResult())){
                        if ("100".equals(zyInformationListBean.getErrCode())){
                            iInformationView.exitLogin(zyInformationListBean.getErrMsg());
                        }else {
                            iInformationView.showInfo(zyInformationListBean.getErrMsg());
                        }
                    }else {
                        // All four requests end in a showData call and differ only in the type of
                        // the bean passed.
                        iInformationView.showData(zyInformationListBean);
                    }
                }else {
                    iInformationView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String faildMsg) {
                iInformationView.hideProgress();
                iInformationView.showInfo(faildMsg);
            }

            @Override
            public Object getTag() {
                return iInformationView;
            }
        });
    }

    @Override
    public void getInformationAddViewCountData(int infirmationId) {
        iInformationView.showProgress();
        iInformationModel.getInformationAddViewCountData(infirmationId, new ZYOnHttpCallBack<ZYInformationAddViewCountBean>() {
            @Override
            public void onSuccessful(ZYInformationAddViewCountBean zyInformationAddViewCountBean) {
                iInformationView.hideProgress();
                if (zyInformationAddViewCountBean != null){
                    if ("false".equals(zyInformationAddViewCountBean.getResult())){
                        if ("100".equals(zyInformationAddViewCountBean.getErrCode())){
                            iInformationView.exitLogin(zyInformationAddViewCountBean.getErrMsg());
                        }else {
                            iInformationView.showInfo(zyInformationAddViewCountBean.getErrMsg());
                        }
                    }else {
                        iInformationView.showData(zyInformationAddViewCountBean);
                    }
                }else {
                    iInformationView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String faildMsg) {
                iInformationView.hideProgress();
                iInformationView.showInfo(faildMsg);
            }

            @Override
            public Object getTag() {
                return iInformationView;
            }
        });
    }

    @Override
    public void getGoodClassData() {
        iInformationView.showProgress();
        // Handled the same way as the other three requests, and it shares their view, so a failure
        // here shows its message through the same showInfo as the list requests.
        iInformationModel.getGoodClassData(new ZYOnHttpCallBack<GoodClassBean>() {
            @Override
            public void onSuccessful(GoodClassBean goodClassBean) {
                iInformationView.hideProgress();
                if (goodClassBean != null){
                    if ("false".equals(goodClassBean.getResult())){
                        if ("100".equals(goodClassBean.getErrCode())){
                            iInformationView.exitLogin(goodClassBean.getErrMsg());
                        }else {
                            iInformationView.showInfo(goodClassBean.getErrMsg());
                        }
                    }else {
                        iInformationView.showData(goodClassBean);
                    }
                }else {
                    iInformationView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String faildMsg) {
                // Transport failures skip the bean checks entirely and show the model's message as
                // is, so exitLogin is never reached from here.
                iInformationView.hideProgress();
                iInformationView.showInfo(faildMsg);
            }

            @Override
            public Object getTag() {
                return iInformationView;
            }
        });
    }
}
