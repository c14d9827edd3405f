/*
 * Contract for a request built from a playTimeJson String. The model also needs a Context, which
 * the presenter method does not take, and the reply is typed ZYAddressDelete.
 */
package com.zalronix.kaoyantkt.view;

import android.content.Context;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;

public class ZYPlayTimeContract {
    public interface IPlayTimeModel {
        void getPlayTimeData(Context context, String playTimeJson, ZYOnHttpCallBack<ZYAddressDelete> addressDelete);
    }

    public interface IPlayTimePresenter {
        void getPlayTimeData(String playTimeJson);
    }

    public interface IPlayTimeView {
        void showProgress();

        void hideProgress();

        void showData(ZYAddressDelete addressDelete);

        void showInfo(String msg);

        void exitLogin(String msg);

    }
}
