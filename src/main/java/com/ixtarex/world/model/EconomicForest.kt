/*
 * Holds two optional path strings: fullPath, which is public, and path, which is private.
 */
package com.ixtarex.world.model

class EconomicForest {
    val fullPath: String? = null
    private val path: String? = null
}
