/*
 * On view creation, the list is wired to the adapter and to the view model's product list, and the
 * payment bus event is observed. One request then queries payment way 1, runs PaymentResultHandler
 * and loads the products for the current way. A tap passes the product to buy(), which picks the
 * purchase path from currentPayment.
 */
package app.login2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.billing.BillingManager
import app.extensions.rxHttpRequest
import app.fiscal.RechargeLauncher
import app.pay.RechargePayListener
import app.profile.handlers.GotoPayCoroutine
import app.reader.callback.EventObserver
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixtarex.world.R
import com.ixtarex.world.model.TribalSociety
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.launch
import viewmodel.PaymentResultHandler
import viewmodel.PaymentViewModel
import viewmodel.queryPaymentWay

/**
 * The coin top-up sheet over the reader: loads the payment ways and their products, and buys the
 * tapped product through the current way (web pay page, H5 pay page or Google Play), as the
 * recharge screen does. Argument immersionBar: full screen.
 */
class CoinPurchaseFragment : DialogFragment() {
    /**
     * viewModels() scopes the PaymentViewModel to this fragment, so currentPayment and productList
     * live as long as the sheet.
     */
    val viewModel: PaymentViewModel by viewModels()

    /** Posted when an H5 payment came back, so the sheet's owner refreshes the balance. */
    val pendingUpdates = MutableLiveData<Unit>()

    /**
     * Each row shows the coin amount (coinValue, else baseCoins, else an empty string) formatted
     * by coin_purchase_item, with the price below it.
     */
    private val adapter = object : BaseQuickAdapter<TribalSociety, BaseViewHolder>(android.R.layout.simple_list_item_2) {
        override fun convert(holder: BaseViewHolder, item: TribalSociety) {
            holder.setText(android.R.id.text1, getString(R.string.coin_purchase_item, item.coinValue ?: item.baseCoins ?: ""))
            holder.setText(android.R.id.text2, item.price)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only an explicit true switches to the translucent full-screen theme; a missing argument
        // keeps the default style. setStyle has to run before the dialog is created.
        if (arguments?.getBoolean("immersionBar", false) == true) {
            setStyle(STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.coin_purchase_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.coin_products)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> buy(adapter.getItem(position)) }
        // Only the second part of the pair feeds the adapter. viewLifecycleOwner stops updates
        // once the view is destroyed.
        viewModel.productList.observe(viewLifecycleOwner) { adapter.setList(it.second) }
        // A web payment that came back paid (DeepLinkRouter) is confirmed by its way (EventObserver 2).
        LiveEventBus.get<Any>("bikini_bottom_success").observe(viewLifecycleOwner, EventObserver(2, this))
        // The three steps run in sequence in one request block, so loadQuickProduct reads
        // currentPayment as the two steps before it left it.
        viewModel.rxHttpRequest {
            requestBlock = {
                viewModel.queryPaymentWay(1)
                PaymentResultHandler(viewModel, 0)(null)
                viewModel.loadQuickProduct(viewModel.currentPayment)
            }
        }
    }

    private fun buy(product: TribalSociety) {
        val openPage: (String?) -> Unit = { url -> RechargeLauncher.openUrl(requireActivity(), url) }
        // Two way names open a pay page through RechargeLauncher, and a third runs
        // GotoPayCoroutine in the fragment's lifecycle scope, where it is cancelled with the
        // fragment. Any other value, including null, starts a Google Play purchase with chargeType
        // defaulting to 0.
        when (viewModel.currentPayment) {
            "Patrick" -> RechargeLauncher.launchRecharge(product, openPage)
            "SpongeBob" -> RechargeLauncher.launchRechargeAlt(product, openPage)
            "Plankton" -> lifecycleScope.launch { GotoPayCoroutine(product).invoke(this) }
            else -> BillingManager.startPurchase(
                product.typeName, product.type, product.productId, product.price,
                RechargePayListener(), product.chargeType ?: 0
            )
        }
    }
}
