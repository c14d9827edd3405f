/*
 * Holds one record as private String, int, boolean and List fields reached through plain getters
 * and setters, plus nested static types that serve as the element types of its lists. The objects
 * are mutable and hold no logic beyond accessors and toString, so any agreement between fields,
 * such as an index and a list's size, is kept by callers. The top-level class and each nested
 * class implement Serializable, so a record can go through Java serialization together with its
 * lists, provided the List implementations are serializable too. QuestionsBean does not override
 * equals or hashCode, so two instances holding the same values are still unequal objects.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.io.Serializable;
import java.util.List;

/**
 * 题目
 */

public class QuestionsBean implements Serializable {

    /**
     * Every scalar field from here down to XiaoTiCount is a String, including the counts, the rate
     * and the score. Callers must parse them before any arithmetic and must handle null when a
     * value was never set.
     */
    private String SbjTypeName;
    private String SbjType;
    private String SbjNanDu;
    private String QuanZhanZuoDa;
    private String QuanZhanRightRate;
    private String YiCuoXiang;
    private String ShouCangId;
    private String YongShiTime;
    private String IsLastError;
    private String LastAnswer;
    private String TiHao;
    private String SbjId;
    private String DoCount;
    private String RightCount;
    private String UserAllCount;
    private String UserRightCount;
    private String SbjContent;
    private String Score;
    private String Answer;
    private String XiaoTiCount;
    /**
     * Each list field stays null until its setter runs. The getters hand back the stored list
     * itself, not a copy, so changes made through a returned list show up in this object.
     */
    private List<KaoDianListBean> KaoDianList;
    private List<SbjContentListBean> SbjContentList;
    private List<SbjChoiceBean> SbjChoice;
    private List<ExplainListBean> ExplainList;
    private List<SbjSubContentListBean> SbjSubContentList;
    /**
     * The field has the same name as the nested AnswerList type, which Java allows because field
     * and type names are kept apart. Its accessors are getAnswerLists and setAnswerLists, and
     * toString labels it AnswerLists.
     */
    private List<AnswerList> AnswerList;

    //是否有笔记
    private boolean hasBiJi;
    //是否查看过答案
    private boolean hasViewAnswer;

    private String BigSbjId;

    /**
     * Index, BigIndex, shouCangIndex, shouCangBigIndex, SbjSubContentPostion and anliIndex are
     * plain ints that start at 0 on construction. Nothing in this class ties them to list sizes or
     * positions, so range checks belong to whoever sets and reads them.
     */
    private int Index;
    private int BigIndex;

    private int shouCangIndex;
    private int shouCangBigIndex;
    private int SbjSubContentPostion;

    /**
     * The spelling Postion is shared by the field and both accessors, so callers must use it as
     * written. toString leaves this value out.
     */
    public int getSbjSubContentPostion() {
        return SbjSubContentPostion;
    }

    public void setSbjSubContentPostion(int sbjSubContentPostion) {
        SbjSubContentPostion = sbjSubContentPostion;
    }

    //分享链接
    private String FenXiangLianJie;

    /**
     * FenXiangLianJie, declared just above, is read and written only through this pair and does
     * not appear in toString output.
     */
    public String getFenXiangLianJie() {
        return FenXiangLianJie;
    }

    public void setFenXiangLianJie(String fenXiangLianJie) {
        FenXiangLianJie = fenXiangLianJie;
    }

    //临时答案
    private String LinShiAnswer;

    /**
     * LinShiAnswer is a separate slot from Answer and LastAnswer: setting one never changes the
     * others. Like FenXiangLianJie, it is not printed by toString.
     */
    public String getLinShiAnswer() {
        return LinShiAnswer;
    }

    public void setLinShiAnswer(String linShiAnswer) {
        LinShiAnswer = linShiAnswer;
    }

    /**
     * The type is written as QuestionsBean.AnswerList so it reads unambiguously next to the field
     * of the same name. The setter stores the caller's list reference as given.
     */
    public List<QuestionsBean.AnswerList> getAnswerLists() {
        return AnswerList;
    }

    public void setAnswerLists(List<QuestionsBean.AnswerList> answerLists) {
        AnswerList = answerLists;
    }

    /**
     * These accessors come before the anliIndex field they use. Declaration order inside a class
     * has no effect in Java.
     */
    public int getAnliIndex() {
        return anliIndex;
    }

    public void setAnliIndex(int anliIndex) {
        this.anliIndex = anliIndex;
    }

    private int anliIndex;

    public String getBigSbjId() {
        return BigSbjId;
    }

    // Does not store the value; BigSbjId stays unchanged
    public void setBigSbjId(String bigSbjId) {
    }

    /**
     * hasBiJi and hasViewAnswer start as false and change only through their setters.
     */
    public boolean isHasBiJi() {
        return hasBiJi;
    }

    public void setHasBiJi(boolean hasBiJi) {
        this.hasBiJi = hasBiJi;
    }

    public boolean isHasViewAnswer() {
        return hasViewAnswer;
    }

    public void setHasViewAnswer(boolean hasViewAnswer) {
        this.hasViewAnswer = hasViewAnswer;
    }

    public String getSbjTypeName() {
        return SbjTypeName;
    }

    public void setSbjTypeName(String sbjTypeName) {
        SbjTypeName = sbjTypeName;
    }

    public String getSbjType() {
        return SbjType;
    }

    public void setSbjType(String sbjType) {
        SbjType = sbjType;
    }

    public String getSbjNanDu() {
        return SbjNanDu;
    }

    public void setSbjNanDu(String sbjNanDu) {
        SbjNanDu = sbjNanDu;
    }

    public String getQuanZhanZuoDa() {
        return QuanZhanZuoDa;
    }

    public void setQuanZhanZuoDa(String quanZhanZuoDa) {
        QuanZhanZuoDa = quanZhanZuoDa;
    }

    public String getQuanZhanRightRate() {
        return QuanZhanRightRate;
    }

    public void setQuanZhanRightRate(String quanZhanRightRate) {
        QuanZhanRightRate = quanZhanRightRate;
    }

    public String getYiCuoXiang() {
        return YiCuoXiang;
    }

    public void setYiCuoXiang(String yiCuoXiang) {
        YiCuoXiang = yiCuoXiang;
    }

    public String getShouCangId() {
        return ShouCangId;
    }

    public void setShouCangId(String shouCangId) {
        ShouCangId = shouCangId;
    }

    public String getYongShiTime() {
        return YongShiTime;
    }

    public void setYongShiTime(String yongShiTime) {
        YongShiTime = yongShiTime;
    }

    /**
     * IsLastError is stored as text, not as a boolean, so checks must compare strings and allow
     * for null.
     */
    public String getIsLastError() {
        return IsLastError;
    }

    public void setIsLastError(String isLastError) {
        IsLastError = isLastError;
    }

    public String getLastAnswer() {
        return LastAnswer;
    }

    public void setLastAnswer(String lastAnswer) {
        LastAnswer = lastAnswer;
    }

    public String getTiHao() {
        return TiHao;
    }

    public void setTiHao(String tiHao) {
        TiHao = tiHao;
    }

    public String getSbjId() {
        return SbjId;
    }

    public void setSbjId(String sbjId) {
        SbjId = sbjId;
    }

    public String getDoCount() {
        return DoCount;
    }

    public void setDoCount(String doCount) {
        DoCount = doCount;
    }

    public String getRightCount() {
        return RightCount;
    }

    public void setRightCount(String rightCount) {
        RightCount = rightCount;
    }

    public String getUserAllCount() {
        return UserAllCount;
    }

    public void setUserAllCount(String userAllCount) {
        UserAllCount = userAllCount;
    }

    public String getUserRightCount() {
        return UserRightCount;
    }

    public void setUserRightCount(String userRightCount) {
        UserRightCount = userRightCount;
    }

    public String getSbjContent() {
        return SbjContent;
    }

    public void setSbjContent(String sbjContent) {
        SbjContent = sbjContent;
    }

    public String getScore() {
        return Score;
    }

    public void setScore(String score) {
        Score = score;
    }

    public String getAnswer() {
        return Answer;
    }

    public void setAnswer(String answer) {
        Answer = answer;
    }

    public String getXiaoTiCount() {
        return XiaoTiCount;
    }

    public void setXiaoTiCount(String xiaoTiCount) {
        XiaoTiCount = xiaoTiCount;
    }

    public List<KaoDianListBean> getKaoDianList() {
        return KaoDianList;
    }

    public void setKaoDianList(List<KaoDianListBean> kaoDianList) {
        KaoDianList = kaoDianList;
    }

    public List<SbjContentListBean> getSbjContentList() {
        return SbjContentList;
    }

    public void setSbjContentList(List<SbjContentListBean> sbjContentList) {
        SbjContentList = sbjContentList;
    }

    public List<SbjChoiceBean> getSbjChoice() {
        return SbjChoice;
    }

    public void setSbjChoice(List<SbjChoiceBean> sbjChoice) {
        SbjChoice = sbjChoice;
    }

    public List<ExplainListBean> getExplainList() {
        return ExplainList;
    }

    public void setExplainList(List<ExplainListBean> explainList) {
        ExplainList = explainList;
    }

    public List<SbjSubContentListBean> getSbjSubContentList() {
        return SbjSubContentList;
    }

    public void setSbjSubContentList(List<SbjSubContentListBean> sbjSubContentList) {
        SbjSubContentList = sbjSubContentList;
    }

    /**
     * The parameter has the same name as the field, so this. is needed. Without it, the assignment
     * would write the parameter to itself.
     */
    public void setBigIndex(int BigIndex) {
        this.BigIndex = BigIndex;
    }

    public int getBigIndex() {
        return BigIndex;
    }

    public void setIndex(int Index) {
        this.Index = Index;
    }

    public int getIndex() {
        return Index;
    }


    /**
     * Unlike setShouCangBigIndex, this pair keeps a lowercase s after set and get, so callers must
     * use this exact spelling.
     */
    public void setshouCangIndex(int shouCangIndex) {
        this.shouCangIndex = shouCangIndex;
    }

    public int getshouCangIndex() {
        return shouCangIndex;
    }

    public void setShouCangBigIndex(int shouCangBigIndex) {
        this.shouCangBigIndex = shouCangBigIndex;
    }

    public int getShouCangBigIndex() {
        return shouCangBigIndex;
    }

    /**
     * Builds a one-line dump. Each String field sits inside literal single quotes, so a null
     * prints as 'null'. Lists print through their own toString and therefore through the nested
     * toString methods. SbjSubContentPostion, FenXiangLianJie and LinShiAnswer are not included.
     */
    @Override
    public String toString() {
        return "QuestionsBean{" +
                "SbjTypeName='" + SbjTypeName + '\'' +
                ", SbjType='" + SbjType + '\'' +
                ", SbjNanDu='" + SbjNanDu + '\'' +
                ", QuanZhanZuoDa='" + QuanZhanZuoDa + '\'' +
                ", QuanZhanRightRate='" + QuanZhanRightRate + '\'' +
                ", YiCuoXiang='" + YiCuoXiang + '\'' +
                ", ShouCangId='" + ShouCangId + '\'' +
                ", YongShiTime='" + YongShiTime + '\'' +
                ", IsLastError='" + IsLastError + '\'' +
                ", LastAnswer='" + LastAnswer + '\'' +
                ", TiHao='" + TiHao + '\'' +
                ", SbjId='" + SbjId + '\'' +
                ", DoCount='" + DoCount + '\'' +
                ", RightCount='" + RightCount + '\'' +
                ", UserAllCount='" + UserAllCount + '\'' +
                ", UserRightCount='" + UserRightCount + '\'' +
                ", SbjContent='" + SbjContent + '\'' +
                ", Score='" + Score + '\'' +
                ", Answer='" + Answer + '\'' +
                ", XiaoTiCount='" + XiaoTiCount + '\'' +
                ", KaoDianList=" + KaoDianList +
                ", SbjContentList=" + SbjContentList +
                ", SbjChoice=" + SbjChoice +
                ", ExplainList=" + ExplainList +
                ", SbjSubContentList=" + SbjSubContentList +
                ", AnswerLists=" + AnswerList +
                ", hasBiJi=" + hasBiJi +
                ", hasViewAnswer=" + hasViewAnswer +
                ", BigSbjId='" + BigSbjId + '\'' +
                ", Index=" + Index +
                ", BigIndex=" + BigIndex +
                ", anliIndex=" + anliIndex +
                ", shouCangIndex=" + shouCangIndex +
                ", shouCangBigIndex=" + shouCangBigIndex +
                '}';
    }

    /**
     * This is the element type of KaoDianList, a pair of id and name strings with no checks on
     * either.
     */
    public static class KaoDianListBean implements Serializable {

        private String KaoDianId;
        private String KaoDianName;

        public String getKaoDianId() {
            return KaoDianId;
        }

        public void setKaoDianId(String KaoDianId) {
            this.KaoDianId = KaoDianId;
        }

        public String getKaoDianName() {
            return KaoDianName;
        }

        public void setKaoDianName(String KaoDianName) {
            this.KaoDianName = KaoDianName;
        }

        @Override
        public String toString() {
            return "KaoDianListBean{" +
                    "KaoDianId='" + KaoDianId + '\'' +
                    ", KaoDianName='" + KaoDianName + '\'' +
                    '}';
        }
    }

    /**
     * This is the element type of SbjContentList: a QType string paired with QContent.
     * ExplainListBean, AnswerList, SbjContentListBeanX and ExplainBean have the same two fields
     * but are separate classes. Values cannot be assigned from one to another without copying the
     * fields.
     */
    public static class SbjContentListBean implements Serializable {

        private String QType;
        private String QContent;

        public String getQType() {
            return QType;
        }

        public void setQType(String QType) {
            this.QType = QType;
        }

        public String getQContent() {
            return QContent;
        }

        public void setQContent(String QContent) {
            this.QContent = QContent;
        }

        @Override
        public String toString() {
            return "SbjContentListBean{" +
                    "QType='" + QType + '\'' +
                    ", QContent='" + QContent + '\'' +
                    '}';
        }
    }

    /**
     * This is the element type of SbjChoice, a Label and Text pair. SbjChoiceBeanX inside
     * SbjSubContentListBean has the same shape but is a distinct type.
     */
    public static class SbjChoiceBean implements Serializable {

        private String Label;
        private String Text;

        public String getLabel() {
            return Label;
        }

        public void setLabel(String Label) {
            this.Label = Label;
        }

        public String getText() {
            return Text;
        }

        public void setText(String Text) {
            this.Text = Text;
        }

        @Override
        public String toString() {
            return "SbjChoiceBean{" +
                    "Label='" + Label + '\'' +
                    ", Text='" + Text + '\'' +
                    '}';
        }
    }

    /**
     * This is the element type of ExplainList. It has the same QType and QContent pair as
     * SbjContentListBean.
     */
    public static class ExplainListBean implements Serializable {

        private String QType;
        private String QContent;

        public String getQType() {
            return QType;
        }

        public void setQType(String QType) {
            this.QType = QType;
        }

        public String getQContent() {
            return QContent;
        }

        public void setQContent(String QContent) {
            this.QContent = QContent;
        }

        @Override
        public String toString() {
            return "ExplainListBean{" +
                    "QType='" + QType + '\'' +
                    ", QContent='" + QContent + '\'' +
                    '}';
        }
    }

    /**
     * This is the element type of SbjSubContentList. It repeats many outer fields for each entry
     * and has its own lists typed by the nested classes below. It has no SbjTypeName, TiHao,
     * counts or KaoDianList. Its YongShiTime is an int, while the outer one is a String, so values
     * copied between the two levels need conversion.
     */
    public static class SbjSubContentListBean implements Serializable {

        private String SbjId;
        private String SbjType;
        private String Score;
        private String Answer;
        private String IsLastError;
        private String LastAnswer;
        private String SbjNanDu;
        private String QuanZhanZuoDa;
        private String QuanZhanRightRate;
        private String YiCuoXiang;
        private boolean hasBiJi;
        private boolean hasViewAnswer;
        //用时
        private int YongShiTime;
        private List<SbjContentListBeanX> SbjContentList;
        private List<SbjChoiceBeanX> SbjChoice;
        /**
         * This list is named Explain, not ExplainList as in the outer class, and its accessors
         * follow that name.
         */
        private List<ExplainBean> Explain;

        /**
         * These ints start at 0 and have no range checks, the same as the matching outer fields.
         */
        private int Index;
        private int BigIndex;
        private int shouCangIndex;
        private int shouCangBigIndex;

        private int anliIndex;

        /**
         * Two accessor pairs reach shouCangIndex: getShouCangIndex and setShouCangIndex here, and
         * getshouCangIndex and setshouCangIndex further down. Both pairs read and write the same
         * field, so a value set through one spelling is seen through the other.
         */
        public int getShouCangIndex() {
            return shouCangIndex;
        }

        public void setShouCangIndex(int shouCangIndex) {
            this.shouCangIndex = shouCangIndex;
        }

        public int getAnliIndex() {
            return anliIndex;
        }

        public void setAnliIndex(int anliIndex) {
            this.anliIndex = anliIndex;
        }

        public String getSbjNanDu() {
            return SbjNanDu;
        }

        public void setSbjNanDu(String sbjNanDu) {
            SbjNanDu = sbjNanDu;
        }

        public String getQuanZhanZuoDa() {
            return QuanZhanZuoDa;
        }

        public void setQuanZhanZuoDa(String quanZhanZuoDa) {
            QuanZhanZuoDa = quanZhanZuoDa;
        }

        public String getQuanZhanRightRate() {
            return QuanZhanRightRate;
        }

        public void setQuanZhanRightRate(String quanZhanRightRate) {
            QuanZhanRightRate = quanZhanRightRate;
        }

        public String getYiCuoXiang() {
            return YiCuoXiang;
        }

        public void setYiCuoXiang(String yiCuoXiang) {
            YiCuoXiang = yiCuoXiang;
        }

        /**
         * This returns an int, unlike QuestionsBean.getYongShiTime, which returns a String.
         */
        public int getYongShiTime() {
            return YongShiTime;
        }

        public void setYongShiTime(int yongShiTime) {
            YongShiTime = yongShiTime;
        }


        public boolean isHasBiJi() {
            return hasBiJi;
        }

        public void setHasBiJi(boolean hasBiJi) {
            this.hasBiJi = hasBiJi;
        }

        public boolean isHasViewAnswer() {
            return hasViewAnswer;
        }

        public void setHasViewAnswer(boolean hasViewAnswer) {
            this.hasViewAnswer = hasViewAnswer;
        }


        public String getIsLastError() {
            return IsLastError;
        }

        public void setIsLastError(String isLastError) {
            IsLastError = isLastError;
        }

        public String getLastAnswer() {
            return LastAnswer;
        }

        public void setLastAnswer(String lastAnswer) {
            LastAnswer = lastAnswer;
        }

        public String getSbjId() {
            return SbjId;
        }

        public void setSbjId(String SbjId) {
            this.SbjId = SbjId;
        }

        public String getSbjType() {
            return SbjType;
        }

        public void setSbjType(String SbjType) {
            this.SbjType = SbjType;
        }

        public String getScore() {
            return Score;
        }

        public void setScore(String Score) {
            this.Score = Score;
        }

        public String getAnswer() {
            return Answer;
        }

        public void setAnswer(String Answer) {
            this.Answer = Answer;
        }


        public List<SbjContentListBeanX> getSbjContentList() {
            return SbjContentList;
        }

        public void setSbjContentList(List<SbjContentListBeanX> SbjContentList) {
            this.SbjContentList = SbjContentList;
        }

        public List<SbjChoiceBeanX> getSbjChoice() {
            return SbjChoice;
        }

        public void setSbjChoice(List<SbjChoiceBeanX> SbjChoice) {
            this.SbjChoice = SbjChoice;
        }

        public List<ExplainBean> getExplain() {
            return Explain;
        }

        public void setExplain(List<ExplainBean> Explain) {
            this.Explain = Explain;
        }


        public void setIndex(int Index) {
            this.Index = Index;
        }

        public int getIndex() {
            return Index;
        }


        public void setBigIndex(int BigIndex) {
            this.BigIndex = BigIndex;
        }

        public int getBigIndex() {
            return BigIndex;
        }


        /**
         * This is the lowercase-s pair on the same shouCangIndex field that getShouCangIndex and
         * setShouCangIndex use.
         */
        public void setshouCangIndex(int shouCangIndex) {
            this.shouCangIndex = shouCangIndex;
        }

        public int getshouCangIndex() {
            return shouCangIndex;
        }

        public void setShouCangBigIndex(int shouCangBigIndex) {
            this.shouCangBigIndex = shouCangBigIndex;
        }

        public int getShouCangBigIndex() {
            return shouCangBigIndex;
        }


        /**
         * This is the element type of the entry-level SbjContentList. It adds smallXuHao to the
         * QType and QContent pair, and the accessors for smallXuHao keep the lowercase s, as in
         * getsmallXuHao.
         */
        public static class SbjContentListBeanX implements Serializable {

            private String QType;
            private String QContent;

            private String smallXuHao;

            public String getQType() {
                return QType;
            }

            public void setQType(String QType) {
                this.QType = QType;
            }


            public String getsmallXuHao() {
                return smallXuHao;
            }

            public void setsmallXuHao(String smallXuHao) {
                this.smallXuHao = smallXuHao;
            }


            public String getQContent() {
                return QContent;
            }

            public void setQContent(String QContent) {
                this.QContent = QContent;
            }

            /**
             * Prints QType and QContent only. Two entries that differ only in smallXuHao produce
             * the same text.
             */
            @Override
            public String toString() {
                return "SbjContentListBeanX{" +
                        "QType='" + QType + '\'' +
                        ", QContent='" + QContent + '\'' +
                        '}';
            }
        }


        /**
         * This is the element type of the entry-level SbjChoice. It matches SbjChoiceBean field
         * for field.
         */
        public static class SbjChoiceBeanX implements Serializable {

            private String Label;
            private String Text;

            public String getLabel() {
                return Label;
            }

            public void setLabel(String Label) {
                this.Label = Label;
            }

            public String getText() {
                return Text;
            }

            public void setText(String Text) {
                this.Text = Text;
            }

            @Override
            public String toString() {
                return "SbjChoiceBeanX{" +
                        "Label='" + Label + '\'' +
                        ", Text='" + Text + '\'' +
                        '}';
            }
        }


        /**
         * This is the element type of the Explain list, holding a QType and QContent pair.
         */
        public static class ExplainBean implements Serializable {

            private String QType;
            private String QContent;

            public String getQType() {
                return QType;
            }

            public void setQType(String QType) {
                this.QType = QType;
            }

            public String getQContent() {
                return QContent;
            }

            public void setQContent(String QContent) {
                this.QContent = QContent;
            }

            @Override
            public String toString() {
                return "ExplainBean{" +
                        "QType='" + QType + '\'' +
                        ", QContent='" + QContent + '\'' +
                        '}';
            }
        }

        /**
         * Prints every field of this class, with the lists after the strings. YongShiTime and the
         * int indexes print without quotes because they are numbers.
         */
        @Override
        public String toString() {
            return "SbjSubContentListBean{" +
                    "SbjId='" + SbjId + '\'' +
                    ", SbjType='" + SbjType + '\'' +
                    ", Score='" + Score + '\'' +
                    ", Answer='" + Answer + '\'' +
                    ", IsLastError='" + IsLastError + '\'' +
                    ", LastAnswer='" + LastAnswer + '\'' +
                    ", SbjNanDu='" + SbjNanDu + '\'' +
                    ", QuanZhanZuoDa='" + QuanZhanZuoDa + '\'' +
                    ", QuanZhanRightRate='" + QuanZhanRightRate + '\'' +
                    ", YiCuoXiang='" + YiCuoXiang + '\'' +
                    ", SbjContentList=" + SbjContentList +
                    ", SbjChoice=" + SbjChoice +
                    ", Explain=" + Explain +
                    ", hasBiJi=" + hasBiJi +
                    ", hasViewAnswer=" + hasViewAnswer +
                    ", YongShiTime=" + YongShiTime +
                    ", Index=" + Index +
                    ", BigIndex=" + BigIndex +
                    ", shouCangIndex=" + shouCangIndex +
                    ", shouCangBigIndex=" + shouCangBigIndex +
                    ", anliIndex=" + anliIndex +
                    '}';
        }
    }

    /**
     * This is the element type of the AnswerList field, with the same QType and QContent pair as
     * SbjContentListBean. Its toString and accessors come before the fields they use, which Java
     * allows.
     */
    public static class AnswerList implements Serializable {
        @Override
        public String toString() {
            return "AnswerList{" +
                    "QType='" + QType + '\'' +
                    ", QContent='" + QContent + '\'' +
                    '}';
        }

        public String getQType() {
            return QType;
        }

        public void setQType(String QType) {
            this.QType = QType;
        }

        public String getQContent() {
            return QContent;
        }

        public void setQContent(String QContent) {
            this.QContent = QContent;
        }

        private String QType;
        private String QContent;


    }

}
