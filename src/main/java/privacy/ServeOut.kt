/*
 * Runs one of five startup tasks as a Runnable, chosen by the id fixed at construction. The tasks
 * are clipboard link attribution followed by an optional network call, starting the sync worker,
 * restoring a persisted app-events session, starting GraphServe, and replacing the GraphStore
 * cache. Each run executes exactly one branch, and any id outside 0 to 4 only reads a field.
 * Branches 1 and 4 are skipped when FeatureGate disables their class, and they report throwables
 * to FeatureGate instead of letting them escape.
 */
package privacy

import android.content.ClipboardManager
import android.content.Context
import android.preference.PreferenceManager
import app.fiscal.FiscalPolicy
import app.fiscal.ReportScheduler
import app.graph.BookApi
import app.graph.GraphServe
import app.graph.GraphStore
import app.graph.GraphWorker
import app.network.AncestralTemple
import app.network.HttpCall
import com.ixtarex.world.business.splash.RemarkableDevelopmentActivity
import com.ixtarex.world.model.AssembleLine
import com.ixtarex.world.util_code.AppContextHolder
import com.ixtarex.world.util_code.CipherUtils
import com.ixtarex.world.util_code.JsonUtils
import com.ixtarex.world.util_code.PreferenceManager2
import com.ixtarex.world.util_code.StringUtils
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver
import features.FeatureGate
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.UUID
import scopes.ScopeHolder
import sdk.SdkContext
import session.DispatchHolder
import session.OutstandingWorkCallback
import session.SessionStore
import sync.SyncWorker
import tasks.SyncTask
import coroutines.DispatcherHolder
import coroutines.DefaultBlock

/**
 * Because id is immutable, a given instance repeats the same branch every time it is run.
 */
class ServeOut(@JvmField val id: Int) : Runnable {
    override fun run() {
    	when (id) {
		    0 -> {
    val i = RemarkableDevelopmentActivity.initFlag
    val enabled = FiscalPolicy.enabled
    // Restores an encrypted link payload left on the clipboard
    try {
        val clipboard = AppContextHolder.context
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = clipboard.primaryClip
        var clipContent = ""
        // Only the first clip item is read, and a null result from coerceToText counts as no
        // content.
        if (clipData != null && clipData.itemCount > 0) {
            val item = clipData.getItemAt(0)
            clipContent = item.coerceToText(AppContextHolder.context)?.toString() ?: ""
        }
        if (clipContent.isNotEmpty()) {
            // Decryption uses fixed key and IV bytes. A null result leaves decryptString null for
            // the parser.
            val decryptData = CipherUtils.decrypt(
                clipContent,
                "AES_KEY_PLACEHLD".toByteArray(),
                "AES_IV_PLACEHOLD".toByteArray()
            )
            var decryptString: String? = null
            if (decryptData != null) {
                val charsetName = ""
                var result: String? = null
                try {
                    // Falls back to UTF-8 when no usable charset name is given
                    result = String(
                        decryptData,
                        Charset.forName(
                            if (StringUtils.isSpace(charsetName) || !Charset.isSupported(charsetName)) "UTF-8"
                            else charsetName
                        )
                    )
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                    // This fallback decodes with the platform default charset.
                    result = String(decryptData)
                }
                decryptString = result
            }
            // Any exception from decrypting or parsing is swallowed by the outer catch, and
            // execution then continues at the leadSingleReport step.
            val assembleLine = JsonUtils.parse(AssembleLine::class.java, decryptString)
            if (assembleLine != null && assembleLine.eventJson != null) {
                assembleLine.setSourceType(0)
                // With no stored web-to-app line, the payload is reported directly and run ends,
                // which skips the network step. Otherwise, the book id in the link decides what
                // happens next.
                if (FiscalPolicy.web2AppLine == null) {
                    FiscalPolicy.reportBookRead(assembleLine, true)
                    return
                } else {
                    val bookId = FiscalPolicy.parseBookId(assembleLine.link)
                    // A null or blank book id falls out of these branches and continues to the
                    // leadSingleReport check.
                    if (bookId != null && !bookId.isBlank()) {
                        // A book that is already listed, or already reported as read or unlocked,
                        // ends run without scheduling anything, so repeat clipboard payloads for
                        // that book are dropped.
                        if (FiscalPolicy.getReportBookIds().contains(bookId)
                            || FiscalPolicy.isReadBookReported(bookId)
                            || FiscalPolicy.isUnlockBookReported(bookId)
                        ) {
                            return
                        } else {
                            val reportState = ReportScheduler.state
                            // After the link is handed to ReportScheduler, run returns, so a
                            // scheduled report also skips the network step.
                            ReportScheduler.schedule(1, assembleLine.link)
                            return
                        }
                    }
                }
            }
        }
    } catch (e: Exception) {
    }
    // This step is reached when there is no usable payload, the parsed line has no eventJson, an
    // exception was caught, or the book id was blank. The AncestralTemple call is made only while
    // the leadSingleReport preference is false, and a missing preference counts as false.
    val leadSingleReport = PreferenceManager2.getInstance().prefs.getBoolean("leadSingleReport", false)
    if (!leadSingleReport) {
        val scope = ScopeHolder.get()
        val dispatcher = DispatcherHolder.get()
        val context = DefaultBlock.context
        val call = HttpCall()
        call.block = {
        }
        call.handler = {
        }
        AncestralTemple(false, scope, dispatcher, context, call)
    }
}
		    1 -> {
    // A failure in SyncWorker.start is reported to FeatureGate under SyncTask instead of
    // propagating out of run.
    if (!FeatureGate.isDisabled(SyncTask::class.java)) {
        try {
            SyncWorker.start()
        } catch (throwable: Throwable) {
            FeatureGate.report(throwable, SyncTask::class.java)
        }
    }
}
		    2 -> {
    // Restores the session persisted in the default preferences
    if (SessionStore.currentSession == null) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(SdkContext.getApplicationContext())
        val startTime = prefs.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0)
        val lastTime = prefs.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0)
        val sessionIDStr = prefs.getString("com.facebook.appevents.SessionInfo.sessionId", null)
        var sessionInfo: OutstandingWorkCallback? = null
        // A session is rebuilt only when both timestamps are nonzero and an id string exists.
        // Otherwise currentSession is assigned null, which it already was.
        if (startTime != 0L && lastTime != 0L && sessionIDStr != null) {
            sessionInfo = OutstandingWorkCallback(startTime, lastTime).apply {
                interruptionCount = prefs.getInt("com.facebook.appevents.SessionInfo.interruptionCount", 0)
                val prefs = PreferenceManager.getDefaultSharedPreferences(SdkContext.getApplicationContext())
                // Source info is built only when the calling-package key is present. Its package
                // may still be null, and openedByApplink defaults to false.
                val sourceInfo =
                    if (prefs.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) DispatchHolder(
                        prefs.getString(
                            "com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage",
                            null
                        ), prefs.getBoolean("com.facebook.appevents.SourceApplicationInfo.openedByApplink", false)
                    ) else null
                this.sourceInfo = sourceInfo
                // The resume time is set to the current time rather than a stored value.
                this.lastResumeTime = System.currentTimeMillis()
                // A malformed stored id makes UUID.fromString throw, and nothing in this branch
                // catches it.
                this.sessionId = UUID.fromString(sessionIDStr)
            }
        }
        SessionStore.currentSession = sessionInfo
    }
}
		    3 -> {
    GraphServe.start()
}
		    4 -> {
    if (!FeatureGate.isDisabled(GraphStore::class.java)) {
        try {
            // If closing the old cache throws, the assignment below is skipped and the old cache
            // stays in place.
            BookApi.close(GraphStore.cache)
            GraphStore.cache = GraphWorker(0)
        } catch (throwable: Throwable) {
            FeatureGate.report(throwable, GraphStore::class.java)
        }
    }
}
		    else -> {
    val i = AlarmManagerSchedulerBroadcastReceiver.ཤཏསཙ
}
		}
	}
}
