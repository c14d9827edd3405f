/*
 * Binds a list of invite-detail records into RecyclerView rows: each row is inflated from
 * invite_item, and MyHolder keeps its three TextViews, which show the record's nickname, type name
 * and gold reward.
 */
package com.zalronix.kaoyantkt.sign;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.signinvite.ZYInviteDetail;

import java.util.List;

public class InviteDetailAdapter extends RecyclerView.Adapter<InviteDetailAdapter.MyHolder> {

    private Context context;
    /**
     * Kept by reference, not copied, so getItemCount and onBindViewHolder read whatever the
     * caller's list holds at that moment; the caller must notify the adapter after changing it.
     */
    private List<ZYInviteDetail.ResultDataBean> list;

    public InviteDetailAdapter(Context context, List<ZYInviteDetail.ResultDataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.invite_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.name.setText(list.get(position).getNickName());
        holder.tvType.setText(list.get(position).getTypeName());
        // Adds a plus sign in front of the reward and 金币 after it, so a gold value of 5 shows as
        // +5金币.
        holder.goldNum.setText("+" + list.get(position).getGold() + "金币");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the three TextViews once per inflated row, so onBindViewHolder only has to set
     * their text.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        private TextView name, goldNum, tvType;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            goldNum = itemView.findViewById(R.id.gold_num);
            tvType = itemView.findViewById(R.id.tv_type);
        }
    }
}
