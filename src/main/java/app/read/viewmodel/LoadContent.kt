/*
 * Loads item lists for the current chapter and its previous and next chapters, stores them with
 * the chapter count as the view model's progress, then posts one state: an error state if the
 * current chapter's list is null or empty, otherwise a state picked from the init, reload and jump
 * flags.
 */
package app.read.viewmodel

import com.ixtarex.world.model.AcademicCommunity
import com.ixtarex.world.model.HeroWorship
import com.ixtarex.world.model.HormoneReceptor
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun loadContent(
    outerViewModel: ReaderViewModel,
    reloadFlag: Boolean,
    chapterIndex: Int,
    community: AcademicCommunity,
    chapters: List<AcademicCommunity>?,
    isInit: Boolean,
    isReload: Boolean,
    isJump: Boolean
) {
    val worship = if (reloadFlag) {
        // With reloadFlag set, the three loads run concurrently, and coroutineScope returns only
        // after all of them finish; a failure in one cancels the others and is rethrown here.
        coroutineScope {
            val curDeferred = async { outerViewModel.loadChapterItems(chapterIndex, false) }
            val preDeferred = async { outerViewModel.loadChapterItems(community.preChapter, true) }
            val nextDeferred = async { outerViewModel.loadChapterItems(community.nextChapter, true) }
            // Awaited in the order current, previous, next
            HeroWorship(
                curTxtChapter = curDeferred.await(),
                prevTxtChapter = preDeferred.await(),
                nextTxtChapter = nextDeferred.await(),
                allChapterSize = chapters!!.size,
                curChapter = chapterIndex
            )
        }
    } else {
        // Otherwise each load completes before the next one starts.
        val curWorks = outerViewModel.loadChapterItems(chapterIndex, false)
        val preWorks = outerViewModel.loadChapterItems(community.preChapter, true)
        val nextWorks = outerViewModel.loadChapterItems(community.nextChapter, true)
        HeroWorship(
            prevTxtChapter = preWorks,
            curTxtChapter = curWorks,
            nextTxtChapter = nextWorks,
            allChapterSize = chapters!!.size,
            curChapter = chapterIndex
        )
    }

    // Progress is set before the empty check, so it is replaced even when an error state follows.
    outerViewModel.progress = worship

    val curList = outerViewModel.progress!!.curTxtChapter
    if (curList == null || curList.isEmpty()) {
        outerViewModel.errorEvent.postValue(HormoneReceptor.ErrorState)
        return
    }

    // Flags are checked in order, so init wins over reload and jump; with none set, nothing is
    // posted.
    val state = when {
        isInit -> HormoneReceptor.InitState
        isReload -> HormoneReceptor.ReloadState
        isJump -> HormoneReceptor.JumpState
        else -> return
    }
    outerViewModel.errorEvent.postValue(state)
}
