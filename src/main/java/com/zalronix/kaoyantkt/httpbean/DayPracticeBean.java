/*
 * Serializable holder for a paged list response: status strings (Result, Message, errCode,
 * errMsg), paging counters, two extra strings and a list of DataBean entries. Each DataBean keeps
 * an id, a content url, a title, an image url and a creation time. Every accessor reads or writes
 * its field directly, with no checks or conversions, so nulls and out-of-range counters pass
 * through unchanged.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.io.Serializable;
import java.util.List;

public class DayPracticeBean implements Serializable {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    /**
     * Paging counters are plain ints that default to 0 when never set. Nothing here ties
     * haveNextPage or havePrePage to PageIndex and totalPages.
     */
    private int haveNextPage;
    private int havePrePage;
    private int PageIndex;
    private int PageSize;
    private int totalPages;
    private int totalRecords;
    /**
     * Total_Size is a string while totalRecords is an int; the two are stored separately and never
     * compared.
     */
    private String Total_Size;
    private String LikeClass;
    /**
     * Null until set, so callers must check before reading entries.
     */
    private List<DataBean> Data;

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

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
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

    public void setTotal_Size(String total_Size) {
        Total_Size = total_Size;
    }

    public String getLikeClass() {
        return LikeClass;
    }

    public void setLikeClass(String likeClass) {
        LikeClass = likeClass;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    /**
     * Must be Serializable too, because serializing the outer bean writes each element of Data and
     * would fail on a non-serializable element.
     */
    public static class DataBean implements Serializable{

        private int TableId;
        private String ContentUrl;
        private String Title;
        private String ImageUrl;
        /**
         * Kept as a string and not parsed into a date.
         */
        private String CreateTime;

        public int getTableId() {
            return TableId;
        }

        public void setTableId(int tableId) {
            TableId = tableId;
        }

        public String getContentUrl() {
            return ContentUrl;
        }

        public void setContentUrl(String contentUrl) {
            ContentUrl = contentUrl;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String imageUrl) {
            ImageUrl = imageUrl;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }
    }
}
