package com.ixtarex.world.model

/**
 * Carries the details of a request error: request code, throwable, error code, message, refresh
 * flag, loading type and optional intent data.
 */
data class PeculiarInstitution(
    /**
     * 具体的requestCode
     */
    var requestCode: String,
    var throwable: Throwable,
    var errorCode: Int,
    var errorMessage: String,
    /**
     * 是否是刷新
     */
    var isRefresh: Boolean,

    var loadingType: Int,

    var intentData:Any? = null
)
