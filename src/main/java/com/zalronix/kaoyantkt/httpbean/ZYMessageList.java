/*
 * Models one page of the message list: ResultData holds the current page index, the total page
 * count and the items on that page. Each item carries reply fields that are read only through
 * getters. It also has a local isSelect flag, which is the only mutable state in this file.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

/**
 * 我的消息（资讯推送）分页列表
 */
public class ZYMessageList extends ZYBaseHttpBean {

    private ResultDataBean ResultData;

    public ResultDataBean getResultData() {
        return ResultData;
    }

    public static class ResultDataBean {

        private int PageIndex;
        private int TotalPage;
        private List<ZiXunListBean> ZiXunList;

        public int getPageIndex() {
            return PageIndex;
        }

        public int getTotalPage() {
            return TotalPage;
        }

        public List<ZiXunListBean> getZiXunList() {
            return ZiXunList;
        }

        /**
         * IsYiDu 为 "4" 表示已读；isSelect 是编辑模式下的本地勾选状态
         */
        public static class ZiXunListBean {

            private int RelationId;
            private String BiaoTi;
            private String CreateTime;
            /**
             * Held as text, so a read check compares strings; calling equals on this value would
             * throw when it is null, so compare from the literal "4" instead.
             */
            private String IsYiDu;
            private String XiangQingLianJie;
            private String ZhuanZaiLianJie;
            /**
             * Starts false on every newly built item, so selections are lost whenever the list is
             * rebuilt from fresh objects.
             */
            private boolean isSelect;

            public int getRelationId() {
                return RelationId;
            }

            public String getBiaoTi() {
                return BiaoTi;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public String getIsYiDu() {
                return IsYiDu;
            }

            public String getXiangQingLianJie() {
                return XiangQingLianJie;
            }

            public String getZhuanZaiLianJie() {
                return ZhuanZaiLianJie;
            }

            public boolean isSelect() {
                return isSelect;
            }

            /**
             * The only setter in the file; it changes local selection state and leaves the reply
             * fields untouched.
             */
            public void setSelect(boolean isSelect) {
                this.isSelect = isSelect;
            }
        }
    }
}
