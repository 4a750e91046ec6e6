/*
 * Describes an activity with a poster, priority, status, theme and start and end timestamps, and
 * formats the timestamps as a date range.
 */
package com.ixtarex.world.model

import app.extensions.DateUtil

data class ParticipateIn(
    var id: Int,
    var post_img: String,
    var post_url: String,
    var priority: Int,
    var status: Int,
    var theme: String,
    var startTime: Long,
    var endTime: Long

) {
    /**
     * 活动有效期描述
     */
    fun getDateRange(): String {
        // createDateFormat is called once for each bound with the same yyyy.MM.dd pattern, and the
        // two results are joined by " - ".
        return "${DateUtil.createDateFormat("yyyy.MM.dd").format(startTime)} - ${DateUtil.createDateFormat("yyyy.MM.dd").format(endTime)}"
    }
}
