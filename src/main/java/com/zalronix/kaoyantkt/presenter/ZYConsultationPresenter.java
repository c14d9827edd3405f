/*
 * Loads consultation and recommendation content through ZYConsultationModel and routes each reply
 * to the view and a LoadViewHelper. Each request shows progress first, and the callback hides it
 * before it checks the reply. A null reply or a "false" result puts the helper into its empty
 * state; error code "100" then goes to exitLogin, and any other failure message goes to showInfo.
 * Otherwise the payload's data is handed to the view. The auth key and Context given to the
 * constructor are sent with every model call.
 */
package com.zalronix.kaoyantkt.presenter;

import android.content.Context;

import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYFragmentConsultation;
import com.zalronix.kaoyantkt.httpbean.ZYRecommendation;
import com.zalronix.kaoyantkt.model.ZYConsultationModel;
import com.zalronix.kaoyantkt.view.ZYConsultationContract;

public class ZYConsultationPresenter implements ZYConsultationContract.IConsultationPresenter {

    ZYConsultationContract.IConsultationModel iConsultationModel;
    ZYConsultationContract.IConsultationView iConsultationView;
    private String UserAuthKey;
    private Context context;

    /**
     * Builds its own ZYConsultationModel. The key is stored once and sent with every request, so a
     * changed key needs a new presenter.
     */
    public ZYConsultationPresenter(Context context, ZYConsultationContract.IConsultationView iConsultationView,
                                   String UserAuthKey) {
        this.iConsultationView = iConsultationView;
        this.UserAuthKey = UserAuthKey;
        iConsultationModel = new ZYConsultationModel();
        this.context=context;
    }

    @Override
    public void getConsultationData(String UserTableId, String CityId, final LoadViewHelper helper) {
        iConsultationView.showProgress();
        iConsultationModel.getConsultationData(context,UserAuthKey, UserTableId, CityId, new ZYOnHttpCallBack<ZYFragmentConsultation>() {
            @Override
            public void onSuccessful(ZYFragmentConsultation zyFragmentConsultation) {
                iConsultationView.hideProgress();
                if (zyFragmentConsultation != null) {
                    // The result flag is compared as a string, so a reply whose result is null
                    // counts as success and its data is shown.
                    if ("false".equals(zyFragmentConsultation.getResult())) {
						helper.showEmpty("暂无数据");
                        // Within a failed result, code "100" calls exitLogin with the server
                        // message instead of showInfo. The empty state is already set either way.
                        if ("100".equals(zyFragmentConsultation.getErrCode())) {
                            iConsultationView.exitLogin(zyFragmentConsultation.getErrMsg());
                        } else {
                            iConsultationView.showInfo(zyFragmentConsultation.getErrMsg());
                        }
                    } else {
                        iConsultationView.showConsultationData(zyFragmentConsultation.getData());
                    }
                } else {
					// A null reply is treated like a failed result, with a fixed message.
					helper.showEmpty("暂无数据");
                    iConsultationView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String msg) {
				// On a transport failure the empty state is shown before progress is hidden.
				helper.showEmpty("暂无数据");
                iConsultationView.hideProgress();
                iConsultationView.showInfo(msg);
            }

            @Override
            public Object getTag() {
                return iConsultationView;
            }
        });
    }

    @Override
    public void getRecommendationData(final LoadViewHelper helper) {
        iConsultationView.showProgress();
        iConsultationModel.getRecommendationData(context,UserAuthKey, new ZYOnHttpCallBack<ZYRecommendation>() {
            @Override
            public void onSuccessful(ZYRecommendation zyRecommendation) {
                iConsultationView.hideProgress();
                if (zyRecommendation != null) {
                    if ("false".equals(zyRecommendation.getResult())) {
						helper.showEmpty("暂无数据");
                        if ("100".equals(zyRecommendation.getErrCode())) {
                            iConsultationView.exitLogin(zyRecommendation.getErrMsg());
                        } else {
                            iConsultationView.showInfo(zyRecommendation.getErrMsg());
                        }
                    } else {
						iConsultationView.showRecommendationData(zyRecommendation.getData());
                    }
                } else {
                    // Here the message is shown before the empty state, the reverse of the order
                    // in getConsultationData.
                    iConsultationView.showInfo("暂无数据");
					helper.showEmpty("暂无数据");
                }
            }

            @Override
            public void onFaild(String msg) {
				helper.showEmpty("暂无数据");
                iConsultationView.hideProgress();
                iConsultationView.showInfo(msg);
            }

            @Override
            public Object getTag() {
                return iConsultationView;
            }
        });
    }
}
