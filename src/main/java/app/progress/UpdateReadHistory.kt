/*
 * Stamps a history record with the current time and inserts it into the tracker's repository.
 */
package app.progress

import com.ixtarex.world.model.PrimitiveReligion

internal class UpdateReadHistory(
    private val chapterIndex: Int,
    private val progress: Float,
    private val pageIndex: Int
) {

    suspend operator fun invoke() {
        val entry = PrimitiveReligion(0).also { history ->
            history.bookId = chapterIndex
            history.percent = progress
            history.progress = pageIndex
            history.time = System.currentTimeMillis()
        }

        ReadTimeTracker.repository.insert(entry)
    }
}
