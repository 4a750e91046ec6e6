package com.ixtarex.world.model

/**
 * One batch-unlock choice: chapterCount chapters for coinConsume coins.
 */
class QuartzClock(
    val chapterCount: Int = 0,
    val consume: Int = 0,
    val coinConsume: Int = 0,
    val discount: Int = 0,
    val unlockDescription: String? = null
)
