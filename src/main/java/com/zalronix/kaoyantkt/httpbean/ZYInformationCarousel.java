/*
 * Lists carousel slides with image, link and title, plus the same action fields as the banner ads;
 * getData() overrides the base version, which returns null.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

/**
 * 首页轮播图
 */
public class ZYInformationCarousel extends ZYBaseHttpBean {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * AdType 同 BannerAdBean
     */
    public static class DataBean {

        private String NewImage;
        private String NewSrc;
        private String NewTitle;
        /**
         * AdType is text and must be matched as a string, the same way as for banner ads.
         */
        private String AdType;
        private String TableId;
        private String TargetId;
        /**
         * HuoDongTypeId is the only int here; it reads 0 when not filled, while the text fields
         * read null.
         */
        private int HuoDongTypeId;
        private String AppletsId;
        private String PageUrl;
        private String PageParameters;

        public String getNewImage() {
            return NewImage;
        }

        public String getNewSrc() {
            return NewSrc;
        }

        public String getNewTitle() {
            return NewTitle;
        }

        public String getAdType() {
            return AdType;
        }

        public String getTableId() {
            return TableId;
        }

        public String getTargetId() {
            return TargetId;
        }

        public int getHuoDongTypeId() {
            return HuoDongTypeId;
        }

        public String getAppletsId() {
            return AppletsId;
        }

        public String getPageUrl() {
            return PageUrl;
        }

        public String getPageParameters() {
            return PageParameters;
        }
    }
}
