/*
 * Shows a mixed list of course packages in a RecyclerView, using one of two row layouts chosen per
 * item by getIsDiJia. getItemViewType picks the type, onCreateViewHolder inflates the matching
 * layout into DiJiaCLassViewHolder or ZhengJiaClassViewHolder, and onBindViewHolder fills in the
 * name, the time or lesson count, the price, the first teacher image and name, then makes the row
 * background report its position. Both bind branches apply the same date shaping and the same
 * image and name fallbacks. The adapter reads mList directly, so the caller owns the list and must
 * notify the adapter after changing it.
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

import com.squareup.picasso.Picasso;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.utils.OtherUtils;
import com.zalronix.kaoyantkt.httpbean.GoodClassBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class HomeGoodClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<GoodClassBean.DataBean.APIKeChengAllListBean> mList;
    public OnClickListener mOnClickListener;

    /**
     * View-type codes returned by getItemViewType and tested in onCreateViewHolder; they must stay
     * distinct or both item kinds would get the same layout.
     */
    private final int ISDIJIACLASS = 1;
    private final int ISZHENGJIACLASS = 0;

    /**
     * 定价是否加 标题
     */
    private int showZhengJiaTitle = 1;
    private int showDiJiaTitle = 1;

    public HomeGoodClassAdapter(Context mContext, List<GoodClassBean.DataBean.APIKeChengAllListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * Stores a new flag value; onBindViewHolder overwrites showZhengJiaTitle with 2 whenever the
     * first zheng-jia row is bound.
     */
    public void setShowZhengJiaTitle(int showZhengJiaTitle) {
        this.showZhengJiaTitle = showZhengJiaTitle;
    }

    public void setShowDiJiaTitle(int showDiJiaTitle) {
        this.showDiJiaTitle = showDiJiaTitle;
    }

    @Override
    public int getItemViewType(int position) {
        // Only an exact 1 selects the di-jia layout; 0, 2 or any other value falls through to type
        // 0 and the zheng-jia layout.
        if (mList.get(position).getIsDiJia() == 1) {
            return ISDIJIACLASS;
        } else {
            return ISZHENGJIACLASS;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against parent with attachToRoot false, so the row keeps the layout params from
        // its XML while RecyclerView does the attaching itself.
        if (viewType == ISDIJIACLASS) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_home_class_di_jia_item, parent, false);
            return new DiJiaCLassViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_home_class_zheng_jia_item, parent, false);
            return new ZhengJiaClassViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The holder's class, not the view type, chooses the branch; the two always match because
        // onCreateViewHolder built the holder for that same type.
        if (holder instanceof DiJiaCLassViewHolder) {
            DiJiaCLassViewHolder dijiaHolder = (DiJiaCLassViewHolder) holder;
            dijiaHolder.tv_low_name.setText(mList.get(position).getPackageName());
            // Only the package with this id shows a begin-end date range; every other package
            // shows its lesson count followed by 课时.
            if (mList.get(position).getPackageId() == 471840) {
                // Both dates are trimmed first, so values made only of spaces count as empty in
                // the check below.
                String beginDate = mList.get(position).getBeginDate().toString().trim();
                String endDate = mList.get(position).getEndDate().toString().trim();
                // When both dates are empty the time view is cleared.
                if (TextUtils.isEmpty(beginDate) && TextUtils.isEmpty(endDate)) {
                    dijiaHolder.tv_low_time.setText("");
                } else {
                    // Keeps the last five characters of endDate; a ten-character value gives
                    // characters 5 to 9. A shorter endDate is used as it is.
                    String endShort = endDate.length() < 5 ? endDate : endDate.substring(endDate.length() - 5).substring(0, 5);
                    // Example: beginDate abc and endDate 0123456789 give abc-56789; if only
                    // beginDate is empty the dash still appears, giving -56789.
                    StringBuffer buffer = new StringBuffer();
                    buffer.append(beginDate).append("-").append(endShort);
                    String time = buffer.toString();
                    dijiaHolder.tv_low_time.setText(time);

                }
            } else {
                dijiaHolder.tv_low_time.setText(mList.get(position).getKeShi() + "课时");
            }
            // The ￥ sign is put in front of whatever getPackagePrice returns, with no formatting
            // of decimals.
            dijiaHolder.tv_low_price.setText("￥" + mList.get(position).getPackagePrice());
            /**
             * 第一个导员头像
             */
            String packageLaoShiimg = mList.get(position).getPackageLaoShiimg();
            if (!TextUtils.isEmpty(packageLaoShiimg)) {
                // Runs only for a non-empty URL; otherwise the image view shows my_head. A failed
                // load shows my_head.
                Picasso.with(mContext).load(packageLaoShiimg).noPlaceholder().error(R.mipmap.my_head).noFade().into(dijiaHolder.classTeacherImage1);
            } else {
                // Cancelling first stops a load still running from this holder's earlier row from
                // replacing my_head when it finishes.
                Picasso.with(mContext).cancelRequest(dijiaHolder.classTeacherImage1);
                dijiaHolder.classTeacherImage1.setImageResource(R.mipmap.my_head);
            }

            /**
             * 第一个导员名称
             */
            String packageLaoShi = mList.get(position).getPackageLaoShi();
            // TextUtils.isEmpty is true for null as well as empty, so either case falls back to
            // the fixed text 兴为名师 and a recycled row never keeps the previous teacher's name.
            if (!TextUtils.isEmpty(packageLaoShi)) {
                dijiaHolder.classTeacherName1.setText(packageLaoShi);
            } else {
                dijiaHolder.classTeacherName1.setText("兴为名师");
            }

            /**
             * 点击事件
             */
            dijiaHolder.rela_low_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field is called directly, so setmOnClickListenern must have been called
                    // before the first tap.
                    mOnClickListener.OnClicl(position);
                }
            });
        } else if (holder instanceof ZhengJiaClassViewHolder) {
            // The title is visible only on the first zheng-jia row in list order, so it follows
            // position, not bind order.
            if (OtherUtils.isFirstOfType(this, position)) {
                // The value stays in the adapter field and remains 2 until setShowZhengJiaTitle
                // writes another value.
                showZhengJiaTitle = 2;
                ((ZhengJiaClassViewHolder) holder).tv_zheng_title.setVisibility(View.VISIBLE);
            } else {
                ((ZhengJiaClassViewHolder) holder).tv_zheng_title.setVisibility(View.GONE);
            }

            ZhengJiaClassViewHolder zhengHolder = (ZhengJiaClassViewHolder) holder;
            zhengHolder.tv_zheng_name.setText(mList.get(position).getPackageName());

            // Same id check and date shaping as the di-jia branch, applied to the zheng-jia views.
            if (mList.get(position).getPackageId() == 471840) {
                String beginDate = mList.get(position).getBeginDate().toString().trim();
                String endDate = mList.get(position).getEndDate().toString().trim();
                if (TextUtils.isEmpty(beginDate) && TextUtils.isEmpty(endDate)) {
                    zhengHolder.tv_zheng_time.setText("");
                } else {
                    // Example: a twelve-character endDate keeps its characters 7 to 11, while a
                    // three-character endDate is appended whole.
                    String endShort = endDate.length() < 5 ? endDate : endDate.substring(endDate.length() - 5).substring(0, 5);
                    StringBuffer buffer = new StringBuffer();
                    buffer.append(beginDate).append("-").append(endShort);
                    String time = buffer.toString();
                    zhengHolder.tv_zheng_time.setText(time);
                }
            } else {
                zhengHolder.tv_zheng_time.setText(mList.get(position).getKeShi() + "课时");
            }

            /**
             * 价格
             */
            zhengHolder.tv_zheng_price.setText("￥" + mList.get(position).getPackagePrice());

            /**
             * 第一个导员头像
             */
            if (!TextUtils.isEmpty(mList.get(position).getPackageLaoShiimg())) {
                // As in the di-jia branch, a failed load shows my_head, and an empty URL cancels
                // any pending request before setting my_head.
                Picasso.with(mContext).load(mList.get(position).getPackageLaoShiimg()).noPlaceholder().error(R.mipmap.my_head).noFade().into(zhengHolder.zhengTeacherImage1);
            } else {
                Picasso.with(mContext).cancelRequest(zhengHolder.zhengTeacherImage1);
                zhengHolder.zhengTeacherImage1.setImageResource(R.mipmap.my_head);
            }

            /**
             * 第一个名师名称
             */
            if (!TextUtils.isEmpty(mList.get(position).getPackageLaoShi())) {
                zhengHolder.zhengTeacherName1.setText(mList.get(position).getPackageLaoShi());
            } else {
                zhengHolder.zhengTeacherName1.setText("兴为名师");
            }
            /**
             * 点击事件
             */
            zhengHolder.rela_zheng_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnClickListener.OnClicl(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Holds the di-jia row's views, looked up once when the row is inflated so that each bind only
     * sets values.
     */
    class DiJiaCLassViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;        //推荐培训班标题
        TextView tv_low_name;    //培训班名称
        ImageView iv_low_fire;    //火图片
        TextView tv_low_time;    //课时

        /**
         * Three teacher slots are looked up here; the bind code fills only the first.
         */
        CircleImageView classTeacherImage1;
        TextView classTeacherName1;
        CircleImageView classTeacherImage2;
        TextView classTeacherName2;
        CircleImageView classTeacherImage3;
        TextView classTeacherName3;
        TextView tv_low_price;        //培训班价格
        TextView tv_buy_num;        //购买人数
        RelativeLayout rela_low_bg;   //背景


        @SuppressLint("CutPasteId")
        public DiJiaCLassViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
            tv_low_name = view.findViewById(R.id.tv_low_name);
            iv_low_fire = view.findViewById(R.id.iv_low_fire);
            tv_low_time = view.findViewById(R.id.tv_low_time);

            classTeacherImage1 = view.findViewById(R.id.classTeacherImage1);
            classTeacherName1 = view.findViewById(R.id.classTeacherName1);
            classTeacherImage2 = view.findViewById(R.id.classTeacherImage2);
            classTeacherName2 = view.findViewById(R.id.classTeacherName2);
            classTeacherImage3 = view.findViewById(R.id.classTeacherImage3);
            classTeacherName3 = view.findViewById(R.id.classTeacherName3);

            tv_low_price = view.findViewById(R.id.tv_low_price);
            tv_buy_num = view.findViewById(R.id.tv_buy_num);
            rela_low_bg = view.findViewById(R.id.rela_low_bg);
        }
    }

    /**
     * Same role for the zheng-jia layout; tv_zheng_title is the only view whose visibility the
     * bind code changes.
     */
    class ZhengJiaClassViewHolder extends RecyclerView.ViewHolder {
        TextView tv_zheng_title;        //普通培训班标题
        TextView tv_zheng_name;    //培训班名称
        TextView tv_zheng_time;    //课时

        CircleImageView zhengTeacherImage1;
        TextView zhengTeacherName1;
        CircleImageView zhengTeacherImage2;
        TextView zhengTeacherName2;
        CircleImageView zhengTeacherImage3;
        TextView zhengTeacherName3;
        TextView tv_zheng_price;        //培训班价格
        TextView tv_zheng_buy_num;        //购买人数
        RelativeLayout rela_zheng_bg;   //背景


        public ZhengJiaClassViewHolder(@NonNull View view) {
            super(view);
            tv_zheng_title = view.findViewById(R.id.tv_zheng_title);
            tv_zheng_name = view.findViewById(R.id.tv_zheng_name);
            tv_zheng_time = view.findViewById(R.id.tv_zheng_time);

            zhengTeacherImage1 = view.findViewById(R.id.zhengTeacherImage1);
            zhengTeacherName1 = view.findViewById(R.id.zhengTeacherName1);
            zhengTeacherImage2 = view.findViewById(R.id.zhengTeacherImage2);
            zhengTeacherName2 = view.findViewById(R.id.zhengTeacherName2);
            zhengTeacherImage3 = view.findViewById(R.id.zhengTeacherImage3);
            zhengTeacherName3 = view.findViewById(R.id.zhengTeacherName3);

            tv_zheng_price = view.findViewById(R.id.tv_zheng_price);
            tv_zheng_buy_num = view.findViewById(R.id.tv_zheng_buy_num);
            rela_zheng_bg = view.findViewById(R.id.rela_zheng_bg);
        }
    }

    /**
     * Stores the one callback shared by every row's tap; calling this again replaces the previous
     * callback.
     */
    public void setmOnClickListenern(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    /**
     * Receives the adapter position of the tapped row, which is an index into the list passed to
     * the constructor.
     */
    public interface OnClickListener {
        void OnClicl(int postion);
    }
}
