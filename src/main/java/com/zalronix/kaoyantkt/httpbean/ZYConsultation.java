/*
 * Lists saved articles, each with a title, cover image, detail link and save time; getData()
 * overrides the base class's version, which returns null.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

/**
 * 资讯收藏列表
 */
public class ZYConsultation extends ZYBaseHttpBean {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * isSelect 是编辑模式下的本地勾选状态
     */
    public static class DataBean {

        /**
         * RelationId is text here but an int in ZYConsultationHistroy, so code shared by both
         * lists cannot treat it as one type.
         */
        private String RelationId;
        private String BiaoTi;
        private String FengMianTu;
        private String XiangQingLianJie;
        private String CreateTime;
        private boolean isSelect;

        public String getRelationId() {
            return RelationId;
        }

        public String getBiaoTi() {
            return BiaoTi;
        }

        public String getFengMianTu() {
            return FengMianTu;
        }

        public String getXiangQingLianJie() {
            return XiangQingLianJie;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public boolean isSelect() {
            return isSelect;
        }
    }
}
