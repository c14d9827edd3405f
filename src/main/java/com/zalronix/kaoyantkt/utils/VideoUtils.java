/*
 * Delegates to ZYFileUtils.DeleteFile, which returns quietly when nothing exists at path.
 */
package com.zalronix.kaoyantkt.utils;

import java.io.File;

public class VideoUtils {

    /**
     * 删除 path 处的文件（目录连同内容）
     */
    public static void deleteFiles(String path) {
        ZYFileUtils.DeleteFile(new File(path));
    }
}
