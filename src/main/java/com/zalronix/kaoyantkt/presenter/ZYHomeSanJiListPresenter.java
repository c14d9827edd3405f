/*
 * Loads a list by category id and shows it with a loading dialog owned by this presenter instead
 * of the view's progress methods. The dialog is built once from the Activity in the constructor
 * and reused. It is shown before each request and hidden after the callback has updated the view.
 */
package com.zalronix.kaoyantkt.presenter;

import android.app.Activity;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.customview.ZYLoadingProgress;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYShouYeListBean;
import com.zalronix.kaoyantkt.model.ZYHomeSanJiListModel;
import com.zalronix.kaoyantkt.view.ZYHomeSanJiListContract;

public class ZYHomeSanJiListPresenter implements ZYHomeSanJiListContract.IHomeSanJiListPresenter {

    /**
     * Built once from the Activity's loading string and reused for every request, so repeated
     * calls show the same dialog.
     */
    private ZYLoadingProgress mLoadingProgress;
    private ZYHomeSanJiListContract.IHomeSanJiListView zyHomeSanJiListContract;
    private ZYHomeSanJiListContract.IHomeSanJiListModel zyHomeSanJiListModel;

    public ZYHomeSanJiListPresenter(Activity context, ZYHomeSanJiListContract.IHomeSanJiListView zyHomeSanJiListContract) {
        this.zyHomeSanJiListContract = zyHomeSanJiListContract;
        this.zyHomeSanJiListModel = new ZYHomeSanJiListModel();
        mLoadingProgress = new ZYLoadingProgress(context, context.getString(R.string.strLoading), true, null);
    }

    @Override
    public void getHomeSanJiListData(int cateID) {
        mLoadingProgress.show();
        zyHomeSanJiListModel.getHomeSanJiListData(cateID, new ZYOnHttpCallBack<ZYShouYeListBean>() {
            // The bean is passed on with no null or result check. The dialog is hidden only after
            // the view has handled the bean or the message.
            @Override
            public void onSuccessful(ZYShouYeListBean zyShouYeListBean) {
                zyHomeSanJiListContract.showHomeSanJiListData(zyShouYeListBean);
                mLoadingProgress.hide();
            }

            @Override
            public void onFaild(String msg) {
                zyHomeSanJiListContract.showInfo(msg);
                mLoadingProgress.hide();
            }

            @Override
            public Object getTag() {
                return zyHomeSanJiListContract;
            }
        });
    }
}
