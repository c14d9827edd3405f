/*
 * Lists the recorded lessons of one class, each with an int LessonId, a name and a teacher.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

/**
 * 班级的录播课列表
 */
public class ZYNewRecordingBean extends ZYBaseHttpBean {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        /**
         * An absent id reads as 0, which cannot be told apart from a real id of 0.
         */
        private int LessonId;
        private String LessonName;
        private String TeacherName;

        public int getLessonId() {
            return LessonId;
        }

        public String getLessonName() {
            return LessonName;
        }

        public String getTeacherName() {
            return TeacherName;
        }
    }
}
