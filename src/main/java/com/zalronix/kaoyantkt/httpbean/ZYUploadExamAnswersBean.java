/*
 * Holds the hand-in reply as four top-level strings: the record id and three scores.
 */
package com.zalronix.kaoyantkt.httpbean;

/**
 * 交卷的应答：记录 id 和得分（分数为字符串形式的数）
 */
public class ZYUploadExamAnswersBean extends ZYBaseHttpBean {

    private String Rid;
    private String Score;
    private String TotalScore;
    /**
     * Like the other scores, this is text that must be parsed and null-checked.
     */
    private String QuanZhanScore;

    public String getRid() {
        return Rid;
    }

    public String getScore() {
        return Score;
    }

    public String getTotalScore() {
        return TotalScore;
    }

    public String getQuanZhanScore() {
        return QuanZhanScore;
    }
}
