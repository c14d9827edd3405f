/*
 * Subclass of ZYBaseHttpBean whose getData override always returns null, adding no fields.
 */
package com.zalronix.kaoyantkt.httpbean;

public class ZYDeleteShiTiShouCangBean extends ZYBaseHttpBean {

    @Override
    Object getData() {
        return null;
    }
}
