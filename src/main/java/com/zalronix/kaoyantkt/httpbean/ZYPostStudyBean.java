/*
 * A holder for two strings, ShiJian and ShiChang, with a toString that prints both in quotes for
 * logging. Both stay null until set.
 */
package com.zalronix.kaoyantkt.httpbean;

/**
 * 保存用户的观看时间周记录
 */
public class ZYPostStudyBean {

    private String ShiJian;
    /**
     * Kept as a string, so any numeric use needs a parse first.
     */
    private String ShiChang;

    public String getShiJian() {
        return ShiJian;
    }

    public void setShiJian(String ShiJian) {
        this.ShiJian = ShiJian;
    }

    public String getShiChang() {
        return ShiChang;
    }

    public void setShiChang(String ShiChang) {
        this.ShiChang = ShiChang;
    }

    @Override
    public String toString() {
        return "ZYPostStudyBean{" +
                "ShiJian='" + ShiJian + '\'' +
                ", ShiChang='" + ShiChang + '\'' +
                '}';
    }
}
