package app.progress

import app.net.http.HttpCall
import app.net.http.HttpMethod
import app.net.http.HttpRequestBuilder
import app.net.http.await
import com.ixtarex.world.util_code.PreferenceManager
import kotlinx.coroutines.CoroutineScope

/** Reports [readTime] seconds plus the seconds saved after earlier failed reports. */
internal class ReadTimeWork(private val readTime: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The saved seconds are added to this read, e.g. 40 saved and 60 now reports 100.
        val total = PreferenceManager.getInstance().sharedPreferences.getInt("report_read_time_fail", 0) + readTime
        HttpCall(HttpRequestBuilder("d0eaec4bad71bba8ea2bb91982e7c7ff34451d0311a9c3e4e619c7589da9fb93a89a7e3a648ae12d3fd4d7765c7e9d8c", HttpMethod.POST))
            .add("readTime", total).add("type", 1).await<String>()
    }
}

/** After an accepted report the saved failed seconds are cleared. */
internal class ReadTimeSuccess : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cleared after an accepted report, so the same seconds are not sent again.
        PreferenceManager.getInstance().sharedPreferences.edit().remove("report_read_time_fail").apply()
    }
}
