/*
 * Maps a paged list response holding the status strings, the paging counters and a Data list of
 * DataBean entries. Each entry carries Day, WeekDay, ShengYuNian, ShengYuTianShu and the int
 * fields LoveCount, ZhuanFaCount and DianZanState. The class does not extend ZYBaseHttpBean, so it
 * declares Result, Message, errCode and errMsg itself. It places those fields after their
 * accessors, which Java allows because field order does not affect access.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.io.Serializable;
import java.util.List;

public class ZYQuestionsPicTureBean {

    /**
     * haveNextPage and havePrePage are ints rather than booleans, so any test on them compares
     * numbers. The class itself gives no meaning to specific values.
     */
    private int haveNextPage;
    private int havePrePage;
    /**
     * PageIndex, PageSize, totalPages and totalRecords are stored as given. Nothing here checks
     * that PageIndex lies within totalPages or that Data holds at most PageSize entries.
     */
    private int PageIndex;
    private int PageSize;
    private int totalPages;
    private int totalRecords;
    private String Total_Size;
    private String LikeClass;

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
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

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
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
     * One entry of Data. ShengYuNian and ShengYuTianShu are strings and must be parsed before
     * arithmetic. LoveCount and ZhuanFaCount are ints that can be changed in place: for example,
     * setLoveCount(getLoveCount() + 1) moves a count of 4 to 5.
     */
    public static class DataBean implements Serializable {
        private String Day;
        private String WeekDay;
        private String ShengYuNian;
        private String ShengYuTianShu;
        private int LoveCount;
        private int ZhuanFaCount;
        /**
         * An int whose values are not interpreted anywhere in this class.
         */
        private int DianZanState;

        public String getShengYuTianShu() {
            return ShengYuTianShu;
        }

        public void setShengYuTianShu(String ShengYuTianShu) {
            this.ShengYuTianShu = ShengYuTianShu;
        }

        public String getWeekDay() {
            return WeekDay;
        }

        public void setWeekDay(String WeekDay) {
            this.WeekDay = WeekDay;
        }

        public String getDay() {
            return Day;
        }

        public void setDay(String Day) {
            this.Day = Day;
        }

        public String getShengYuNian() {
            return ShengYuNian;
        }

        public void setShengYuNian(String ShengYuNian) {
            this.ShengYuNian = ShengYuNian;
        }

        public int getLoveCount() {
            return LoveCount;
        }

        public void setLoveCount(int LoveCount) {
            this.LoveCount = LoveCount;
        }

        public int getZhuanFaCount() {
            return ZhuanFaCount;
        }

        public void setZhuanFaCount(int ZhuanFaCount) {
            this.ZhuanFaCount = ZhuanFaCount;
        }

        public int getDianZanState() {
            return DianZanState;
        }

        public void setDianZanState(int DianZanState) {
            this.DianZanState = DianZanState;
        }
    }
}
