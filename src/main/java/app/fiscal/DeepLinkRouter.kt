package app.fiscal

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.webkit.URLUtil
import app.analytics.Analytics as FrostAnalysis
import app.livedata.ReadLiveDataHolder
import app.network.AncestralTemple
import app.network.ShareHelper
import app.profile.provider.IncomingInspection
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.ixtarex.world.R
import app.extensions.KeyboardUtils
import com.ixtarex.world.model.AssembleLine
import com.ixtarex.world.model.BallroomDancing
import com.ixtarex.world.util_code.AppActivities
import com.ixtarex.world.util_code.AppContextHolder
import com.ixtarex.world.util_code.JsonUtils
import com.ixtarex.world.util_code.PreferenceStore
import app.extensions.AppPlaceholder
import app.extensions.ToastUtil2
import com.jeremyliao.liveeventbus.LiveEventBus
import org.json.JSONObject
import java.net.URLDecoder

/**
 * Routes deep links of the `novelmanga` scheme (or the app's browser scheme) by their last path
 * segment: readBook, openWebView, goToNative, goToBrowser, openApp and invokeMethod.
 */
object DeepLinkRouter {

    /**
     * Receives a pair of page or method name and the full query map whenever goToNative or
     * invokeMethod meets a name with no native handler here, so observers elsewhere can act on it.
     */
    @JvmField
    val routeEvents = ReadLiveDataHolder<Pair<String, HashMap<String, String>>>()
    /**
     * Set only from the invokeMethod fallback, alongside routeEvents, so it sees unhandled method
     * names but never unhandled goToNative pages.
     */
    @JvmField
    val routeHistory = ReadLiveDataHolder<Pair<String, HashMap<String, String>>>()

    /**
     * Returns false only for blank data, the two payment result pages and links of another scheme;
     * any other link returns true, even when its last path segment or page matches nothing, so
     * true means the link was claimed, not that something opened. isFromNotify is forwarded as
     * is_deep_link to the reader and book-info routes and gates the click reports there.
     */
    @JvmStatic
    fun handleDeepLink(context: Context, intentData: String?, isFromNotify: Boolean): Boolean {
        // The early return inside the if expression means intentData is smart-cast to non-null
        // String for the contains checks below.
        val uri: Uri = if (intentData.isNullOrBlank()) {
            return false
        } else {
            Uri.parse(intentData)
        }

        // Success and cancel result pages
        if (intentData.contains("paymentsite.example/#/success")) {
            // Both result pages post to the same key, true for success and false for cancel, and
            // the link is then reported as not handled.
            LiveEventBus.get<Boolean>("bikini_bottom_success").post(true)
            return false
        }
        if (intentData.contains("paymentsite.example/#/cancel")) {
            LiveEventBus.get<Boolean>("bikini_bottom_success").post(false)
            return false
        }

        val scheme = uri.scheme
        if ("novelmanga" != scheme && AppPlaceholder.getString(R.string.browser_scheme) != scheme) {
            return false
        }
        // Each key keeps only its first value, so every branch below reads plain strings from this
        // map.
        val params = extractQueryParams(uri, uri.queryParameterNames)
        val host = uri.lastPathSegment
        if (host != null) {
            when (host) {
                "readBook" -> {
                    // The click report is handed off before the bookId check, so it runs even when
                    // the reader is not opened.
                    AncestralTemple(work = { reportPushClick(params) })
                    // "12" becomes 12, while a missing or non-numeric value such as "abc" gives
                    // null, which skips navigation but still returns true.
                    val bookId = params["bookId"]?.toIntOrNull()
                    if (bookId != null) {
                        ARouter.getInstance().build("/read/bookRead")
                            .withInt("bookId", bookId)
                            .withBoolean("is_deep_link", isFromNotify)
                            .navigation(context)

                        if (isFromNotify) {
                            AncestralTemple(work = { clickReport(bookId) })
                        }
                    }
                    return true
                }
                "openWebView" -> {
                    val url = params["url"]
                    if (url != null) {
                        KeyboardUtils.openWebPage(URLDecoder.decode(url, "UTF-8"), "openWeb")
                    }
                    return true
                }
                "goToNative" -> {
                    val page = params["page"]
                    if (page != null) {
                        // ForYou, discover, library and both unlock pages all open /home/home at
                        // item 0; only discover also reports the click.
                        if ("ForYou" == page) {
                            ARouter.getInstance().build("/home/home").withInt("currentItem", 0).navigation(context)
                        } else if ("discover" == page) {
                            AncestralTemple(work = { reportPushClick(params) })
                            ARouter.getInstance().build("/home/home").withInt("currentItem", 0).navigation(context)
                        } else if ("deleteAccount" == page) {
                            // A user id above zero is treated as logged in; otherwise only a toast
                            // is shown and no screen opens.
                            if (IncomingInspection.getUserId() > 0L) {
                                ARouter.getInstance().build("/profile/closeAccount").navigation()
                            } else {
                                ToastUtil2.show("Please log in first")
                            }
                        } else if ("bookList" == page) {
                            // no-op
                        } else if ("bookInfo" == page) {
                            val bookId = params["bookId"]
                            val actionSource = params["actionSource"]
                            if (bookId != null) {
                                // For web2app links, the stored line is updated with whichever of
                                // the four values are present before opening book info; nothing is
                                // saved when FiscalPolicy has no line.
                                if ("web2app" == actionSource) {
                                    val eventSourceUrl = params["eventSourceUrl"]
                                    val fbc = params["fbc"]
                                    val fbp = params["fbp"]
                                    val adid = params["adid"]
                                    val web2AppLine: AssembleLine? = FiscalPolicy.getWeb2AppLine()
                                    if (web2AppLine != null) {
                                        if (eventSourceUrl != null) {
                                            web2AppLine.eventJson?.setEventSourceUrl(eventSourceUrl)
                                        }
                                        if (fbc != null) {
                                            web2AppLine.eventJson?.userData?.setFbc(fbc)
                                        }
                                        if (fbp != null) {
                                            web2AppLine.eventJson?.userData?.setFbp(fbp)
                                        }
                                        if (adid != null) {
                                            web2AppLine.setAdid(adid)
                                        }
                                        // The whole updated line is stored as JSON under
                                        // "web2App", replacing any earlier value.
                                        PreferenceStore.getInstance().put("web2App", JsonUtils.toJson(web2AppLine))
                                        // The raw string bookId is registered here, even if it is
                                        // not numeric.
                                        FiscalPolicy.addReportBookId(bookId)
                                    }
                                }
                                val postcard: Postcard = ARouter.getInstance().build("/read/bookInfo")
                                // A non-numeric bookId opens book info with 0 instead of being
                                // skipped, unlike the readBook branch.
                                postcard.withInt("bookId", bookId.toIntOrNull() ?: 0)
                                    .withBoolean("is_deep_link", isFromNotify)
                                    .navigation(context)

                                if (isFromNotify) {
                                    AncestralTemple(work = { clickReport(bookId.toIntOrNull() ?: 0) })
                                }
                            }
                        } else if ("share" == page) {
                            val methodParams = params["methodParams"]
                            // isEmpty covers both a missing and an empty methodParams, so no share
                            // is attempted then.
                            if (!TextUtils.isEmpty(methodParams)) {
                                try {
                                    val jsonObject = JSONObject(methodParams)
                                    // type is required: getString throws when it is absent, the
                                    // catch below swallows it and nothing is shared; the other
                                    // four fields default to an empty string.
                                    val type = jsonObject.getString("type")
                                    val title = if (jsonObject.has("title")) jsonObject.getString("title") else ""
                                    val desc = if (jsonObject.has("desc")) jsonObject.getString("desc") else ""
                                    val url = if (jsonObject.has("url")) jsonObject.getString("url") else ""
                                    val imgUrl = if (jsonObject.has("imgUrl")) jsonObject.getString("imgUrl") else ""
                                    // Each text field is URI-decoded before sharing, so
                                    // "Hello%20World" is shared as "Hello World"; type is passed
                                    // undecoded.
                                    ShareHelper.share(context,
                                        BallroomDancing(
                                            Uri.decode(title), Uri.decode(desc), Uri.decode(url), Uri.decode(imgUrl), type
                                        )
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        } else if ("dismissWebView" == page) {
                            (context as Activity).finish()
                        } else if ("daysCheckSuccess" == page) {
                            val earn = params["type"]
                            // The event label joins the type value with a suffix: "1" gives "1
                            // Day_check" and "3" gives "3 Days_check".
                            FrostAnalysis.logEvent("EarnBonus_Click", earn + if (TextUtils.equals(earn, "1")) " Day_check" else " Days_check")
                        } else if ("library" == page) {
                            ARouter.getInstance().build("/home/home").withInt("currentItem", 0).navigation(context)
                        } else if ("fiveStarReviews" == page) {
                            AppUpdateChecker.openAppStore(null)
                        } else if ("topUp" == page) {
                            // VIP accounts are sent nowhere, and the link still counts as handled.
                            if (IncomingInspection.getAccountInfo()?.vip == true) return true
                            ARouter.getInstance().build("/profile/recharge").navigation(context)
                        } else if ("unlockNovelChapters" == page || "unlock15Chapters" == page) {
                            ARouter.getInstance().build("/home/home").withInt("currentItem", 0).navigation(context)
                        } else {
                            // Pages without a native route are handed to the observers
                            routeEvents.setValue(Pair(page, params))
                        }
                    }
                    return true
                }
                "goToBrowser" -> {
                    val url = params["url"]
                    val paramSet = params.keys
                    val urlBuilder = StringBuilder(url ?: "")
                    for (key in paramSet) {
                        if ("url" != key) {
                            if (urlBuilder.indexOf("?") < 0) {
                                urlBuilder.append("?")
                            }
                            // The "&" is added only once some "=" is already present, which covers
                            // both a url that had its own query and parameters appended earlier in
                            // this loop.
                            if (urlBuilder.indexOf("=") > 0) {
                                urlBuilder.append("&")
                            }
                            urlBuilder.append(key).append("=").append(params[key])
                        }
                    }
                    // The check runs on the original url, so a missing or non-http(s) url opens
                    // nothing while the link is still claimed.
                    if (!URLUtil.isNetworkUrl(url)) {
                        return true
                    }
                    openExternalUrl(urlBuilder.toString())
                    return true
                }
                "openApp" -> {
                    // Without a schema parameter nothing opens, and the link still counts as
                    // handled.
                    val schema = params["schema"] ?: return true
                    // When schema is a substring of "weixin", an explicit launcher intent for that
                    // fixed package and activity is started with no resolve check; any other value
                    // is opened as a URI below.
                    if ("weixin".contains(schema)) {
                        val intent = Intent("android.intent.action.MAIN")
                        val componentName = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
                        intent.addCategory("android.intent.category.LAUNCHER")
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.component = componentName
                        context.startActivity(intent)
                    } else {
                        val skipUri = Uri.parse(schema)
                        val skipIntent = Intent("android.intent.action.VIEW", skipUri)
                        skipIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // Resolving first keeps startActivity from being called when no app
                        // handles the URI; the try still guards failures while starting.
                        if (skipIntent.resolveActivity(AppContextHolder.getContext().packageManager) != null) {
                            try {
                                context.startActivity(skipIntent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    return true
                }
                "invokeMethod" -> {
                    // A missing or empty methodName skips every method, and the link still returns
                    // true.
                    if (params.containsKey("methodName") && !TextUtils.isEmpty(params["methodName"])) {
                        val methodName = params["methodName"]
                        if (methodName != null) {
                            try {
                                val methodParams = params["methodParams"]
                                if ("refreshUserBalances" == methodName) {
                                    // Refresh the user's balances in the background
                                    IncomingInspection.refreshAccountInfo()
                                } else if ("dismissWebView" == methodName) {
                                    // Every tracked activity whose simple class name equals
                                    // "SlowlyButSurelyActivity" is finished, and the account is
                                    // then refreshed.
                                    AppActivities.activities.filter { it.javaClass.simpleName == "SlowlyButSurelyActivity" }.forEach { it.finish() }
                                    IncomingInspection.refreshAccountInfo()
                                } else if ("unlockNovelChapters" == methodName || "unlock15Chapters" == methodName) {
                                    ARouter.getInstance().build("/home/home").withInt("currentItem", 0).navigation(context)
                                } else if ("fiveStarReviews" == methodName) {
                                    AppUpdateChecker.openAppStore(null)
                                } else {
                                    // Methods without a native handler are handed to the observers
                                    routeEvents.setValue(Pair(methodName, params))
                                    // Unhandled methods go to both holders, and any exception
                                    // thrown by these handlers is silently dropped by the catch
                                    // below.
                                    routeHistory.setValue(Pair(methodName, params))
                                }
                            } catch (e: Exception) {
                                // ignored
                            }
                        }
                    }
                    // Every recognised route returns true on its own, so reaching this point means
                    // an unmatched segment or a null path.
                    return true
                }
            }
        }
        // Unmatched or missing path segments also return true, so callers see the link as claimed.
        return true
    }

    /** Opens url in the app's web page (no title). */
    @JvmStatic
    fun openWebPage(url: String?) = KeyboardUtils.openWebPage(url ?: "", "")

    /**
     * The activity is started from the current top activity rather than a caller's context, and
     * only when some app resolves the VIEW intent, so a null or unhandled url does nothing.
     */
    @JvmStatic
    fun openExternalUrl(url: String?) {
        if (url != null) {
            val uri = Uri.parse(url)
            val browserIntent = Intent()
            browserIntent.action = "android.intent.action.VIEW"
            browserIntent.data = uri
            if (browserIntent.resolveActivity(AppContextHolder.getContext().packageManager) != null) {
                AppActivities.getTopActivity().startActivity(browserIntent)
            }
        }
    }

    /**
     * Builds a map from each name to its first value only, so ?a=1&a=2 yields a=1; a name whose
     * value list is empty gets no entry.
     */
    @JvmStatic
    fun extractQueryParams(uri: Uri, queryParameterNames: Set<String>): HashMap<String, String> {
        val params = HashMap<String, String>()
        val results = ArrayList<Unit>(queryParameterNames.size)
        for (key in queryParameterNames) {
            val values = uri.getQueryParameters(key)
            if (values != null && values.isNotEmpty()) {
                params[key] = values[0]
            }
            results.add(Unit)
        }
        return params
    }
}
