/*
 * Encodes a Bitmap as JPEG at quality 100 and returns that data as a Base64 string, or null if
 * anything throws.
 */
package com.zalronix.kaoyantkt.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class Base64ImageUtil {
    public static String imgToBase64(Bitmap bitmapIn) {
        String reslut = null;
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            bitmapIn.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            baos.flush();
            // Closing a ByteArrayOutputStream has no effect on its buffer, so toByteArray still
            // works afterwards.
            baos.close();
            byte[] bitmapBytes = baos.toByteArray();
            // Flag 0 is Base64.DEFAULT, which wraps the output with line breaks every 76
            // characters.
            reslut = Base64.encodeToString(bitmapBytes, 0);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return reslut;

    }
}
