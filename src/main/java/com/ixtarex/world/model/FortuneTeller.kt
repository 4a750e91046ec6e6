/*
 * Models a ranked listing entry (title, category, cover, command text, rank) that embeds one book
 * record of the nested class, and gives both classes hand-written value equality. Every field is a
 * val with a default initializer, so a fresh instance holds zeros, empty strings, empty lists and
 * a new rank object. equals, hashCode and toString each walk all fields in the same order. The
 * outer class compares and hashes its book record through the nested class's own overrides, so two
 * entries match only when their books match field by field.
 */
package com.ixtarex.world.model

class FortuneTeller {


    /**
     * The nested book record is checked with BookRecommendVOX.equals, which compares all ten of
     * its fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FortuneTeller) return false

        // Compare all properties for equality
        if (bookRecommendVO != other.bookRecommendVO) return false
        if (categoryName != other.categoryName) return false
        if (cmd != other.cmd) return false
        if (cover != other.cover) return false
        if (id != other.id) return false
        if (intro != other.intro) return false
        // rank is a plain Any, whose equals is reference identity, so this check passes only when
        // both entries hold the very same rank object; two default-built entries differ here.
        if (rank != other.rank) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds fields in declaration order as result = 31 * result + fieldHash, so swapping two
        // fields changes the hash; the ?: 0 fallbacks never fire, since id is the only nullable
        // field and it is a val set to 0.
        var result = bookRecommendVO?.hashCode() ?: 0
        result = 31 * result + (categoryName?.hashCode() ?: 0)
        result = 31 * result + (cmd?.hashCode() ?: 0)
        result = 31 * result + (cover?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (intro?.hashCode() ?: 0)
        result = 31 * result + (rank?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FortuneTeller(bookRecommendVO=$bookRecommendVO, categoryName=$categoryName, cmd=$cmd, cover=$cover, id=$id, intro=$intro, rank=$rank, title=$title)"
    }
    class BookRecommendVOX {


        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BookRecommendVOX) return false

            // Compare all properties for equality
            if (bookId != other.bookId) return false
            if (bookName != other.bookName) return false
            if (cover != other.cover) return false
            if (intro != other.intro) return false
            if (nowReadCount != other.nowReadCount) return false
            if (score != other.score) return false
            if (state != other.state) return false
            if (stateName != other.stateName) return false
            // tags holds BriefSurvey? items and uses list equality, which checks the size and then
            // each element in order.
            if (tags != other.tags) return false
            if (types != other.types) return false

            return true
        }

        override fun hashCode(): Int {
            var result = bookId?.hashCode() ?: 0
            result = 31 * result + (bookName?.hashCode() ?: 0)
            result = 31 * result + (cover?.hashCode() ?: 0)
            result = 31 * result + (intro?.hashCode() ?: 0)
            result = 31 * result + (nowReadCount?.hashCode() ?: 0)
            result = 31 * result + (score?.hashCode() ?: 0)
            result = 31 * result + (state?.hashCode() ?: 0)
            result = 31 * result + (stateName?.hashCode() ?: 0)
            result = 31 * result + (tags?.hashCode() ?: 0)
            result = 31 * result + (types?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "BookRecommendVOX(bookId=$bookId, bookName=$bookName, cover=$cover, intro=$intro, nowReadCount=$nowReadCount, score=$score, state=$state, stateName=$stateName, tags=$tags, types=$types)"
        }

        private val bookId: Int? = 0
        private val bookName: String = ""
        private val cover: String = ""
        private val intro: String = ""
        private val nowReadCount: String = ""
        private val score: String = ""
        private val state: Int? = 0
        private val stateName: String = ""
        private val tags: List<BriefSurvey?> = listOf()
        private val types: List<String> = listOf()
    }

    private val bookRecommendVO: BookRecommendVOX = BookRecommendVOX()
    private val categoryName: String = ""
    val cmd: String = ""
    val cover: String = ""
    val id: Int? = 0
    private val intro: String = ""
    private val rank: Any = Any()
    private val title: String = ""
}
