package app.read.viewmodel

import com.ixtarex.world.model.AcademicCommunity
import com.ixtarex.world.model.HeroWorship
import com.ixtarex.world.model.HormoneReceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReaderViewModel {
    /**
     * 依次加载上一章、当前章和下一章的文本（仅下一章传 true），
     * 当前章有内容且与现有进度不同时更新进度并发出通知。
     * 加载期间下一章记录在 loadedChapters 中。
     */
    private suspend fun loadNextContent(academicCommunity: AcademicCommunity, callback: (() -> Unit)?) {
        // The callback runs on the main thread before any chapter is loaded, and only when
        // canPreload accepts the next chapter.
        if (canPreload(academicCommunity.nextChapter)) {
            withContext(Dispatchers.Main) {
                callback?.invoke()
            }
        }
        // The next chapter stays in loadedChapters until all three loads have returned.
        loadedChapters.add(academicCommunity.nextChapter)
        val heroWorship = HeroWorship(0)
        val preDeferred = loadChapterItems(academicCommunity.preChapter, local = false)
        heroWorship.prevTxtChapter = preDeferred
        val curDeferred = loadChapterItems(academicCommunity.chapter, local = false)
        heroWorship.curTxtChapter = curDeferred
        // Only the next chapter is loaded with local set to true.
        val nextDeferred = loadChapterItems(academicCommunity.nextChapter, local = true)
        heroWorship.nextTxtChapter = nextDeferred
        heroWorship.curChapter = academicCommunity.chapter
        // Progress changes only when the current chapter has text and differs from the stored
        // progress, so an empty current chapter posts no event.
        if (heroWorship.curTxtChapter?.isNotEmpty() == true && progress != heroWorship) {
            progress = heroWorship
            errorEvent.postValue(HormoneReceptor.LoadMoreState)
        }
        loadedChapters.remove(academicCommunity.nextChapter)
    }

    /**
     * 依次加载下一章、当前章和上一章的文本（仅上一章传 true），
     * 当前章有内容且与现有进度不同时更新进度并发出通知。
     * 加载期间上一章记录在 loadedChapters 中。
     */
    private suspend fun loadPrevContent(academicCommunity: AcademicCommunity, callback: (() -> Unit)?) {
        // Same as loadNextContent, with the previous chapter checked and marked.
        if (canPreload(academicCommunity.preChapter)) {
            withContext(Dispatchers.Main) {
                callback?.invoke()
            }
        }
        loadedChapters.add(academicCommunity.preChapter)
        val heroWorship = HeroWorship(0)
        val preDeferred = loadChapterItems(academicCommunity.nextChapter, false)
        heroWorship.nextTxtChapter = preDeferred
        val curDeferred = loadChapterItems(academicCommunity.chapter, false)
        heroWorship.curTxtChapter = curDeferred
        // Here only the previous chapter is loaded with local set to true.
        val nextDeferred = loadChapterItems(academicCommunity.preChapter, true)
        heroWorship.prevTxtChapter = nextDeferred
        heroWorship.curChapter = academicCommunity.chapter
        if (heroWorship.curTxtChapter?.isNotEmpty() == true && progress != heroWorship) {
            progress = heroWorship
            errorEvent.postValue(HormoneReceptor.LoadMoreState)
        }
        loadedChapters.remove(academicCommunity.preChapter)
    }
}
