/*
 * Holds the constants that name one content provider table: its authority, URIs, MIME types,
 * default sort order and column names. ZYBuyCourseData builds its ContentValues and update
 * selection from Columns and writes through CONTENT_URI. Both classes have private constructors
 * and only static members, so they are used only for their constants.
 */
package com.zalronix.kaoyantkt.httpbean;

import android.net.Uri;
import android.provider.BaseColumns;

public class ZYBuyCourse {
    private static final String SCHEME = "content://";
    private static final String PATH_COURSE = "/buycourse";
    private static final String PATH_COURSE_ID = "/buycourse/";
    /**
     * For an id URI such as CONTENT_ID_URI_BASE followed by 7, the path segments are buycourse and
     * 7, so index 1 holds the row id.
     */
    public static final int ID_PATH_POSITION = 1;

    public static final String AUTHORITY = "com.zhongyewx.kaoyan.provider.ZYBuyCourse";

    public static final String TABLE_NAME = "buycourse";

    public static final Uri CONTENT_URI = Uri.parse(SCHEME + AUTHORITY + PATH_COURSE);

    public static final Uri CONTENT_ID_URI_BASE = Uri.parse(SCHEME + AUTHORITY + PATH_COURSE_ID);

    public static final Uri CONTENT_ID_URI_PATTERN = Uri.parse(SCHEME + AUTHORITY + PATH_COURSE_ID + "/#");

    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.zhongyewx.kaoyan.buycourse";

    public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.zhongyewx.kaoyan.buycourse";

    /**
     * Sorts ascending on the ExamId column, so it depends on Columns.EXAM_ID keeping that name.
     */
    public static final String DEFAULT_SORT_ORDER = Columns.EXAM_ID + " asc";

    private ZYBuyCourse() {
    }

    /**
     * Inherits _ID and _COUNT from BaseColumns next to the names below. ZYBuyCourseData writes
     * SERVER_ID through TYPE, never DATA0 to DATA4.
     */
    public static final class Columns implements BaseColumns {

        private Columns() {
        }

        public static final String SERVER_ID = "server_id";
        public static final String USER = "user";
        public static final String CLASS_ID = "ClassId";
        public static final String CLASS_NAME = "ClassName";
        public static final String DIRECTORY_ID = "DirectoryId";
        public static final String DIRECTORY_NAME = "DirectoryName";
        public static final String EXAM_ID = "ExamId";
        public static final String EXAM_NAME = "ExamName";
        public static final String SUBJECT_ID = "SubjectId";
        public static final String SUBJECT_NAME = "SubjectName";
        public static final String TYPE = "type";
        public static final String DATA0 = "data0";
        public static final String DATA1 = "data1";
        public static final String DATA2 = "data2";
        public static final String DATA3 = "data3";
        public static final String DATA4 = "data4";
    }
}
