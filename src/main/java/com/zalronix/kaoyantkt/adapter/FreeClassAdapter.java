/*
 * Lists free trial lessons, showing the lesson name, the teacher, the view count and a cover
 * image, and reports the position of a tapped row to one listener. The list is held by reference,
 * so the row count follows its size and the caller notifies the adapter of changes. Glide shows a
 * placeholder drawable while each cover loads. The listener must be set through
 * setmOnClickListenern before any row is tapped.
 */
package com.zalronix.kaoyantkt.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.zalronix.kaoyantkt.httpbean.FreeClassBean;

import java.util.List;

public class FreeClassAdapter extends RecyclerView.Adapter<FreeClassAdapter.ViewHolder> {
    private Context mContext;

    public OnClickListener mOnClickListener;

    /**
     * Assigned directly from the constructor argument, not copied.
     */
    private List<FreeClassBean.DataBean.ShiTingSubListBean> mList;

    public FreeClassAdapter(Context context, List<FreeClassBean.DataBean.ShiTingSubListBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_free_class_item, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        viewHolder.tv_free_title.setText(mList.get(i).getLessonName());
        viewHolder.tv_free_teacher_name.setText(mList.get(i).getTeacherName());
        // Prefixing an empty string always yields a String, so the text overload of setText is
        // used and the number is never read as a resource id; for example, 128 displays as "128".
        viewHolder.tv_free_num.setText(""+mList.get(i).getViewsNumber());

       // There is no empty-URL check here, so a load is started for every row, and no error
       // drawable is set.
       Glide.with(mContext).load(mList.get(i).getImageUrl())
               .placeholder(R.drawable.free_class_image)
               .into(viewHolder.iv_free);

        // The whole row is the tap target, and it reports the position captured at this bind.
        viewHolder.rela_free.setOnClickListener(new View.OnClickListener() {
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

    public void setmOnClickListenern(OnClickListener mOnClickListenern)
    {
        mOnClickListener=mOnClickListenern;

    }
    /**
     * Only the position is passed, so the receiver looks up the item in its own copy of the list.
     */
    public interface OnClickListener
    {
        public void OnClicl(int pose);
    }

    /**
     * Caches the five row views once per inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_free_title;
        TextView tv_free_teacher_name;
        TextView tv_free_num;
        ImageView iv_free;
        RelativeLayout rela_free;
        @SuppressLint("CutPasteId")
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_free_title = (TextView) itemView.findViewById(R.id.tv_free_title);
            tv_free_teacher_name = (TextView) itemView.findViewById(R.id.tv_free_teacher_name);
            tv_free_num = (TextView) itemView.findViewById(R.id.tv_free_num);
            iv_free =(ImageView) itemView.findViewById(R.id.iv_free);
            rela_free =(RelativeLayout) itemView.findViewById(R.id.rela_free);
        }
    }
}
