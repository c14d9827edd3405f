/*
 * Fills a RecyclerView with ten rows that show the same fixed label and use no data source. A tap
 * on a row's text reports that row's position, 0 to 9, through OnClicl. The listener must be set
 * through setmOnClickListenern before a row is tapped.
 */
package com.zalronix.kaoyantkt.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.kaoyantkt.R;

public class DialogSelectClassAdapter extends RecyclerView.Adapter<DialogSelectClassAdapter.ViewHolder> {
    private Context mContext;

    public OnClickListener mOnClickListener;


    public DialogSelectClassAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_dialog_select_class_item, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        // Every row gets the same label, so the listener can tell rows apart only by position.
        viewHolder.tv_name.setText("直播课程回放");
        // Only the text view is clickable, not the whole row, and the listener holds the position
        // from this bind.
        viewHolder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnClickListener.OnClicl(i);
            }
        });
    }

    public void setmOnClickListenern(OnClickListener mOnClickListenern) {
        mOnClickListener = mOnClickListenern;
    }

    @Override
    public int getItemCount() {
        // A fixed count that does not depend on any data, so positions always run from 0 to 9.
        return 10;
    }

    public interface OnClickListener {
        public void OnClicl(int pose);
    }

    /**
     * Holds the single text view that serves as both label and tap target.
     */
    class ViewHolder extends RecyclerView.ViewHolder {


        TextView tv_name;

        @SuppressLint("CutPasteId")
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
