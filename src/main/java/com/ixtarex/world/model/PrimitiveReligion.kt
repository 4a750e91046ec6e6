/*
 * Data class whose generated equals, hashCode, toString and copy use every constructor property,
 * including the var ones such as progress, percent, bookId and time.
 */
package com.ixtarex.world.model

data class PrimitiveReligion(
    val id: Int = 0,
    val viewType: Int = 0,
    var progress: Int = 0,
    var percent: Float = 0f,
    val isPinned: Boolean = false,
    var bookId: Int = 0,
    val bookName: String? = null,
    val cover: String? = null,
    var time: Long = 0,
    val bookType: Int = 0,
    val chapter: Int = 0,
    val comicLastChapterPages:Int = 0,
    val state:Int =0,
    val isOnBookshelf:Boolean = false
)
