/*
 * Base fragment that inflates getLayoutId(), binds views with ButterKnife and creates a loading
 * dialog, then runs init(). It answers the ZYCommonView callbacks with toasts and that dialog.
 * Lazy loading works through two flags: onViewCreated and setUserVisibleHint both call
 * prepareFetchData, which runs fetchData once per view. onDestroyView clears both flags, so a
 * rebuilt view loads again. onDestroy cancels this fragment's requests.
 */
package com.zalronix.kaoyantkt.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.config.ZYConfig;
import com.zalronix.kaoyantkt.customview.ZYLoadingProgress;
import com.zalronix.kaoyantkt.http.RxApiManager;
import com.zalronix.kaoyantkt.http.ZYCommonView;
import com.zalronix.kaoyantkt.httpbean.ZYBaseHttpBean;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;

/**
 * Description: 所有Fragment的基类，与 BaseActivity 对应。
 * 布局创建并绑定后调用 init()；页面对用户可见且布局已初始化时调用一次 fetchData()（懒加载），
 * 布局重建后会再次加载。
 */
public abstract class BaseFragment<T extends ZYBaseHttpBean> extends Fragment implements ZYCommonView<T> {
    protected Activity mContext;
    protected ZYLoadingProgress mLoadingProgress;
    //布局是否已初始化（init 已执行）
    protected boolean isViewInitiated;
    //本次布局是否已加载过数据
    private boolean isDataInitiated;
    private Unbinder mUnbinder;     //创建Unbinder

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        View view = inflater.inflate(getLayoutId(), container, false);
        //绑定
        mUnbinder = ButterKnife.bind(this, view);
        // The dialog is cancelable with a null listener, so the back key closes it without any
        // callback.
        mLoadingProgress = new ZYLoadingProgress(mContext, getString(R.string.strLoading), true, null);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //初始化工作
        init();
        // The flag is set only after init(), so fetchData can rely on the views init prepared.
        isViewInitiated = true;
        prepareFetchData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can arrive before the view exists, for example from a pager. In that case
        // isViewInitiated is false and loading waits for onViewCreated. Fragments that never
        // receive a hint keep the default of true, so they load as soon as their view is created.
        prepareFetchData();
    }

    /**
     * 可见且布局已初始化，并且本次布局还没加载过数据时加载数据
     */
    private void prepareFetchData() {
        if (getUserVisibleHint() && isViewInitiated && !isDataInitiated) {
            // The flag is set before fetchData runs, so a visibility change during the fetch
            // cannot start a second load.
            isDataInitiated = true;
            fetchData();
        }
    }

    //布局文件的Id
    public abstract int getLayoutId();

    //初始化的抽象方法
    public abstract void init();

    //懒加载数据，需要时由子类实现
    public void fetchData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewInitiated = false;
        isDataInitiated = false;
        // This releases the view references bound in onCreateView, which belong to the view just
        // destroyed.
        mUnbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消本Fragment的所有请求
        RxApiManager.get().cancel(this);
    }

    @Override
    public void showInfo(String msg) {
        ZYCustomToast.show(msg);
    }

    @Override
    public void showInfo(int strId) {
        String string = getResources().getString(strId);
        ZYCustomToast.show(string);
    }

    @Override
    public void showError(String error) {
        ZYCustomToast.show(error);
    }

    @Override
    public void showData(T data) {
        //在BaseFragment里不需要该方法，不强制要求子类实现
    }

    @Override
    public void showData(Object errorCode, T data) {
        //在BaseFragment里不需要该方法，不强制要求子类实现
    }

    @Override
    public void showProgress() {
        //显示进度条
        mLoadingProgress.show();
    }

    @Override
    public void hideProgress() {
        //隐藏进度条
        mLoadingProgress.hide();
    }

    @Override
    public void exitLogin(String errormessage) {
        ZYConfig.exitToLogin(mContext, errormessage, 1);
    }
}
