package com.ixtarex.world.model

/**
 * Pairs a product id with its Boolean supportSubs flag.
 */
data class MeansOfSubsistence(
    var productId: String,
    var supportSubs: Boolean
)
