/*
 * Holds one page of a paged paper list: a status and error envelope, paging counters, and a list
 * of per-paper DataBean records. Every member is a private field with a plain getter and setter,
 * so values change only through explicit set calls, and nothing is derived or validated here. The
 * outer class and DataBean both implement Serializable, so a filled instance can be written
 * through Java serialization together with its list as one object graph.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape.
 * Adding, removing or retyping a field here or in DataBean changes that value, and bytes written
 * before the change then fail to deserialize with InvalidClassException.
 */
public class ZYPastExamPapersListBean implements Serializable {

    /**
     * Result and Message are kept as raw strings; nothing in this class parses or checks them, and
     * they stay null until set.
     */
    private String Result;
    private String Message;
    /**
     * errCode and errMsg sit beside Result and Message as separate fields, and no link between the
     * two pairs is enforced.
     */
    private String errCode;
    private String errMsg;
    /**
     * haveNextPage and havePrePage are ints rather than booleans, so readers compare them against
     * a number; an instance whose setters were never called reports 0 for both.
     */
    private int haveNextPage;
    private int havePrePage;
    /**
     * The paging counters are stored independently, and totalPages is never recomputed from
     * totalRecords and PageSize. For example, a PageSize of 10 with 25 records still reads
     * totalPages 0 unless setTotalPages was called.
     */
    private int PageIndex;
    private int PageSize;
    private int totalPages;
    private int totalRecords;
    /**
     * Total_Size is a String while the other counts are ints, so any arithmetic needs parsing by
     * the caller, which must handle null and non-numeric text.
     */
    private String Total_Size;
    private String LikeClass;
    /**
     * Data is null until setData is called, so code that iterates it must handle null as well as
     * an empty list.
     */
    private List<DataBean> Data;

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public int getHaveNextPage() {
        return haveNextPage;
    }

    public void setHaveNextPage(int haveNextPage) {
        this.haveNextPage = haveNextPage;
    }

    public int getHavePrePage() {
        return havePrePage;
    }

    public void setHavePrePage(int havePrePage) {
        this.havePrePage = havePrePage;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    public String getTotal_Size() {
        return Total_Size;
    }

    public void setTotal_Size(String Total_Size) {
        this.Total_Size = Total_Size;
    }

    public String getLikeClass() {
        return LikeClass;
    }

    public void setLikeClass(String LikeClass) {
        this.LikeClass = LikeClass;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to the returned list
     * show up in this bean.
     */
    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Keeps the passed list by reference without copying it. For serialization to succeed, the
     * list implementation and each element must be serializable; DataBean is.
     */
    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One paper record in the page, with no logic: typed slots that mix int, String and Object.
     */
    public static class DataBean implements Serializable {
        private int SubjectId;
        /**
         * Object-typed fields such as this one accept any value, so a reader must check for null
         * and the runtime type before casting; a wrong cast throws ClassCastException, and a
         * non-serializable value breaks serialization of the whole bean.
         */
        private Object SubjectName;
        private String UpdateDate;
        private String PaperName;
        private String PaperYiZuo;
        private String PaperCiShu;
        private String PaperDec;
        private String PaperId;
        private Object PaperOriginalName;
        /**
         * Int flags such as IsBuKao default to 0 when never set, so an unset flag reads the same
         * as an explicit 0.
         */
        private int IsBuKao;
        private Object DeFen;
        private String ZuoTiMoShi;

        /**
         * Counts and scores held as String keep their text form; converting one with
         * Integer.parseInt throws NumberFormatException on null or non-numeric input.
         */
        private String PaperStar;
        private Object StratTime;
        private Object EndTime;

        private int EnlistNumber;
        private int GongYouTiShuCont;
        private String HeGeFen;
        private int IsBaoMing;
        private int KaoShiYongShi;
        private String KaoShiTiShu;

        private int QunZhanPingJunFen;
        private Object YiZuoRenShu;
        private int Years;
        private String LeiXingName;

        /**
         * IsBaoCun and Isrem are Strings while IsBuKao and IsBaoMing are ints, so flag checks use
         * string comparison for the first pair and numeric comparison for the second.
         */
        private String IsBaoCun;
        private String ShengYuShiJian;

        private String Isrem;
        private String Time;
        private String KaoShiTime;

        private String ManFen;

        /**
         * TimeLimit (String) and KaoShiShiJianXianZhi (int, declared further down) are separate
         * fields; setting one leaves the other unchanged.
         */
        private String TimeLimit;
        private int RId;
        private Object task_id;
        private Object YiZuoShiTiShu;
        private String IsTrue;
        private Object DirectoryId;
        private Object DirectoryName;
        private String YiZuoTiMuShu;
        private Object CurrentDate;
        private int ZhengQueLv;

        public int getSubjectId() {
            return SubjectId;
        }

        public void setSubjectId(int SubjectId) {
            this.SubjectId = SubjectId;
        }

        public Object getSubjectName() {
            return SubjectName;
        }

        public void setSubjectName(Object SubjectName) {
            this.SubjectName = SubjectName;
        }

        public String getUpdateDate() {
            return UpdateDate;
        }

        public void setUpdateDate(String UpdateDate) {
            this.UpdateDate = UpdateDate;
        }

        public String getPaperName() {
            return PaperName;
        }

        public void setPaperName(String PaperName) {
            this.PaperName = PaperName;
        }

        public Object getPaperOriginalName() {
            return PaperOriginalName;
        }

        public void setPaperOriginalName(Object PaperOriginalName) {
            this.PaperOriginalName = PaperOriginalName;
        }

        public String getPaperId() {
            return PaperId;
        }

        public void setPaperId(String PaperId) {
            this.PaperId = PaperId;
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

        /**
         * The parameter name differs from the field only in case, so the unqualified assignment
         * still targets the field ManFen.
         */
        public void setManFen(String manFen) {
            ManFen = manFen;
        }

        public String getHeGeFen() {
            return HeGeFen;
        }

        public void setHeGeFen(String heGeFen) {
            HeGeFen = heGeFen;
        }

        public Object getYiZuoShiTiShu() {
            return YiZuoShiTiShu;
        }

        public void setYiZuoShiTiShu(Object yiZuoShiTiShu) {
            YiZuoShiTiShu = yiZuoShiTiShu;
        }

        public String getIsrem() {
            return Isrem;
        }

        public void setIsrem(String isrem) {
            Isrem = isrem;
        }

        public String getIsBaoCun() {
            return IsBaoCun;
        }

        /**
         * Despite the parameter name, this only stores the value into IsBaoCun.
         */
        public void setIsBaoCun(String collect) {
            IsBaoCun = collect;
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

        /**
         * StratTime and EndTime hold whatever type was set, and no ordering between them is
         * checked.
         */
        public Object getStratTime() {
            return StratTime;
        }

        public void setStratTime(Object StratTime) {
            this.StratTime = StratTime;
        }

        public Object getEndTime() {
            return EndTime;
        }

        public void setEndTime(Object EndTime) {
            this.EndTime = EndTime;
        }

        public String getTimeLimit() {
            return TimeLimit;
        }

        public void setTimeLimit(String timeLimit) {
            TimeLimit = timeLimit;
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

        public Object getDirectoryName() {
            return DirectoryName;
        }

        public void setDirectoryName(Object DirectoryName) {
            this.DirectoryName = DirectoryName;
        }

        public Object getDirectoryId() {
            return DirectoryId;
        }

        public void setDirectoryId(Object DirectoryId) {
            this.DirectoryId = DirectoryId;
        }

        public String getShengYuShiJian() {
            return ShengYuShiJian;
        }

        public void setShengYuShiJian(String shengYuShiJian) {
            ShengYuShiJian = shengYuShiJian;
        }

        public Object getYiZuoRenShu() {
            return YiZuoRenShu;
        }

        public void setYiZuoRenShu(Object yiZuoRenShu) {
            YiZuoRenShu = yiZuoRenShu;
        }

        public int getGongYouTiShuCont() {
            return GongYouTiShuCont;
        }

        public void setGongYouTiShuCont(int gongYouTiShuCont) {
            GongYouTiShuCont = gongYouTiShuCont;
        }

        public int getIsBaoMing() {
            return IsBaoMing;
        }

        public void setIsBaoMing(int isBaoMing) {
            IsBaoMing = isBaoMing;
        }

        public int getRId() {
            return RId;
        }

        public void setRId(int rId) {
            RId = rId;
        }

        public Object getTask_id() {
            return task_id;
        }

        public void setTask_id(Object task_id) {
            this.task_id = task_id;
        }

        public int getIsBuKao() {
            return IsBuKao;
        }

        public void setIsBuKao(int isBuKao) {
            IsBuKao = isBuKao;
        }

        public Object getDeFen() {
            return DeFen;
        }

        public void setDeFen(Object DeFen) {
            this.DeFen = DeFen;
        }

        public int getZhengQueLv() {
            return ZhengQueLv;
        }

        public void setZhengQueLv(int zhengQueLv) {
            ZhengQueLv = zhengQueLv;
        }

        public int getKaoShiYongShi() {
            return KaoShiYongShi;
        }

        public void setKaoShiYongShi(int kaoShiYongShi) {
            KaoShiYongShi = kaoShiYongShi;
        }

        public int getQunZhanPingJunFen() {
            return QunZhanPingJunFen;
        }

        public void setQunZhanPingJunFen(int qunZhanPingJunFen) {
            QunZhanPingJunFen = qunZhanPingJunFen;
        }

        public int getYears() {
            return Years;
        }

        public void setYears(int years) {
            Years = years;
        }

        public int getEnlistNumber() {
            return EnlistNumber;
        }

        public void setEnlistNumber(int EnlistNumber) {
            this.EnlistNumber = EnlistNumber;
        }

        /**
         * The backing field is declared after these accessors, which Java allows for instance
         * fields, so its position has no effect on behaviour.
         */
        public int getKaoShiShiJianXianZhi() {
            return KaoShiShiJianXianZhi;
        }

        public void setKaoShiShiJianXianZhi(int KaoShiShiJianXianZhi) {
            this.KaoShiShiJianXianZhi = KaoShiShiJianXianZhi;
        }

        private int KaoShiShiJianXianZhi;


        /**
         * Returned exactly as stored; no conversion to a date type happens here.
         */
        public Object getCurrentDate() {
            return CurrentDate;
        }

        public void setCurrentDate(Object CurrentDate) {
            this.CurrentDate = CurrentDate;
        }
    }
}
