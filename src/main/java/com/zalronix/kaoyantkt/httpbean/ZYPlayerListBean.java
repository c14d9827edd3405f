package com.zalronix.kaoyantkt.httpbean;

/**
 * One row of a lesson list: a display name, the row's position in the list and a boolean flag.
 * toString prints all three for debugging.
 */
public class ZYPlayerListBean {
    //显示的内容
    private String LessonName;

    //当前列表的位置
    private int postion;

    //是否点击
    private  boolean IsRecod;

    public String getLessonName() {
        return LessonName;
    }

    public void setLessonName(String lessonName) {
        LessonName = lessonName;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }


    public boolean isRecod() {
        return IsRecod;
    }

    public void setRecod(boolean recod) {
        IsRecod = recod;
    }



    @Override
    public String toString() {
        return "ZYPlayerListBean{" +
                "LessonName='" + LessonName + '\'' +
                ", postion=" + postion +
                ", IsRecod=" + IsRecod +
                '}';
    }
}
