/*
 * run() wraps compress() so that any exception becomes a null result. The outcome goes to the
 * task's Handler, if one is set, as message 0 with the file as obj.
 */
package app.events

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream
import uf5buf42uf60uf67.uf41uf60uf61uf5b_2
import uf5buf42uf60uf67.uf50uf64uf47uf67_2

/**
 * Compresses one picture of a run and reports to the run's handler with the result file (the
 * source itself when it is kept as it is, null when it can't be read).
 */
class uf49uf46uf68uf66_2(
    private val task: uf50uf64uf47uf67_2,
    private val context: Context,
    private val source: uf41uf60uf61uf5b_2,
) : Runnable {
    override fun run() {
        val result = try {
            compress()
        } catch (e: Exception) {
            null
        }
        task.ཐཤཇཧ?.let { it.sendMessage(it.obtainMessage(0, result)) }
    }

    private fun compress(): File? {
        val file = File(source.path)
        // The source is returned as it is when the task's path check rejects it, or when the file
        // fits the task's limit in KB. For example, a limit of 100 keeps files up to 102400 bytes.
        if (task.ཧཚའན?.apply(source.path) == false || file.length() <= task.སཧཨཙ * 1024L) return file
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        source.open().use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sample = 1
        // The sample size doubles while the longer side divided by twice the sample still reaches
        // 1280. For 4000 px: 4000/2 = 2000, so the sample becomes 2; then 4000/4 = 1000 stops the
        // loop.
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= 1280) sample *= 2
        val bitmap = source.open().use { BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample }) } ?: return null
        val dir = File(task.ཤཏསཙ ?: File(context.cacheDir, "luban_disk_cache").path).apply { mkdirs() }
        // The output is named from the current millis plus the source's base name. It is written
        // as JPEG quality 60 into the task's directory or a cache subfolder.
        val target = File(dir, "${System.currentTimeMillis()}_${file.nameWithoutExtension}.jpg")
        FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 60, it) }
        bitmap.recycle()
        return target
    }
}
