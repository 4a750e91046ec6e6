package com.facebook.login

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.billing.BillingManager
import app.fiscal.RechargeLauncher
import app.pay.RechargePayListener
import app.profile.handlers.GotoPayCoroutine
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ixtarex.world.model.TribalSociety
import com.ixtarex.world.profile.view.activity.CitizenJournalismActivity
import kotlinx.coroutines.launch

/**
 * Product taps of the recharge screen; index 4 buys the tapped product through the current payment
 * way: Patrick and SpongeBob open their web pay page, Plankton the H5 pay page, any other way goes
 * through Google Play.
 */
class uf58uf67uf42uf61_2(
    private val activity: CitizenJournalismActivity,
    private val index: Int,
    private val adapter: BaseQuickAdapter<*, *>,
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only index 4 acts; taps for any other index are ignored.
        when (index) {
            4 -> {
                // The item comes from the adapter given at construction, not the one reporting the
                // tap, and must be a TribalSociety.
                val product = this.adapter.getItem(position) as TribalSociety
                val openPage: (String?) -> Unit = { url -> RechargeLauncher.openUrl(activity, url) }
                // The payment way is read at each tap, so a change applies to the next tap.
                when (activity.viewModel.currentPayment) {
                    "Patrick" -> RechargeLauncher.launchRecharge(product, openPage)
                    "SpongeBob" -> RechargeLauncher.launchRechargeAlt(product, openPage)
                    "Plankton" -> activity.lifecycleScope.launch { GotoPayCoroutine(product).invoke(this) }
                    else -> BillingManager.startPurchase(
                        product.typeName, product.type, product.productId, product.price,
                        RechargePayListener(), product.chargeType ?: 0
                    )
                }
            }
        }
    }
}
