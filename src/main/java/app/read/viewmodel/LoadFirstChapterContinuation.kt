/*
 * Loads and decrypts a chapter, then on success posts its cached text from ChapterPager to
 * state.message2.
 */
package app.read.viewmodel

import app.progress.ChapterPager
import com.ixtarex.world.model.AcademicCommunity

/**
 * 第一次加载章节
 */
internal class LoadFirstChapterContinuation(
    val state: BookDetailState,
    val chapterId: Int,
    val community: AcademicCommunity
) {

    suspend operator fun invoke() {
        val loadResult = state.loadAndDecrypt(
            chapterId,
            community
        )

        // On failure nothing is posted, so message2 keeps its previous value.
        if (loadResult) {
            val s = ChapterPager.instance.readCachedText(chapterId, community)
            state.message2.postValue(s)
        }
    }
}
