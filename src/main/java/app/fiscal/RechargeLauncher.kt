/*
 * Runs the recharge flow and opens payment pages. Each launch method fetches an order id from the
 * server, stores it in the shared orderId field, then hands it on to a second request. verifyOrder
 * later polls the server for that order and keeps a local database record of it while the check is
 * pending. openUrl opens a network URL in an outside app, with account and locale details appended
 * as one Base64-encoded query value. verifyOrder does nothing unless a launch has already stored
 * an order id.
 */
package app.fiscal

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import android.webkit.URLUtil
import app.callbacks.HomeActionHandler
import app.net.http.NetworkExecutor as AwaitCall
import app.net.intercept.OrderApi
import app.net.intercept.ResponseParser
import app.net.http.ResponseWrapper as ApiResponse
import app.network2.BodyConverter as Parser
import app.network2.ResponseParser as WrapperParser
import app.net.http.HttpRequestBuilder as BodyRequest
import app.net.http.HttpMethod
import app.net.http.HttpCall as RequestCall
import app.extensions.ToastUtil2.showToast
import com.ixtarex.world.common.db.RecoilForce
import app.network.AncestralTemple
import app.network.DeviceInfo
import app.notify.RechargeNotifier
import app.profile.provider.IncomingInspection
import com.ixtarex.world.R
import com.ixtarex.world.model.FuelConsumption
import com.ixtarex.world.model.TribalSociety
import com.ixtarex.world.util_code.AppContextHolder
import com.ixtarex.world.util_code.DeviceUtil
import com.ixtarex.world.util_code.PreferenceManager2
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicInteger
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.delay
import org.json.JSONObject

object RechargeLauncher {

    /**
     * Returns without doing anything when the URL is null or empty, or when no account is loaded.
     */
    fun openUrl(context: Context, url: String?) {
        if (TextUtils.isEmpty(url)) {
            return
        }

        val mAccountInfo = IncomingInspection.accountInfo ?: return

        // Tạo đối tượng JSON chứa thông tin muốn gửi
        var finalUrl = url
        // If building the JSON throws, the error is printed and the URL is used unchanged.
        try {
            val jsonObject = JSONObject()
            jsonObject.put("userId", mAccountInfo.userId)
            jsonObject.put("userName", mAccountInfo.nickname)
            jsonObject.put(
                "device",
                PreferenceManager2.getInstance().sharedPreferences
                    .getString("device", DeviceUtil.defaultDevice())
            )
            jsonObject.put("token", IncomingInspection.token)
            jsonObject.put("x-app-info", "2.8.0/ficworld/android")
            jsonObject.put("carrier-filter", DeviceInfo.getSimCountry())
            jsonObject.put("language-filter", Locale.getDefault().language)
            jsonObject.put("country-filter", Locale.getDefault().country)
            jsonObject.put("tz-filter", TimeZone.getDefault().id)


            val jsonString = jsonObject.toString()
            // NO_WRAP keeps the encoded text free of line breaks, so it stays one query value.
            val base64Data =
                Base64.encodeToString(jsonString.toByteArray(), Base64.NO_WRAP)

            finalUrl = "$url?p=$base64Data"
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Anything that is not an http or https URL ends the call silently. finalUrl cannot be
        // null here, because the empty check above already returned for null.
        try {
            if (!URLUtil.isNetworkUrl(finalUrl!!)) {
                throw RuntimeException("Can’t open browser without destination URL")
            }
        } catch (e: RuntimeException) {
            return
        }

        val uri: Uri = Uri.parse(finalUrl)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // The activity is started only when some app resolves the intent, so a device with no
        // handler raises no ActivityNotFoundException.
        val componentName = intent.resolveActivity(AppContextHolder.getContext().packageManager)
        if (componentName != null) {
            context.startActivity(intent)
        }
    }

    /**
     * Both launch methods write this field and verifyOrder reads it, so a later launch replaces
     * the order id that a verification will check.
     */
    var orderId: String? = null

    /**
     * Being a Lazy, the database is opened on the first use of value, not when this object loads.
     */
    val paymentApi = lazy {
        RecoilForce.getInstance(AppContextHolder.getContext()).getFuelConsumptionDao()
    }

    /**
     * Counts failed checks across the recursive verifyOrder calls. It is reset to zero on success
     * and when the checks give up.
     */
    val retryCount = AtomicInteger(0)

    /**
     * Runs two nested background jobs: the first gets an order id, and the second passes it with
     * the callback to fetchPatrickUrl. A failure to get the id shows the parsed API error as a
     * toast, while a failure in the second job goes to HomeActionHandler.
     */
    fun launchRecharge(rechargeProductInfo: TribalSociety, callback: (String?) -> Unit) {
        AppContextHolder.ensureInit()
        AncestralTemple(
            work = {
                val newOrderId = OrderApi.fetchOrderId(
                    0,
                    rechargeProductInfo.type,
                    rechargeProductInfo.productId,
                    2,
                    1
                )
                orderId = newOrderId

                AncestralTemple(
                    work = {
                        fetchPatrickUrl(newOrderId, callback)
                    },
                    error = {
                        HomeActionHandler(2)(R.string.hcf4)
                    }
                )
            },
            error = {
                showToast(OrderApi.parseApiError(it))
            }
        )
    }

    /**
     * Follows the same flow as launchRecharge, except that the last fetchOrderId argument is 2
     * instead of 1 and the second job posts through OrderPoster.
     */
    fun launchRechargeAlt(rechargeProductInfo: TribalSociety, callback: (String?) -> Unit) {
        AppContextHolder.ensureInit()
        AncestralTemple(
            work = {
                val newOrderId = OrderApi.fetchOrderId(
                    0,
                    rechargeProductInfo.type,
                    rechargeProductInfo.productId,
                    2,
                    2
                )
                orderId = newOrderId

                AncestralTemple(
                    work = {
                        OrderPoster(newOrderId, callback).post()
                    },
                    error = {
                        HomeActionHandler(2)(R.string.hcf4)
                    }
                )
            },
            error = {
                showToast(OrderApi.parseApiError(it))
            }
        )
    }

    /**
     * The opt-in is needed because KType.javaType is an experimental standard-library API.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun verifyOrder(callback: (() -> Unit)? = null) {
        val mOrderId = orderId ?: return

        // The start block inserts a FuelConsumption row for the order, and every retry enters here
        // and calls insert again.
        AncestralTemple(
            work = {
                val mUrl: String =
                    "c70c675cb62a9dce2e7ca95e39756143d6eb4df59c5d93dab9196c24bde48a70350493057f9b86b8c649ba29eae92a37"
                val builder = RequestCall(BodyRequest(mUrl, HttpMethod.POST))
                builder.addParam("orderId", mOrderId)
                val type: Type = typeOf<Boolean>().javaType
                // An ApiResponse<T> is parsed by its inner type and wrapped again
                val actualType: Type = (type as? ParameterizedType)
                    ?.takeIf { it.rawType == ApiResponse::class.java }
                    ?.actualTypeArguments?.get(0)
                    ?: type
                val responseParser = ResponseParser<Boolean>(actualType)
                val parser: Parser<Boolean> =
                    if (actualType != type) WrapperParser(responseParser) else responseParser
                val result: Boolean = AwaitCall(builder, parser).await()
                if (result) {
                    // On success the notifier and callback run, the counter resets, the local
                    // order row is deleted and the account info is updated.
                    RechargeNotifier.notifySuccess()
                    callback?.invoke()
                    retryCount.set(0)
                    paymentApi.value.deleteByType(mOrderId)
                    IncomingInspection.updateAccountInfo { }
                } else {
                    // Each false result adds one before retrying. Starting from zero, the eleventh
                    // false result finds 10 > 9 and stops after ten retries 2 seconds apart, about
                    // 20 seconds of waiting. The row is then deleted and the account refreshed.
                    if (retryCount.get() > 9) {
                        retryCount.set(0)
                        paymentApi.value.deleteByType(mOrderId)
                        IncomingInspection.refreshAccountInfo()
                    } else {
                        retryCount.addAndGet(1)
                        // The retry suspends rather than blocks, and the new verifyOrder call
                        // reads orderId again.
                        delay(2000)
                        verifyOrder(callback)
                    }
                }
            },
            start = {
                paymentApi.value.insert(FuelConsumption(orderId = mOrderId))
            }
        )
    }
}
