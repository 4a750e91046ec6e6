package com.ixtarex.world.model

/**
 * The loading state of one request: shown while it runs.
 */
data class RadiationBiology(val retryCount: Int, val baseUrl: String, val path: String, val isLoading: Boolean) {
    /**
     * Only isLoading decides this. retryCount, baseUrl and path play no part.
     */
    val isShow: Boolean
        get() = isLoading
}
