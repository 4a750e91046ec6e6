/*
 * Serves as one object behind several unrelated callback interfaces: image transcoding, pager
 * selection, measurement logging, preference clearing, HTTP download parsing, billing results and
 * dialog URI building. Each method casts `target` to the type it needs, so a holder only works for
 * the methods matching what it was built with. The constructors pick that `target`: a given
 * object, a preference storage, an empty collection or a dialog `Uri`. The companion keeps one
 * process-wide holder made from a `Context`. `onParse` streams an HTTP body to a file whose name
 * may come from `Content-Disposition`.
 */
package dispatch

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import clock.WallClock
import com.android.billingclient.api.ProxyBillingActivityV2
import com.facebook.GraphRequest
import com.ixtarex.world.read.view.activity.AnomalousDispersionActivity
import com.google.android.gms.internal.measurement.uf50uf5euf64uf62_2
import com.google.android.gms.internal.play_billing.uf5auf60uf47uf44_2
import com.youth.banner.listener.OnPageChangeListener
import compat.HttpCompat
import drawable.LazyDrawableResource
import http.HttpResponse
import http.HttpRoute
import image.ImageOptions
import image.ImageRequest
import inject.ValueProvider
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Method
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.jvm.internal.uf45uf5duf60uf46_2
import measurement.EventRecorder
import measurement.LogEventTask
import measurement.LogLevelCases
import measurement.LogWriter
import measurement.MeasurementComponent
import measurement.MeasurementRuntime
import measurement.MeasurementService
import options.DecodeOptions
import app.net.intercept.ResponseParser
import resource.DecodedResource
import result.ResultCallback
import sdk.SdkConfig
import social.GamingAction
import social.ServerConfig
import social.UriUtils
import stream.TaggedOutputStream
import transcode.ResourceTranscoder
import transport.CreationContextFactory
import widget.ViewController

/**
 * Multi-purpose callback whose behaviour depends on [kind]; [target] holds the object it works on.
 */
class DispatchHolder :
    ValueProvider,
    com.google.gson.internal.uf62uf53uf5buf5a_2,
    ViewController,
    ResourceTranscoder,
    OnPageChangeListener,
    ResponseParser,
    GraphRequest.uf67uf5auf60uf53_2,
    ResultCallback {

    /**
     * Read only by `onEvent`, where 13 selects the event-recorder branch. The constructors fix it
     * at 0 for the `Context` form and 19 for the dialog form.
     */
    @JvmField
    val kind: Int

    /**
     * Each interface method casts this to its own type, so a mismatch fails with
     * ClassCastException only when that method is called.
     */
    @JvmField
    var target: Any?

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    constructor(context: Context) {
        kind = 0
        val storage = PreferenceStorage.getInstance(context)
        target = storage
        // Saved account and options are read at construction, before any later `clear()` on this
        // holder.
        storage.readSavedAccount()
        storage.readSavedOptions()
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 17 yields the `LinkedHashSet` that `removeRoute` casts to; any other kind yields a
        // `ConcurrentHashMap`.
        target = when (kind) {
            17 -> LinkedHashSet<Any>()
            else -> ConcurrentHashMap<Any, Any>()
        }
    }

    constructor(action: String?, parameters: Bundle?) {
        kind = 19
        // A null bundle becomes an empty one, so `buildUri` always receives arguments.
        val args = parameters ?: Bundle()
        val gamingActions = GamingAction.values().map { it.rawValue }
        // An action matching a `GamingAction` raw value gives host "fb.gg" and path
        // "/dialog/<action>". Any other action, including null, uses the server dialog authority
        // with path "<graph version>/dialog/<action>". A null action renders as "null" in the
        // template.
        val uri: Uri = if (gamingActions.contains(action)) {
            UriUtils.buildUri(String.format("%s", "fb.gg"), "/dialog/$action", args)
        } else {
            UriUtils.buildUri(ServerConfig.getDialogAuthority(), "${SdkConfig.getGraphApiVersion()}/dialog/$action", args)
        }
        target = uri
    }

    /**
     * Builds a new factory on every call from the `Context` held in the target's `སམཟབ` field,
     * plus two freshly made clocks.
     */
    override fun get(): Any {
        val context = (target as com.google.gson.internal.uf66uf67uf68uf59_2).སམཟབ as Context
        val wallClock = WallClock(12)
        val uptimeClock = uf45uf5duf60uf46_2(9)
        return CreationContextFactory(context, wallClock, uptimeClock)
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    /**
     * `selectIndex` is stored before `onBannerSelect` runs, so the activity's field already
     * matches the page it is told about.
     */
    override fun onPageSelected(position: Int) {
        val activity = target as AnomalousDispersionActivity
        activity.selectIndex = position
        activity.onBannerSelect(activity.selectIndex)
    }

    override fun setVisibility(visibility: Int) {
        (target as View).visibility = visibility
    }

    /**
     * `options` is ignored. A null resource passes through, and any other is wrapped with the
     * `Resources` held in `target`.
     */
    override fun transcode(resource: DecodedResource?, options: DecodeOptions?): DecodedResource? {
        return if (resource == null) null else LazyDrawableResource(target as Resources, resource)
    }

    /**
     * Only the value is URL-encoded; the key is inserted raw, and a null key becomes "null". For
     * example, key "q" and value "a b" append "q=a+b" to the target list.
     */
    override fun ཐཤཇཧ(key: String?, value: String) {
        val entry = String.format(Locale.US, "%s=%s", key, URLEncoder.encode(value, "UTF-8"))
        @Suppress("UNCHECKED_CAST")
        (target as ArrayList<String>).add(entry)
    }

    /**
     * The lock is this holder's monitor, so it guards the set only against callers using the same
     * holder.
     */
    @Synchronized
    fun removeRoute(route: HttpRoute) {
        @Suppress("UNCHECKED_CAST")
        (target as LinkedHashSet<HttpRoute>).remove(route)
    }

    fun onEvent(appId: String?, name: String?, params: Bundle?) {
        when (kind) {
            // With an empty appId this records an "_err" event from origin "auto" at the current
            // wall-clock time; a non-empty appId throws instead.
            13 -> {
                val empty = TextUtils.isEmpty(appId)
                val recorder = target as EventRecorder
                if (!empty) {
                    throw IllegalStateException("Unexpected call on client side")
                }
                recorder.logEvent("auto", "_err", params, true, true, System.currentTimeMillis())
            }
            else -> {
                // An empty appId only produces a client warning, if a runtime exists, and the
                // event is dropped. Otherwise a `LogEventTask` carrying this holder is posted to
                // the service scheduler rather than run inline.
                val empty = TextUtils.isEmpty(appId)
                val service = target as MeasurementService
                if (empty) {
                    val runtime = service.runtime
                    if (runtime != null) {
                        val logger = runtime.logger
                        // The logger is checked for initialization before it is written to.
                        MeasurementRuntime.checkInitialized(logger)
                        logger.clientWarning.logWithArg(name, "AppId not known when logging event")
                    }
                } else {
                    service.getScheduler().post(LogEventTask(this, appId, name, params))
                }
            }
        }
    }

    /**
     * `request` and `options` are ignored; the same target drawable, or null, is returned every
     * time.
     */
    fun getDrawable(request: ImageRequest?, options: ImageOptions?): Drawable? {
        return target as Drawable?
    }

    fun dispatchLog(level: uf50uf5euf64uf62_2, message: String?, args: List<*>, serviceSide: Boolean, clientSide: Boolean) {
        val component = target as MeasurementComponent
        // The switch map turns the level's ordinal into a case number.
        val writer: LogWriter = when (LogLevelCases.`$SwitchMap$com$google$android$gms$internal$measurement$uf50uf5euf64uf62_2`[level.ordinal]) {
            // Case 1 maps to error and case 4 to debug; cases 2 and 3 choose by flags, and any
            // other case falls to verbose. `serviceSide` wins over `clientSide`, and the plain
            // level is used only when neither is set. For example, case 2 with serviceSide false
            // and clientSide true gives clientWarning.
            1 -> component.ཧཚའན().error
            2 -> when {
                serviceSide -> component.ཧཚའན().serviceWarning
                !clientSide -> component.ཧཚའན().warning
                else -> component.ཧཚའན().clientWarning
            }
            3 -> when {
                serviceSide -> component.ཧཚའན().serviceInfo
                !clientSide -> component.ཧཚའན().info
                else -> component.ཧཚའན().clientInfo
            }
            4 -> component.ཧཚའན().debug
            else -> component.ཧཚའན().verbose
        }
        // The argument count picks the overload. The three-argument form takes the message first.
        // With zero or more than three arguments only the message is logged, and the arguments are
        // dropped.
        when (args.size) {
            1 -> writer.logWithArg(args[0], message)
            2 -> writer.logWithTwoArgs(args[0], message, args[1])
            3 -> writer.logWithThreeArgs(message, args[0], args[1], args[2])
            else -> writer.log(message)
        }
    }

    /**
     * Holds both this holder's monitor and the storage lock. The `finally` releases the storage
     * lock even if editing throws.
     */
    @Synchronized
    fun clear() {
        val storage = target as PreferenceStorage
        val lock = storage.lock
        lock.lock()
        try {
            storage.preferences.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    /**
     * Never returns; every call throws an exception built from the target string.
     */
    override fun ཡཙཟཁ(): Any {
        throw com.google.gson.uf5euf50uf59uf66_2(target as String?)
    }

    @Throws(IOException::class)
    override fun onParse(response: HttpResponse): Any? {
        val body = HttpCompat.throwIfFail(response)
        // The path from the target's `མཧགཡ` field acts as a format template when it holds a "%s"
        // or "%1$s" placeholder, checked case-insensitively.
        var localPath = (target as com.android.billingclient.api.uf62uf53uf5buf5a_2).མཧགཡ
        if (localPath.contains("%s", true) || localPath.contains("%1\$s", true)) {
            val disposition: String? = response.headers.get("Content-Disposition")
            var fileName: String? = null
            if (disposition != null) {
                // For `attachment; filename="a%20b.txt"`, the part "attachment" has no '=' and is
                // skipped. " filename=..." trims to key "filename", loses its quotes and decodes
                // to "a b.txt".
                for (part in disposition.split(";")) {
                    val pair = part.split("=")
                    if (pair.size <= 1) continue
                    val key = pair[0].trim()
                    if (key == "filename") {
                        var value = pair[1]
                        // Strips one leading and one trailing quote, each either single or double,
                        // without requiring them to match.
                        if (Pattern.compile("^[\"'][\\s\\S]*[\"']$").matcher(value).matches()) {
                            value = value.substring(1, value.length - 1)
                        }
                        fileName = URLDecoder.decode(value, "UTF-8")
                    } else if (key == "filename*") {
                        val value = pair[1]
                        // For the "charset''name" form, the charset is the text before the first
                        // quote and the encoded name is the text after the last quote.
                        val charsetEnd = value.indexOf("'")
                        val nameStart = value.lastIndexOf("'")
                        if (charsetEnd != -1 && nameStart != -1 && charsetEnd < nameStart) {
                            fileName = URLDecoder.decode(value.substring(nameStart + 1), value.substring(0, charsetEnd))
                        }
                    }
                    // Only the first key=value part is considered.
                    break
                }
            }
            // The fallback order is the header name, then the last URL path segment, then an empty
            // string. `lastPathComponent` drops any directories.
            val name = fileName?.let { lastPathComponent(it) }
                ?: lastPathComponent(response.request.url.pathSegments.last())
                ?: ""
            localPath = String.format(localPath, name)
        }
        val file = File(localPath)
        val parentFile = file.parentFile
        // Missing parent directories are created. An IOException is thrown only when the parent
        // neither exists nor could be made.
        if (!parentFile.exists() && !parentFile.mkdirs()) {
            throw IOException("Directory $parentFile create fail")
        }
        // A 206 Partial Content response appends to the existing file, so a ranged download
        // continues it; any other code truncates the file.
        val append = response.code == 206
        val wrapper = TaggedOutputStream(file.absolutePath, FileOutputStream(file, append))
        wrapper.use {
            val start = System.nanoTime()
            body.source().inputStream().use { input ->
                try {
                    // Copies in 8192-byte chunks until `read` returns -1.
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = input.read(buffer, 0, 8192)
                        if (read == -1) break
                        wrapper.write(buffer, 0, read)
                    }
                } finally {
                    // Close errors on either stream are swallowed, so they cannot replace an
                    // exception from the copy loop.
                    for (closeable in arrayOf<Closeable?>(input, wrapper)) {
                        try {
                            closeable?.close()
                        } catch (e: IOException) {
                        }
                    }
                }
            }
            TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
        }
        // The tag is read after the stream has been closed.
        return wrapper.tag
    }

    /**
     * Returns the text after the last '/', or null when that is empty, "." or "..". For example,
     * "dir/a.txt" gives "a.txt" and "dir/" gives null.
     */
    private fun lastPathComponent(name: String): String? {
        val base = name.substringAfterLast('/')
        return if (base.isEmpty() || base == "." || base == "..") null else base
    }

    override fun onActivityResult(result: Any?) {
        val activityResult = result as ActivityResult
        val activity = target as ProxyBillingActivityV2
        val intent = activityResult.data
        // The response code is extracted from the result intent, which may be null.
        val responseCode = uf5auf60uf47uf44_2.ཁའཡཛ(intent, "ProxyBillingActivityV2").ཤཏསཙ
        val receiver = activity.ཞཧཀར
        // The code and the extras are forwarded only when the activity has a receiver. The
        // activity is finished in either case.
        if (receiver != null) {
            receiver.send(responseCode, intent?.extras)
        }
        activityResult.resultCode
        activity.finish()
    }

    override fun onChildViewChanged(parent: ViewGroup, child: View) {}

    companion object {
        @JvmField
        var cachedClass: Class<*>? = null

        @JvmField
        var classLoaded = false

        @JvmField
        var methodLoaded = false

        /**
         * Set by the first `obtain` call and returned unchanged afterwards.
         */
        @JvmField
        var instance: DispatchHolder? = null

        @JvmField
        var cachedMethod: Method? = null

        @JvmField
        var cachedFallbackMethod: Method? = null

        @JvmField
        var fallbackMethodLoaded = false

        /**
         * Passes the application context so the shared holder does not keep an activity alive.
         * Both methods lock the companion's monitor, and that lock is reentrant.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): DispatchHolder = obtain(context.applicationContext)

        @JvmStatic
        @Synchronized
        fun obtain(context: Context): DispatchHolder {
            // Later callers get the existing holder, and their context is ignored.
            val current = instance
            if (current != null) {
                return current
            }
            val created = DispatchHolder(context)
            instance = created
            return created
        }
    }
}
