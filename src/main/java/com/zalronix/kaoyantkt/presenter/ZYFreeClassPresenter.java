/*
 * Drives a free-class screen through two requests to one model: classes for an exam id, and a list
 * with no arguments. Each request shows the view's progress indicator before calling the model,
 * and the callback hides it again. Class replies are sorted by their result and error code into a
 * logout, a message or data, while list replies are shown as they arrive.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.LieBiaoBean;
import com.zalronix.kaoyantkt.httpbean.ZYFreeClassBean;
import com.zalronix.kaoyantkt.model.ZYFreeClassModel;
import com.zalronix.kaoyantkt.view.ZYFreeClassContract;

public class ZYFreeClassPresenter implements ZYFreeClassContract.IFreeClassPresenter {

    private ZYFreeClassContract.IFreeClassView mICurriculumView;
    private ZYFreeClassContract.ICurriculumModel iCurriculumModel;

    public ZYFreeClassPresenter(ZYFreeClassContract.IFreeClassView view) {
        this.mICurriculumView = view;
        iCurriculumModel = new ZYFreeClassModel();
    }

    @Override
    public void getFreeClass(String examId) {
        mICurriculumView.showProgress();
        iCurriculumModel.getFreeClass(examId,new ZYOnHttpCallBack<ZYFreeClassBean>() {
            // A non-null bean whose result is the string "false" is an error: errCode "100" calls
            // exitLogin with errMsg, and any other code shows errMsg. Any other result, null
            // included, sends the bean to showData. A null bean shows the fixed no-data text. For
            // example, result "false" with errCode "100" logs out and never reaches showData.
            @Override
            public void onSuccessful(ZYFreeClassBean zyFreeClassBean) {
                if (zyFreeClassBean != null) {
                    if ("false".equals(zyFreeClassBean.getResult())) {
                        if ("100".equals(zyFreeClassBean.getErrCode())) {
                            mICurriculumView.exitLogin(zyFreeClassBean.getErrMsg());
                        } else {
                            mICurriculumView.showInfo(zyFreeClassBean.getErrMsg());
                        }
                    } else {
                        mICurriculumView.showData(zyFreeClassBean);

                    }
                } else {
                    mICurriculumView.showInfo("暂无数据");
                }
                // Progress is hidden here, after whichever branch ran, while onFaild hides it
                // before showing the message.
                mICurriculumView.hideProgress();
            }

            @Override
            public void onFaild(String msg) {
                mICurriculumView.hideProgress();
                mICurriculumView.showInfo(msg);
            }

            @Override
            public Object getTag() {
                return mICurriculumView;
            }
        });
    }

    /**
     * The list bean goes to a showData of the same name as the class bean, so the view must accept
     * both types. No result check is made on this reply.
     */
    @Override
    public void getFreeLieBiaoData() {
        mICurriculumView.showProgress();
        iCurriculumModel.getFreeLieBiaoData(new ZYOnHttpCallBack<LieBiaoBean>() {
            @Override
            public void onSuccessful(LieBiaoBean lieBiaoBean) {
                mICurriculumView.hideProgress();
                mICurriculumView.showData(lieBiaoBean);
            }

            @Override
            public void onFaild(String msg) {
                mICurriculumView.hideProgress();
                mICurriculumView.showInfo(msg);
            }

            @Override
            public Object getTag() {
                return mICurriculumView;
            }
        });
    }
}
