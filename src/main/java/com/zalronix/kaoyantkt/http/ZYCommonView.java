package com.zalronix.kaoyantkt.http;

/**
 * 通用的View层接口：BaseActivity、BaseFragment 实现它，Presenter 通过它把请求结果交给界面。
 */
public interface ZYCommonView<T> {

    //显示提示信息
    void showInfo(String msg);

    //显示资源id对应的提示信息
    void showInfo(int strId);

    //显示网络错误
    void showError(String error);

    //显示数据
    void showData(T data);

    //显示数据，errorCode 是发起请求时交给 ZYOnHttpCallBackImpl 的附加值
    void showData(Object errorCode, T data);

    //显示进度条
    void showProgress();

    //隐藏进度条
    void hideProgress();

    //登录失效，退出登录
    void exitLogin(String errormessage);
}
