/*
 * Loads the user's profile and a message count through one model and sends both to the same view.
 * Neither request shows or hides a progress indicator, so the view is updated only with data,
 * messages or a logout. The two requests are independent and can be made in any order, and each
 * callback acts on the view alone.
 */
package com.zalronix.kaoyantkt.presenter;

import android.text.TextUtils;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYGetUserInfo;
import com.zalronix.kaoyantkt.httpbean.ZYMessAgeCountBean;
import com.zalronix.kaoyantkt.model.ZYGetUserInfoModel;
import com.zalronix.kaoyantkt.view.ZYGetUserInfoContract;

public class ZYGetUserInfoPresenter implements ZYGetUserInfoContract.IGetUserInfoPresenter {
    ZYGetUserInfoContract.IGetUserInfoView iGetUserInfoView;
    ZYGetUserInfoContract.IGetUserInfoModel iGetUserInfoModel;

    public ZYGetUserInfoPresenter(ZYGetUserInfoContract.IGetUserInfoView iGetUserInfoView) {
        this.iGetUserInfoView = iGetUserInfoView;
        this.iGetUserInfoModel = new ZYGetUserInfoModel();
    }

    /**
     * The profile reply follows the package's usual rule. A null bean shows the no-data text.
     * Result "false" with errCode "100" calls exitLogin, and with another code shows errMsg. Any
     * other result shows the bean.
     */
    @Override
    public void getGetUserInfoData() {
        iGetUserInfoModel.getGetUserInfoData(new ZYOnHttpCallBack<ZYGetUserInfo>() {
            @Override
            public void onSuccessful(ZYGetUserInfo zyGetUserInfo) {
                if (zyGetUserInfo!=null){
                    if ("false".equals(zyGetUserInfo.getResult())){
                        if ("100".equals(zyGetUserInfo.getErrCode())){
                            iGetUserInfoView.exitLogin(zyGetUserInfo.getErrMsg());
                        }else{
                            iGetUserInfoView.showInfo(zyGetUserInfo.getErrMsg());
                        }
                    }else{
                        iGetUserInfoView.showData(zyGetUserInfo);
                    }
                }else{
                    iGetUserInfoView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String msg) {
                iGetUserInfoView.showInfo(msg);
            }

            @Override
            public Object getTag() {
                return iGetUserInfoView;
            }
        });
    }

    /**
     * The count reply is judged by errCode and errMsg instead of a result field. The last branch
     * needs non-null result data with a count of zero or more, and if that test fails nothing
     * reaches the view. For example, a bean with no errMsg and a count of 3 is shown, while one
     * with a count of -1 produces no call at all.
     */
    @Override
    public void getMeaasgeNum() {
        iGetUserInfoModel.getMeaasgeNum(new ZYOnHttpCallBack<ZYMessAgeCountBean>() {
            @Override
            public void onSuccessful(ZYMessAgeCountBean zyNawFanTiBean) {
                // Checks run in a fixed order. A null body shows no data, then errCode "100" logs
                // out, then any non-empty errMsg is shown, even when result data is present.
                if (zyNawFanTiBean == null) {
                    iGetUserInfoView.showInfo("暂无数据");
                } else if (zyNawFanTiBean.getErrCode() != null && zyNawFanTiBean.getErrCode().equals("100")) {
                    iGetUserInfoView.exitLogin(zyNawFanTiBean.getErrMsg());
                } else if (zyNawFanTiBean.getErrMsg() != null && !TextUtils.isEmpty(zyNawFanTiBean.getErrMsg())) {
                    iGetUserInfoView.showInfo(zyNawFanTiBean.getErrMsg());
                } else if (zyNawFanTiBean.getResultData() != null && zyNawFanTiBean.getResultData().getMessageNum() >= 0) {
                    iGetUserInfoView.showData(zyNawFanTiBean);
                }
            }
            @Override
            public void onFaild(String msg) {
                iGetUserInfoView.showInfo(msg);
            }

            @Override
            public Object getTag() {
                return iGetUserInfoView;
            }
        });
    }
}
