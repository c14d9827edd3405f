/*
 * Contract for submitting one answer: user id, paper id, question id, the answer and lastTime, all
 * Strings, yield a ZYSingleSubmit that the view takes in showSingleSubmitData.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYSingleSubmit;

//TODO 提交单个题目
public class ZYSingleSubmitContract {
    public interface ISingleSubmitModel {
        void getSingleSubmitData(String userId, String paperId, String questionId, String answer, String lastTime, ZYOnHttpCallBack<ZYSingleSubmit> singleSubmitZYCallBack);
    }

    public interface ISingleSubmitPresenter {
        void getSingleSubmitData(String userId, String paperId, String questionId, String answer, String lastTime);
    }

    /**
     * Declares only the result handler, with no progress, message or logout callbacks.
     */
    public interface ISingleSubmitView {

        void showSingleSubmitData(ZYSingleSubmit singleSubmit);

    }

}
