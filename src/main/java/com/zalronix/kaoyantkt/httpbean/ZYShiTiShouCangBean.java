/*
 * Carries a single ShouCangId next to the inherited status fields, and its toString prints them
 * together for logging.
 */
package com.zalronix.kaoyantkt.httpbean;

public class ZYShiTiShouCangBean extends ZYBaseHttpBean{

    int ShouCangId;

    public int getShouCangId() {
        return ShouCangId;
    }

    public void setShouCangId(int shouCangId) {
        ShouCangId = shouCangId;
    }

    @Override
    public String toString() {
        return "ShiTiShouCangBean{" +
                "ShouCangId=" + ShouCangId +
                ", Result='" + Result + '\'' +
                ", Message='" + Message + '\'' +
                ", errCode='" + errCode + '\'' +
                ", errMsg='" + errMsg + '\'' +
                '}';
    }

    /**
     * Returns null, so the id is read through getShouCangId rather than through the inherited
     * getData.
     */
    @Override
    Object getData() {
        return null;
    }
}
