/*
 * Mutable message record with a title, content, time, link, cover, and read and selection flags.
 * It implements Counter by returning itemType.
 */
package com.ixtarex.world.model

import util.Counter

data class EnvironmentalAdaptation(
    val id: Int,
    var userId: Long,
    val notifyTitle: String,
    val notifyContent: String,
    val notifyTime: Long,
    val link: String,
    val cover: String?,
    var pushMessageType: Int,//消息分类
    var hasRead: Boolean,
    var isSelected: Boolean,
    var itemType: Int
) : Counter {

    /**
     * Defaults give an unread, unselected message with itemType 1.
     */
    constructor() : this(0, 0, "", "", 0,
        "", "", 0, false, false, 1)


    override fun count(): Int {
        return itemType
    }

    fun markAsRead() {
        hasRead = true
    }
}
