package com.zalronix.kaoyantkt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import com.zalronix.kaoyantkt.service.ZYCourse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J30: a downloaded lesson is recorded through ZYCourseProvider and read back. */
@RunWith(RobolectricTestRunner.class)
public class DownloadRecordTest {
    @Test
    public void lessonIsRecordedAndReadBack() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(ZYCourse.CourseColumns.NAME, "第一讲");
        values.put(ZYCourse.CourseColumns.SERVER_ID, 42);
        Uri row = resolver.insert(ZYCourse.CONTENT_URI, values);
        assertTrue(row.toString().startsWith(ZYCourse.CONTENT_ID_URI_BASE.toString()));
        try (Cursor c = resolver.query(ZYCourse.CONTENT_URI, null, ZYCourse.CourseColumns.SERVER_ID + "=?", new String[]{"42"}, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("第一讲", c.getString(c.getColumnIndexOrThrow(ZYCourse.CourseColumns.NAME)));
        }
    }
}
