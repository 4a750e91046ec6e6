package app.fiscal

import app.livedata.ReadLiveDataHolder
import app.util.StringUtils

object ReportThrottle {

    /**
     * 待上报的事件流，值为 (key, action)。
     */
    @JvmField
    val reportEvents = ReadLiveDataHolder<Pair<String, Int>>()

    /**
     * 记录每个报告键最近一次上报的时间戳(毫秒)。
     */
    @JvmField
    val lastReportTimes = HashMap<String, Long>()

    /**
     * 报告键首次出现时，或距其上次上报已超过 10 秒时，发出报告事件。
     *
     * @param action 错误或操作类型代码
     * @param key 此报告的唯一标识
     */
    @JvmStatic
    fun report(action: Int, key: String?) {
        // Null or empty keys are ignored.
        if (key == null || StringUtils.isEmpty(key)) {
            return
        }

        // 检查时间戳以确定是否已过冷却期
        val lastReportTime = lastReportTimes[key]
        var shouldReport = false
        val currentTime = System.currentTimeMillis()
        // Each report stores its time; e.g. a report at 0 ms drops calls up to 10000, and one at
        // 12000 is reported and drops calls up to 22000.
        if (lastReportTime == null) {
            // 首次看到此键，记录时间并报告
            lastReportTimes[key] = currentTime
            shouldReport = true
        } else {
            val timeSinceLastReport = currentTime - lastReportTime
            val reportCooldownMs = 10000L // 10 seconds
            if (timeSinceLastReport > reportCooldownMs) {
                lastReportTimes[key] = currentTime
                shouldReport = true
            }
        }

        if (shouldReport) {
            reportEvents.postValue(Pair(key, action))
        }
    }
}
