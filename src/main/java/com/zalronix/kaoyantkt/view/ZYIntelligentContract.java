package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYKaoDianPaperBean;

public class ZYIntelligentContract {
    public interface IntelligentModel {
        /**
         * subjectId is an int and type a String; the result is the same ZYKaoDianPaperBean used
         * by ZYKaoDianTiMuContract.
         */
        void getIntelligent(int subjectId, String type, ZYOnHttpCallBack<ZYKaoDianPaperBean> zyIntelligentBean);
    }

    public interface IIntelligentPresenter {
        void getIntelligentPresenter(int subjectId, String type);
    }

    public interface IntelligentView {
        void showProgress();

        void hideProgress();

        void showData(ZYKaoDianPaperBean zyIntelligentBean);

        void showInfo(String msg);

        void exitLogin(String msg);

    }
}
