/*
 * Serializable holder for a lesson list response: a Result string, an error message and code, and
 * one DataBean. That DataBean carries page numbers, a next-page flag and a list of
 * ShiTingSubListBean entries. Each entry describes a lesson with its id and name, several url and
 * path strings, a play position, counts and teacher details. Accessors only read or write their
 * own fields; no value is checked, converted or combined, so strings come back exactly as stored
 * and nulls pass through.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.io.Serializable;
import java.util.List;

public class FreeClassBean implements Serializable {

    private String Result;
    private String errMsg;
    private String errCode;
    /**
     * Data is a single object here, not a list, so the paging information sits inside it rather
     * than on this outer bean.
     */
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

    public static class DataBean implements Serializable {

        /**
         * Page fields are ints that default to 0 when unset. HaveNextPage stays a plain int, with
         * no mapping to a boolean in this class.
         */
        private int CurrentPage;
        private int TotalPage;
        private int HaveNextPage;
        /**
         * Null until set, so callers must check before iterating.
         */
        private List<ShiTingSubListBean> ShiTingSubList;

        public int getCurrentPage() {
            return CurrentPage;
        }

        public void setCurrentPage(int CurrentPage) {
            this.CurrentPage = CurrentPage;
        }

        public int getTotalPage() {
            return TotalPage;
        }

        public void setTotalPage(int TotalPage) {
            this.TotalPage = TotalPage;
        }

        public int getHaveNextPage() {
            return HaveNextPage;
        }

        public void setHaveNextPage(int HaveNextPage) {
            this.HaveNextPage = HaveNextPage;
        }

        public List<ShiTingSubListBean> getShiTingSubList() {
            return ShiTingSubList;
        }

        public void setShiTingSubList(List<ShiTingSubListBean> ShiTingSubList) {
            this.ShiTingSubList = ShiTingSubList;
        }

        /**
         * Serializable like the classes that enclose it, because it is written as part of
         * ShiTingSubList when the outer bean is serialized.
         */
        public static class ShiTingSubListBean implements Serializable {
            /**
             * ShiChang is a string kept apart from the int Minute field below; neither is derived
             * from the other.
             */
            private String ShiChang;
            private int LessonId;
            private String LessonName;
            /**
             * TsTopUrl, ShiTingHost and the four path fields are each stored on their own, and
             * this class never joins a host with a path.
             */
            private String TsTopUrl;
            private String ShiTingHost;
            private String MidPath;
            private String HighPath;
            private String OnePointHalfPath;
            private String TwoPath;
            /**
             * PlayPosition has no range check and is 0 until set.
             */
            private int PlayPosition;
            private int Minute;//分钟
            private int ViewsNumber;//观看人数
            private String TeacherImgUrl;//老师图片
            private String TeacherName;//老师名字
            private String ImageUrl;//图片

            public int getLessonId() {
                return LessonId;
            }

            public void setLessonId(int lessonId) {
                LessonId = lessonId;
            }

            public String getLessonName() {
                return LessonName;
            }

            public void setLessonName(String lessonName) {
                LessonName = lessonName;
            }

            public String getTsTopUrl() {
                return TsTopUrl;
            }

            public void setTsTopUrl(String TsTopUrl) {
                this.TsTopUrl = TsTopUrl;
            }

            public String getShiTingHost() {
                return ShiTingHost;
            }

            public void setShiTingHost(String ShiTingHost) {
                this.ShiTingHost = ShiTingHost;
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

            public String getTwoPath() {
                return TwoPath;
            }

            public void setTwoPath(String TwoPath) {
                this.TwoPath = TwoPath;
            }

            public int getPlayPosition() {
                return PlayPosition;
            }

            public void setPlayPosition(int playPosition) {
                PlayPosition = playPosition;
            }

            public String getShiChang() {
                return ShiChang;
            }

            public void setShiChang(String shiChang) {
                ShiChang = shiChang;
            }

            public int getMinute() {
                return Minute;
            }

            public void setMinute(int minute) {
                Minute = minute;
            }

            public int getViewsNumber() {
                return ViewsNumber;
            }

            public void setViewsNumber(int viewsNumber) {
                ViewsNumber = viewsNumber;
            }

            public String getTeacherImgUrl() {
                return TeacherImgUrl;
            }

            public void setTeacherImgUrl(String teacherImgUrl) {
                TeacherImgUrl = teacherImgUrl;
            }

            public String getTeacherName() {
                return TeacherName;
            }

            public void setTeacherName(String teacherName) {
                TeacherName = teacherName;
            }

            public String getImageUrl() {
                return ImageUrl;
            }

            public void setImageUrl(String imageUrl) {
                ImageUrl = imageUrl;
            }
        }
    }
}
