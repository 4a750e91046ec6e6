/*
 * Downloads a resource bundle zip into the app's files directory, unpacks it into a drawable
 * folder there, records success for the current version name and then runs the callback. The
 * suspend call waits on the HTTP download. If that download throws or returns a blank path, the
 * function returns early and the callback never runs. Extraction walks the archive entries in
 * order and passes each one to ComponentNames.extractEntry with a list shared across entries.
 */
package app.network

import app.net.http.HttpCall
import app.net.http.HttpMethod
import app.net.http.HttpRequestBuilder
import app.net.http.HttpRequestBuilder as HttpRequest
import app.parse.ComponentNames
import app.util.codec.FileUtils
import com.ixtarex.world.util_code.AppContextHolder
import com.ixtarex.world.util_code.FileResolver
import com.ixtarex.world.util_code.PreferenceStore
import com.ixtarex.world.util_code.VersionInfo
import java.io.File
import java.util.zip.ZipFile

suspend fun downloadRes(callback: () -> Unit) {
    val file = FileUtils.getOrCreateFile((AppContextHolder.get().filesDir?.absolutePath ?: "") + File.separator + "res", "res.zip")
    val request: HttpRequest = HttpRequestBuilder(String.format("https://assets.example/app_resources/bundle/bundle_1.2.2.zip", *arrayOf<Any?>()), HttpMethod.GET)
    val call = HttpCall(request)
    // The request tag keyed by Any::class.java is set to false before the call is awaited.
    request.tag(Any::class.java, false)
    // A failed download yields an empty path and is skipped below
    val url = try {
        call.toDownload(file.absolutePath).await()
    } catch (e: Throwable) {
        ""
    }
    if (url.isBlank()) {
        return
    }
    val filePath = (AppContextHolder.get().filesDir?.absolutePath ?: "") + File.separator + "drawable"
    val file3 = File(filePath)
    if (!file3.exists()) {
        file3.mkdirs()
    }
    val file4 = File(filePath)
    if (file4.exists()) {
        FileUtils.deleteRecursive(file4, false)
    }
    // file5 is the path the download reported, and it is deleted once extraction has finished.
    val file5 = File(url)
    val resolve2 = FileResolver.resolve(file5.absolutePath)
    val resolve = FileResolver.resolve(filePath)
    if (resolve2 != null && resolve != null) {
        val arrayList = ArrayList<File>()
        val zipFile = ZipFile(resolve2)
        try {
            val entries = zipFile.entries()
            while (entries.hasMoreElements()) {
                val nextElement = entries.nextElement()
                // Backslashes are normalised first, so a name such as a\..\b becomes a/../b and is
                // caught by the check below.
                val replace = nextElement.name.replace("\\", "/")
                // Skip entries that would escape the target directory
                if (replace.contains("../")) {
                    continue
                }
                // A false return stops the loop, so entries after the first failure are not
                // extracted.
                if (!ComponentNames.extractEntry(resolve, arrayList, zipFile, nextElement, replace)) {
                    break
                }
            }
        } finally {
            zipFile.close()
        }
    }
    // The key joins a fixed prefix with the version name, so a flag stored under one version does
    // not carry over to another.
    PreferenceStore.get().put("download_success" + VersionInfo.getVersionName(), true)
    FileUtils.deleteRecursive(file5, false)
    callback()
}
