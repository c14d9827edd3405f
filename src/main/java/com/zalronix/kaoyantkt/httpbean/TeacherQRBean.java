/*
 * Holds one image address for a QR code; its public getData() overrides the base version, which
 * returns null.
 */
package com.zalronix.kaoyantkt.httpbean;

/**
 * 班主任微信二维码
 */
public class TeacherQRBean extends ZYBaseHttpBean {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private String ImageUrl;

        public String getImageUrl() {
            return ImageUrl;
        }
    }
}
