/*
 * Pairs a group title with a list of trial-lesson responses; with neither a constructor nor
 * setters, both fields read null unless assigned from outside.
 */
package com.zalronix.kaoyantkt.httpbean;

import java.util.List;

/**
 * 试听课分组：组标题和组内的试听课
 */
public class ZYFreeAuditionsTitle {

    private String title;
    private List<ZYFreeAuditionsBean> zyFreeAuditionsBeans;

    public String getTitle() {
        return title;
    }

    public List<ZYFreeAuditionsBean> getZyFreeAuditionsBeans() {
        return zyFreeAuditionsBeans;
    }
}
