/*
 * Question-loading contract with four paired requests: a paper's questions as ZYKaoDianPaperBean,
 * a picture bean for image paths, a like result, and a paper-list selection. The view exposes four
 * showData overloads, one for each result bean, so the argument type selects the handler.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.LieBiaoBean;
import com.zalronix.kaoyantkt.httpbean.ZYDianLikeBean;
import com.zalronix.kaoyantkt.httpbean.ZYKaoDianPaperBean;
import com.zalronix.kaoyantkt.httpbean.ZYQuestionsPicTureBean;

//TODO 读取题目
public class ZYKaoDianTiMuContract {
    public interface IKaoDianTiMuModel {
        void getKaoDianTiMuData(int paperId, String userId, String token, String paperPointId, int module, ZYOnHttpCallBack<ZYKaoDianPaperBean> paperPointBean);

        void getPictureData(String imagePaths, ZYOnHttpCallBack<ZYQuestionsPicTureBean> questionsPicTureBean);

        //       获取点赞接口
        void getDianLike(int zanNum, ZYOnHttpCallBack<ZYDianLikeBean> questionsPicTureBean);

        //试卷列表的试卷的选择
        void getLieBiaoData(ZYOnHttpCallBack<LieBiaoBean> lieBiaoBean);
    }

    public interface IKaoDianTiMuPresenter {
        /**
         * paperId and module are ints, while paperPointId, userId and token are Strings, in the
         * same order as the model method.
         */
        void getKaoDianTiMuData(int paperId, String userId, String token, String paperPointId, int module);

        void getPictureData(String imagePaths);

        //获取点赞接口
        void getDianLike(int id);

        //        试卷列表的试卷的选择
        void getLieBiaoData();

    }

    public interface IKaoDianTiMuView {
        void showProgress();

        void hideProgress();

        void showData(ZYKaoDianPaperBean data);

        void showData(ZYQuestionsPicTureBean data);

        void showInfo(String msg);

//        点赞结果处理
        void showData(ZYDianLikeBean dianLikeBean);
        void showData(LieBiaoBean lieBiaoBean);

        void exitLogin(String msg);
    }

}
