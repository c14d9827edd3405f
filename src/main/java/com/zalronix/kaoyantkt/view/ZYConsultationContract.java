/*
 * Covers two consultation loads: a recommendation list and a paged consultation list filtered by
 * type. Model methods take an Android Context and a userId, presenter methods take a
 * LoadViewHelper instead, and the view receives each reply as the matching DataBean list.
 */
package com.zalronix.kaoyantkt.view;

import android.content.Context;

import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYFragmentConsultation;
import com.zalronix.kaoyantkt.httpbean.ZYRecommendation;

import java.util.List;

public class ZYConsultationContract {
    //m
    public interface IConsultationModel {
        void getRecommendationData(Context context, String userId, ZYOnHttpCallBack<ZYRecommendation> callBack);
        /**
         * PageNum is passed as a String, not an int.
         */
        void getConsultationData(Context context, String PageNum, String type, String userId, ZYOnHttpCallBack<ZYFragmentConsultation> callBack);
    }

    //v
    public interface IConsultationView {
        void showProgress();
        void hideProgress();
        void showRecommendationData(List<ZYRecommendation.DataBean> data);
        void showConsultationData(List<ZYFragmentConsultation.DataBean> data);
        void exitLogin(String failMsg);
        void showInfo(String errorMsg);
    }

    //p
    public interface IConsultationPresenter {
        void getRecommendationData(LoadViewHelper helper);
        /**
         * The final on helper has no effect on classes that implement this method.
         */
        void getConsultationData(String PageNum, String type,final LoadViewHelper helper);
    }
}
