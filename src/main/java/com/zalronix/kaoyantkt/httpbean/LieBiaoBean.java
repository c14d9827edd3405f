/*
 * Describes a two-level column tree: each top entry has an id, a name and its own child list, and
 * each child carries only an id and a name.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

/**
 * 栏目列表：一级栏目（考试）及其二级栏目（科目类型）
 */
public class LieBiaoBean extends ZYBaseHttpBean {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private String SubjectID;
        private String Name;
        private List<LeiXingListBean> LeiXingList;

        public String getSubjectID() {
            return SubjectID;
        }

        public String getName() {
            return Name;
        }

        public List<LeiXingListBean> getLeiXingList() {
            return LeiXingList;
        }

        /**
         * A separate type from DataBean even though it shares SubjectID and Name, so a child
         * cannot be placed in the top-level list.
         */
        public static class LeiXingListBean {

            private String SubjectID;
            private String Name;

            public String getSubjectID() {
                return SubjectID;
            }

            public String getName() {
                return Name;
            }
        }
    }
}
