package app.book.ui

// Names under which callers reach classes of this package.
typealias DialogClickAction = DensityUtils
/**
 * Several aliases can name one class. ConfirmDialog and BaseDialog are the same type.
 */
typealias FleeFromClickAction = ReadHistoryDao
typealias ConfirmDialog = DismissFromFragment
typealias BaseDialog = DismissFromFragment
typealias ItemDialog = SpeedSettingFragment
typealias CoinDialog = ServiceRoutineFragment
typealias ContextProvider = ConsecutiveDaysDialog
typealias ReadUnlockViewModel = ChapterListDialog

/** Batch unlock result: mode 1 tells the reader and closes [fragment] (ChapterUnlockAction). */
class UnlockCallback(private val fragment: MagneticBearingFragment, private val mode: Int) : () -> Unit {
    /**
     * Each call builds a fresh ChapterUnlockAction with the same fragment and mode.
     */
    override fun invoke() {
        ChapterUnlockAction(fragment, mode).invoke()
    }
}
