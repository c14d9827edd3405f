/*
 * Maps a lesson list response. The status fields Result, Message, errCode and errMsg sit at the
 * top with Total_Size and LikeClass, and Data holds one DataBean per lesson. Each DataBean carries
 * a lesson's id, name and type along with the path strings MidPath, HighPath, OnePointHalfPath and
 * TwoPath, plus TsTopUrl and ShiTingHost. The class holds no logic: every getter returns the
 * stored value or reference unchanged.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

public class ZYPlayLuBoBean {

    private String Result;
    private String Message;
    private String errCode;
    private String errMsg;
    /**
     * Total_Size and LikeClass are kept as raw strings. Nothing here checks Total_Size against the
     * number of entries in Data.
     */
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

    public static class DataBean {

        /**
         * Because the field is named IsRecod, its accessors are isRecod and setRecod. A decoder
         * that maps through bean properties therefore sees a property named recod, while one that
         * maps fields directly uses IsRecod.
         */
        private boolean IsRecod;
        private boolean Bool;
        private int LessonId;
        private String LessonName;
        private int LessonType;
        /**
         * ImageUrl and ShiChang are typed Object, so whatever value is set, including null, is
         * stored as is. Callers must check its runtime type before casting or using it.
         */
        private Object ImageUrl;
        private String TsTopUrl;
        private String MidPath;
        private String HighPath;
        private String OnePointHalfPath;
        private Object ShiChang;
        private String TwoPath;
        private String ShiTingHost;

        public boolean isRecod() {
            return IsRecod;
        }

        public void setRecod(boolean Recod) {
            IsRecod = Recod;
        }

        public boolean isBool() {
            return Bool;
        }

        public void setBool(boolean Bool) {
            this.Bool = Bool;
        }

        public int getLessonId() {
            return LessonId;
        }

        public void setLessonId(int LessonId) {
            this.LessonId = LessonId;
        }

        public String getLessonName() {
            return LessonName;
        }

        public void setLessonName(String LessonName) {
            this.LessonName = LessonName;
        }

        public int getLessonType() {
            return LessonType;
        }

        public void setLessonType(int LessonType) {
            this.LessonType = LessonType;
        }

        public Object getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(Object ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public String getTsTopUrl() {
            return TsTopUrl;
        }

        public void setTsTopUrl(String TsTopUrl) {
            this.TsTopUrl = TsTopUrl;
        }

        public String getMidPath() {
            return MidPath;
        }

        public void setMidPath(String MidPath) {
            this.MidPath = MidPath;
        }

        public String getHighPath() {
            return HighPath;
        }

        public void setHighPath(String HighPath) {
            this.HighPath = HighPath;
        }

        public String getOnePointHalfPath() {
            return OnePointHalfPath;
        }

        public void setOnePointHalfPath(String OnePointHalfPath) {
            this.OnePointHalfPath = OnePointHalfPath;
        }

        public Object getShiChang() {
            return ShiChang;
        }

        public void setShiChang(Object ShiChang) {
            this.ShiChang = ShiChang;
        }

        public String getTwoPath() {
            return TwoPath;
        }

        public void setTwoPath(String TwoPath) {
            this.TwoPath = TwoPath;
        }

        public String getShiTingHost() {
            return ShiTingHost;
        }

        public void setShiTingHost(String ShiTingHost) {
            this.ShiTingHost = ShiTingHost;
        }
    }
}
