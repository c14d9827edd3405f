/*
 * Lists live classes in a RecyclerView. Each row shows the name, the teacher, a status label and a
 * time range built from the class's start and end strings. The status compares the current time
 * with the parsed start and end at bind time: between them is live, after the end is finished, and
 * anything else is upcoming. A row click repeats the check at click time. Only a logged-in user
 * inside the live window gets ZYSeedingActivity started, with the class's service type, user name,
 * number, code, domain and name as extras; every other case shows a toast.
 */
package com.zalronix.kaoyantkt.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.activity.ZYSeedingActivity;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.httpbean.ZYFreeClassBean;
import com.zalronix.kaoyantkt.utils.OtherUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ZYFreeClassAdapter  extends RecyclerView.Adapter<ZYFreeClassAdapter.CurriculumViewHodlder> {

    private Context mContext;
    /**
     * Class rows. Each needs start and end times, and a click in the live window also needs
     * non-null service type, number, code, domain and name, since toString is called on each.
     */
    private List<ZYFreeClassBean.DataBean.APIKeChengAllListBean> mList;

    public ZYFreeClassAdapter(Context context, List<ZYFreeClassBean.DataBean.APIKeChengAllListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public CurriculumViewHodlder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CurriculumViewHodlder(LayoutInflater.from(mContext).inflate(R.layout.item_freeclass_live, parent, false));
    }

    @Override
    public void onBindViewHolder(CurriculumViewHodlder hodlder, final int position) {
        hodlder.item_zhiboke.setText(mList.get(position).getLiveClaaName());
        hodlder.item_teacher.setText("老师："+mList.get(position).getZhiBoLaoShi());
        // Times must match "yyyy-MM-dd HH:mm:ss". A time that fails to parse leaves the row's status
        // and time empty and the row without a click action.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date currentTime = new Date();
        Date strbeginDate = null;
        Date strendDate = null;
        String strbegin = mList.get(position).getStartTime().toString().trim();
        String strend = mList.get(position).getEndTime().toString().trim();
        try {
            strbeginDate = sdf.parse(strbegin);
            strendDate = sdf.parse(strend);
        } catch (ParseException e) {
            e.printStackTrace();
            hodlder.item_zhengzaizhibo.setText("");
            hodlder.item_freeClass_time.setText("");
            hodlder.itemView.setOnClickListener(null);
            return;
        }
            // The comparisons are strict. At exactly the start instant the row counts as upcoming,
            // and at exactly the end instant it is neither live nor finished, so it also falls to
            // upcoming.
            if (currentTime.getTime() - strbeginDate.getTime() > 0 && strendDate.getTime() - currentTime.getTime() > 0) {
                hodlder.item_zhengzaizhibo.setText("正在直播");
                hodlder.item_freeClass_time.setText(getTiem(mList.get(position).getStartTime(),mList.get(position).getEndTime()));
            } else if (currentTime.getTime() - strendDate.getTime() > 0) {
                hodlder.item_zhengzaizhibo.setText("直播结束");
                hodlder.item_freeClass_time.setText(getTiem(mList.get(position).getStartTime(),mList.get(position).getEndTime()));
            } else {
                hodlder.item_zhengzaizhibo.setText("直播预告");
                hodlder.item_freeClass_time.setText(getTiem(mList.get(position).getStartTime(),mList.get(position).getEndTime()));
            }

        // Final copies for the listener. A click compares against the click time, not the bind time.
        final Date finalStrbeginDate = strbeginDate;
        final Date finalStrendDate = strendDate;
        hodlder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same login test as elsewhere, here with a toast before the login screen
                // opens.
                if(TextUtils.isEmpty(ZYAccountConfig.getUserGroupID())||ZYAccountConfig.getUserGroupID().equals("")){
                    Toast.makeText(mContext,"你还没有登录",Toast.LENGTH_SHORT).show();
                    OtherUtils.login(mContext);
                } else {
                    Date clickTime = new Date();
                    if (clickTime.getTime() - finalStrbeginDate.getTime() > 0 && finalStrendDate.getTime() - clickTime.getTime() > 0) {
                        Intent intent = new Intent(mContext, ZYSeedingActivity.class);
                        intent.putExtra("ServiceType",mList.get(position).getServiceType().toString());
                        // The user name is the only optional extra; it is left out when null.
                        if (mList.get(position).getUserName() != null){
                            intent.putExtra("NickName",mList.get(position).getUserName().toString());
                        }
                        intent.putExtra("Num",mList.get(position).getNum().toString());
                        intent.putExtra("JoinPwd",mList.get(position).getCode().toString());
                        intent.putExtra("Domain",mList.get(position).getDomain().toString());
                        intent.putExtra("LiveClassName",mList.get(position).getLiveClaaName().toString());
                        mContext.startActivity(intent);
                    } else if (clickTime.getTime() - finalStrendDate.getTime() > 0){
                        Toast.makeText(mContext,"直播已结束",Toast.LENGTH_SHORT).show();
                    } else{
                        Toast.makeText(mContext,"直播尚未开始",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class CurriculumViewHodlder extends RecyclerView.ViewHolder{

        private TextView item_zhengzaizhibo;
        private TextView item_zhiboke;
        private TextView item_freeClass_time;
        private TextView item_teacher;

        public CurriculumViewHodlder(View itemView) {
            super(itemView);
            item_zhengzaizhibo = (TextView) itemView.findViewById(R.id.item_zhengzaizhibo);
            item_zhiboke = (TextView) itemView.findViewById(R.id.item_zhiboke);
            item_freeClass_time = (TextView) itemView.findViewById(R.id.item_freeClass_time);
            item_teacher = (TextView) itemView.findViewById(R.id.item_teacher);

        }
    }

    /**
     * Builds the shown range from two strings in "yyyy-MM-dd HH:mm:ss" form. For a 19-character
     * start, dropping the last 3 characters keeps the first 16, the date plus HH:mm. For the end,
     * the last 8 characters begin at index 11 and their first 5 are HH:mm, so the result reads
     * "yyyy-MM-dd HH:mm-HH:mm". An end string shorter than 8 characters throws.
     */
    private StringBuffer getTiem(String startTime,String endTime){
        String starts = startTime.substring(0,startTime.length() - 3);
        String endt = endTime.substring(endTime.length() - 8);
        String end = endt.substring(0,5);
        StringBuffer time = new StringBuffer().append(starts).append("-").append(end);
        return time;
    }
}
