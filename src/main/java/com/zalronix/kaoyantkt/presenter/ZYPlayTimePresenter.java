/*
 * Uploads a play-time JSON string through ZYPlayTimeModel and acts on the server's reply. A reply
 * whose result is "false" leads to exitLogin on error code "100" and to showInfo with the server
 * message otherwise. Any other result first clears the stored "LiveTime" and "PlayTime" keys and
 * then calls showData. No progress indicator is shown.
 */
package com.zalronix.kaoyantkt.presenter;

import android.content.Context;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;
import com.zalronix.kaoyantkt.model.ZYPlayTimeModel;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;
import com.zalronix.kaoyantkt.view.ZYPlayTimeContract;

public class ZYPlayTimePresenter implements ZYPlayTimeContract.IPlayTimePresenter{

  ZYPlayTimeContract.IPlayTimeView iPlayTimeView;
  ZYPlayTimeContract.IPlayTimeModel iPlayTimeModel;
  /**
   * The context goes to the model and is reused to clear the shared-preference keys after a
   * successful upload.
   */
  private Context context;

  public ZYPlayTimePresenter(Context context,ZYPlayTimeContract.IPlayTimeView iPlayTimeView){
    this.iPlayTimeView=iPlayTimeView;
    iPlayTimeModel=new ZYPlayTimeModel();
    this.context=context;
  }
  @Override
  public void getPlayTimeData(String playTimeJson) {
     iPlayTimeModel.getPlayTimeData(context, playTimeJson, new ZYOnHttpCallBack<ZYAddressDelete>() {
       @Override
       public void onSuccessful(ZYAddressDelete zyAddressDelete) {
        if(zyAddressDelete!=null){
          if("false".equals(zyAddressDelete.getResult())){
            if("100".equals(zyAddressDelete.getErrCode())){
              iPlayTimeView.exitLogin(zyAddressDelete.getErrMsg());
            }else{
              iPlayTimeView.showInfo(zyAddressDelete.getErrMsg());
            }
          }else{
            // The keys are cleared only in this branch, so the stored times remain after a
            // rejected reply or a network failure.
            SharedPreferencesUtil.clearKey(context,"LiveTime");
            SharedPreferencesUtil.clearKey(context,"PlayTime");
            iPlayTimeView.showData(zyAddressDelete);
          }
        }else{
          // A null bean counts as an empty reply and is reported with the fixed no-data message.
          iPlayTimeView.showInfo("暂无数据");
         }

       }

       @Override
       public void onFaild(String message) {
         iPlayTimeView.showInfo(message);

       }

       @Override
       public Object getTag() {
         return iPlayTimeView;
       }
     });
  }
}
