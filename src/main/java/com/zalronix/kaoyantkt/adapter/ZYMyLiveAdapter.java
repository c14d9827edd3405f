/*
 * Lists live classes. Each row shows either a live-now label or its date and time span, based on
 * the device clock compared with the class's start and end times. A tap during the class window
 * opens ZYSeedingActivity with the class's connection details as extras. A tap before or after the
 * window shows a not-started or ended toast instead. Start and end times are parsed again on every
 * bind, and a parse failure clears that row.
 */
package com.zalronix.kaoyantkt.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.activity.ZYSeedingActivity;
import com.zalronix.kaoyantkt.httpbean.ZYMyLiveClassBean;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ZYMyLiveAdapter extends RecyclerView.Adapter<ZYMyLiveAdapter.ViewHolder> {
    private Context mContext;
    private List<ZYMyLiveClassBean.DataBean> dataBeans;

    public ZYMyLiveAdapter(Context mContext, List<ZYMyLiveClassBean.DataBean> dataBeans) {
        this.mContext = mContext;
        this.dataBeans = dataBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_live_room,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A new formatter is built on every bind, so no formatter instance is shared between
        // binds. It uses the device's default locale.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date beginDate = null;
        Date endDate = null;
        // Taken once per bind for the row's display; the click listener reads the clock again,
        // so a tap is judged against the time of the tap.
        final Date currentTime = new Date();

        // Both times must follow "yyyy-MM-dd HH:mm:ss", in the device's default time zone. A time
        // that fails to parse leaves the row's status and time empty and the row without a click
        // action.
        try {
            beginDate = df.parse(dataBeans.get(position).getStartTime().trim());
            // Unlike the start time, the end time goes through toString before trim. Both getters
            // must return non-null values, or the call throws instead of reaching the catch.
            endDate = df.parse(dataBeans.get(position).getEndTime().toString().trim());
        } catch (ParseException e) {
            e.printStackTrace();
            holder.zhengzaizhibo.setText("");
            holder.time.setText("");
            holder.itemView.setOnClickListener(null);
            return;
        }
        final Date finalStrbeginDate = beginDate;
        // Only "1" selects the gkk icon; any other value selects mr_wx. The getter must not return
        // null.
        if(dataBeans.get(position).getIsGongKaiKe().equals("1")){
            holder.itemLiveIv.setImageResource(R.mipmap.gkk);
        }else{
            holder.itemLiveIv.setImageResource(R.mipmap.mr_wx);
        }
        // Both comparisons are strict, so a row counts as live only after the start instant and
        // before the end instant. For example, with start 19:30 and end 21:00, a bind at 20:00
        // shows the live label, and a bind at 21:00 or 19:30 shows the time span.
        if(currentTime.getTime() - beginDate.getTime() > 0 && endDate.getTime() - currentTime.getTime() > 0){
            holder.yuyue.setVisibility(View.VISIBLE);
            holder.yuyuetwo.setVisibility(View.GONE);
            holder.zhengzaizhibo.setText("正在直播");
            holder.time.setVisibility(View.GONE);

        } else {
            // This relies on the raw string layout, not on the parsed Date. The first 10
            // characters are the date part, the last 8 are HH:mm:ss, and the first 5 of those are
            // HH:mm.
            String s=dataBeans.get(position).getStartTime().toString().trim();
            String date = s.substring(0, 10);
            String s1 = s.substring(s.length() - 8);
            String bgintime=s1.substring(0,5);

            String ss=dataBeans.get(position).getEndTime().toString().trim();
            String ss1 = ss.substring(ss.length() - 8);
            String endtime=ss1.substring(0,5);
            // For start 19:30:00 and end 21:00:00, this builds "19:30-21:00". Seconds are dropped,
            // and the end time's date part is not shown.
            StringBuffer time=   new StringBuffer().append(bgintime).append("-").append(endtime);
            holder.zhengzaizhibo.setText(date);
            holder.time.setVisibility(View.VISIBLE);
            holder.time.setText(time.toString());
            holder.yuyue.setVisibility(View.GONE);
            holder.yuyuetwo.setVisibility(View.VISIBLE);
        }

        holder.zhiboke.setText(dataBeans.get(position).getZhiBoType());
        holder.zhujiang.setText(dataBeans.get(position).getZhiBoLaoShi());
        // Both entry buttons get the same text. Only one of them is visible, depending on the live
        // branch above.
        holder.yuyue.setText("进入课堂");
        holder.yuyuetwo.setText("进入课堂");
        holder.item_liveclassName.setText(dataBeans.get(position).getLiveClaaName());
        holder.xinajiaText.setVisibility(View.GONE);

        // Kept final so the click listener can use it together with the captured begin date.
        final Date finalStrendDate = endDate;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same window test as in binding, using the clock at the tap and the parsed dates.
                Date tapTime = new Date();
                if(tapTime.getTime() - finalStrbeginDate.getTime() > 0 && finalStrendDate.getTime() - tapTime.getTime() > 0){
                    Intent intent = new Intent(mContext, ZYSeedingActivity.class);
                    intent.putExtra("ServiceType",dataBeans.get(position).getServiceType());
                    // A null user name is replaced with a fixed numeric nickname, so the extra is
                    // always present.
                    if(dataBeans.get(position).getUserName()!=null){
                        intent.putExtra("NickName",dataBeans.get(position).getUserName());
                    }else{
                        intent.putExtra("NickName","123456789");
                    }
                    intent.putExtra("Num",dataBeans.get(position).getNum());
                    intent.putExtra("JoinPwd",dataBeans.get(position).getCode());
                    intent.putExtra("Domain",dataBeans.get(position).getDomain());
                    intent.putExtra("LiveClassName",dataBeans.get(position).getLiveClaaName());
                    mContext.startActivity(intent);
                } else if(tapTime.getTime() - finalStrendDate.getTime() > 0){
                    ZYCustomToast.show("直播已结束");
                } else{
                    ZYCustomToast.show("直播尚未开始");
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // dataBeans must be non-null. Unlike the message adapter, this count has no null guard.
        return dataBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView itemLiveKcYy,itemLiveSp,itemLiveIv;
        TextView zhengzaizhibo,zhiboke,zhujiang,yuyue,yuyuetwo,xinajiaText,time,item_liveclassName;
        LinearLayout item_goumaiLayout;
        public ViewHolder(View view){
            super(view);
            itemLiveKcYy=view.findViewById(R.id.item_live_kc_yy);
            itemLiveSp=view.findViewById(R.id.item_live_sp);
            zhengzaizhibo=view.findViewById(R.id.zhengzaizhibo);
            itemLiveIv=view.findViewById(R.id.item_live_iv);

            zhiboke=view.findViewById(R.id.zhiboke);
            zhujiang=view.findViewById(R.id.zhujiang);
            yuyue=view.findViewById(R.id.yuyue);
            yuyuetwo=view.findViewById(R.id.yuyuetwo);
            xinajiaText=view.findViewById(R.id.xinajia_text);
            time=view.findViewById(R.id.time);
            item_liveclassName=view.findViewById(R.id.item_liveclassName);
            // These visibility settings are applied once, when the holder is created, and are
            // never changed again in binding, except xinajiaText, which is hidden again on each
            // bind.
            item_liveclassName.setVisibility(View.VISIBLE);
            item_goumaiLayout=view.findViewById(R.id.item_goumaiLayout);
            item_goumaiLayout.setVisibility(View.GONE);
            xinajiaText.setVisibility(View.GONE);
        }
    }
}
