/*
 * Handles one kind of callback from the reader activity, chosen by the stateId given at
 * construction: 0 for an unlock result, 1 for a page-state change, 2 for a page load request and
 * any other id for a clicked top-menu view. Each branch casts the incoming value to the type it
 * expects. The four success page states rebuild pages with showChapters, then scroll bookStoreView
 * and call updatePageView with one position; init, jump and reload also hand that position's
 * nursery to ReadTimeTracker. The branches read and write activity.pageCount and letItBeShown, so
 * the order of those steps matters.
 */
package app.reader.callback

import android.os.Bundle
import android.view.View
import app.book.ui.ShareFragment
import app.chapter.ChapterLookup
import kotlin.NoWhenBranchMatchedException as UnknownStateException
import app.fiscal.SupportState
import app.progress.ReadTimeTracker
import app.progress.SchoolAdministration
import app.read.viewmodel.LoadState
import pagecurl.ServeOut as LoadingStatusHolder
import com.ixtarex.world.R
import com.ixtarex.world.model.ActivatedCharcoal
import com.ixtarex.world.model.HormoneReceptor
import com.ixtarex.world.read.view.activity.SinkInto
import com.ixtarex.world.read.view.widget.BookStoreView
import com.ixtarex.world.read.view.widget.GradientElutionView
import com.ixtarex.world.read.view.widget.MassFraction
import com.ixtarex.world.util_code.PreferenceManager2

/** Dispatches [SinkInto] callbacks by [stateId].
 *
 * Main entry: [invoke].
 */
class ReaderStateHandler(
    val activity: SinkInto,
    val stateId: Int
) : (Any?) -> Unit {

    /**
     * The value's type depends on stateId: nullable ActivatedCharcoal for 0, nullable
     * HormoneReceptor for 1, Int for 2 and View otherwise; the Int and View casts throw on null or
     * on any other type.
     */
    override fun invoke(state: Any?) {
        when (stateId) {
            0 -> {
                val unlock = state as ActivatedCharcoal?
                SinkInto.INITIAL_VALUE
                // Nothing happens for a null result or before any page is in the adapter;
                // otherwise the book's bonus unlock state is queried and every page is redrawn.
                if (unlock != null && activity.pageAdapter.items.isNotEmpty()) {
                    SchoolAdministration.queryBonusUnlockState(activity.mBookId)
                    activity.pageAdapter.notifyDataSetChanged()
                }
            }

            1 -> {
                // Reader page state machine.
                val nextState = state as HormoneReceptor?
                SinkInto.INITIAL_VALUE
                // States are matched by equality in this order; null or any unlisted value reaches
                // the else branch and throws NoWhenBranchMatchedException, imported here as
                // UnknownStateException.
                when {
                    nextState == HormoneReceptor.ErrorState -> {
                        // The pending report timer is cancelled and cleared before a new report
                        // cycle may start below.
                        ReadTimeTracker.pendingTimer?.cancel()
                        ReadTimeTracker.pendingTimer = null
                        // A last selected position of 0 falls back to prevTxtChapterSize, or to 0
                        // without progress: last selected 0 with prevTxtChapterSize 12 gives 12,
                        // and last selected 30 gives 30.
                        val showPosition =
                            if (activity.binding.bookStoreView.getLastSelectedPosition() == 0) {
                                activity.viewModel.progress?.prevTxtChapterSize ?: 0
                            } else {
                                activity.binding.bookStoreView.getLastSelectedPosition()
                            }
                        val nursery = ChapterLookup.findNursery(showPosition, activity.pageAdapter.items)
                        // No report cycle starts when no nursery covers that position in the
                        // adapter items.
                        if (nursery != null) {
                            val readerViewModel = activity.viewModel
                            ReadTimeTracker.startReportCycle(readerViewModel.bookId, nursery.percent, nursery.chapter)
                        }
                        // letItBeShown is cleared here too, so a later reload branch sees it as
                        // false.
                        activity.letItBeShown = false
                        activity.showErrorUi()
                    }

                    nextState == HormoneReceptor.InitState -> {
                        // Restores the saved reading position.
                        activity.showSuccessUi()
                        val readerViewModel = activity.viewModel
                        // Without a current chapter name or a loaded catalogue, only the success
                        // UI is shown; when the check passes, progress is non-null, which the !!
                        // below relies on.
                        if (!readerViewModel.progress?.curTxtChapter.isNullOrEmpty() && readerViewModel.catalogue.value != null) {
                            // Open time is kept in whole seconds, so 5999 ms becomes 5.
                            activity.lastOpenTime = System.currentTimeMillis() / 1000
                            activity.showChapters(readerViewModel.progress!!)
                            val readNursery = readerViewModel.catalogue.value
                            // The start position comes from calcBonusPoints applied to the
                            // catalogue's percent; the null branch yields page 0.
                            val showPosition = if (readNursery != null) readerViewModel.calcBonusPoints(readNursery.percent) else 0
                            activity.binding.bookStoreView.scrollToPosition(showPosition)
                            activity.updatePageView(showPosition)
                            activity.binding.massFraction.setTopMenuTitle(readerViewModel.catalogue.value!!.bookName)
                            // The guide preference defaults to true, so the guide shows until that
                            // key is stored as false; after that, the status bar is hidden
                            // instead.
                            if (PreferenceManager2.getInstance().preferences.getBoolean("shared_v_book_guide_tips", true)) {
                                activity.binding.gradientView.show()
                            } else {
                                activity.setStatusBarVisible(false)
                            }
                            activity.letItBeShown = false
                            ReadTimeTracker.pendingTimer
                            // The nursery at the shown position is looked up in the rebuilt items
                            // and may be null.
                            ReadTimeTracker.setNursery(ChapterLookup.findNursery(showPosition, activity.pageAdapter.items))
                        }
                    }

                    // Same steps as the init state, except that the position is prevTxtChapterSize
                    // itself and lastOpenTime is left unchanged; prevTxtChapterSize 12 opens page
                    // 12.
                    nextState == HormoneReceptor.JumpState -> {
                        activity.showSuccessUi()
                        val readerViewModel = activity.viewModel
                        if (!readerViewModel.progress?.curTxtChapter.isNullOrEmpty() && readerViewModel.catalogue.value != null) {
                            activity.showChapters(readerViewModel.progress!!)
                            val showPosition = readerViewModel.progress!!.prevTxtChapterSize
                            activity.binding.bookStoreView.scrollToPosition(showPosition)
                            activity.updatePageView(showPosition)
                            activity.binding.massFraction.setTopMenuTitle(readerViewModel.catalogue.value!!.bookName)
                            if (PreferenceManager2.getInstance().preferences.getBoolean("shared_v_book_guide_tips", true)) {
                                activity.binding.gradientView.show()
                            } else {
                                activity.setStatusBarVisible(false)
                            }
                            activity.letItBeShown = false
                            ReadTimeTracker.pendingTimer
                            ReadTimeTracker.setNursery(ChapterLookup.findNursery(showPosition, activity.pageAdapter.items))
                        }
                    }

                    nextState == HormoneReceptor.ReloadState -> {
                        activity.showSuccessUi()
                        val readerViewModel = activity.viewModel
                        val bookStoreView = activity.binding.bookStoreView
                        if (!readerViewModel.progress?.curTxtChapter.isNullOrEmpty() && readerViewModel.catalogue.value != null) {
                            // pageCount is set twice: first to find the page the reader was on,
                            // then, after chapters are reloaded, to that page's new position; a
                            // page of another chapter (a jump) opens the new chapter's first page.
                            activity.pageCount =
                                if (bookStoreView.getLastSelectedPosition() == 0) {
                                    readerViewModel.progress?.prevTxtChapterSize ?: 0
                                } else {
                                    bookStoreView.getLastSelectedPosition()
                                }
                            // Looked up before showChapters, so it names the page in the item list
                            // as it stood before the reload.
                            val nursery = ChapterLookup.findNursery(activity.pageCount, activity.pageAdapter.items)
                            activity.showChapters(readerViewModel.progress!!)
                            if (nursery != null) {
                                // Worked case: a nursery in chapter 3 at percent 0.4 with
                                // curChapter 3 maps calcBonusPoints(0.4f); with curChapter 4 it
                                // maps calcBonusPoints(0f). Without a nursery, the first pageCount
                                // is kept.
                                activity.pageCount = readerViewModel.calcBonusPoints(if (nursery.chapter == readerViewModel.progress!!.curChapter) nursery.percent else 0f)
                            }
                            // The last visible item's offset is reused, so the page keeps its
                            // scroll offset.
                            bookStoreView.scrollToPageWithOffset(activity.pageCount, bookStoreView.mLastVisibleItemViewOffset)
                            activity.updatePageView(activity.pageCount)
                            ReadTimeTracker.pendingTimer
                            ReadTimeTracker.setNursery(ChapterLookup.findNursery(activity.pageCount, activity.pageAdapter.items))
                            // Auto-read resumes only if letItBeShown was still set; it must be
                            // read before the reset on the following line.
                            if (activity.letItBeShown) {
                                bookStoreView.handleAutoReadState(activity.mBookId, true)
                            }
                            activity.letItBeShown = false
                        }
                    }

                    nextState == HormoneReceptor.LoadMoreState -> {
                        activity.showSuccessUi()
                        val readerViewModel = activity.viewModel
                        // This return leaves invoke entirely, after the success UI has already
                        // been shown.
                        if (readerViewModel.progress == null || readerViewModel.catalogue.value == null) {
                            return
                        }
                        // Found from pageCount in the old items before showChapters rebuilds them.
                        val savedNursery = ChapterLookup.findNursery(activity.pageCount, activity.pageAdapter.items)
                        // Scroll status is reset to none; the call is skipped when marshGas or its
                        // curl is null.
                        activity.binding.bookStoreView.marsh?.curl?.setStatus(LoadingStatusHolder.ScrollStatus.none)
                        activity.showChapters(readerViewModel.progress!!)
                        if (savedNursery != null) {
                            // The saved nursery is searched for in the rebuilt adapter; an index
                            // of -1, like a missing nursery, falls back to prevTxtChapterSize.
                            val index = activity.pageAdapter.indexOf(savedNursery)
                            if (index != -1) {
                                val bookStore = activity.binding.bookStoreView
                                // itemOffset is mLastVisibleItemViewOffset, so the found page
                                // keeps its scroll offset.
                                bookStore.scrollToPageWithOffset(index, bookStore.itemOffset)
                                activity.updatePageView(index)
                            } else {
                                val pos = readerViewModel.progress!!.prevTxtChapterSize
                                activity.binding.bookStoreView.scrollToPosition(pos)
                                activity.updatePageView(pos)
                            }
                        } else {
                            val pos = readerViewModel.progress!!.prevTxtChapterSize
                            activity.binding.bookStoreView.scrollToPosition(pos)
                            activity.updatePageView(pos)
                        }
                        activity.letItBeShown = false
                    }

                    else -> throw UnknownStateException()
                }
            }

            // Pages below 1 are clamped to 1 for both index values: 0 or -3 become 1, while 5
            // stays 5.
            2 -> {
                val page = state as Int
                SinkInto.INITIAL_VALUE
                // The loading UI is shown before checkPreview; hasNextChapter is always true, and
                // hasPreviousChapter follows the book's auto-unlock flag.
                activity.showLoadingUi()
                val readerViewModel = activity.viewModel
                readerViewModel.checkPreview(
                    index = if (page < 1) 1 else page,
                    loadState = LoadState(
                        hasNextChapter = true,
                        hasPreviousChapter = SchoolAdministration.isAutoUnlock(readerViewModel.bookId),
                        readerViewModel = readerViewModel,
                        index = if (page < 1) 1 else page
                    )
                )
            }

            else -> {
                // Top menu click event.
                val view = state as View
                SinkInto.INITIAL_VALUE
                // Only the share and mode buttons are handled; other view ids do nothing. They are
                // the more sheet's share and feedback buttons (dismiss_from).
                when (view.id) {
                    // The menu is closed first; the share sheet opens only when the catalogue is
                    // loaded, and the catalogue is passed as the parcelable "data" argument.
                    R.id.share -> {
                        activity.binding.massFraction.close()
                        val t = activity.viewModel.catalogue.value
                        if (t != null) {
                            val bundle = Bundle()
                            bundle.putParcelable("data", t)
                            val fragment = ShareFragment()
                            fragment.arguments = bundle
                            fragment.showNowSafely(activity.supportFragmentManager)
                        }
                    }

                    // Closes the menu, then opens human support through SupportState.
                    R.id.feedback -> {
                        activity.binding.massFraction.close()
                        SupportState.show()
                    }
                }
            }
        }
    }
}

// The reader views' members by the names this handler calls.
private fun BookStoreView.getLastSelectedPosition() = lastSelectedPosition
private val BookStoreView.marsh get() = marshGas
private val BookStoreView.itemOffset get() = mLastVisibleItemViewOffset
/**
 * Forwards to setScrollStatus on the curl object.
 */
private fun pagecurl.LoadingStatusHolder.setStatus(status: pagecurl.ServeOut.ScrollStatus) = setScrollStatus(status)
private fun GradientElutionView.show() = showGuide()
private fun MassFraction.close() = hideMenu()
private fun SupportState.show() = showHumanSupport()
