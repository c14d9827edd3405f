/*
 * Declares the interfaces for two requests that both take an int index and return ZYNewLiveBean.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYNewLiveBean;

public class ZYNewLiveContract {
    public interface INewLiveView {
        void showProgress();

        void hideProgress();

        void showInfo(String msg);

        void exitLogin(String msg);

        /**
         * Both results share one bean type, so overloading cannot separate them; each has its own
         * view method instead.
         */
        void showData(ZYNewLiveBean data);

        void showHuifangData(ZYNewLiveBean data);
    }

    public interface INewLivePresenter {
        void getNewLiveData(int index);
        void getHuifangData(int index);
    }

    public interface INewLiveModel {
        void getNewLiveData(int index, ZYOnHttpCallBack<ZYNewLiveBean> callBack);
        void getHuifangData(int index, ZYOnHttpCallBack<ZYNewLiveBean> callBack);
    }
}
