/*
 * Bundles a list of SeedlingNursery pages with a loadingChapterType value.
 */
package com.ixtarex.world.model

data class SoloDance(
        var loadingChapterType: Int,
        var data: List<SeedlingNursery>
)
