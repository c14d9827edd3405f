/*
 * Shows a panel with three actions. Two of them log an analytics event and open the WeChat mini
 * program through WXQQUtils. The third copies the IfIntroduce argument to the clipboard when it
 * looks like a web address. Create instances with getInstance, which stores that argument in the
 * fragment's Bundle, and read it back with getIfIntroduce when the user taps.
 */
package com.zalronix.kaoyantkt.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.utils.WXQQUtils;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;

public class ZYDataServeFragment extends BaseFragment {

    @BindView(R.id.tv_data_add)
    TextView tvDataAdd;
    @BindView(R.id.rela_add_group)
    RelativeLayout relaAddGroup;
    @BindView(R.id.tv_data_get)
    TextView tvDataGet;
    @BindView(R.id.rela_get_data)
    RelativeLayout relaGetData;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_data_serve_item;
    }

    @Override
    public void init() {

    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void showData(Object data, Object data2) {

    }

    /**
     * tv_data_url is bound only for clicks and has no field, which is why the switch uses view
     * ids.
     */
    @OnClick({R.id.tv_data_add, R.id.tv_data_get, R.id.tv_data_url})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_data_add:
                MobclickAgent.onEvent(getActivity(), "ZYCourseDetailClassGroupClick");
                WXQQUtils.pullMiniProgram(getActivity());
                break;
            case R.id.tv_data_get:
                MobclickAgent.onEvent(getActivity(), "ZYCourseDetailClassMaterialClick");
                WXQQUtils.pullMiniProgram(getActivity());
                break;
            case R.id.tv_data_url:
                MobclickAgent.onEvent(getActivity(), "ZYCourseDetailClassAddressClick");
                String ifIntroduce = getIfIntroduce();
                if (!TextUtils.isEmpty(ifIntroduce)&&ifIntroduce.startsWith("http")){
                    ClipboardManager clipboard =
                            (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Reads the argument a second time. It is the same Bundle value that was
                    // checked above.
                    clipboard.setPrimaryClip(ClipData.newPlainText("Label", getIfIntroduce()));
                    ZYCustomToast.show("上课地址已复制成功，请在浏览器打开");
                }else {
                    ZYCustomToast.show("当前没有正在直播的课程");
                }
                break;
        }
    }

    /**
     * Storing the value in the arguments Bundle, not a field, lets it survive when the framework
     * recreates the fragment.
     */
    public static ZYDataServeFragment getInstance(String IfIntroduce) {
        Bundle bundle = new Bundle();
        ZYDataServeFragment fragment = new ZYDataServeFragment();
        bundle.putString("IfIntroduce", IfIntroduce);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * With no arguments this returns "". If the Bundle lacks the key, Bundle.getString returns
     * null.
     */
    private String getIfIntroduce() {
        String ifIntroduce = "";
        if (getArguments() != null) {
            ifIntroduce = getArguments().getString("IfIntroduce");

        }
        return ifIntroduce;
    }
}
