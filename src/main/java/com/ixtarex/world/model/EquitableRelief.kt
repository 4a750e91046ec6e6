/*
 * Book reference holding an id, name, cover, entry id and type, all defaulted.
 */
package com.ixtarex.world.model

data class EquitableRelief(
    val bookId: String = "",
    val bookName: String = "",
    val cover: String = "",
    val id: Int = 0,
    val type: Int = 0
)
