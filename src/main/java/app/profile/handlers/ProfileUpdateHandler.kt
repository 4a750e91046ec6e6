package app.profile.handlers

import androidx.lifecycle.Observer
import com.ixtarex.world.model.ActivatedCharcoal
import com.ixtarex.world.model.TribalSociety
import com.ixtarex.world.profile.view.activity.CitizenJournalismActivity

/**
 * Observer of the recharge screen: index 0 takes the account and shows its coins and bonus, any
 * other index takes the products of a payment way and shows them when that way is the current one.
 */
class ProfileUpdateHandler(val activity: CitizenJournalismActivity, val index: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (index) {
            0 -> {
                // A null account is ignored, and the last shown coins and bonus stay.
                val account = value as ActivatedCharcoal? ?: return
                activity.binding.subtitleText.text = account.coin.toString()
                activity.binding.titleText.text = account.bonus.toString()
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val products = value as Pair<String, List<TribalSociety>>
                // The loading dialog closes for every way's products, shown or not.
                activity.dismissLoadingDialog()
                // Products of a way the user has since left are dropped, so a late reply cannot
                // replace the current grid.
                if (products.first == activity.viewModel.currentPayment) {
                    activity.gridAdapter.setList(products.second)
                }
            }
        }
    }
}
