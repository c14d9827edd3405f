/*
 * Submits a ZhaoHuiMiMa request built from the user name, jiaoYanMa and password captured at
 * construction, and reports the reply to the view. getZhaoHuiMiMaData shows progress and calls
 * ZYZhaoHuiMiMaModel with an anonymous callback. Both callback paths hide progress before showing
 * anything.
 */
package com.zalronix.kaoyantkt.presenter;

import android.text.TextUtils;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYZhaoHuiPassword;
import com.zalronix.kaoyantkt.model.ZYZhaoHuiMiMaModel;
import com.zalronix.kaoyantkt.view.ZYZhaoHuiMiMaContract;

public class ZYZhaoHuiPasswordPresenter implements ZYZhaoHuiMiMaContract.IZhaoHuiMiMaPresenter {
    private ZYZhaoHuiMiMaContract.IZhaoHuiMiMaModel iZhaoHuiMiMaModel;
    private ZYZhaoHuiMiMaContract.IZhaoHuiMiMaView iZhaoHuiMiMaView;
    private String userName;
    private String jiaoYanMa;
    private String passWord;

    /**
     * The three strings are fixed here, so each later getZhaoHuiMiMaData call resends the same
     * values. Different input needs a new presenter.
     */
    public ZYZhaoHuiPasswordPresenter(String userName, String jiaoYanMa, String passWord,ZYZhaoHuiMiMaContract.IZhaoHuiMiMaView iZhaoHuiMiMaView) {
        this.iZhaoHuiMiMaView=iZhaoHuiMiMaView;
        this.userName=userName;
        this.jiaoYanMa=jiaoYanMa;
        this.passWord=passWord;
        iZhaoHuiMiMaModel = new ZYZhaoHuiMiMaModel();
    }

    @Override
    public void getZhaoHuiMiMaData() {
        iZhaoHuiMiMaView.showProgress();
        iZhaoHuiMiMaModel.getZhaoHuiMiMaData(userName, jiaoYanMa, passWord, new ZYOnHttpCallBack<ZYZhaoHuiPassword>() {
            @Override
            public void onSuccessful(ZYZhaoHuiPassword data) {
                iZhaoHuiMiMaView.hideProgress();
                // A non-empty message is shown as information in place of the data. So a reply
                // that carries both a message and data never reaches showData.
                if(data.getMessage()!=null&&!TextUtils.isEmpty(data.getMessage())){
                    iZhaoHuiMiMaView.showInfo(data.getMessage());
                }else {
                    iZhaoHuiMiMaView.showData(data);
                }
            }

            @Override
            public void onFaild(String errString) {
                iZhaoHuiMiMaView.hideProgress();
                iZhaoHuiMiMaView.showInfo(errString);
            }

            @Override
            public Object getTag() {
                return iZhaoHuiMiMaView;
            }
        });
    }
}
