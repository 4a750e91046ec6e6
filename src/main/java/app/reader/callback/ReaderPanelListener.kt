/*
 * Answers the reader menu's callbacks by forwarding each one to the SinkInto host. The bottom
 * catalog callback applies BookUnlockManager.readingMode to the page view, and the bottom previous
 * callback opens the chapter list. The bottom next callback switches to page mode 2, or toggles
 * automatic reading when already in mode 2. The three settings callbacks apply line spacing,
 * typeface and text size. Most callbacks end with mViewModel.refresh(), so pages are laid out
 * again with the new state.
 */
package app.reader.callback

import android.os.Bundle
import app.analytics.Analytics
import app.book.ui.ChapterListDialog
import app.book.ui.MagneticBearingFragment
import app.config.BookUnlockManager
import app.databinding.MultiViewBinding
import app.extensions.ViewUtils
import app.progress.ReadPaints as TypefaceCache
import com.ixtarex.world.read.view.activity.SinkInto
import com.ixtarex.world.read.view.widget.MassFraction.MenuAction
import com.ixtarex.world.util_code.PreferenceManager2

class ReaderPanelListener(
    private val host: SinkInto,
) : MenuAction {

    override fun onTopBackClicked() = host.handleBackPress()

    override fun onTopShareClicked() = host.showBookMoreDialog()

    override fun onSearchClicked() {
        Analytics.logEvent("reading_click", "addBook")
        host.mViewModel.addBook()
    }

    override fun onMenuDismissed() {
        host.updateBackground()
        host.pageAdapter.notifyDataSetChanged()
    }

    override fun onMenuVisibilityChanged(isShown: Boolean) {
        host.setStatusBarVisible(isShown)
    }

    override fun onBottomCatalogClicked() {
        // Mode 1 uses enableMarshGasMode and hides both bars; every other mode goes through
        // switchPageMode and shows them.
        if(BookUnlockManager.readingMode == 1){
            host.mBinding.bookStoreView.enableMarshGasMode(BookUnlockManager.readingMode)
            ViewUtils.setVisible(host.mBinding.pageHeader, false)
            ViewUtils.setVisible(host.mBinding.pageFooter, false)
        }else{
            host.mBinding.bookStoreView.switchPageMode(BookUnlockManager.readingMode)
            ViewUtils.setVisible(host.mBinding.pageHeader, true)
            ViewUtils.setVisible(host.mBinding.pageFooter, true)
        }
        host.mViewModel.refresh()
        // The guide shows while its flag is unset or true, because getBoolean defaults to true
        // here. Mode 2 reads the v key, and every other mode, mode 1 included, reads the h key.
        if(2 ==BookUnlockManager.readingMode ){
            if(PreferenceManager2.instance.sharedPreferences.getBoolean("shared_v_book_guide_tips",true)){
                host.mBinding.gradientView.showGuide()
            }
        }else{
            if(PreferenceManager2.instance.sharedPreferences.getBoolean("shared_h_book_guide_tips",true)){
                host.mBinding.gradientView.showGuide()
            }
        }
    }

    override fun onBottomPrevClicked() {
        // Without a loaded book or chapter list, the click does nothing.
        val book = host.mViewModel.catalogue.value ?: return
        val list = book.catalogues ?: return
        ChapterListDialog.showChapters(
            dialog = host.mEpisodesDialog,
            chapters = list,
            currentChapterIndex = host.mViewModel.currentChapter,
            isAscending = true,
            height = 8
        )
    }

    override fun onBottomNextClicked() {
        ViewUtils.setVisible(host.mBinding.pageHeader, true)
        ViewUtils.setVisible(host.mBinding.pageFooter, true)
        // Outside mode 2, both the global reading mode and the view are set to 2 and the pages are
        // rebuilt. Already in mode 2, the same click calls handleAutoReadState for this book.
        if(host.mBinding.bookStoreView.pageMode != 2){
            BookUnlockManager.readingMode = 2
            host.mBinding.bookStoreView.pageMode = 2
            host.mBinding.bookStoreView.switchPageMode(2)
            host.letItBeShown = true
            host.mViewModel.refresh()
        }else{
            host.mBinding.bookStoreView.handleAutoReadState(
                host.mBookId,
                true
            )
        }
    }

    override fun onLayoutSettingClicked() {
        TypefaceCache.selectLayout(BookUnlockManager.themeIndex)
        host.mViewModel.refresh()
    }

    override fun onThemeSettingClicked() {
        // Requires typefaces to be loaded and textFont to be a valid index, since the !! and the
        // list lookup throw otherwise.
        val selected = TypefaceCache.typefaces!![BookUnlockManager.fontIndex]
        TypefaceCache.paint.typeface = selected
        host.mViewModel.refresh()
    }

    override fun onFontSettingClicked() {
        TypefaceCache.selectFont(BookUnlockManager.layoutIndex)
        host.mViewModel.refresh()
    }

    override fun onTopDownloadClicked() {
        val args = Bundle().apply {
            putInt("bookId", host.mBookId)
            // The dialog receives the book and the current chapter as arguments and is shown under
            // the tag DisposeOf.
            putInt("startChapter", host.mViewModel.currentChapter)
        }
        val dialog = MagneticBearingFragment().apply { arguments = args }
        dialog.show(host.supportFragmentManager, "DisposeOf")
    }
}

// The settings panel's values by the names this listener reads: line spacing, typeface and text
// size.
private val BookUnlockManager.themeIndex get() = spacingRatio
private val BookUnlockManager.fontIndex get() = textFont
private val BookUnlockManager.layoutIndex get() = textSize

// The reader screen's header and footer bars.
private val MultiViewBinding.pageHeader get() = frameContainer
private val MultiViewBinding.pageFooter get() = linearContainer
