/*
 * Defines the course table contract shared by ZYCourseData, which writes rows, and
 * ZYCourseProvider, which serves them. It holds the authority, the collection and item content
 * URIs, the dir and item MIME types that getType returns, the default sort order and the table
 * name. The nested CourseColumns lists the column names. The provider's projection map and insert
 * defaults are keyed by these same constants.
 */
package com.zalronix.kaoyantkt.service;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.BaseColumns;

public final class ZYCourse {

    public static final String AUTHORITY = "com.zalronix.kaoyantkt.service";
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/course");
    public static final Uri CONTENT_ID_URI_BASE = Uri.parse("content://" + AUTHORITY + "/course/");
    public static final Uri CONTENT_ID_URI_PATTERN = Uri.parse("content://" + AUTHORITY + "/course//#");
    public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.zhongyewx.course";
    public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd.zhongyewx.course";
    public static final int COURSE_ID_PATH_POSITION = 1;
    private static final String SCHEME = "content://";
    private static final String PATH_COURSE = "/course";
    private static final String PATH_COURSE_ID = "/course/";
    /**
     * Used by the provider's query when the caller passes a null or empty sort order.
     */
    public static final String DEFAULT_SORT_ORDER = "order_id asc";
    /**
     * Also the path that the provider's UriMatcher registers for both URI forms.
     */
    public static final String TABLE_NAME = "course";

    // This class cannot be instantiated
    private ZYCourse() {
    }

    /**
     * Course table columns
     */
    public static final class CourseColumns implements BaseColumns {

        private CourseColumns() {
        }

        public static final String USER = "user";
        public static final String SERVER_ID = "server_id";
        public static final String EXAM_ID = "exam_id";
        public static final String SUBJECT_ID = "subject_id";
        public static final String CLASSTYPE_ID = "classtype_id";
        public static final String CLASS_ID = "class_id";
        public static final String NAME = "name";
        public static final String PLAY_URL = "play_url";
        public static final String TSTopUrl = "tstopurl";
        public static final String DOWNLOAD_URL = "download_url";
        public static final String DOWNLOAD_STATUS = "download_status";
        public static final String DOWNLOAD_SIZE = "download_size";
        public static final String TOTAL_SIZE = "total_size";
        public static final String PLAY_TIME = "play_time";
        public static final String ICON = "icon_path";
        public static final String LOCAL_PATH = "local_path";
        public static final String ORDER = "order_id";
        public static final String DATA0 = "data0";
        public static final String DATA1 = "data1";
        public static final String DATA2 = "data2";
        public static final String DATA3 = "data3";
        public static final String DATA4 = "data4";
    }
}
