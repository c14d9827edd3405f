/*
 * Defines the content-provider contract for the subject table: its authority, its collection and
 * single-item URIs, its MIME types and its column names, with rows sorted by order_id ascending by
 * default. The columns cover paper ids and types, answers, scores, accuracy, timing and the
 * current position, plus reserved data slots.
 */
package com.zalronix.kaoyantkt.service;

import android.net.Uri;
import android.provider.BaseColumns;

public final class ZYSubject
{

	public static final String TABLE_NAME = "subject";

	/**
	 * Index of the id among the path segments of an item URI: for example, subject/12 splits into
	 * subject at 0 and 12 at 1.
	 */
	public static final int SUBJECT_ID_PATH_POSITION = 1;

	public static final String AUTHORITY = "com.zhongyewx.provider.subject";

	private static final String SCHEME = "content://";
	private static final String PATH_SUBJECT = "/subject";
	private static final String PATH_SUBJECT_ID = "/subject/";

	public static final String DEFAULT_SORT_ORDER = SubjectColumns.ORDER + " asc";

	public static final Uri CONTENT_URI = Uri.parse(SCHEME + AUTHORITY + PATH_SUBJECT);
	public static final Uri CONTENT_ID_URI_BASE = Uri.parse(SCHEME + AUTHORITY + PATH_SUBJECT_ID);
	public static final Uri CONTENT_ID_URI_PATTERN = Uri.parse(SCHEME + AUTHORITY + PATH_SUBJECT_ID + "/#");

	public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.zhongyewx.subject";

	public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.zhongyewx.subject";

	/**
	 * Holder for column names; its private constructor keeps it from being instantiated, and
	 * BaseColumns adds the _ID and _COUNT names.
	 */
	public static final class SubjectColumns implements BaseColumns
	{
		// This class cannot be instantiated
		private SubjectColumns()
		{}

		public static final String USER = "user"; // user
		public static final String SERVER_ID = "server_id"; // 科目ID
		public static final String ORDER = "order_id"; // 显示顺序

		public static final String EXPLAIN = "explain";

		/**
		 * Several constants differ from the columns they name; for example, PAPER_ID maps to
		 * title_id and CURRENTTIMU to current_index, so queries must use the constants rather than
		 * the constant names.
		 */
		public static final String PAPER_ID = "title_id";
		public static final String PAPER_TYPE = "title_type";
		public static final String PAPER_TYPE_NAME = "title_type_name";
		public static final String TYPE_NAME = "type_name";
		public static final String ALL_NUM = "all_num";
		public static final String SCORE = "score";
		public static final String ANSWER = "answer";
		public static final String RIGHTANSWER = "right_answer";
		public static final String ISCOMMIT = "iscommit";
		public static final String ICON = "icon_path";
		public static final String CURRENTTIMU = "current_index";
		public static final String ALL_TIME = "all_time";
		public static final String ALREADYTIME = "already_time";
		public static final String ACCURACY = "accuracy";
		public static final String CREATETIME = "create_time";
		public static final String TOTALSCORE = "total_score";
		public static final String GETSCORE = "get_score";

		public static final String DATA0 = "data0"; // 预留
		public static final String DATA1 = "data1"; // 预留
		public static final String DATA2 = "data2"; // 预留
		public static final String DATA3 = "data3"; // 预留
		public static final String DATA4 = "data4"; // 预留

	}

}
