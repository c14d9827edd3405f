/*
 * Defines the model, view and presenter for loading city data; the model replies with a ZYGetCity
 * while the view accepts only its DataBean list.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYGetCity;

import java.util.List;

public class ZYGetCityContract {
    public interface IGetCityModel {
        void getGetCityData(ZYOnHttpCallBack<ZYGetCity> callBack);
    }

    public interface IGetCityView {
        void showProgress();

        void hideProgress();

        void showData(List<ZYGetCity.DataBean> cityBeanList);

        void exitLogin(String failMsg);

        void showInfo(String errorMsg);
    }

    public interface IGetCityPresenter {
        /**
         * Takes no arguments, matching the model call, which needs only the callback.
         */
        void getGetCityData();
    }
}
