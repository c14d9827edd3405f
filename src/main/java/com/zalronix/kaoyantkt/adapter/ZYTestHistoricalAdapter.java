/*
 * Shows exam history records from a ZYHistoricalTest response as rows of item_historical_test,
 * with an edit mode that adds a checkbox to each row. Each bind fills the title, a trimmed exam
 * time, the finished or unfinished status with right-answer and total counts, and the
 * recommendation icon. setEditMode flips a shared flag and rebinds every row; after that, the
 * checkboxes mirror each bean's isSelect state. A tap hands the current adapter position and the
 * whole list to the listener.
 */
package com.zalronix.kaoyantkt.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.ZYHistoricalTest;

import java.util.List;

public class ZYTestHistoricalAdapter extends RecyclerView.Adapter<ZYTestHistoricalAdapter.ZYTestHistoricalViewHolder> {

    /**
     * Taken from the response in the constructor; a null list yields zero rows.
     */
    private List<ZYHistoricalTest.DataBean> mZYCollectionDetailsList;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public ZYTestHistoricalAdapter(Activity mContext, ZYHistoricalTest zyHistoricalTest) {
        this.mContext = mContext;
        mZYCollectionDetailsList = zyHistoricalTest.getData();
    }

    @Override
    public ZYTestHistoricalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_historical_test, parent, false);
        return new ZYTestHistoricalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ZYTestHistoricalViewHolder holder, int position) {
        holder.itemCollectionTestTitle.setText(mZYCollectionDetailsList.get(position).getPaperName());
        // Keeps only the first 11 characters of the exam time string.
        String time = mZYCollectionDetailsList.get(position).getExamTime().substring(0, 11);
        holder.itemCollectionTestTime.setText(time);
        // An isBaoCun of "0" means finished: grey status text and the stored right count. A value
        // of "1" means unfinished, with a fixed right count of zero. Any other value leaves both
        // views as they were last bound.
        if (mZYCollectionDetailsList.get(position).getIsBaoCun().equals("0")) {
            holder.itemCollectionTestComplete.setText("已完成");
            holder.itemCollectionTestComplete.setTextColor(mContext.getResources().getColor(R.color.progressGray));
            holder.itemCollectionTestRight.setText("做对" + mZYCollectionDetailsList.get(position).getReallyNum() + "道");
        } else if (mZYCollectionDetailsList.get(position).getIsBaoCun().equals("1")) {
            holder.itemCollectionTestComplete.setText("未完成");
            // Restores the colour captured from the layout, because a recycled row may still carry
            // the grey set for a finished record.
            holder.itemCollectionTestComplete.setTextColor(holder.mCompleteDefaultColors);
            holder.itemCollectionTestRight.setText("做对0道");
        }
        holder.itemCollectionTestTotal.setText("共" + mZYCollectionDetailsList.get(position).getAllNum() + "道");

        // Any non-empty isRec shows the icon, so "false" would show it too, unlike the collection
        // list, which requires "true".
        if (TextUtils.isEmpty(mZYCollectionDetailsList.get(position).getIsRec()) || mZYCollectionDetailsList.get(position).getIsRec().equals("")) {
            holder.itemCollectionTestIv.setVisibility(View.GONE);
        } else {
            holder.itemCollectionTestIv.setVisibility(View.VISIBLE);
        }

        // Checkbox visibility and checked state are set on every bind, so a recycled row does not
        // keep another record's state.
        if (!mEditStatus) {
            holder.mCheckBox.setVisibility(View.GONE);
        } else {
            holder.mCheckBox.setVisibility(View.VISIBLE);
            // Reads by adapter position, which equals the bound position during a normal bind.
            if (mZYCollectionDetailsList.get(holder.getAdapterPosition()).isSelect()) {
                holder.mCheckBox.setChecked(true);
            } else {
                holder.mCheckBox.setChecked(false);
            }
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the full list rather than one bean, so the listener looks the item up by
                // position.
                mOnItemClickListener.onItemClickListener(holder.getAdapterPosition(), mZYCollectionDetailsList);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mZYCollectionDetailsList == null ? 0 : mZYCollectionDetailsList.size();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /*是否是编辑模式*/
    private boolean mEditStatus;

    /**
     * The rebind is needed because mEditStatus is read only in onBindViewHolder. Without it,
     * visible rows would keep their old checkbox visibility until they are scrolled off and
     * rebound.
     */
    public void setEditMode(boolean editMode) {
        mEditStatus = editMode;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions.
        return position;
    }

    public class ZYTestHistoricalViewHolder extends RecyclerView.ViewHolder {
        ImageView itemCollectionTestIv;
        TextView itemCollectionTestTitle, itemCollectionTestTime, itemCollectionTestTotal, itemCollectionTestRight, itemCollectionTestComplete;
        CheckBox mCheckBox;
        /**
         * Captured once from the freshly inflated layout, before any bind changes the colour, so
         * it holds the layout's original text colours.
         */
        ColorStateList mCompleteDefaultColors;

        public ZYTestHistoricalViewHolder(View itemView) {
            super(itemView);
            itemCollectionTestIv = (ImageView) itemView.findViewById(R.id.item_historical_test_iv);
            itemCollectionTestTitle = (TextView) itemView.findViewById(R.id.item_historical_test_title);
            itemCollectionTestTime = (TextView) itemView.findViewById(R.id.item_historical_test_time);
            itemCollectionTestTotal = (TextView) itemView.findViewById(R.id.item_historical_test_total);
            itemCollectionTestRight = (TextView) itemView.findViewById(R.id.item_historical_test_right);
            itemCollectionTestComplete = (TextView) itemView.findViewById(R.id.item_historical_test_complete);
            mCheckBox = itemView.findViewById(R.id.check_box);
            mCompleteDefaultColors = itemCollectionTestComplete.getTextColors();
        }
    }

    /**
     * Receives the tapped position and the adapter's own list, not a copy.
     */
    public interface OnItemClickListener {
        void onItemClickListener(int pos, List<ZYHistoricalTest.DataBean> mZYCollectionDetailsList);
    }


}
