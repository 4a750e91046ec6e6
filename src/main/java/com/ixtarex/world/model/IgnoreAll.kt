/*
 * Plain data holder for one book entry; every property has a default, so it can be built from any
 * subset of values, with bookId falling back to 0.
 */
package com.ixtarex.world.model

data class IgnoreAll(
    val authorId: Int? = null,
    val authorName: Any? = null,
    val avatar: String? = null,
    val bookId: Int = 0,
    val bookName: String? = null,
    val category: String? = null,
    val chapterSize: Int? = null,
    val cover: String? = null,
    val freeExpireAt: Any? = null,
    val intro: String? = null,
    val nowReadCount: String? = null,
    val onLibrary: Any? = null,
    val score: String? = null,
    val state: Int? = null,
    val tags: List<BriefSurvey>? = null
)
