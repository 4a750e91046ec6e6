/*
 * Passes reader unlock actions from FleeFromView to the SinkInto screen. A video unlock records
 * the chapter and shows a toast. A chapter unlock opens a coin purchase sheet. Pass-card and coin
 * payments go to the screen's view model.
 */
package app.reader.callback

import androidx.core.os.bundleOf
import app.fiscal.ConfigManager
import app.login2.CoinPurchaseFragment
import app.extensions.ToastUtil2
import com.ixtarex.world.R
import com.ixtarex.world.read.view.activity.SinkInto
import com.ixtarex.world.read.view.widget.FleeFromView

class SinkIntoReadListener(
    private val sinkInto: SinkInto
) : FleeFromView.UnLockAction {
    override fun onVideoUnlock(chapterPos: Int) {
        sinkInto.mUnlockChapter = chapterPos
        ToastUtil2.show(sinkInto.getString(R.string.pay_video_loaded))
    }

    override fun onUnlockChapter() {
        // When ConfigManager.showLaserCuttingDialog() returns true, no purchase sheet is opened.
        if (ConfigManager.showLaserCuttingDialog()) return
        CoinPurchaseFragment().apply {
            arguments = bundleOf(
                "immersionBar" to true,
                "isReadActivity" to true
            )
        }.show(sinkInto.supportFragmentManager, "bachelor_of_art")
    }

    override fun onUsePassCard(chapterPos: Int, bid: Int, isPassCard: Boolean) {
        if (isPassCard) {
            sinkInto.mViewModel.usePassCard(chapterPos, bid)
        } else {
            sinkInto.mViewModel.buyCoin(chapterPos, bid)
        }
    }

    override fun onPurchaseCoins() {
        // Redraws every page in the adapter after coins are bought.
        sinkInto.pageAdapter.notifyDataSetChanged()
    }
}
