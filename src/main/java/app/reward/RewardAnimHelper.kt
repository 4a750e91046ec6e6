package app.reward

import android.view.View
import com.ixtarex.world.model.HerbLayer
import com.ixtarex.world.util_code.ToastUtils

/**
 * Shows what a task awarded. No animation runs in this build: [anchor] and [fromList], where the
 * awards would fly from, go unused, and the awards are told in one toast, e.g. "+10 Bonus".
 */
object RewardAnimHelper {
    fun playRewardFlyAnimations(rewards: List<HerbLayer?>?, anchor: View?, fromList: Boolean) {
        // A null list and null entries are skipped; two awards give e.g. "+10 Coins, +5 Bonus".
        val words = rewards.orEmpty().filterNotNull().map {
            "+${it.awardAmount} " + when (it.awardType) {
                HerbLayer.TASK_COINS_TYPE -> "Coins"
                HerbLayer.TASK_BONUS_TYPE -> "Bonus"
                HerbLayer.TASK_PASS_CARD_TYPE -> "PassCard"
                HerbLayer.TASK_SPECIAL_PASS_CARD_TYPE -> "Special PassCard"
                else -> "Point"
            }
        }
        // No toast when nothing is left to show.
        if (words.isNotEmpty()) ToastUtils.show(words.joinToString(", "))
    }
}
