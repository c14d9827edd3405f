/*
 * Models the chapter practice tree: Data lists big chapters, each with an id, a name, done and
 * total counts, and a list of small chapters. The small chapters carry the same four fields. All
 * values are strings, so counts need parsing before any progress calculation.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

/**
 * 章节练习列表：大章节及其小章节，做题数为字符串形式的整数
 */
public class ZYZhangJieExamListBean extends ZYBaseHttpBean {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private String BigZhangJieId;
        private String BigZhangJieName;
        /**
         * Progress is done over total after parsing, so 12 of 40 is 30 percent; guard a total of 0
         * before dividing.
         */
        private String BigYiZuoCount;
        private String BigZongCount;
        private List<SmallZhangJieListBean> SmallZhangJieList;

        public String getBigZhangJieId() {
            return BigZhangJieId;
        }

        public String getBigZhangJieName() {
            return BigZhangJieName;
        }

        public String getBigYiZuoCount() {
            return BigYiZuoCount;
        }

        public String getBigZongCount() {
            return BigZongCount;
        }

        public List<SmallZhangJieListBean> getSmallZhangJieList() {
            return SmallZhangJieList;
        }

        public static class SmallZhangJieListBean {

            private String SmallZhangJieId;
            private String SmallZhangJieName;
            /**
             * The same done/total pair one level down, with the same parsing and zero-total care.
             */
            private String SmallYiZuoCount;
            private String SmallZongCount;

            public String getSmallZhangJieId() {
                return SmallZhangJieId;
            }

            public String getSmallZhangJieName() {
                return SmallZhangJieName;
            }

            public String getSmallYiZuoCount() {
                return SmallYiZuoCount;
            }

            public String getSmallZongCount() {
                return SmallZongCount;
            }
        }
    }
}
