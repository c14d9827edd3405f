/*
 * Draws one calendar cell per MySignDate in a grid. The inner text shows the day and a shape for
 * its sign state, and the outer layout shows the band that joins consecutive signed days. The
 * adapter keeps the list it was given rather than a copy, so it shows whatever the caller puts in
 * that list, and the item count is that list's size.
 */
package com.zalronix.kaoyantkt.sign;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.kaoyantkt.R;

import java.util.ArrayList;

public class SignAdapter extends RecyclerView.Adapter<SignAdapter.MyHolder> {
    private Context context;
    private ArrayList<MySignDate> list;

    public SignAdapter(Context context, ArrayList<MySignDate> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets RecyclerView add the view itself
        // while still using the parent's layout params.
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.sign_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        MySignDate date = list.get(position);
        // "0" marks a placeholder cell before the first day. It clears the text and
        // backgrounds and returns.
        if (TextUtils.equals("0",date.getDate())) {
            holder.tv.setText("");
            holder.tv.setBackground(null);
            holder.body.setBackground(null);
            return;
        }
        // The sign state picks the text colour and background: 1 a coloured oval, 0 grey, 3 a ring
        // with dark text, 2 no background with dark text, 4 a yellow image with white text.
        holder.tv.setText(date.getDate());
        if (TextUtils.equals("1",date.getSignState())){                                       //已签到
            holder.tv.setTextColor(Color.WHITE);
            holder.tv.setBackground(context.getResources().getDrawable(R.drawable.bg_sign_color_oval));
        }else if (TextUtils.equals("0",date.getSignState())){                                  //未签到
            holder.tv.setTextColor(Color.WHITE);
            holder.tv.setBackground(context.getResources().getDrawable(R.drawable.bg_sign_gray));
        }else if (TextUtils.equals("3",date.getSignState())){                                  //未签到状态
            holder.tv.setTextColor(Color.parseColor("#ff333333"));
            holder.tv.setBackground(context.getResources().getDrawable(R.drawable.bg_sign_ring));
        }else if (TextUtils.equals("2",date.getSignState())){                                  //未下发状态
            holder.tv.setTextColor(Color.parseColor("#ff333333"));
            holder.tv.setBackground(null);
        }else if (TextUtils.equals("4",date.getSignState())){                                  //未签领取状态
            holder.tv.setTextColor(Color.WHITE);
            // State 4 takes its image from mipmap resources, unlike the other drawables.
            holder.tv.setBackground(context.getResources().getDrawable(R.mipmap.bg_sign_yellow));
        }
        // The continuity state sets the outer band: 1 start, 2 middle, 3 end. Anything else, 0
        // included, clears it, so a recycled holder does not keep an old band.
        if (TextUtils.equals("1",date.getContinuousState())){                               //连续
            holder.body.setBackground(context.getResources().getDrawable(R.drawable.bg_sign_continuous_start));
        }else if (TextUtils.equals("2",date.getContinuousState())){
            holder.body.setBackground(context.getResources().getDrawable(R.drawable.bg_sign_continuous));
        }else if (TextUtils.equals("3",date.getContinuousState())){
            holder.body.setBackground(context.getResources().getDrawable(R.drawable.bg_sign_continuous_end));
        }else {
            holder.body.setBackground(null);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the two views a cell updates: body is the outer LinearLayout with id linear, and tv is
     * the day text.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        private LinearLayout body;
        private TextView tv;
        public MyHolder(@NonNull View itemView) {
            super(itemView);
            body = (LinearLayout) itemView.findViewById(R.id.linear);
            tv = (TextView) itemView.findViewById(R.id.tv);

        }
    }
}
