/*
 * Holds the constants that describe the class table: its content URIs, MIME types, default sort
 * order, table name and, in the nested holder, its column names. ZYClassData builds its insert and
 * update calls from these column names and CONTENT_URI. ZYCourseProvider registers only ZYCourse's
 * authority, so these URIs do not match it.
 */
package com.zalronix.kaoyantkt.service;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.BaseColumns;

public final class ZYClass {

    public static final String AUTHORITY = "com.zhongyewx.provider.class";
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/class");
    public static final Uri CONTENT_ID_URI_BASE = Uri.parse("content://" + AUTHORITY + "/class/");
    public static final Uri CONTENT_ID_URI_PATTERN = Uri.parse("content://" + AUTHORITY + "/class//#");
    public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.zhongyewx.class";
    public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd.zhongyewx.class";
    public static final int CLASS_ID_PATH_POSITION = 1;
    private static final String SCHEME = "content://";
    private static final String PATH_CLASS = "/class";
    private static final String PATH_CLASS_ID = "/class/";
    /**
     * Names the ORDER column, so rows sorted this way come back by ascending order_id.
     */
    public static final String DEFAULT_SORT_ORDER = "order_id asc";
    public static final String TABLE_NAME = "class";

    private ZYClass() {
    }

    /**
     * Column names of the class table; implementing BaseColumns adds the _ID and _COUNT names.
     */
    public static final class ClassColumns implements BaseColumns {

        private ClassColumns() {
        }

        public static final String USER = "user";
        public static final String SERVER_ID = "server_id";
        public static final String EXAM_ID = "exam_id";
        public static final String SUBJECT_ID = "subject_id";
        public static final String CLASSTYPE_ID = "classtype_id";
        public static final String NAME = "name";
        public static final String ICON = "icon_path";
        public static final String ORDER = "order_id";
        public static final String DATA0 = "data0";
        public static final String DATA1 = "data1";
        public static final String DATA2 = "data2";
        public static final String DATA3 = "data3";
        public static final String DATA4 = "data4";
    }
}
