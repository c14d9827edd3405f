/*
 * Defines the model, view and presenter for loading error-subject data by three ints, treeId,
 * subjectId and cuoti, with the reply shown as a ZYErrorSubject.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYErrorSubject;

public class ZYErrorSubjectContract {
    //m
    public interface IErrorSubjectModel {
        void getErrorSubjectData(final int treeId, final int subjectId, final int cuoti, final ZYOnHttpCallBack<ZYErrorSubject> callBack);
    }

    //v
    public interface IErrorSubjectView {
        void showProgress();

        void hideProgress();

        void showErrorSubjectData(ZYErrorSubject zyCollectionDetails);

        void exitLogin(String failMsg);

        void showInfo(String errorMsg);
    }

    //p
    public interface IErrorSubjectPresenter {
        /**
         * Keeps the model call's three ints and drops only the callback.
         */
        void getErrorSubjectData(final int treeId, final int subjectId, final int cuoti);
    }
}
