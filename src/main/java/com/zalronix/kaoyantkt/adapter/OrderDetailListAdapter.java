/*
 * Binds each sub-order of an order to a row in a CommonAdapter list. The name, order number,
 * service end time and course type are shown as text. A label reflects the order type, and a
 * detail link appears only for one processing state. Clicks on that link go to the listener set by
 * setOrderManagerDetailsAdapterListener.
 */
package com.zalronix.kaoyantkt.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.MyOrderNewBean;
import com.zalronix.kaoyantkt.customview.recyclerview.ViewHolder;
import com.zalronix.kaoyantkt.customview.recyclerview.adapter.CommonAdapter;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class OrderDetailListAdapter extends CommonAdapter<MyOrderNewBean.ResultDataBean.SubOrderListBean> {

    private OrderManagerDetailsAdapterListener listener;

    public OrderDetailListAdapter(@NotNull Context context, @NotNull ArrayList<MyOrderNewBean.ResultDataBean.SubOrderListBean> data, int layoutId) {
        super(context, data, layoutId);
    }


    @Override
    protected void bindData(@NotNull ViewHolder viewHolder, MyOrderNewBean.ResultDataBean.SubOrderListBean data, int position) {
        viewHolder.setText(R.id.tvOrderTitle, data.getResourceName());
        viewHolder.setText(R.id.tvOrderNumTitle, "订单号：" + data.getOrderRelationId());
        viewHolder.setText(R.id.tvOrderTime, "服务截止时间：" + data.getLongServiceLimitDate());
        View tvLookDetail = viewHolder.getView(R.id.tvLookDetail);

        viewHolder.setText(R.id.tvCourseType, data.getCourseTypeName());
        TextView tvOrderType = (TextView) viewHolder.getView(R.id.tvOrderType);
        TextView tvFirstOrderNumTitle = (TextView) viewHolder.getView(R.id.tvFirstOrderNumTitle);

        // Type "2" shows the 退费单 label, "3" or "4" shows 改课单, and any other value hides the label.
        // Because equals is called on the literal, a null type simply falls to the hidden case.
        if ("2".equals(data.getOrderType())) {
            tvOrderType.setVisibility(View.VISIBLE);
            tvOrderType.setText("退费单");
        } else if ("4".equals(data.getOrderType()) || "3".equals(data.getOrderType())) {
            tvOrderType.setVisibility(View.VISIBLE);
            tvOrderType.setText("改课单");
        } else {
            tvOrderType.setVisibility(View.GONE);
        }
        // The detail link shows only when process is exactly "1"; empty, null or any other value
        // hides it. Visibility is set on every bind, so a recycled row never keeps an old state.
        if (TextUtils.isEmpty(data.getProcess())) {
            tvLookDetail.setVisibility(View.GONE);

        } else if ("1".equals(data.getProcess())) {
            tvLookDetail.setVisibility(View.VISIBLE);
        } else {
            tvLookDetail.setVisibility(View.GONE);
        }
        // The listener field is read at click time, so it may be set after rows are bound; with no
        // listener set, the click does nothing.
        tvLookDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onLookOrderDetails(data);
                }
            }
        });


    }

    public void setOrderManagerDetailsAdapterListener(OrderManagerDetailsAdapterListener listener) {
        this.listener = listener;
    }

    public interface OrderManagerDetailsAdapterListener {
        void onLookOrderDetails(MyOrderNewBean.ResultDataBean.SubOrderListBean bean);
    }

}
