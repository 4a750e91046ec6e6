/*
 * Creates and deletes files under directory paths. getOrCreateFile makes sure the directory
 * exists, removes any existing file with that name and creates an empty one, only printing
 * failures. deleteRecursive deletes through renameAndDelete, which first renames a file to a
 * timestamp-suffixed path and then deletes it. deletePath deletes directly and is synchronized.
 */
package app.util.codec

import com.ixtarex.world.util_code.BookApi

import java.io.File
import java.io.IOException

object FileUtils {

    @JvmStatic
    fun getOrCreateFile(dirPath: String, fileName: String?): File {
        BookApi.ensureDirectory(BookApi.toFile(dirPath))
        val file = BookApi.toFile(dirPath.toString().plus("/").plus(fileName))
        if (file != null) {
            // A new file is created only if none exists or the old one was deleted; if that delete
            // fails, the old file is kept.
            if (!file.exists() || file.delete()) {
                if (BookApi.ensureDirectory(file.parentFile)) {
                    try {
                        file.createNewFile()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }
        // A new File for the same path is returned whether or not creation succeeded, so callers
        // should check exists().
        return File(dirPath.plus("/").plus(fileName))
    }

    @JvmStatic
    fun deleteRecursive(fileOrDirectory: File, deleteSelf: Boolean): Boolean {
        // ret holds only the result of the last deletion attempted.
        var ret = false
        if (fileOrDirectory.isFile) {
            ret = renameAndDelete(fileOrDirectory)
        } else {
            val files: Array<File> =
                fileOrDirectory.listFiles() ?: return false
            if (files.size == 0) {
                if (deleteSelf) ret = renameAndDelete(fileOrDirectory)
            } else {
                for (child in files) {
                    deleteRecursive(child, deleteSelf)
                    ret = renameAndDelete(child)
                }
                if (deleteSelf) ret = renameAndDelete(fileOrDirectory)
            }
        }
        return ret
    }

    // Moves the file to a unique path before deleting it.
    @JvmStatic
    fun renameAndDelete(file: File): Boolean {
        // The current millis are appended, so a.txt becomes a.txt followed by digits.
        val to = File(file.absolutePath + System.currentTimeMillis())
        // The rename result is ignored; if the rename fails, the target does not exist, delete
        // returns false and the original stays.
        file.renameTo(to)
        return to.delete()
    }

    /**
     * Locks on the FileUtils object, so deletePath calls run one at a time, but the other methods
     * do not take this lock.
     */
    @Synchronized
    fun deletePath(filePath: String) {
        val file = File(filePath)
        if (!file.exists()) {
            return
        }
        // Children are removed first because File.delete fails on a non-empty directory.
        if (file.isDirectory) {
            val files: Array<File>? = file.listFiles()
            if (files != null) {
                for (file1 in files) {
                    deletePath(file1.path)
                }
            }
        }
        file.delete()
    }
}
