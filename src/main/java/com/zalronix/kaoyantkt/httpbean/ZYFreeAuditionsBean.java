/*
 * Lists one subject's trial lessons, each with a teacher, cover image and two video paths, plus
 * two local flags that the screen sets; getData() overrides the base version, which returns null.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

/**
 * 某科目的试听课节列表
 */
public class ZYFreeAuditionsBean extends ZYBaseHttpBean {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * isRecod、isBool 是本地界面状态（正在播放、已加入下载），不来自服务端
     */
    public static class DataBean {

        private int LessonId;
        private String LessonName;
        private String LessonType;
        private String TeacherID;
        private String TsTopUrl;
        /**
         * The two paths are kept side by side, and choosing between them is left to the caller.
         */
        private String HighPath;
        private String MidPath;
        /**
         * Both flags start false, and setRecod and setBool change only this one row, so keeping a
         * single row marked means clearing the others as well.
         */
        private boolean isRecod;
        private boolean isBool;

        public int getLessonId() {
            return LessonId;
        }

        public String getLessonName() {
            return LessonName;
        }

        public String getLessonType() {
            return LessonType;
        }

        public String getTeacherID() {
            return TeacherID;
        }

        public String getTsTopUrl() {
            return TsTopUrl;
        }

        public String getHighPath() {
            return HighPath;
        }

        public String getMidPath() {
            return MidPath;
        }

        public boolean isRecod() {
            return isRecod;
        }

        public void setRecod(boolean isRecod) {
            this.isRecod = isRecod;
        }

        public void setBool(boolean isBool) {
            this.isBool = isBool;
        }
    }
}
