/*
 * Fetches a user's recordings through ZYRecordingModel and routes the reply to the view. Progress
 * is shown before the request and hidden first in both callbacks. A reply whose result is "false"
 * is sorted by error code: "100" calls exitLogin, "1004" still passes the bean to showData, and
 * any other code shows the server message. Any other result goes straight to showData.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYRecordingBean;
import com.zalronix.kaoyantkt.model.ZYRecordingModel;
import com.zalronix.kaoyantkt.view.ZYRecordingContract;

public class ZYRecordingPresenter implements ZYRecordingContract.IRecordingPresenter {

  private ZYRecordingContract.IRecordingView iRecordingView;
  private ZYRecordingContract.IRecordingModel iRecordingModel;

  public ZYRecordingPresenter(ZYRecordingContract.IRecordingView iRecordingView) {
    this.iRecordingView = iRecordingView;
    iRecordingModel = new ZYRecordingModel();
  }

  @Override
  public void getRecordingPresenter(String userId) {
    iRecordingView.showProgress();
    iRecordingModel.getRecording(userId, new ZYOnHttpCallBack<ZYRecordingBean>() {
      @Override
      public void onSuccessful(ZYRecordingBean zyRecordingBean) {
        // When the view field is null, the success callback does nothing at all.
        if (iRecordingView != null) {
          iRecordingView.hideProgress();
          if (zyRecordingBean!=null) {


          // For a "false" result the no-data message is shown before the error-code branch runs,
          // so with code "1004" the view gets showInfo and then showData with the same bean.
          if ("false".equals(zyRecordingBean.getResult())) {
              iRecordingView.showInfo("暂无数据");
            if ("100".equals(zyRecordingBean.getErrCode())) {
              iRecordingView.exitLogin(zyRecordingBean.getErrMsg());
            } else if ("1004".equals(zyRecordingBean.getErrCode())) {
              iRecordingView.showData(zyRecordingBean);
            } else {
              iRecordingView.showInfo(zyRecordingBean.getErrMsg());
            }
          } else {
            iRecordingView.showData(zyRecordingBean);
          }
          }else{
            iRecordingView.showInfo("暂无数据");
          }
        }
      }

      @Override
      public void onFaild(String message) {
        iRecordingView.hideProgress();
        iRecordingView.showInfo(message);
      }

      @Override
      public Object getTag() {
        return iRecordingView;
      }
    });

  }
}
