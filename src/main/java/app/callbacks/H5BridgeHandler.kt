/*
 * Routes calls from a web page shown in a WebFragment to native actions. The tcs value fixed at
 * construction picks the mode: 0 treats the argument as a close event, any other value treats it
 * as a pair of method name and string parameters. In that mode the method name is saved to the
 * fragment's path, and several branches save the page's callback name on the fragment before they
 * start work. Branches start purchases, queue view-model requests, open pages, capture or pick
 * images, open notification settings, log analytics events or finish the activity.
 */
package app.callbacks

import android.Manifest
import android.content.pm.PackageManager
import android.text.TextUtils
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.analytics.Analytics
import app.analytics.Analytics as Analytics2
import app.billing.BillingManager
import app.extensions.KeyboardUtils
import app.extensions.launchRequest
import app.network.ImageSaver
import app.helper.NotificationUtils
import app.fiscal.AppUpdateChecker
import app.fiscal.DeepLinkRouter
import app.manager.VipChecker
import com.ixtarex.world.R
import com.ixtarex.world.model.SphericalRoller as AppConfig
import com.ixtarex.world.model.TribalSociety as PayParams
import com.ixtarex.world.util_code.JsonUtils
import com.ixtarex.world.util_code.ThreadUtils
import com.ixtarex.world.util_code.ToastUtils
import org.json.JSONObject
import java.net.URLDecoder
import java.util.HashMap

/**
 * Used as a function value, so each instance handles only the one kind of event its tcs selects.
 */
class H5BridgeHandler(
  private val isUri: WebFragment,
  private val tcs: Int,
) : Function1<Any, Unit> {
  override fun invoke(p1: Any) {
    // 0 handles a Boolean event, any other value a (method name, params) pair from the page
    when(tcs) {
      0 -> {
        ThreadUtils.runOnUiThread {
          isUri.closeWebView()
        }
      }
      else -> {
        // Unchecked cast: a p1 that is not a Pair fails here, before path is written.
        p1 as Pair<String, HashMap<String, String>>
        // Path is written for every method name, including ones that fall to the empty else
        // branch.
        isUri.path = p1.first
        val resultDeferred = p1.second

        when(isUri.path) {
          "activityPay" -> {
            val payParams = JsonUtils.getPayParams(resultDeferred)
            // A purchase starts only when getPayParams yields non-empty text; a missing callback
            // key is stored as an empty string.
            if (!TextUtils.isEmpty(payParams)) {
              isUri.callback = resultDeferred["callback"] as String? ?: ""
              val pay = JsonUtils.fromJson(PayParams::class.java, payParams)
              BillingManager.startPurchase(
                pay.typeName, pay.type, pay.productId, pay.price,
                ScriptBridge(isUri), pay.chargeType ?: 0
              )
            }
          }
          "focusFacebook" -> {
            val viewModel = isUri.viewModel
            // The report is queued and the page opens at once, without waiting for the request;
            // request errors are only printed.
            viewModel.launchRequest {
              request = FocusFacebookCoroutine(viewModel)
              error = {
                //异常回调
                it.printStackTrace()
              }
            }
            DeepLinkRouter.openWebPage(resultDeferred["url"])
          }
          "joinFacebook" -> {
            val viewModel = isUri.viewModel
            viewModel.launchRequest {
              request = JoinFacebookGroupContinuation(viewModel)
              error = {
                //异常回调
                it.printStackTrace()
              }
            }
            DeepLinkRouter.openWebPage(resultDeferred["url"])
          }
          "feedbackPhoto" -> {
            // The JSON type chooses the image source: 1 takes a camera photo, 2 opens the gallery
            // picker, and any other value does nothing.
            val type = JSONObject(resultDeferred["methodParams"] as String).get("type") as Int
            val dataCmds = resultDeferred["callback"] as String? ?: ""
            isUri.callback = dataCmds
            val curve = isUri.curve
            when (type) {
              1 -> {
                val imageSaver = curve.value as ImageSaver
                val activity = isUri.requireActivity()
                // With camera permission already granted the capture runs at once; otherwise the
                // permission launcher is started, and if that launcher is null nothing happens.
                if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.CAMERA
                  ) == PackageManager.PERMISSION_GRANTED
                )
                  imageSaver.insertImage()
                else {
                  imageSaver.onFailure?.launch(Manifest.permission.CAMERA);
                }
              }
              2 -> { //相册
                val imageSaver = curve.value as ImageSaver
                imageSaver.onStart?.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
              }
              else -> {}
            }
          }
          "turnOnNotify" -> {
            // When notifications are off, the user is sent to settings and nothing is reported;
            // the toast and report run only when notifications are already enabled.
            if (!NotificationUtils.isEnabled(isUri.requireContext())) {
              NotificationUtils.openSettings(
                isUri.requireContext(),
                isUri.requireContext().applicationInfo
              )
            } else {
              ToastUtils.show(R.string.open_webview)
              val viewModel = isUri.viewModel
              viewModel.launchRequest {
                request = ReportNotifySettingCoroutine(viewModel)
                error = {
                  //异常回调
                  it.printStackTrace()
                }
              }
            }
          }

          "h5Game" -> {
          }

          //领取福利
          "playGame" -> {
            // The welfare page opens only when a config exists and its welfareState converts to 1.
            val config: AppConfig.Config? = VipChecker.getConfig()
            if (config != null) {
              val welfareState = config.welfareState
              if (welfareState != null) {
                if (welfareState.toInt() == 1) {
                  val url = "https://h5.app.example/#/welfarePage?hideNav=1"
                  KeyboardUtils.openWebPage(url, "")
                }
              }
            }
          }
          "checkForcedLogin" -> {
            // Runs only when login is not required. The page callback is then called with 'true'
            // through a javascript: URL on the UI thread, and a missing url key is caught by the
            // try block.
            if (!VipChecker.isLoginRequired()) {
              try {
                val url = resultDeferred["url"] as String
                val callback = resultDeferred["callback"]
                URLDecoder.decode(url, "UTF-8")
                val onClickUrl = "javascript:$callback('true');"
                ThreadUtils.runOnUiThread {
                  isUri.onActivatedClick(onClickUrl)
                }
              } catch (e: Exception) {
                e.printStackTrace()
              }
            }
          }
          "tracker_event" -> { //埋点上报
            //eventName分类,action 行为,value
            var value = resultDeferred["value"] as String?
            if (TextUtils.isEmpty(value)) {
              // An empty or missing value falls back to "1". Inside runCatching, a throw from the
              // first logger skips the second one.
              value = "1"
            }
            val eventName = resultDeferred["eventName"] as String?
            val action = resultDeferred["action"] as String?
            runCatching {
              Analytics.logEvent(eventName, action, value!!)
              Analytics2.logEvent(eventName, action, value!!)
            }
          }
          "dismissWebView" -> {
            // Finishes the host activity, unlike mode 0, which only closes the web view.
            isUri.requireActivity().finish()
          }
          "setting" -> {
            val viewModel = isUri.viewModel
            viewModel.launchRequest {
              request = GetProfileContinuation(viewModel)
              error = {
                //异常回调
                viewModel.toastAction.postValue(it.message)
              }
            }
          }
          "fiveStarReviews" -> {
            // The app-store result is passed on to a new ItemClickListener built with 0.
            AppUpdateChecker.openAppStore { ItemClickListener(0)(it) }
          }
          else -> {}
        }
      }
    }
  }
}
