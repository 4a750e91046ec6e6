package com.ixtarex.world.model

/**
 * 分割的章节 标题或内容
 */
data class OnExhibit(
    var text: String,

    var lineTop: Float,

    var isTitle: Boolean = false,

    var isFirstCharFlag: Boolean = false
)
