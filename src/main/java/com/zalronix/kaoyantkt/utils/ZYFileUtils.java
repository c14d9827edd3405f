/*
 * Recursive deletion and whole-file UTF-8 text reading and writing on java.io files. DeleteFile
 * and DeleteSubFile call each other, so a directory is emptied depth first before it is removed.
 * The read and write methods catch IOException, print it and close their stream in finally, so IO
 * errors do not reach callers.
 */
package com.zalronix.kaoyantkt.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * 缓存视频用到的文件操作
 */
public class ZYFileUtils {

    /**
     * 删除文件；是目录时连同其中的内容一起删除
     */
    public static void DeleteFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            DeleteSubFile(file);
        }
        // delete fails on a directory that still has contents, which is why they are removed
        // first.
        file.delete();
    }

    /**
     * 清空目录里的内容，目录本身保留
     */
    public static void DeleteSubFile(File dir) {
        File[] children = dir.listFiles();
        // listFiles returns null when dir is not a directory or cannot be read.
        if (children == null) {
            return;
        }
        for (File child : children) {
            DeleteFile(child);
        }
    }

    /**
     * 读出文本文件，每行后面补一个换行；文件不存在或读取失败时返回读到的部分（可能为空串）
     */
    public static String ReadTxtFile(String filePath) {
        StringBuilder content = new StringBuilder();
        File file = new File(filePath);
        if (!file.isFile()) {
            return "";
        }
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line endings, so each line gets "\n" back; a last line without
                // one also ends in "\n", and "\r\n" becomes "\n".
                content.append(line).append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return content.toString();
    }

    /**
     * 把文件清空后写入 content，文件不存在时新建
     */
    public static void WriteEmptyTxtFile(String content, String filePath) {
        File file = new File(filePath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        Writer writer = null;
        try {
            // false opens the file to overwrite rather than append, so old content is truncated.
            writer = new OutputStreamWriter(new FileOutputStream(file, false), "UTF-8");
            writer.write(content);
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
