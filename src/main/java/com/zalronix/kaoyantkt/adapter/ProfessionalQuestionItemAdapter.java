/*
 * Shows one name per entry and, when a row is tapped, passes that entry's id string, not its
 * position, to the listener set by setmOnClickListenern. The id is read from mList at the moment
 * of the tap, using the position captured when the row was bound.
 */
package com.zalronix.kaoyantkt.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.ProfessionalQuestionBean;

import java.util.List;

public class ProfessionalQuestionItemAdapter extends RecyclerView.Adapter<ProfessionalQuestionItemAdapter.ViewHolder> {
    private Context mContext;
    private List<ProfessionalQuestionBean.DataBean.SubBean> mList;
    public OnClickListener mOnClickListener;

    public ProfessionalQuestionItemAdapter(Context mContext, List<ProfessionalQuestionBean.DataBean.SubBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root's layout_ params from the XML are not applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_prodessional_question_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tv_name.setText(mList.get(position).getName());

        holder.rela_linian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is looked up at tap time, so if the list was changed in place without a
                // rebind, the id comes from whichever entry now sits at the bound position.
                String id = mList.get(position).getId();
                mOnClickListener.OnClicl(id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;        //年份名称
        RelativeLayout rela_linian;

        @SuppressLint("CutPasteId")
        public ViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            rela_linian = view.findViewById(R.id.rela_linian);

        }
    }

    public void setmOnClickListenern(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    /**
     * Callers receive an id, so they need no access to this adapter's list.
     */
    public interface OnClickListener {
        void OnClicl(String id);
    }
}
