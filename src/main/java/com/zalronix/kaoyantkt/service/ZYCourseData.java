/*
 * Holds one course row, including download and playback state, in public fields, and writes it to
 * ZYCourse.CONTENT_URI, which ZYCourseProvider serves. insert sends all fields but id and tags the
 * row with the current user from ZYConfig.getUserTableId(). update changes only name, order, the
 * two play URLs and play time, on rows matching serverId and that user. Implementing Serializable
 * lets a whole instance be put into an Intent or Bundle.
 */
package com.zalronix.kaoyantkt.service;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.zalronix.kaoyantkt.config.ZYConfig;

import java.io.Serializable;

public class ZYCourseData implements Serializable {
    
    public int id;
    public int serverId;
    public String user;
    public int examId;
    public int subjectId;
    public int classtypeId;
    public int classId;
    public String name;
    public String playUrl;
    public String tsTopUrl;
    public String downloadUrl;
    public int downloadStatus;
    public long downloadSize;
    public long totalSize;
    public String localPath;
    public long playTime;
    public int order;
    
    /**
     * Values for downloadStatus, stored in the download_status column. The provider defaults a
     * missing status to 0, which equals STATUS_NORMAL.
     */
    public static final int STATUS_NORMAL = 0;
    public static final int STATUS_DOWNLOADING = 1;
    public static final int STATUS_PAUSE = 2;
    public static final int STATUS_PADDING = 3;
    public static final int STATUS_DONE = 4;

    /**
     * Returns null for a null context. Otherwise, when ZYCourseProvider handles the call, it
     * returns CONTENT_ID_URI_BASE with the new row id appended.
     */
    public Uri insert(Context context) {
        if (context == null) {
            return null;
        }
        ContentValues values = new ContentValues();
        values.put(ZYCourse.CourseColumns.SERVER_ID, serverId);
        values.put(ZYCourse.CourseColumns.EXAM_ID, examId);
        values.put(ZYCourse.CourseColumns.SUBJECT_ID, subjectId);
        values.put(ZYCourse.CourseColumns.CLASSTYPE_ID, classtypeId);
        values.put(ZYCourse.CourseColumns.CLASS_ID, classId);
        values.put(ZYCourse.CourseColumns.DOWNLOAD_URL, downloadUrl);
        values.put(ZYCourse.CourseColumns.PLAY_URL, playUrl);
        values.put(ZYCourse.CourseColumns.TSTopUrl, tsTopUrl);
        values.put(ZYCourse.CourseColumns.DOWNLOAD_STATUS, downloadStatus);
        values.put(ZYCourse.CourseColumns.DOWNLOAD_SIZE, downloadSize);
        values.put(ZYCourse.CourseColumns.TOTAL_SIZE, totalSize);
        values.put(ZYCourse.CourseColumns.LOCAL_PATH, localPath);
        values.put(ZYCourse.CourseColumns.PLAY_TIME, playTime);
        values.put(ZYCourse.CourseColumns.NAME, name);
        values.put(ZYCourse.CourseColumns.USER, ZYConfig.getUserTableId());
        values.put(ZYCourse.CourseColumns.ORDER, order);
        return context.getContentResolver().insert(ZYCourse.CONTENT_URI, values);
    }

    /**
     * Download URL, status, sizes and local path are left out of this update, so values stored in
     * those columns are kept.
     */
    public void update(Context context) {
        if (context == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(ZYCourse.CourseColumns.NAME, name);
        values.put(ZYCourse.CourseColumns.ORDER, order);
        values.put(ZYCourse.CourseColumns.PLAY_URL, playUrl);
        values.put(ZYCourse.CourseColumns.TSTopUrl, tsTopUrl);
        values.put(ZYCourse.CourseColumns.PLAY_TIME, playTime);
        // Matches by server id plus the current user id quoted as text, with no selection
        // arguments; the affected-row count is discarded.
        context.getContentResolver().update(ZYCourse.CONTENT_URI,
                values,ZYCourse.CourseColumns.SERVER_ID + "=" + serverId + " and "
                        + ZYCourse.CourseColumns.USER +"='" + ZYConfig.getUserTableId()+ "'", null);
    }
}
