/*
 * Holds a response whose Data object carries its own paging state (CurrentPage, TotalPage,
 * HaveNextPage) and a ShiTingSubList of entries. Unlike the flatter paged beans here, paging lives
 * inside Data, so callers reach it through getData() and must handle a null Data. Every value is
 * stored and returned unchanged.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.io.Serializable;
import java.util.List;

public class ZYInformationListBean implements Serializable {

    private String Result;
    private String errMsg;
    private String errCode;

    private DataBean Data;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * The paging ints default to 0 and are not cross-checked. For example, CurrentPage 3 with
     * TotalPage 3 leaves HaveNextPage at whatever was stored rather than computing 0.
     */
    public static class DataBean implements Serializable {
        private int CurrentPage;
        private int TotalPage;
        private int HaveNextPage;

        public int getCurrentPage() {
            return CurrentPage;
        }

        /**
         * The parameter name starts lower-case while the field starts upper-case, which is why the
         * plain assignment reaches the field. Renaming the parameter to CurrentPage would shadow
         * the field and turn the line into a self-assignment that leaves the field unchanged.
         */
        public void setCurrentPage(int currentPage) {
            CurrentPage = currentPage;
        }

        public int getTotalPage() {
            return TotalPage;
        }

        public void setTotalPage(int totalPage) {
            TotalPage = totalPage;
        }

        public int getHaveNextPage() {
            return HaveNextPage;
        }

        public void setHaveNextPage(int haveNextPage) {
            HaveNextPage = haveNextPage;
        }

        public List<ShiTingSubListBean> getShiTingSubList() {
            return ShiTingSubList;
        }

        public void setShiTingSubList(List<ShiTingSubListBean> shiTingSubList) {
            ShiTingSubList = shiTingSubList;
        }

        /**
         * Declared after its accessors, which Java allows; the list is null until set.
         */
        private List<ShiTingSubListBean> ShiTingSubList;

        /**
         * Each entry keeps ModifyDate as a raw string and ViewCount as an int, so sorting by date
         * or by views must parse or compare these values outside this class.
         */
        public static class ShiTingSubListBean  implements Serializable{
            private int TableId;
            private int Recommended;
            private String BiaoTi;
            private String ModifyDate;
            private int ViewCount;
            private String FengMianTu;
            private String BrowseUrl;

            public int getTableId() {
                return TableId;
            }

            public void setTableId(int TableId) {
                this.TableId = TableId;
            }

            public int getRecommended() {
                return Recommended;
            }

            public void setRecommended(int Recommended) {
                this.Recommended = Recommended;
            }

            public String getBiaoTi() {
                return BiaoTi;
            }

            public void setBiaoTi(String BiaoTi) {
                this.BiaoTi = BiaoTi;
            }

            public String getModifyDate() {
                return ModifyDate;
            }

            public void setModifyDate(String ModifyDate) {
                this.ModifyDate = ModifyDate;
            }

            public int getViewCount() {
                return ViewCount;
            }

            public void setViewCount(int ViewCount) {
                this.ViewCount = ViewCount;
            }

            public String getFengMianTu() {
                return FengMianTu;
            }

            public void setFengMianTu(String FengMianTu) {
                this.FengMianTu = FengMianTu;
            }

            public String getBrowseUrl() {
                return BrowseUrl;
            }

            /**
             * Unlike the other setters in this nested class, this one assigns without this. and
             * relies on the lower-case parameter name to avoid shadowing the field.
             */
            public void setBrowseUrl(String browseUrl) {
                BrowseUrl = browseUrl;
            }
        }
    }
}
