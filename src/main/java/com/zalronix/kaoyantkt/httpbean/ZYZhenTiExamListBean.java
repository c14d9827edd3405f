/*
 * Lists past real exam papers. Data is a list of groups, and each group holds a PaperList whose
 * entries each describe one paper. Every paper field is a string, including flags, counts, scores
 * and rating, so callers must parse them and handle null.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

/**
 * 历年真题试卷列表
 */
public class ZYZhenTiExamListBean extends ZYBaseHttpBean {

    /**
     * The outer list holds groups; the papers themselves sit one level down in each group's
     * PaperList.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private List<PaperListBean> PaperList;

        public List<PaperListBean> getPaperList() {
            return PaperList;
        }

        /**
         * 数值也以字符串给出（试卷 id、题数、分数、人数、星级）
         */
        public static class PaperListBean {

            private String PaperId;
            private String PaperName;
            private String PaperDec;
            private String KaoShiTiShu;
            private String KaoShiTime;
            private String ManFen;
            private String HeGeFen;
            private String IsTrue;
            private String Isrem;
            private String IsBaoCun;
            /**
             * Text here, while ZYWeiWanChengBean keeps ZuoTiMoShi as an int, so parse this value
             * before comparing the two.
             */
            private String ZuoTiMoShi;
            private String YiZuoTiMuShu;
            private String PaperYiZuo;
            private String PaperCiShu;
            /**
             * A rating in text form; turning it into stars needs parsing, and null or empty text
             * must be guarded.
             */
            private String PaperStar;

            public String getPaperId() {
                return PaperId;
            }

            public String getPaperName() {
                return PaperName;
            }

            public String getPaperDec() {
                return PaperDec;
            }

            public String getKaoShiTiShu() {
                return KaoShiTiShu;
            }

            public String getKaoShiTime() {
                return KaoShiTime;
            }

            public String getManFen() {
                return ManFen;
            }

            public String getHeGeFen() {
                return HeGeFen;
            }

            public String getIsTrue() {
                return IsTrue;
            }

            public String getIsrem() {
                return Isrem;
            }

            public String getIsBaoCun() {
                return IsBaoCun;
            }

            public String getZuoTiMoShi() {
                return ZuoTiMoShi;
            }

            public String getYiZuoTiMuShu() {
                return YiZuoTiMuShu;
            }

            public String getPaperYiZuo() {
                return PaperYiZuo;
            }

            public String getPaperCiShu() {
                return PaperCiShu;
            }

            public String getPaperStar() {
                return PaperStar;
            }
        }
    }
}
