/*
 * Wraps a nullable list of book entries in Parcelable classes, with @Parcelize generating the
 * parcel code, so the structure can be passed in an Android Bundle.
 */
package com.ixtarex.world.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IndustrialZone(
    val items: Items? = null
) : Parcelable {

    @Parcelize
    data class Items(
        val bookInfoItems: List<IgnoreAll>? = null
    ) : Parcelable {

        /**
         * This nested type shadows the top-level IgnoreAll, so bookInfoItems holds these
         * parcelable entries.
         */
        @Parcelize
        data class IgnoreAll(
            val authorId: Int? = null,
            val authorName: String? = null,
            val avatar: String? = null,
            val bookId: Int? = null,
            val bookName: String? = null,
            val category: String? = null,
            val chapterSize: Int? = null,
            val cover: String? = null,
            val intro: String? = null,
            val nowReadCount: String? = null,
            val score: String? = null,
            val state: Int? = null,
        ) : Parcelable
    }
}
