/*
 * Carries one class row in public fields and writes it through the content resolver to
 * ZYClass.CONTENT_URI. insert sends every field except id, plus the current user from
 * ZYConfig.getUserTableId(). update rewrites only name and order, on rows matching both serverId
 * and that user. Both methods return without touching storage when the context is null.
 */
package com.zalronix.kaoyantkt.service;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.zalronix.kaoyantkt.config.ZYConfig;

public class ZYClassData {

    /**
     * Neither sent by insert nor used by update to find rows.
     */
    public int id;
    public String user;
    public int serverId;
    public int examId;
    public int subjectId;
    public int classtypeId;
    public String name;
    public int order;

    /**
     * Returns null for a null context; otherwise returns whatever the resolver's insert returns.
     */
    public Uri insert(Context context) {
        if (context == null) {
            return null;
        }
        ContentValues values = new ContentValues();
        values.put(ZYClass.ClassColumns.SERVER_ID, serverId);
        values.put(ZYClass.ClassColumns.EXAM_ID, examId);
        values.put(ZYClass.ClassColumns.SUBJECT_ID, subjectId);
        values.put(ZYClass.ClassColumns.CLASSTYPE_ID, classtypeId);
        values.put(ZYClass.ClassColumns.NAME, name);
        values.put(ZYClass.ClassColumns.USER, ZYConfig.getUserTableId());
        values.put(ZYClass.ClassColumns.ORDER, order);
        return context.getContentResolver().insert(ZYClass.CONTENT_URI, values);
    }

    public void update(Context context) {
        if (context == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put(ZYClass.ClassColumns.NAME, name);
        values.put(ZYClass.ClassColumns.ORDER, order);
        // Rows are found by server id and the current user id, which is quoted as text. The
        // affected-row count is discarded, so an update that matches nothing goes unreported.
        context.getContentResolver().update(ZYClass.CONTENT_URI,
                values, ZYClass.ClassColumns.SERVER_ID + "=" + serverId + 
                " and " + ZYClass.ClassColumns.USER + "='" + ZYConfig.getUserTableId() + "'", null);
    }
}
