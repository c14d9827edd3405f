/*
 * Shows each sign-in record from the list passed at construction as one sign_details_item row with
 * its name, creation time and gold amount. The list is kept by reference, so getItemCount reports
 * whatever size it has when the RecyclerView asks. Each holder looks up its three text views once,
 * and binding only sets their text.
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
import com.zalronix.kaoyantkt.httpbean.signinvite.ZYSignDetail;

import java.util.List;

public class SignDetailAdapter extends RecyclerView.Adapter<SignDetailAdapter.MyHolder> {
    private Context context;
    private List<ZYSignDetail.ResultDataBean> list;

    public SignDetailAdapter(Context context, List<ZYSignDetail.ResultDataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the item XML's layout params apply; attachToRoot stays false
        // because the RecyclerView adds the view itself.
        return new MyHolder(LayoutInflater.from(context)
                .inflate(R.layout.sign_details_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        ZYSignDetail.ResultDataBean entity = list.get(position);

        holder.tvDetailsName.setText(entity.getDetailsName());
        holder.tvCreateTime.setText(entity.getCreateTime());
        // A negative amount already carries its minus sign when turned into a string, so only zero
        // and positive amounts get "+": -5 shows "-5", 0 shows "+0", 12 shows "+12".
        if (entity.getGold() < 0) {
            holder.tvGold.setText(entity.getGold() + "");
        } else {
            holder.tvGold.setText("+" + entity.getGold());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private TextView tvDetailsName;
        private TextView tvCreateTime;
        private TextView tvGold;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            // tv1, tv2 and tv3 hold the name, the creation time and the gold amount, in that
            // order.
            tvDetailsName = itemView.findViewById(R.id.tv1);
            tvCreateTime = itemView.findViewById(R.id.tv2);
            tvGold = itemView.findViewById(R.id.tv3);
        }
    }
}
