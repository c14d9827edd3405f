/*
 * Holds one exam row in memory and writes it through the content resolver at ZYExam.CONTENT_URI,
 * stamping new rows with the current ZYConfig user table id and matching updates on it, so each
 * user's exams stay separate.
 */
package com.zalronix.kaoyantkt.service;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.zalronix.kaoyantkt.config.ZYConfig;

public class ZYExamData
{
	public int id; // id
	public int serverId; // 服务器 id
	public String name; // name
	public int order; // 显示顺序
	public String user; // 预留，user;

	/**
	 * Returns the new row's URI from the resolver, or null without a context; the id and user
	 * fields are not written, and the user column takes ZYConfig.getUserTableId() instead.
	 */
	public Uri insert(Context context)
	{
		if (context == null)
		{
			return null;
		}
		// 插入数据库中
		ContentValues values = new ContentValues();
		values.put(ZYExam.ExamColumns.SERVER_ID, serverId);
		values.put(ZYExam.ExamColumns.NAME, name);
		values.put(ZYExam.ExamColumns.USER, ZYConfig.getUserTableId());
		values.put(ZYExam.ExamColumns.ORDER, order);
		return context.getContentResolver().insert(ZYExam.CONTENT_URI, values);
	}

	public void update(Context context)
	{
		if (context == null)
		{
			return;
		}

		ContentValues values = new ContentValues();
		values.put(ZYExam.ExamColumns.NAME, name); // name
		values.put(ZYExam.ExamColumns.ORDER, order); // 显示顺序
		// Only name and order change; the row is found by server_id together with the current user
		// id, which is bound as a selection argument.
		context.getContentResolver().update(ZYExam.CONTENT_URI, values, ZYExam.ExamColumns.SERVER_ID + "=" + serverId + " and " + ZYExam.ExamColumns.USER + "=?", new String[] { String.valueOf(ZYConfig.getUserTableId()) });
	}
}
