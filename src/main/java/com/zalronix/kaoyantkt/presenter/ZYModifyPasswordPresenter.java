/*
 * Sends one update request built from three strings captured at construction and reports the
 * ZYSaveUserInfo reply to the view. getModifyPasswordData shows progress, calls the model, and
 * hides progress first in both callbacks before routing. A result of "false" leads to exitLogin
 * when errCode is "100" and to showInfo with errMsg otherwise. Any other result goes to
 * showModifyPasswordData, and a null reply shows the "暂无数据" text.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYSaveUserInfo;
import com.zalronix.kaoyantkt.model.ZYModifyPasswordModel;
import com.zalronix.kaoyantkt.view.ZYModifyPasswordContract;

public class ZYModifyPasswordPresenter implements ZYModifyPasswordContract.IModifyPasswordPresenter {
    ZYModifyPasswordContract.IModifyPasswordView iModifyPasswordView;
    ZYModifyPasswordContract.IModifyPasswordModel iModifyPasswordModel;
    /**
     * Consignee, Phone and DetailedAddress are set only by the constructor and are the three
     * values the request sends.
     */
    private String Consignee;
    private String Phone;
    private String DetailedAddress;
    private String IsDefault;
    private String TableId;
    private String SelectProvinceId;
    private String SelectCityId;

    public ZYModifyPasswordPresenter(ZYModifyPasswordContract.IModifyPasswordView iModifyPasswordView, String consignee, String phone, String detailedAddress) {
        this.iModifyPasswordView = iModifyPasswordView;
        Consignee = consignee;
        Phone = phone;
        DetailedAddress = detailedAddress;
        this.IsDefault = IsDefault;
        iModifyPasswordModel = new ZYModifyPasswordModel();
    }
    @Override
    public void getModifyPasswordData() {
        iModifyPasswordView.showProgress();
        // The fields are read each time the method runs, so repeated calls resend the same three
        // strings.
        iModifyPasswordModel.getModifyPasswordData(Consignee, Phone, DetailedAddress, new ZYOnHttpCallBack<ZYSaveUserInfo>() {
            @Override
            public void onSuccessful(ZYSaveUserInfo zySaveUserInfo) {
                // Progress is hidden before any routing, so it is already gone when exitLogin,
                // showInfo or the data call runs.
                iModifyPasswordView.hideProgress();
                if (zySaveUserInfo != null) {
                    if ("false".equals(zySaveUserInfo.getResult())) {
                        if ("100".equals(zySaveUserInfo.getErrCode())) {
                            iModifyPasswordView.exitLogin(zySaveUserInfo.getErrMsg());
                        }else{
                            iModifyPasswordView.showInfo(zySaveUserInfo.getErrMsg());
                        }
                    } else {
                        iModifyPasswordView.showModifyPasswordData(zySaveUserInfo);
                    }
                } else {
                    iModifyPasswordView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String strErrorMsg) {
                iModifyPasswordView.hideProgress();
                iModifyPasswordView.showInfo(strErrorMsg);
            }

            @Override
            public Object getTag() {
                // Hands the view to the HTTP layer as this request's tag.
                return iModifyPasswordView;
            }
        });
    }
}
