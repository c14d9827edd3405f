/*
 * Serves the question screen with four independent requests to ZYKaoDianTiMuModel: a filtered
 * paper, a list, a question's pictures and a like on an item. Each one shows progress. On a reply
 * it hides progress and passes the bean to an overload of showData, and on failure it hides
 * progress and shows the error text. None of them checks result or errCode, and only the list
 * request drops a null body. No state is shared between the methods beyond the view and model, so
 * they can be called in any order.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.LieBiaoBean;
import com.zalronix.kaoyantkt.httpbean.ZYDianLikeBean;
import com.zalronix.kaoyantkt.httpbean.ZYKaoDianPaperBean;
import com.zalronix.kaoyantkt.httpbean.ZYQuestionsPicTureBean;
import com.zalronix.kaoyantkt.model.ZYKaoDianTiMuModel;
import com.zalronix.kaoyantkt.view.ZYKaoDianTiMuContract;

public class ZYKaoDianTiMuPresenter implements ZYKaoDianTiMuContract.IKaoDianTiMuPresenter {

    private ZYKaoDianTiMuContract.IKaoDianTiMuView iKaoDianTiMuView;
    private ZYKaoDianTiMuContract.IKaoDianTiMuModel iKaoDianTiMuModel;

    public ZYKaoDianTiMuPresenter(ZYKaoDianTiMuContract.IKaoDianTiMuView iKaoDianTiMuView) {
        this.iKaoDianTiMuView = iKaoDianTiMuView;
        this.iKaoDianTiMuModel = new ZYKaoDianTiMuModel();
    }

    @Override
    public void getKaoDianTiMuData(int subject, String year, String school, String province, int QuestionType) {
        iKaoDianTiMuView.showProgress();
        iKaoDianTiMuModel.getKaoDianTiMuData(subject, year, school, province, QuestionType, new ZYOnHttpCallBack<ZYKaoDianPaperBean>() {
            @Override
            public void onSuccessful(ZYKaoDianPaperBean kaoDianPaperBean) {
                iKaoDianTiMuView.hideProgress();
                iKaoDianTiMuView.showData(kaoDianPaperBean);
            }

            @Override
            public void onFaild(String error) {
                iKaoDianTiMuView.hideProgress();
                iKaoDianTiMuView.showInfo(error);
            }

            @Override
            public Object getTag() {
                return iKaoDianTiMuView;
            }
        });
    }

    @Override
    public void getLieBiaoData() {
        iKaoDianTiMuView.showProgress();
        iKaoDianTiMuModel.getLieBiaoData(new ZYOnHttpCallBack<LieBiaoBean>() {
            @Override
            public void onSuccessful(LieBiaoBean lieBiaoBean) {
                // A null list skips showData but still reaches hideProgress, which here runs after
                // showData instead of before it as in the other callbacks.
                if (null != lieBiaoBean) {
                    iKaoDianTiMuView.showData(lieBiaoBean);
                }
                iKaoDianTiMuView.hideProgress();
            }

            @Override
            public void onFaild(String error) {
                iKaoDianTiMuView.hideProgress();
                iKaoDianTiMuView.showInfo(error);
            }

            @Override
            public Object getTag() {
                return iKaoDianTiMuView;
            }
        });
    }

    @Override
    public void getPictureData(String questionsId) {
        iKaoDianTiMuView.showProgress();
        iKaoDianTiMuModel.getPictureData(questionsId, new ZYOnHttpCallBack<ZYQuestionsPicTureBean>() {
            @Override
            public void onSuccessful(ZYQuestionsPicTureBean picTureBean) {
                iKaoDianTiMuView.hideProgress();
                iKaoDianTiMuView.showData(picTureBean);
            }

            @Override
            public void onFaild(String error) {
                iKaoDianTiMuView.hideProgress();
                iKaoDianTiMuView.showInfo(error);
            }

            @Override
            public Object getTag() {
                return iKaoDianTiMuView;
            }
        });
    }

    @Override
    public void getDianLike(int id) {
        iKaoDianTiMuView.showProgress();
        iKaoDianTiMuModel.getDianLike(id, new ZYOnHttpCallBack<ZYDianLikeBean>() {
            @Override
            public void onSuccessful(ZYDianLikeBean dianLikeBean) {
                iKaoDianTiMuView.hideProgress();
                iKaoDianTiMuView.showData(dianLikeBean);
            }

            @Override
            public void onFaild(String error) {
                iKaoDianTiMuView.hideProgress();
                iKaoDianTiMuView.showInfo(error);
            }

            @Override
            public Object getTag() {
                return iKaoDianTiMuView;
            }
        });
    }
}
