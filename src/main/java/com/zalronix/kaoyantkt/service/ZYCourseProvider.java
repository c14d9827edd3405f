/*
 * Serves the course table through a ContentProvider, resolving URIs under ZYCourse.AUTHORITY to
 * either the whole table or one row by id. A static UriMatcher classifies each URI, and a static
 * projection map limits query columns to the known course columns. The SQLite handle comes from a
 * ZYDatabaseHelper created in onCreate, so every operation relies on onCreate having run first.
 * Inserts fill defaults for absent columns. Insert, update and delete notify observers of the
 * affected URI, and queries register their cursor on the queried URI so they receive those
 * notifications.
 */
package com.zalronix.kaoyantkt.service;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.provider.BaseColumns;
import android.text.TextUtils;

import java.util.HashMap;

public class ZYCourseProvider extends ContentProvider {

    public static final String TAG = "ZYCourseProvider";

    /**
     * Created once in onCreate and shared by all operations; each call asks it for a readable or
     * writable database.
     */
    private ZYDatabaseHelper mOpenHelper;

    /**
     * Maps each allowed column name to itself. With SQLiteQueryBuilder, a requested column missing
     * from this map makes query throw instead of reaching SQL.
     */
    private static HashMap<String, String> sCourseProjectionMap;

    private static final int TITLE = 1;
    private static final int TITLE_ID = 2;

    private static final UriMatcher sUriMatcher;

    static {
        // URIs fitting neither pattern yield NO_MATCH, and each method rejects them with
        // IllegalArgumentException.
        sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        sUriMatcher.addURI(ZYCourse.AUTHORITY, ZYCourse.TABLE_NAME, TITLE);
        // '#' matches only a numeric segment, so .../course/abc falls to NO_MATCH.
        sUriMatcher.addURI(ZYCourse.AUTHORITY, ZYCourse.TABLE_NAME + "/#",
                TITLE_ID);

        // Lists _ID and every CourseColumns name, including the DATA0 to DATA4 and ICON columns.
        sCourseProjectionMap = new HashMap<String, String>();
        sCourseProjectionMap.put(BaseColumns._ID, BaseColumns._ID);
        sCourseProjectionMap.put(ZYCourse.CourseColumns.SERVER_ID,
                ZYCourse.CourseColumns.SERVER_ID);
        sCourseProjectionMap.put(ZYCourse.CourseColumns.USER, 
                ZYCourse.CourseColumns.USER);
        sCourseProjectionMap.put(ZYCourse.CourseColumns.EXAM_ID,
                ZYCourse.CourseColumns.EXAM_ID);
        sCourseProjectionMap.put(ZYCourse.CourseColumns.SUBJECT_ID,
                ZYCourse.CourseColumns.SUBJECT_ID);
        sCourseProjectionMap.put(ZYCourse.CourseColumns.CLASSTYPE_ID, 
                ZYCourse.CourseColumns.CLASSTYPE_ID);
        sCourseProjectionMap.put(ZYCourse.CourseColumns.CLASS_ID, 
                ZYCourse.CourseColumns.CLASS_ID);
        sCourseProjectionMap.put(ZYCourse.CourseColumns.NAME, 
                ZYCourse.CourseColumns.NAME);
        sCourseProjectionMap.put(ZYCourse.CourseColumns.PLAY_URL, 
                ZYCourse.CourseColumns.PLAY_URL);
        sCourseProjectionMap.put(ZYCourse.CourseColumns.DOWNLOAD_URL, 
                ZYCourse.CourseColumns.DOWNLOAD_URL);
        sCourseProjectionMap.put(ZYCourse.CourseColumns.DOWNLOAD_STATUS, 
                ZYCourse.CourseColumns.DOWNLOAD_STATUS);
        sCourseProjectionMap.put(ZYCourse.CourseColumns.DOWNLOAD_SIZE, 
                ZYCourse.CourseColumns.DOWNLOAD_SIZE);
        sCourseProjectionMap.put(ZYCourse.CourseColumns.TOTAL_SIZE, 
                ZYCourse.CourseColumns.TOTAL_SIZE);
        sCourseProjectionMap.put(ZYCourse.CourseColumns.PLAY_TIME,
                ZYCourse.CourseColumns.PLAY_TIME);
        sCourseProjectionMap.put(ZYCourse.CourseColumns.TSTopUrl,
                ZYCourse.CourseColumns.TSTopUrl);
        sCourseProjectionMap.put(ZYCourse.CourseColumns.ICON,
                ZYCourse.CourseColumns.ICON);
        sCourseProjectionMap.put(ZYCourse.CourseColumns.LOCAL_PATH,
                ZYCourse.CourseColumns.LOCAL_PATH);
        sCourseProjectionMap.put(ZYCourse.CourseColumns.ORDER,
                ZYCourse.CourseColumns.ORDER);
        sCourseProjectionMap.put(ZYCourse.CourseColumns.DATA0,
                ZYCourse.CourseColumns.DATA0);
        sCourseProjectionMap.put(ZYCourse.CourseColumns.DATA1,
                ZYCourse.CourseColumns.DATA1);
        sCourseProjectionMap.put(ZYCourse.CourseColumns.DATA2,
                ZYCourse.CourseColumns.DATA2);
        sCourseProjectionMap.put(ZYCourse.CourseColumns.DATA3,
                ZYCourse.CourseColumns.DATA3);
        sCourseProjectionMap.put(ZYCourse.CourseColumns.DATA4,
                ZYCourse.CourseColumns.DATA4);
    }

    @Override
    public boolean onCreate() {
        // Only builds the helper; the database itself is opened on the first getReadableDatabase
        // or getWritableDatabase call. Returning true reports a successful start.
        mOpenHelper = new ZYDatabaseHelper(getContext());
        return true;
    }

    @Override
    public String getType(Uri uri) {
        // Gives the dir MIME type for the collection URI and the item type for a single-row URI.
        switch (sUriMatcher.match(uri)) {
        case TITLE:
            return ZYCourse.CONTENT_TYPE;

        case TITLE_ID:
            return ZYCourse.CONTENT_ITEM_TYPE;

        default:
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues initialValues) {
        // Only the collection URI accepts inserts; an item URI such as .../course/5 is rejected,
        // since the row id comes back from db.insert.
        if (sUriMatcher.match(uri) != TITLE) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }

        ContentValues values;
        // Copies the caller's values, so the defaults added below leave the caller's object
        // unchanged.
        if (initialValues != null) {
            values = new ContentValues(initialValues);
        } else {
            values = new ContentValues();
        }

        // Each absent column gets a default: 0 for the ids, user, status, sizes, play time and
        // order, and an empty string for the text columns. After this block, every listed column
        // has a value.
        if (values.containsKey(ZYCourse.CourseColumns.SERVER_ID) == false) {
            values.put(ZYCourse.CourseColumns.SERVER_ID, 0);
        }
        if (values.containsKey(ZYCourse.CourseColumns.USER) == false) {
            values.put(ZYCourse.CourseColumns.USER, 0);
        }
        if (values.containsKey(ZYCourse.CourseColumns.EXAM_ID) == false) {
            values.put(ZYCourse.CourseColumns.EXAM_ID, 0);
        }
        if (values.containsKey(ZYCourse.CourseColumns.SUBJECT_ID) == false) {
            values.put(ZYCourse.CourseColumns.SUBJECT_ID, 0);
        }
        if (values.containsKey(ZYCourse.CourseColumns.CLASSTYPE_ID) == false) {
            values.put(ZYCourse.CourseColumns.CLASSTYPE_ID, 0);
        }
        if (values.containsKey(ZYCourse.CourseColumns.CLASS_ID) == false) {
            values.put(ZYCourse.CourseColumns.CLASS_ID, 0);
        }
        if (values.containsKey(ZYCourse.CourseColumns.NAME) == false) {
            values.put(ZYCourse.CourseColumns.NAME, "");
        }
        if (values.containsKey(ZYCourse.CourseColumns.PLAY_URL) == false) {
            values.put(ZYCourse.CourseColumns.PLAY_URL, "");
        }
        if (values.containsKey(ZYCourse.CourseColumns.TSTopUrl) == false) {
            values.put(ZYCourse.CourseColumns.TSTopUrl, "");
        }
        if (values.containsKey(ZYCourse.CourseColumns.DOWNLOAD_URL) == false) {
            values.put(ZYCourse.CourseColumns.DOWNLOAD_URL, "");
        }
        if (values.containsKey(ZYCourse.CourseColumns.DOWNLOAD_STATUS) == false) {
            values.put(ZYCourse.CourseColumns.DOWNLOAD_STATUS, 0);
        }
        if (values.containsKey(ZYCourse.CourseColumns.DOWNLOAD_SIZE) == false) {
            values.put(ZYCourse.CourseColumns.DOWNLOAD_SIZE, 0);
        }
        if (values.containsKey(ZYCourse.CourseColumns.TOTAL_SIZE) == false) {
            values.put(ZYCourse.CourseColumns.TOTAL_SIZE, 0);
        }
        if (values.containsKey(ZYCourse.CourseColumns.PLAY_TIME) == false) {
            values.put(ZYCourse.CourseColumns.PLAY_TIME, 0);
        }
        if (values.containsKey(ZYCourse.CourseColumns.LOCAL_PATH) == false) {
            values.put(ZYCourse.CourseColumns.LOCAL_PATH, "");
        }
        if (values.containsKey(ZYCourse.CourseColumns.ORDER) == false) {
            values.put(ZYCourse.CourseColumns.ORDER, 0);
        }
        if (values.containsKey(ZYCourse.CourseColumns.ICON) == false) {
            values.put(ZYCourse.CourseColumns.ICON, "");
        }
        if (values.containsKey(ZYCourse.CourseColumns.DATA0) == false) {
            values.put(ZYCourse.CourseColumns.DATA0, "");
        }
        if (values.containsKey(ZYCourse.CourseColumns.DATA1) == false) {
            values.put(ZYCourse.CourseColumns.DATA1, "");
        }
        if (values.containsKey(ZYCourse.CourseColumns.DATA2) == false) {
            values.put(ZYCourse.CourseColumns.DATA2, "");
        }
        if (values.containsKey(ZYCourse.CourseColumns.DATA3) == false) {
            values.put(ZYCourse.CourseColumns.DATA3, "");
        }
        if (values.containsKey(ZYCourse.CourseColumns.DATA4) == false) {
            values.put(ZYCourse.CourseColumns.DATA4, "");
        }

        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        // SERVER_ID is passed as the null-column hack, which SQLite uses only for an empty value
        // set. That cannot happen after the defaults above.
        long rowId = db.insert(ZYCourse.TABLE_NAME,
                ZYCourse.CourseColumns.SERVER_ID, values);
        if (rowId > 0) {
            Uri noteUri = ContentUris.withAppendedId(ZYCourse.CONTENT_ID_URI_BASE, rowId);
            // Tells observers of the new row URI that it appeared; observers of the collection URI
            // that registered with notifyForDescendants hear it too.
            getContext().getContentResolver().notifyChange(noteUri, null);
            return noteUri;
        }

        // Reached when db.insert reports failure, so the caller gets an SQLException rather than a
        // null Uri.
        throw new SQLException("Failed to insert row into " + uri);
    }

    @Override
    public int delete(Uri uri, String where, String[] whereArgs) {
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        int count;
        switch (sUriMatcher.match(uri)) {
        case TITLE:
            // The caller's where and whereArgs go straight to SQLite; a null where deletes every
            // row in the table.
            count = db.delete(ZYCourse.TABLE_NAME, where, whereArgs);
            break;

        case TITLE_ID:
            // The id comes from path segment 1. For example, .../course/12 with where "name = ?"
            // becomes "_id = 12 AND name = ?", still bound by whereArgs.
            String finalWhere = ZYCourse.CourseColumns._ID + " = "
                    + uri.getPathSegments().get(ZYCourse.COURSE_ID_PATH_POSITION);

            if (where != null) {
                finalWhere = finalWhere + " AND " + where;
            }

            count = db.delete(ZYCourse.TABLE_NAME, finalWhere, whereArgs);
            break;

        default:
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        // Observers are notified on the URI as given, even when count is 0.
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String where,
            String[] whereArgs) {
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        int count;
        switch (sUriMatcher.match(uri)) {
        case TITLE:
            // A null where updates every row. ZYCourseData.update arrives here with its
            // server-id-and-user clause and null whereArgs.
            count = db.update(ZYCourse.TABLE_NAME, values, where, whereArgs);
            break;

        case TITLE_ID:
            // Same id extraction and AND-joining as delete, so the caller's clause can only narrow
            // the single row.
            String finalWhere = ZYCourse.CourseColumns._ID + " = "
                    + uri.getPathSegments().get(ZYCourse.COURSE_ID_PATH_POSITION);

            if (where != null) {
                finalWhere = finalWhere + " AND " + where;
            }

            count = db.update(ZYCourse.TABLE_NAME, values, finalWhere,
                    whereArgs);
            break;

        default:
            throw new IllegalArgumentException("Unknown URI " + uri);
        }

        // As in delete, notification goes to the request URI whether or not any row changed.
        getContext().getContentResolver().notifyChange(uri, null);

        return count;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        // Every query reads only the course table; the match decides whether a row filter is
        // added.
        qb.setTables(ZYCourse.TABLE_NAME);
        switch (sUriMatcher.match(uri)) {
        case TITLE:
            // The projection map applies to both URI forms, and a null projection then selects
            // every mapped column.
            qb.setProjectionMap(sCourseProjectionMap);
            break;

        case TITLE_ID:
            qb.setProjectionMap(sCourseProjectionMap);
            // appendWhere is ANDed with the caller's selection. For example, .../course/12 with
            // selection "class_id=3" runs WHERE (_id=12) AND (class_id=3).
            qb.appendWhere(ZYCourse.CourseColumns._ID + "="
                    + uri.getPathSegments().get(ZYCourse.COURSE_ID_PATH_POSITION));
            break;

        default:
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        String orderBy;
        // A null or empty sortOrder falls back to "order_id asc", so callers get rows by their
        // order column without naming a sort.
        if (TextUtils.isEmpty(sortOrder)) {
            orderBy = ZYCourse.DEFAULT_SORT_ORDER;
        } else {
            orderBy = sortOrder;
        }
        SQLiteDatabase db = mOpenHelper.getReadableDatabase();
        Cursor c = qb.query(db, projection, selection, selectionArgs,
                null, null, orderBy);
        // Registering the cursor on the queried URI lets it observe the notifyChange calls made by
        // insert, update and delete.
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }
}
