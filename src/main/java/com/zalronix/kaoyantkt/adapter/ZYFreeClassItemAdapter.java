/*
 * Shows trial classes in a RecyclerView, one row per entry of the list given to the constructor,
 * each with a subject title, a learner count and a rounded cover picture. Rows are read from that
 * list by position each time a row is bound. A row tap is passed on as its adapter position to the
 * OnClickListener set through setmOnClickListener. The adapter keeps the caller's list reference
 * rather than a copy, so the caller has to notify the adapter after changing that list.
 */
package com.zalronix.kaoyantkt.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.customview.RoundTransform;
import com.zalronix.kaoyantkt.httpbean.ZYFreeClassBean;
import com.zalronix.kaoyantkt.utils.ImageUtil;

import java.util.List;

public class ZYFreeClassItemAdapter extends RecyclerView.Adapter<ZYFreeClassItemAdapter.ViewHolder> {

    private Context mContext;

    /**
     * Entries shown by the rows, read by index in onBindViewHolder and sized in getItemCount.
     */
    private List<ZYFreeClassBean.DataBean.APIShiTingKeListBean> mList;
    /**
     * Receives the position of a tapped row, set after construction through setmOnClickListener.
     */
    public OnClickListener mOnClickListener;

    public ZYFreeClassItemAdapter(Context context, List<ZYFreeClassBean.DataBean.APIShiTingKeListBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public ZYFreeClassItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating with attachToRoot false lets RecyclerView attach the row itself while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_freeclassitem, parent, false);
        ZYFreeClassItemAdapter.ViewHolder holder = new ZYFreeClassItemAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        final String SubjectName = mList.get(position).getSubjectName();
        holder.item_Subject_tititle.setText(SubjectName);
        // The learner count gets the suffix "人学习", so 120 is shown as "120人学习".
        holder.item_xuexi.setText(Integer.toString(mList.get(position).getXueXiMan())+"人学习");
        // A null or empty picture URL falls back to the bundled default drawable. Both branches
        // use a RoundTransform of 10 and fit() to size the image to the ImageView.
        if (!TextUtils.isEmpty(mList.get(position).getPicUrl())) {
            Picasso.with(mContext)
                    .load(ImageUtil.getImage(mList.get(position).getPicUrl()))
                    .transform(new RoundTransform(10))
                    .fit()
                    .into(holder.item_bg_image);
        }else {
            Picasso.with(mContext)
                    .load(R.drawable.moren)
                    .transform(new RoundTransform(10))
                    .fit()
                    .into(holder.item_bg_image);
        }
        /**
         * 跳转到详情页
         */
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the position that was captured when this row was bound.
                mOnClickListener.onClick(position);

            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Views looked up once per holder so that binding does not repeat findViewById.
         */
        private TextView item_xuexi,
                item_Subject_tititle,
                item_message;
        private ImageView item_bg_image;

        public ViewHolder(View view) {
            super(view);
            item_xuexi = (TextView) view.findViewById(R.id.item_xuexi);
            item_Subject_tititle = (TextView) view.findViewById(R.id.item_Subject_tititle);
            item_message = (TextView) view.findViewById(R.id.item_message);
            item_bg_image = (ImageView) view.findViewById(R.id.item_bg_image);

        }
    }

    /**
     * Callback that receives the adapter position of a tapped row.
     */
    public interface OnClickListener {
        void onClick(int position);

    }

    public void setmOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }
}
