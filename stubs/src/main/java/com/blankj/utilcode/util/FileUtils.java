// Stand-in for AndroidUtilCode's FileUtils (com.blankj:utilcode, not served): path to File.
package com.blankj.utilcode.util;

import java.io.File;

public final class FileUtils {

    private FileUtils() {
    }

    /** The File at filePath, or null when the path is null or blank. */
    public static File getFileByPath(String filePath) {
        return filePath == null || filePath.trim().isEmpty() ? null : new File(filePath);
    }
}
