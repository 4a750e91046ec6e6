package app.reader.callback

import com.ixtarex.world.read.view.activity.SinkInto

/**
 * Zero-argument reader actions picked by [variant]: 1 opens the chapter the reader asked for
 * (after its preview check), any other variant shows the loading state while a chapter loads.
 */
class ReaderRetryAction(
    private val host: SinkInto,
    private val variant: Int
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            // Variant 1 reopens mStartChapter; every other variant, 0 included, only shows the
            // loading state.
            1 -> host.mViewModel.selectChapter(host.mStartChapter, true)
            else -> host.showLoadingUi()
        }
    }
}
