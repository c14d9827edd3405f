/*
 * Holds one analytics record: a page identifier, a control identifier, a creation time string and
 * a duration in seconds, plus a string map. Gson serializes these instances in MaiDianPreferences,
 * so the public field names become the stored JSON keys, and renaming a field stops older stored
 * records from filling it.
 */
package com.zalronix.kaoyantkt.maidian;

import java.util.HashMap;
import java.util.Map;

public class MaiDianBean {
    public int TimeSec;

    /**
     * Click-style record: TimeSec stays 0 because only the other constructor takes a duration, and
     * the empty-string defaults are replaced at once by the arguments.
     */
    public MaiDianBean(String buttenId, String pageId, String createTime) {
        TimeSec = 0;
        PageId = "";
        ButtenId = "";
        AppCreateTime = "";
        AppCreateTime = createTime;
        ButtenId = buttenId;
        PageId = pageId;
    }

    /**
     * Duration record; note that pageId comes before buttonId here, the reverse of the argument
     * order in the other constructor.
     */
    public MaiDianBean(int time, String pageId, String buttonId, String createTime) {
        TimeSec = 0;
        PageId = "";
        ButtenId = "";
        AppCreateTime = "";
        TimeSec = time;
        ButtenId = buttonId;
        PageId = pageId;
        AppCreateTime = createTime;
    }

    public int getTimeSec() {
        return TimeSec;
    }

    public void setTimeSec(int timeSec) {
        TimeSec = timeSec;
    }

    public String getPageId() {
        return PageId;
    }

    public void setPageId(String pageId) {
        PageId = pageId;
    }

    public String getButtenId() {
        return ButtenId;
    }

    public void setButtenId(String buttenId) {
        ButtenId = buttenId;
    }

    public String getAppCreateTime() {
        return AppCreateTime;
    }

    public void setAppCreateTime(String appCreateTime) {
        AppCreateTime = appCreateTime;
    }

    public String PageId;

    public String ButtenId;

    public String AppCreateTime;

    /**
     * Starts as an empty HashMap on every instance, so it is never null unless set so from
     * outside.
     */
    public Map<String,String> map = new HashMap<>();
}
