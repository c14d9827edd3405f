/*
 * Lists viewed articles for display and for picking rows to remove; getData() overrides the base
 * class's version, which returns null.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

/**
 * 资讯浏览记录
 */
public class ZYConsultationHistroy extends ZYBaseHttpBean {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * isSelect 是编辑模式下的本地勾选状态；删除时提交 RecordTableId
     */
    public static class DataBean {

        private String RecordTableId;
        /**
         * An int here, not text as in ZYConsultation, and it defaults to 0 when not filled.
         */
        private int RelationId;
        private String BiaoTi;
        private String FengMianTu;
        private String XiangQingLianJie;
        private String CreateTime;
        /**
         * Starts false on every parsed row and changes only through setSelect, so clearing a
         * selection means setting each row back to false.
         */
        private boolean isSelect;

        public String getRecordTableId() {
            return RecordTableId;
        }

        public int getRelationId() {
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

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }
    }
}
