/*
 * Groups course types by subject for recorded lessons and replays. Data lists subjects, and each
 * subject holds its own list of class types with int ids.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

/**
 * 录播课/直播回放：按科目分组的课程类型
 */
public class ZYRecordingBean extends ZYBaseHttpBean {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private int SubjectID;
        private String SubjectName;
        /**
         * Nested per subject and possibly null if absent, so iterate it only after a null check.
         */
        private List<MyKeChengList1Bean> MyKeChengList1;

        public int getSubjectID() {
            return SubjectID;
        }

        public String getSubjectName() {
            return SubjectName;
        }

        public List<MyKeChengList1Bean> getMyKeChengList1() {
            return MyKeChengList1;
        }

        public static class MyKeChengList1Bean {

            /**
             * An int, so an absent id reads as 0.
             */
            private int ClassTypeId;
            private String ClassTypeName;

            public int getClassTypeId() {
                return ClassTypeId;
            }

            public String getClassTypeName() {
                return ClassTypeName;
            }
        }
    }
}
