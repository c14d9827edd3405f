/*
 * Holds a response with two payload branches: ResultData, whose ResultDataBean groups an
 * ExamDayBean, an untyped MyZhiBo list and PackageListBean entries with their TeacherBean lists;
 * and Data, a list of DataBean pages of APIKeChengAllListBean items. Nothing here ties the
 * branches together or checks which one is set, so both, either or neither can be filled. The Data
 * branch has getters only, so its values arrive solely through direct field writes such as
 * reflective deserialization and otherwise keep Java defaults: 0 for ints, null for references.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.io.Serializable;
import java.util.List;

public class ZYCurriculumBean {

    private String Result;
    private String errMsg;
    private String errCode;
    /**
     * Null until setResultData runs; reach ExamDay or PackageList only after a null check.
     */
    private ResultDataBean ResultData;
    /**
     * Unlike the other fields this one has a getter but no setter, and getData hands back the
     * stored list reference itself.
     */
    private List<DataBean> Data;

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

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * 选课列表的一页，HaveNextPage为0时没有下一页
     */
    public static class DataBean implements Serializable {
        /**
         * As an int with no setter, an absent value stays 0, which by the rule above reads as
         * having no next page.
         */
        private int HaveNextPage;
        private List<APIKeChengAllListBean> API_KeChengAllList;

        public int getHaveNextPage() {
            return HaveNextPage;
        }

        public List<APIKeChengAllListBean> getAPI_KeChengAllList() {
            return API_KeChengAllList;
        }

        /**
         * Ids and flags such as PackageId, IsDiJia, IsGouMai and KeShi are ints, while
         * PackagePrice, OriginalPrice, BeginDate and EndDate are Strings kept as given, so
         * comparing prices or dates needs parsing first; with no setters every field keeps its
         * default unless written directly.
         */
        public static class APIKeChengAllListBean implements Serializable {
            private int PackageId;
            private String PackageName;
            private String PackagePrice;
            private String OriginalPrice;
            private int IsDiJia;
            private int IsGouMai;
            private int KeShi;
            private String BeginDate;
            private String EndDate;
            private String PackageLaoShi;
            private String PackageLaoShiimg;

            public int getPackageId() {
                return PackageId;
            }

            public String getPackageName() {
                return PackageName;
            }

            public String getPackagePrice() {
                return PackagePrice;
            }

            public String getOriginalPrice() {
                return OriginalPrice;
            }

            public int getIsDiJia() {
                return IsDiJia;
            }

            public int getIsGouMai() {
                return IsGouMai;
            }

            public int getKeShi() {
                return KeShi;
            }

            public String getBeginDate() {
                return BeginDate;
            }

            public String getEndDate() {
                return EndDate;
            }

            public String getPackageLaoShi() {
                return PackageLaoShi;
            }

            public String getPackageLaoShiimg() {
                return PackageLaoShiimg;
            }
        }
    }

    /**
     * Serializable along with ExamDayBean, PackageListBean and TeacherBean, yet a ResultDataBean
     * graph serializes only if the elements of MyZhiBo and of each LiveClassList, whose types are
     * unchecked, are Serializable too, or the lists are null.
     */
    public static class ResultDataBean implements Serializable {

        private ExamDayBean ExamDay;
        /**
         * List<?> accepts a list of any element type; readers get elements only as Object and must
         * cast, and through this type nothing but null can be added.
         */
        private List<?> MyZhiBo;
        private List<PackageListBean> PackageList;

        public ExamDayBean getExamDay() {
            return ExamDay;
        }

        public void setExamDay(ExamDayBean ExamDay) {
            this.ExamDay = ExamDay;
        }

        public List<PackageListBean> getPackageList() {
            return PackageList;
        }

        public void setPackageList(List<PackageListBean> PackageList) {
            this.PackageList = PackageList;
        }

        public List<?> getMyZhiBo() {
            return MyZhiBo;
        }

        public void setMyZhiBo(List<?> MyZhiBo) {
            this.MyZhiBo = MyZhiBo;
        }

        public static class ExamDayBean implements Serializable {

            private String ExamName;
            /**
             * Stored as given with no clamping, so a zero or negative value reaches callers
             * unchanged; unset it reads 0.
             */
            private int DaysLeft;
            private int ExamId;

            public int getDaysLeft() {
                return DaysLeft;
            }

            /**
             * The lowercase parameter is what lets the bare field name on the left refer to the
             * field; a parameter named DaysLeft would shadow it.
             */
            public void setDaysLeft(int daysLeft) {
                DaysLeft = daysLeft;
            }

            public String getExamName() {
                return ExamName;
            }

            public void setExamName(String examName) {
                ExamName = examName;
            }

            public int getExamId() {
                return ExamId;
            }

            public void setExamId(int examId) {
                ExamId = examId;
            }

        }

        /**
         * Price is a String while CourseHour and BuyCount are ints; the three image lists hold
         * Strings and LiveClassList is untyped like MyZhiBo. Every list starts null, so an absent
         * list and an empty one are different states for callers.
         */
        public static class PackageListBean implements Serializable {

            private int PackageId;
            private String PackageName;
            private String FangXiang;
            private String Price;
            private int CourseHour;
            private int BuyCount;
            private String ImageUrl;
            private String ExistFlag;
            /**
             * Each element is a TeacherBean; the setter stores the caller's list reference as is.
             */
            private List<TeacherBean> Teacher;
            private List<?> LiveClassList;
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

            public void setFangXiang(String FangXiang) {
                this.FangXiang = FangXiang;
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

            public List<?> getLiveClassList() {
                return LiveClassList;
            }

            public void setLiveClassList(List<?> LiveClassList) {
                this.LiveClassList = LiveClassList;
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
             * TeacherSex is an int with no range check: its setter keeps any value, and an unset
             * field reads 0.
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
}
