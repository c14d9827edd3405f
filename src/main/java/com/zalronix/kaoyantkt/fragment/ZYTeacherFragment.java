/*
 * Shows the teacher introduction image scaled to the screen width. onAttach reads the image source
 * from the host activity, and init measures the display and hands Picasso a scaling
 * transformation.
 */
package com.zalronix.kaoyantkt.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.ImageView;

import butterknife.BindView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.activity.ZYCourseDetailsActivity;
import com.zalronix.kaoyantkt.utils.ImageUtil;

/**
 * 介绍
 */
public class ZYTeacherFragment extends BaseFragment {
    @BindView(R.id.fragment_introduction)
    ImageView fragment_introduction;
    private String teacher;
    private int width;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host is not ZYCourseDetailsActivity.
        teacher = ((ZYCourseDetailsActivity) activity).getTeacher();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_introduction;
    }

    @Override
    public void init() {
        DisplayMetrics dm = new DisplayMetrics();
        Display display = mContext.getWindowManager().getDefaultDisplay();
        display.getMetrics(dm);
        width = dm.widthPixels;
        Transformation transformation = new Transformation() {

            @Override
            public Bitmap transform(Bitmap source) {

                int desiredWidth = width;
                if (source.getWidth() == 0) {
                    return source;
                }
                // Keeps the aspect ratio: with width 1080 and a 500×1000 source, the height is
                // 1080 × 2.0 = 2160.
                int desiredHeight = (int) (desiredWidth * ((double) source.getHeight() / (double) source.getWidth()));

                if (desiredHeight == 0 || desiredWidth == 0) {
                    return source;
                }
                Bitmap result = Bitmap.createScaledBitmap(source, desiredWidth, desiredHeight, false);
                // createScaledBitmap may return the same bitmap, and recycling it then would break
                // the result.
                if (result != source) {
                    source.recycle();
                }
                return result;
            }

            @Override
            public String key() {
                // The width is in the key so that Picasso caches scaled images separately for each
                // width.
                return "transformation" + " desiredWidth" + width;
            }
        };
        // RGB_565 uses two bytes per pixel and has no alpha channel.
        Picasso.with(mContext).load(ImageUtil.getImage(teacher)).transform(transformation).config(Bitmap.Config.RGB_565).into(fragment_introduction);
    }
}
