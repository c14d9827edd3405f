/*
 * Binds course packages to a RecyclerView in two row kinds, chosen per item by its IsDiJia flag: 1
 * gets the low-price layout and holder, and any other value gets the regular-price one.
 * getItemViewType, onCreateViewHolder and onBindViewHolder share those two type constants, and the
 * bind branch is picked by holder class. Both branches fill the name, a time line, a price with a
 * ￥ prefix and the first teacher's photo and name, with a default photo and name when the row has
 * none. Taps on a row's background are passed by position to the listener set through
 * setmOnClickListenern.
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
import com.zalronix.kaoyantkt.httpbean.ZYCurriculumBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Course list with low-price and regular-price row layouts. Each group shows its header title on
 * its first row, and taps are reported by position to mOnClickListener.
 */
public class ZYSelectClassLowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list; it must be non-null, because getItemCount and getItemViewType read it without
     * a check.
     */
    private List<ZYCurriculumBean.DataBean.APIKeChengAllListBean> mList;
    private Context mContext;
    /**
     * Receives row taps; if it is null, a tap throws NullPointerException.
     */
    public OnClickListener mOnClickListener;

    /**
     * Serves both as the view type and as the IsDiJia value that selects it, so getItemViewType
     * and onCreateViewHolder must keep using the same constants.
     */
    private final int ISDIJIACLASS = 1;//判断是不是低价课程
    private final int ISZHENGJIACLASS = 0;//判断是不是正价课程
    /**
     * Binding the first row of a group sets that group's flag to 2; the setter stores the given
     * value. The header title shows on the first row of each group, chosen by position.
     */
    private int showZhengJiaTitle = 1;//1.显示；2.不显示
    private int showDiJiaTitle = 1;//1.显示；2.不显示

    /**
     * Callback given the adapter position of the tapped row.
     */
    public interface OnClickListener {
        void OnClicl(int postion);
    }

    public void setShowZhengJiaTitle(int showZhengJiatitle) {
        showZhengJiaTitle = showZhengJiatitle;
    }

    public void setShowDiJiaTitle(int showDiJiatitle) {
        showDiJiaTitle = showDiJiatitle;
    }

    public ZYSelectClassLowAdapter(Context context, List<ZYCurriculumBean.DataBean.APIKeChengAllListBean> list) {
        this.mContext = context;
        mList = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Only an exact 1 counts as low-price; 0, 2 or any other value falls to the regular-price
        // type.
        if (mList.get(position).getIsDiJia() == ISDIJIACLASS) {
            return ISDIJIACLASS;
        } else {
            return ISZHENGJIACLASS;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ISDIJIACLASS) {
            // Each type inflates its own layout, with attachToRoot false, into a matching holder
            // class; the instanceof checks in onBindViewHolder depend on this pairing.
            View itemLayout = LayoutInflater.from(mContext).inflate(R.layout.adapter_select_class_di_jia_item, parent, false);
            return new DiJiaCLassViewHolder(itemLayout);
        } else {
            View itemLayout = LayoutInflater.from(mContext).inflate(R.layout.adapter_select_class_zheng_jia_item, parent, false);
            return new ZhengJiaClassViewHolder(itemLayout);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Branches on holder class rather than on getItemViewType, which gives the same result
        // because onCreateViewHolder creates one holder class per type.
        if (holder instanceof DiJiaCLassViewHolder) {
            // The title is visible only on the first low-price row in list order, so it follows
            // position, not bind order.
            if (OtherUtils.isFirstOfType(this, position)) {
                showDiJiaTitle = 2;
                ((DiJiaCLassViewHolder) holder).tv_title.setVisibility(View.VISIBLE);
            } else {
                ((DiJiaCLassViewHolder) holder).tv_title.setVisibility(View.GONE);
            }

            DiJiaCLassViewHolder DiJiaClassViewHolder = (DiJiaCLassViewHolder) holder;
            // The package name is trimmed for display, and toString on a null name throws
            // NullPointerException.
            DiJiaClassViewHolder.tv_low_name.setText((mList.get(position).getPackageName()).toString().trim());
            // Only package id 471840 shows a begin-end range on the time line; every other package
            // shows its class-hour count followed by 课时, so 12 gives 12课时.
            if (mList.get(position).getPackageId() == 471840) {
                String beginTime = mList.get(position).getBeginDate().toString().trim();
                String endTime = mList.get(position).getEndDate().toString().trim();

                // If both dates are empty the time text is not set at all. If only one is empty
                // the dash still appears, so an empty begin and an end of abcdefg give -cdefg.
                if (!TextUtils.isEmpty(beginTime) || !TextUtils.isEmpty(endTime)) {
                    // Keeps the last five characters of endTime; the second substring leaves those
                    // five unchanged. For a 10-character value, characters 5 to 9 remain. A
                    // shorter endTime is used as it is.
                    if (endTime.length() >= 5) {
                        endTime = endTime.substring(endTime.length() - 5);
                        endTime = endTime.substring(0, 5);
                    }
                    // Joins beginTime, a dash, then the shortened endTime.
                    StringBuffer stringBuffer = new StringBuffer();
                    StringBuffer date = stringBuffer.append(beginTime).append("-").append(endTime);
                    String s = date.toString();
                    DiJiaClassViewHolder.tv_low_time.setText(s);
                }
            } else {
                DiJiaClassViewHolder.tv_low_time.setText(mList.get(position).getKeShi() + "课时");
            }
            // The price is shown as given, prefixed with ￥, with no formatting or rounding.
            DiJiaClassViewHolder.tv_low_price.setText("￥" + (mList.get(position).getPackagePrice()));
            //老师图像
            String image = mList.get(position).getPackageLaoShiimg();
            // A non-empty URL is loaded by Picasso with no placeholder and the default head image
            // on error; noFade shows it without an animation.
            if (!TextUtils.isEmpty(image)) {
                Picasso.with(mContext).load(image).noPlaceholder().error(R.mipmap.my_head).noFade().into(DiJiaClassViewHolder.classTeacherImage1);
            } else {
                // With no URL, any pending Picasso load into this recycled view is cancelled
                // first, so it cannot replace the default image set next.
                Picasso.with(mContext).cancelRequest(DiJiaClassViewHolder.classTeacherImage1);
                DiJiaClassViewHolder.classTeacherImage1.setImageResource(R.mipmap.my_head);
            }
            //老师姓名
            String packageLaoShi = mList.get(position).getPackageLaoShi();
            // An empty teacher name falls back to a fixed default name.
            if (!TextUtils.isEmpty(packageLaoShi)) {
                DiJiaClassViewHolder.classTeacherName1.setText(packageLaoShi);
            } else {
                DiJiaClassViewHolder.classTeacherName1.setText("启明名师");
            }

            // The listener captures this bind's position and reports it on tap, calling the
            // interface directly with no null check.
            DiJiaClassViewHolder.rela_low_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnClickListener.OnClicl(position);
                }
            });
        } else if (holder instanceof ZhengJiaClassViewHolder) {
            // Same first-of-type rule as the low-price branch, applied to regular-price rows.
            if (OtherUtils.isFirstOfType(this, position)) {
                showZhengJiaTitle = 2;
                ((ZhengJiaClassViewHolder) holder).tv_zheng_title.setVisibility(View.VISIBLE);
            } else {
                ((ZhengJiaClassViewHolder) holder).tv_zheng_title.setVisibility(View.GONE);
            }

            ZhengJiaClassViewHolder ZhengJiaClassViewHolder = (ZhengJiaClassViewHolder) holder;

            //判断是不是套餐是否是动态显示
            ZhengJiaClassViewHolder.tv_zheng_name.setText(mList.get(position).getPackageName());
            // The date-range rule and the short-endTime rule here match the low-price
            // branch.
            if (mList.get(position).getPackageId() == 471840) {
                String beginTime = mList.get(position).getBeginDate().toString().trim();
                String endTime = mList.get(position).getEndDate().toString().trim();

                if (!TextUtils.isEmpty(beginTime) || !TextUtils.isEmpty(endTime)) {
                    if (endTime.length() >= 5) {
                        endTime = endTime.substring(endTime.length() - 5);
                        endTime = endTime.substring(0, 5);
                    }
                    StringBuffer stringBuffer = new StringBuffer();
                    StringBuffer date = stringBuffer.append(beginTime).append("-").append(endTime);
                    String s = date.toString();
                    ZhengJiaClassViewHolder.tv_zheng_time.setText(s);
                }
            } else {
                ZhengJiaClassViewHolder.tv_zheng_time.setText(mList.get(position).getKeShi() + "课时");
            }

            // The price line uses the same ￥ prefix as the low-price row.
            ZhengJiaClassViewHolder.tv_zheng_price.setText("￥" + (mList.get(position).getPackagePrice()));

            //老师图像
            if (!TextUtils.isEmpty(mList.get(position).getPackageLaoShiimg())) {
                // The same load-or-cancel handling as the low-price branch stops a recycled
                // regular-price row from showing another row's photo.
                Picasso.with(mContext).load(mList.get(position).getPackageLaoShiimg()).noPlaceholder().error(R.mipmap.my_head).noFade().into(ZhengJiaClassViewHolder.zhengTeacherImage1);
            } else {
                Picasso.with(mContext).cancelRequest(ZhengJiaClassViewHolder.zhengTeacherImage1);
                ZhengJiaClassViewHolder.zhengTeacherImage1.setImageResource(R.mipmap.my_head);
            }

            //老师姓名
            if (!TextUtils.isEmpty(mList.get(position).getPackageLaoShi())) {
                // Same fallback name as the low-price branch when the teacher name is empty.
                ZhengJiaClassViewHolder.zhengTeacherName1.setText(mList.get(position).getPackageLaoShi());
            } else {
                ZhengJiaClassViewHolder.zhengTeacherName1.setText("启明名师");
            }
            // Reports the captured position on tap, as the low-price branch does.
            ZhengJiaClassViewHolder.rela_zheng_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnClickListener.OnClicl(position);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // Counts the rows of both kinds and throws if the list is null.
        return mList.size();
    }

    /**
     * Holds the low-price row's views, looked up once when the row is inflated.
     */
    class DiJiaCLassViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;//展示两个隶属关系的标题
        TextView tv_low_name;//课程名称
        ImageView iv_low_fire;//火焰标识
        TextView tv_low_time;//课程时间(课时)

        //老师图像
        CircleImageView classTeacherImage1;//老师图片1
        TextView classTeacherName1;
        CircleImageView classTeacherImage2;//老师图片2
        TextView classTeacherName2;
        CircleImageView classTeacherImage3;//老师图片3
        TextView classTeacherName3;

        TextView tv_low_price;//课程价格
        TextView tv_buy_num;//购买人数

        RelativeLayout rela_low_bg;//课程背景图

        /**
         * Suppresses Android Lint's CutPasteId check for the repeated findViewById lookups below.
         */
        @SuppressLint("CutPasteId")
        public DiJiaCLassViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_low_name = (TextView) itemView.findViewById(R.id.tv_low_name);
            iv_low_fire = (ImageView) itemView.findViewById(R.id.iv_low_fire);
            tv_low_time = (TextView) itemView.findViewById(R.id.tv_low_time);

            classTeacherImage1 = itemView.findViewById(R.id.classTeacherImage1);
            classTeacherName1 = itemView.findViewById(R.id.classTeacherName1);
            classTeacherImage2 = itemView.findViewById(R.id.classTeacherImage2);
            classTeacherName2 = itemView.findViewById(R.id.classTeacherName2);
            classTeacherImage3 = itemView.findViewById(R.id.classTeacherImage3);
            classTeacherName3 = itemView.findViewById(R.id.classTeacherName3);

            tv_low_price = (TextView) itemView.findViewById(R.id.tv_low_price);
            tv_buy_num = (TextView) itemView.findViewById(R.id.tv_buy_num);

            rela_low_bg = itemView.findViewById(R.id.rela_low_bg);
        }
    }

    /**
     * Regular-price counterpart of DiJiaCLassViewHolder, with zheng-prefixed view ids and no fire
     * icon.
     */
    class ZhengJiaClassViewHolder extends RecyclerView.ViewHolder {
        TextView tv_zheng_title;//展示两个隶属关系的标题
        TextView tv_zheng_name;//课程名称
        TextView tv_zheng_time;//课程时间(课时)

        //老师图像
        CircleImageView zhengTeacherImage1;//老师图片1
        TextView zhengTeacherName1;
        CircleImageView zhengTeacherImage2;//老师图片2
        TextView zhengTeacherName2;
        CircleImageView zhengTeacherImage3;//老师图片3
        TextView zhengTeacherName3;

        TextView tv_zheng_price;//课程价格
        TextView tv_zheng_buy_num;//购买人数

        RelativeLayout rela_zheng_bg;//课程背景图

        public ZhengJiaClassViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_zheng_title = itemView.findViewById(R.id.tv_zheng_title);
            tv_zheng_name = (TextView) itemView.findViewById(R.id.tv_zheng_name);
            tv_zheng_time = (TextView) itemView.findViewById(R.id.tv_zheng_time);

            zhengTeacherImage1 = itemView.findViewById(R.id.zhengTeacherImage1);
            zhengTeacherName1 = itemView.findViewById(R.id.zhengTeacherName1);
            zhengTeacherImage2 = itemView.findViewById(R.id.zhengTeacherImage2);
            zhengTeacherName2 = itemView.findViewById(R.id.zhengTeacherName2);
            zhengTeacherImage3 = itemView.findViewById(R.id.zhengTeacherImage3);
            zhengTeacherName3 = itemView.findViewById(R.id.zhengTeacherName3);

            tv_zheng_price = (TextView) itemView.findViewById(R.id.tv_zheng_price);
            tv_zheng_buy_num = (TextView) itemView.findViewById(R.id.tv_zheng_buy_num);

            rela_zheng_bg = itemView.findViewById(R.id.rela_zheng_bg);
        }
    }

    /**
     * Sets the tap callback used by both row kinds; it must be called before any row is tapped.
     */
    public void setmOnClickListenern(OnClickListener mOnClickListenern) {
        this.mOnClickListener = mOnClickListenern;
    }
}
