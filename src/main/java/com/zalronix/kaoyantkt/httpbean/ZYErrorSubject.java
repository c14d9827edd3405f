/*
 * Holds a response of top-level strings and a list of DataBean records, each carrying SbjListBean
 * entries that pair an ExamRecordId with a SbjId. Besides the response values, each DataBean
 * carries a public isSelect flag that starts false and can be changed directly or through
 * setSelect, so per-record selection state lives on the same object as the data.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.io.Serializable;
import java.util.List;

/**
 * 错题本获取题目bean
 */
public class ZYErrorSubject {

    /**
     * The top-level fields match ZYCollectionDetails and ZYFragmentConsultation name for name;
     * only the DataBean types differ.
     */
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

    public static class DataBean implements Serializable {

        private String PaperName;
        private String IsRec;
        private String PaperId;
        private String RecordTime;
        private List<SbjListBean> SbjList;
        /**
         * Public, unlike the other fields, so it can be written directly as well as through
         * setSelect, and both routes change the same field; the method isSelect and this field
         * share a name without clashing because Java keeps methods and fields apart.
         */
        public boolean isSelect;
        private String ErrorNum;
        private String IsBaoCun;
        private String SumScore;
        private String RId;


        public String getErrorNum() {
            return ErrorNum;
        }

        /**
         * The lowercase parameter keeps the bare name on the left pointing at the field; a
         * parameter named ErrorNum would shadow it.
         */
        public void setErrorNum(String errorNum) {
            ErrorNum = errorNum;
        }

        public String getPaperName() {
            return PaperName;
        }

        public void setPaperName(String PaperName) {
            this.PaperName = PaperName;
        }

        public String getIsRec() {
            return IsRec;
        }

        public void setIsRec(String IsRec) {
            this.IsRec = IsRec;
        }

        public String getPaperId() {
            return PaperId;
        }

        public void setPaperId(String PaperId) {
            this.PaperId = PaperId;
        }

        public String getRecordTime() {
            return RecordTime;
        }

        public void setRecordTime(String RecordTime) {
            this.RecordTime = RecordTime;
        }

        public List<SbjListBean> getSbjList() {
            return SbjList;
        }

        public void setSbjList(List<SbjListBean> SbjList) {
            this.SbjList = SbjList;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getIsBaoCun() {
            return IsBaoCun;
        }

        public void setIsBaoCun(String isBaoCun) {
            IsBaoCun = isBaoCun;
        }

        public String getSumScore() {
            return SumScore;
        }

        public void setSumScore(String sumScore) {
            SumScore = sumScore;
        }

        public String getRId() {
            return RId;
        }

        public void setRId(String RId) {
            this.RId = RId;
        }

        @Override
        public String toString() {
            // Prints PaperName through isSelect, with ErrorNum, IsBaoCun, SumScore and RId left
            // out; a fresh record gives PaperName='null' and isSelect=false.
            return "DataBean{" +
                    "PaperName='" + PaperName + '\'' +
                    ", IsRec='" + IsRec + '\'' +
                    ", PaperId='" + PaperId + '\'' +
                    ", RecordTime='" + RecordTime + '\'' +
                    ", SbjList=" + SbjList +
                    ", isSelect=" + isSelect +
                    '}';
        }

        /**
         * Serializable, as is DataBean, so a record with its SbjList can go through Java
         * serialization; isSelect is not transient, so its current value is written with the
         * record.
         */
        public static class SbjListBean implements Serializable {

            private String ExamRecordId;
            private String SbjId;

            public String getExamRecordId() {
                return ExamRecordId;
            }

            public void setExamRecordId(String ExamRecordId) {
                this.ExamRecordId = ExamRecordId;
            }

            public String getSbjId() {
                return SbjId;
            }

            public void setSbjId(String SbjId) {
                this.SbjId = SbjId;
            }

            @Override
            public String toString() {
                return "SbjListBean{" +
                        "ExamRecordId='" + ExamRecordId + '\'' +
                        ", SbjId='" + SbjId + '\'' +
                        '}';
            }
        }
    }
}
