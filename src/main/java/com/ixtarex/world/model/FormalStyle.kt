/*
 * Holds a book entry with reading progress and a timestamp, and derives two display values from
 * them on every read. relativeTime measures the gap between now and time and chooses a string
 * resource or formatted date by band: up to a minute, minutes, exactly one hour, hours today,
 * yesterday, or month and day with the year added for other years. progressPercent turns progress
 * out of chapter into a fraction rounded to two places.
 */
package com.ixtarex.world.model

import com.ixtarex.world.R
import com.ixtarex.world.util_code.AppContextHolder
import app.extensions.DateUtil
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class FormalStyle {
    var bookId = ""
        private set
    var bookName = ""
        private set
    private var bookType = 0
    private var chapter = 0
    var cover = ""
        private set
    private var desc = ""
    var id = 0
        private set
    private var onLibrary = false
    var percent = 0f
    var progress = 0
        private set
    private var score = ""
    private var state = 0
    private var stateName = ""
    /**
     * Epoch milliseconds, subtracted directly from System.currentTimeMillis in relativeTime.
     */
    private var time = 0L
    private var types: List<String> = mutableListOf()
    val relativeTime: String
        get() {
            // Despite its name this local holds the current clock time, and it shadows the
            // property only inside this getter.
            val relativeTime = System.currentTimeMillis()
            val timespace = relativeTime - time
            return when {

                // Catches gaps up to and including one minute, and also any negative gap from a
                // time in the future.
                timespace <= TimeUnit.MINUTES.toMillis(1) -> AppContextHolder.getContext()
                    .getString(R.string.marine_mammal)

                timespace < TimeUnit.HOURS.toMillis(1) -> {
                    // Integer division floors the count: for example, a gap of 150000 ms gives 2
                    // minutes.
                    val minutes = timespace / TimeUnit.MINUTES.toMillis(1)
                    AppContextHolder.getContext()
                        .getString(R.string.vacant_position, minutes)
                }
                // Only a gap of exactly 3600000 ms reaches this fixed English text; longer gaps go
                // on to the checks below.
                timespace == TimeUnit.HOURS.toMillis(1) -> "1 hour ago"

                DateUtil.isToday(time) ->{
                    // Whole hours, floored: for example, 9000000 ms (2.5 h) gives 2; reached only
                    // when DateUtil.isToday reports time as today.
                    val hour=timespace/TimeUnit.HOURS.toMillis(1)
                    AppContextHolder.getContext().getString(R.string.rice_husk,hour)
                }

                else ->{
                    var formatTime: String
                    var currentTime=Calendar.getInstance()
                    val time_Time=Calendar.getInstance()
                    time_Time.timeInMillis=time
                    //年份不同
                    if (time_Time[Calendar.YEAR]!=currentTime[Calendar.YEAR]){
                        formatTime="${DateUtil.MONTH_NAMES[time_Time[Calendar.MONTH]]} ${DateUtil.format(time,"dd，yyyy HH:mm")}"
                    }else{
                        //同年，昨天
                        if (currentTime[Calendar.DAY_OF_YEAR]-time_Time[Calendar.DAY_OF_YEAR]==1){
                            formatTime=AppContextHolder.getContext().getString(R.string.surface_texture,DateUtil.format(time,"HH:mm"))
                        }else{
                            // Builds a second Calendar from the same timestamp, so this month
                            // always equals time_Time's month.
                            val calendar = Calendar.getInstance()
                            calendar.time = Date(time)
                            val month = calendar[Calendar.MONTH]
                            formatTime = "${DateUtil.MONTH_NAMES[month]} ${DateUtil.format(time,"dd HH:mm")}"
                        }

                    }
                    formatTime

                }
            }
        }
    /**
     * Returns 0 with no progress, 1 when progress equals chapter, and the rounded quotient
     * otherwise.
     */
    val progressPercent: Float
        get() = if (progress == 0) {
            0f
        } else if (progress == chapter) {
            1f
        } else {
            // Divides to two decimals, rounding half up: 1/3 gives 0.33 and 2/3 gives 0.67.
            // Progress above chapter gives more than 1, so 5/4 gives 1.25, and a chapter of 0 with
            // nonzero progress throws ArithmeticException.
            BigDecimal(progress).divide(BigDecimal(chapter), 2, BigDecimal.ROUND_HALF_UP)
                .toFloat()
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormalStyle) return false

        if (bookId != other.bookId) return false
        if (bookName != other.bookName) return false
        if (bookType != other.bookType) return false
        if (chapter != other.chapter) return false
        if (cover != other.cover) return false
        if (desc != other.desc) return false
        if (id != other.id) return false
        if (onLibrary != other.onLibrary) return false
        // The Float percent is compared with compareTo, and hashCode below folds in the same
        // value.
        if (percent.compareTo(other.percent) != 0) return false
        if (progress != other.progress) return false
        if (score != other.score) return false
        if (state != other.state) return false
        if (stateName != other.stateName) return false
        if (time != other.time) return false
        if (types != other.types) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bookId.hashCode()
        result = 31 * result + bookName.hashCode()
        result = 31 * result + bookType
        result = 31 * result + chapter
        result = 31 * result + cover.hashCode()
        result = 31 * result + desc.hashCode()
        result = 31 * result + id
        result = 31 * result + onLibrary.hashCode()
        result = 31 * result + percent.hashCode()
        result = 31 * result + progress
        result = 31 * result + score.hashCode()
        result = 31 * result + state
        result = 31 * result + stateName.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + types.hashCode()
        return result
    }

    override fun toString(): String {
        return "FormalStyle(bookId=$bookId, bookName=$bookName, bookType=$bookType, chapter=$chapter, cover=$cover, desc=$desc, id=$id, onLibrary=$onLibrary, percent=$percent, progress=$progress, score=$score, state=$state, stateName=$stateName, time=$time, types=$types)"
    }


}
