/*
 * Shows a course introduction as a vertical list of images, each scaled to the full screen width
 * with its aspect ratio kept. init reads the screen width and the "imageUrl" argument, a
 * serialized ArrayList of strings, and builds the list only when OtherUtils.isNotBlank accepts it.
 * Each row loads its image as a Bitmap through Glide into a SimpleTarget, and that target does the
 * scaling.
 */
package com.zalronix.kaoyantkt.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.utils.ImageUtil;
import com.zalronix.kaoyantkt.utils.OtherUtils;
import com.zalronix.kaoyantkt.customview.recyclerview.adapter.CommonAdapter;
import com.zalronix.kaoyantkt.customview.recyclerview.ViewHolder;

import java.util.ArrayList;

/**
 * @description 简介页
 */

public class ZYIntroductionFragment extends BaseFragment {
    @BindView(R.id.rvCourseImgList)
    RecyclerView rvCourseImgList;
    private String introduce;
    //    获取屏幕的宽度
    private int width;
    //图片链接集合
    private ArrayList<String> mImageUrl;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_introduction;
    }

    @Override
    public void init() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // Full screen width in pixels; every image is scaled to this width.
        width = outMetrics.widthPixels;
        Bundle bundle = getArguments();
        mImageUrl = (ArrayList<String>) bundle.getSerializable("imageUrl");
        if (OtherUtils.isNotBlank(mImageUrl)) {
            rvCourseImgList.setLayoutManager(new LinearLayoutManager(mContext));
            CommonAdapter<String> commonAdapter = new CommonAdapter<String>(mContext, R.layout.recommend_course_img_item, mImageUrl) {
                @Override
                protected void convert(final ViewHolder holder, String item, int position) {
                    final ImageView imageView = holder.getView(R.id.course_detail_imageview);
                    // A recycled row may still have a load in flight, so the earlier target is
                    // kept on the ImageView as a tag and cleared here; this stops its bitmap from
                    // landing in the reused row.
                    Object previous = imageView.getTag(R.id.course_detail_imageview);
                    if (previous instanceof SimpleTarget) {
                        Glide.clear((SimpleTarget<?>) previous);
                    }
                    SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            // 算出宽高
                            int w = width;
                            // A zero-width bitmap has no ratio, so the row is left unchanged.
                            if (resource.getWidth() == 0) {
                                return;
                            }
                            double v = (double) resource.getHeight() / resource.getWidth();
                            // The height follows the aspect ratio: a 600×900 image on a 1080 px
                            // screen gives v = 1.5 and h = 1620.
                            int h = (int) (w * (v));
                            // 缩放图片
                            if (h == 0 || w == 0) {
                                imageView.setImageBitmap(resource);
                            } else {
                                Bitmap bitmap = Bitmap.createScaledBitmap(resource, w, h, false);
                                imageView.setImageBitmap(bitmap);
                            }
                        }
                    };
                    // Stored before loading so the next bind of this row can find and clear this
                    // target.
                    imageView.setTag(R.id.course_detail_imageview, target);
                    Glide.with(mContext).load(ImageUtil.getImage(ImageUtil.getImage(item))).asBitmap().dontAnimate().into(target);
                }
            };


            rvCourseImgList.setAdapter(commonAdapter);
        }

    }




}
