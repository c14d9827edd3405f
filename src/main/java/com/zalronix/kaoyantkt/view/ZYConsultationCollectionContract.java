/*
 * Defines the model, view and presenter for loading collected consultation items; the model takes
 * only a callback and replies with a ZYConsultation, while the view receives just the list of its
 * DataBean entries.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYConsultation;

import java.util.List;

public class ZYConsultationCollectionContract {
    //m（处理数据和网络交互的对象层)
    public interface IConsultationCollectionModel {
        void getConsultationCollectionData(ZYOnHttpCallBack<ZYConsultation> callBack);
    }

    //v
    public interface IConsultationCollectionView {
        void showProgress();

        void hideProgress();

        /**
         * Receives ZYConsultation.DataBean items, not the wrapper the callback delivers.
         */
        void showConsultationCollectionData(List<ZYConsultation.DataBean> lsit);

        void exitLogin(String failMsg);

        void showInfo(String errorMsg);
    }

    //    p
    public interface IConsultationCollectionPresenter {
        void getConsultationCollectionData();
    }
}
