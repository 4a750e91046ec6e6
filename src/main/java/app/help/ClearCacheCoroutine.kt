/*
 * Clears cached data on the IO dispatcher in the activity's lifecycle scope, so the work is
 * cancelled if that lifecycle is destroyed. It deletes the encrypted books and files directories,
 * then clears or deletes the app cache path. Finally, on the main thread, it logs a message and
 * shows the remaining cache size in the activity's title text.
 */
package app.help

import androidx.lifecycle.coroutineScope
import app.extensions.ToastUtil2
import app.util.codec.FileUtils
import com.ixtarex.world.business.setting.ToPutItSimplyActivity
import com.ixtarex.world.util_code.AppContextHolder
import com.ixtarex.world.util_code.BookApi
import com.ixtarex.world.util_code.SizeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reader.cache.CounterParty
import java.io.File

fun clearCache(activity: ToPutItSimplyActivity) = activity.lifecycle.coroutineScope.launch(Dispatchers.IO) {
    FileUtils.deletePath(CounterParty.getEncryptBooksDir())
    FileUtils.deletePath(CounterParty.getEncryptFilesDir())
    val cacheDir = AppContextHolder.getContext().cacheDir
    BookApi.getFileByPath(if (cacheDir == null) "" else cacheDir.absolutePath)?.let {
        if (it.isDirectory) {
            BookApi.clearDir(it)
        } else if (it.exists() && it.isFile) {
            it.delete()
        }
    }
    // Views may only be changed on the main thread, so the size update switches to
    // Dispatchers.Main.
    withContext(Dispatchers.Main) {
        ToastUtil2.log("Clear finish")
        // Only the files directly inside the cache directory are counted
        val dir = AppContextHolder.getContext().cacheDir
        val cache = File(if (dir == null) "" else dir.absolutePath)
        var size = 0L
        if (cache.exists() && cache.isDirectory) {
            // listFiles can return null, for example on an I/O error; the safe call then leaves
            // size at 0.
            cache.listFiles()?.forEach { size += it.length() }
        }
        activity.mBinding.titleText.text = SizeFormatter.formatSize(size)
    }
}
