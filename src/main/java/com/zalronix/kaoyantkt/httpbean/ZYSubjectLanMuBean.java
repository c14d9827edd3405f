/*
 * Lists subject tabs, each a SubjectID and a Name. Unlike most beans here these entries also have
 * setters, so they can be built or changed locally.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

/**
 * 科目栏目（页签）列表
 */
public class ZYSubjectLanMuBean extends ZYBaseHttpBean {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        /**
         * An int, so an absent value reads as 0.
         */
        private int SubjectID;
        private String Name;

        public int getSubjectID() {
            return SubjectID;
        }

        public void setSubjectID(int SubjectID) {
            this.SubjectID = SubjectID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }
    }
}
