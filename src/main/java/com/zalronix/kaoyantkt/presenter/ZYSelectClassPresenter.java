/*
 * Fetches one page of data for a view through ZYSelectClassModel and also drives the empty state
 * of a LoadViewHelper. The constructor takes both the view and the helper. The helper must be
 * non-null, since a "false" result or a null bean calls showEmpty on it.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYCurriculumBean;
import com.zalronix.kaoyantkt.model.ZYSelectClassModel;
import com.zalronix.kaoyantkt.view.ZYSelectClassContarct;

/**
 * description：选择课种Presenter
 */
public class ZYSelectClassPresenter implements ZYSelectClassContarct.ISelectClassPresenter {

    private ZYSelectClassContarct.ISelectClassView iSelectClassView;
    private ZYSelectClassContarct.ISelectClassModel iSelectClassModel;

    /**
     * Supplied by the caller and used only to show the empty placeholder on error or null
     * responses.
     */
    private LoadViewHelper helper;

    public ZYSelectClassPresenter(ZYSelectClassContarct.ISelectClassView iSelectClassView,LoadViewHelper helper) {
        this.iSelectClassView = iSelectClassView;
        iSelectClassModel = new ZYSelectClassModel();
        this.helper = helper;
    }

    /**
     * pageIndex and pageSize are forwarded unchanged.
     */
    @Override
    public void getSelectClassData(String pageIndex, String pageSize) {
        iSelectClassView.showProgress();
        iSelectClassModel.getSelectClassData(pageIndex, pageSize, new ZYOnHttpCallBack<ZYCurriculumBean>() {
            @Override
            public void onSuccessful(ZYCurriculumBean course) {
                // Error and null responses first put the helper into its empty state and then
                // report through the view. Successful data does not touch the helper.
                if(null !=course ){
                    if("false".equals(course.getResult())){
                        helper.showEmpty("暂无数据");
                        if("100".equals(course.getErrCode())){
                            iSelectClassView.exitLogin(course.getErrMsg());
                        }else {
                            iSelectClassView.showInfo(course.getErrMsg());
                        }
                    }else {
                        iSelectClassView.showData(course);
                    }
                }else{
                    helper.showEmpty("暂无数据");
                    iSelectClassView.showInfo("暂无数据");
                }
                // Unlike onFaild, this callback hides progress last, after the view and helper
                // have been updated, on every branch.
                iSelectClassView.hideProgress();
            }

            @Override
            public void onFaild(String faildMsg) {
                iSelectClassView.hideProgress();
                iSelectClassView.showInfo(faildMsg);
            }

            @Override
            public Object getTag() {
                return iSelectClassView;
            }
        });
    }

}
