/*
 * Carries the summary of one paper fetched by exam point or chapter: a single Data object whose
 * fields are all strings, counts and scores included.
 */
package com.zalronix.kaoyantkt.httpbean;

/**
 * 按考点/章节取试卷的应答（试卷概要）
 */
public class ZYKaoDianPaperBean extends ZYBaseHttpBean {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private String PaperId;
        private String LanMuName;
        private String KaoShiTime;
        /**
         * Question count, full marks and pass mark are strings, so callers must parse them and
         * handle null or non-numeric text.
         */
        private String ZongTiShu;
        private String ManFen;
        private String HeGeFen;
        private String PaperDec;

        public String getPaperId() {
            return PaperId;
        }

        public String getLanMuName() {
            return LanMuName;
        }

        public String getKaoShiTime() {
            return KaoShiTime;
        }

        public String getZongTiShu() {
            return ZongTiShu;
        }

        public String getManFen() {
            return ManFen;
        }

        public String getHeGeFen() {
            return HeGeFen;
        }

        public String getPaperDec() {
            return PaperDec;
        }
    }
}
