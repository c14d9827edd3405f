/*
 * Holds one response whose ResultData splits records into two lists, YiCanYuList and WeiCanYuList,
 * alongside the status strings Result, errCode and errMsg. Reading goes from the outer object
 * through getResultData() to either list, and each step may return null because nothing here fills
 * a default. Both element types carry the same fourteen fields but are unrelated classes, so no
 * code can treat one list as the other without copying. Every class here is Serializable and only
 * stores and returns values.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so changing any field of this class or its nested classes
 * changes the computed one and breaks reading bytes written before the change.
 */
public class ModeEndBean implements Serializable {

    private String Result;
    private String errCode;
    private String errMsg;

    /**
     * ResultData is null until set; callers must check it before asking for either list.
     */
    private ResultDataBean ResultData;

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public ResultDataBean getResultData() {
        return ResultData;
    }

    public void setResultData(ResultDataBean ResultData) {
        this.ResultData = ResultData;
    }

    /**
     * Static nested, so it serializes without a reference to an enclosing object. It must remain
     * Serializable for the outer object to serialize while ResultData is present.
     */
    public static class ResultDataBean implements Serializable {
        /**
         * The two lists are independent. A record with the same PaperId may appear in both, and
         * nothing here removes duplicates or keeps the lists disjoint.
         */
        private List<YiCanYuListBean> YiCanYuList;

        private List<WeiCanYuListBean> WeiCanYuList;

        public List<YiCanYuListBean> getYiCanYuList() {
            return YiCanYuList;
        }

        public void setYiCanYuList(List<YiCanYuListBean> YiCanYuList) {
            this.YiCanYuList = YiCanYuList;
        }

        public List<WeiCanYuListBean> getWeiCanYuList() {
            return WeiCanYuList;
        }

        public void setWeiCanYuList(List<WeiCanYuListBean> WeiCanYuList) {
            this.WeiCanYuList = WeiCanYuList;
        }

        /**
         * Declares no equals or hashCode, so two entries with equal field values are still
         * different objects to contains, indexOf or a HashSet.
         */
        public static class YiCanYuListBean implements Serializable {
            /**
             * Rid, ExamScore, PaiMing and YongShiTime are ints that read 0 when never set, so a
             * score of 0 and a missing score cannot be told apart.
             */
            private int Rid;
            private String PaperId;
            private String ExamName;
            private String PaperName;
            /**
             * StratTime, EndTime and TimeLimit are kept as raw strings; nothing here parses them
             * or checks that the end follows the start.
             */
            private String StratTime;
            private String EndTime;
            /**
             * ManFen and HeGeFen are strings while ExamScore is an int, so comparing a score
             * against them needs parsing first. Integer.parseInt("60") gives 60, so an ExamScore
             * of 58 falls below it, but a null or non-numeric string throws NumberFormatException.
             */
            private String ManFen;
            private String HeGeFen;
            private String KaoShiTiShu;
            private String PaperDec;
            private String TimeLimit;
            private int ExamScore;
            private int PaiMing;
            private int YongShiTime;

            public int getRid() {
                return Rid;
            }

            public void setRid(int Rid) {
                this.Rid = Rid;
            }

            public String getPaperId() {
                return PaperId;
            }

            public void setPaperId(String PaperId) {
                this.PaperId = PaperId;
            }

            public String getExamName() {
                return ExamName;
            }

            public void setExamName(String ExamName) {
                this.ExamName = ExamName;
            }

            public String getPaperName() {
                return PaperName;
            }

            public void setPaperName(String PaperName) {
                this.PaperName = PaperName;
            }

            public String getStratTime() {
                return StratTime;
            }

            public void setStratTime(String StratTime) {
                this.StratTime = StratTime;
            }

            public String getEndTime() {
                return EndTime;
            }

            public void setEndTime(String EndTime) {
                this.EndTime = EndTime;
            }

            public String getManFen() {
                return ManFen;
            }

            public void setManFen(String ManFen) {
                this.ManFen = ManFen;
            }

            public String getHeGeFen() {
                return HeGeFen;
            }

            public void setHeGeFen(String HeGeFen) {
                this.HeGeFen = HeGeFen;
            }

            public String getKaoShiTiShu() {
                return KaoShiTiShu;
            }

            public void setKaoShiTiShu(String KaoShiTiShu) {
                this.KaoShiTiShu = KaoShiTiShu;
            }

            public String getPaperDec() {
                return PaperDec;
            }

            public void setPaperDec(String PaperDec) {
                this.PaperDec = PaperDec;
            }

            public String getTimeLimit() {
                return TimeLimit;
            }

            public void setTimeLimit(String TimeLimit) {
                this.TimeLimit = TimeLimit;
            }

            public int getExamScore() {
                return ExamScore;
            }

            public void setExamScore(int ExamScore) {
                this.ExamScore = ExamScore;
            }

            public int getPaiMing() {
                return PaiMing;
            }

            public void setPaiMing(int PaiMing) {
                this.PaiMing = PaiMing;
            }

            public int getYongShiTime() {
                return YongShiTime;
            }

            public void setYongShiTime(int YongShiTime) {
                this.YongShiTime = YongShiTime;
            }
        }

        /**
         * Matches YiCanYuListBean field for field but is a separate type. A change to one is not
         * reflected in the other, so both must be edited together when they must describe the same
         * data.
         */
        public static class WeiCanYuListBean implements Serializable {
            private int Rid;
            private String PaperId;
            private String ExamName;
            private String PaperName;
            private String StratTime;
            private String EndTime;
            private String ManFen;
            private String HeGeFen;
            private String KaoShiTiShu;
            private String PaperDec;
            private String TimeLimit;
            private int ExamScore;
            private int PaiMing;
            private int YongShiTime;

            public int getRid() {
                return Rid;
            }

            public void setRid(int Rid) {
                this.Rid = Rid;
            }

            public String getPaperId() {
                return PaperId;
            }

            public void setPaperId(String PaperId) {
                this.PaperId = PaperId;
            }

            public String getExamName() {
                return ExamName;
            }

            public void setExamName(String ExamName) {
                this.ExamName = ExamName;
            }

            public String getPaperName() {
                return PaperName;
            }

            public void setPaperName(String PaperName) {
                this.PaperName = PaperName;
            }

            public String getStratTime() {
                return StratTime;
            }

            public void setStratTime(String StratTime) {
                this.StratTime = StratTime;
            }

            public String getEndTime() {
                return EndTime;
            }

            public void setEndTime(String EndTime) {
                this.EndTime = EndTime;
            }

            public String getManFen() {
                return ManFen;
            }

            public void setManFen(String ManFen) {
                this.ManFen = ManFen;
            }

            public String getHeGeFen() {
                return HeGeFen;
            }

            public void setHeGeFen(String HeGeFen) {
                this.HeGeFen = HeGeFen;
            }

            public String getKaoShiTiShu() {
                return KaoShiTiShu;
            }

            public void setKaoShiTiShu(String KaoShiTiShu) {
                this.KaoShiTiShu = KaoShiTiShu;
            }

            public String getPaperDec() {
                return PaperDec;
            }

            public void setPaperDec(String PaperDec) {
                this.PaperDec = PaperDec;
            }

            public String getTimeLimit() {
                return TimeLimit;
            }

            public void setTimeLimit(String TimeLimit) {
                this.TimeLimit = TimeLimit;
            }

            public int getExamScore() {
                return ExamScore;
            }

            public void setExamScore(int ExamScore) {
                this.ExamScore = ExamScore;
            }

            public int getPaiMing() {
                return PaiMing;
            }

            public void setPaiMing(int PaiMing) {
                this.PaiMing = PaiMing;
            }

            public int getYongShiTime() {
                return YongShiTime;
            }

            public void setYongShiTime(int YongShiTime) {
                this.YongShiTime = YongShiTime;
            }
        }
    }
}
