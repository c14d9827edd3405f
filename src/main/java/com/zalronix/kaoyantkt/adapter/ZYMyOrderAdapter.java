/*
 * Fills each row of the order list from a shared list of order records, and picks the row's look
 * and action from the record's state string. For state "True" the row shows the completed label,
 * hides the pay button and opens the completed-order details when tapped. For state "False" the
 * row shows the pending label and shows the pay button, which opens the order details for a
 * result. The activity passed in both inflates the rows and receives that result.
 */
package com.zalronix.kaoyantkt.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.activity.ZYOrderCompleteDetailsActivity;
import com.zalronix.kaoyantkt.activity.ZYOrderDetailsActivity;
import com.zalronix.kaoyantkt.httpbean.ZYMyOrder;

import java.util.List;

/**
 * 我的订单列表Adapter
 */
public class ZYMyOrderAdapter extends RecyclerView.Adapter<ZYMyOrderAdapter.ZYMyOrderViewHolder> {
    /**
     * Kept by reference, so the caller must notify the adapter after changing the list.
     */
    private final List<ZYMyOrder.DataBean> mZYMyOrderList;
    private Activity mContext;

    public ZYMyOrderAdapter(Activity activity, List<ZYMyOrder.DataBean> mZYMyOrderList) {
        this.mContext = activity;
        this.mZYMyOrderList = mZYMyOrderList;
    }

    @Override
    public ZYMyOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_order, parent, false);
        return new ZYMyOrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ZYMyOrderViewHolder holder, final int position) {
        holder.itemMyOrderTitle.setText(mZYMyOrderList.get(position).getPackageName());
        holder.itemMyOrderTime.setText(mZYMyOrderList.get(position).getCreateDate());
        holder.itemMyOrderPrice.setText(mZYMyOrderList.get(position).getCash());
        // State is matched as exact strings, so "true" or any other value takes neither branch.
        if (mZYMyOrderList.get(position).getState().equals("True")) {
            holder.itemMyOrderPayTv.setText("已完成");
            // Completed orders need no payment, so the button is hidden.
            holder.itemMyOrderPayBt.setVisibility(View.GONE);
            holder.item_my_order_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, ZYOrderCompleteDetailsActivity.class);
                    intent.putExtra("OrderId", mZYMyOrderList.get(position).getOrderId());
                    intent.putExtra("State", mZYMyOrderList.get(position).getState());
                    mContext.startActivity(intent);
                }
            });
        }
        if (mZYMyOrderList.get(position).getState().equals("False")) {
            holder.itemMyOrderPayTv.setText("待付款");
            holder.itemMyOrderPayBt.setVisibility(View.VISIBLE);
            // Clears any row listener left on this recycled holder by an earlier "True" bind, so a
            // pending row does not open the completed screen.
            holder.item_my_order_layout.setOnClickListener(null);
            holder.itemMyOrderPayBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, ZYOrderDetailsActivity.class);
                    intent.putExtra("OrderId", mZYMyOrderList.get(position).getOrderId());
                    intent.putExtra("State", mZYMyOrderList.get(position).getState());
                    // Request code 1000 lets the hosting activity's onActivityResult tell that the
                    // payment screen has returned.
                    mContext.startActivityForResult(intent, 1000);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list.
        return mZYMyOrderList == null ? 0 : mZYMyOrderList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids follow position, so an item's id changes when items before it are added or removed.
        return position;
    }

    /**
     * Looks up the row's views once per holder so that binding does not search the layout again.
     */
    public class ZYMyOrderViewHolder extends RecyclerView.ViewHolder {
        LinearLayout item_my_order_layout;
        TextView itemMyOrderTitle;
        TextView itemMyOrderPayTv;
        TextView itemMyOrderTime;
        TextView itemMyOrderPrice;
        Button itemMyOrderPayBt;

        public ZYMyOrderViewHolder(View itemView) {
            super(itemView);
            itemMyOrderTitle = (TextView) itemView.findViewById(R.id.item_my_order_title);
            itemMyOrderPayTv = (TextView) itemView.findViewById(R.id.item_my_order_pay_tv);
            itemMyOrderTime = (TextView) itemView.findViewById(R.id.item_my_order_time);
            itemMyOrderPrice = (TextView) itemView.findViewById(R.id.item_my_order_price);
            itemMyOrderPayBt = (Button) itemView.findViewById(R.id.item_my_order_pay_bt);
            item_my_order_layout = (LinearLayout) itemView.findViewById(R.id.item_my_order_layout);
        }
    }
}
