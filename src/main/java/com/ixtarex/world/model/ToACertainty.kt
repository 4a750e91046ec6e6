/*
 * Unlock result with an auto-unlock flag and coin bonus and deduction, all private.
 */
package com.ixtarex.world.model

import androidx.annotation.Keep

@Keep
data class ToACertainty(
    private var autoUnlock: Boolean = false,
    private val bonus: Int = 0, //奖励的金币
    private val coin: Int = 0 //扣除的金币
)
