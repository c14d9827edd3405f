/*
 * Holds the information column titles as a Data list, each entry an Id and Name pair read through
 * getters only.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

/**
 * 资讯栏目标题
 */
public class ZYInformationTitlesBean extends ZYBaseHttpBean {

    /**
     * Null until filled, so check it before iterating.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private String Id;
        private String Name;

        public String getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }
    }
}
