/*
 * Shows a playlist of lessons, driven by each item's isRecod flag: the selected row is red with
 * its indicator icon visible, and the others are white with the icon hidden. A row click clears
 * the flag on all items, reports the position to the PlayerOnClickListener registered through
 * setOncliclListener, marks the clicked item and rebinds every row. A listener must be registered
 * before rows are tapped.
 */
package com.zalronix.kaoyantkt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.ZYPlayerListBean;

import java.util.Iterator;
import java.util.List;

public class ZYPlayerAdapter extends RecyclerView.Adapter<ZYPlayerAdapter.ViewHolder> {
    private List<ZYPlayerListBean> mList;
    private Context mContext;
    public ZYPlayerAdapter(Context context, List<ZYPlayerListBean> mList) {
        mContext = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_player_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.player_item_text.setText(mList.get(position).getLessonName());
        // Both branches set color and visibility, so a recycled view never keeps the previous
        // row's look.
        if (mList.get(position).isRecod()) {
            holder.player_item_text.setTextColor(mContext.getResources().getColor(R.color.address_button_red));
            holder.player_item_image.setVisibility(View.VISIBLE);
        } else {
            holder.player_item_text.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.player_item_image.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called after every flag is cleared but before the clicked item
                // is set, so during the callback no item is flagged as selected.
                Iterator<ZYPlayerListBean> iterator = mList.iterator();
                while (iterator.hasNext()) {
                    ZYPlayerListBean next = iterator.next();
                    next.setRecod(false);
                }
                mPlayerOnClickListener.onClick(position);
                mList.get(position).setRecod(true);
                holder.player_item_text.setTextColor(mContext.getResources().getColor(R.color.address_button_red));
                holder.player_item_image.setVisibility(View.VISIBLE);
                // Rebinding every row removes the red highlight from the row selected before.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView player_item_text;
        private ImageView player_item_image;

        public ViewHolder(View view) {
            super(view);
            player_item_text = view.findViewById(R.id.player_item_text);
            player_item_image = view.findViewById(R.id.player_item_image);
        }
    }

    /**
     * 自定义点击事件
     */
    public interface PlayerOnClickListener {
        /**
         * Receives the tapped row's adapter position as captured at bind time.
         */
        void onClick(int position);
    }

    /**
     * Called by each row click; it is set either directly or through setOncliclListener.
     */
    public PlayerOnClickListener mPlayerOnClickListener;

    public void setOncliclListener(PlayerOnClickListener onclickListener) {
        mPlayerOnClickListener = onclickListener;
    }
}
