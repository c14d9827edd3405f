/*
 * Loads study time data, with no arguments, through ZYStudyTimeModel and routes the reply to the
 * view. Progress is shown before the request and hidden first in both callbacks. A null reply
 * shows the fixed no-data message, and a "false" result with code "100" calls exitLogin. Other
 * "false" results show the server's message, and any other result goes to showData.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYStudyTime;
import com.zalronix.kaoyantkt.model.ZYStudyTimeModel;
import com.zalronix.kaoyantkt.view.ZYStudyTimeContract;

public class ZYStudyTimePresenter implements ZYStudyTimeContract.IStudyTimePresenter {

  ZYStudyTimeContract.IStudyTimeView iStudyTimeView;
  ZYStudyTimeContract.IStudyTimeModel iStudyTimeModel;

  public ZYStudyTimePresenter(ZYStudyTimeContract.IStudyTimeView iStudyTimeView) {
    this.iStudyTimeView = iStudyTimeView;
    iStudyTimeModel = new ZYStudyTimeModel();
  }

  @Override
  public void getStudyTimeData() {
    iStudyTimeView.showProgress();
    iStudyTimeModel.getStudyTimeData(new ZYOnHttpCallBack<ZYStudyTime>() {
      @Override
      public void onSuccessful(ZYStudyTime zyStudyTime) {
        iStudyTimeView.hideProgress();
        if (zyStudyTime != null) {


          // The literal is compared first, so a missing result flag does not throw and counts as
          // success.
          if ("false".equals(zyStudyTime.getResult())) {
            if ("100".equals(zyStudyTime.getErrCode())) {
              iStudyTimeView.exitLogin(zyStudyTime.getErrMsg());
            } else {
              iStudyTimeView.showInfo(zyStudyTime.getErrMsg());
            }
          } else {
            iStudyTimeView.showData(zyStudyTime);
          }

        } else {
          iStudyTimeView.showInfo("暂无数据");
        }
      }

      @Override
      public void onFaild(String message) {
        iStudyTimeView.hideProgress();
        // Network failures skip the result checks and show the model's message directly.
        iStudyTimeView.showInfo(message);
      }

      @Override
      public Object getTag() {
        return iStudyTimeView;
      }
    });
  }
}
