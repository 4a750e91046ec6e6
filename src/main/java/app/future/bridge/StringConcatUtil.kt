/*
 * Groups several callbacks in one class, with CaseId picking the branch where one interface method
 * serves several cases. In apply, case 10 maps a CrashlyticsReport and every other case turns a
 * Cursor of backend rows into BackendRequest objects. In toggle, cases 22–26 and 28 each run a
 * different startup step, and any other value sets AppLifecycle.ready. The companion holds
 * stateless string-building and code-mapping helpers. The remaining overrides ignore CaseId: a
 * banner click opens a book screen through ARouter, extract passes a Context along, and
 * onInitialized sets the KLog flag before initialising and then starting AppLifecycle.
 */
package app.future.bridge

import android.content.Context
import android.database.Cursor
import android.util.Base64
import app.api.BookApi
import app.blocklist.Blacklist
import app.config.AppSettings
import app.config.FeatureCheck
import app.config.FeatureFlags
import app.config.ReportStore
import app.data.Mapper
import app.data.Priority
import app.events.AppContext
import app.events.MeasurementService
import app.graph.HttpCall
import app.graph.OutstandingWorkCallback
import app.lifecycle.AppLifecycle
import app.lifecycle.NetworkState
import app.log.KLog
import app.metrics.Metrics
import app.priority.PriorityMapping
import app.report.ReportSorter
import app.safety.FeatureGate
import app.sort.ErrorReportEntry
import app.sort.SortCallback
import app.sort.SortComparator
import app.task.RetryTask
import app.telemetry.Telemetry
import app.transform.ValueTransform
import app.transport.BackendRequest
import app.ui.Pager
import com.alibaba.android.arouter.launcher.ARouter
import com.ixtarex.world.model.IgnoreAll
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.youth.banner.listener.OnBannerListener
import java.io.File
import java.util.ArrayList
import java.util.HashSet
import java.util.regex.Pattern
import kotlin.jvm.internal.uf45uf5duf60uf46_2
import org.json.JSONArray

//#####################################################
// helper class
//#####################################################
class StringConcatUtil(val CaseId : Int
)

:
    LibraryVersionComponent.VersionExtractor<Any>, Mapper<Any?, Any?>, ValueTransform, AppLifecycle.InitListener,
    OnBannerListener<Any>, Pager.Listener, FeatureCheck.Callback {
    /**
     * The data must be an IgnoreAll or the cast throws ClassCastException; position is unused, and
     * bookId becomes the bookId extra of the /read/bookInfo route.
     */
    override fun OnBannerClick(data: Any?, position: Int) {
        val ignore = data as IgnoreAll
        ARouter.getInstance().build("/read/bookInfo").withInt("bookId", ignore.bookId).navigation()
    }

    companion object {
        /**
         * Codes 1 to 3 give false and 4 or 5 give true; any other value, such as the 0 that
         * mapIndexToCode returns for out-of-range input, throws NullPointerException.
         */
        @JvmStatic fun isReservedCode(hintType: Int): Boolean {
            when (hintType) {
                1, 2, 3 -> return false
                4, 5 -> return true
            }
            throw NullPointerException()
        }

        /**
         * The prefix comes first, so concatLong(42, "id=") returns "id=42".
         */
        @JvmStatic fun concatLong(value: Long, prefix: String): String {
            val builder = StringBuilder(prefix)
            builder.append(value)
            return builder.toString()
        }

        /**
         * Appends in place and returns nothing, so the caller reads the result from sb afterwards.
         */
        @JvmStatic fun appendAll(sb: StringBuilder, p1: String, p2: String, p3: String, suffix: String) {

            sb.append(p1)
            sb.append(p2)
            sb.append(p3)
            sb.append(suffix)
        }

        /**
         * Compiles the pattern on every call and requires the whole input to match, so
         * matchesPattern("a+", "aab") is false.
         */
        @JvmStatic fun matchesPattern(pattern: String, input: String): Boolean {
            return Pattern.compile(pattern).matcher(input).matches()
        }

        /**
         * Mutates sb and returns its full content, including any text it held before the call.
         */
        @JvmStatic fun appendLongAndString(sb: StringBuilder, value: Long, suffix: String): String {
            sb.append(value)
            sb.append(suffix)
            return sb.toString()
        }

        /**
         * Gets the service from the context, starts it, then calls getTracker and drops that
         * result before returning the service.
         */
        @JvmStatic fun prepareTask(context: AppContext): MeasurementService {
            val retrying: MeasurementService = context.getService()
            retrying.start()
            retrying.getTracker()
            return retrying
        }

        @JvmStatic fun appendPair(sb: StringBuilder, a: String, b: String): String {
            sb.append(a)
            sb.append(b)
            return sb.toString()
        }

        /**
         * Leaves sb unchanged because a new builder starts with the prefix; with sb holding "b",
         * prefixWith(sb, "a") returns "ab".
         */
        @JvmStatic fun prefixWith(sb: StringBuilder, prefix: String): String {
            return StringBuilder(prefix).append(sb).toString()
        }

        /**
         * The order is prefix, id, part1, number, part2, so (7, "#", 3, "-", "!") builds "#7-3!";
         * the builder is returned so callers can keep appending.
         */
        @JvmStatic fun buildFormatted(id: Int, prefix: String, number: Int, part1: String, part2: String): StringBuilder {
            val sb = StringBuilder(prefix)
            sb.append(id)
            sb.append(part1)
            sb.append(number)
            sb.append(part2)
            return sb
        }

        /**
         * Shifts indices 0..4 up by one to codes 1..5; any other index, including a negative one,
         * gives 0.
         */
        @JvmStatic fun mapIndexToCode(index: Int): Int {
            when (index) {
                0 -> return 1
                1 -> return 2
                2 -> return 3
                3 -> return 4
                4 -> return 5
            }
            return 0
        }

        /**
         * concatIntStrings(5, "[", "]") returns "[5]".
         */
        @JvmStatic fun concatIntStrings(id: Int, prefix: String, suffix: String): String {
            val sb = StringBuilder(prefix)
            sb.append(id)
            sb.append(suffix)
            return sb.toString()
        }
    }

    /**
     * CaseId 10 treats the input as a CrashlyticsReport and returns early; every other CaseId
     * treats it as a Cursor.
     */
    override fun apply(inputCursor: Any?): Any? {
        when (CaseId) {
            10 -> {

                return DataTransportCrashlyticsReportSender.ཤཏསཙ(inputCursor as CrashlyticsReport)
            }
        }

        // Rows are read from the cursor's current position onward, and the cursor is not closed
        // here.
        val cursor = inputCursor as Cursor
        val result: MutableList<BackendRequest> = ArrayList()

        while (cursor.moveToNext()) {
            // Column 1 holds the backend name, column 2 an int priority code and column 3 optional
            // Base64 text for extras; column 0 is not read.
            val backendName = cursor.getString(1)
            // A null name aborts the whole mapping and discards the rows already collected.
            if (backendName == null) {
                throw NullPointerException("Null backendName")
            }
            val priority: Priority = PriorityMapping.fromValue(cursor.getInt(2))
            val blob = cursor.getString(3)
            // Flag 0 is Base64.DEFAULT; a null blob yields null extras rather than an empty array.
            val extras = if (blob == null) null else Base64.decode(blob, 0)
            result.add(BackendRequest(backendName, extras, priority))
        }
        // A cursor with no remaining rows yields an empty list.
        return result
    }

    override fun extract(param1: Any?): String {

        // The input is cast to a nullable Context, so null passes through but a non-Context value
        // throws ClassCastException.
        return FirebaseCommonRegistrar.སཧཨཙ(param1 as Context?)
    }

    override fun onInitialized() {
        KLog.initialized = true
        com.ixtarex.world.util_code.LogUtils.log("facebook initialized")
        AppLifecycle.init()
        AppLifecycle.start()
    }

    override fun toggle(enabled: Boolean) {

        // Every branch acts only when enabled is true, so toggling off does nothing in any case.
        when (CaseId) {
            22 -> {
                if (enabled) {


                    // Each gated case asks FeatureGate about its own class; when the class is not
                    // disabled, the step runs inside a try that reports any Throwable to
                    // FeatureGate under that same class.
                    if (!FeatureGate.isDisabled(Telemetry::class.java)) {

                        try {
                            // The inner catch swallows any Exception from scheduling RetryTask(2),
                            // so only non-Exception throwables reach the outer report.
                            try {
                                AppLifecycle.getExecutor().execute(RetryTask(2))
                            } catch (e: Exception) {
                                // a task that cannot be scheduled is ignored
                            }
                        } catch (error: Throwable) {
                            FeatureGate.report(error, Telemetry::class.java)
                        }
                    }
                }
            }
            23 -> {
                if (enabled) {

                    if (!FeatureGate.isDisabled(Metrics::class.java)) {

                        try {
                            // The enabled flag is set before start is called.
                            Metrics.enabled = true
                            Metrics.start()
                        } catch (error: Throwable) {
                            FeatureGate.report(error, Metrics::class.java)
                        }
                    }
                }
            }
            24 -> {
                if (enabled) {

                    if (!FeatureGate.isDisabled(BookApi::class.java)) {

                        try {
                            // The ready flag is set to true before load is called.
                            BookApi.ready.set(true)
                            BookApi.load()
                        } catch (error: Throwable) {
                            FeatureGate.report(error, BookApi::class.java)
                        }
                    }
                }
            }
            25 -> {
                if (enabled) {

                    if (!FeatureGate.isDisabled(Blacklist::class.java)) {

                        try {
                            // This second check takes the Blacklist object rather than its class.
                            // When it passes, the app's settings replace Blacklist.entries only if
                            // both the settings and the converted set are non-null, and a failure
                            // here is reported without skipping the step below.
                            if (!FeatureGate.isDisabled(Blacklist)) {
                                try {
                                    val settings: AppSettings? = ReportStore.queryAppSettings(AppLifecycle.getAppId(), false)
                                    if (settings != null) {
                                        val loaded: HashSet<String>? = FeatureFlags.toStringSet(settings.blocklist)
                                        if (loaded != null) {
                                            Blacklist.entries = loaded
                                        }
                                    }
                                } catch (error: Throwable) {
                                    FeatureGate.report(error, Blacklist)
                                }
                            }
                            // Blacklist is enabled only when some entries exist, whether just
                            // loaded or set earlier; a null or empty set leaves enabled as it was.
                            val entries = Blacklist.entries
                            if (entries != null && !entries.isEmpty()) {
                                Blacklist.enabled = true
                            }
                        } catch (error: Throwable) {
                            FeatureGate.report(error, Blacklist::class.java)
                        }
                    }
                }
            }
            26 -> {
                // Unlike the other cases, this one has no FeatureGate check or try block, so any
                // exception thrown here goes to the caller.
                if (enabled &&
                    NetworkState.isFatal() &&
                    !FeatureFlags.isSuppressed()
                ) {
                    val reportDir = uf45uf5duf60uf46_2.དཆཅང()
                    // A null report directory gives an empty array, so the steps below still run
                    // and write an empty list.
                    val files: Array<File> = if (reportDir == null) arrayOf<File>() else reportDir.listFiles(
                        com.google.firebase.crashlytics.internal.persistence.uf66uf67uf68uf59_2(1)
                    )
                    val entries = mutableListOf<ErrorReportEntry>()
                    for (f in files) {
                        val entry = ErrorReportEntry()
                        val name = f.getName()
                        entry.name = name
                        val json = uf45uf5duf60uf46_2.ཀཅཆལ(name)
                        if (json != null) {
                            entry.timestamp = json.optLong("timestamp", 0)
                            entry.message = json.optString("error_message", null)
                        }

                        // An entry is kept only when both message and timestamp are non-null;
                        // optLong falls back to 0 rather than null, so when JSON is present the
                        // message decides.
                        if (entry.message != null && entry.timestamp != null) {
                            entries.add(entry)
                        }
                    }
                    // Sorting happens before the cap, so the kept entries are the first ones in
                    // SortCallback(0) order.
                    ReportSorter.sort(entries, SortCallback(0))
                    val arr = JSONArray()
                    for ((count, e) in entries.withIndex()) {
                        // At most 1000 entries go into the array, so 1500 kept entries yield 1000
                        // items, while SortComparator still receives the full list.
                        if (count >= 1000) break
                        arr.put(e)
                    }
                    uf45uf5duf60uf46_2.ཇཀཐཁ("error_reports", arr, SortComparator(0, entries))
                }
            }
            28 -> {
                if (enabled) {

                    if (!FeatureGate.isDisabled(HttpCall::class.java)) {

                        try {
                            // A new callback is added to ReportStore.listeners on every enabled
                            // call, before refresh runs.
                            val listener = OutstandingWorkCallback()
                            ReportStore.listeners.add(listener)
                            ReportStore.refresh()

                        } catch (error: Throwable) {
                            FeatureGate.report(error, HttpCall::class.java)
                        }
                    }
                }
            }

            else -> {
                // Any CaseId without its own branch, such as 27, only sets AppLifecycle.ready, and
                // only when enabled.
                if (enabled) AppLifecycle.ready = true
            }
        }
    }
}
