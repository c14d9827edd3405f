/*
 * Loads two kinds of detail lists, collection details and past test details, through one
 * ZYCollectionDetailsModel and reports them to one view, with LoadViewHelper showing the
 * empty-state page. Both methods follow the same path: return early with no view, show progress,
 * send the request, and in both reply callbacks check the view again before hiding progress. Any
 * failed or null reply puts the helper into the empty state before the view gets exitLogin,
 * showInfo or the data call, chosen by the error code. Error code "1004" is the one failure whose
 * bean is still handed to the data call.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYCollectionDetails;
import com.zalronix.kaoyantkt.httpbean.ZYHistoricalTest;
import com.zalronix.kaoyantkt.model.ZYCollectionDetailsModel;
import com.zalronix.kaoyantkt.view.ZYCollectionDetailsContract;

public class ZYCollectionDetailsPresenter implements ZYCollectionDetailsContract.ICollectionDetailsPresenter {

    ZYCollectionDetailsContract.ICollectionDetailsView iCollectionDetailsView;
    ZYCollectionDetailsContract.ICollectionDetailsModel iCollectionDetailsModel;
    /**
     * Supplied by the caller and used only to show the empty state; it is dereferenced without a
     * null check, so it must be non-null when a reply arrives.
     */
    private LoadViewHelper helper;

    public ZYCollectionDetailsPresenter(ZYCollectionDetailsContract.ICollectionDetailsView iCollectionDetailsView, LoadViewHelper helper) {
        this.iCollectionDetailsView = iCollectionDetailsView;
        this.helper = helper;
        iCollectionDetailsModel = new ZYCollectionDetailsModel();
    }

    @Override
    public void getCollectionDetailsData(int state, int DirectoryId, int type) {
        // Nothing is sent and no callback is registered when the view is absent.
        if (iCollectionDetailsView == null)
            return;
        iCollectionDetailsView.showProgress();
        iCollectionDetailsModel.getCollectionDetailsData(state, DirectoryId, type, new ZYOnHttpCallBack<ZYCollectionDetails>() {
            @Override
            public void onSuccessful(ZYCollectionDetails bean) {
                // The view is read again at reply time rather than relying on the check made
                // before sending.
                if (iCollectionDetailsView == null)
                    return;
                iCollectionDetailsView.hideProgress();
                if (bean != null) {
                    if ("false".equals(bean.getResult())) {
                        // The empty state is set for every "false" result before dispatch, so for
                        // "1004" the helper shows empty and the view also receives the bean; for
                        // example result "false" with code "1004" ends in showEmpty then
                        // showCollectionDetailsData(bean).
                        helper.showEmpty("暂无数据");
                        if ("100".equals(bean.getErrCode())) {
                            iCollectionDetailsView.exitLogin(bean.getErrMsg());
                        } else if ("1004".equals(bean.getErrCode())) {
                            iCollectionDetailsView.showCollectionDetailsData(bean);
                        } else {
                            iCollectionDetailsView.showInfo(bean.getErrMsg());
                        }
                    } else {
                        iCollectionDetailsView.showCollectionDetailsData(bean);
                    }
                } else {
                    helper.showEmpty("暂无数据");
                    iCollectionDetailsView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String error) {
                if (iCollectionDetailsView == null)
                    return;
                // On failure the empty page is shown before progress is hidden and the error text
                // reported.
                helper.showEmpty("暂无数据");
                iCollectionDetailsView.hideProgress();
                iCollectionDetailsView.showInfo(error);
            }

            @Override
            public Object getTag() {
                return iCollectionDetailsView;
            }
        });
    }

    @Override
    public void getHistoricalTestDetailsData(int PageIndex, int Level, int CourseId) {
        if (iCollectionDetailsView == null)
            return;
        iCollectionDetailsView.showProgress();
        // PageIndex, Level and CourseId go to the model unchanged; the reply handling mirrors
        // getCollectionDetailsData, with showHistoricalTestDetailsData as the data call.
        iCollectionDetailsModel.getHistoricalTestDetailsData(PageIndex, Level, CourseId, new ZYOnHttpCallBack<ZYHistoricalTest>() {
            @Override
            public void onSuccessful(ZYHistoricalTest bean) {
                if (iCollectionDetailsView == null)
                    return;
                iCollectionDetailsView.hideProgress();
                if (bean != null) {
                    if ("false".equals(bean.getResult())) {
                        helper.showEmpty("暂无数据");
                        if ("100".equals(bean.getErrCode())) {
                            iCollectionDetailsView.exitLogin(bean.getErrMsg());
                        } else if ("1004".equals(bean.getErrCode())) {
                            iCollectionDetailsView.showHistoricalTestDetailsData(bean);
                        } else {
                            iCollectionDetailsView.showInfo(bean.getErrMsg());
                        }
                    } else {
                        iCollectionDetailsView.showHistoricalTestDetailsData(bean);
                    }
                } else {
                    helper.showEmpty("暂无数据");
                    iCollectionDetailsView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String error) {
                if (iCollectionDetailsView == null)
                    return;
                helper.showEmpty("暂无数据");
                iCollectionDetailsView.hideProgress();
                iCollectionDetailsView.showInfo(error);
            }

            @Override
            public Object getTag() {
                return iCollectionDetailsView;
            }
        });
    }
}
