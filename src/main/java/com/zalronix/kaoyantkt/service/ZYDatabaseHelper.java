/*
 * Opens the local SQLite file ZZSTK.db3 at schema version 1 and creates the exam, subject and
 * course tables. The constructor forces the database open, which runs onCreate for a new file. It
 * then reruns the course setup so that an existing file also gets the course table and its
 * tstopurl column.
 */
package com.zalronix.kaoyantkt.service;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class ZYDatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "ZZSTK.db3";
    private static final int    DATABASE_VERSION = 1;

    private final static String TAG = "ZYDatabaseHelper";

    public ZYDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

        // On first use, opening here runs onCreate. On later runs only the course step below
        // executes, and CREATE TABLE IF NOT EXISTS makes repeating it harmless.
        SQLiteDatabase db = getWritableDatabase();
        createCourseDatabase(db);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createExamDatabase(db);
        createSubjectDatabase(db);
        createCourseDatabase(db);
    }

    /**
     * Empty, so raising DATABASE_VERSION by itself changes no existing table.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    private void createExamDatabase(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS exam ("
                + "_id INTEGER PRIMARY KEY,"
                + "server_id INTEGER,"
                + "user TEXT,"
                + "name TEXT,"
                + "icon_path TEXT,"
                + "order_id INTEGER,"
                + "data0 TEXT," + "data1 TEXT," + "data2 TEXT," +
                "data3 TEXT," + "data4 TEXT"
                + ");");
    }

    private void createSubjectDatabase(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS subject ("
                        + "_id INTEGER PRIMARY KEY,"
                        + "server_id INTEGER,"
                        + "user TEXT,"
                        + "title_id INTRGER,"
                        + "type_name TEXT,"
                        + "all_num TEXT,"
                        + "all_time TEXT,"
                        + "title_type INTRGER,"
                        + "title_type_name TEXT,"
                        + "current_index TEXT,"
                        + "answer TEXT,"
                        + "icon_path TEXT,"
                        + "right_answer TEXT,"
                        + "explainTEXT,"
                        + "score TEXT,"
                        + "total_score TEXT,"
                        + "get_score TEXT,"
                        + "accuracy TEXT,"
                        + "already_time TEXT,"
                        + "create_time TEXT,"
                        + "iscommit TEXT,"
                        + "order_id INTEGER,"
                        + "data0 TEXT,"
                        + "data1 TEXT,"
                        + "data2 TEXT,"
                        + "data3 TEXT,"
                        + "data4 TEXT"
                        + ");"
        );
    }
    private void createCourseDatabase(SQLiteDatabase db) {
        // IF NOT EXISTS lets this run both from onCreate and from the constructor on every open.
        db.execSQL("CREATE TABLE IF NOT EXISTS course (" + "_id INTEGER PRIMARY KEY,"
                + "server_id INTEGER,"
                + "user TEXT,"
                + "exam_id INTEGER,"
                + "subject_id INTEGER,"
                + "classtype_id INTEGER,"
                + "class_id INTEGER,"
                + "download_url TEXT,"
                + "play_url TEXT," + "tstopurl TEXT," + "name TEXT,"
                + "icon_path TEXT,"
                + "order_id INTEGER,"
                + "download_status INTEGER,"
                + "download_size LONG,"
                + "total_size LONG,"
                + "play_time LONG,"
                + "local_path TEXT,"
                + "data0 TEXT," + "data1 TEXT,"
                + "data2 TEXT," + "data3 TEXT,"
                + "data4 TEXT" + ");");

        // Older databases may lack the tstopurl column.
        if (!checkColumnExists(db, "course", "tstopurl")) {
            db.execSQL("ALTER TABLE 'course' ADD 'tstopurl' TEXT default '';");
        }

    }
    /**
     * Public entry to the subject table setup for a caller holding an open database. Repeating it
     * changes nothing because of IF NOT EXISTS.
     */
    public void createSubjectTable(SQLiteDatabase db){
        createSubjectDatabase(db);
    }
    /**
     * Looks for the sqlite_master row named tag whose stored CREATE statement contains col_name
     * anywhere, using LIKE '%col_name%'. A match inside a longer column name also counts, and LIKE
     * ignores ASCII case. Errors are logged and reported as false.
     */
    private boolean checkColumnExists(SQLiteDatabase db, String tag, String col_name) {
        String querysql = "select * from sqlite_master where name = ? and sql like ?";
        boolean ret = false;
        Cursor c = null;
        try {
            c = db.rawQuery(querysql, new String[]{tag, "%" + col_name + "%"});
            if (null != c) {
                if (c.moveToFirst()) {
                    ret = true;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "checkColumnExists2..." + e.getMessage());
        } finally {
            if (null != c && !c.isClosed()) {
                c.close();
            }
        }
        return ret;
    }
}
