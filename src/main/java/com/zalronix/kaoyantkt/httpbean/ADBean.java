/*
 * Gson response bean for splash-screen ads; fields have no annotations, so each field name must
 * match its JSON key exactly, capital letters included.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

/**
 * 开屏广告（启动页图片）
 */
public class ADBean extends ZYBaseHttpBean {

    /**
     * Gson leaves this null when the response has no Data key.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private String NewImage;
        private String NewSrc;
        private String NewTitle;
        private String TableId;

        public String getNewImage() {
            return NewImage;
        }

        public String getNewSrc() {
            return NewSrc;
        }

        public String getNewTitle() {
            return NewTitle;
        }

        public String getTableId() {
            return TableId;
        }
    }
}
