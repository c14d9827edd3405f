/*
 * Maps a list response in which Data holds DataBean items, each with BiaoTi, NeiRong, FengMianTu,
 * the link strings ZhuanZaiLianJie and XiangQingLianJie, FenLei and several int flags. The
 * top-level Result, Message, errCode, errMsg, Total_Size and LikeClass are plain strings. The
 * class holds no logic beyond getting and setting them, and it does not extend ZYBaseHttpBean.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

public class ZYRecommendation {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    private String Total_Size;
    private String LikeClass;
    /**
     * Stays null until set. getData returns this same list reference, so edits made through it are
     * seen by every holder of this bean.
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
     * One item of Data. ViewCount, FenLei, IsMark, IsActive, RelationId and IsShouCang are ints,
     * so a flag test compares numbers rather than reading a boolean. The class does not say which
     * number means set.
     */
    public static class DataBean {

        private int ViewCount;
        /**
         * Typed Object, so any value, including null, is stored unchanged and must be type-checked
         * before it is cast or used.
         */
        private Object TableType;
        private String ZhuanZaiLianJie;
        private String XiangQingLianJie;
        private int FenLei;
        /**
         * A raw string that is never parsed into a date here. Any ordering by it must either parse
         * it first or rely on plain text order.
         */
        private String CreateTime;
        private int IsMark;
        private int IsActive;
        private String NeiRong;
        private String FengMianTu;
        private String BiaoTi;
        private int RelationId;
        private int IsShouCang;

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

        public String getZhuanZaiLianJie() {
            return ZhuanZaiLianJie;
        }

        public void setZhuanZaiLianJie(String ZhuanZaiLianJie) {
            this.ZhuanZaiLianJie = ZhuanZaiLianJie;
        }

        public String getXiangQingLianJie() {
            return XiangQingLianJie;
        }

        public void setXiangQingLianJie(String XiangQingLianJie) {
            this.XiangQingLianJie = XiangQingLianJie;
        }

        public int getFenLei() {
            return FenLei;
        }

        public void setFenLei(int FenLei) {
            this.FenLei = FenLei;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getIsMark() {
            return IsMark;
        }

        public void setIsMark(int IsMark) {
            this.IsMark = IsMark;
        }

        public int getIsActive() {
            return IsActive;
        }

        public void setIsActive(int IsActive) {
            this.IsActive = IsActive;
        }

        public String getNeiRong() {
            return NeiRong;
        }

        public void setNeiRong(String NeiRong) {
            this.NeiRong = NeiRong;
        }

        public String getFengMianTu() {
            return FengMianTu;
        }

        public void setFengMianTu(String FengMianTu) {
            this.FengMianTu = FengMianTu;
        }

        public String getBiaoTi() {
            return BiaoTi;
        }

        public void setBiaoTi(String BiaoTi) {
            this.BiaoTi = BiaoTi;
        }

        public int getRelationId() {
            return RelationId;
        }

        public void setRelationId(int RelationId) {
            this.RelationId = RelationId;
        }

        public int getIsShouCang() {
            return IsShouCang;
        }

        public void setIsShouCang(int IsShouCang) {
            this.IsShouCang = IsShouCang;
        }
    }
}
