/*
 * Base activity that fixes the start-up order for subclasses: set the layout from getLayoutID,
 * style the status bar, bind views with ButterKnife, create the loading dialog, then call init. It
 * answers ZYCommonView callbacks with toasts and the loading dialog. On destroy it unbinds views
 * and cancels every request registered for this activity. Umeng page tracking in onResume and
 * onPause runs only once the stored agreement flag is set.
 */
package com.zalronix.kaoyantkt.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.config.ZYConfig;
import com.zalronix.kaoyantkt.customview.ZYLoadingProgress;
import com.zalronix.kaoyantkt.http.RxApiManager;
import com.zalronix.kaoyantkt.http.ZYCommonView;
import com.zalronix.kaoyantkt.httpbean.ZYBaseHttpBean;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;
import com.zalronix.kaoyantkt.utils.StatusBarUtils;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;

/**
 * Description: 所有Activity的基类
 */
public abstract class BaseActivity<T extends ZYBaseHttpBean> extends AppCompatActivity implements ZYCommonView<T> {
    /**
     * Points to this activity itself; it is assigned at the start of onCreate.
     */
    protected Activity mContext;
    protected ZYLoadingProgress mLoadingProgress;
    private Unbinder mUnbinder;     //创建Unbinder

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The content view must be set before ButterKnife.bind so the annotated views exist. init
        // runs last, so subclasses see bound views and the loading dialog.
        setContentView(getLayoutID());
        // This is an overridable hook. The default colors the status bar with colorTheme, and
        // FullScreenBaseActivity replaces it.
        adjuestStatusBar();
        //绑定
        mUnbinder = ButterKnife.bind(this);

        // If the activity is already finishing, the dialog is not created and mLoadingProgress
        // stays null.
        if (!mContext.isFinishing()) {
            mLoadingProgress = new ZYLoadingProgress(this, getString(R.string.strLoading), true, null);
        }

        //初始化工作
        init();
    }

    //自定义状态栏
    protected void adjuestStatusBar() {
        StatusBarUtils.setWindowStatusBarColor(this, R.color.colorTheme);
    }

    //布局文件的Id
    public abstract int getLayoutID();

    //初始化数据的抽象方法
    public abstract void init();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mUnbinder is assigned in onCreate, so this relies on onCreate having bound the views.
        mUnbinder.unbind();
        //取消本Activity的所有请求
        RxApiManager.get().cancel(this);
    }

    @Override
    public void showInfo(String msg) {
        ZYCustomToast.show(msg);
    }

    @Override
    public void showInfo(int strId) {
        // Resolves the resource id to text first, since ZYCustomToast.show is called with a String
        // here.
        String string = getResources().getString(strId);
        ZYCustomToast.show(string);
    }

    @Override
    public void showError(String error) {
        String err_msg = error;
        ZYCustomToast.show(err_msg);
    }

    @Override
    public void showData(T data) {
        //在BaseActivity里不需要该方法，不强制要求子类为Activity实现
    }

    @Override
    public void showData(Object errorCode, T data) {
        //在BaseActivity里不需要该方法，不强制要求子类为Activity实现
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
        ZYConfig.exitToLogin(this, errormessage, 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag defaults to false when it was never stored, so no Umeng session is recorded
        // until it is saved as true.
        boolean isShowAgreementNew = (boolean) SharedPreferencesUtil.getParam(this, "isShowAgreementNew", false);
        if (isShowAgreementNew) {
            //添加友盟统计
            MobclickAgent.onResume(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This reads the same flag as onResume, so pause and resume events are reported as a pair.
        boolean isShowAgreementNew = (boolean) SharedPreferencesUtil.getParam(this, "isShowAgreementNew", false);
        if (isShowAgreementNew) {
            //添加友盟统计
            MobclickAgent.onPause(this);
        }
    }
}
