/*
 * Shows ZYConsultationHistroy.DataBean entries in the same item_consulata layout and the same way
 * as the collection adapter. Each row gets title, time and a Picasso cover image. A tap on the
 * inner layout opens ZYConsultationDetailsActivity, and a tap on the rest of the row goes to
 * OnItemClickListener with the position and the list. mEditMode 0 hides the check icon. Any other
 * value shows a checked or unchecked icon from each entry's isSelect.
 */
package com.zalronix.kaoyantkt.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.activity.ZYConsultationDetailsActivity;
import com.zalronix.kaoyantkt.httpbean.ZYConsultationHistroy;

import java.util.List;

public class ZYConsultationRecordAdapter extends RecyclerView.Adapter<ZYConsultationRecordAdapter.ConSultaViewHolder> {

    private Context mContext;
    private List<ZYConsultationHistroy.DataBean> mList;

    public ZYConsultationRecordAdapter(Context context, List<ZYConsultationHistroy.DataBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ConSultaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params only. RecyclerView attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_consulata, parent, false);
        ConSultaViewHolder conSultaViewHolder = new ConSultaViewHolder(view);
        return conSultaViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ConSultaViewHolder holder, final int position) {
        holder.itemConsultationContent.setText(mList.get(position).getBiaoTi());
        holder.itemConsultationTime.setText(mList.get(position).getCreateTime());
        // The zi_xt image stands in while loading and on error. RGB_565 halves bitmap memory
        // compared with ARGB_8888.
        Picasso.with(mContext)
                .load(mList.get(position).getFengMianTu())
                .placeholder(R.mipmap.zi_xt)
                .error(R.mipmap.zi_xt)
                .config(Bitmap.Config.RGB_565)
                .into(holder.itemConsultationTv);

        // The index is the one captured at bind time. The inner layout consumes its own taps, so
        // they do not also trigger the itemView listener.
        holder.item_consultation_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ZYConsultationDetailsActivity.class);
                intent.putExtra("Url", mList.get(position).getXiangQingLianJie());
                // Concatenating with an empty string always sends RelationId as a String extra,
                // whatever type getRelationId returns.
                intent.putExtra("RelationId", ""+mList.get(position).getRelationId());
                intent.putExtra("Title", "资讯详情");
                mContext.startActivity(intent);
            }
        });
        // Runs on every bind so a recycled row never keeps the icon state of an earlier entry.
        if (mEditMode==MYLIVE_MODE_CHECK){
            holder.mCheckBox.setVisibility(View.GONE);
        }else{
            holder.mCheckBox.setVisibility(View.VISIBLE);
            // During binding getAdapterPosition equals position, so this reads the same entry as
            // the lines above.
            if (mList.get(holder.getAdapterPosition()).isSelect()){
                holder.mCheckBox.setImageResource(R.mipmap.ic_checked);
            }else {
                holder.mCheckBox.setImageResource(R.mipmap.ic_uncheck);
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time and can be -1 if the row is being removed.
                // There is no null check, so a listener must be registered first.
                mOnItemClickListener.onItemClickListener(holder.getAdapterPosition(), mList);
            }
        });

    }


    /**
     * Starts at 0, which hides every check icon until setEditMode passes another value.
     */
    int mEditMode=MYLIVE_MODE_CHECK;
    private static final int MYLIVE_MODE_CHECK=0;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Every row is rebound so the check icons appear or disappear together.
     */
    public void setEditMode(int mEditMode){
        this.mEditMode = mEditMode;
        notifyDataSetChanged();
    }
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        /**
         * Gets the same list object the adapter draws from, so changes made by the receiver show
         * after a refresh.
         */
        void onItemClickListener(int pos, List<ZYConsultationHistroy.DataBean> list);
    }

    @Override
    public int getItemCount() {
        // Fails if the adapter was built with a null list.
        return mList.size();
    }

    class ConSultaViewHolder extends RecyclerView.ViewHolder {

        TextView itemConsultationContent; //资讯内容
        TextView itemConsultationTime; //资讯时间
        ImageView itemConsultationTv;  //资讯图片
        RelativeLayout item_consultation_ll;
        ImageView mCheckBox;
        public ConSultaViewHolder(View itemView) {
            super(itemView);
            itemConsultationContent = itemView.findViewById(R.id.item_consultation_content);
            itemConsultationTime = itemView.findViewById(R.id.item_consultation_time);
            itemConsultationTv = itemView.findViewById(R.id.item_consultation_tv);
            item_consultation_ll = itemView.findViewById(R.id.item_consultation_ll);
            mCheckBox=itemView.findViewById(R.id.check_box);
        }
    }
}
