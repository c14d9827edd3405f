package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYCurriculumBean;

/**
 * View, presenter and model interfaces for the select class screen, which delivers a
 * ZYCurriculumBean.
 */
public class ZYSelectClassContarct {

    public interface ISelectClassView {
        void showProgress();

        void hideProgress();

        void showInfo(String msg);

        void exitLogin(String msg);

        void showData(ZYCurriculumBean zyCurriculumBean);
    }

    public interface ISelectClassPresenter {

        /**
         * Only pageIndex and pageSize are sent; the model adds the callback as its last parameter.
         */
        void getSelectClassData(String pageIndex, String pageSize);
    }

    public interface ISelectClassModel {
        void getSelectClassData(String pageIndex, String pageSize, ZYOnHttpCallBack<ZYCurriculumBean> callBack);
    }
}
