/*
 * Shows one unpaid order and starts its payment. init takes the pay id, display id, price and
 * title from the intent or from a serialized order bean, then asks ZYOrderDetailsPresenter for the
 * package list; showOrderDetailsData fills the RecyclerView and supplies the title or price where
 * init left them empty. Paying asks the WeChat or Alipay presenter for pay data. WeChat data is
 * handed to the WeChat app, and the server's order state is then fetched, either at once or on the
 * next onResume through isWaitingPayResult. Only a server state of "True" opens
 * PaySuccessActivity, and both back paths first show the leave dialog.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.adapter.OrderTitleAdapter;
import com.zalronix.kaoyantkt.customview.ZYPayDialog;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.MyOrderNewBean;
import com.zalronix.kaoyantkt.httpbean.OrderPayInfoNew;
import com.zalronix.kaoyantkt.httpbean.OrderRefusedBean;
import com.zalronix.kaoyantkt.httpbean.ZYGetOrderState;
import com.zalronix.kaoyantkt.httpbean.ZYOrderDetails;
import com.zalronix.kaoyantkt.httpbean.ZYOrderPayAliInfo;
import com.zalronix.kaoyantkt.httpbean.ZYOrderPayWxInfo;
import com.zalronix.kaoyantkt.presenter.ZYGetOrderStatePresenter;
import com.zalronix.kaoyantkt.presenter.ZYOrderDetailsPresenter;
import com.zalronix.kaoyantkt.presenter.ZYOrderPayAliPresenter;
import com.zalronix.kaoyantkt.presenter.ZYOrderPayWxPresenter;
import com.zalronix.kaoyantkt.utils.OtherUtils;
import com.zalronix.kaoyantkt.view.ZYGetOrderStateContract;
import com.zalronix.kaoyantkt.view.ZYOrderDetailsContract;
import com.zalronix.kaoyantkt.view.ZYOrderPayAliContract;
import com.zalronix.kaoyantkt.view.ZYOrderPayWxContract;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 待付款订单详情和支付。
 * 课程详情下单后打开（带 "OrderId" 交易号、"OrderId2" 订单号、"Price"、"packageTypeName"、"createTime"），
 * 我的订单列表的“去支付”打开（带 "OrderId"、"State"），已完成订单详情的“去支付”打开（带 "order_bean"、"State"）。
 * 支付只把订单交给微信/支付宝，是否付款成功以服务端查到的订单状态为准，本页不自行把订单记成已付款。
 */
public class ZYOrderDetailsActivity extends BaseActivity implements ZYOrderDetailsContract.IOrderDetailsView,
        ZYOrderPayWxContract.IWxPayView, ZYOrderPayAliContract.IAliPayView, ZYGetOrderStateContract.IGetOrderStateView {

    RelativeLayout activityOrderDetailsZhifubao;
    RelativeLayout activityOrderDetailsWeixin;
    TextView topTitleContentTv;
    TextView activityOrderDetailsTime;
    TextView activityOrderDetailsCode;
    TextView activityOrderDetailsCodeTv;
    TextView activityOrderDetailsTv;
    TextView orderDetailsPriceT;
    ImageView weixinCheckBox;
    ImageView zhifubaoCheckBox;
    RecyclerView rvPackage;

    /**
     * 支付和查询订单状态用的订单号（调用方放在 "OrderId" 里）
     */
    private String mOrderId;
    /**
     * 显示和查询详情用的订单号：课程详情下单时是 "OrderId2"，其余与 mOrderId 相同
     */
    private String mShowOrderId;
    /**
     * Shown with a ¥ prefix. When it is null or empty nothing is shown, and showOrderDetailsData
     * may later fill it with the package sum.
     */
    private String mPrice;
    /**
     * WeChat is the default. selectPayWay keeps this flag and the two checkbox images in step, and
     * the pay button reads it.
     */
    private boolean isWeiXin = true;
    /**
     * 已把订单交给微信，回到本页时查询订单状态
     */
    private boolean isWaitingPayResult = false;
    /**
     * Backs mPackageAdapter. It is changed in place and the adapter notified, so the list object
     * must never be swapped for another.
     */
    private ArrayList<ZYOrderDetails.DataBean> mPackageList = new ArrayList<>();
    private OrderTitleAdapter mPackageAdapter;

    @Override
    public int getLayoutID() {
        return R.layout.activity_zy_order_details;
    }

    @Override
    public void init() {
        ZYApplicationLike.getInstance().addActivity(this);
        topTitleContentTv.setText(R.string.order_details_title);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // A missing or empty State becomes "False", which goes unchanged to the details presenter.
        String state = intent.getStringExtra("State");
        if (TextUtils.isEmpty(state)) {
            state = "False";
        }
        // Read through extraToString because callers may put ids and the price as numbers, and
        // getStringExtra returns null for a value that is not a String.
        mOrderId = extraToString(extras, "OrderId");
        mShowOrderId = extraToString(extras, "OrderId2");
        mPrice = extraToString(extras, "Price");
        activityOrderDetailsTv.setText(intent.getStringExtra("packageTypeName"));
        activityOrderDetailsTime.setText(intent.getStringExtra("createTime"));

        // Applied after the plain extras, so a passed order bean overrides the pay id, date, price
        // and title. mShowOrderId still comes from OrderId2 when that is present.
        MyOrderNewBean.ResultDataBean orderBean = (MyOrderNewBean.ResultDataBean) intent.getSerializableExtra("order_bean");
        if (orderBean != null) {
            mOrderId = orderBean.getOrderId() + "";
            activityOrderDetailsTime.setText(orderBean.getCreateDate());
            // 分期订单付本期金额，其余付欠费金额
            mPrice = orderBean.getPayType() == 2 ? orderBean.getSplitCash() : orderBean.getQianFeiCash();
            // Builds one line per sub-order, using the resource name or the product name when that
            // is empty. With no sub-orders the title ends up empty, which lets
            // showOrderDetailsData fill it from package names.
            StringBuilder title = new StringBuilder();
            if (OtherUtils.isNotBlank(orderBean.getSubOrderList())) {
                for (MyOrderNewBean.ResultDataBean.SubOrderListBean subOrder : orderBean.getSubOrderList()) {
                    if (title.length() > 0) {
                        title.append("\n");
                    }
                    title.append(TextUtils.isEmpty(subOrder.getResourceName()) ? subOrder.getProductName() : subOrder.getResourceName());
                }
            }
            activityOrderDetailsTv.setText(title.toString());
        }
        // Without OrderId2 the display id equals the pay id, so the details query and the pay
        // calls use the same order.
        if (TextUtils.isEmpty(mShowOrderId)) {
            mShowOrderId = mOrderId;
        }
        activityOrderDetailsCode.setText(mShowOrderId);
        showPrice();
        // Every init starts with WeChat selected.
        selectPayWay(true);

        mPackageAdapter = new OrderTitleAdapter(this, mPackageList, R.layout.item_order_title);
        rvPackage.setLayoutManager(new LinearLayoutManager(this));
        rvPackage.setNestedScrollingEnabled(false);
        rvPackage.setAdapter(mPackageAdapter);

        // Details are fetched by the display id, and the result arrives in showOrderDetailsData.
        new ZYOrderDetailsPresenter(this, mShowOrderId, state).getOrderDetailsData(mShowOrderId, state);
    }

    /**
     * 调用方放的值可能是 String 也可能是数字，统一转成字符串
     */
    private static String extraToString(Bundle extras, String key) {
        // Bundle.get accepts String, int or long values, so a long 123456 becomes "123456". A
        // missing bundle or key gives null, which later counts as empty.
        if (extras == null || extras.get(key) == null) {
            return null;
        }
        return String.valueOf(extras.get(key));
    }

    private void showPrice() {
        // For example, mPrice "99.00" shows as ¥99.00.
        orderDetailsPriceT.setText(TextUtils.isEmpty(mPrice) ? "" : "¥" + mPrice);
    }

    private void selectPayWay(boolean weiXin) {
        isWeiXin = weiXin;
        weixinCheckBox.setImageResource(weiXin ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
        zhifubaoCheckBox.setImageResource(weiXin ? android.R.drawable.checkbox_off_background : android.R.drawable.checkbox_on_background);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_title_back:
                showLeaveDialog();
                break;
            case R.id.activity_order_details_weixin:
                selectPayWay(true);
                break;
            case R.id.activity_order_details_zhifubao:
                selectPayWay(false);
                break;
            case R.id.pay_order_but:
                // No pay presenter is created without a pay id, which covers callers that sent
                // neither OrderId nor an order bean.
                if (TextUtils.isEmpty(mOrderId)) {
                    showInfo("订单号不存在");
                    return;
                }
                // The chosen presenter answers through showWxPayData or showAliPayData.
                if (isWeiXin) {
                    new ZYOrderPayWxPresenter(this, mOrderId).getWxPayData();
                } else {
                    new ZYOrderPayAliPresenter(this, mOrderId).getAliPayData();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        showLeaveDialog();
    }

    /**
     * 订单还没付，离开前确认一次
     */
    private void showLeaveDialog() {
        // Only Determine is overridden, so the activity finishes only from that callback.
        new ZYPayDialog(this, "订单还未支付，可在“我的订单”中继续支付", "继续支付", "确认离开") {
            @Override
            public void Determine() {
                finish();
            }
        }.show();
    }

    /**
     * 向服务端查询订单状态
     */
    private void checkOrderState() {
        // A new presenter is made for each query, and the answer arrives in showGetOrderStateData.
        new ZYGetOrderStatePresenter(this, mOrderId).getGetOrderStateData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the query, so later returns to the page do not query again.
        if (isWaitingPayResult) {
            isWaitingPayResult = false;
            checkOrderState();
        }
    }

    @Override
    public void showOrderDetailsData(ZYOrderDetails orderDetails) {
        // A missing or empty package list leaves the page exactly as init built it.
        if (!OtherUtils.isNotBlank(orderDetails.getData())) {
            return;
        }
        mPackageList.clear();
        mPackageList.addAll(orderDetails.getData());
        mPackageAdapter.notifyDataSetChanged();
        // Package names become the title only when init produced none, for example for a course
        // order opened without packageTypeName.
        if (TextUtils.isEmpty(activityOrderDetailsTv.getText())) {
            StringBuilder title = new StringBuilder();
            for (ZYOrderDetails.DataBean dataBean : mPackageList) {
                if (title.length() > 0) {
                    title.append("\n");
                }
                title.append(dataBean.getPackageName());
            }
            activityOrderDetailsTv.setText(title.toString());
        }
        // 调用方没给金额时用各套餐应付金额之和
        if (TextUtils.isEmpty(mPrice)) {
            // BigDecimal adds the amounts without float rounding: amounts "99.9" and "0.1" give
            // "100.0", and toPlainString avoids exponent notation. If any amount does not parse,
            // the exception is swallowed before mPrice is assigned, so the price stays empty.
            BigDecimal sum = BigDecimal.ZERO;
            try {
                for (ZYOrderDetails.DataBean dataBean : mPackageList) {
                    sum = sum.add(new BigDecimal(String.valueOf(dataBean.getPayCash())));
                }
                mPrice = sum.toPlainString();
                showPrice();
            } catch (NumberFormatException ignored) {
            }
        }
    }

    @Override
    public void showOrderRefusedDetailsData(OrderRefusedBean orderDetails) {
    }

    /**
     * 拿到微信支付参数后交给微信客户端
     */
    @Override
    public void showWxPayData(ZYOrderPayWxInfo wxPayInfo) {
        // Without data no pay request can be built, so the user is told and nothing is sent.
        ZYOrderPayWxInfo.DataBean data = wxPayInfo.getData();
        if (data == null) {
            showInfo("获取支付信息失败");
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(this, data.getAppId());
        // When WeChat is not installed, the server state is checked right away instead of waiting
        // for onResume.
        if (!api.isWXAppInstalled()) {
            showInfo("未安装微信");
            checkOrderState();
            return;
        }
        // The app id is registered before sendReq, and the same id from the response is used for
        // both.
        api.registerApp(data.getAppId());
        // Every request field is copied unchanged from the server response.
        PayReq req = new PayReq();
        req.appId = data.getAppId();
        req.partnerId = data.getPartnerId();
        req.prepayId = data.getPrepayId();
        req.nonceStr = data.getNonceStr();
        req.timeStamp = data.getTimeStamp();
        req.packageValue = data.getPackageValue();
        req.sign = data.getSign();
        // sendReq reports whether the request was handed to WeChat. On success the state is
        // checked in onResume when the user comes back; on failure it is checked now.
        isWaitingPayResult = api.sendReq(req);
        if (!isWaitingPayResult) {
            checkOrderState();
        }
    }

    @Override
    public void showPayNewData(OrderPayInfoNew payNewData, int resoultCode) {
    }

    /**
     * 本应用没有集成支付宝客户端，拿到支付信息后直接查询订单状态
     */
    @Override
    public void showAliPayData(ZYOrderPayAliInfo aliPayInfo) {
        checkOrderState();
    }

    /**
     * 以服务端的订单状态为准：已付款进支付成功页，否则提示未支付并留在本页
     */
    @Override
    public void showGetOrderStateData(ZYGetOrderState bean) {
        // Missing data or any state other than "True" counts as unpaid. RESULT_OK lets the caller
        // know the order was paid before this page finishes.
        if (bean.getData() != null && "True".equals(bean.getData().getState())) {
            setResult(RESULT_OK);
            startActivity(new Intent(this, PaySuccessActivity.class));
            finish();
        } else {
            showInfo("订单未支付");
        }
    }
}
