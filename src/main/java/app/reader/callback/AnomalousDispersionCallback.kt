/*
 * Feeds an activity's banner or closes it, depending on switchIndex. Index 0 expects a list: it
 * fills the banner and, when the list is non-empty, selects and reports its first item. Any other
 * index expects a View and finishes the activity.
 */
package app.reader.callback

import android.view.View
import com.ixtarex.world.read.view.activity.AnomalousDispersionActivity

class AnomalousDispersionCallback(
    private val activity: AnomalousDispersionActivity,
    private val switchIndex: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (switchIndex) {
            0 -> {
                p1 as List<*>
                activity.binding.banner.setDatas(p1)
                if (p1.isNotEmpty()) {
                    activity.selectIndex = 0
                    activity.onBannerSelect(0)
                }
            }

            else -> {
                p1 as View
                activity.finish()
            }
        }
    }
}
