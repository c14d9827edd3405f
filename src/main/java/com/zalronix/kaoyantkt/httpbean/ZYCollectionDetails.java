/*
 * Holds one response: top-level strings (Result, Message, errCode, errMsg, Total_Size, LikeClass)
 * and a list of DataBean records, each with a nested list of SbjIdListBean entries. Every value,
 * including Total_Size and ShouCangCount, is a String, so callers must parse before any
 * arithmetic, and any field never set stays null. Only the nested classes implement Serializable,
 * so one DataBean can go through Java serialization together with its SbjIdList, while the outer
 * object would fail with NotSerializableException.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.io.Serializable;
import java.util.List;

/**
 * 收藏内容网络请求返回封装类
 */


public class ZYCollectionDetails {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    /**
     * Kept as text and not linked in code to the size of Data, so the two values can disagree.
     */
    private String Total_Size;
    private String LikeClass;
    /**
     * Null until setData runs, so callers iterating it need a null check; the setter keeps the
     * given list reference itself, so later changes to that list show through getData.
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
     * SbjIdListBean is Serializable as well, which Java serialization of a DataBean needs because
     * it writes every element of SbjIdList too.
     */
    public static class DataBean implements Serializable {

        private String PaperName;
        private String PaperId;
        private String PaperType;
        private String EdirId;
        private String IsRec;
        private String ShouCangTime;
        private List<SbjIdListBean> SbjIdList;
        private String ShouCangCount;


        public String getPaperName() {
            return PaperName;
        }

        public void setPaperName(String PaperName) {
            this.PaperName = PaperName;
        }

        public String getPaperId() {
            return PaperId;
        }

        public void setPaperId(String PaperId) {
            this.PaperId = PaperId;
        }

        public String getPaperType() {
            return PaperType;
        }

        public void setPaperType(String PaperType) {
            this.PaperType = PaperType;
        }

        public String getEdirId() {
            return EdirId;
        }

        public void setEdirId(String EdirId) {
            this.EdirId = EdirId;
        }

        public List<SbjIdListBean> getSbjIdList() {
            return SbjIdList;
        }

        public void setSbjIdList(List<SbjIdListBean> SbjIdList) {
            this.SbjIdList = SbjIdList;
        }

        public String getIsRec() {
            return IsRec;
        }

        public void setIsRec(String IsRec) {
            this.IsRec = IsRec;
        }

        public String getShouCangTime() {
            return ShouCangTime;
        }

        public void setShouCangTime(String ShouCangTime) {
            this.ShouCangTime = ShouCangTime;
        }

        public String getShouCangCount() {
            return ShouCangCount;
        }

        /**
         * The parameter is lowercase, so the bare name on the left is the field; renaming the
         * parameter to ShouCangCount would turn this into a self-assignment that leaves the field
         * unchanged.
         */
        public void setShouCangCount(String shouCangCount) {
            ShouCangCount = shouCangCount;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "PaperName='" + PaperName + '\'' +
                    ", PaperId='" + PaperId + '\'' +
                    ", PaperType='" + PaperType + '\'' +
                    ", EdirId='" + EdirId + '\'' +
                    ", IsRec='" + IsRec + '\'' +
                    ", ShouCangTime='" + ShouCangTime + '\'' +
                    ", SbjIdList=" + SbjIdList +
                    '}';
        }

        /**
         * Wraps a single SbjId string; its toString yields, for SbjId "7",
         * SbjIdListBean{SbjId='7'}.
         */
        public static class SbjIdListBean implements Serializable {

            private String SbjId;

            public String getSbjId() {
                return SbjId;
            }

            public void setSbjId(String SbjId) {
                this.SbjId = SbjId;
            }

            @Override
            public String toString() {
                return "SbjIdListBean{" +
                        "SbjId='" + SbjId + '\'' +
                        '}';
            }
        }
    }
}
