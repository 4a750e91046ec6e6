/*
 * Fetches a book's detail, marks the free chapters in its catalogue, and publishes the detail,
 * catalogue and shelf flag into the state holder. It then prepares chapter 1: cached text goes
 * straight to message2, and otherwise any earlier task is stopped and a new background task loads
 * that chapter.
 */
package app.read.viewmodel

import app.fiscal.ShelfRegistry
import app.net.intercept.ExchangeVows
import app.network.AncestralTemple
import app.progress.ChapterPager
import app.util.StringUtils

suspend fun getBookDetail(bookId: Int, vm: BookDetailState) {
    val detail = ExchangeVows.bookDetailRequest(bookId).await()
    // Loading is cleared as soon as the request returns, before the catalogue is processed.
    vm.loading.value = false
    val catalogues = detail.catalogues
    if (catalogues != null) {
        for (chapter in catalogues) {
            // A chapter is free when its number is at most freeChapter, so freeChapter 3 marks
            // chapters 1, 2 and 3.
            if (detail.freeChapter >= chapter.chapter) chapter.isFreeChapter = true
        }
    }
    vm.hailFromData.value = detail
    vm.communities.value = detail.catalogues
    // 当书籍存在于书架注册表时，无论服务器返回值如何，始终标记为已在书架内；
    // 否则回退到服务器返回的 onBookshelf 字段。
    vm.loading2.value = if (ShelfRegistry.contains(bookId)) true else detail.onBookshelf
    // 取第 1 章：chapterLabel 非空时直接写入 errorEvent，否则取消旧任务并重新启动加载任务。
    val chapters = vm.communities.value
    // Stops here if the catalogue is null or has no chapter numbered 1.
    val currentChapter = chapters?.firstOrNull { it.chapter == 1 } ?: return
    val errorText = ChapterPager.instance.readCachedText(bookId, currentChapter)
    if (!StringUtils.isEmpty(errorText)) {
        vm.message2.setValue(errorText)
    } else {
        val prev = vm.disposable
        // Stopping the previous task before replacing it keeps a single first-chapter load
        // running.
        if (prev != null) prev.stop()
        vm.disposable = null
        vm.disposable = AncestralTemple.Factory.create {
            onWork = { LoadFirstChapterContinuation(vm, bookId, currentChapter)() }
        }
    }
}
