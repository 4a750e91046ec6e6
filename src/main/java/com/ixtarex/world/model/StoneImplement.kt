/*
 * Data class wrapping one private bonus count, defaulting to zero.
 */
package com.ixtarex.world.model

data class StoneImplement(private val bonus: Int = 0)
