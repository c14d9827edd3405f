/*
 * Defines the content-provider contract for the exam table: its authority, its collection and
 * single-item URIs, its MIME types and its column names, with rows sorted by order_id ascending by
 * default. It holds only constants, and its private constructors keep it from being instantiated.
 */
package com.zalronix.kaoyantkt.service;

import android.net.Uri;
import android.provider.BaseColumns;

public final class ZYExam
{
	public static final String AUTHORITY = "com.zalronix.kaoyantkt.exam";

	public static final int EXAM_ID_PATH_POSITION = 1;

	public static final String TABLE_NAME = "exam";

	private static final String SCHEME = "content://";
	private static final String PATH_EXAM = "/exam";
	private static final String PATH_EXAM_ID = "/exam/";

	public static final String DEFAULT_SORT_ORDER = ExamColumns.ORDER + " asc";

	public static final Uri CONTENT_URI = Uri.parse(SCHEME + AUTHORITY + PATH_EXAM);
	public static final Uri CONTENT_ID_URI_BASE = Uri.parse(SCHEME + AUTHORITY + PATH_EXAM_ID);
	public static final Uri CONTENT_ID_URI_PATTERN = Uri.parse(SCHEME + AUTHORITY + PATH_EXAM_ID + "/#");
	public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.zhongyewx.exam";

	public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.zhongyewx.exam";

	public static final class ExamColumns implements BaseColumns
	{
		// This class cannot be instantiated
		private ExamColumns()
		{}

		public static final String NAME = "name"; // 名字
		public static final String ICON = "icon_path";
		public static final String USER = "user"; // user
		public static final String SERVER_ID = "server_id";
		public static final String ORDER = "order_id";
		public static final String DATA0 = "data0"; // 预留
		public static final String DATA1 = "data1"; // 预留
		public static final String DATA2 = "data2"; // 预留
		public static final String DATA3 = "data3"; // 预留
		public static final String DATA4 = "data4"; // 预留
	}

	private ZYExam()
	{}
}
