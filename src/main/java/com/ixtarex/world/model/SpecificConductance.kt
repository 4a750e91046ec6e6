/*
 * Carries an autoUnlock flag and bonus and coin amounts, defaulting to false and zero.
 */
package com.ixtarex.world.model

data class SpecificConductance(
        var autoUnlock: Boolean = false,
        var bonus: Int = 0,
        var coin: Int = 0
)
