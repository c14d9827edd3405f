/*
 * Declares the view, presenter and model interfaces for one argument-free request. Its
 * ZYAttendClassBean result reaches the view through showData after the model's callback fires.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYAttendClassBean;

public class ZYAttendClassContract {
    public interface IAttendClassView {
        void showProgress();

        void hideProgress();

        void showInfo(String msg);

        void exitLogin(String msg);

        void showData(ZYAttendClassBean data);
    }

    public interface IAttendClassPresenter {
        void getAttendClassData();
    }

    public interface IAttendClassModel {
        void getAttendClassData(ZYOnHttpCallBack<ZYAttendClassBean> callBack);
    }
}
