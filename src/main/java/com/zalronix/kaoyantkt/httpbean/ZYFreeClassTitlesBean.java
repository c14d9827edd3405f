/*
 * Holds a paged response listing DataBean entries, each with a Name, a SubjectID string and three
 * Object-typed fields: ExamID, FourID and FourName. Status strings and paging counters are stored
 * as given, with no check that PageIndex, totalPages and the list size agree. Data stays null
 * until set.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the serialized form is tied to the exact field set, and any
 * field change makes older serialized copies unreadable.
 */
public class ZYFreeClassTitlesBean implements Serializable {

    private String Result;
    private String Message;
    private int PageIndex;
    private String Total_Size;
    private int PageSize;
    private int havePrePage;
    private String LikeClass;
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

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public String getTotal_Size() {
        return Total_Size;
    }

    public void setTotal_Size(String Total_Size) {
        this.Total_Size = Total_Size;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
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

    private String errCode;
    private String errMsg;

    /**
     * haveNextPage and havePrePage are ints that default to 0, and nothing sets them from the
     * paging numbers. For example, PageIndex 2 of totalPages 3 does not by itself make
     * haveNextPage non-zero.
     */
    private int haveNextPage;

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

    private int totalPages;
    private int totalRecords;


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

    /**
     * Static nested, so entries serialize without any link to an outer bean.
     */
    public static class DataBean implements Serializable {

        private String Name;
        private String SubjectID;
        /**
         * ExamID, FourID and FourName are typed Object, so their runtime type depends on whatever
         * stored them. Reading one as text needs a cast or String.valueOf, and the enclosing bean
         * serializes only if that value is itself Serializable.
         */
        private Object ExamID;
        private Object FourID;
        private Object FourName;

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

        public Object getFourID() {
            return FourID;
        }

        public void setFourID(Object FourID) {
            this.FourID = FourID;
        }

        public Object getFourName() {
            return FourName;
        }

        public void setFourName(Object FourName) {
            this.FourName = FourName;
        }
    }
}
