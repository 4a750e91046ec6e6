/*
 * Runs Google Play Billing purchases for the app as one shared object. init, or an ON_CREATE
 * lifecycle event, builds the BillingClient and connects. A successful setup replays stored
 * unfinished records, loads product details and reloads existing purchases. startPurchase creates
 * a server order, then launchPurchase opens the Play purchase sheet with that order id as the
 * account id. Results flow from purchasesUpdatedListener through handlePurchases, processPurchase,
 * verifyPurchase, checkOrderState and handlePurchaseResult, ending in a consume or an acknowledge.
 * The price, productTypeName and callback fields are shared by all these steps, so they describe
 * whichever purchase was set up or restored last.
 */
package app.billing

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.api.PayApi
import app.util.ResourceUtils
import app.extensions.ToastUtil2
import app.network.ErrorHandler
import app.dao.AfoulOfRepository
import app.facebook.FacebookEvents
import app.notify.PurchaseNotifier
import app.pay.PayListener
import app.pay.PayLoading
import app.fiscal.FiscalPolicy
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.ixtarex.world.R
import com.ixtarex.world.common.db.RecoilForce
import com.ixtarex.world.model.AfoulOf
import com.ixtarex.world.model.NationalConditions
import com.ixtarex.world.util_code.AppActivities
import com.ixtarex.world.util_code.AppContextHolder
import com.ixtarex.world.util_code.JsonUtils
import com.ixtarex.world.util_code.ToastUtils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Google Play 计费管理器
 *
 * 功能：
 * 1. 管理 BillingClient 生命周期
 * 2. 查询商品信息
 * 3. 发起购买流程
 * 4. 处理购买结果
 * 5. 消费/确认订阅
 * 6. 订单核销
 */
object BillingManager {

    // ==================== 常量 ====================

    private const val INTERVAL = 4 * 60 * 60 * 1000L      // 4 小时缓存间隔
    /**
     * Upper bound for the reconnect backoff in scheduleRetry, which is 900,000 ms.
     */
    private const val MAX_RETRY_DELAY = 15 * 60 * 1000L // 15 分钟最大延迟

    // ==================== 属性 ====================

    var callback: PayListener? = null

    /**
     * Assigned only inside the coroutine started by init; ON_DESTROY checks isInitialized before
     * ending the connection.
     */
    lateinit var billingClient: BillingClient

    /**
     * reportPaymentEvent sends a report only when more than 1000 ms have passed since this time.
     */
    var lastReportTime: Long = 0L

    /**
     * Built on first access from the application context; it stores purchases whose consume or
     * acknowledge failed, keyed by purchase token.
     */
    private val repository: AfoulOfRepository by lazy { RecoilForce.getInstance(AppContextHolder.getContext()).getAcademicDao() }

    /**
     * Price and product-type name of the current purchase. startPurchase sets them, and
     * retryPendingRecords and handlePurchases overwrite them from stored records. They are then
     * copied into retry records and passed to the success reports.
     */
    var price: String = "0.0"
    var productTypeName: String = ""

    /**
     * Product details keyed by product id, filled by onProductDetailsResponse. If an id is missing
     * here, launchPurchase shows an error toast and getProductType returns an empty string.
     */
    val productDetailsMap = ConcurrentHashMap<String, ProductDetails>()
    /**
     * Display price per product id, in insertion order. Subscriptions use the first pricing phase
     * of their first offer; one-time products use their single offer price.
     */
    val formattedPrices = LinkedHashMap<String, String>()

    /**
     * Current reconnect delay in ms. It doubles after each scheduleRetry and is set back to 1000
     * only by reconnectBilling.
     */
    var retryDelay: Long = 1000L
    /**
     * With the map empty and this start value, checkReady queries details on the first ready
     * connection. onProductDetailsResponse resets it to this value on failure, so the next
     * connection queries again.
     */
    var lastQueryTime: Long = -INTERVAL
    /**
     * Reconnect attempts are posted to the main thread. removeCallbacksAndMessages(null) cancels
     * every pending attempt before a new one is decided.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 连接监听器
     */
    val billingStateListener = object : BillingClientStateListener {
        /**
         * 连接断开
         */
        override fun onBillingServiceDisconnected() {
            // 重新连接
            mainHandler.removeCallbacksAndMessages(null)
            // Clearing first leaves at most one queued reconnect; the new one fires after the
            // current retryDelay.
            scheduleRetry()
        }

        /**
         * 连接建立完成
         */
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            // Any pending reconnect is dropped for both outcomes; only a non-OK code schedules
            // another.
            val responseCode = billingResult.responseCode

            // 1. 清除待执行的重连
            mainHandler.removeCallbacksAndMessages(null)

            // 2. 正常连接
            if (responseCode == BillingClient.BillingResponseCode.OK) {
                // Stored records are replayed before checkReady, so their consume or acknowledge
                // runs before fresh purchases are queried and handled.
                CoroutineScope(Dispatchers.IO).launch(ErrorHandler()) {
                    retryPendingRecords()
                    checkReady()
                }
            } else {
                // 重连
                scheduleRetry()
            }
        }
    }

    /**
     * 购买结果回调
     */
    val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            // Handling suspends on server and billing calls, so it runs in an IO coroutine instead
            // of the listener's thread.
            CoroutineScope(Dispatchers.IO).launch(ErrorHandler()) { handlePurchases(purchases) }
        } else {
            // A cancelled or failed purchase flow, or a null purchase list, ends the in-progress
            // state; the user is told and the listener ends its loading.
            queryInProgress.set(false)
            ToastUtils.showToast(R.string.please_try_after_completion)
            callback?.onError()
        }
    }

    /**
     * handlePurchases sets this true, and each ending path of the purchase flow sets it false.
     * lifecycleStateHandler reconnects only while it is false.
     */
    val queryInProgress = AtomicBoolean(false)

    // ==================== 核心方法 ====================

    /**
     * 连接就绪后查询商品及订单
     */
    private suspend fun checkReady() {
        // 1. 检查缓存
        val elapsed = SystemClock.elapsedRealtime() - lastQueryTime
        // Reuses the cache while details exist and the last good query was at most 4 hours
        // (14,400,000 ms) ago. For example, a connection 3 hours after a query skips everything
        // below, including the purchase query.
        if (productDetailsMap.isNotEmpty() && elapsed <= INTERVAL) {
            return
        }

        // Any exception from the product list or the queries is swallowed here, leaving the cache
        // unchanged.
        runCatching {
            // 2. 按类型分组商品
            val subsIds = ArrayList<String>()
            val inappIds = ArrayList<String>()
            // Ids that are empty are dropped. The rest go to SUBS when isSupportSubs is set and to
            // INAPP otherwise, because each details query carries a single product type.
            for (item in PayApi.getProducts()) {
                if (item.productId.length > 0) {
                    if (item.isSupportSubs) {
                        subsIds.add(item.productId)
                        continue
                    }
                    inappIds.add(item.productId)
                }
            }

            // 3. 查询商品详情
            if (subsIds.size > 0) {
                // Each response merges into productDetailsMap and updates lastQueryTime; a null
                // result resets the timer.
                onProductDetailsResponse(queryProductDetails(subsIds, BillingClient.ProductType.SUBS))
            }
            if (inappIds.size > 0) {
                onProductDetailsResponse(queryProductDetails(inappIds, BillingClient.ProductType.INAPP))
            }

            // 4. 查询已有订单
            queryAllPurchases(false)
        }
    }

    /**
     * 记录支付上报
     */
    internal fun reportPaymentEvent(
        payResult: Boolean,
        autoRenew: Boolean,
        failReason: String,
        mApi: NationalConditions? = null,
        url: String? = null
    ) {
        // 1 秒内只上报一次
        if (SystemClock.elapsedRealtime() - lastReportTime > 1000L) {
            // The report text is the fail reason plus an arrow, followed by a JSON map of the
            // purchase fields. A blank reason drops the arrow. Without mApi, only the reason is
            // sent and orderId stays empty.
            val builder = StringBuilder()
            if (!failReason.isBlank()) {
                builder.append(failReason)
                builder.append("---->")
            }
            var orderId = ""
            if (mApi != null) {
                val map = HashMap<String, Any?>()
                orderId = mApi.orderId
                map["orderId"] = orderId
                map["packageName"] = mApi.packageName
                map["productId"] = mApi.productId
                map["purchaseToken"] = mApi.purchaseToken
                // 是否是自动续费订阅商品
                map["autoRenew"] = autoRenew
                map["url"] = url
                builder.append(ResourceUtils.toJson(map))
            }
            // Sent in the background without waiting; errors go to ErrorHandler.
            CoroutineScope(Dispatchers.IO).launch(ErrorHandler()) {
                PayApi.reportPayResult(orderId, payResult, builder.toString())
            }
        }
    }

    /**
     * Returns this same object.
     */
    val instance: BillingManager get() = this

    /**
     * Null until a details query has stored a price for this id.
     */
    fun getFormattedPrice(productId: String): String? = formattedPrices[productId]

    /**
     * 建立连接
     */
    fun init() {
        CoroutineScope(Dispatchers.IO).launch(ErrorHandler()) {
            // Each call builds a new client and starts a new connection. Every client shares the
            // same two listeners, and enablePendingPurchases lets PENDING purchases reach
            // processPurchase.
            billingClient = BillingClient.newBuilder(AppContextHolder.getContext())
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build()
            billingClient.startConnection(billingStateListener)
        }
    }

    /**
     * 生命周期绑定
     */
    fun bindLifecycle(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                // Connection is started when the owner is created.
                Lifecycle.Event.ON_CREATE -> init()

                Lifecycle.Event.ON_DESTROY -> {
                    // Clearing the callback first means later results no longer reach a destroyed
                    // screen. endConnection runs only if init has assigned the client.
                    callback = null
                    CoroutineScope(Dispatchers.IO).launch(ErrorHandler()) {
                        if (::billingClient.isInitialized) billingClient.endConnection()
                    }
                }

                else -> {}
            }
        })
    }

    /**
     * 获取订单对应的商品类型
     */
    fun getProductType(purchase: Purchase): String {
        // Looks at the first product only. No products, or an id absent from productDetailsMap,
        // gives an empty string, which every caller treats as not SUBS.
        val productId = purchase.products.firstOrNull() ?: ""
        return productDetailsMap[productId]?.productType ?: ""
    }

    /**
     * 发起购买
     */
    fun startPurchase(
        productTypeName: String,
        itemId: Int,
        productId: String,
        price: String,
        listener: PayListener?,
        source: Int,
    ) {
        // Set before the order is created, so later success reports and retry records carry this
        // purchase's price and name.
        this.productTypeName = productTypeName
        this.price = price
        callback = listener
        // launchPurchase hides this indicator only when a listener is set.
        PayLoading.show()
        CoroutineScope(Dispatchers.IO).launch(ErrorHandler()) {
            val accountId = PayApi.createOrder(itemId, source, productId)
            launchPurchase(productId, accountId)
        }
    }

    /**
     * 安排下一次重连
     */
    fun scheduleRetry() {
        // Posts with the current delay, then doubles it: 1000, 2000, 4000 … 512000, then 900000
        // for every later attempt.
        mainHandler.postDelayed({ billingClient.startConnection(billingStateListener) }, retryDelay)
        // 指数退避，上限 15 分钟
        retryDelay = Math.min(retryDelay * 2, MAX_RETRY_DELAY)
    }

    /**
     * 重新处理本地保存的未完成订单
     */
    private suspend fun retryPendingRecords() {
        // A null or empty table ends the replay at once.
        val records = repository.getAll()
        if (records == null || records.isEmpty()) {
            return
        }
        for (record in records) {
            // The record's values go into the shared fields, because consume and acknowledge copy
            // them into re-inserted records and success reports.
            price = record.price
            productTypeName = record.productTypeName
            // INAPP records are consumed again and every other type is acknowledged. The stored
            // success flag decides whether a successful replay reports and calls onSuccess.
            if (record.productType == BillingClient.ProductType.INAPP) {
                consumePurchase(record.success, record.orderId, record.purchaseToken, record.productId)
            } else {
                acknowledgeSubscription(record.success, record.orderId, record.purchaseToken, record.productId)
            }
        }
    }

    /**
     * 拉起支付页面
     */
    internal suspend fun launchPurchase(productId: String, accountId: String) {
        // Details must already be loaded. Otherwise the user is told and onError runs on the main
        // thread without launching.
        val product = productDetailsMap[productId]
        if (product == null) {
            ToastUtils.showMessage(ResourceUtils.getString(R.string.please_try_after_completion))
            withContext(Dispatchers.Main) { callback?.onError() }
            return
        }
        if (callback != null) {
            PayLoading.hide()
        }
        // Subscriptions use the first offer's token, or an empty string when there is none;
        // one-time products set no offer token.
        val offerToken = product.subscriptionOfferDetails?.firstOrNull()?.offerToken ?: ""
        val productDetailsParamsList = if (product.productType == BillingClient.ProductType.SUBS) {
            listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(product)
                    .setOfferToken(offerToken)
                    .build()
            )
        } else {
            listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(product)
                    .build()
            )
        }
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .setObfuscatedAccountId(accountId)
            .build()
        // The returned code is not used; the outcome arrives later through
        // purchasesUpdatedListener.
        launchBillingFlow(billingFlowParams)
    }

    /**
     * 重新连接
     */
    suspend fun reconnectBilling(isNotify: Boolean) {
        val code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(AppContextHolder.getContext())
        // Only these four Play services codes count as unusable for the error dialog below.
        val isInvalidServices = code == ConnectionResult.SERVICE_MISSING ||
            code == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED ||
            code == ConnectionResult.SERVICE_DISABLED ||
            code == ConnectionResult.SERVICE_INVALID

        // 延迟重连
        mainHandler.removeCallbacksAndMessages(null)
        // Clearing pending posts and resetting to 1000 makes the next attempt come after one
        // second, whatever the earlier backoff was.
        retryDelay = 1000L
        scheduleRetry()

        if (isInvalidServices && isNotify) {
            withContext(Dispatchers.Main) {
                // Shown only when isNotify is true, on the main thread, with request code 0.
                GoogleApiAvailability.getInstance().showErrorDialogFragment(AppActivities.getCurrentActivity(), code, 0)
            }
        }
    }

    /**
     * 查询指定类型的订单
     */
    private suspend fun queryPurchases(productType: String, toastTips: Boolean) {
        val queryParams = QueryPurchasesParams.newBuilder().setProductType(productType).build()
        val purchasesResult = billingClient.queryPurchasesAsync(queryParams)
        // A failed query returns silently, without the tip toast.
        if (purchasesResult.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            return
        }
        val purchasesList = purchasesResult.purchasesList
        if (purchasesList.isEmpty()) {
            // The tip is shown only for an OK result with no purchases.
            if (toastTips) ToastUtils.showToast(R.string.not_purchased_temporarily)
            return
        }
        handlePurchases(purchasesList)
    }

    /**
     * 查询服务器订单状态
     */
    private suspend fun checkOrderState(productType: String?, orderId: String, purchase: Purchase) {
        // An exception from the state query, or from handling its result, leads to
        // handlePurchaseResult with state 3. That is not 0, 1 or 2, so it takes the failure path.
        val result = runCatching {
            val state: Int = PayApi.getOrderState(orderId)
            handlePurchaseResult(productType, orderId, purchase, state)
        }
        // 查询异常按失败处理
        if (result.exceptionOrNull() != null) {
            handlePurchaseResult(productType, orderId, purchase, 3)
        }
    }

    /**
     * 消费一次性商品
     */
    private suspend fun consumePurchase(
        notify: Boolean,
        orderId: String,
        purchaseToken: String,
        productId: String,
    ) {
        // Consuming finishes a one-time purchase on the Play side.
        val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()
        val consumeResult = billingClient.consumePurchase(consumeParams)
        val responseCode = consumeResult.billingResult.responseCode
        if (responseCode != BillingClient.BillingResponseCode.OK) {
            // ITEM_NOT_OWNED means the token is no longer owned, so its stored record is removed
            // and not retried.
            if (responseCode == BillingClient.BillingResponseCode.ITEM_NOT_OWNED) {
                repository.deleteByType(purchaseToken)
                return
            }
            // 保存到本地，下次重试
            repository.insert(
                AfoulOf(
                    purchaseToken = purchaseToken,
                    productType = BillingClient.ProductType.INAPP,
                    price = price,
                    productTypeName = productTypeName,
                    productId = productId,
                    orderId = orderId,
                    success = notify
                )
            )
            // Any other failure stores a record with the current price fields and the notify flag;
            // retryPendingRecords replays it on the next successful connection.
            return
        }

        // On success the stored record for this token is removed. Reports and onSuccess follow
        // only when notify is true, so failure-path consumes stay silent.
        repository.deleteByType(purchaseToken)
        if (!notify) {
            return
        }
        PurchaseNotifier.onPurchased()
        FiscalPolicy.reportPurchase(productId, price, orderId, productTypeName)
        withContext(Dispatchers.Main) { callback?.onSuccess(orderId) }
    }

    /**
     * 查询所有购买记录
     */
    suspend fun queryAllPurchases(toastTips: Boolean) {
        // Nothing is queried until the client is ready; the tip is shown only if requested.
        if (!billingClient.isReady) {
            if (toastTips) ToastUtils.showToast(R.string.not_purchased_temporarily)
            return
        }

        // Only the INAPP query may show the empty-list tip, so one call shows at most one such
        // toast.
        queryPurchases(BillingClient.ProductType.INAPP, toastTips)
        queryPurchases(BillingClient.ProductType.SUBS, false)
    }

    /**
     * 向服务器核销订单
     */
    private suspend fun verifyPurchase(productType: String?, orderId: String, purchase: Purchase) {
        runCatching {
            // The loading indicator is shown only when a listener is waiting.
            if (callback != null) {
                PayLoading.show()
            }
            val productId = purchase.products.firstOrNull() ?: ""
            // Sends the server order id, package, product, token, Play order id and a subscription
            // flag. Any exception here goes to onFailure.
            PayApi.verifyGooglePay(
                orderId,
                purchase.packageName,
                productId,
                purchase.purchaseToken,
                purchase.orderId ?: "",
                getProductType(purchase) == BillingClient.ProductType.SUBS
            )
        }.onSuccess {
            // A successful verify moves on to polling the server order state.
            checkOrderState(productType, orderId, purchase)
        }.onFailure { e ->
            // 核销失败
            queryInProgress.set(false)
            // On failure the user is told and the listener notified. A report built from the
            // purchase JSON is then sent with the error message and code.
            ToastUtils.showToast(R.string.failed_check)
            callback?.onError()
            val mApi = JsonUtils.parse(NationalConditions::class.java, purchase.originalJson)
            reportPaymentEvent(
                false,
                getProductType(purchase) == BillingClient.ProductType.SUBS,
                "google支付校验失败--->" + PayListener.getMessage(e) + "---" + PayListener.getCode(e),
                mApi,
                "pay/googlePay"
            )
        }
    }

    /**
     * 确认订阅
     */
    private suspend fun acknowledgeSubscription(
        notify: Boolean,
        orderId: String,
        purchaseToken: String,
        productId: String,
    ) {
        // Acknowledging finishes a subscription purchase on the Play side.
        val acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
        val billingResult = billingClient.acknowledgePurchase(acknowledgeParams)
        val responseCode = billingResult.responseCode
        if (responseCode != BillingClient.BillingResponseCode.OK) {
            // As in consumePurchase, an unowned token only removes its stored record.
            if (responseCode == BillingClient.BillingResponseCode.ITEM_NOT_OWNED) {
                repository.deleteByType(purchaseToken)
                return
            }
            // 保存到本地，下次重试
            repository.insert(
                AfoulOf(
                    purchaseToken = purchaseToken,
                    productType = BillingClient.ProductType.SUBS,
                    price = price,
                    productTypeName = productTypeName,
                    productId = productId,
                    orderId = orderId,
                    success = notify
                )
            )
            // The record is stored as SUBS so retryPendingRecords acknowledges it again.
            return
        }

        repository.deleteByType(purchaseToken)
        if (!notify) {
            return
        }
        // Unlike the consume path, a subscription success also logs the price through
        // FacebookEvents.
        FacebookEvents.logPurchase(price)
        PurchaseNotifier.onPurchased()
        FiscalPolicy.reportPurchase(productId, price, orderId, productTypeName)
        withContext(Dispatchers.Main) { callback?.onSuccess(orderId) }
    }

    /**
     * 处理单个订单
     */
    private suspend fun processPurchase(purchase: Purchase) {
        // The parsed JSON supplies the server order id used for verification. productType comes
        // from the details map by the first product and is null when unknown.
        val mApi = JsonUtils.parse(NationalConditions::class.java, purchase.originalJson)
        val productType = productDetailsMap[purchase.products.first()]?.productType

        // PURCHASED and PENDING both go to server verification; UNSPECIFIED and any other state
        // end the flow with an error.
        when (purchase.purchaseState) {
            Purchase.PurchaseState.UNSPECIFIED_STATE -> {
                queryInProgress.set(false)
                ToastUtil2.showToast(ResourceUtils.getString(R.string.please_try_after_completion))
                withContext(Dispatchers.Main) { callback?.onError() }
            }

            Purchase.PurchaseState.PURCHASED -> verifyPurchase(productType, mApi.orderId, purchase)

            Purchase.PurchaseState.PENDING -> verifyPurchase(productType, mApi.orderId, purchase)

            else -> {
                queryInProgress.set(false)
                ToastUtil2.showToast(ResourceUtils.getString(R.string.please_try_after_completion))
                withContext(Dispatchers.Main) { callback?.onError() }
            }
        }
    }

    /**
     * 根据服务器订单状态处理
     */
    private suspend fun handlePurchaseResult(
        productType: String?,
        orderId: String,
        purchase: Purchase,
        state: Int,
    ) {
        // 1. 处理中，稍后重新查询
        if (state == 0 || state == 1) {
            // State 0 or 1 waits one second and asks again. This continues until the server
            // reports another state or checkOrderState fails.
            delay(1000L)
            checkOrderState(productType, orderId, purchase)
            return
        }

        // 2. 支付完成
        if (state == 2) {
            // State 2 reports success first, then finishes the purchase on the Play side.
            reportPaymentEvent(
                true,
                getProductType(purchase) == BillingClient.ProductType.SUBS,
                "支付完成",
                JsonUtils.parse(NationalConditions::class.java, purchase.originalJson),
                "pay/orderState"
            )
            // Only SUBS is acknowledged, and only if not yet acknowledged. Every other type is
            // consumed, including null from an unknown product.
            if (productType == BillingClient.ProductType.SUBS) {
                if (!purchase.isAcknowledged) {
                    acknowledgeSubscription(true, orderId, purchase.purchaseToken, purchase.products.first())
                }
                queryInProgress.set(false)
                return
            }
            consumePurchase(true, orderId, purchase.purchaseToken, purchase.products.first())
            queryInProgress.set(false)
            return
        }

        // 3. 失败
        ToastUtils.showToast(R.string.please_try_after_completion)
        // Any other state still acknowledges or consumes the purchase, with notify false, so no
        // success report or onSuccess follows.
        if (productType == BillingClient.ProductType.SUBS) {
            if (!purchase.isAcknowledged) {
                acknowledgeSubscription(false, orderId, purchase.purchaseToken, purchase.products.first())
            }
        } else {
            consumePurchase(false, orderId, purchase.purchaseToken, purchase.products.first())
        }
        withContext(Dispatchers.Main) { callback?.onError() }
        queryInProgress.set(false)
    }

    /**
     * 查询商品详情回调
     */
    fun onProductDetailsResponse(productDetailsResult: ProductDetailsResult?) {
        // 1. 失败
        if (productDetailsResult == null) {
            // 下次重新走查询流程
            lastQueryTime = -INTERVAL
            // Null comes from an exception in queryProductDetails.
            return
        }

        // 2. 成功
        val billingResult = productDetailsResult.billingResult
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            val productDetailsList = productDetailsResult.productDetailsList
            if (!productDetailsList.isNullOrEmpty()) {
                // 存储到内存
                for (details in productDetailsList) {
                    // Entries with the same id are replaced by the newer details.
                    productDetailsMap[details.productId] = details
                    if (details.productType == BillingClient.ProductType.SUBS) {
                        val offerDetails = details.subscriptionOfferDetails
                        if (offerDetails != null && offerDetails.isNotEmpty()) {
                            // Uses the first pricing phase of the first offer; subscriptions
                            // without offers get no stored price.
                            formattedPrices[details.productId] =
                                offerDetails[0].pricingPhases.pricingPhaseList[0].formattedPrice
                        }
                        continue
                    }
                    val oneTimeDetails = details.oneTimePurchaseOfferDetails
                    if (oneTimeDetails != null) {
                        formattedPrices[details.productId] = oneTimeDetails.formattedPrice
                    }
                }

                // 记录最新的查询时间
                lastQueryTime = SystemClock.elapsedRealtime()
                // Only a non-empty OK response marks the cache as fresh.
                return
            }
        }

        // A non-OK code or an empty list resets the timer and sends a failure report with the
        // response code and debug message.
        lastQueryTime = -INTERVAL
        reportPaymentEvent(
            false,
            false,
            "queryProductDetailsAsync failed----code:${billingResult.responseCode}----${billingResult.debugMessage}"
        )
    }

    /**
     * 处理购买项
     */
    suspend fun handlePurchases(purchases: List<Purchase>?) {
        if (purchases == null || purchases.isEmpty()) {
            return
        }

        // Marked before the loop; the ending paths in processPurchase, verifyPurchase and
        // handlePurchaseResult clear it.
        queryInProgress.set(true)
        for (purchase in purchases) {
            // 恢复本地记录的价格信息
            val records = repository.getAll()
            // Reads all records for each purchase; a record with the same token restores the price
            // and name saved when that purchase first failed.
            if (records != null && records.isNotEmpty()) {
                val record = records.firstOrNull { it.purchaseToken == purchase.purchaseToken }
                if (record != null) {
                    price = record.price
                    productTypeName = record.productTypeName
                }
            }
            // Subscriptions that are already acknowledged are skipped. Every other purchase,
            // including one whose type is unknown, goes through processPurchase.
            if (getProductType(purchase) == BillingClient.ProductType.SUBS) {
                if (!purchase.isAcknowledged) {
                    processPurchase(purchase)
                }
            } else {
                processPurchase(purchase)
            }
        }
    }

    /**
     * 查询商品详情
     */
    suspend fun queryProductDetails(productIds: ArrayList<String>, productType: String): ProductDetailsResult? {
        // Any exception becomes null, which onProductDetailsResponse treats as a failure.
        return try {
            val productList = ArrayList<QueryProductDetailsParams.Product>()
            for (productId in productIds) {
                productList.add(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(productType)
                        .build()
                )
            }
            val queryParams = QueryProductDetailsParams.newBuilder().setProductList(productList)
            billingClient.queryProductDetails(queryParams.build())
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 拉起支付，返回响应码
     */
    private suspend fun launchBillingFlow(billingFlowParams: BillingFlowParams): Int {
        // When the client is not ready, the user is told and onError runs. A reconnect that may
        // show the Play services dialog is then scheduled, and -1 means no flow was launched.
        if (billingClient.isReady) {
            val billingResult = billingClient.launchBillingFlow(AppActivities.getCurrentActivity(), billingFlowParams)
            return billingResult.responseCode
        }
        ToastUtils.showMessage(ResourceUtils.getString(R.string.please_try_after_completion))
        withContext(Dispatchers.Main) { callback?.onError() }
        reconnectBilling(true)
        return -1
    }

    private suspend fun purchaseUpdateHandler(purchaseList: List<Purchase>) {
        handlePurchases(purchaseList)
    }

    /**
     * Reloads all purchases without the empty-list tip.
     */
    private suspend fun billingSetupFinishedHandler() {
        queryAllPurchases(false)
    }

    private suspend fun lifecycleStateHandler() {
        // Reconnects only while queryInProgress is false.
        if (!queryInProgress.get()) {
            reconnectBilling(false)
        }
    }

    private suspend fun purchaseUpdateFollowUp() {
        // Schedules a one-second reconnect without the Play services dialog before calling
        // reportPayment.
        reconnectBilling(false)
        // The callback is notified on the main thread.
        withContext(Dispatchers.Main) {
            callback?.reportPayment()
        }
    }
}
