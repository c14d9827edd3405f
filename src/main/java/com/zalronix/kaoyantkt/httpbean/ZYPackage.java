/*
 * Holds the play and download line settings as seven top-level strings next to the base reply
 * fields, with no nested Data object.
 */
package com.zalronix.kaoyantkt.httpbean;

/**
 * 播放、下载用的线路配置
 */
public class ZYPackage extends ZYBaseHttpBean {

    /**
     * The settings come as one value, protocol and PCDN set for playback and one for download, so
     * the two sides mirror each other.
     */
    private String SiteBoFangValue;
    private String SiteDownValue;
    private String SiteBoFangProtocol;
    private String SiteDownProtocol;
    private String SiteBoFangPCDN;
    private String SiteDownPCDN;
    private String CloseDown;

    public String getSiteBoFangValue() {
        return SiteBoFangValue;
    }

    public String getSiteDownValue() {
        return SiteDownValue;
    }

    public String getSiteBoFangProtocol() {
        return SiteBoFangProtocol;
    }

    public String getSiteDownProtocol() {
        return SiteDownProtocol;
    }

    public String getSiteBoFangPCDN() {
        return SiteBoFangPCDN;
    }

    public String getSiteDownPCDN() {
        return SiteDownPCDN;
    }

    public String getCloseDown() {
        return CloseDown;
    }
}
