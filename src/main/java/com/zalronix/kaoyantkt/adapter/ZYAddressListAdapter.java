/*
 * RecyclerView adapter for the user's saved receiving addresses. Each row shows the name and
 * phone, then the province, city and address joined without separators, plus a checkbox for the
 * default address. Delete, edit and checkbox actions go to an AddressCallBack with the row's table
 * ID or position. The adapter never changes the list itself, so the callback's owner must update
 * it and refresh the adapter.
 */
package com.zalronix.kaoyantkt.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.ZYGetAddressList;
import com.zalronix.kaoyantkt.interf.AddressCallBack;

import java.util.List;

public class ZYAddressListAdapter extends RecyclerView.Adapter<ZYAddressListAdapter.ZYAddressListViewHolder> {

    private final Context mContext;
    private final List<ZYGetAddressList.DataBean> mZYGetAddressList;
    /**
     * Receives every row action, and the click handlers call it without a null check, so it must
     * be non-null.
     */
    private final AddressCallBack mAddressCallBack;

    public ZYAddressListAdapter(Activity context, List<ZYGetAddressList.DataBean> mZYGetAddressList, AddressCallBack mAddressCallBack) {
        this.mContext = context;
        this.mAddressCallBack = mAddressCallBack;
        this.mZYGetAddressList = mZYGetAddressList;
    }

    @Override
    public ZYAddressListViewHolder onCreateViewHolder(ViewGroup parent, int positionType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_receiving_address, parent, false);
        return new ZYAddressListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ZYAddressListViewHolder holder, final int position) {
        holder.itemReceivingAddressName.setText(mZYGetAddressList.get(position).getXingMing());
        holder.itemReceivingAddressPhone.setText(mZYGetAddressList.get(position).getMobile());
        holder.itemReceivingAddress.setText(mZYGetAddressList.get(position).getProvince() + mZYGetAddressList.get(position).getCity() + mZYGetAddressList.get(position).getAddress());
        // The old listener is removed before setChecked so that restoring a recycled row's checked
        // state does not fire mAddressDefault.
        holder.item_receiving_address_cb.setOnCheckedChangeListener(null);
        // isDefault is compared with the strings "False" and "True". Any other value leaves the
        // label, checked state and enabled state that the recycled view already had.
        if (mZYGetAddressList.get(position).getIsDefault().equals("False")) {
            holder.itemReceivingAddressIs.setText("设为默认");
            holder.item_receiving_address_cb.setChecked(false);
            holder.item_receiving_address_cb.setEnabled(true);
        } else if (mZYGetAddressList.get(position).getIsDefault().equals("True")) {
            holder.itemReceivingAddressIs.setText("默认地址");
            holder.item_receiving_address_cb.setChecked(true);
            // The default address's box is disabled, so the user cannot uncheck it directly.
            holder.item_receiving_address_cb.setEnabled(false);
        }

        holder.item_receiving_address_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAddressCallBack.mAddressDelete(mZYGetAddressList.get(position).getTableId(), position);
            }
        });

        holder.item_receiving_address_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The label changes at once, before any refresh; checking sends "1" and unchecking
                // sends "0" along with the row's table ID. Unchecking is only possible on a row
                // checked since its last bind, because the default row's box is disabled.
                if (isChecked) {
                    holder.itemReceivingAddressIs.setText("默认地址");
                    mAddressCallBack.mAddressDefault(mZYGetAddressList.get(position).getTableId(), "1");
                } else {
                    holder.itemReceivingAddressIs.setText("设为默认");
                    mAddressCallBack.mAddressDefault(mZYGetAddressList.get(position).getTableId(), "0");
                }

            }
        });
        holder.item_receiving_address_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Edit reports only the bind-time position, not the table ID.
                mAddressCallBack.mPosition(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mZYGetAddressList == null ? 0 : mZYGetAddressList.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Each child view is looked up once per row view, so onBindViewHolder only sets values and
     * listeners.
     */
    public class ZYAddressListViewHolder extends RecyclerView.ViewHolder {
        TextView itemReceivingAddressName;
        TextView itemReceivingAddressPhone;
        TextView itemReceivingAddress;
        TextView itemReceivingAddressIs;
        CheckBox item_receiving_address_cb;
        TextView item_receiving_address_edit;
        TextView item_receiving_address_delete;
        LinearLayout item_receiving_address_layout;

        public ZYAddressListViewHolder(View itemView) {
            super(itemView);
            itemReceivingAddressName = (TextView) itemView.findViewById(R.id.item_receiving_address_name);
            itemReceivingAddressPhone = (TextView) itemView.findViewById(R.id.item_receiving_address_phone);
            itemReceivingAddress = (TextView) itemView.findViewById(R.id.item_receiving_address);
            itemReceivingAddressIs = (TextView) itemView.findViewById(R.id.item_receiving_address_is);
            item_receiving_address_edit = (TextView) itemView.findViewById(R.id.item_receiving_address_edit);
            item_receiving_address_delete = (TextView) itemView.findViewById(R.id.item_receiving_address_delete);
            item_receiving_address_cb = (CheckBox) itemView.findViewById(R.id.item_receiving_address_cb);
            item_receiving_address_layout = (LinearLayout) itemView.findViewById(R.id.item_receiving_address_layout);
        }
    }
}
