/*
 * Shows daily-practice entries in a RecyclerView, with a title and an image in each row, and
 * reports the position of a tapped row to one listener. The list is held by reference, so the
 * caller changes it and notifies the adapter, and the row count follows its size. Images load
 * through Glide with a fallback drawable. The listener must be set through setmOnClickListenern
 * before any row is tapped.
 */
package com.zalronix.kaoyantkt.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.DayPracticeBean;

import java.util.List;

public class DayPracticeAdapter extends RecyclerView.Adapter<DayPracticeAdapter.ViewHolder> {
    private Context mContext;

    /**
     * One listener shared by every row. It is replaced, not added to, by setmOnClickListenern.
     */
    public OnClickListener mOnClickListener;

    /**
     * Assigned directly from the constructor argument, so later changes the caller makes to that
     * list show up here.
     */
    private List<DayPracticeBean.DataBean> mList;

    public DayPracticeAdapter(Context context, List<DayPracticeBean.DataBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_day_practive_item, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        // Surrounding whitespace in the title is trimmed before it is displayed.
        viewHolder.tv_name.setText(mList.get(i).getTitle().trim().toString());
        // With a null or empty URL no load starts. Any earlier load on a recycled row is cleared
        // and the default image is shown.
        if (!TextUtils.isEmpty(mList.get(i).getImageUrl())) {
            Glide.with(mContext)
                    .load(mList.get(i).getImageUrl())
                    .error(R.drawable.day_practive_image)
                    .into(viewHolder.iv_day);
        } else {
            Glide.clear(viewHolder.iv_day);
            viewHolder.iv_day.setImageResource(R.drawable.day_practive_image);
        }
        // Each bind sets a new listener holding the position from that bind, so a recycled row
        // reports its current position, not the one from its earlier use.
        viewHolder.rela_day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnClickListener.OnClicl(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setmOnClickListenern(OnClickListener mOnClickListenern) {
        mOnClickListener = mOnClickListenern;
    }

    public interface OnClickListener {
        public void OnClicl(int pose);
    }

    /**
     * Looks up the three row views once per inflated row, so binding does not repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rela_day;
        TextView tv_name;
        ImageView iv_day;

        @SuppressLint("CutPasteId")
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rela_day = (RelativeLayout) itemView.findViewById(R.id.rela_day);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            iv_day = (ImageView) itemView.findViewById(R.id.iv_day);
        }
    }
}
