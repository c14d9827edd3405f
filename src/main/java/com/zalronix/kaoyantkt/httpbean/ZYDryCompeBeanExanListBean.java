/*
 * Extends ZYBaseHttpBean with one field, ResultData, whose ResultDataBean holds a typed PaperList
 * of PaperListBean records and an untyped PaperBaoGaoList. Unlike ZYDeleteShiTiShouCangBean it
 * adds no getData override, so it keeps the getData that ZYBaseHttpBean declares. Each
 * PaperListBean mixes String and int fields behind plain getter and setter pairs with no checks,
 * so values pass through exactly as stored; a missing String reads null, while a missing int reads
 * 0 and cannot be told apart from a real zero.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.io.Serializable;
import java.util.List;

public class ZYDryCompeBeanExanListBean extends ZYBaseHttpBean {

    /**
     * Null until setResultData runs, so callers must check it before reaching PaperList.
     */
    private ResultDataBean ResultData;

    public ResultDataBean getResultData() {
        return ResultData;
    }

    public void setResultData(ResultDataBean ResultData) {
        this.ResultData = ResultData;
    }

    /**
     * Serializable like PaperListBean, but a ResultDataBean serializes only if PaperBaoGaoList is
     * null or holds Serializable elements, since its element type is unchecked.
     */
    public static class ResultDataBean implements Serializable {
        private List<PaperListBean> PaperList;
        /**
         * Readers get each element only as Object and must cast; through the List<?> type only
         * null can be added.
         */
        private List<?> PaperBaoGaoList;

        public List<PaperListBean> getPaperList() {
            return PaperList;
        }

        /**
         * Stores the list reference itself, so a caller that mutates its list afterwards changes
         * what getPaperList returns.
         */
        public void setPaperList(List<PaperListBean> PaperList) {
            this.PaperList = PaperList;
        }

        public List<?> getPaperBaoGaoList() {
            return PaperBaoGaoList;
        }

        public void setPaperBaoGaoList(List<?> PaperBaoGaoList) {
            this.PaperBaoGaoList = PaperBaoGaoList;
        }

        /**
         * Types are mixed: KaoShiTiShu, YiZuoTiMuShu and YiZuoRenShu are Strings, while
         * GongYouTiShuCont, ZhengQueLv and EnlistNumber are ints. Comparing YiZuoTiMuShu "12" with
         * GongYouTiShuCont 20 therefore needs Integer.parseInt("12") = 12 first, and if
         * YiZuoTiMuShu is null that call throws NumberFormatException.
         */
        public static class PaperListBean implements Serializable {

            private String PaperName;
            private String Time;
            private String IsTrue;
            /**
             * PaperId is a String, as it is in ZYCollectionDetails and ZYErrorSubject, so ids can
             * be compared as text across these beans.
             */
            private String PaperId;
            private String LeiXingName;
            private String KaoShiTiShu;
            private String KaoShiTime;
            private String ManFen;
            private String HeGeFen;
            private String Isrem;
            private String IsBaoCun;
            private String ZuoTiMoShi;
            private String YiZuoTiMuShu;
            private String PaperStar;
            private String PaperCiShu;
            /**
             * StratTime, EndTime and CurrentDate are held as text; this class does no date parsing
             * or ordering, so any check between them depends on how the caller parses the format.
             */
            private String StratTime;
            private String EndTime;
            /**
             * TimeLimit is a String while KaoShiShiJianXianZhi below is an int; nothing here keeps
             * the two consistent.
             */
            private String TimeLimit;
            private String PaperDec;
            private String PaperYiZuo;
            private String DirectoryName;
            private String DirectoryId;
            private String YiZuoRenShu;
            private int GongYouTiShuCont;
            private int IsBaoMing;
            /**
             * RId is an int here but a String in ZYErrorSubject.DataBean, so moving a value
             * between the two needs an explicit conversion such as String.valueOf or
             * Integer.parseInt.
             */
            private int RId;
            private int IsBuKao;
            /**
             * As an int, ZhengQueLv holds whole numbers only; no fractional value can be stored in
             * it.
             */
            private int ZhengQueLv;
            private int KaoShiYongShi;
            private int QunZhanPingJunFen;
            private int Years;
            private int EnlistNumber;
            private int KaoShiShiJianXianZhi;
            private String CurrentDate;
            /**
             * SubjectId is an int, unlike the String SbjId values in the other response beans, so
             * matching them needs a conversion on one side.
             */
            private int SubjectId;

            public String getPaperName() {
                return PaperName;
            }

            public void setPaperName(String PaperName) {
                this.PaperName = PaperName;
            }

            public String getTime() {
                return Time;
            }

            public void setTime(String Time) {
                this.Time = Time;
            }

            public String getIsTrue() {
                return IsTrue;
            }

            public void setIsTrue(String IsTrue) {
                this.IsTrue = IsTrue;
            }

            public String getPaperId() {
                return PaperId;
            }

            public void setPaperId(String PaperId) {
                this.PaperId = PaperId;
            }

            public String getLeiXingName() {
                return LeiXingName;
            }

            public void setLeiXingName(String LeiXingName) {
                this.LeiXingName = LeiXingName;
            }

            public String getKaoShiTiShu() {
                return KaoShiTiShu;
            }

            public void setKaoShiTiShu(String KaoShiTiShu) {
                this.KaoShiTiShu = KaoShiTiShu;
            }

            public String getKaoShiTime() {
                return KaoShiTime;
            }

            public void setKaoShiTime(String KaoShiTime) {
                this.KaoShiTime = KaoShiTime;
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

            public String getIsrem() {
                return Isrem;
            }

            public void setIsrem(String Isrem) {
                this.Isrem = Isrem;
            }

            public String getIsBaoCun() {
                return IsBaoCun;
            }

            public void setIsBaoCun(String IsBaoCun) {
                this.IsBaoCun = IsBaoCun;
            }

            public String getZuoTiMoShi() {
                return ZuoTiMoShi;
            }

            public void setZuoTiMoShi(String ZuoTiMoShi) {
                this.ZuoTiMoShi = ZuoTiMoShi;
            }

            public String getYiZuoTiMuShu() {
                return YiZuoTiMuShu;
            }

            public void setYiZuoTiMuShu(String YiZuoTiMuShu) {
                this.YiZuoTiMuShu = YiZuoTiMuShu;
            }

            public String getPaperStar() {
                return PaperStar;
            }

            public void setPaperStar(String PaperStar) {
                this.PaperStar = PaperStar;
            }

            public String getPaperCiShu() {
                return PaperCiShu;
            }

            public void setPaperCiShu(String PaperCiShu) {
                this.PaperCiShu = PaperCiShu;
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

            public String getTimeLimit() {
                return TimeLimit;
            }

            public void setTimeLimit(String TimeLimit) {
                this.TimeLimit = TimeLimit;
            }

            public String getPaperDec() {
                return PaperDec;
            }

            public void setPaperDec(String PaperDec) {
                this.PaperDec = PaperDec;
            }

            public String getPaperYiZuo() {
                return PaperYiZuo;
            }

            public void setPaperYiZuo(String PaperYiZuo) {
                this.PaperYiZuo = PaperYiZuo;
            }

            public String getDirectoryName() {
                return DirectoryName;
            }

            public void setDirectoryName(String DirectoryName) {
                this.DirectoryName = DirectoryName;
            }

            public String getDirectoryId() {
                return DirectoryId;
            }

            public void setDirectoryId(String DirectoryId) {
                this.DirectoryId = DirectoryId;
            }

            public String getYiZuoRenShu() {
                return YiZuoRenShu;
            }

            public void setYiZuoRenShu(String YiZuoRenShu) {
                this.YiZuoRenShu = YiZuoRenShu;
            }

            public int getGongYouTiShuCont() {
                return GongYouTiShuCont;
            }

            public void setGongYouTiShuCont(int GongYouTiShuCont) {
                this.GongYouTiShuCont = GongYouTiShuCont;
            }

            public int getIsBaoMing() {
                return IsBaoMing;
            }

            public void setIsBaoMing(int IsBaoMing) {
                this.IsBaoMing = IsBaoMing;
            }

            public int getRId() {
                return RId;
            }

            public void setRId(int RId) {
                this.RId = RId;
            }

            public int getIsBuKao() {
                return IsBuKao;
            }

            public void setIsBuKao(int IsBuKao) {
                this.IsBuKao = IsBuKao;
            }

            public int getZhengQueLv() {
                return ZhengQueLv;
            }

            /**
             * Stores any int unchecked, so negative values or values outside any expected range
             * pass straight through to getZhengQueLv.
             */
            public void setZhengQueLv(int ZhengQueLv) {
                this.ZhengQueLv = ZhengQueLv;
            }

            public int getKaoShiYongShi() {
                return KaoShiYongShi;
            }

            public void setKaoShiYongShi(int KaoShiYongShi) {
                this.KaoShiYongShi = KaoShiYongShi;
            }

            public int getQunZhanPingJunFen() {
                return QunZhanPingJunFen;
            }

            public void setQunZhanPingJunFen(int QunZhanPingJunFen) {
                this.QunZhanPingJunFen = QunZhanPingJunFen;
            }

            public int getYears() {
                return Years;
            }

            public void setYears(int Years) {
                this.Years = Years;
            }

            public int getEnlistNumber() {
                return EnlistNumber;
            }

            public void setEnlistNumber(int EnlistNumber) {
                this.EnlistNumber = EnlistNumber;
            }

            public int getKaoShiShiJianXianZhi() {
                return KaoShiShiJianXianZhi;
            }

            public void setKaoShiShiJianXianZhi(int KaoShiShiJianXianZhi) {
                this.KaoShiShiJianXianZhi = KaoShiShiJianXianZhi;
            }

            public String getCurrentDate() {
                return CurrentDate;
            }

            public void setCurrentDate(String CurrentDate) {
                this.CurrentDate = CurrentDate;
            }

            public int getSubjectId() {
                return SubjectId;
            }

            public void setSubjectId(int SubjectId) {
                this.SubjectId = SubjectId;
            }
        }
    }
}
