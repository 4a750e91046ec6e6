/*
 * Holds one item's id, cmd string, cover and title as mutable fields.
 */
package com.ixtarex.world.model

data class ItemInfo(
    var id: Int,
    var cmd: String,
    var cover: String,
    var title: String
)
