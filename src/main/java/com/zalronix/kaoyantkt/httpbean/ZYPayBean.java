/*
 * Maps a response in which Result, errCode and errMsg describe the outcome and ResultData carries
 * one package with its price, counts, teachers and image lists. The class does not extend
 * ZYBaseHttpBean and has no Message field, so code that works on the base type cannot take it. The
 * nested ResultDataBean and TeacherBean implement Serializable but the outer class does not. As a
 * result, only ResultData and what it holds can go through Java serialization on their own.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.io.Serializable;
import java.util.List;

public class ZYPayBean {

    private String Result;
    private String errMsg;
    private String errCode;
    /**
     * Stays null until set or decoded, so it must be checked before any package field is read
     * through it.
     */
    private ResultDataBean ResultData;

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

    public ResultDataBean getResultData() {
        return ResultData;
    }

    public void setResultData(ResultDataBean ResultData) {
        this.ResultData = ResultData;
    }

    /**
     * Holds one package. PackageId, CourseHour and BuyCount are ints while Price is a string, so a
     * price must be parsed before any arithmetic or comparison.
     */
    public static class ResultDataBean implements Serializable {

        private int PackageId;
        private String PackageName;
        private String FangXiang;
        private String Price;
        private int CourseHour;
        private int BuyCount;
        private String ImageUrl;
        /**
         * Kept as a string, so checks on it compare text rather than reading a boolean.
         */
        private String ExistFlag;
        private List<TeacherBean> Teacher;
        /**
         * The three image lists are stored separately. Nothing here ties an entry in one list to
         * the entry at the same index in another.
         */
        private List<String> ImageDesList;
        private List<String> ImageTetList;
        private List<String> ImageCourseList;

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


        public String getFangXiang() {
            return FangXiang;
        }

        public void setFangXiang(String fangXiang) {
            FangXiang = fangXiang;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

        public int getCourseHour() {
            return CourseHour;
        }

        public void setCourseHour(int CourseHour) {
            this.CourseHour = CourseHour;
        }

        public int getBuyCount() {
            return BuyCount;
        }

        public void setBuyCount(int BuyCount) {
            this.BuyCount = BuyCount;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public String getExistFlag() {
            return ExistFlag;
        }

        public void setExistFlag(String ExistFlag) {
            this.ExistFlag = ExistFlag;
        }

        public List<TeacherBean> getTeacher() {
            return Teacher;
        }

        public void setTeacher(List<TeacherBean> Teacher) {
            this.Teacher = Teacher;
        }

        public List<String> getImageDesList() {
            return ImageDesList;
        }

        public void setImageDesList(List<String> ImageDesList) {
            this.ImageDesList = ImageDesList;
        }

        public List<String> getImageTetList() {
            return ImageTetList;
        }

        public void setImageTetList(List<String> ImageTetList) {
            this.ImageTetList = ImageTetList;
        }

        public List<String> getImageCourseList() {
            return ImageCourseList;
        }

        public void setImageCourseList(List<String> ImageCourseList) {
            this.ImageCourseList = ImageCourseList;
        }

        /**
         * One teacher entry. TeacherSex is an int whose values are not interpreted anywhere in
         * this class.
         */
        public static class TeacherBean implements Serializable {

            private String TeacherName;
            private String TeacherImage;
            private int TeacherSex;

            public String getTeacherName() {
                return TeacherName;
            }

            public void setTeacherName(String TeacherName) {
                this.TeacherName = TeacherName;
            }

            public String getTeacherImage() {
                return TeacherImage;
            }

            public void setTeacherImage(String TeacherImage) {
                this.TeacherImage = TeacherImage;
            }

            public int getTeacherSex() {
                return TeacherSex;
            }

            public void setTeacherSex(int TeacherSex) {
                this.TeacherSex = TeacherSex;
            }
        }
    }
}
