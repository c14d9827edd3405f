/*
 * Confirmation screen shown after a payment. It sets the header text, asks ZeroOrderPresenter for
 * a QR image and loads it into ivQr when the reply carries result "true" and an image URL. The
 * back button logs an analytics event and closes; the add button logs its own event and opens a
 * mini program through WXQQUtils. Its other view-contract callbacks do nothing.
 */
package com.zalronix.kaoyantkt.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.EmptyBean;
import com.zalronix.kaoyantkt.httpbean.TeacherQRBean;
import com.zalronix.kaoyantkt.httpbean.WindowBean;
import com.zalronix.kaoyantkt.httpbean.ZeroOrderBean;
import com.zalronix.kaoyantkt.presenter.ZeroOrderPresenter;
import com.zalronix.kaoyantkt.utils.ImageUtil;
import com.zalronix.kaoyantkt.utils.WXQQUtils;
import com.zalronix.kaoyantkt.view.ZeroOrderContract;

public class PaySuccessActivity extends BaseActivity implements ZeroOrderContract.IZeroOrderView {

    @BindView(R.id.top_title_back)
    ImageView topTitleBack;
    @BindView(R.id.top_title_content_tv)
    TextView topTitleContentTv;
    @BindView(R.id.iv_qr)
    ImageView ivQr;
    @BindView(R.id.tv_add_but)
    TextView tvAddBut;

    @Override
    public int getLayoutID() {
        return R.layout.activity_pay_success;
    }

    @Override
    public void init() {
        topTitleContentTv.setText("支付成功");
        // The presenter is kept only as a local; its answer comes back through showTeacherQR.
        ZeroOrderPresenter zeroOrderPresenter=new ZeroOrderPresenter(this);
        zeroOrderPresenter.getTeacherQR();
    }

    @OnClick({R.id.top_title_back, R.id.tv_add_but})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_title_back:
                // The event is sent before finish so the tap is recorded even though the screen
                // closes.
                MobclickAgent.onEvent(this, "ZYPackagePaySuccessBackClick");
                finish();
                break;
            case R.id.tv_add_but:
                MobclickAgent.onEvent(this, "ZYPackagePaySuccessAddClick");
                // The screen stays open after this call; only the back button finishes it.
                WXQQUtils.pullMiniProgram(this);
                break;
        }
    }

    @Override
    public void showCreateOrder(EmptyBean zhifuBean) {

    }

    @Override
    public void showWindowData(WindowBean windowBean) {

    }

    @Override
    public void showTeacherQR(TeacherQRBean bean) {
        // result is compared as the string "true"; any other value, including null, leaves ivQr as
        // the layout defines it.
        if (TextUtils.equals(bean.getResult(),"true")){
            TeacherQRBean.DataBean data = bean.getData();
            if (data!=null && !TextUtils.isEmpty(data.getImageUrl())){
                // The stored URL is passed through ImageUtil.getImage before loading, and Picasso
                // fills ivQr asynchronously.
                Picasso.with(mContext).load(ImageUtil.getImage(data.getImageUrl())).into(ivQr);
            }
        }
    }

    @Override
    public void showZeroOrdeData(ZeroOrderBean orderBean) {

    }

    @Override
    public void showData(Object o) {

    }

    @Override
    public void showData(Object o, Object o1) {

    }
}
