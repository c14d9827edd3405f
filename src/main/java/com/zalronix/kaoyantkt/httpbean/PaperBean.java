/*
 * Summarizes one paper as a mutable object: name, description, question counts, marks, time limit
 * and status flags. Its setters let a list fill it before it is handed on. Because it is
 * Serializable with no serialVersionUID, the runtime derives the version from the class shape, so
 * adding, removing or retyping a field makes previously serialized copies unreadable.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.io.Serializable;

/**
 * 试卷概要，列表点击后通过 key_paperbean 传给试卷详情页
 */
public class PaperBean implements Serializable {

    private int PaperId;
    private String PaperName;
    private String PaperDec;
    /**
     * AllCount and DoCount are ints that default to 0, so a paper that was never filled reads as
     * zero questions and zero done.
     */
    private int AllCount;
    private int DoCount;
    /**
     * The marks and the time are text, so a comparison such as a score against HegeFen needs
     * parsing first.
     */
    private String ManFen;
    private String HegeFen;
    private String Time;
    private boolean Done;
    private boolean TuiJian;
    private String IsBaoCun;
    private String ZuoTiMoShi;
    private String YiZuoTiMuShu;

    public int getPaperId() {
        return PaperId;
    }

    public void setPaperId(int paperId) {
        PaperId = paperId;
    }

    public String getPaperName() {
        return PaperName;
    }

    public void setPaperName(String paperName) {
        PaperName = paperName;
    }

    public String getPaperDec() {
        return PaperDec;
    }

    public void setPaperDec(String paperDec) {
        PaperDec = paperDec;
    }

    public int getAllCount() {
        return AllCount;
    }

    public void setAllCount(int allCount) {
        AllCount = allCount;
    }

    public int getDoCount() {
        return DoCount;
    }

    public String getManFen() {
        return ManFen;
    }

    public void setManFen(String manFen) {
        ManFen = manFen;
    }

    public String getHegeFen() {
        return HegeFen;
    }

    public void setHegeFen(String hegeFen) {
        HegeFen = hegeFen;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }

    public boolean isDone() {
        return Done;
    }

    public void setDone(boolean done) {
        Done = done;
    }

    public void setTuiJian(boolean tuiJian) {
        TuiJian = tuiJian;
    }

    public void setIsBaoCun(String isBaoCun) {
        IsBaoCun = isBaoCun;
    }

    public void setZuoTiMoShi(String zuoTiMoShi) {
        ZuoTiMoShi = zuoTiMoShi;
    }

    public void setYiZuoTiMuShu(String yiZuoTiMuShu) {
        YiZuoTiMuShu = yiZuoTiMuShu;
    }
}
