package com.ixtarex.world.util_code

import java.io.Closeable
import java.io.File
import java.io.IOException

/** File and directory helpers. */
object BookApi {
    @JvmStatic
    fun toFile(path: String?): File? = if (path.isNullOrBlank()) null else File(path)

    @JvmStatic
    fun getFileByPath(path: String?): File? = toFile(path)

    /** True when [dir] is a directory now, creating it (and its parents) when missing. */
    @JvmStatic
    fun ensureDirectory(dir: File?): Boolean = dir != null && if (dir.exists()) dir.isDirectory else dir.mkdirs()

    /** Deletes everything inside [dir], keeping [dir]; true when all of it went. */
    @JvmStatic
    fun clearDir(dir: File?): Boolean {
        if (dir == null || !dir.isDirectory) return false
        var ok = true
        // Keeps going after a failed delete, so as much as possible goes, and reports false at the
        // end.
        dir.listFiles()?.forEach { if (!it.deleteRecursively()) ok = false }
        return ok
    }

    @JvmStatic
    fun close(vararg closeables: Closeable?) {
        for (closeable in closeables) {
            try {
                closeable?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}
