package app.common.base.ui.widget.tick

import java.io.File

/**
 * Local file helpers: log file lists and clearing cache directories.
 */
object FileUtils {

    @JvmStatic
    val instance: FileUtils
        get() = this

    /** The files directly in the directory at [dirPath], newest first; empty when there is none. */
    @JvmStatic
    fun filterSortFileByLastModifiedTime(dirPath: String): Array<File> {
        val files = File(dirPath).listFiles { file -> file.isFile } ?: return emptyArray()
        return files.sortedByDescending { it.lastModified() }.toTypedArray()
    }

    /** Deletes [dir] with everything in it; false when something could not be deleted. */
    @JvmStatic
    fun deleteDir(dir: File?): Boolean = dir == null || !dir.exists() || dir.deleteRecursively()

    @JvmStatic
    fun clearDir(dir: File?): Boolean = deleteDir(dir)

    /** The file at [path], or null for a blank path. */
    @JvmStatic
    fun getFileByPath(path: String?): File? = if (path.isNullOrBlank()) null else File(path)

    @JvmStatic
    fun toFile(path: String?): File? = getFileByPath(path)
}
