package com.ixtarex.world.util_code

import java.io.File
import java.nio.charset.Charset

object FileIo {
    /** The text of [file] in [charsetName] (UTF-8 when blank or unknown); null when unreadable. */
    @JvmStatic
    fun readFile2String(file: File?, charsetName: String?): String? {
        if (file == null || !file.isFile) return null
        val charset = if (charsetName.isNullOrBlank() || !Charset.isSupported(charsetName)) Charsets.UTF_8 else Charset.forName(charsetName)
        return try {
            file.readText(charset)
        } catch (e: java.io.IOException) {
            null
        }
    }
}
