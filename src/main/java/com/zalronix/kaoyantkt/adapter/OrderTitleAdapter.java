/*
 * Binds each order package to a row showing its package name and its pay amount prefixed with the
 * ￥ sign.
 */
package com.zalronix.kaoyantkt.adapter;

import android.content.Context;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.ZYOrderDetails;
import com.zalronix.kaoyantkt.customview.recyclerview.ViewHolder;
import com.zalronix.kaoyantkt.customview.recyclerview.adapter.CommonAdapter;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class OrderTitleAdapter extends CommonAdapter<ZYOrderDetails.DataBean> {


    public OrderTitleAdapter(@NotNull Context context, @NotNull ArrayList<ZYOrderDetails.DataBean> data, int layoutId) {
        super(context, data, layoutId);
    }


    @Override
    protected void bindData(@NotNull ViewHolder viewHolder, ZYOrderDetails.DataBean dataBean, int position) {
        viewHolder.setText(R.id.tvTitle, dataBean.getPackageName());
       // No number formatting is applied; the value from getPayCash is appended as returned.
       viewHolder.setText(R.id.tvMoney, "￥" + dataBean.getPayCash());
    }

}
