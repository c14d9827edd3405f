/*
 * Lists categories as single text rows, reports taps to an OnItemListner, and draws the selected
 * row dark and the rest grey using a parallel list of flags.
 */
package com.zalronix.kaoyantkt.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.LieBiaoBean;
import com.zalronix.kaoyantkt.httpbean.OnItemListner;

import java.util.ArrayList;
import java.util.List;

public class ZYQusetionsAdapter extends RecyclerView.Adapter<ZYQusetionsAdapter.ZYQusetionsHolder> {

    private Context context;

    private List<LieBiaoBean.DataBean> dataBeans;

    /**
     * Selection flags indexed by position. The list is built with one more entry than dataBeans
     * and entry 0 true, so the first row starts selected and the last entry is never bound to a
     * row.
     */
    private List<Boolean> isClicks;

    public void setOnItemListner(OnItemListner onItemListner) {
        this.onItemListner = onItemListner;
    }

    private OnItemListner onItemListner;

    /**
     * Flags are sized from dataBeans once, here at construction.
     */
    public ZYQusetionsAdapter(Context context, List<LieBiaoBean.DataBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
        isClicks=new ArrayList<>();
        isClicks.add(true);
        for (int i = 0; i < dataBeans.size(); i++) {
            isClicks.add(false);
        }
    }


    @NonNull
    @Override
    public ZYQusetionsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout params in the row root's XML are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_questions_adapter_layout, null);
        return new ZYQusetionsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ZYQusetionsHolder holder, int position) {
        holder.ganxingText.setText(dataBeans.get(position).getName());
        holder.ganxingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLayoutPosition gives the row's position at tap time rather than the position
                // captured at bind.
                int layoutPosition = holder.getLayoutPosition();
                // Clears all flags, marks the tapped row, rebinds all rows, then notifies the
                // listener; a listener must be set before any tap.
                for(int i=0;i<isClicks.size();i++){
                    isClicks.set(i,false);
                }
                isClicks.set(layoutPosition,true);
                notifyDataSetChanged();
                onItemListner.onItemClick(layoutPosition);
            }
        });
        // The color is set on every bind so a recycled view never keeps the previous row's color.
        if(isClicks.get(position)) {
            holder.ganxingText.setTextColor(Color.parseColor("#313133"));
        }else{
            holder.ganxingText.setTextColor(Color.parseColor("#999999"));
        }
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    class ZYQusetionsHolder extends RecyclerView.ViewHolder {

        public TextView ganxingText;

        public ZYQusetionsHolder(View itemView) {
            super(itemView);
            ganxingText = itemView.findViewById(R.id.ganxing_text);

        }
    }
}
