/*
 * A named entry carrying a ratio and a priority, compared by value.
 */
package com.ixtarex.world.model

data class EditWindow(
    val name: String,
    val ratio: Int,
    val priority: Int
)
