/*
 * Describes a reading task: how long it needs, its award, hint and button text, and a command
 * string.
 */
package com.ixtarex.world.model

data class SilicateCement(
        var awardAmount: Int = 0,
        var awardType: Int = 0,
        var needTime: Int = 0,
        var readType: Int = 0,
        var taskType: Int = 0,
        var topHint: String? = null,
        var botHint: String? = null,
        var button: String? = null,
        var cmd: String? = null,
        var title: String? = null,
        var done: Boolean = false,
        var awardList: List<ReadAward>? = null
) {
    /**
     * Only sets done to true and never resets it.
     */
    fun markDone() {
        done = true
    }


    /**
     * Pairs one award type with an amount; awardList may hold several of these or stay null.
     */
    data class ReadAward(
            var awardType: Int = 0,
            var awardAmount: Int = 0
    )
}
