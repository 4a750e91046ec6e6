/*
 * Handles BookStoreView page events for the SinkInto reader, keeping the view model's current
 * chapter and the screen's page counters matched to the page shown. A page index is checked
 * against the progress's previous and current chapter page counts, and crossing either edge loads
 * the neighbouring chapter. onPageSelected and onPageRequested share that logic. onPageEdgeReached
 * sets isSelecting, so onAdvancePageVisible is ignored until onPageSelected clears it. At the
 * catalogue's last chapter the edge opens AnomalousDispersionActivity; at its first chapter it
 * shows a tip.
 */
package app.reader.callback

import android.content.Intent
import app.chapter.ChapterLookup
import app.util.CollectionUtils
import app.config.BookUnlockManager
import app.progress.ReadTimeTracker
import app.extensions.ToastUtil2
import com.ixtarex.world.R
import com.ixtarex.world.model.AcademicCommunity
import com.ixtarex.world.model.HailFrom
import com.ixtarex.world.model.HeroWorship
import app.databinding.MultiViewBinding
import com.ixtarex.world.model.SeedlingNursery
import com.ixtarex.world.read.view.activity.AnomalousDispersionActivity
import com.ixtarex.world.read.view.activity.SinkInto
import com.ixtarex.world.read.view.widget.BookStoreView

class ReaderPageListener(private val sinkInto: SinkInto) : BookStoreView.PageEventListener {
    /**
     * Stays true from an edge event until the next onPageSelected. onPageRequested leaves it
     * unchanged, and while it is true onAdvancePageVisible returns at once.
     */
    private var isSelecting = false

    override fun onPageSelected(index: Int, forward: Boolean) {
        isSelecting = false
        // findNursery may give null here, so the lock check is skipped for pages it cannot map.
        val pageNursery = ChapterLookup.findNursery(index, sinkInto.pageAdapter.pages) as SeedlingNursery?
        // A locked chapter stops auto reading
        if (pageNursery != null && pageNursery.getLockStatus() == 1) {
            // Auto reading is turned off only when it is on for this book, after the footer's last
            // visible offset is reset to 0.
            if (BookUnlockManager.isAutoReading(sinkInto.mBookId)) {
                ToastUtil2.show("Content not unlocked")
                sinkInto.mBinding.footerLayout.mLastVisibleItemViewOffset = 0
                sinkInto.mBinding.footerLayout.handleAutoReadState(sinkInto.mBookId, false)
            }
        }
        // Unlike findNursery, this indexes pages directly, so index must be a valid position in
        // the list.
        val nursery = sinkInto.pageAdapter.pages
            .get(index)
        sinkInto.mViewModel.currentChapter = nursery.getChapter()
        sinkInto.mStartChapter = nursery.getChapter()
        sinkInto.mViewModel.checkPreview(this.sinkInto.mStartChapter, null)
        // loadAttempts counts pages shown since the last reset and feeds the threshold check
        // below.
        sinkInto.loadAttempts++
        ReadTimeTracker.setNursery(ChapterLookup.findNursery(index, sinkInto.pageAdapter.pages) as SeedlingNursery?)
        sinkInto.pageCount = index
        sinkInto.updatePageView(index)

        val data = sinkInto.mViewModel.catalogue.value
        // Without a loaded catalogue freeChapter is 0, so every chapter above 0 counts as past the
        // free ones.
        val freeChapter = if (data != null) data.freeChapter else 0

        if (forward) {
            // An index equal to the previous plus current page counts loads the next chapter. For
            // example, 10 and 12 pages give index 22. progress must be non-null, or the !! throws.
            if (index == sinkInto.mViewModel.progress!!.getPrevTxtChapterSize() +
                sinkInto.mViewModel.progress!!.getCurTxtChapterSize()
            ) {
                // With pageMode 2 nothing loads here, though the free-chapter reset below still
                // runs.
                if (BookUnlockManager.currentMode() != 2) {
                    sinkInto.mViewModel.loadNextChapter(null, null)
                }
                // Reaching the first chapter after the free ones (for example, chapter 4 with
                // freeChapter 3) sets loadAttempts and exitDialogCount to 0 and lastOpenTime to
                // now in seconds.
                if (sinkInto.mViewModel.currentChapter == 1 + freeChapter) {
                    sinkInto.loadAttempts = 0
                    sinkInto.exitDialogCount = sinkInto.loadAttempts
                    sinkInto.lastOpenTime = System.currentTimeMillis() / 1000
                }
            }
        } else if (index == sinkInto.mViewModel.progress!!.getPrevTxtChapterSize() - 1) {
            if (BookUnlockManager.currentMode() != 2) {
                sinkInto.mViewModel.loadPreviousChapter(null, null)
            }
        }

        if (sinkInto.isPageLoaded && !sinkInto.mViewModel.isLastChapter() && sinkInto.mViewModel.currentChapter > freeChapter) {
            // Record the page count and time once the page or time threshold is reached
            val currentTime = (System.currentTimeMillis() / 1000).toInt()
            // Fires when exactly pendingState pages have been counted, or when pendingState more
            // pages and statusBarFlag seconds have passed since the last record. With 5 and 60,
            // page 5 fires at once; page 10 fires only if 60 s have passed since then.
            if (sinkInto.loadAttempts == sinkInto.pendingState ||
                (sinkInto.loadAttempts - sinkInto.exitDialogCount >= sinkInto.pendingState && currentTime - sinkInto.lastOpenTime >= sinkInto.statusBarFlag)
            ) {
                sinkInto.lastOpenTime = currentTime.toLong()
                sinkInto.exitDialogCount = sinkInto.loadAttempts
            }
        }

    }

    override fun onAdvancePageVisible(index: Int) {
        if (isSelecting) return


        val nursery = ChapterLookup.findNursery(index, sinkInto.pageAdapter.pages) as SeedlingNursery?
        if (nursery != null) {
            sinkInto.mViewModel.currentChapter = nursery.getChapter()
            val visibleChapter = nursery.getChapter()
            val progress = sinkInto.mViewModel.progress
            if (progress != null) {
                // findChapter maps the progress's chapter number to an entry. Without progress or
                // a match nothing loads, though currentChapter was already set.
                val currentBoook = sinkInto.mViewModel.findChapter(progress.getCurChapter())
                if (currentBoook != null) {
                    // Compare the visible chapter with the chapter of the current progress
                    var forward=0
                    // The comparison picks the load direction. A visible chapter 8 against
                    // progress chapter 7 loads the next chapter, 6 loads the previous, and 7 loads
                    // nothing.
                    if (visibleChapter > currentBoook.chapter) {
                     forward=1
                    } else if (visibleChapter < currentBoook.chapter) {
                        forward=-1
                     }

                    if (forward==-1) {
                        sinkInto.mViewModel.loadPreviousChapter(null, null)
                    }else if(forward==1) {
                        sinkInto.mViewModel.loadNextChapter(null, null)
                    }
                }
            }
        }
    }

    override fun onPageEdgeReached(index: Int, forward: Boolean) {
        isSelecting = true
        val nursery = ChapterLookup.findNursery(index, sinkInto.pageAdapter.pages) as SeedlingNursery?
        if (forward) {
            var catalogList: List<AcademicCommunity>? = null
            var isLastChapter = false
            // A missing catalogue or a failed cast is caught here and leaves isLastChapter false,
            // so the next chapter load still runs.
            try {
                val catalogService = sinkInto.mViewModel.catalogue.value as HailFrom
                // With 20 catalogue entries, a current chapter at index 19 counts as the last.
                catalogList = catalogService.getCatalogues()
                // The end is reached when the current chapter's index is the catalogue's last index.
                isLastChapter = catalogList != null &&
                        sinkInto.mViewModel.indexOfChapter(sinkInto.mViewModel.currentChapter) == CollectionUtils.size(catalogList) - 1
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // At the last chapter the end page opens instead of loading more
            if (isLastChapter) {
                if (BookUnlockManager.isAutoReading(sinkInto.mBookId)) {
                    sinkInto.mBinding.footerLayout.handleAutoReadState(sinkInto.mBookId, false)
                    sinkInto.mBinding.listView.applyPageModeFromPrefs()
                }
                val catalogue = sinkInto.mViewModel.catalogue.value
                // Without a catalogue no activity opens, but the method still returns without
                // loading.
                if (catalogue != null) {
                    val intent = Intent(sinkInto, AnomalousDispersionActivity::class.java)
                    intent.putExtra("bookId", catalogue.bookId)
                    intent.putExtra("bookName", catalogue.bookName)
                    intent.putExtra("state", catalogue.state)
                    intent.putExtra("onBookshelf", catalogue.onBookshelf)
                    sinkInto.startActivity(intent)
                }
                return
            }
            sinkInto.mViewModel.loadNextChapter(
                SinkLoadAction(sinkInto, 5),
                SinkFinishAction(sinkInto, 1)
            )
        } else {
            var isFirstChapter = false
            try {
                // An exception leaves isFirstChapter false, so the previous chapter load is still
                // tried.
                isFirstChapter = sinkInto.mViewModel.indexOfChapter(sinkInto.mViewModel.currentChapter) == 0
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (isFirstChapter) {
                // On the first chapter only the tip shows and nothing loads.
                ToastUtil2.show(sinkInto.getString(R.string.str_first_chapter_content_tip))
                return
            }
            sinkInto.mViewModel.loadPreviousChapter(
                ReaderRetryAction(sinkInto, 5),
                SinkLoadAction(sinkInto, 6)
            )
        }
    }

    override fun onBoundaryReached() {
        val catalogue = sinkInto.mViewModel.catalogue.value
        val onBookshelf = catalogue != null && catalogue.onBookshelf
        sinkInto.mBinding.listView.showMenu(onBookshelf)
    }

    /**
     * Mirrors onPageSelected, but the counter rises before the page is read, no lock or pageMode
     * check is made, and isSelecting is not cleared.
     */
    override fun onPageRequested(index: Int, forward: Boolean) {
        sinkInto.loadAttempts++
        sinkInto.pageCount = index
        ReadTimeTracker.setNursery(ChapterLookup.findNursery(index, sinkInto.pageAdapter.pages) as SeedlingNursery?)

        // The page is cast to a non-null SeedlingNursery, so a page of any other type throws here
        // rather than being skipped.
        val actionBar = sinkInto.pageAdapter.pages.get(index) as SeedlingNursery
        sinkInto.mViewModel.currentChapter = actionBar.getChapter()
        sinkInto.mStartChapter = actionBar.getChapter()
        sinkInto.mViewModel.checkPreview(this.sinkInto.mStartChapter, null)
        sinkInto.updatePageView(index)

        val data = sinkInto.mViewModel.catalogue.value
        val freeChapter = if (data != null) data.freeChapter else 0

        if (forward) {
            if (index == sinkInto.mViewModel.progress!!.getPrevTxtChapterSize() +
                sinkInto.mViewModel.progress!!.getCurTxtChapterSize()
            ) {
                sinkInto.mViewModel.loadNextChapter(null, null)
                if (sinkInto.mViewModel.currentChapter == 1 + freeChapter) {
                    sinkInto.loadAttempts = 0
                    sinkInto.exitDialogCount = sinkInto.loadAttempts
                    sinkInto.lastOpenTime = System.currentTimeMillis() / 1000
                }
            }
        } else if (index == sinkInto.mViewModel.progress!!.getPrevTxtChapterSize() - 1) {
            sinkInto.mViewModel.loadPreviousChapter(null, null)
        }

        if (sinkInto.isPageLoaded && !sinkInto.mViewModel.isLastChapter() && sinkInto.mViewModel.currentChapter > freeChapter) {
            // Record the page count and time once the page or time threshold is reached
            val currentTime = (System.currentTimeMillis() / 1000).toInt()
            if (sinkInto.loadAttempts == sinkInto.pendingState ||
                (sinkInto.loadAttempts - sinkInto.exitDialogCount >= sinkInto.pendingState && currentTime - sinkInto.lastOpenTime >= sinkInto.statusBarFlag)
            ) {
                sinkInto.lastOpenTime = currentTime.toLong()
                sinkInto.exitDialogCount = sinkInto.loadAttempts
            }
        }
    }
}

// Getter-style reads of the models' properties, as this listener calls them.
private fun SeedlingNursery.getChapter() = chapter
private fun SeedlingNursery.getLockStatus() = type
private fun HeroWorship.getPrevTxtChapterSize() = prevTxtChapterSize
private fun HeroWorship.getCurTxtChapterSize() = curTxtChapterSize
private fun HeroWorship.getCurChapter() = curChapter
private fun HailFrom.getCatalogues() = catalogues
private fun BookUnlockManager.currentMode() = pageMode

// The reader screen's views by the names this listener uses.
private val MultiViewBinding.footerLayout get() = bookStoreView
private val MultiViewBinding.listView get() = massFraction
