/*
 * Connects the daily-practice view to its model. The constructor keeps the view and creates a
 * DayPracticeModel. getDayPracticeData asks the model for data and sends the outcome back to the
 * view.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.DayPracticeBean;
import com.zalronix.kaoyantkt.model.DayPracticeModel;
import com.zalronix.kaoyantkt.view.DayPracticeContract;

/**
 * 每日一练 -presenter
 */
public class DayPracticePresenter implements DayPracticeContract.IDayPracticePresenter {
    private DayPracticeContract.IDayPracticeView iDayPracticeView;
    private DayPracticeContract.IDayPracticeModel iDayPracticeModel;

    public DayPracticePresenter(DayPracticeContract.IDayPracticeView iDayPracticeView) {
        this.iDayPracticeView = iDayPracticeView;
        iDayPracticeModel = new DayPracticeModel();
    }

    @Override
    public void getDayPracticeData() {
        // On both outcomes progress is hidden first, then the bean or the error text is shown.
        // getTag returns the view as the request's tag.
        iDayPracticeModel.getDayPracticeData(new ZYOnHttpCallBack<DayPracticeBean>() {
            @Override
            public void onSuccessful(DayPracticeBean dayPracticeBean) {
                iDayPracticeView.hideProgress();
                iDayPracticeView.showData(dayPracticeBean);
            }

            @Override
            public void onFaild(String errString) {
                iDayPracticeView.hideProgress();
                iDayPracticeView.showInfo(errString);
            }

            @Override
            public Object getTag() {
                return iDayPracticeView;
            }
        });
    }
}
