/*
 * Holds three nullable SeedlingNursery lists for the previous, current and next chapter, together
 * with the current chapter number and a private total count. The size properties turn a null list
 * into 0. Equality and hashing use only curChapter and these sizes, never the list contents or the
 * total.
 */
package com.ixtarex.world.model

class HeroWorship {
    var prevTxtChapter: List<SeedlingNursery>? = null
    var curTxtChapter: List<SeedlingNursery>? = null
    var nextTxtChapter: List<SeedlingNursery>? = null
    private var allChapterSize = 1
    var curChapter = 1


    constructor(
        prevTxtChapter: List<SeedlingNursery>?,
        curTxtChapter: List<SeedlingNursery>?,
        nextTxtChapter: List<SeedlingNursery>?,
        allChapterSize: Int,
        curChapter: Int
    ) {
        this.prevTxtChapter = prevTxtChapter
        this.curTxtChapter = curTxtChapter
        this.nextTxtChapter = nextTxtChapter
        this.allChapterSize = allChapterSize
        this.curChapter = curChapter
    }

    /**
     * The empty constructor keeps the defaults: all three lists null, allChapterSize 1 and
     * curChapter 1.
     */
    constructor()


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeroWorship) return false

        // Two instances whose lists hold different items but have equal sizes and the same chapter
        // number compare equal.
        if (curChapter != other.curChapter) return false
        if (curTxtChapterSize != other.curTxtChapterSize) return false
        if (prevTxtChapterSize != other.prevTxtChapterSize) return false
        if (nextTxtChapterSize != other.nextTxtChapterSize) return false
        if (curTxtChapterSize + prevTxtChapterSize + nextTxtChapterSize != other.curTxtChapterSize + other.prevTxtChapterSize + other.nextTxtChapterSize) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: curChapter 3 with sizes cur 10, prev 0 and next 5 steps through 3, 103, 3193
        // and 98988, then 98988 * 31 + 15 = 3068643.
        var result = curChapter
        result = 31 * result + curTxtChapterSize
        result = 31 * result + prevTxtChapterSize
        result = 31 * result + nextTxtChapterSize
        result =
            31 * result + (curTxtChapterSize + prevTxtChapterSize + nextTxtChapterSize)
        return result
    }


    override fun toString(): String {
        return "HeroWorship{" +
                "prevTxtChapter=" + prevTxtChapter +
                ", curTxtChapter=" + curTxtChapter +
                ", nextTxtChapter=" + nextTxtChapter +
                "} curChapter=" + curChapter
    }

    /**
     * Each size reads the var once for the null check and again through !!, and returns 0 for a
     * null list.
     */
    val prevTxtChapterSize: Int
        get() = if (prevTxtChapter == null) 0 else
            prevTxtChapter!!.size
    val curTxtChapterSize: Int
        get() = if (curTxtChapter == null) 0 else
            curTxtChapter!!.size
    val nextTxtChapterSize: Int
        get() = if (nextTxtChapter == null) 0 else
            nextTxtChapter!!.size
}
