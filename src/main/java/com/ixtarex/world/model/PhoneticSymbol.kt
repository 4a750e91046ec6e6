/*
 * Holds one book entry's fields as nullable mutable properties and gives it value semantics:
 * equals, hashCode and toString each cover the same sixteen fields in declaration order. Two
 * instances are equal only when every field matches, and the types lists compare element by
 * element. Because every field is var and feeds hashCode, changing one after the object is stored
 * as a key in a hash-based collection leaves it under its old hash.
 */
package com.ixtarex.world.model

class PhoneticSymbol {
    var bookId: Int? = null
    private var type: Int? = null
    var bookName: String? = null
    var cover: String? = null
    private var state: Int? = null
    private var stateName: String? = null
    private var nowReadCount: String? = null
    private var score: String? = null
    /**
     * Starts as false rather than null, so a fresh instance is not equal to one whose onLibrary
     * was set to null.
     */
    private var onLibrary: Boolean? = false
    private var hotCount: String? = null
    private var watchCount: String? = null
    private var intro: String? = null
    private var category: String? = null
    private var types: List<String?>? = null
    private var authorName: String? = null
    private var freeExpireAt: Long? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneticSymbol) return false

        if (bookId != other.bookId) return false
        if (type != other.type) return false
        if (bookName != other.bookName) return false
        if (cover != other.cover) return false
        if (state != other.state) return false
        if (stateName != other.stateName) return false
        if (nowReadCount != other.nowReadCount) return false
        if (score != other.score) return false
        if (onLibrary != other.onLibrary) return false
        if (hotCount != other.hotCount) return false
        if (watchCount != other.watchCount) return false
        if (intro != other.intro) return false
        if (category != other.category) return false
        if (types != other.types) return false
        if (authorName != other.authorName) return false
        if (freeExpireAt != other.freeExpireAt) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from bookId's hash, or 0 when it is null, then folds in each later field as
        // result = 31 * result + fieldHash. The nullable Int fields type and state add their own
        // value, or 0 when null. For example, with bookId = 1 and type = 2, the first two steps
        // give 31 * 1 + 2 = 33.
        var result = bookId?.hashCode() ?: 0
        result = 31 * result + (type ?: 0)
        result = 31 * result + (bookName?.hashCode() ?: 0)
        result = 31 * result + (cover?.hashCode() ?: 0)
        result = 31 * result + (state ?: 0)
        result = 31 * result + (stateName?.hashCode() ?: 0)
        result = 31 * result + (nowReadCount?.hashCode() ?: 0)
        result = 31 * result + (score?.hashCode() ?: 0)
        result = 31 * result + (onLibrary?.hashCode() ?: 0)
        result = 31 * result + (hotCount?.hashCode() ?: 0)
        result = 31 * result + (watchCount?.hashCode() ?: 0)
        result = 31 * result + (intro?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (types?.hashCode() ?: 0)
        result = 31 * result + (authorName?.hashCode() ?: 0)
        result = 31 * result + (freeExpireAt?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PhoneticSymbol(bookId=$bookId, type=$type, bookName=$bookName, cover=$cover, state=$state, stateName=$stateName, nowReadCount=$nowReadCount, score=$score, onLibrary=$onLibrary, hotCount=$hotCount, watchCount=$watchCount, intro=$intro, category=$category, types=$types, authorName=$authorName, freeExpireAt=$freeExpireAt)"
    }


}
