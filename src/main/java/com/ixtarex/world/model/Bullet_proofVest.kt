/*
 * Pairs two counts, special and general, each defaulting to zero.
 */
package com.ixtarex.world.model

data class Bullet_proofVest(val special: Int = 0, val general: Int = 0)
