/*
 * Submits a new or edited delivery address and reports the result to a view. The constructor
 * captures every form value, and getAddAddressData sends them to the model. The reply is sorted
 * into four outcomes: null, a logged-out error, another error, or success.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYAddAddress;
import com.zalronix.kaoyantkt.model.ZYAddAddressModel;
import com.zalronix.kaoyantkt.view.ZYAddAddressContract;

public class ZYAddAddressPresenter implements ZYAddAddressContract.IAddAddressPresenter {
    ZYAddAddressContract.IAddAddressView iAddAddressView;
    ZYAddAddressContract.IAddAddressModel iAddAddressModel;
    /**
     * The form values are fixed at construction, so each call resends the same data; changed input
     * needs a new presenter.
     */
    private String Consignee;
    private String Phone;
    private String DetailedAddress;
    private String IsDefault;
    private String SelectProvinceId;
    private String TableId;
    private String SelectCityId;


    public ZYAddAddressPresenter(ZYAddAddressContract.IAddAddressView iAddAddressView, String Consignee, String Phone,
                                 String DetailedAddress, String IsDefault, String SelectProvinceId, String TableId, String SelectCityId) {
        this.iAddAddressView = iAddAddressView;
        this.Consignee = Consignee;
        this.Phone = Phone;
        this.DetailedAddress = DetailedAddress;
        this.IsDefault = IsDefault;
        this.SelectProvinceId = SelectProvinceId;
        this.TableId = TableId;
        this.SelectCityId = SelectCityId;
        iAddAddressModel = new ZYAddAddressModel();
    }

    @Override
    public void getAddAddressData() {
        // Progress is shown before the request, and both callback paths hide it before anything
        // else.
        iAddAddressView.showProgress();
        iAddAddressModel.getAddAddressData(Consignee, Phone, DetailedAddress, IsDefault,
                SelectProvinceId, TableId, SelectCityId, new ZYOnHttpCallBack<ZYAddAddress>() {
                    @Override
                    public void onSuccessful(ZYAddAddress zyAddAddress) {
                        iAddAddressView.hideProgress();
                        if (zyAddAddress!=null){
                            // Calling equals on the constant avoids a NullPointerException when
                            // result is null. Any result other than "false", null included, is
                            // treated as success.
                            if ("false".equals(zyAddAddress.getResult())){
                                // Error code "100" goes to exitLogin with the server message;
                                // every other failure code is only shown as text.
                                if ("100".equals(zyAddAddress.getErrCode())){
                                    iAddAddressView.exitLogin(zyAddAddress.getErrMsg());
                                }else {
                                    iAddAddressView.showInfo(zyAddAddress.getErrMsg());
                                }
                            }else {
                                iAddAddressView.showAddAddressData(zyAddAddress);
                            }

                        }else {
                            // A null response shows a fixed placeholder text instead of data.
                            iAddAddressView.showInfo("暂无数据");
                        }
                    }

                    @Override
                    public void onFaild(String msg) {
                        iAddAddressView.hideProgress();
                        iAddAddressView.showInfo(msg);
                    }

                    @Override
                    public Object getTag() {
                        // The view is returned as this request's tag.
                        return iAddAddressView;
                    }
                });
    }



}
