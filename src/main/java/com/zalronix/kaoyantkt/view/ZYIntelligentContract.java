package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYKaoDianPaperBean;

public class ZYIntelligentContract {
    public interface IntelligentModel {
        /**
         * productId is an int and userId a String; the result is the same ZYKaoDianPaperBean used
         * by ZYKaoDianTiMuContract.
         */
        void getIntelligent(int productId, String userId, ZYOnHttpCallBack<ZYKaoDianPaperBean> zyIntelligentBean);
    }

    public interface IIntelligentPresenter {
        void getIntelligentPresenter(int productId, String userId);
    }

    public interface IntelligentView {
        void showProgress();

        void hideProgress();

        void showData(ZYKaoDianPaperBean zyIntelligentBean);

        void showInfo(String msg);

        void exitLogin(String msg);

    }
}
