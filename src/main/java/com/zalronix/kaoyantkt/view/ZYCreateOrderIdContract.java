/*
 * Covers creating an order, fetching a zero course and reporting an advertising click. Order
 * creation replies with CreateOrderId through showOrderIdData, while the other two reply with
 * EmptyBean through showData and showAdvertisingOnClickData.
 */
package com.zalronix.kaoyantkt.view;

import android.content.Context;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.CreateOrderId;
import com.zalronix.kaoyantkt.httpbean.EmptyBean;

public class ZYCreateOrderIdContract {
    //m（处理数据和网络交互的对象层)
    public interface ICreateOrderIdModel {
        /**
         * Takes a Context, four String fields and an int OrientationType, while the matching
         * presenter method takes none of them.
         */
        void getCreateOrderIdData(Context context, final String userId, final String courseIds, final String actualPrice, final String couponId, final int OrientationType, final ZYOnHttpCallBack<CreateOrderId> callBack);

        void getZeroCourse(final String userId, final ZYOnHttpCallBack<EmptyBean> callBack);

        void getAdvertisingOnClickData(final String userId, final String advertisingId, final ZYOnHttpCallBack<EmptyBean> callBack);
    }

    //v
    public interface ICreateOrderIdView {
        void showProgress();

        void hideProgress();

        void showData(EmptyBean bean);//假

        void showOrderIdData(CreateOrderId orderIdBean);//真

        void showAdvertisingOnClickData(EmptyBean orderIdBean);//点击广告

        void showInfo(String string);
    }

    //p
    public interface ICreateOrderIdPresenter {
        void getCreateOrderIdData();

        /**
         * userId is also the only input besides the callback in the matching model call.
         */
        void getZeroCourse(final String userId);

        void getAdvertisingOnClickData(final String userId, final String advertisingId);
    }
}
