package com.ixtarex.world.model

/**
 * Where a chapter's file is downloaded from and how it is unpacked.
 */
class RelationalModel(
    val url: String? = null,
    val name: String = "",
    val chapter: Int = 0,
    val crc: Long = 0L,
    val encryptVersion: Int = 0,
    val unzipCode: String? = null
)
