package com.ixtarex.world.util_code

import java.io.File

/**
 * This only forwards the path. The null rule belongs to BookApi.toFile.
 */
object FileResolver {
    /** The file at [path], null for a blank path. */
    @JvmStatic
    fun resolve(path: String?): File? = BookApi.toFile(path)
}
