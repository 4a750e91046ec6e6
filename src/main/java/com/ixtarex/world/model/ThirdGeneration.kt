/*
 * Reward result with an amount, award type and book id; only the amount is public.
 */
package com.ixtarex.world.model

import androidx.annotation.Keep

@Keep
data class ThirdGeneration(
    val awardAmount: Int = 0,  // 金额／金币数
    private val awardType: Int = 0,// 奖励类型：1：现金， 2：金币
    private val bookId: Long = 0L
)
