/*
 * Covers loading a curriculum by class type, change content, user and subject, and loading a
 * LieBiao list. The view overloads showData, so the compiler picks the version from the static
 * type of the bean passed, ZYCurriculumBean or LieBiaoBean.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.LieBiaoBean;
import com.zalronix.kaoyantkt.httpbean.ZYCurriculumBean;

public class ZYCurriculumContract {
    //m（处理数据和网络交互的对象层)
    public interface ICurriculumModel {
        void getCurriculum(String classType, String changeContent, String userId, String subjectId, ZYOnHttpCallBack<ZYCurriculumBean> callBack);

        void getFreeLieBiaoData(final ZYOnHttpCallBack<LieBiaoBean> callBack);
    }

    //v
    public interface ICurriculumView {
        void showProgress();

        void hideProgress();

        void showData(ZYCurriculumBean bean);

        void showData(LieBiaoBean bean);

        void showInfo(String string);

        void exitLogin(String failMsg);
    }

    //    p
    public interface ICurriculumPresenter {
        /**
         * Keeps the model call's four String inputs and drops only the callback.
         */
        void getCurriculumPresenter(String classType, String changeContent, String userId, String subjectId);

        void getFreeLieBiaoData();
    }
}
