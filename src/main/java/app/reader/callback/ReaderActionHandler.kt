/*
 * Serves as a one-argument callback for the SinkInto reader screen, where branch chooses the
 * argument's type and the host update that runs. invoke always returns Unit. Branches 0, 2 and 3
 * check the argument's type but never use its value.
 */
package app.reader.callback

import com.ixtarex.world.model.Bullet_proofVest
import com.ixtarex.world.model.RhythmicPattern
import com.ixtarex.world.read.view.activity.SinkInto

class ReaderActionHandler(
    private val host: SinkInto,
    private val branch: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        val host = host
        when (branch) {
            0 -> {
                p1 as Boolean
                host.pageAdapter.notifyDataSetChanged()
            }
            1 -> {
                p1 as RhythmicPattern
                host.binding.massFraction.setBatchUnlockButton(p1)
            }
            2 -> {
                p1 as Bullet_proofVest
                host.pageAdapter.notifyDataSetChanged()
            }
            3 -> {
                p1 as Int
                host.showLetItBeDialog()
            }
            4 -> {
                p1 as Boolean
                if (p1) {
                    host.pribeNoViewModel.loadAds()
                }
            }
            else -> {
                // The chapter is clamped to at least 1 before the loading UI and checkPreview use
                // it, so 0 or -3 becomes 1.
                host.mStartChapter = p1 as Int
                if (host.mStartChapter < 1) {
                    host.mStartChapter = 1
                }
                host.showLoadingUi()
                // The counters reset only when moving from chapter 5 or lower to a start above 5:
                // current 3 with start 8 resets them, current 6 does not.
                if (host.viewModel.currentChapter <= 5 && host.mStartChapter > 5) {
                    host.exitDialogCount = 0
                    host.loadAttempts = 0
                }
                host.viewModel.checkPreview(host.mStartChapter, ReaderRetryAction(host, 1))
            }
        }
        return Unit
    }
}
