/*
 * Drives a news feed RecyclerView whose position 0 is a header holding an image banner and a
 * scrolling marquee of recommended articles, while every later position is a news row. Three
 * setters fill the news, recommendation and carousel lists separately. The item count depends only
 * on the news list, so nothing appears, not even the header, until setZYConsultationList is given
 * a non-null list. Tapping a news row or a marquee entry opens ZYConsultationDetailsActivity with
 * Url, RelationId and Title extras. Tapping a banner slide opens ZYWebViewActivity with url and
 * title extras.
 */
package com.zalronix.kaoyantkt.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.activity.ZYConsultationDetailsActivity;
import com.zalronix.kaoyantkt.activity.ZYWebViewActivity;
import com.zalronix.kaoyantkt.httpbean.ZYFragmentConsultation;
import com.zalronix.kaoyantkt.httpbean.ZYInformationCarousel;
import com.zalronix.kaoyantkt.httpbean.ZYRecommendation;
import com.zalronix.kaoyantkt.utils.UPMarqueeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯适配器
 */
public class ZYHomeConsultationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnBannerListener {
    /**
     * 上部布局标识
     **/
    private static final int TYPE_TOP = 0;
    /**
     * 资讯布局标识
     **/
    private static final int TYPE_BOTTOM = 1;
    /**
     * banner
     **/
    private List<String> mImage;
    /**
     * viewList
     **/
    List<View> views = new ArrayList<>();
    /**
     * 滚动的位置
     **/
    private int mMarqueePosition;
    /**
     * 滚动的集合
     **/
    private List<ZYRecommendation.DataBean> mZYRecommendationList;
    /**
     * 资讯标题
     **/
    private List<ZYFragmentConsultation.DataBean.ZiXunListBean> mList;
    /**
     * Carousel entries. Banner images come from them at bind time, and the link and title come
     * from them when a slide is tapped.
     */
    private List<ZYInformationCarousel.DataBean> informationCarouselList;
    private Context mContext;

    public ZYHomeConsultationAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TOP) {//轮播页
            View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_consultation_ll, null);
            TopViewHolder holder = new TopViewHolder(view);
            return holder;
        } else {//资讯展示
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_consulata, parent, false);
            HomeConsultationViewHolder holder = new HomeConsultationViewHolder(view);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The header takes position 0, so news rows are offset by one: position 3 shows
        // mList.get(2).
        if (holder instanceof HomeConsultationViewHolder) {
            ((HomeConsultationViewHolder) holder).itemConsultationContent.setText(mList.get(position - 1).getBiaoTi());//资讯标题
            ((HomeConsultationViewHolder) holder).itemConsultationTime.setText(mList.get(position - 1).getCreateTime());//时间
            String coverUrl = mList.get(position - 1).getFengMianTu();
            // Picasso rejects an empty path string but accepts null and then shows the
            // placeholder, so an empty cover URL is turned into null. RGB_565 drops alpha and uses
            // half the memory per pixel of ARGB_8888.
            Picasso.with(mContext).load(coverUrl == null || coverUrl.isEmpty() ? null : coverUrl)
                    .error(R.color.lightgray)
                    .placeholder(R.color.lightgray)
                    .config(Bitmap.Config.RGB_565)
                    .into(((HomeConsultationViewHolder) holder).itemConsultationTv);//图片
            /**
             * 跳转到详情页
             * */
            ((HomeConsultationViewHolder) holder).item_consultation_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ZYConsultationDetailsActivity.class);
                    // RelationId is sent as a String, built by concatenating the id with "".
                    intent.putExtra("Url", mList.get(position - 1).getXiangQingLianJie());
                    intent.putExtra("RelationId", mList.get(position - 1).getRelationId() + "");
                    intent.putExtra("Title", "资讯详情");
                    mContext.startActivity(intent);
                }
            });
        } else if (holder instanceof TopViewHolder) {
            // The marquee is filled only when recommendations exist, and its views are rebuilt
            // every time the header is bound.
            if (mZYRecommendationList != null && mZYRecommendationList.size() > 0) {
                InitMarqueeView(mZYRecommendationList);
                ((TopViewHolder) holder).fragmenbtConsultationUp.setViews(views);
                ((TopViewHolder) holder).fragmenbtConsultationUp.setOnUPMarqueeViewItemClickListener(new UPMarqueeView.OnUPMarqueeViewItemClickListener() {
                    @Override
                    //item点击事件
                    public void onUPMarqueeViewItemClick(int text, View view) {
                        Intent intent = new Intent(mContext, ZYConsultationDetailsActivity.class);
                        // The clicked entry index is reduced modulo the list size to stay in
                        // range: index 7 with 5 recommendations reads item 2.
                        intent.putExtra("Url", mZYRecommendationList.get(text % mZYRecommendationList.size()).getXiangQingLianJie());
                        intent.putExtra("RelationId", mZYRecommendationList.get(text % mZYRecommendationList.size()).getRelationId() + "");
                        intent.putExtra("Title", "推荐详情");
                        mContext.startActivity(intent);
                    }
                });
            }
            // The banner URL list is rebuilt from the carousel on each header bind and passed both
            // as images and as titles. Slides change every 3000 ms with autoplay, and this adapter
            // handles the taps.
            if (informationCarouselList != null) {
                mImage = new ArrayList<>();
                for (int i = 0; i < informationCarouselList.size(); i++) {
                    mImage.add(informationCarouselList.get(i).getNewImage());//轮播图数据
                }
                ((TopViewHolder) holder).consultationBanner
                        .setBannerStyle(1)
                        .setImageLoader(new MyLoader())
                        .setImages(mImage)
                        .setBannerAnimation(Transformer.Default)
                        .setBannerTitles(mImage)
                        .setDelayTime(3000)
                        .isAutoPlay(true)
                        .setIndicatorGravity(6)
                        .setOnBannerListener(this)
                        .start();
            }
        }
    }

    @Override
    public void OnBannerClick(int position) {
        // position is the index of the tapped banner slide, which matches the carousel list
        // because mImage was built from it in the same order.
        Intent intent = new Intent(mContext, ZYWebViewActivity.class);
        intent.putExtra("url", informationCarouselList.get(position).getNewSrc());
        intent.putExtra("title", informationCarouselList.get(position).getNewTitle());
        mContext.startActivity(intent);
    }

    /**
     * 获取元素的个数
     **/
    @Override
    public int getItemCount() {
        // One extra item for the header, so 10 news items give 11. A null news list gives 0, which
        // hides the header too.
        return mList == null ? 0 : mList.size() + 1;//因为我们添加了上部布局,要+1哦
    }

    /**
     * 得到资讯的集合
     **/
    public void setZYConsultationList(List<ZYFragmentConsultation.DataBean.ZiXunListBean> consultationList) {
        // None of these setters calls a notify method, so the caller has to notify the adapter
        // afterwards for the change to show.
        mList = consultationList;
    }

    /**
     * 得到推荐list
     **/
    public void setZYRecommendationList(List<ZYRecommendation.DataBean> recommendationList) {
        mZYRecommendationList = recommendationList;

    }

    /**
     * 得到轮播list
     **/
    public void setInformationCarouselList(List<ZYInformationCarousel.DataBean> informationCarouselList) {
        this.informationCarouselList = informationCarouselList;
    }

    /**
     * 顶部UPMarqueeView
     **/
    private void InitMarqueeView(List<ZYRecommendation.DataBean> list) {
        // Clearing first stops repeated header binds from adding duplicate marquee entries to
        // views.
        views.clear();
        for (int i = 0; i < list.size(); i++) {
            mMarqueePosition = i;
            // Each marquee entry is a separate item_view layout whose tv1 shows the recommendation
            // title.
            LinearLayout moreView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_view, null);
            TextView tv1 = (TextView) moreView.findViewById(R.id.tv1);
            tv1.setText(list.get(mMarqueePosition).getBiaoTi());
            views.add(moreView);
        }
    }

    /**
     * 资讯内容
     **/
    class HomeConsultationViewHolder extends RecyclerView.ViewHolder {
        TextView itemConsultationContent;//用来显示内容
        TextView itemConsultationTime;//用来显示时间
        ImageView itemConsultationTv;//用来显示图片
        RelativeLayout item_consultation_ll;

        public HomeConsultationViewHolder(View view) {
            super(view);
            itemConsultationContent = (TextView) view.findViewById(R.id.item_consultation_content);
            itemConsultationTime = (TextView) view.findViewById(R.id.item_consultation_time);
            itemConsultationTv = (ImageView) view.findViewById(R.id.item_consultation_tv);
            item_consultation_ll = (RelativeLayout) view.findViewById(R.id.item_consultation_ll);
        }
    }

    /**
     * 滚动
     **/
    class TopViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views of the header row, found once when the holder is created.
         */
        TextView PopularText;
        UPMarqueeView fragmenbtConsultationUp;//用来显示推荐滚动
        Banner consultationBanner;
        LinearLayout fragment_consultation_ll;

        public TopViewHolder(View view) {
            super(view);
            PopularText = (TextView) view.findViewById(R.id.Popular_text);
            consultationBanner = (Banner) view.findViewById(R.id.consultation_banner);
            fragmenbtConsultationUp = (UPMarqueeView) view.findViewById(R.id.fragment_consultation_up);
            fragment_consultation_ll = (LinearLayout) view.findViewById(R.id.fragment_consultation_ll);
        }
    }

    /**
     * 根据位置判断加载哪个布局
     **/
    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, and every other position is a news row.
        if (position == 0) {
            return TYPE_TOP;
        }
        return TYPE_BOTTOM;
    }

    /**
     * Banner calls displayImage for each slide. path is an element of mImage, so it is cast to
     * String.
     */
    private class MyLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {

            /*
            Picasso加载 placeholder为占位图， error为加载失败显示的图片
             */
            Picasso.with(context).load((String) path).placeholder(R.color.lightgray).error(R.color.lightgray).into(imageView);

        }


    }
}
