/*
 * Rounds a bitmap's corners for Picasso by painting it through a BitmapShader into a new bitmap of
 * the same size. transform builds that copy, and key puts the radius into Picasso's cache key.
 */
package com.zalronix.kaoyantkt.customview;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.squareup.picasso.Transformation;

/**
 * Picasso 变换：把图片的四个角切成半径为 radius（像素）的圆角。
 */
public class RoundTransform implements Transformation {
    private final int radius;

    public RoundTransform(int radius) {
        this.radius = radius;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        // A bitmap can report a null config, so ARGB_8888 is used then because createBitmap needs
        // a concrete config.
        Bitmap.Config config = source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP never comes into play, because the rectangle drawn is exactly the source size. The
        // shader only supplies the pixels and drawRoundRect supplies the shape.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // Picasso's Transformation contract requires recycling the input whenever a different
        // bitmap is returned.
        source.recycle();
        return result;
    }

    /**
     * 缓存键带上半径，不同半径的结果不会互相覆盖。
     */
    @Override
    public String key() {
        return "round(radius=" + radius + ")";
    }
}
