/*
 * Fills each invitation-reward row with a bulleted type name on the left and the awarded coins on
 * the right, so gold 20 shows "+20金币". The caller chooses the row layout, which must contain
 * tv_left1 and tv_right1. The constructor reorders its arguments into CommonAdapter's (context,
 * layoutId, datas) order.
 */
package com.zalronix.kaoyantkt.sign;

import android.content.Context;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.signinvite.ZYAwardDetail;
import com.zalronix.kaoyantkt.customview.recyclerview.adapter.CommonAdapter;
import com.zalronix.kaoyantkt.customview.recyclerview.ViewHolder;

import java.util.ArrayList;

public class ZYInviteAwardDetailAdapter extends CommonAdapter<ZYAwardDetail.ResultDataBean> {


    public ZYInviteAwardDetailAdapter(Context context, ArrayList<ZYAwardDetail.ResultDataBean> datas, int layoutId) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ZYAwardDetail.ResultDataBean item, int position) {
        TextView tvLeft = (TextView) holder.getView(R.id.tv_left1);
        TextView tvRight = (TextView) holder.getView(R.id.tv_right1);
        tvLeft.setText("• " + item.getTypeName());
        tvRight.setText("+" + item.getGold() + "金币");
    }
}
