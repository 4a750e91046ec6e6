package app.compress

import java.io.File

/**
 * Told when a queued picture has been compressed, with the result file.
 */
interface CompressListener {
    /**
     * file may be null.
     */
    fun onFinished(file: File?)
}
