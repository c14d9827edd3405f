/*
 * Lists unfinished papers. Each entry carries the paper id, name, mode, column id, answered count,
 * used seconds and time limit, mostly as ints.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

/**
 * 未完成的试卷
 */
public class ZYWeiWanChengBean extends ZYBaseHttpBean {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * ZuoTiMoShi：1 计时，2 不计时；ShengYuShiJian 为已用秒数
     */
    public static class DataBean {

        private int PaperId;
        private String ExamName;
        private int ZuoTiMoShi;
        private int LanMuId;
        private int YiZuoTiMuShu;
        /**
         * Time left comes from subtraction, not from this value: with a 3600-second limit and 1200
         * here, 2400 seconds remain.
         */
        private int ShengYuShiJian;
        /**
         * Unlike the counts above this is a string, so it must be parsed before that subtraction.
         */
        private String TimeLimit;

        public int getPaperId() {
            return PaperId;
        }

        public String getExamName() {
            return ExamName;
        }

        public int getZuoTiMoShi() {
            return ZuoTiMoShi;
        }

        public int getLanMuId() {
            return LanMuId;
        }

        public int getYiZuoTiMuShu() {
            return YiZuoTiMuShu;
        }

        public int getShengYuShiJian() {
            return ShengYuShiJian;
        }

        public String getTimeLimit() {
            return TimeLimit;
        }
    }
}
