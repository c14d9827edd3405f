/*
 * Lists the classes in an order with name and price, and can show either a collapsed or a full
 * view. The more flag picks the mode. setMore only stores the flag, so the caller must refresh the
 * adapter for the new count to take effect.
 */
package com.zalronix.kaoyantkt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.ZYOrderDetails;

import java.util.List;

public class ZYOrderDetailsClassAdapter extends RecyclerView.Adapter<ZYOrderDetailsClassAdapter.OrderDetailsClassHolder> {
    private Context mContext;
    private List<ZYOrderDetails.DataBean.TargetListBean> mList;
    /**
     * Defaults to false, so a new adapter starts collapsed.
     */
    private boolean more;

    public ZYOrderDetailsClassAdapter(Context mContext, List<ZYOrderDetails.DataBean.TargetListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    @Override
    public OrderDetailsClassHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(mContext).inflate(R.layout.item_order_details_class, parent, false);
        return new OrderDetailsClassHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderDetailsClassHolder holder, int position) {
        // The price is shown after a yuan sign, exactly as the getter returns it, with no
        // formatting.
        holder.item_order_class_price.setText("￥"+mList.get(position).getPrice());
        holder.item_order_class_name.setText(mList.get(position).getTargetName());
    }

    @Override
    public int getItemCount() {
        // In collapsed mode, 3 entries give 3 rows and 8 entries give 5. In full mode, the count
        // is the whole list size.
        if(!more){
            // collapsed: at most 5 items
            return mList != null && mList.size() < 5 ? mList.size() : 5;
        }else {
            // In full mode, mList must be non-null.
            return mList.size();
        }
    }

    class OrderDetailsClassHolder extends RecyclerView.ViewHolder{
        TextView item_order_class_name,item_order_class_price;
        public OrderDetailsClassHolder(View view){
            super(view);
            item_order_class_name=view.findViewById(R.id.item_order_class_name);
            item_order_class_price=view.findViewById(R.id.item_order_class_price);
        }
    }
}
