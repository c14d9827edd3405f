/*
 * Drives the free-class screen. The constructor keeps the view and the LoadViewHelper and creates
 * a FreeClassModel. Each of the two fetch methods shows progress, asks the model, and hides
 * progress when the reply comes. Both check the reply the same way: a null bean shows a no-data
 * message; a result of "false" with error code "100" calls exitLogin; any other "false" shows the
 * error message; every other reply is shown as data.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.FreeClassBean;
import com.zalronix.kaoyantkt.httpbean.ZYFreeClassTitlesBean;
import com.zalronix.kaoyantkt.model.FreeClassModel;
import com.zalronix.kaoyantkt.view.FreeClassContract;

/**
 * 免费课程 -presenter
 */
public class FreeClassPresenter implements FreeClassContract.IFreeClassPresenter {
    private FreeClassContract.IFreeClassView iFreeClassView;
    private FreeClassContract.IFreeClassModel iFreeClassModel;
    private LoadViewHelper helper;

    public FreeClassPresenter(FreeClassContract.IFreeClassView iFreeClassView, LoadViewHelper helper) {
        this.iFreeClassView = iFreeClassView;
        iFreeClassModel = new FreeClassModel();
        this.helper = helper;
    }

    @Override
    public void getFreeClassData(String packageID, String packageType, final int typeId, String subjectID) {
        iFreeClassView.showProgress();
        iFreeClassModel.getFreeClassData(packageID, packageType, typeId, subjectID, new ZYOnHttpCallBack<FreeClassBean>() {
            @Override
            public void onSuccessful(FreeClassBean freeClassBean) {

               iFreeClassView.hideProgress();

                if (freeClassBean != null) {
                    // The string constants are compared first, so a null result or error code does
                    // not throw. A bean with a null result is shown as data, and a "false" result
                    // with a null code shows its message.
                    if ("false".equals(freeClassBean.getResult())) {
                        if ("100".equals(freeClassBean.getErrCode())) {
                            iFreeClassView.exitLogin(freeClassBean.getErrMsg());
                        } else {
                            iFreeClassView.showInfo(freeClassBean.getErrMsg());
                        }
                    } else {
                        iFreeClassView.showData(freeClassBean);
                    }
                } else {
                    // A null bean from a successful call is treated as empty data, not as an
                    // error.
                    iFreeClassView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String errString) {
                iFreeClassView.hideProgress();
                iFreeClassView.showInfo(errString);
            }

            @Override
            public Object getTag() {
                return iFreeClassView;
            }
        });
    }

    @Override
    public void getFreeClassTitlesData() {
        iFreeClassView.showProgress();
        // Same flow as getFreeClassData, but with no request parameters; the titles bean goes to
        // the view's showData.
        iFreeClassModel.getFreeClassTitlesData(new ZYOnHttpCallBack<ZYFreeClassTitlesBean>() {
            @Override
            public void onSuccessful(ZYFreeClassTitlesBean bean) {
                iFreeClassView.hideProgress();
                if (bean != null) {
                    if ("false".equals(bean.getResult())) {
                        if ("100".equals(bean.getErrCode())) {
                            iFreeClassView.exitLogin(bean.getErrMsg());
                        } else {
                            iFreeClassView.showInfo(bean.getErrMsg());
                        }
                    } else {
                        iFreeClassView.showData((bean));
                    }
                } else {
                    iFreeClassView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String errString) {
                iFreeClassView.hideProgress();
                iFreeClassView.showInfo(errString);
            }

            @Override
            public Object getTag() {
                return iFreeClassView;
            }
        });
    }
}
