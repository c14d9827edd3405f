/*
 * Holds one page of a paged title list. It carries the same envelope and paging fields as
 * ZYPastExamPapersListBean, but each record is reduced to a name and a few IDs. All members are
 * private fields with plain getters and setters, and both the outer class and DataBean implement
 * Serializable, so the whole graph can go through Java serialization.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.io.Serializable;
import java.util.List;

/**
 * This class shares no base type with ZYPastExamPapersListBean, so changing the envelope fields in
 * one leaves the other unchanged.
 */
public class ZYPastExamPapersTitlesBean implements Serializable {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    private int haveNextPage;
    private int havePrePage;
    /**
     * The paging counters are independent ints that default to 0; nothing here keeps them
     * consistent with one another or with the size of Data.
     */
    private int PageIndex;
    private int PageSize;
    private int totalPages;
    private int totalRecords;
    private String Total_Size;
    private String LikeClass;
    /**
     * Data is null until setData is called, and the getter hands back this same reference rather
     * than a copy.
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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * SubjectID and FourID are Strings while ExamID is an Object, so comparing IDs across these
     * fields needs a type check or conversion first.
     */
    public static class DataBean implements Serializable {

        private String Name;
        private String SubjectID;
        /**
         * ExamID accepts any value, and that value must itself be serializable for the bean to
         * serialize.
         */
        private Object ExamID;
        private String FourID;
        private String FourName;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getSubjectID() {
            return SubjectID;
        }

        public void setSubjectID(String SubjectID) {
            this.SubjectID = SubjectID;
        }

        public Object getExamID() {
            return ExamID;
        }

        public void setExamID(Object ExamID) {
            this.ExamID = ExamID;
        }

        public String getFourID() {
            return FourID;
        }

        public void setFourID(String FourID) {
            this.FourID = FourID;
        }

        public String getFourName() {
            return FourName;
        }

        public void setFourName(String FourName) {
            this.FourName = FourName;
        }
    }
}
