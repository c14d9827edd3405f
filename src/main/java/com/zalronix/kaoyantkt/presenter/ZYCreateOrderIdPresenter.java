/*
 * Creates an order and sends two other requests through ZYCreateOrderIdModel, reporting the
 * results to a view that can be detached. The constructor fixes the user, package, price and
 * zeroTag for getCreateOrderIdData, while getZeroCourse and getAdvertisingOnClickData take their
 * ids as arguments. After unAttachView sets the view to null, every callback checks it first, so
 * replies that arrive later are dropped. The view is also returned as each request's tag.
 */
package com.zalronix.kaoyantkt.presenter;

import android.content.Context;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.CreateOrderId;
import com.zalronix.kaoyantkt.httpbean.EmptyBean;
import com.zalronix.kaoyantkt.model.ZYCreateOrderIdModel;
import com.zalronix.kaoyantkt.view.ZYCreateOrderIdContract;

public class ZYCreateOrderIdPresenter implements ZYCreateOrderIdContract.ICreateOrderIdPresenter {

	/**
	 * These order parameters are fixed at construction, and only getCreateOrderIdData sends them.
	 */
	private final String UserTableId;
	private final String PackageId;
	private final String UserAuthKey;
	private final String money;
    ZYCreateOrderIdContract.ICreateOrderIdModel iCreateOrderIdModel;
    ZYCreateOrderIdContract.ICreateOrderIdView iCreateOrderIdView;
	private Context context;
	/**
	 * Passed to the model unchanged with the order request.
	 */
	private int zeroTag;

	public ZYCreateOrderIdPresenter(Context context, ZYCreateOrderIdContract.ICreateOrderIdView iCreateOrderIdView, String UserTableId, String UserAuthKey, String PackageId, String money, int zeroTag) {
        this.iCreateOrderIdView = iCreateOrderIdView;
        this.UserTableId = UserTableId;
        this.PackageId = PackageId;
        this.UserAuthKey = UserAuthKey;
        iCreateOrderIdModel = new ZYCreateOrderIdModel();
		this.context=context;
		this.money=money;
		this.zeroTag=zeroTag;
    }

    @Override
    public void getCreateOrderIdData() {
        // If the view is detached, no request is sent at all.
        if (iCreateOrderIdView != null) {
            iCreateOrderIdView.showProgress();
			iCreateOrderIdModel.getCreateOrderIdData(context,UserTableId, UserAuthKey, PackageId,money,zeroTag, new ZYOnHttpCallBack<CreateOrderId>() {
                @Override
                public void onSuccessful(CreateOrderId id) {
                    // Checked again because unAttachView may run while the request is in flight.
                    // The order object is passed on exactly as the model hands it back.
                    if (iCreateOrderIdView != null) {
                        iCreateOrderIdView.hideProgress();
                        iCreateOrderIdView.showOrderIdData(id);
                    }
                }

                @Override
                public void onFaild(String msg) {
                    if (iCreateOrderIdView != null) {
                        iCreateOrderIdView.hideProgress();
                        iCreateOrderIdView.showInfo(msg);
                    }
                }

                @Override
                public Object getTag() {
                    return iCreateOrderIdView;
                }
            });
        }
	}

    /**
     * Call this when the screen goes away. Pending callbacks then do nothing, and later calls to
     * getCreateOrderIdData send nothing.
     */
    public void unAttachView() {
        iCreateOrderIdView = null;
	}

	@Override
	public void getZeroCourse(String packageId) {
		// Like getCreateOrderIdData, these callbacks check the view before touching the UI, as it
		// may be detached when they answer. The package id comes from the argument, not
		// from the constructor.
		iCreateOrderIdModel.getZeroCourse(packageId, new ZYOnHttpCallBack<EmptyBean>() {
			@Override
			public void onSuccessful(EmptyBean emptyBean) {
				if (iCreateOrderIdView != null) {
					iCreateOrderIdView.hideProgress();
					iCreateOrderIdView.showData(emptyBean);
				}
			}

			@Override
			public void onFaild(String msg) {
				if (iCreateOrderIdView != null) {
					iCreateOrderIdView.hideProgress();
					iCreateOrderIdView.showInfo(msg);
				}
			}

			@Override
			public Object getTag() {
				return iCreateOrderIdView;
			}
		});
	}

	@Override
	public void getAdvertisingOnClickData(String advid, String PackageId) {
		// The ad id and package id go to the model as given. On success the empty reply is
		// forwarded to showAdvertisingOnClickData.
		iCreateOrderIdModel.getAdvertisingOnClickData(advid, PackageId, new ZYOnHttpCallBack<EmptyBean>() {
			@Override
			public void onSuccessful(EmptyBean emptyBean) {
				if (iCreateOrderIdView != null) {
					iCreateOrderIdView.hideProgress();
					iCreateOrderIdView.showAdvertisingOnClickData(emptyBean);
				}
			}

			@Override
			public void onFaild(String msg) {
				if (iCreateOrderIdView != null) {
					iCreateOrderIdView.hideProgress();
					iCreateOrderIdView.showInfo(msg);
				}
			}

			@Override
			public Object getTag() {
				// After unAttachView this tag is null.
				return iCreateOrderIdView;
			}
		});
	}
}
