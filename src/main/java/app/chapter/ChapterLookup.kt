package app.chapter

import com.ixtarex.world.model.SeedlingNursery

/** Finds the reader's page at an adapter position. */
object ChapterLookup {
    /** The page at [position], or null when the position lies outside the loaded pages. */
    @JvmStatic
    fun findNursery(position: Int, pages: List<SeedlingNursery>?): SeedlingNursery? = pages?.getOrNull(position)
}
