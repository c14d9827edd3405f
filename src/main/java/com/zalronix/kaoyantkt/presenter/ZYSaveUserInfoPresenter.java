/*
 * Handles two profile updates for one view: uploading an avatar image from a file path, and saving
 * nickname, sex and birthday for a user. Each request shows progress first and hides it as the
 * first step of either callback. Replies go through the same check. A null reply gives the fixed
 * no-data message. A "false" result with code "100" calls exitLogin, and any other "false" result
 * shows the server's message. Anything else reaches the matching show method. Each request has its
 * own result method, so the view can tell the image reply from the profile reply.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYSaveImageBean;
import com.zalronix.kaoyantkt.httpbean.ZYSaveUserInfo;
import com.zalronix.kaoyantkt.model.ZYSaveUserInfoModel;
import com.zalronix.kaoyantkt.view.ZYSaveUserInfoContract;

public class ZYSaveUserInfoPresenter implements ZYSaveUserInfoContract.ISaveUserInfoPresenter {

    ZYSaveUserInfoContract.ISaveUserInfoView iSaveUserInfoView;
    ZYSaveUserInfoContract.ISaveUserInfoModel iSaveUserInfoModel;


    /**
     * One model is built per presenter here, and the view must be set before any request, since
     * both methods call it without a null check.
     */
    public ZYSaveUserInfoPresenter(ZYSaveUserInfoContract.ISaveUserInfoView iSaveUserInfoView){

        this.iSaveUserInfoView=iSaveUserInfoView;
        iSaveUserInfoModel=new ZYSaveUserInfoModel();
    }

    @Override
    public void getUpdateImageInfoData(String filePath) {
        iSaveUserInfoView.showProgress();
        iSaveUserInfoModel.getUpdateImageInfoData(filePath, new ZYOnHttpCallBack<ZYSaveImageBean>() {
            @Override
            public void onSuccessful(ZYSaveImageBean zySaveImageBean) {
                iSaveUserInfoView.hideProgress();
                // The null check comes before getResult is read, so a null bean reports no data
                // instead of throwing.
                if(zySaveImageBean!=null){
                    // The literal is compared first, so a null result does not throw and falls to
                    // the success branch, reaching showUpdateImageInfoData.
                    if("false".equals(zySaveImageBean.getResult())){
                        // Error code "100" is handled apart from other errors: the view is asked
                        // to end the login, with the server message, rather than only show it.
                        if("100".equals(zySaveImageBean.getErrCode())){
                            iSaveUserInfoView.exitLogin(zySaveImageBean.getErrMsg());
                        }else{
                            iSaveUserInfoView.showInfo(zySaveImageBean.getErrMsg());
                        }
                    }else{
                        iSaveUserInfoView.showUpdateImageInfoData(zySaveImageBean);
                    }
                }else{
                    iSaveUserInfoView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String message) {
              iSaveUserInfoView.hideProgress();
              iSaveUserInfoView.showInfo(message);
            }

            @Override
            public Object getTag() {
                return iSaveUserInfoView;
            }
        });
    }

    @Override
    public void getSaveUserInfoData(String userId, String nickName, String sex, String birthday) {
         iSaveUserInfoView.showProgress();
        iSaveUserInfoModel.getSaveUserInfoData(userId, nickName, sex, birthday, new ZYOnHttpCallBack<ZYSaveUserInfo>() {
            @Override
            public void onSuccessful(ZYSaveUserInfo zyUserInfo) {
                iSaveUserInfoView.hideProgress();
                if(zyUserInfo!=null){
                    if("false".equals(zyUserInfo.getResult())){
                        if("100".equals(zyUserInfo.getErrCode())){
                            iSaveUserInfoView.exitLogin(zyUserInfo.getErrMsg());
                        }else{
                            iSaveUserInfoView.showInfo(zyUserInfo.getErrMsg());
                        }
                    }else{
                        iSaveUserInfoView.showSaveUserInfoData(zyUserInfo);
                    }

                }else{
                    iSaveUserInfoView.showInfo("暂无数据");
                }

            }

            @Override
            public void onFaild(String message) {
                iSaveUserInfoView.hideProgress();
                // Network failures skip the result checks and show the model's message as it is.
                iSaveUserInfoView.showInfo(message);
            }

            @Override
            public Object getTag() {
                return iSaveUserInfoView;
            }
        });
    }
}
