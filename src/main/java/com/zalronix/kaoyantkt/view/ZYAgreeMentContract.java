package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYAgreementBean;

/**
 * Declares the interfaces for one argument-free request that yields a ZYAgreementBean.
 */
public class ZYAgreeMentContract {

    /**
     * Unlike the other contracts, this view has no progress, info or exitLogin methods; it only
     * has showData.
     */
    public interface IAgreeMentView {
        void showData(ZYAgreementBean zyCurriculumBean);
    }

    public interface IAgreeMentPresenter {

        void agreement();
    }

    public interface IAgreeMentModel {
        void agreement(ZYOnHttpCallBack<ZYAgreementBean> callBack);
    }
}
