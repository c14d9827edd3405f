/*
 * Backs ZYInformationContract with four independent requests: titles, a paged list, a view-count
 * call for one id, and GoodClassBean data. Each builds its own ZYHttpParameters with the account's
 * group id and auth key plus app id 27, adds any fields specific to that call, serializes to JSON
 * and posts through the shared API service. No state is kept between calls, so they can be issued
 * in any order, and every result is observed on the main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.GoodClassBean;
import com.zalronix.kaoyantkt.httpbean.ZYInformationAddViewCountBean;
import com.zalronix.kaoyantkt.httpbean.ZYInformationListBean;
import com.zalronix.kaoyantkt.httpbean.ZYInformationTitlesBean;
import com.zalronix.kaoyantkt.view.ZYInformationContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYInformationModel implements ZYInformationContract.IInformationModel {
    @Override
    public void getInformationTitlesData(ZYOnHttpCallBack<ZYInformationTitlesBean> zyOnHttpCallBack) {
        // Only the three common fields are sent, so this request carries no paging or filter
        // values.
        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        parameters.add("AppId", 27);
        String json = parameters.getJson();
        ZYRetrofitUtils.getAPINetService()
                .getInformationTitles("KaoYanTiKuTong.KeCheng.GetYanXunLableList", "1", String.valueOf(System.currentTimeMillis()), json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(zyOnHttpCallBack));
    }

    @Override
    public void getInformationListData(String reCommointment, String computerTitle, int currentPage, String frameCount, ZYOnHttpCallBack<ZYInformationListBean> zyOnHttpCallBack) {
        // A new parameter object is built for each call, so fields from the other requests never
        // end up in this body.
        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        parameters.add("AppId", 27);
        // Recommended and YunYingYanXunLable are forwarded as the strings the caller passes;
        // PageIndex is numeric, while PageSize is the caller's string.
        parameters.add("Recommended", reCommointment);
        parameters.add("YunYingYanXunLable", computerTitle);
        parameters.add("PageIndex", currentPage);
        parameters.add("PageSize", frameCount);
        String json = parameters.getJson();
        ZYRetrofitUtils.getAPINetService()
                .getInformationList("KaoYanTiKuTong.KeCheng.GetYanXun", "1", String.valueOf(System.currentTimeMillis()), json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(zyOnHttpCallBack));
    }

    @Override
    public void getInformationAddViewCountData(int id, ZYOnHttpCallBack<ZYInformationAddViewCountBean> zyOnHttpCallBack) {
        // The body is the three common fields plus this one id; no other field says which entry
        // the call is for.
        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        parameters.add("AppId", 27);
        // The id argument travels under the key TableId.
        parameters.add("TableId", id);
        String json = parameters.getJson();
        ZYRetrofitUtils.getAPINetService()
                .getInformationAddViewCount("KaoYanTiKuTong.KeCheng.AddViewCount", "1", String.valueOf(System.currentTimeMillis()), json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(zyOnHttpCallBack));
    }

    @Override
    public void getGoodClassData(ZYOnHttpCallBack<GoodClassBean> zyOnHttpCallBack) {
        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        parameters.add("AppId", 27);
        String json = parameters.getJson();
        // The numeric suffix in the method string is fixed and is not derived from any argument.
        ZYRetrofitUtils.getAPINetService()
                .getGoodClass("KaoYanTiKuTong.KeCheng.Packages471840", "1", String.valueOf(System.currentTimeMillis()), json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(zyOnHttpCallBack));
    }
}
