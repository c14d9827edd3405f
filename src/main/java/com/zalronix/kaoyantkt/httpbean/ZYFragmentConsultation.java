/*
 * Holds a response with the same top-level fields as ZYErrorSubject, where each DataBean is one
 * page: int paging fields plus a ZiXunList of ZiXunListBean items. None of these classes
 * implements Serializable, unlike the nested beans in the other response classes, so none of them
 * can go through Java serialization. Page values are stored as given; nothing checks that
 * totalPages or the have flags agree with PageIndex or the list size.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

/**
 * 咨询fragment bean
 */

public class ZYFragmentConsultation {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    private String Total_Size;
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
     * Every page int defaults to 0 when never set, so an unset haveNextPage and an unset
     * totalPages both read 0.
     */
    public static class DataBean {

        private int PageIndex;
        private int PageSize;
        private int totalRecords;
        /**
         * Not derived from totalRecords and PageSize: 45 records at 10 per page would give 5 pages
         * only if the response says so.
         */
        private int totalPages;
        private int havePrePage;
        private int haveNextPage;
        private List<ZiXunListBean> ZiXunList;

        public int getHavePrePage() {
            return havePrePage;
        }

        public void setHavePrePage(int havePrePage) {
            this.havePrePage = havePrePage;
        }

        public int getHaveNextPage() {
            return haveNextPage;
        }

        public void setHaveNextPage(int haveNextPage) {
            this.haveNextPage = haveNextPage;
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

        public List<ZiXunListBean> getZiXunList() {
            return ZiXunList;
        }

        public void setZiXunList(List<ZiXunListBean> ZiXunList) {
            this.ZiXunList = ZiXunList;
        }

        /**
         * NeiRong and TableType are typed Object and keep whatever value is set; callers must
         * check with instanceof before casting, or a mismatched cast throws ClassCastException.
         */
        public static class ZiXunListBean {

            private String BiaoTi;
            private String FengMianTu;
            private Object NeiRong;
            private int IsActive;
            private int IsMark;
            private String CreateTime;
            /**
             * Stored as given; nothing here increments or bounds it, and unset it reads 0.
             */
            private int ViewCount;
            private Object TableType;
            private int FenLei;
            /**
             * XiangQingLianJie and ZhuanZaiLianJie are plain Strings with no format check; either
             * may be null.
             */
            private String XiangQingLianJie;
            private String ZhuanZaiLianJie;
            private int RelationId;
            private int IsShouCang;

            public int getIsShouCang() {
                return IsShouCang;
            }

            /**
             * The lowercase parameter is what lets the bare name assign the field rather than
             * itself.
             */
            public void setIsShouCang(int isShouCang) {
                IsShouCang = isShouCang;
            }

            public int getRelationId() {
                return RelationId;
            }

            public void setRelationId(int relationId) {
                RelationId = relationId;
            }

            public String getBiaoTi() {
                return BiaoTi;
            }

            public void setBiaoTi(String BiaoTi) {
                this.BiaoTi = BiaoTi;
            }

            public String getFengMianTu() {
                return FengMianTu;
            }

            public void setFengMianTu(String FengMianTu) {
                this.FengMianTu = FengMianTu;
            }

            public Object getNeiRong() {
                return NeiRong;
            }

            public void setNeiRong(Object NeiRong) {
                this.NeiRong = NeiRong;
            }

            public int getIsActive() {
                return IsActive;
            }

            public void setIsActive(int IsActive) {
                this.IsActive = IsActive;
            }

            public int getIsMark() {
                return IsMark;
            }

            public void setIsMark(int IsMark) {
                this.IsMark = IsMark;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getViewCount() {
                return ViewCount;
            }

            public void setViewCount(int ViewCount) {
                this.ViewCount = ViewCount;
            }

            public Object getTableType() {
                return TableType;
            }

            public void setTableType(Object TableType) {
                this.TableType = TableType;
            }

            public int getFenLei() {
                return FenLei;
            }

            public void setFenLei(int FenLei) {
                this.FenLei = FenLei;
            }

            public String getXiangQingLianJie() {
                return XiangQingLianJie;
            }

            public void setXiangQingLianJie(String XiangQingLianJie) {
                this.XiangQingLianJie = XiangQingLianJie;
            }

            public String getZhuanZaiLianJie() {
                return ZhuanZaiLianJie;
            }

            public void setZhuanZaiLianJie(String ZhuanZaiLianJie) {
                this.ZhuanZaiLianJie = ZhuanZaiLianJie;
            }
        }
    }
}
