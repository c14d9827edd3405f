/*
 * Holds the two host strings that image and agreement addresses are built on; its public getData()
 * overrides the base class's version, which returns null.
 */
package com.zalronix.kaoyantkt.httpbean;

/**
 * 图片和协议页的主机地址
 */
public class BaseUrlBean extends ZYBaseHttpBean {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private String SiteHost;
        private String XieYiHost;

        public String getSiteHost() {
            return SiteHost;
        }

        public String getXieYiHost() {
            return XieYiHost;
        }
    }
}
