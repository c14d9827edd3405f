/*
 * Runs two requests for one view through ZYPastExamPapersModel: a titles request keyed by
 * banckmodle, and a list request filtered by year, zone and page. Each shows progress, then its
 * callback hides it and picks one view call: exitLogin when result is "false" and errCode is
 * "100", showInfo with errMsg for other "false" results, a fixed text for a null bean, and
 * showData otherwise. The two requests share one view and one model, and nothing in this class
 * orders them.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYPastExamPapersListBean;
import com.zalronix.kaoyantkt.httpbean.ZYPastExamPapersTitlesBean;
import com.zalronix.kaoyantkt.model.ZYPastExamPapersModel;
import com.zalronix.kaoyantkt.view.ZYPastExamPapersContract;

/**
 * <p>描述：以往真题</p>
 */

public class ZYPastExamPapersPresenter implements ZYPastExamPapersContract.IPastExamPapersPresenter {

    private ZYPastExamPapersContract.IPastExamPapersView iPastExamPapersView;
    /**
     * Built by the constructor, so the presenter owns its model and needs no setup call before a
     * request.
     */
    private ZYPastExamPapersContract.IPastExamPapersModel iPastExamPapersModel;

    public ZYPastExamPapersPresenter(ZYPastExamPapersContract.IPastExamPapersView iPastExamPapersView) {
        this.iPastExamPapersView = iPastExamPapersView;
        iPastExamPapersModel = new ZYPastExamPapersModel();
    }

    @Override
    public void getPastExamPapersTitlesData(String banckmodle) {
        iPastExamPapersView.showProgress();
        iPastExamPapersModel.getPastExamPapersTitlesData(banckmodle, new ZYOnHttpCallBack<ZYPastExamPapersTitlesBean>() {
            @Override
            public void onSuccessful(ZYPastExamPapersTitlesBean zyPastExamPapersTitlesBean) {
                iPastExamPapersView.hideProgress();
                if (zyPastExamPapersTitlesBean != null) {
                    // Putting the literal first in equals keeps a null result from throwing, and
                    // such a response reaches showData.
                    if ("false".equals(zyPastExamPapersTitlesBean.getResult())) {
                        if ("100".equals(zyPastExamPapersTitlesBean.getErrCode())) {
                            iPastExamPapersView.exitLogin(zyPastExamPapersTitlesBean.getErrMsg());
                        } else {
                            iPastExamPapersView.showInfo(zyPastExamPapersTitlesBean.getErrMsg());
                        }
                    } else {
                        iPastExamPapersView.showData(zyPastExamPapersTitlesBean);
                    }
                } else {
                    iPastExamPapersView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String faildMsg) {
                iPastExamPapersView.hideProgress();
                iPastExamPapersView.showInfo(faildMsg);
            }

            @Override
            public Object getTag() {
                return iPastExamPapersView;
            }
        });
    }

    @Override
    public void getPastExamPapersListData(String banckModle, String paperYear, String paperZoneId, int pageIndex) {
        iPastExamPapersView.showProgress();
        iPastExamPapersModel.getPastExamPapersListData(banckModle, paperYear, paperZoneId, pageIndex, new ZYOnHttpCallBack<ZYPastExamPapersListBean>() {
            @Override
            public void onSuccessful(ZYPastExamPapersListBean zyPastExamPapersListBean) {
                iPastExamPapersView.hideProgress();
                if (zyPastExamPapersListBean != null) {
                    if ("false".equals(zyPastExamPapersListBean.getResult())) {
                        if ("100".equals(zyPastExamPapersListBean.getErrCode())) {
                            iPastExamPapersView.exitLogin(zyPastExamPapersListBean.getErrMsg());
                        } else {
                            iPastExamPapersView.showInfo(zyPastExamPapersListBean.getErrMsg());
                        }
                    } else {
                        // This showData call gets the list bean, while the titles request passes
                        // its own bean type to showData.
                        iPastExamPapersView.showData(zyPastExamPapersListBean);
                    }
                } else {
                    iPastExamPapersView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String faildMsg) {
                iPastExamPapersView.hideProgress();
                iPastExamPapersView.showInfo(faildMsg);
            }

            @Override
            public Object getTag() {
                return iPastExamPapersView;
            }
        });
    }
}
