/*
 * Keeps analytics records on the device as one JSON array string in a private SharedPreferences
 * file, using Gson to convert between that string and a list of MaiDianBean. initPreferences must
 * run first; until it does, addMaiDian stores nothing, getMessage returns an empty list and delete
 * has no effect. The add, read and delete methods are synchronized on the class, so one
 * read-modify-write in addMaiDian cannot interleave with another.
 */
package com.zalronix.kaoyantkt.maidian;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public final class MaiDianPreferences {
    private static SharedPreferences mSp;
    private static final String preferences_name = "MaiDian";
    private static final String key = "maidian";

    public static void initPreferences(Context context) {
        try {
            if (mSp == null) {
                // Only the first context is used; later calls keep the existing instance.
                mSp = context.getSharedPreferences(preferences_name, Context.MODE_PRIVATE);
            }
        } catch (Exception e) {

        }
    }

    /**
     * 清空本地存储的埋点记录
     */
    public static synchronized void delete() {
        try {
            SharedPreferences.Editor editor = mSp.edit();
            editor.remove(key);
            editor.commit();
        } catch (Exception e) {

        }
    }

    public static synchronized void addMaiDian(MaiDianBean message) {
        try {
            if (mSp != null) {
                // A missing key reads as the empty string, which Gson parses to null, so the first
                // record starts a new list.
                String str = mSp.getString(key, "");
                List<MaiDianBean> list = null;
                try {
                    list = (List<MaiDianBean>) new Gson().fromJson(str, new TypeToken<List<MaiDianBean>>() {
                    }.getType());
                } catch (Exception e) {
                    // An unreadable stored value is replaced by a fresh list below.
                }
                if (list == null) {
                    list = new ArrayList();
                }
                list.add(message);
                SharedPreferences.Editor editor = mSp.edit();
                Gson gs = new Gson();
                // The whole list is re-serialized on each add, so the cost grows with the number
                // of stored records; commit writes synchronously on the calling thread.
                editor.putString(key, gs.toJson(list));
                editor.commit();
            }
        } catch (Exception e) {

        }
    }

    public static synchronized List<MaiDianBean> getMessage() {
        List<MaiDianBean> list = new ArrayList();
        try {
            if (mSp != null) {
                String str = mSp.getString(key, "");
                // fromJson can return null for an empty stored value, which replaces the empty
                // list created above, so callers may receive null.
                list = (List<MaiDianBean>) new Gson().fromJson(str, new TypeToken<List<MaiDianBean>>() {
                }.getType());
            }
        } catch (Exception e) {

        }
        return list;
    }
}
