/*
 * Shows one user's orders as a pull-to-refresh list that gets its data from a presenter. The
 * presenter fetches by the "key" argument and calls back showMyOrderData, which refills the list
 * the adapter holds. bindData turns each order into a row: a title made from its sub-order names,
 * an optional parent order number, a state icon and label, and an amount chosen by state and pay
 * type. The presenter is built in init, and again on each resume after that, so the list reloads
 * every time the fragment comes back. Tapping a row opens the order detail screen with that order.
 */
package com.zalronix.kaoyantkt.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.activity.ZYOrderCompleteDetailsActivity;
import com.zalronix.kaoyantkt.customview.MultipleStatusView;
import com.zalronix.kaoyantkt.httpbean.MyOrderNewBean;
import com.zalronix.kaoyantkt.httpbean.ZYMyOrder;
import com.zalronix.kaoyantkt.presenter.ZYMyOrderPresenter;
import com.zalronix.kaoyantkt.utils.OtherUtils;
import com.zalronix.kaoyantkt.view.ZYMyOrderContract;
import com.zalronix.kaoyantkt.customview.recyclerview.ViewHolder;
import com.zalronix.kaoyantkt.customview.recyclerview.adapter.CommonAdapter;
import com.zalronix.kaoyantkt.customview.recyclerview.adapter.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MyOrderFragment extends BaseFragment implements ZYMyOrderContract.IMyOrderView {

    @BindView(R.id.activity_my_order_rv)
    RecyclerView activityMyOrderRv;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.multipleStatusView)
    MultipleStatusView multipleStatusView;

    /**
     * Created in init; nothing else in this class reads it.
     */
    private ArrayList<ZYMyOrder.OrderListBean> mZYMyOrder;
    /**
     * Holds the same mOrderData list instance, so the list must be changed in place, never
     * replaced, or the adapter stops seeing updates.
     */
    private CommonAdapter<MyOrderNewBean.ResultDataBean> mOrderAdapter;
    private ZYMyOrderPresenter mZYMyOrderPresenter;
    private ArrayList<MyOrderNewBean.ResultDataBean> mOrderData;

    /**
     * Builds a fragment whose order type travels under the "key" argument, which getType later
     * reads for each fetch.
     */
    public static MyOrderFragment getInstance(String key) {
        Bundle bundle = new Bundle();
        MyOrderFragment fragment = new MyOrderFragment();
        bundle.putString("key", key);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns the order type passed to getInstance; with no arguments bundle it falls back to the
     * empty string.
     */
    private String getType() {
        Bundle arguments = getArguments();
        if (arguments != null){
            return arguments.getString("key");
        }
        return "";
    }

    /**
     * Order matters: the lists and presenter must exist before the refresh listener can fire, and
     * initOrderAdapter needs mOrderData already created.
     */
    @Override
    public void init() {
        mZYMyOrder = new ArrayList<>();
        mOrderData = new ArrayList<>();
        mZYMyOrderPresenter = new ZYMyOrderPresenter(this,multipleStatusView);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down fetch ends through hideProgress, which stops the refresh spinner.
                mZYMyOrderPresenter.getMyOrderData(getType());
            }
        });
        initOrderAdapter();
    }

    private void initOrderAdapter() {
        activityMyOrderRv.setLayoutManager(new LinearLayoutManager(mContext));
        // Rows are recycled, so every branch below sets visibility, text and icon explicitly; a
        // branch that skipped one would show stale values from an earlier order.
        mOrderAdapter = new CommonAdapter<MyOrderNewBean.ResultDataBean>(mContext, mOrderData, R.layout.item_my_order) {
            @Override
            protected void bindData(@NotNull ViewHolder holder, MyOrderNewBean.ResultDataBean resultDataBean, int position) {
                // Each sub-order name is put in front of the text built so far, so the names
                // appear in reverse list order. For sub-orders A then B the title becomes
                // "B\nA\n".
                String mTitle = "";
                if (OtherUtils.isNotBlank(resultDataBean.getSubOrderList())) {
                    for (int i = 0; i < resultDataBean.getSubOrderList().size(); i++) {
                        // Orders with oldOrder 1 carry product names; all others use resource
                        // names.
                        if (resultDataBean.getOldOrder() == 1) {
                            mTitle = resultDataBean.getSubOrderList().get(i).getProductName() + "\n" + mTitle;
                        } else {
                            mTitle = resultDataBean.getSubOrderList().get(i).getResourceName() + "\n" + mTitle;
                        }
                    }
                }
                // A parent id that is empty or "0" means there is no original order, so the label
                // is hidden rather than left showing an old row's number.
                if (TextUtils.isEmpty(resultDataBean.getParentId()) || TextUtils.equals(resultDataBean.getParentId(), "0")) {
                    holder.getView(R.id.tvFirstOrderNumTitle).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.tvFirstOrderNumTitle).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tvFirstOrderNumTitle, "原订单号：" + resultDataBean.getParentId());
                }
                holder.setText(R.id.tvOrderId, resultDataBean.getOrderId() + "");
                holder.setText(R.id.tvOrderTitle, mTitle);
                holder.setText(R.id.tvOrderTime, "下单时间：" + resultDataBean.getCreateDate());

                TextView tvPay = holder.getView(R.id.tvPay);
                ImageView ivOrderState = holder.getView(R.id.ivOrderState);
                TextView tvOrderState = holder.getView(R.id.tvOrderState);
                // INVISIBLE, not GONE, hides the icon for oldOrder 2 while keeping its space, so
                // the row layout does not shift.
                if (resultDataBean.getOldOrder() == 2) {
                    ivOrderState.setVisibility(View.INVISIBLE);
                } else {
                    ivOrderState.setVisibility(View.VISIBLE);
                }
                // With a null state, the pay button is hidden and the icon, state text and amount
                // are cleared.
                if (resultDataBean.getOrderState() == null) {
                    tvPay.setVisibility(View.GONE);
                    ivOrderState.setImageDrawable(null);
                    tvOrderState.setText("");
                    holder.setText(R.id.tvOrderCash, "");
                } else {
                    // Only unpaid ("1") and part-paid ("2") orders can still be paid, so only they
                    // show the pay button.
                    if (resultDataBean.getOrderState().equals("1") || resultDataBean.getOrderState().equals("2")){
                        tvPay.setVisibility(View.VISIBLE);
                    }else {
                        tvPay.setVisibility(View.GONE);
                    }
                    switch (resultDataBean.getOrderState()) {
                        case "1": // 待付款
                            ivOrderState.setImageResource(R.drawable.order_for_pay_ic);
                            tvOrderState.setTextColor(0xfff85959);
                            tvOrderState.setText("待付款");
                            // For an unpaid order, payType 2 shows the split amount; any other pay
                            // type shows the amount still owed.
                            if (resultDataBean.getPayType() == 2) { // 分期订单
                                holder.setText(R.id.tvOrderCash, "¥" + resultDataBean.getSplitCash());
                            } else {
                                holder.setText(R.id.tvOrderCash, "¥" + resultDataBean.getQianFeiCash());
                            }
                            break;
                        case "2": // 部分付款
                            ivOrderState.setImageResource(R.drawable.order_part_pay_ic);
                            tvOrderState.setTextColor(0xfff85959);
                            tvOrderState.setText("部分付款");
                            if (resultDataBean.getPayType() == 2) { // 分期订单
                                holder.setText(R.id.tvOrderCash, "¥" + resultDataBean.getSplitCash());
                            } else {
                                holder.setText(R.id.tvOrderCash, "¥" + resultDataBean.getQianFeiCash());
                            }
                            break;
                        case "3": // 已付款
                            ivOrderState.setImageResource(R.drawable.order_pay_all_ic);
                            tvOrderState.setText("已付款");
                            tvOrderState.setTextColor(0xff666464);
                            holder.setText(R.id.tvOrderCash, "¥" + resultDataBean.getPayCash());
                            break;
                        case "4": // 交易完成
                            ivOrderState.setImageResource(R.drawable.order_complete_ic);
                            tvOrderState.setTextColor(0xff666464);
                            tvOrderState.setText("交易完成");
                            holder.setText(R.id.tvOrderCash, "¥" + resultDataBean.getPayCash());
                            break;
                        case "5": // 交易关闭
                            ivOrderState.setImageResource(R.drawable.order_close_ic);
                            tvOrderState.setTextColor(0xff666464);
                            tvOrderState.setText("交易关闭");
                            holder.setText(R.id.tvOrderCash, "¥" + resultDataBean.getPayCash());
                            break;
                        // Any unlisted state shows the server's state name with the closed icon
                        // and the paid amount.
                        default:
                            tvOrderState.setTextColor(0xff666464);
                            ivOrderState.setImageResource(R.drawable.order_close_ic);
                            tvOrderState.setText(resultDataBean.getOrderStateName());
                            holder.setText(R.id.tvOrderCash, "¥" + resultDataBean.getPayCash());
                            break;
                    }
                }

            }
        };
        activityMyOrderRv.setAdapter(mOrderAdapter);
        // The listener gets the clicked row's data object. The cast assumes it is a
        // ResultDataBean, which holds because the adapter is typed on that class.
        mOrderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@Nullable Object mData, int position) {
                Intent intent = new Intent(mContext, ZYOrderCompleteDetailsActivity.class);
                intent.putExtra("order_bean",(MyOrderNewBean.ResultDataBean) mData );
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * The presenter is null until init has run, so the first resume before init does nothing.
     * After that, each resume builds a new presenter and reloads the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mZYMyOrderPresenter != null) {
            mZYMyOrderPresenter = new ZYMyOrderPresenter(this, multipleStatusView);
            mZYMyOrderPresenter.getMyOrderData(getType());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_order;
    }

    /**
     * The contract requires this method, but the order list comes only through showMyOrderData.
     */
    @Override
    public void showData(Object data) {

    }

    @Override
    public void showData(Object data, Object data1) {

    }

    /**
     * If the views or adapter are gone, or the result is null or empty, the empty state is shown
     * and the old rows are left in mOrderData. Otherwise the shared list is refilled in place and
     * the adapter redraws.
     */
    @Override
    public void showMyOrderData(List<MyOrderNewBean.ResultDataBean> resultData) {
        if (activityMyOrderRv == null || mOrderAdapter == null || !OtherUtils.isNotBlank(resultData)) {
            if (multipleStatusView != null) {
                multipleStatusView.showEmpty();
            }
            return;
        }
        mOrderData.clear();
        mOrderData.addAll(resultData);
        multipleStatusView.showContent();
        mOrderAdapter.notifyDataSetChanged();
    }

    /**
     * Also ends any running pull-to-refresh animation, so the spinner stops after each fetch,
     * successful or not.
     */
    @Override
    public void hideProgress() {
        super.hideProgress();
        mRefreshLayout.finishRefresh();
    }
}
