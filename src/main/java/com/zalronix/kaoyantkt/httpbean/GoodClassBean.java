/*
 * Holds one paged listing response as plain mutable state: status strings (Result, Message,
 * errCode, errMsg), paging counters, and a Data list whose DataBean entries each carry a list of
 * APIKeChengAllListBean records. Nothing is computed here: each getter returns exactly what its
 * setter or deserialization last stored. The paging values are independent and are never checked
 * against one another or against the list size. All three classes implement Serializable, so the
 * whole object graph can be written in one pass as long as every nested value is serializable too.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes it, and bytes written before the change then fail to read back with
 * InvalidClassException.
 */
public class GoodClassBean implements Serializable {

    /**
     * Result and Message are free strings that nothing here interprets, so any success test
     * belongs to the caller and must handle null when the value was never set.
     */
    private String Result;
    private String Message;
    /**
     * PageIndex, PageSize and havePrePage are primitives and read as 0 when never set, so a
     * missing value and an explicit 0 look the same to callers.
     */
    private int PageIndex;
    /**
     * Total_Size is a String while totalRecords below is an int, and neither is derived from the
     * other. Code reading a count must pick one and parse Total_Size itself:
     * Integer.parseInt("35") gives 35, but a null or non-digit value throws.
     */
    private String Total_Size;
    private int PageSize;
    private int havePrePage;
    private String LikeClass;

    /**
     * Data stays null until set, so iterating getData() without a null check throws
     * NullPointerException on a response that lacked it. The getter hands back the stored list
     * itself, so changes made through it are seen by every holder of this object.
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

    /**
     * errCode and errMsg sit beside Result and Message with no link between the pairs; setting one
     * never updates the other.
     */
    private String errCode;
    private String errMsg;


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

    /**
     * Field declaration order does not matter in Java, so the haveNextPage read here is the field
     * declared further below.
     */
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
     * This haveNextPage is separate from the same-named fields in DataBean and
     * APIKeChengAllListBean; the three are never kept in step.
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

    /**
     * totalPages and totalRecords are not checked against PageIndex, PageSize or the size of Data.
     * For example, totalRecords 35 with PageSize 10 is never turned into totalPages 4 here; that
     * value must arrive already set.
     */
    private int totalPages;
    private int totalRecords;

    /**
     * Static nested, so it can be created and serialized without an enclosing GoodClassBean. It
     * must stay Serializable, or writing an outer object with a non-empty Data fails with
     * NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private int haveNextPage;

        /**
         * API_ShiTingKeList is typed Object, so the stored value decides what callers must cast
         * to. Serialization succeeds only if that runtime value is itself serializable.
         */
        private Object API_ShiTingKeList;
        private List<APIKeChengAllListBean> API_KeChengAllList;

        public int getHaveNextPage() {
            return haveNextPage;
        }

        public void setHaveNextPage(int haveNextPage) {
            this.haveNextPage = haveNextPage;
        }

        public Object getAPI_ShiTingKeList() {
            return API_ShiTingKeList;
        }

        public void setAPI_ShiTingKeList(Object API_ShiTingKeList) {
            this.API_ShiTingKeList = API_ShiTingKeList;
        }

        public List<APIKeChengAllListBean> getAPI_KeChengAllList() {
            return API_KeChengAllList;
        }

        public void setAPI_KeChengAllList(List<APIKeChengAllListBean> API_KeChengAllList) {
            this.API_KeChengAllList = API_KeChengAllList;
        }

        /**
         * Each entry is a flat record of strings and numbers with no behaviour. Dates and times
         * such as BeginDate and StartTime are kept as raw strings and are never parsed or compared
         * here.
         */
        public static class APIKeChengAllListBean implements Serializable{

            private String BeginDate;
            private String EndDate;
            /**
             * IsType, IsGouMai and IsDiJia are ints rather than booleans; they hold whatever
             * number was stored and default to 0.
             */
            private int IsType;
            private String LiveClaaName;
            private String ZhiBoUrl;
            private String StartTime;
            private String EndTime;
            private String Domain;
            private String ServiceType;
            private String Num;
            private String Code;
            /**
             * UserName is typed Object, unlike the other text fields. Reading it as text needs a
             * cast or String.valueOf, and String.valueOf on a null reference yields the
             * four-letter text null.
             */
            private Object UserName;
            private String ZhiBoTableId;
            private String IsGongKaiKe;
            private String ZhiBoLaoShi;
            private int PackageId;
            private String PackageName;
            private int PackageOrder;
            private String SubjectName;
            /**
             * OriginalPrice is a float while PackagePrice is a String, so comparing them needs
             * conversion. A float cannot hold most decimal prices exactly: 19.9f widens to
             * 19.899999618530273 as a double, so format it before display.
             */
            private float OriginalPrice;
            private String PackagePrice;
            private String PackageTypeName;
            private String PackageLaoShi;
            private String PackageLaoShiimg;
            private int haveNextPage;
            private String ZhiBoSubject;
            private int IsGouMai;
            private int GouMaiCount;
            private int IsDiJia;
            private int KeShi;

            public String getBeginDate() {
                return BeginDate;
            }

            public void setBeginDate(String BeginDate) {
                this.BeginDate = BeginDate;
            }

            public String getEndDate() {
                return EndDate;
            }

            public void setEndDate(String EndDate) {
                this.EndDate = EndDate;
            }

            public int getIsType() {
                return IsType;
            }

            public void setIsType(int IsType) {
                this.IsType = IsType;
            }

            public String getLiveClaaName() {
                return LiveClaaName;
            }

            public void setLiveClaaName(String LiveClaaName) {
                this.LiveClaaName = LiveClaaName;
            }

            public String getZhiBoUrl() {
                return ZhiBoUrl;
            }

            public void setZhiBoUrl(String ZhiBoUrl) {
                this.ZhiBoUrl = ZhiBoUrl;
            }

            public String getStartTime() {
                return StartTime;
            }

            public void setStartTime(String StartTime) {
                this.StartTime = StartTime;
            }

            public String getEndTime() {
                return EndTime;
            }

            public void setEndTime(String EndTime) {
                this.EndTime = EndTime;
            }

            public String getDomain() {
                return Domain;
            }

            public void setDomain(String Domain) {
                this.Domain = Domain;
            }

            public String getServiceType() {
                return ServiceType;
            }

            public void setServiceType(String ServiceType) {
                this.ServiceType = ServiceType;
            }

            public String getNum() {
                return Num;
            }

            public void setNum(String Num) {
                this.Num = Num;
            }

            public String getCode() {
                return Code;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public Object getUserName() {
                return UserName;
            }

            public void setUserName(Object UserName) {
                this.UserName = UserName;
            }

            public String getZhiBoTableId() {
                return ZhiBoTableId;
            }

            public void setZhiBoTableId(String ZhiBoTableId) {
                this.ZhiBoTableId = ZhiBoTableId;
            }

            public String getIsGongKaiKe() {
                return IsGongKaiKe;
            }

            public void setIsGongKaiKe(String IsGongKaiKe) {
                this.IsGongKaiKe = IsGongKaiKe;
            }

            public String getZhiBoLaoShi() {
                return ZhiBoLaoShi;
            }

            public void setZhiBoLaoShi(String ZhiBoLaoShi) {
                this.ZhiBoLaoShi = ZhiBoLaoShi;
            }

            public int getPackageId() {
                return PackageId;
            }

            public void setPackageId(int PackageId) {
                this.PackageId = PackageId;
            }

            public String getPackageName() {
                return PackageName;
            }

            public void setPackageName(String PackageName) {
                this.PackageName = PackageName;
            }

            public int getPackageOrder() {
                return PackageOrder;
            }

            public void setPackageOrder(int PackageOrder) {
                this.PackageOrder = PackageOrder;
            }

            public String getSubjectName() {
                return SubjectName;
            }

            public void setSubjectName(String SubjectName) {
                this.SubjectName = SubjectName;
            }

            public float getOriginalPrice() {
                return OriginalPrice;
            }

            public void setOriginalPrice(float OriginalPrice) {
                this.OriginalPrice = OriginalPrice;
            }

            public String getPackagePrice() {
                return PackagePrice;
            }

            public void setPackagePrice(String PackagePrice) {
                this.PackagePrice = PackagePrice;
            }

            public String getPackageTypeName() {
                return PackageTypeName;
            }

            public void setPackageTypeName(String PackageTypeName) {
                this.PackageTypeName = PackageTypeName;
            }

            public String getPackageLaoShi() {
                return PackageLaoShi;
            }

            public void setPackageLaoShi(String PackageLaoShi) {
                this.PackageLaoShi = PackageLaoShi;
            }

            public String getPackageLaoShiimg() {
                return PackageLaoShiimg;
            }

            public void setPackageLaoShiimg(String PackageLaoShiimg) {
                this.PackageLaoShiimg = PackageLaoShiimg;
            }

            public int getHaveNextPage() {
                return haveNextPage;
            }

            public void setHaveNextPage(int haveNextPage) {
                this.haveNextPage = haveNextPage;
            }

            public String getZhiBoSubject() {
                return ZhiBoSubject;
            }

            public void setZhiBoSubject(String ZhiBoSubject) {
                this.ZhiBoSubject = ZhiBoSubject;
            }

            public int getIsGouMai() {
                return IsGouMai;
            }

            public void setIsGouMai(int IsGouMai) {
                this.IsGouMai = IsGouMai;
            }

            public int getGouMaiCount() {
                return GouMaiCount;
            }

            public void setGouMaiCount(int GouMaiCount) {
                this.GouMaiCount = GouMaiCount;
            }

            public int getIsDiJia() {
                return IsDiJia;
            }

            public void setIsDiJia(int IsDiJia) {
                this.IsDiJia = IsDiJia;
            }

            public int getKeShi() {
                return KeShi;
            }

            public void setKeShi(int KeShi) {
                this.KeShi = KeShi;
            }
        }
    }
}
