/*
 * Declares model, view and presenter interfaces for a ZYZhaoHuiPassword request, which the model
 * answers through a callback.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYZhaoHuiPassword;

public class ZYZhaoHuiMiMaContract {
    public interface IZhaoHuiMiMaModel {
        void getZhaoHuiMiMaData(String mobile, String usertype, String yzm, ZYOnHttpCallBack<ZYZhaoHuiPassword> callBack);
    }

    public interface IZhaoHuiMiMaView {
        void showData(ZYZhaoHuiPassword zyZhaoHuiPassword);

        void showProgress();

        void hideProgress();

        void showInfo(String info);
    }

    public interface IZhaoHuiMiMaPresenter {
        /**
         * Takes no arguments, although the model call needs mobile, usertype and yzm.
         */
        void getZhaoHuiMiMaData();
    }
}
