/*
 * Fetches a book chapter into a plaintext cache file, reusing an existing non-empty plaintext
 * file, else an earlier cipher file whose CRC32 matches the model, else downloading the cipher
 * file over HTTP GET. Cipher bytes are unshuffled with a key derived from the model's unzip code,
 * inflated, and written out as UTF-8 text. The cipher file is deleted once decoding succeeds. Both
 * directories sit under the app cache directory, and the cipher and plain files share the name
 * built by makeFileName.
 */
package reader.cache

import android.text.TextUtils
import app.network.Utf8Charset
import app.net.http.HttpCall
import app.net.http.HttpRequestBuilder as NoBodyRequestParam
import app.net.http.HttpMethod as RequestMethod
import app.util.codec.FileUtils
import app.util.codec.StringCodec
import app.util.StringUtils
import com.ixtarex.world.model.RelationalModel
import com.ixtarex.world.util_code.AppContextHolder
import java.io.BufferedInputStream
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileWriter
import java.io.IOException
import java.util.zip.CRC32

object CounterParty {
    // 加密章节文件的缓存目录
    fun getEncryptFilesDir(): String =
        "${AppContextHolder.getContext().cacheDir.path}${File.separator}encrypt-files_encrypt"

    /**
     * Plaintext chapters are kept here, apart from the cipher directory, so both copies can use
     * the same file name.
     */
    fun getEncryptBooksDir(): String =
        "${AppContextHolder.getContext().cacheDir.path}${File.separator}books_encrypt"

    /**
     * 创建章节下载的路径文件名
     * @param chapterId 章节ID
     * @param remoteFileName 远程文件名
     * @param bookId 书籍ID
     * @return 文件名字
     */
    fun makeFileName(chapterId: Int, remoteFileName: String, bookId: String): String =
        "${bookId}-${chapterId}-${StringCodec.md5Hex(remoteFileName)}"


    /**
     * Returns silently when the source is missing, a directory or empty, or when the target's
     * parent directory cannot be created; callers can only detect failure from the target file's
     * length.
     */
    private fun decryptFile(localFile: File, decryptFile: File, readBook: RelationalModel) {
        if (!localFile.exists()) return
        if (localFile.isDirectory) return
        if (localFile.length() == 0L) return
        if (!decryptFile.parentFile.exists() && !decryptFile.parentFile.mkdirs()) return

        // Version 1 selects the first salt, and every other encryptVersion selects the second.
        val symbol: String =
            if (readBook.encryptVersion == 1) "OwcVL3Yf\$GWrG5@*" else "R97mtYhNZp0aoAZuPi8x"
        val code = readBook.unzipCode
        val key = if (TextUtils.isEmpty(code)) "" else {
            // The first character of the code sets a split position: a digit maps to its own
            // value, and a letter maps to 10 for 'a' up to 35 for 'z'. Example: code "3xyzw" gives
            // index 3, so the salt is inserted after "3xy" before hashing. An index past the code
            // length appends the salt instead, and an empty or null code gives an empty key.
            val index =
                if (code!![0].isDigit()) code[0].code - 48 else code[0].lowercaseChar().code - 87
            if (index > code.length) StringCodec.md5Hex(code + symbol)
            else StringCodec.md5Hex(code.substring(0, index) + symbol + code.substring(
                index,
                code.length
            ))
        }
        // The whole cipher file is read into memory with a single read call.
        val bytes = ByteArray(localFile.length().toInt())
        var bufferedReader: BufferedInputStream? = null
        var decryptBufferWriter: BufferedWriter? = null
        try {
            bufferedReader = BufferedInputStream(FileInputStream(localFile))
            bufferedReader.read(bytes, 0, bytes.size)
            // The order is fixed: the bytes are unshuffled with the key first, then inflated.
            val decodeBytes = StringCodec.Decompressor.inflate(StringCodec.unshuffleBytes(key, bytes))
            decryptBufferWriter = BufferedWriter(FileWriter(decryptFile))
            val context = decodeBytes!!.toString(Utf8Charset.UTF_8)
            decryptBufferWriter.write(context)
            decryptBufferWriter.flush()
            // The cipher file is removed only after the plaintext has been flushed, so a failed
            // decode leaves it on disk for a later CRC check.
            localFile.delete()
        } catch (e: IOException) {
            // Removing the partial plaintext stops a later call from treating it as cached.
            decryptFile.delete()
            e.printStackTrace()
        } finally {
            try {
                decryptBufferWriter?.flush()
                decryptBufferWriter?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                bufferedReader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    suspend fun downLoadChapter(bookId: String, readBook: RelationalModel):
            Boolean {
        val decryptCacheDir = getEncryptBooksDir()
        val fileName = readBook.name
        val decryptFileName = makeFileName(readBook.chapter, fileName, bookId)

        // 获取正式文件
        val saveChapterFile = FileUtils.getOrCreateFile(decryptCacheDir, decryptFileName)

        // A non-empty plaintext file counts as cached, and its contents are not checked again.
        if (saveChapterFile.exists() && saveChapterFile.length() > 0L) {
            return true
        }

        // 密文位置
        val decryptFile =
            FileUtils.getOrCreateFile(getEncryptFilesDir(), decryptFileName)

        if (decryptFile.exists() && decryptFile.length() > 0L) {
            // CRC校验
            val crc = readBook.crc
            val content = decryptFile.readBytes()
            val crc32 = CRC32()
            crc32.reset()
            crc32.update(content)
            val crcReal = crc32.value
            // A CRC mismatch falls through to a fresh download into the same cipher path.
            if (crcReal == crc) {
                // 是一个完整文件
                decryptFile(decryptFile, saveChapterFile, readBook)
                return saveChapterFile.length() > 0L
            }
        }

        // 下载密文，失败时结果为空
        val url = readBook.url ?: ""
        val requestParam = NoBodyRequestParam(url, RequestMethod.GET)
        val httpCall = HttpCall(requestParam)
        requestParam.requestBuilder.tag(Any::class.java, false)
        val downloader = httpCall.toDownload(decryptFile.absolutePath)
        // Any Throwable from await, including cancellation, becomes an empty result, so the method
        // returns false.
        val downResult = try {
            downloader.await()
        } catch (e: Throwable) {
            ""
        }
        if (StringUtils.isBlank(downResult)) {
            return false
        }
        // 解密下载的文件
        val localFileDecrypt = File(downResult)
        decryptFile(localFileDecrypt, saveChapterFile, readBook)
        return saveChapterFile.length() > 0L

    }

}
