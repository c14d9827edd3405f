/*
 * Holds a paged response whose Data is a two-level tree: each DataBean has an Id, a Name and a Sub
 * list of SubBean entries, each with its own Id and Name. Status strings, paging counters and the
 * list are stored exactly as given with no cross-checks, and Data and each Sub list stay null
 * until set. The status and paging members repeat those of the other paged beans here by name and
 * type, but no shared supertype ties them together, so each class must be changed separately.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.io.Serializable;
import java.util.List;

public class ProfessionalQuestionBean implements Serializable {

    private String Result;
    private String Message;
    private int PageIndex;
    private String Total_Size;
    private int PageSize;
    private int havePrePage;
    private String LikeClass;
    /**
     * Data is the top of the tree. An empty list and a null one both mean no entries, but only
     * null makes iteration throw.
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
     * haveNextPage and havePrePage are ints defaulting to 0; nothing here derives them from
     * PageIndex or totalPages.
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


    public static class DataBean implements Serializable {

        /**
         * Id is a String, so ids must be compared with equals. Using == tests identity and can
         * report two equal ids as different.
         */
        private String Id;
        private String Name;
        private List<SubBean> Sub;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public List<SubBean> getSub() {
            return Sub;
        }

        public void setSub(List<SubBean> Sub) {
            this.Sub = Sub;
        }

        /**
         * Static nested and Serializable, which lets a Sub list travel with its parent when the
         * whole response is serialized.
         */
        public static class SubBean implements Serializable {

            private String Id;
            private String Name;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }
        }
    }
}
