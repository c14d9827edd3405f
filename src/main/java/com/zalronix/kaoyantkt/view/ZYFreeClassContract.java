/*
 * Covers loading free classes by examId and loading a LieBiao list. The model interface shares the
 * simple name ICurriculumModel with the curriculum contract, so code using both must qualify each
 * with its enclosing contract class.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.LieBiaoBean;
import com.zalronix.kaoyantkt.httpbean.ZYFreeClassBean;

public class ZYFreeClassContract {
    //m
    public interface ICurriculumModel {
        void getFreeClass(String examId,  ZYOnHttpCallBack<ZYFreeClassBean> callBack);

        void getFreeLieBiaoData(final ZYOnHttpCallBack<LieBiaoBean> callBack);
    }

    //v
    public interface IFreeClassView {
        void showProgress();

        void hideProgress();

        /**
         * showData is overloaded, and the bean's static type selects ZYFreeClassBean or
         * LieBiaoBean.
         */
        void showData(ZYFreeClassBean bean);

        void showData(LieBiaoBean bean);

        void showInfo(String string);

        void exitLogin(String failMsg);
    }

    //    p
    public interface IFreeClassPresenter {
        void getFreeClass(String examId);

        void getFreeLieBiaoData();
    }
}
