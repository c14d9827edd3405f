/*
 * Lists past paper attempts with their mode, save state, timing and score counts; getData()
 * overrides the base version, which returns null.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

/**
 * 做题记录（试卷）
 */
public class ZYHistoricalTest extends ZYBaseHttpBean {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * IsBaoCun："0" 已交卷，"1" 未完成；ExamTime 形如 yyyy-MM-dd HH:mm:ss；isSelect 是本地勾选状态
     */
    public static class DataBean {

        /**
         * Ids, times and counts are all text; any sum or ratio built from ReallyNum and AllNum,
         * say "8" and "10", needs both parsed to ints first.
         */
        private String RId;
        private String PaperId;
        private String PaperName;
        private String ZuoTiMoShi;
        private String IsBaoCun;
        private String KaoShiTime;
        private String ShengYuShiJian;
        /**
         * ExamTime keeps a fixed-width pattern, so string order matches time order only while
         * every value is complete.
         */
        private String ExamTime;
        private String ReallyNum;
        private String AllNum;
        private String IsRec;
        /**
         * Starts false on each parsed row and changes only through setSelect.
         */
        private boolean isSelect;

        public String getRId() {
            return RId;
        }

        public String getPaperId() {
            return PaperId;
        }

        public String getPaperName() {
            return PaperName;
        }

        public String getZuoTiMoShi() {
            return ZuoTiMoShi;
        }

        public String getIsBaoCun() {
            return IsBaoCun;
        }

        public String getKaoShiTime() {
            return KaoShiTime;
        }

        public String getShengYuShiJian() {
            return ShengYuShiJian;
        }

        public String getExamTime() {
            return ExamTime;
        }

        public String getReallyNum() {
            return ReallyNum;
        }

        public String getAllNum() {
            return AllNum;
        }

        public String getIsRec() {
            return IsRec;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }
    }
}
