/*
 * Sends account-registration and password-reset requests, both answered with ZYRegisterBean.
 * Neither attaches the stored group id or auth key. Each sends the phone, the code as JiaoYanMa
 * and the password; registration also adds login type, modal, open type, open id and QuDaoBao.
 * Parameters are serialized by getCommonJson and posted via getRegister on a ZYRetrofitHttp
 * service, with the request on a new thread and results on the main thread. The two calls differ
 * only in method string and keys, and share no state.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitHttp;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYRegisterBean;
import com.zalronix.kaoyantkt.view.ZYRegisterContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 注册
 *
 */

public class ZYRegisterModel implements ZYRegisterContract.IRegisterModel, ZYRegisterContract.IForgetModel {

    /**
     * Every argument is forwarded without checks, and the Java names differ from the keys: mCode
     * is sent as JiaoYanMa, mPwd as PassWord and quDaoBao as QuDaoBao.
     */
    @Override
    public void getRegisterData(String phone, String mCode, String mPwd, String loginTypeId, String modal, String openType, String openId,String quDaoBao, final ZYOnHttpCallBack<ZYRegisterBean> registerckHttpCallback) {
        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("Mobile", phone);
        parameters.add("QuDaoBao", quDaoBao);
        parameters.add("JiaoYanMa", mCode);
        parameters.add("PassWord", mPwd);
        parameters.add("LoginTypeId", loginTypeId);
        parameters.add("Modal", modal);
        parameters.add("OpenType", openType);
        parameters.add("OpenId", openId);
        parameters.add("AppId", 27);
        String commonJson = parameters.getCommonJson(parameters);
        ZYAPIService apiService = ZYRetrofitHttp.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class);
        // The result type is shared with getForgetData because both use the getRegister service
        // method.
        apiService.getRegister("KaoYanTiKuTong.Product.Register", 1 + "", System.currentTimeMillis() + "", commonJson).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new ZYSubscriber(registerckHttpCallback));
    }

    /**
     * Sends only the phone, code, password and AppId, with none of the login-type, open-id or
     * QuDaoBao fields that registration adds.
     */
    @Override
    public void getForgetData(String phone, String mCode, String mPwd, final ZYOnHttpCallBack<ZYRegisterBean> registerckHttpCallback) {
        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("Mobile", phone);
        parameters.add("JiaoYanMa", mCode);
        parameters.add("PassWord", mPwd);
        parameters.add("AppId", 27);
        String commonJson = parameters.getCommonJson(parameters);
        ZYAPIService apiService = ZYRetrofitHttp.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class);
        // Uses the same service method as registration; the FindPassWord method string selects the
        // endpoint.
        apiService.getRegister("KaoYanTiKuTong.Product.FindPassWord", 1 + "", System.currentTimeMillis() + "", commonJson).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new ZYSubscriber(registerckHttpCallback));
    }


}
