/*
 * Shows a finished order's sub-orders as a list and can open a bottom dialog with refund details
 * for one sub-order. init reads the order id, state and a serialized order bean from the launching
 * Intent. It fills the total-amount label and the list from the bean, then builds a
 * ZYOrderDetailsPresenter with the id and state. Tapping a row's details calls onLookOrderDetails,
 * which asks the presenter for refused-order data; the presenter answers through
 * showOrderRefusedDetailsData, which opens the dialog. The pay button passes the same bean to
 * ZYOrderDetailsActivity and closes this screen.
 */
package com.zalronix.kaoyantkt.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.adapter.OrderDetailListAdapter;
import com.zalronix.kaoyantkt.customview.TextTextHorView;
import com.zalronix.kaoyantkt.customview.nicedialog.BaseNiceDialog;
import com.zalronix.kaoyantkt.customview.nicedialog.NiceDialog;
import com.zalronix.kaoyantkt.customview.nicedialog.ViewConvertListener;
import com.zalronix.kaoyantkt.customview.nicedialog.ViewHolder;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.MyOrderNewBean;
import com.zalronix.kaoyantkt.httpbean.OrderRefusedBean;
import com.zalronix.kaoyantkt.httpbean.ZYOrderDetails;
import com.zalronix.kaoyantkt.presenter.ZYOrderDetailsPresenter;
import com.zalronix.kaoyantkt.utils.OtherUtils;
import com.zalronix.kaoyantkt.view.ZYOrderDetailsContract;

import java.util.ArrayList;

public class ZYOrderCompleteDetailsActivity extends BaseActivity implements ZYOrderDetailsContract.IOrderDetailsView, OrderDetailListAdapter.OrderManagerDetailsAdapterListener {

    @BindView(R.id.rvOrderList)
    RecyclerView rvOrderList;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private OrderDetailListAdapter mAdapter;
    private ZYOrderDetailsPresenter mZYOrderDetailsPresenter;
    /**
     * Sent to the presenter and used for every refund lookup. It comes from the "OrderId" extra
     * and is replaced by the bean's id when a bean is present.
     */
    private String OrderId;
    /**
     * Raw "State" extra, passed unchanged to the presenter.
     */
    private String State;
    @BindView(R.id.tvAllCash)
    TextView tvAllCash;
    @BindView(R.id.tvGoPay)
    TextView tvGoPay;
    @BindView(R.id.rlOrderDetailBottom)
    RelativeLayout rlOrderDetailBottom;
    /**
     * Order passed under "order_bean". When it is null, OrderId keeps the extra's value, the
     * amount label and list stay empty, and the bottom bar is not made visible.
     */
    private MyOrderNewBean.ResultDataBean mOrderbean;
    /**
     * Backing list shared with mAdapter: it holds the bean's sub-orders or stays empty.
     */
    private ArrayList<MyOrderNewBean.ResultDataBean.SubOrderListBean> mTitleData;

    @Override
    public int getLayoutID() {
        return R.layout.acticity_complete_order_details;
    }

    @Override
    public void init() {
        ZYApplicationLike.getInstance().addActivity(this);
        OrderId = getIntent().getStringExtra("OrderId");
        State = getIntent().getStringExtra("State");
        mOrderbean = (MyOrderNewBean.ResultDataBean) getIntent().getSerializableExtra("order_bean");
        mTitleData = new ArrayList<>();
        if (mOrderbean != null) {
            // Appending "" turns the id into a String whatever its type; a bean id always wins
            // over the "OrderId" extra.
            OrderId = mOrderbean.getOrderId() + "";
            // The amount shown depends on pay type and state. Pay type 2 shows the split amount.
            // Otherwise state "1" shows the QianFei amount and any other state shows the pay
            // amount. For example, pay type 1 with state "2" shows "¥" plus getPayCash().
            if (mOrderbean.getPayType() == 2) {
                tvAllCash.setText("¥" + mOrderbean.getSplitCash());

            } else {
                if ("1".equals(mOrderbean.getOrderState())) {
                    tvAllCash.setText("¥" + mOrderbean.getQianFeiCash());
                } else {
                    tvAllCash.setText("¥" + mOrderbean.getPayCash());
                }
            }
            // A row whose resource name is empty falls back to the product name, so each row has a
            // title. The name is set on the sub-order objects before they are copied into
            // mTitleData.
            if (OtherUtils.isNotBlank(mOrderbean.getSubOrderList())) {
                for (int i = 0; i < mOrderbean.getSubOrderList().size(); i++) {
                    if (TextUtils.isEmpty(mOrderbean.getSubOrderList().get(i).getResourceName())) {
                        mOrderbean.getSubOrderList().get(i).setResourceName(mOrderbean.getSubOrderList().get(i).getProductName());
                    }
                }

                mTitleData.addAll(mOrderbean.getSubOrderList());
            }
            // The bottom bar with the total and the pay button is shown only for states "1" and
            // "2".
            if ("1".equals(mOrderbean.getOrderState()) || "2".equals(mOrderbean.getOrderState())) {
                rlOrderDetailBottom.setVisibility(View.VISIBLE);
            }
        }
        mAdapter = new OrderDetailListAdapter(this, mTitleData, R.layout.item_order_complete);
        // Row clicks reach onLookOrderDetails through this listener.
        mAdapter.setOrderManagerDetailsAdapterListener(this);
        rvOrderList.setLayoutManager(new LinearLayoutManager(this));
        rvOrderList.setNestedScrollingEnabled(false);
        rvOrderList.setAdapter(mAdapter);
        // Built after OrderId is settled, so the presenter gets the bean's id whenever a bean was
        // passed.
        mZYOrderDetailsPresenter = new ZYOrderDetailsPresenter(this, OrderId, State);
        // Refresh is ended at once with no more data, since the list here is filled only from the
        // Intent.
        smartRefreshLayout.finishRefreshWithNoMoreData();
    }

    /**
     * The pay button opens ZYOrderDetailsActivity with the same bean, "orderType" set to
     * "orderYes" and "State" set to "False". It then finishes this screen so Back does not return
     * here; the back icon just finishes.
     */
    @OnClick({R.id.top_title_back, R.id.tvGoPay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvGoPay:
                Intent intent = new Intent(mContext, ZYOrderDetailsActivity.class);
                intent.putExtra("order_bean", mOrderbean);
                intent.putExtra("orderType", "orderYes");
                intent.putExtra("State", "False");
                startActivity(intent);
                finish();
                break;
            case R.id.top_title_back:
                finish();
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showOrderDetailsData(ZYOrderDetails zyOrderDetails) {
        if (OtherUtils.isNotBlank(zyOrderDetails.getData())) {
        }
    }

    /**
     * Called by the presenter with the refund record requested in onLookOrderDetails.
     */
    @Override
    public void showOrderRefusedDetailsData(OrderRefusedBean zyOrderRefusedDetails) {
        showOrderDetailsDialog(zyOrderRefusedDetails);
    }

    /**
     * The lookup pairs the whole order's id with the tapped row's getPreSubOrderId().
     */
    @Override
    public void onLookOrderDetails(MyOrderNewBean.ResultDataBean.SubOrderListBean bean) {
        mZYOrderDetailsPresenter.getOrderRefusedDetailsData(OrderId, bean.getPreSubOrderId());
    }

    /**
     * Opens a bottom-anchored, wrap-content dialog with no dim that closes on an outside tap. An
     * exception thrown here, such as a null response at getResultData, is logged and no dialog
     * appears.
     */
    private void showOrderDetailsDialog(OrderRefusedBean shengQingTuiFeiBean) {
        try {
            // Read before the dialog is built, so a failing call here is caught and no dialog is
            // shown; the listener below reads this captured value.
            OrderRefusedBean.ResultDataBean resultDataBean = shengQingTuiFeiBean.getResultData();
            NiceDialog.init()
                    .setLayoutId(R.layout.order_details_state_dialog_layout)
                    .setConvertListener(new ViewConvertListener() {
                        @Override
                        protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                            // The status bar is white when the device supports dark status-bar
                            // icons, and color_font_basic otherwise.
                            if (ImmersionBar.isSupportStatusBarDarkFont()) {
                                ImmersionBar.with(dialog).statusBarDarkFont(true).fitsSystemWindows(true).fullScreen(true).statusBarColor(R.color.white).init();
                            } else {
                                ImmersionBar.with(dialog).statusBarDarkFont(true).fitsSystemWindows(true).fullScreen(true).statusBarColor(R.color.color_font_basic).init();
                            }
                            // The close icon is the dialog's own dismiss control, alongside the
                            // outside-tap cancel.
                            holder.setOnClickListener(R.id.ivClose, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            // Each field is a TextTextHorView. The first ten get plain text
                            // through setText; the four amount rows get "¥" plus the value through
                            // setTvContentRightText.
                            TextTextHorView cusViewRefund = holder.getView(R.id.cusViewRefund);
                            TextTextHorView cusViewRefundTime = holder.getView(R.id.cusViewRefundTime);
                            TextTextHorView cusViewPayee = holder.getView(R.id.cusViewPayee);
                            TextTextHorView cusViewPayeeIDCard = holder.getView(R.id.cusViewPayeeIDCard);
                            TextTextHorView cusViewRefundType = holder.getView(R.id.cusViewRefundType);
                            TextTextHorView cusViewAddress = holder.getView(R.id.cusViewAddress);
                            TextTextHorView cusViewBank = holder.getView(R.id.cusViewBank);
                            TextTextHorView cusViewBranch = holder.getView(R.id.cusViewBranch);
                            TextTextHorView cusViewUnionPayAccount = holder.getView(R.id.cusViewUnionPayAccount);
                            TextTextHorView cusViewRefundAccount = holder.getView(R.id.cusViewRefundAccount);
                            TextTextHorView cusViewRefundMoney = holder.getView(R.id.cusViewRefundMoney);
                            TextTextHorView cusViewServiceCharge = holder.getView(R.id.cusViewServiceCharge);
                            TextTextHorView cusViewRefundTaxation = holder.getView(R.id.cusViewRefundTaxation);
                            TextTextHorView cusViewTrueRefundMoney = holder.getView(R.id.cusViewTrueRefundMoney);
                            // Appending "" turns the order id into text.
                            cusViewRefund.setText(resultDataBean.getOrderId() + "");
                            cusViewRefundTime.setText(resultDataBean.getApplyTime());
                            cusViewPayee.setText(resultDataBean.getRefundAccountName());
                            cusViewPayeeIDCard.setText(resultDataBean.getStudentAccountId());
                            cusViewRefundType.setText(resultDataBean.getRefundAccountName());
                            cusViewAddress.setText(resultDataBean.getBankProvince());
                            cusViewBank.setText(resultDataBean.getBankName());
                            cusViewBranch.setText(resultDataBean.getBankBranch());
                            cusViewUnionPayAccount.setText(resultDataBean.getCnapsCode());
                            cusViewRefundAccount.setText(resultDataBean.getRefundAccount());
                            cusViewRefundMoney.setTvContentRightText("¥" + resultDataBean.getShouldRefundAmount());
                            cusViewServiceCharge.setTvContentRightText("¥" + resultDataBean.getHandlingCash());
                            cusViewRefundTaxation.setTvContentRightText("¥" + resultDataBean.getDeductionTaxCash());
                            cusViewTrueRefundMoney.setTvContentRightText("¥" + resultDataBean.getActualRefundAmount());
                        }
                    })
                    .setDimAmount(0.0f)
                    .setOutCancel(true)
                    .setGravity(Gravity.BOTTOM)
                    .setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .show(getSupportFragmentManager());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
