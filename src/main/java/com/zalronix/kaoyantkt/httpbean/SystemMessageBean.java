/*
 * Lists system messages, each with a title, push date, read flag and two links; the list lives
 * under ResultData, so the inherited getData() returns null.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

/**
 * 系统消息列表
 */
public class SystemMessageBean extends ZYBaseHttpBean {

    private List<ResultDataBean> ResultData;

    public List<ResultDataBean> getResultData() {
        return ResultData;
    }

    /**
     * IsYiDu 为 4 表示已读
     */
    public static class ResultDataBean {

        private String TableId;
        private String Title;
        private String PushDate;
        /**
         * Unlike most fields here, this is an int rather than text; it starts at 0 when nothing
         * fills it, which is not the read value.
         */
        private int IsYiDu;
        private String XiangQingLianJie;
        private String ZhuanZaiLianJie;

        public String getTableId() {
            return TableId;
        }

        public String getTitle() {
            return Title;
        }

        public String getPushDate() {
            return PushDate;
        }

        public int getIsYiDu() {
            return IsYiDu;
        }

        public String getXiangQingLianJie() {
            return XiangQingLianJie;
        }

        public String getZhuanZaiLianJie() {
            return ZhuanZaiLianJie;
        }
    }
}
