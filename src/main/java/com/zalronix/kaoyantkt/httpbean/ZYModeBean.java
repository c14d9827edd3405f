/*
 * Describes the mock-exam contest papers: ResultData wraps a list of papers. Each paper has its
 * name, description, question count, time limit, scores, saved-progress fields and a registration
 * window. Every value except IsBaoMing is a string, so callers must parse numbers and times
 * themselves. All fields are read-only through getters.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

/**
 * 模考大赛试卷列表
 */
public class ZYModeBean extends ZYBaseHttpBean {

    private ResultDataBean ResultData;

    public ResultDataBean getResultData() {
        return ResultData;
    }

    public static class ResultDataBean {

        /**
         * Null when the reply has no list, so both a missing list and an empty list need handling.
         */
        private List<PaperListBean> PaperList;

        public List<PaperListBean> getPaperList() {
            return PaperList;
        }

        /**
         * IsBaoMing 为 1 表示已预约；StratTime/EndTime 为考试起止时间
         */
        public static class PaperListBean {

            private String PaperId;
            private String PaperName;
            private String PaperDec;
            private String KaoShiTiShu;
            private String KaoShiTime;
            private String ManFen;
            private String HeGeFen;
            private String Isrem;
            private String IsBaoCun;
            private String ZuoTiMoShi;
            private String YiZuoTiMuShu;
            /**
             * An int, so a missing value reads as 0, which does not equal the booked value 1.
             */
            private int IsBaoMing;
            /**
             * Spelled StratTime, not StartTime; renaming the field changes the name that any
             * reflective reader sees.
             */
            private String StratTime;
            private String EndTime;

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

            public int getIsBaoMing() {
                return IsBaoMing;
            }

            public String getStratTime() {
                return StratTime;
            }

            public String getEndTime() {
                return EndTime;
            }
        }
    }
}
