/*
 * Deletes one record, given as content and table name at construction, through ZYDeleteModel and
 * routes the reply to the view. A "false" result with code "100" triggers exitLogin, and code
 * "1004" is passed to showData like a success. Other failures show the server message, and a null
 * reply shows a fixed message.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;
import com.zalronix.kaoyantkt.model.ZYDeleteModel;
import com.zalronix.kaoyantkt.view.ZYDeleteContract;

public class ZYDeletePresenter implements ZYDeleteContract.IDeletePresenter {

    ZYDeleteContract.IDeleteModel iDeleteModel;
    ZYDeleteContract.IDeleteView iDeleteView;
    private String Content;
    private String TableName;

    /**
     * Content and TableName are fixed here, so each presenter targets a single record.
     */
    public ZYDeletePresenter(ZYDeleteContract.IDeleteView iDeleteView, String Content, String TableName) {
        this.iDeleteView = iDeleteView;
        this.Content = Content;
        this.TableName = TableName;
        iDeleteModel = new ZYDeleteModel();
    }

    @Override
    public void getDeleteData() {
        iDeleteView.showProgress();
        iDeleteModel.getDeleteData(Content, TableName, new ZYOnHttpCallBack<ZYAddressDelete>() {
            @Override
            public void onSuccessful(ZYAddressDelete zyAddressDelete) {
                // Progress is hidden before any branch runs, so every outcome clears it.
                iDeleteView.hideProgress();
                if (zyAddressDelete != null) {
                    if ("false".equals(zyAddressDelete.getResult())) {
                        if ("100".equals(zyAddressDelete.getErrCode())) {
                            iDeleteView.exitLogin(zyAddressDelete.getErrMsg());
                        } else if ("1004".equals(zyAddressDelete.getErrCode())) {
                            iDeleteView.showData(zyAddressDelete);
                        } else {
                            iDeleteView.showInfo(zyAddressDelete.getErrMsg());
                        }
                    } else {
                        // A reply whose result flag is null also lands here.
                        iDeleteView.showData(zyAddressDelete);
                    }
                } else {
                    iDeleteView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String msg) {
                iDeleteView.hideProgress();
                iDeleteView.showInfo(msg);
            }

            @Override
            public Object getTag() {
                return iDeleteView;
            }
        });
    }
}
