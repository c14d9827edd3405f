/*
 * Splits the class page into two lists under Data, low-price classes and regular classes; its
 * getData() overrides the base class's version, which returns null. The two entry types declare
 * the same seven fields but share no supertype. Code that draws both must therefore handle each
 * type on its own or convert one into the other.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

/**
 * 上课页：低价班和正价班列表
 */
public class ZYAttendClassBean extends ZYBaseHttpBean {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private List<DiJiaClassListBean> DiJiaClassList;
        private List<ZhengClassListBean> ZhengClassList;

        public List<DiJiaClassListBean> getDiJiaClassList() {
            return DiJiaClassList;
        }

        public List<ZhengClassListBean> getZhengClassList() {
            return ZhengClassList;
        }

        public static class DiJiaClassListBean {

            /**
             * ClassId, Keshi and ClassShowType are ints and read 0 when not filled; the other
             * fields are text and read null.
             */
            private int ClassId;
            private String ClassName;
            private int Keshi;
            private String TeacherImg;
            private String TeacherName;
            private int ClassShowType;
            /**
             * IfIntroduce is text, not a boolean, so it has to be compared as a string.
             */
            private String IfIntroduce;

            public int getClassId() {
                return ClassId;
            }

            public String getClassName() {
                return ClassName;
            }

            public int getKeshi() {
                return Keshi;
            }

            public String getTeacherImg() {
                return TeacherImg;
            }

            public String getTeacherName() {
                return TeacherName;
            }

            public int getClassShowType() {
                return ClassShowType;
            }

            public String getIfIntroduce() {
                return IfIntroduce;
            }
        }

        /**
         * Mirrors DiJiaClassListBean field for field; a field added to one type does not appear in
         * the other.
         */
        public static class ZhengClassListBean {

            private int ClassId;
            private String ClassName;
            private int Keshi;
            private String TeacherImg;
            private String TeacherName;
            private int ClassShowType;
            private String IfIntroduce;

            public int getClassId() {
                return ClassId;
            }

            public String getClassName() {
                return ClassName;
            }

            public int getKeshi() {
                return Keshi;
            }

            public String getTeacherImg() {
                return TeacherImg;
            }

            public String getTeacherName() {
                return TeacherName;
            }

            public int getClassShowType() {
                return ClassShowType;
            }

            public String getIfIntroduce() {
                return IfIntroduce;
            }
        }
    }
}
