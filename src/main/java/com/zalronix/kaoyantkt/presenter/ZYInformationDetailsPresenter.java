/*
 * Loads one information detail record for the view, using the relation id and content string fixed
 * at construction. getInformationDetailsData shows progress, calls ZYInformationDetailsModel, and
 * hides progress first on any reply. A null bean gives placeholder text, result "false" with
 * errCode "100" gives exitLogin, other "false" results show the server's errMsg, and anything else
 * passes the whole bean to showData. A transport failure shows its error text instead.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYInformationDetails;
import com.zalronix.kaoyantkt.model.ZYInformationDetailsModel;
import com.zalronix.kaoyantkt.view.ZYInformationDetailsContract;

public class ZYInformationDetailsPresenter implements ZYInformationDetailsContract.IInformationDetailsPresenter {

    ZYInformationDetailsContract.IInformationDetailsView iInformationDetailsView;
    ZYInformationDetailsContract.IInformationDetailsModel iInformationDetailsModel;
    /**
     * RelationId and Content are passed unchanged on every detail request, so loading a different
     * record needs a new presenter.
     */
    private String RelationId;
    private String Content;

    public ZYInformationDetailsPresenter(ZYInformationDetailsContract.IInformationDetailsView iInformationDetailsView, String relationId, String content) {
        this.iInformationDetailsView = iInformationDetailsView;
        RelationId = relationId;
        Content = content;
        this.iInformationDetailsModel = new ZYInformationDetailsModel();
    }

    @Override
    public void getInformationDetailsData() {
        iInformationDetailsView.showProgress();
        iInformationDetailsModel.getInformationDetailsData(RelationId, Content, new ZYOnHttpCallBack<ZYInformationDetails>() {
            @Override
            public void onSuccessful(ZYInformationDetails informationDetails) {
                iInformationDetailsView.hideProgress();
                if(informationDetails != null){
                    String result = informationDetails.getResult();
                    // The constant-first compare makes a null result count as success, so result
                    // null leads to showData(informationDetails).
                    if ("false".equals(result)){
                        String errCode = informationDetails.getErrCode();
                        if ("100".equals(errCode)) {
                            iInformationDetailsView.exitLogin(informationDetails.getErrMsg());
                        } else {
                            iInformationDetailsView.showInfo(informationDetails.getErrMsg());
                        }
                    }else {
                        iInformationDetailsView.showData(informationDetails);
                    }
                }else {
                    iInformationDetailsView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String error) {
                iInformationDetailsView.hideProgress();
                iInformationDetailsView.showInfo(error);
            }

            @Override
            public Object getTag() {
                return iInformationDetailsView;
            }
        });
    }
}
