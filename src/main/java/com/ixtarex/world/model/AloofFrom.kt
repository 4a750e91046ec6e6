/*
 * Holds a homepage payload: top-level banners, a list of columns and the homepage's name entries,
 * each with nested value classes for their parts. Every field has a default, so an instance can be
 * built even when a value is absent. A column mixes read-only fields with three mutable lists that
 * are filled in after construction through setters. Column equality and hashing are written by
 * hand.
 */
package com.ixtarex.world.model

import androidx.annotation.Keep

/**
 * The androidx Keep annotation tells code shrinking tools not to remove this class.
 */
@Keep
data class AloofFrom(
    val banners: List<Banner> = listOf(),
    val columnList: List<Column> = listOf(),
    val homepageName: String? = "",
    val homepageNameList: List<HomepageName?>? = listOf()
) {
    data class Banner(
        val bookRecommendVO: BookRecommendVO? = null,
        val categoryName: String? = null,
        val cmd: String? = null,
        val cover: String? = null,
        val id: Int? = null,
        val intro: Any? = null,
        val rank: Any? = null,
        val title: String? = ""
    ) {
        data class BookRecommendVO(
            val bookId: Int? = null,
            val bookName: String? = null,
            val cover: String? = null,
            val intro: String? = null,
            val nowReadCount: String? = null,
            val score: String? = null,
            val state: Int? = null,
            val stateName: String? = null,
            val tags: List<BriefSurvey?>? = null,
            val types: List<String?>? = null
        ) {
            data class BriefSurvey(
                val tagId: Int? = null,
                val tagName: String? = null
            )
        }
    }

    /**
     * A plain class rather than a data class, so toString, hashCode and equals below replace the
     * generated versions.
     */
    class Column {
        val columnType: Int? = 0
        /**
         * Fields typed Any default to a new Any instance, so they are never null.
         */
        val completed: Any = Any()
        val homepageCode: Int = 0
        val lastRead: Any = Any()
        val layoutType: Int? = 0
        val mayYouLike: Any = Any()
        val name: String? = ""
        val offset: Float? = 0f
        val placeCode: Int = 0
        val ruleCode: Any = Any()
        val topicList: List<Topic> = listOf()

        var genresList:MutableList<PotassiumSilicate> = mutableListOf()
        fun setGenresList(genresList: ArrayList<PotassiumSilicate>) {
            // Stores the caller's list reference, not a copy, so later changes the caller makes to
            // that list show through this column.
            this.genresList = genresList
        }

        var bookInfoItems:MutableList<IgnoreAll> = mutableListOf()
        fun setBookInfoItems(bookInfoItems: ArrayList<IgnoreAll>) {
            this.bookInfoItems = bookInfoItems
        }

        var banners:MutableList<FortuneTeller> = mutableListOf()
        fun setBanners(banners: ArrayList<FortuneTeller>) {
            this.banners = banners
        }

        data class Topic(
            val cover: String? = null,
            val desc: String? = null,
            val detail: List<Detail>? = null,
            val id: Int? = null,
            val name: String? = null
        ) {
            data class Detail(
                val authorId: Any? = null,
                val authorName: Any? = null,
                val avatar: Any? = null,
                val bookId: Int? = null,
                val bookName: String? = null,
                val cover: String? = null,
                val hotCount: String? = null,
                val intro: String? = null,
                val nowReadCount: String? = null,
                val onLibrary: Boolean? = null,
                val score: String? = null,
                val state: Int? = null,
                val stateName: String? = null,
                val type: Int? = null,
                val types: List<String?>? = null,
                val watchCount: String? = null
            )
        }

        /**
         * Prints every field, including the three mutable lists, even though equality ignores most
         * of them.
         */
        override fun toString(): String {
            return "Column(banners=$banners, bookInfoItems=$bookInfoItems, columnType=$columnType, completed=$completed, genresList=$genresList, homepageCode=$homepageCode, lastRead=$lastRead, layoutType=$layoutType, mayYouLike=$mayYouLike, name=$name, offset=$offset, placeCode=$placeCode, ruleCode=$ruleCode, topicList=$topicList)"
        }

        // Identity of a column is its name and place code only
        override fun hashCode(): Int {
            // A null name hashes as 0. For example, name "A" (hash 65) with placeCode 2 gives
            // 31*65+2=2017.
            var result = name?.hashCode() ?: 0
            result = 31 * result + placeCode
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Column) return false

            // The mutable lists are left out of both equals and hashCode, so filling them in never
            // changes a column's hash while it sits in a set or map key.
            return name == other.name && placeCode == other.placeCode
        }
    }

    /**
     * The outer homepageNameList may be null and may also hold null entries.
     */
    data class HomepageName(
        val homepageCode: Int? = null,
        val homepageName: String? = null
    )
}
