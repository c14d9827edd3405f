/*
 * Contract for an information detail screen. The model needs an info id and a user id, both
 * Strings, and the view receives the full ZYInformationDetails.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYInformationDetails;

//TODO 首页资讯详情
public class ZYInformationDetailsContract {
    public interface IInformationDetailsModel {
        void getInformationDetailsData(String infoId, String userId, ZYOnHttpCallBack<ZYInformationDetails> informationDetails);
    }

    public interface IInformationDetailsPresenter {
        /**
         * Has no parameters, so the implementation must hold the infoId and userId that are passed
         * to the model.
         */
        void getInformationDetailsData();
    }

    public interface IInformationDetailsView {
        void showProgress();

        void hideProgress();

        void showData(ZYInformationDetails zyInformationDetails);

        void showInfo(String msg);

        void exitLogin(String msg);

    }

}
