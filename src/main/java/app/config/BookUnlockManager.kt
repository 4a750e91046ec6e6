package app.config

import app.fiscal.ConfigManager
import app.profile.provider.IncomingInspection
import app.progress.PageStyles
import com.ixtarex.world.model.ShuttleCar
import com.ixtarex.world.util_code.PreferenceManager2
import java.util.HashMap

object BookUnlockManager {

    // 4 means the page mode has not been read from the preferences yet
    var _pageMode = 4

    var pageMode: Int
        get() {
            // Reads the stored mode only once, defaulting to 2; later reads use the cached value
            // until the setter replaces it.
            if (_pageMode == 4) {
                _pageMode = PreferenceManager2.instance.preferences.getInt("shared_book_page_mode", 2)
            }
            return _pageMode
        }
        set(value) {
            // Saved before the cache is updated, so the stored and cached modes agree after the
            // call.
            PreferenceManager2.instance.saveInt(value, "shared_book_page_mode")
            _pageMode = value
        }

    val pageFlags = HashMap<Int, Boolean>()

    val textFont: Int
        get() = PreferenceManager2.instance.preferences.getInt("shared_book_text_font", 0)

    fun isPageFlagged(index: Int): Boolean {
        // Indices that were never set count as not flagged.
        return pageFlags[index] ?: false
    }

    val isPlainBackground: Boolean
        get() {
            val style = PageStyles.currentStyle
            return if (style.backgroundType == ShuttleCar.BookBackgroundType.BACKGROUND_COLOR) {
                // Plain only when the active background has zero alpha; a missing color or image
                // gives false.
                style.backgroundColor?.alpha == 0
            } else {
                style.backgroundImage?.alpha == 0
            }
        }

    // The second built-in background is the night one.
    fun isNightMode(): Boolean = PageStyles.currentIndex == 1

    val spacingRatio: Float
        get() = PreferenceManager2.instance.preferences.getFloat("shared_book_spacing_ratio", 0.6f)

    val textSize: Int
        get() = PreferenceManager2.instance.preferences.getInt("shared_book_text_size", 15)

    @JvmStatic
    fun getReadMode(): Int = pageMode

    // Mode 1 (the config's welfare switch) shows the welfare effects and image backgrounds.
    fun getMode(): Int = ConfigManager.config?.welfareState ?: 0

    fun savePageMode(mode: Int) {
        pageMode = mode
    }

    // Auto-read switch per book id.
    val autoReadMap = HashMap<Int, Boolean>()

    @JvmStatic
    fun isAutoReadOpen(bookId: Int): Boolean = autoReadMap[bookId] == true

    fun isAutoScroll(bookId: Int): Boolean = isAutoReadOpen(bookId)

    fun isAutoReading(bookId: Int): Boolean = isAutoReadOpen(bookId)

    // The reader's top bar offers batch unlock.
    fun isBatchUnlockSwitchEnabled(): Boolean = true

    // The selected page-style tab (0..2).
    fun getTextDirection(): Int = PageStyles.currentIndex

    fun getViewSpacingRatio(): Float = spacingRatio

    fun isNightTheme(): Boolean = isNightMode()

    var readingMode: Int
        get() = pageMode
        set(value) {
            pageMode = value
        }

    fun isVip(): Boolean = IncomingInspection.accountInfo?.vip == true

    // A book marked in pageFlags keeps its page mode.
    fun isUnlocked(bookId: Int): Boolean = isPageFlagged(bookId)

    // The page mode the bottom menu's tabs pick (MagicIndicatorClickListener), which the menu then
    // switches the pages to.
    @JvmStatic
    var selectedIndex: Int
        get() = pageMode
        set(value) {
            pageMode = value
        }

}
