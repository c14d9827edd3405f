/*
 * Writes one row into the table described by ZYBuyCourse, or rewrites matching rows, using its
 * public fields. insert and update build the same ContentValues, taking the user column from
 * ZYConfig.getUserTableId() and not from the user field. Both return early when the Context is
 * null. update finds its rows by server_id together with that user id. equals and hashCode both
 * work from toString, so two objects count as equal when their printed texts match.
 */
package com.zalronix.kaoyantkt.httpbean;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.zalronix.kaoyantkt.config.ZYConfig;

public class ZYBuyCourseData {
    /**
     * These are values meant for type. insert and update store type exactly as it is, without
     * checking it against them.
     */
    public static final int TYPE_COURSE = 1;
    public static final int TYPE_GANXINQU = 2;

    public int serverId;
    /**
     * Neither insert nor update reads this field, so it only affects toString, equals and
     * hashCode.
     */
    public String user;
    public String classId;
    public String className;
    public String directoryId;
    public String directoryName;
    public int examId;
    public String examName;
    public String subjectId;
    public String subjectName;
    public int type;

    /**
     * Returns null for a null Context. Otherwise it returns whatever ContentResolver.insert gives
     * back for CONTENT_URI, normally the new row's Uri.
     */
    public Uri insert(Context context) {
        if (context == null) {
            return null;
        }

        ContentValues values = new ContentValues();
        values.put(ZYBuyCourse.Columns.SERVER_ID, serverId);
        values.put(ZYBuyCourse.Columns.USER, ZYConfig.getUserTableId());
        values.put(ZYBuyCourse.Columns.CLASS_ID, classId);
        values.put(ZYBuyCourse.Columns.CLASS_NAME, className);
        values.put(ZYBuyCourse.Columns.DIRECTORY_ID, directoryId);
        values.put(ZYBuyCourse.Columns.DIRECTORY_NAME, directoryName);
        values.put(ZYBuyCourse.Columns.EXAM_ID, examId);
        values.put(ZYBuyCourse.Columns.EXAM_NAME, examName);
        values.put(ZYBuyCourse.Columns.SUBJECT_ID, subjectId);
        values.put(ZYBuyCourse.Columns.SUBJECT_NAME, subjectName);
        values.put(ZYBuyCourse.Columns.TYPE, type);
        return context.getContentResolver().insert(ZYBuyCourse.CONTENT_URI, values);
    }

    /**
     * Rewrites every column, server_id included, on rows owned by the current user whose server_id
     * equals serverId. The count of changed rows is discarded, so a miss inserts nothing and goes
     * unnoticed.
     */
    public void update(Context context) {
        if (context == null) {
            return;
        }

        ContentValues values = new ContentValues();
        values.put(ZYBuyCourse.Columns.SERVER_ID, serverId);
        values.put(ZYBuyCourse.Columns.USER, ZYConfig.getUserTableId());
        values.put(ZYBuyCourse.Columns.CLASS_ID, classId);
        values.put(ZYBuyCourse.Columns.CLASS_NAME, className);
        values.put(ZYBuyCourse.Columns.DIRECTORY_ID, directoryId);
        values.put(ZYBuyCourse.Columns.DIRECTORY_NAME, directoryName);
        values.put(ZYBuyCourse.Columns.EXAM_ID, examId);
        values.put(ZYBuyCourse.Columns.EXAM_NAME, examName);
        values.put(ZYBuyCourse.Columns.SUBJECT_ID, subjectId);
        values.put(ZYBuyCourse.Columns.SUBJECT_NAME, subjectName);
        values.put(ZYBuyCourse.Columns.TYPE, type);
        // With serverId 42 and a user table id of 7, the selection is server_id=42 and user=? with
        // the argument "7". serverId goes into the text directly, and the user id is bound as an
        // argument.
        context.getContentResolver().update(ZYBuyCourse.CONTENT_URI, values,
                ZYBuyCourse.Columns.SERVER_ID + "=" + serverId + " and " + ZYBuyCourse.Columns.USER + "=?",
                new String[]{String.valueOf(ZYConfig.getUserTableId())});
    }

    @Override
    public String toString() {
        return "ZYBuyCourseData{" +
                "serverId=" + serverId +
                ", user='" + user + '\'' +
                ", classId='" + classId + '\'' +
                ", className='" + className + '\'' +
                ", directoryId='" + directoryId + '\'' +
                ", directoryName='" + directoryName + '\'' +
                ", examId=" + examId +
                ", examName='" + examName + '\'' +
                ", subjectId='" + subjectId + '\'' +
                ", subjectName='" + subjectName + '\'' +
                ", type=" + type +
                '}';
    }

    /**
     * Compares the two toString texts, so a later field change alters equality. A null String
     * field and a field holding the text null both print as 'null', so they compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ZYBuyCourseData) {
            ZYBuyCourseData data = (ZYBuyCourseData) obj;
            return toString().equals(data.toString());
        }
        return false;
    }

    /**
     * This uses the same string as equals, so equal objects always get equal hashes. The string is
     * rebuilt on every call.
     */
    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
