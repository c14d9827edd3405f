/*
 * Fetches the signed-up class data for a single view through ZYAttendClassModel and routes each
 * outcome back to that view. The constructor stores the view and creates its own model, so
 * getAttendClassData can be called right after construction. A call shows progress, then the
 * callback hides it and picks exactly one of exitLogin, showInfo or showData.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYAttendClassBean;
import com.zalronix.kaoyantkt.model.ZYAttendClassModel;
import com.zalronix.kaoyantkt.view.ZYAttendClassContract;

/**
 * <p>描述：考研已报班级</p>
 */

public class ZYAttendClassPresenter implements ZYAttendClassContract.IAttendClassPresenter {

    private ZYAttendClassContract.IAttendClassView iAttendClassView;
    private ZYAttendClassContract.IAttendClassModel iAttendClassModel;

    public ZYAttendClassPresenter(ZYAttendClassContract.IAttendClassView iAttendClassView) {
        this.iAttendClassView = iAttendClassView;
        iAttendClassModel = new ZYAttendClassModel();
    }

    @Override
    public void getAttendClassData() {
        iAttendClassView.showProgress();
        // A result of "false" with errCode "100" goes to exitLogin, and any other errCode, null
        // included, goes to showInfo with errMsg. A null result is not equal to "false", so it
        // still reaches showData.
        iAttendClassModel.getAttendClassData(new ZYOnHttpCallBack<ZYAttendClassBean>() {
            @Override
            public void onSuccessful(ZYAttendClassBean classBean) {
                iAttendClassView.hideProgress();
                if (classBean != null){
                    if ("false".equals(classBean.getResult())){
                        if ("100".equals(classBean.getErrCode())){
                            iAttendClassView.exitLogin(classBean.getErrMsg());
                        }else {
                            iAttendClassView.showInfo(classBean.getErrMsg());
                        }
                    }else {
                        iAttendClassView.showData(classBean);
                    }
                }else {
                    // A null bean gets this fixed placeholder text, not an error message from the
                    // server.
                    iAttendClassView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String faildMsg) {
                iAttendClassView.hideProgress();
                iAttendClassView.showInfo(faildMsg);
            }

            @Override
            public Object getTag() {
                return iAttendClassView;
            }
        });
    }

}
