/*
 * Turns one request result into calls on a ZYCommonView, hiding the progress bar before anything
 * else. Both success and failure go through hideProgress first, so every finished request clears
 * the loading state. The callback's tag is the view, so requests made with it are cancelled
 * together with that view.
 */
package com.zalronix.kaoyantkt.http;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.ZYBaseHttpBean;

/**
 * 把请求结果交给 ZYCommonView 的通用回调：先隐藏进度条，Result 为 "false" 时
 * errCode "100" 退出登录，其它错误显示 errMsg；成功的数据交给 showData。
 * 用带 errorCode 的构造方法创建时，数据交给 showData(errorCode, data)，界面可据此区分是哪次请求。
 */
public class ZYOnHttpCallBackImpl<T> implements ZYOnHttpCallBack<T> {

    private final ZYCommonView<T> mCommonView;
    private final Object mErrorCode;
    /**
     * A separate flag is needed because errorCode may itself be null; the two-argument constructor
     * still routes to showData(errorCode, data).
     */
    private final boolean mHasErrorCode;

    public ZYOnHttpCallBackImpl(ZYCommonView<T> commonView) {
        mCommonView = commonView;
        mErrorCode = null;
        mHasErrorCode = false;
    }

    public ZYOnHttpCallBackImpl(Object errorCode, ZYCommonView<T> commonView) {
        mCommonView = commonView;
        mErrorCode = errorCode;
        mHasErrorCode = true;
    }

    @Override
    public void onSuccessful(T data) {
        mCommonView.hideProgress();
        // Null data only shows the no-data message and never reaches showData.
        if (data == null) {
            mCommonView.showInfo(R.string.strNoData);
            return;
        }
        if (data instanceof ZYBaseHttpBean) {
            ZYBaseHttpBean bean = (ZYBaseHttpBean) data;
            // String.valueOf accepts both a boolean false and the string "false"; a null Result
            // becomes "null" and counts as success.
            if ("false".equals(String.valueOf(bean.getResult()))) {
                // Both a string "100" and a number 100 match, since valueOf of the number 100 is
                // "100".
                if ("100".equals(String.valueOf(bean.getErrCode()))) {
                    mCommonView.exitLogin(bean.getErrMsg());
                } else {
                    mCommonView.showInfo(bean.getErrMsg());
                }
                return;
            }
        }
        if (mHasErrorCode) {
            mCommonView.showData(mErrorCode, data);
        } else {
            mCommonView.showData(data);
        }
    }

    @Override
    public void onFaild(String msg) {
        mCommonView.hideProgress();
        mCommonView.showError(msg);
    }

    @Override
    public Object getTag() {
        // Returning the view makes RxApiManager.cancel(view) stop every request started through
        // callbacks built on that view.
        return mCommonView;
    }
}
