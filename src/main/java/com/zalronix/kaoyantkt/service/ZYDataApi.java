/*
 * Static helpers that read and write exam, subject, class, course and purchase rows through the
 * app's ContentResolver. Every query and update here limits rows to the current user by matching
 * the user column against ZYConfig.getUserTableId(). Some lookups copy rows into data objects,
 * sets or maps and close their cursor. Others hand an open Cursor to the caller. Course rows are
 * selected by fixed download_status numbers from 1 to 4, and the update methods move rows between
 * those numbers or back to 0.
 */
package com.zalronix.kaoyantkt.service;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.zalronix.kaoyantkt.config.ZYConfig;
import com.zalronix.kaoyantkt.httpbean.ZYBuyCourse;
import com.zalronix.kaoyantkt.httpbean.ZYBuyCourseData;
import com.zalronix.kaoyantkt.utils.ZYCommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class ZYDataApi {

    /**
     * Returns true only when this user's first exam row with this server_id has a positive _id. A
     * null context or null cursor gives false.
     */
    public static boolean isExamExist(Context context,int serverId) {
        if(context == null)
            return false;

        boolean ret = false;
        String selection = "user" + "='"+ ZYConfig.getUserTableId()+ "' and " + "server_id" + "=" + serverId;
        Cursor c = context.getContentResolver().query(ZYExam.CONTENT_URI, new String[] {"_id"}, selection, null, null);
        // Only the first row decides the result, so duplicate rows still give true.
        if(c != null && c.moveToFirst()) {
            int id = c.getInt(c.getColumnIndex("_id"));
            if(id > 0) {
                ret = true;
            }
        }
        // The cursor is closed whether or not a row matched.
        if (c != null)
            c.close();
        return ret;
    }

    /**
     * Same check as isExamExist, run against the subject rows.
     */
    public static boolean isSubjectExist(Context context,int serverId) {
        if(context == null)
            return false;
        String userTableId = ZYConfig.getUserTableId();
        boolean ret = false;
        String selection = "user" + "='"+ userTableId+ "' and " + "server_id" + "=" + serverId;
        Cursor c = context.getContentResolver().query(ZYSubject.CONTENT_URI, new String[] {"_id"}, selection, null, null);
        if(c != null && c.moveToFirst()) {
            int id = c.getInt(c.getColumnIndex("_id"));
            if(id > 0) {
                ret = true;
            }
        }
        if (c != null)
            c.close();
        return ret;
    }

    public static boolean isCourseExist(Context context, int serverId, int examId, int subjectId) {
        if(context == null)
            return false;

        boolean ret = false;
        String selection = "user" + "='"+ ZYConfig.getUserTableId() + "' and " +
                "server_id" + "=" + serverId;
        Cursor c = context.getContentResolver().query(ZYCourse.CONTENT_URI, new String[] {"_id"}, selection, null, null);
        if(c != null && c.moveToFirst()) {
            int id = c.getInt(c.getColumnIndex("_id"));
            if(id > 0) {
                ret = true;
            }
        }
        if (c != null)
            c.close();
        return ret;
    }

    /**
     * For a non-null context this never returns null. When no class row matches, the fields stay
     * as the new object left them.
     */
    public static ZYClassData getClassData(Context context, int classtypeId) {
        if(context == null)
            return null;

        ZYClassData cdata = new ZYClassData();

        String selection = "server_id" + "=" + classtypeId +
        		" and " + "user" + "='"+ ZYConfig.getUserTableId()+ "'";
        
        // A null projection fetches all columns, and only the first matching row is copied.
        Cursor c = context.getContentResolver().query(ZYClass.CONTENT_URI, null, selection, null, null);
        if(c != null && c.moveToFirst()) {
        	cdata.serverId = c.getInt(c.getColumnIndex("server_id"));
            cdata.examId = c.getInt(c.getColumnIndex("exam_id"));
            cdata.subjectId = c.getInt(c.getColumnIndex("subject_id"));
            cdata.classtypeId = c.getInt(c.getColumnIndex("classtype_id"));
            cdata.name = c.getString(c.getColumnIndex("name"));
        }
        
        if (c != null)
        	c.close();
		return cdata;
    }
    
    /**
     * Unlike getClassData, this returns null when no course row matches, so callers must check the
     * result.
     */
    public static ZYCourseData getCursorData(Context context, int serverId) {
        if(context == null)
            return null;

        ZYCourseData cdata = new ZYCourseData();

        String selection = "user" + "='"+ ZYConfig.getUserTableId()+ "' and " + "server_id" + "=" + serverId;
        Cursor c = context.getContentResolver().query(ZYCourse.CONTENT_URI, null, selection, null, null);
        if(c != null && c.moveToFirst()) {
            cdata.serverId = c.getInt(c.getColumnIndex("server_id"));
            cdata.examId = c.getInt(c.getColumnIndex("exam_id"));
            cdata.subjectId = c.getInt(c.getColumnIndex("subject_id"));
            cdata.classtypeId = c.getInt(c.getColumnIndex("classtype_id"));
            cdata.classId = c.getInt(c.getColumnIndex("class_id"));
            cdata.playUrl = c.getString(c.getColumnIndex("play_url"));
            cdata.tsTopUrl = c.getString(c.getColumnIndex("tstopurl"));
            cdata.name = c.getString(c.getColumnIndex("name"));
            cdata.downloadStatus = c.getInt(c.getColumnIndex("download_status"));
            cdata.downloadSize = c.getLong(c.getColumnIndex("download_size"));
            cdata.totalSize = c.getLong(c.getColumnIndex("total_size"));
            cdata.playTime = c.getLong(c.getColumnIndex("play_time"));
            cdata.localPath = c.getString(c.getColumnIndex("local_path"));
            // A stored null path becomes an empty string, so callers can use localPath without a
            // null check.
            if(cdata.localPath == null)
                cdata.localPath = "";
        }
        else {
            cdata = null;
        }
        if (c != null)
            c.close();
        return cdata;
    }

    /**
     * A zero examId or classId drops that filter. For example, examId 5 and classId 0 selects all
     * of the user's courses with exam_id 5. The cursor is returned open, and the caller must close
     * it.
     */
    public static Cursor getCourseCursor(
            Context context,int examId, int classId) {
        if(context == null)
            return null;

        String selection = "user" + "='"+ ZYConfig.getUserTableId()+"'";
        if (examId != 0) {
            selection = selection + " and " + "exam_id" + "="
                    + examId;
        }
        if (classId != 0) {
            selection = selection + " and " + "class_id" + "="
                    + classId;
        }
        return context.getContentResolver().query(ZYCourse.CONTENT_URI,
                null, selection, null, null);
    }
    
    /**
     * Collects the distinct class_id values of the user's course rows with download_status 4. The
     * set merges classes shared by several courses. Returns null, not an empty set, when nothing
     * matches or the query returns no cursor.
     */
    public static HashSet<Integer> getDoneClassId(Context context) {
    	if(context == null)
    		return null;
    	
    	String selection = "user" + "='"+ ZYConfig.getUserTableId() + 
    			"' and " + "download_status" + "=" + 4;
		Cursor c = context.getContentResolver().query(ZYCourse.CONTENT_URI, null, selection, null, null);

		HashSet<Integer> classIds = new HashSet<Integer>();
		HashSet<Integer> retId = null;
		if (c != null && c.moveToFirst()) {
			// moveToPosition visits each row from index 0, including the one moveToFirst already
			// reached, so each row is read once.
			for (int i = 0; i < c.getCount(); i++) {
				c.moveToPosition(i);
				classIds.add(c.getInt(c.getColumnIndex("class_id")));
			}
			retId = classIds;
		}
		if (c != null)
			c.close();
    	return retId;
    }
    
    /**
     * Builds one entry per distinct ExamId from the user's purchase rows, keeping the first row
     * read for each id. serverId is set to the ExamId as well.
     */
    public static List<ZYBuyCourseData> getTopType(Context ctx) {
    	List<ZYBuyCourseData> list = new ArrayList<ZYBuyCourseData>();
        List<Integer> sublist = new ArrayList<Integer>();

        if (ctx == null) {
            return list;
        }
        // Here the user id is bound as a selection argument rather than quoted into the string.
        Cursor c = ctx.getContentResolver().query(
                ZYBuyCourse.CONTENT_URI,
                null,
                "user" + "=?",
                new String[] { ZYConfig
                        .getUserTableId() }, null);
        if (c != null) {
            while (c.moveToNext()) {
                int examId = c.getInt(c
                        .getColumnIndex("ExamId"));
                String examName = c.getString(c
                        .getColumnIndex("ExamName"));
                int type = c.getInt(c
                        .getColumnIndex("type"));
                ZYBuyCourseData course = new ZYBuyCourseData();
                course.serverId = examId;
                course.examId = examId;
                course.examName = examName;
                course.type = type;
                // sublist records ids already added, so ExamIds read as 7, 7, 9 give two entries,
                // one for 7 and one for 9.
                if (!sublist.contains(course.examId)) {
                    sublist.add(course.examId);
                    list.add(course);
                }
            }
            c.close();
        }
        return list;
    	
    }
    
    /**
     * Maps ExamId to ExamName for the user's purchase rows of the given type. A repeated ExamId
     * keeps the name from the last row read. A null context gives an empty map.
     */
    public static Map<Integer,String> getGanXinQuTypeList(Context ctx, int type){
    	Map<Integer,String> map = new HashMap<Integer,String>();
    	if(ctx == null) {
            return map;
        }
    	Cursor c = ctx.getContentResolver().query(
                ZYBuyCourse.CONTENT_URI,
                null,
                "user" + "=? and "+"type"+"=?",
                new String[] { ZYConfig
                        .getUserTableId(),String.valueOf(type)}, null);
    	if(c!= null) {
    		 while (c.moveToNext()) {
    			 int examId = c.getInt(c.getColumnIndex("ExamId"));
	             String examName = c.getString(c .getColumnIndex("ExamName"));
	             map.put(examId, examName);
			}
			c.close();
    	}
    	return map;
    }

    /**
     * Returns an open cursor over the user's status-1 course rows, which the caller must close.
     */
    public static Cursor getDownloading(Context context) {
        if(context == null)
            return null;

        String selection = "user" + "='"+ ZYConfig.getUserTableId()+"'" +
                " and (" + "download_status" + "=" + 1 +")";

        return context.getContentResolver().query(ZYCourse.CONTENT_URI,
                null, selection, null, null);
    }
    
    /**
     * Returns an open cursor over status-3 rows, the same rows getFirstPaddingCourse takes its
     * first row from. The caller closes it.
     */
    public static Cursor getPadding(Context context) {
        if(context == null)
            return null;

        String selection = "user" + "='"+ ZYConfig.getUserTableId()+"'" +
                " and (" + "download_status" + "=" + 3 +")";

        return context.getContentResolver().query(ZYCourse.CONTENT_URI,
                null, selection, null, null);
    }

    /**
     * Covers statuses 1, 2 and 3 together, so rows paused to 2 by updatePauseStatus still appear
     * here.
     */
    public static Cursor getDownloadingCourse(Context context) {
        if(context == null)
            return null;

        String selection = "user" + "='"+ ZYConfig.getUserTableId()+"'" +
                " and (" +
                "download_status" + "=" + 1 + " or " +
                "download_status" + "=" + 2 + " or " +
                "download_status" + "=" + 3 +")";

        return context.getContentResolver().query(ZYCourse.CONTENT_URI,
                null, selection, null, null);
    }

    /**
     * Returns an open cursor over the status-4 rows that getDoneClassId takes its class ids from.
     */
    public static Cursor getDoneCourse(Context context) {
        if(context == null)
            return null;

        String selection = "user" + "='"+ ZYConfig.getUserTableId()+"'" +
                " and " + "download_status" + "=" + 4;

        return context.getContentResolver().query(ZYCourse.CONTENT_URI,
                null, selection, null, null);
    }

    /**
     * A classId of -1 means all classes; any other value, including 0, adds a class_id filter.
     * Unlike getCursorData, this gives an empty list rather than null when nothing matches.
     */
    public static ArrayList<ZYCourseData> getDoneCourse(Context context, int classId) {
        if(context == null)
            return null;
        String selection = null;
        if(classId == -1) {
        	selection = "user" + "='"+ ZYConfig.getUserTableId()+"'" +
                    " and " + "download_status" + "=" + 4;
        }else {
        	selection = "user" + "='"+ ZYConfig.getUserTableId()+"'" +
        			" and " + "download_status" + "=" + 4 +
        			" and " + "class_id" + "=" + classId;
        	
        }

        Cursor c =  context.getContentResolver().query(ZYCourse.CONTENT_URI,
                null, selection, null, null);

        ArrayList<ZYCourseData> datas = new ArrayList<ZYCourseData>();
        if (c != null && c.moveToFirst()) {
			for (int i = 0; i < c.getCount(); i++) {
				c.moveToPosition(i);
				ZYCourseData cdata = new ZYCourseData();
				cdata.serverId = c.getInt(c.getColumnIndex("server_id"));
				cdata.examId = c.getInt(c.getColumnIndex("exam_id"));
				cdata.subjectId = c.getInt(c.getColumnIndex("subject_id"));
				cdata.classtypeId = c.getInt(c.getColumnIndex("classtype_id"));
				cdata.classId = c.getInt(c.getColumnIndex("class_id"));
				cdata.playUrl = c.getString(c.getColumnIndex("play_url"));
				cdata.tsTopUrl = c.getString(c.getColumnIndex("tstopurl"));
				cdata.name = c.getString(c.getColumnIndex("name"));
				cdata.downloadStatus = c.getInt(c.getColumnIndex("download_status"));
				cdata.downloadSize = c.getLong(c.getColumnIndex("download_size"));
				cdata.totalSize = c.getLong(c.getColumnIndex("total_size"));
				cdata.playTime = c.getLong(c.getColumnIndex("play_time"));
				cdata.localPath = c.getString(c.getColumnIndex("local_path"));
				if(cdata.localPath == null)
					cdata.localPath = "";
				datas.add(cdata);
			}
        }
        
        if (c != null)
            c.close();
        return datas;
    }
    
    /**
     * Each update method writes one column of this user's course row with the given server_id. If
     * no row matches, nothing changes and nothing is reported.
     */
    public static void updateCursorDownsize(Context context, int serverId, long downsize) {
        if(context == null)
            return;

        ContentValues values = new ContentValues();
        values.put("download_size", downsize);

        String where = "server_id" + "=" + serverId + " and " + "user" + "='"+ ZYConfig.getUserTableId()+"'";
        context.getContentResolver().update(ZYCourse.CONTENT_URI, values, where, null);
    }

    public static void updateCursorTotalsize(Context context, int serverId, long totalsize) {
        if(context == null)
            return;

        ContentValues values = new ContentValues();
        values.put("total_size", totalsize);

        String where = "server_id" + "=" + serverId + " and " + "user" + "='"+ ZYConfig.getUserTableId()+"'";
        context.getContentResolver().update(ZYCourse.CONTENT_URI, values, where, null);
    }

    /**
     * Stores the raw number. The values used in this class are 0 after deleteVideo, 1 and 3 for
     * the two queue queries, 2 after updatePauseStatus, and 4 for getDoneCourse.
     */
    public static void updateCursorStatus(Context context, int serverId, int status) {
        if(context == null)
            return;

        ContentValues values = new ContentValues();
        values.put("download_status", status);

        String where = "server_id" + "=" + serverId + " and " + "user" + "='"+ ZYConfig.getUserTableId()+"'";
        context.getContentResolver().update(ZYCourse.CONTENT_URI, values, where, null);
    }

    public static void updateCursorLocalPath(Context context, int serverId, String localPath) {
        if(context == null)
            return;

        ContentValues values = new ContentValues();
        values.put("local_path", localPath);

        String where = "server_id" + "=" + serverId + " and " + "user" + "='"+ ZYConfig.getUserTableId()+"'";
        context.getContentResolver().update(ZYCourse.CONTENT_URI, values, where, null);
    }

    // Returns the 32-character video id that follows the marker in the url.
    public static String getVideoId(String ts_url) {
        // A null or empty url, or one without the marker, returns null.
        if(TextUtils.isEmpty(ts_url))
            return null;

        String id_head = "67AE89F2DA8AA679_";

        if(!ts_url.contains(id_head))
            return null;

        int i = ts_url.indexOf(id_head);
        int j = i + id_head.length();

        // If fewer than 32 characters follow the marker, substring throws
        // StringIndexOutOfBoundsException instead of returning null.
        return ts_url.substring(j, j + 32);
    }

    /**
     * Deletes the file first, then resets status to 0 and clears the path and both sizes. The row
     * then drops out of every status-filtered query here but still shows in getCourseCursor.
     */
    public static void deleteVideo(Context context, int serverId, String path) {
        if(context == null)
            return;


        ZYCommonUtils.deleteFile(path);

        ContentValues values = new ContentValues();
        values.put("download_status", 0);
        values.put("local_path", "");
        values.put("download_size", 0);
        values.put("total_size", 0);

        String where = "server_id" + "=" + serverId + " and " + "user" + "='"+ ZYConfig.getUserTableId()+"'";
        context.getContentResolver().update(ZYCourse.CONTENT_URI, values, where, null);

    }

    /**
     * Takes the server_id of the first status-3 row and reloads that row through getCursorData,
     * which runs a second query. No sort order is given, so "first" follows the provider's default
     * order. Returns null when no such row exists.
     */
    public static ZYCourseData getFirstPaddingCourse(Context context) {
        if(context == null)
            return null;

        ZYCourseData data = null;
        String where = "user" + "='"+ ZYConfig.getUserTableId()+"'" +
                " and " + "download_status" + "=" + 3;
        Cursor c = context.getContentResolver().query(ZYCourse.CONTENT_URI,
                null, where, null, null);

        if (c != null) {
            if(c.moveToFirst()) {
                int id = c.getInt(c.getColumnIndex("server_id"));
                data = getCursorData(context, id);
            }
        }
        if(c != null)
            c.close();

        return data;
    }


    /**
     * Moves every status-1 or status-3 row of the user to 2 in one update. getDownloading,
     * getPadding and getFirstPaddingCourse then find nothing, while getDownloadingCourse still
     * lists these rows.
     */
    public static void updatePauseStatus(Context context) {
        if(context == null)
            return;

        String where = "user" + "='"+ ZYConfig.getUserTableId()+"'" +
                " and (" +
                "download_status" +
                "=" + 1 + " or " +
                "download_status" +
                "=" + 3 + ")";

        ContentValues values = new ContentValues();
        values.put("download_status", 2);

        context.getContentResolver().update(ZYCourse.CONTENT_URI, values, where, null);
    }

}
