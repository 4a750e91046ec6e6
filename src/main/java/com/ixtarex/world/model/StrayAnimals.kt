package com.ixtarex.world.model

import androidx.annotation.Keep

/**
 * 主页搜索推荐关键词
 */
@Keep
data class StrayAnimals(
    val keyWord: String = "",
    val type: Int = 0
)
