/*
 * Declares the interfaces used by ZeroOrderPresenter. The presenter, view and model each have four
 * methods, paired by position: each argument-free presenter request has a model method that takes
 * a typed callback, and a view method that receives that callback's bean.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.EmptyBean;
import com.zalronix.kaoyantkt.httpbean.TeacherQRBean;
import com.zalronix.kaoyantkt.httpbean.WindowBean;
import com.zalronix.kaoyantkt.httpbean.ZeroOrderBean;

public class ZeroOrderContract {
    public interface IZeroOrderView {
        void showProgress();

        void hideProgress();

        void showInfo(String msg);

        /**
         * Part of the view's interface, but not called by ZeroOrderPresenter.
         */
        void exitLogin(String msg);

        void showZeroOrdeData(ZeroOrderBean data);

        void showWindowData(WindowBean windowData);


        /**
         * Receives an EmptyBean, so only the fact that the call succeeded reaches the view.
         */
        void showCreateOrder(EmptyBean createOrderData);

        void showTeacherQR(TeacherQRBean teacherQRData);
    }

    public interface IZeroOrderPresenter {
        void getZeroOrdeData();

        void getWindowData();


        void getCreateOrder();

        void getTeacherQR();
    }

    public interface IZeroOrderModel {
        /**
         * Each model method takes only a callback; any request parameters must come from the model
         * itself.
         */
        void getZeroOrdeData(ZYOnHttpCallBack<ZeroOrderBean> callBack);

        void getWindowData(ZYOnHttpCallBack<WindowBean> callBack);


        void getCreateOrder(ZYOnHttpCallBack<EmptyBean> callBack);

        void getTeacherQR(ZYOnHttpCallBack<TeacherQRBean> callBack);
    }
}
