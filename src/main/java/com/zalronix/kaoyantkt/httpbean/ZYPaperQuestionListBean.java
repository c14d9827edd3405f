/*
 * Holds one paper's question list as decoded from an HTTP response, and extends ZYBaseHttpBean, so
 * the inherited Result, Message, errCode and errMsg come with it. Callers read and write values
 * through plain getters and setters, and no method computes anything from another field. PaperId
 * and TimeLimit are numbers. TotalScore, DeFen, QuanZhanScore, YiZuoTiMuShu, SpendTime and
 * ShengYuShiJian are strings, so callers must parse them before doing arithmetic.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.io.Serializable;
import java.util.List;

public class ZYPaperQuestionListBean extends ZYBaseHttpBean implements Serializable {

    private String BaoGaoFenXiangLianJie;
    private String UserGroupId;
    private int PaperId;
    /**
     * Stays null until set or decoded. getQuestions returns this same list reference, so changes
     * made through the returned list change this bean.
     */
    private List<QuestionsBean> Questions;
    /**
     * TimeLimit is a float while SpendTime and ShengYuShiJian are strings, so comparing it with
     * either of them needs a parse first.
     */
    private float TimeLimit;
    private String IsBaoCun;
    private String TotalScore;
    private String DeFen;
    private String QuanZhanScore;

    public String  getDeFen() {
        return DeFen;
    }

    // DeFen is only filled by deserialization; this setter leaves it unchanged
    public void setDeFen(String deFen) {
    }

    public String getTotalScore() {
        return TotalScore;
    }

    public void setTotalScore(String totalScore) {
        TotalScore = totalScore;
    }

    // QuanZhanScore is only filled by deserialization; this setter leaves it unchanged
    public void setQuanZhanScore(String quanZhanScore) {
    }

    // BaoGaoFenXiangLianJie is only filled by deserialization; this setter leaves it unchanged
    public void setBaoGaoFenXiangLianJie(String baoGaoFenXiangLianJie) {
    }

    public String getBaoGaoFenXiangLianJie() {

        return BaoGaoFenXiangLianJie;
    }

    public String getQuanZhanScore() {
        return QuanZhanScore;
    }

    private String YiZuoTiMuShu;

    public String getUserGroupId() {
        return UserGroupId;
    }

    public void setUserGroupId(String userGroupId) {
        UserGroupId = userGroupId;
    }

    public int getPaperId() {
        return PaperId;
    }

    public void setPaperId(int paperId) {
        PaperId = paperId;
    }

    public List<QuestionsBean> getQuestions() {
        return Questions;
    }

    public void setQuestions(List<QuestionsBean> questions) {
        Questions = questions;
    }

    public float getTimeLimit() {
        return TimeLimit;
    }

    public void setTimeLimit(float timeLimit) {
        TimeLimit = timeLimit;
    }


    public void setSpendTime(String spendTime) {
        SpendTime = spendTime;
    }

    private String SpendTime;

    public String getSpendTime() {
        return SpendTime;
    }

    public String getIsBaoCun() {
        return IsBaoCun;
    }

    public void setIsBaoCun(String isBaoCun) {
        IsBaoCun = isBaoCun;
    }

    public String getYiZuoTiMuShu() {
        return YiZuoTiMuShu;
    }

    public void setYiZuoTiMuShu(String yiZuoTiMuShu) {
        YiZuoTiMuShu = yiZuoTiMuShu;
    }


    public String getShengYuShiJian() {
        return ShengYuShiJian;
    }

    public void setShengYuShiJian(String shengYuShiJian) {
        ShengYuShiJian = shengYuShiJian;
    }

    private String ShengYuShiJian;


    /**
     * Builds a debug string from the inherited status fields plus most of this bean's own fields.
     * TotalScore, DeFen, QuanZhanScore and BaoGaoFenXiangLianJie are not included. Questions is
     * expanded by List.toString, which calls each QuestionsBean's own toString.
     */
    @Override
    public String toString() {
        return "ZYPaperQuestionListBean{" +
                "UserGroupId='" + UserGroupId + '\'' +
                ", PaperId=" + PaperId + "'" +
                ", TimeLimit=" + TimeLimit + "'" +
                ", IsBaoCun='" + IsBaoCun + '\'' +
                ", YiZuoTiMuShu='" + YiZuoTiMuShu + '\'' +
                ", ShengYuShiJian='" + ShengYuShiJian + '\'' +
                ", SpendTime=" + SpendTime + "'" +
                ", Result='" + Result + '\'' +
                ", Message='" + Message + '\'' +
                ", errCode='" + errCode + '\'' +
                ", errMsg='" + errMsg + '\'' +
                ", Questions=" + Questions + '\'' +
                '}';
    }

    /**
     * Returns null. The payload of this response is reached through getQuestions and the other
     * getters, not through the inherited getData.
     */
    @Override
    public Object getData() {
        return null;
    }
}
