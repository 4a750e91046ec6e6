/*
 * Callback for FierceCompetitionActivity whose type chooses the action: type 0 fills the banner
 * with a list, and any other type closes the activity.
 */
package app.reader.callback

import android.view.View
import com.ixtarex.world.model.IgnoreAll as FreeDame
import com.ixtarex.world.read.view.activity.FierceCompetitionActivity

class FierceObserver(
    private val activity: FierceCompetitionActivity,
    private val type: Int
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (type) {
            0 -> {
                // Unchecked cast. Selection moves to the first item only when the list has
                // entries, so an empty list leaves selectIndex as it was.
                val list = it as List<FreeDame>
                activity.binding.banner.setDatas(list)
                if (list.isNotEmpty()) {
                    activity.selectIndex = 0
                    activity.onBannerSelect(0)
                }
            }
            else -> {
                (it as View) // 关闭
                activity.finish()
            }
        }
    }
}
