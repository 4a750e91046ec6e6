/*
 * A plain class, not a data class, with no constructor parameters; every property starts at zero,
 * false or null.
 */
package com.ixtarex.world.model

class StatisticalData {
    val bookId = 0//书籍id
    val bookIsOnline = false
    val createTime: Long = 0 //创建时间
    val detail //详情描述
            : String? = null
    val expireTime: Long = 0 //截至时间
    private var flowIn = false

    private var receiveType = 0//接收类型
    val title: String? = null
    val type = 0
    val useTime: Long = 0
}
