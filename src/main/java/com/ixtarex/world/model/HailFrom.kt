/*
 * Carries a book's details and reading state between Android components by flattening them into a
 * Parcel. The parcel constructor reads fields in exactly the order writeToParcel writes them. The
 * two nested types, and the AcademicCommunity and BriefSurvey lists, are handled by their own
 * writeToParcel and CREATOR pairs. Non-null lists are preceded by a count, nullable lists also by
 * a 0/1 presence flag, and booleans travel as ints. The var fields (ad and coin unlock, bookshelf,
 * percent, progress) let callers update an instance after it is built.
 */
package com.ixtarex.world.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 书籍信息
 * @param isCoinUnlocked 是否已金币解锁 true-是 false-否
 * */
data class HailFrom(
    val adTimesPerday: Int,
    private val authorAvatar: String,
    private val authorId: Int,
    val authorName: String,
    val bookId: Int,
    val bookName: String,
    private val bookType: Int,
    private val catalogueStatusVOS: List<CatalogueStatusVOS>,
    val catalogues: List<AcademicCommunity>?,
    private val cid: Int,
    private val copyright: String,
    private val copyrightId: Int,
    val copyrightName: String,
    var countAdUnlocked: Int,
    val cover: String,
    private val discoverBannerVO: DiscoverBannerVO,
    val freeChapter: Int,
    val intro: String?,
    var isCoinUnlocked: Boolean,
    val isFree: Boolean,
    private val lastUpdate: Long,
    private val nowChapter: Int,
    private val nowReadCount: String,
    var onBookshelf: Boolean,
    private val onlineTime: Long,
    var percent: Float,
    private val popularCount: String,
    var progress: Int,
    private val rank: Int,
    private val rankCid: Int,
    private val rankCidName: String,
    private val rankCidType: Int,
    private val rankPercent: String,
    val score: String,
    val state: Int,
    val stateName: String,
    val tags: List<BriefSurvey>?,
    private val txtSize: Int,
    private val types: List<String>
) : Parcelable {

    /**
     * One range entry of catalogueStatusVOS, flattened as end index, name and start index; the
     * parcel constructor must read them back in that same order.
     */
    data class CatalogueStatusVOS(
        private val endIndex: Int,
        private val rangeName: String,
        private val startIndex: Int
    ) : Parcelable {
        /**
         * The !! on rangeName holds for data written by writeToParcel, which only ever writes the
         * non-null property.
         */
        constructor(parcel: Parcel) : this(
            endIndex = parcel.readInt(),
            rangeName = parcel.readString()!!,
            startIndex = parcel.readInt()
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(endIndex)
            dest.writeString(rangeName)
            dest.writeInt(startIndex)
        }

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        override fun describeContents() = 0
        /**
         * Named CREATOR so the Parcelable machinery finds it; HailFrom's parcel constructor also
         * calls it directly to read each nested entry in place.
         */
        companion object CREATOR : Parcelable.Creator<CatalogueStatusVOS> {
            override fun createFromParcel(parcel: Parcel) = CatalogueStatusVOS(parcel)
            override fun newArray(size: Int) = arrayOfNulls<CatalogueStatusVOS?>(size)
        }
    }

    /**
     * Each HailFrom holds exactly one banner, which is written inline with no presence flag or
     * count in front of it.
     */
    data class DiscoverBannerVO(
        private val cmd: String,
        private val cover: String,
        private val id: Int,
        private val title: String
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            cmd = parcel.readString()!!,
            cover = parcel.readString()!!,
            id = parcel.readInt(),
            title = parcel.readString()!!
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(cmd)
            dest.writeString(cover)
            dest.writeInt(id)
            dest.writeString(title)
        }

        override fun describeContents() = 0
        companion object CREATOR : Parcelable.Creator<DiscoverBannerVO> {
            override fun createFromParcel(parcel: Parcel) = DiscoverBannerVO(parcel)
            override fun newArray(size: Int) = arrayOfNulls<DiscoverBannerVO?>(size)
        }
    }

    /**
     * Must mirror writeToParcel field by field. A field added, removed or reordered on one side
     * only shifts every later read onto the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
        adTimesPerday = parcel.readInt(),
        authorAvatar = parcel.readString()!!,
        authorId = parcel.readInt(),
        authorName = parcel.readString()!!,
        bookId = parcel.readInt(),
        bookName = parcel.readString()!!,
        bookType = parcel.readInt(),
        catalogueStatusVOS = ArrayList<CatalogueStatusVOS>().apply {
            // This count is the size written just before the entries; the list is non-null, so no
            // presence flag precedes it. A count of 0 yields an empty list.
            val count = parcel.readInt()
            repeat(count) {
                add(CatalogueStatusVOS.CREATOR.createFromParcel(parcel))
            }
        },
        catalogues = when (parcel.readInt()) {
            // The first int is a presence flag: 0 gives null with nothing more to read, and any
            // other value means a count follows. For example, flag 1 then count 3 reads three
            // AcademicCommunity entries.
            0 -> null
            else -> ArrayList<AcademicCommunity>().apply {
                val count = parcel.readInt()
                repeat(count) {
                    add(AcademicCommunity.CREATOR.createFromParcel(parcel))
                }
            }
        },
        cid = parcel.readInt(),
        copyright = parcel.readString()!!,
        copyrightId = parcel.readInt(),
        copyrightName = parcel.readString()!!,
        countAdUnlocked = parcel.readInt(),
        cover = parcel.readString()!!,
        discoverBannerVO = DiscoverBannerVO.CREATOR.createFromParcel(parcel),
        freeChapter = parcel.readInt(),
        intro = parcel.readString(),
        isCoinUnlocked = when (parcel.readInt()) {
            // The int is turned back into a boolean: 0 gives false and any nonzero value gives
            // true, matching the 1/0 that writeToParcel emits.
            0 -> false
            else -> true
        },
        isFree = when (parcel.readInt()) {
            0 -> false
            else -> true
        },
        lastUpdate = parcel.readLong(),
        nowChapter = parcel.readInt(),
        nowReadCount = parcel.readString()!!,
        onBookshelf = when (parcel.readInt()) {
            0 -> false
            else -> true
        },
        onlineTime = parcel.readLong(),
        percent = parcel.readFloat(),
        popularCount = parcel.readString()!!,
        progress = parcel.readInt(),
        rank = parcel.readInt(),
        rankCid = parcel.readInt(),
        rankCidName = parcel.readString()!!,
        rankCidType = parcel.readInt(),
        rankPercent = parcel.readString()!!,
        score = parcel.readString()!!,
        state = parcel.readInt(),
        stateName = parcel.readString()!!,
        tags = when (parcel.readInt()) {
            0 -> null
            else -> ArrayList<BriefSurvey>().apply {
                val count = parcel.readInt()
                repeat(count) {
                    add(BriefSurvey.CREATOR.createFromParcel(parcel))
                }
            }
        },
        txtSize = parcel.readInt(),
        types = parcel.createStringArrayList()!!
    )

    /**
     * Returns the first entry of types, or an empty string when the list is empty, so types[0] is
     * never indexed on an empty list.
     */
    val firstType: String
        get() = when (types.isEmpty()) {
            true -> ""
            false -> types[0]
        }

    /**
     * The write order here defines the layout the parcel constructor reads; both must change
     * together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(adTimesPerday)
        dest.writeString(authorAvatar)
        dest.writeInt(authorId)
        dest.writeString(authorName)
        dest.writeInt(bookId)
        dest.writeString(bookName)
        dest.writeInt(bookType)
        // The size goes first so the reader knows how many entries to read; for example, 2 is
        // followed by two entries written back to back.
        dest.writeInt(catalogueStatusVOS.size)
        catalogueStatusVOS.forEach {
            it.writeToParcel(dest, flags)
        }
        // A null list writes only the flag 0 and no count. A non-null list writes 1, then its
        // size, then its entries, even when the size is 0.
        when (catalogues) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(catalogues.size)
                catalogues.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }
        dest.writeInt(cid)
        dest.writeString(copyright)
        dest.writeInt(copyrightId)
        dest.writeString(copyrightName)
        dest.writeInt(countAdUnlocked)
        dest.writeString(cover)
        // The banner writes its own fields at this position, and the constructor reads them back
        // from the same point.
        discoverBannerVO.writeToParcel(dest, flags)
        dest.writeInt(freeChapter)
        // intro may be null; it is read back with readString() without !!, so null survives the
        // round trip.
        dest.writeString(intro)
        // Booleans are stored as 1 for true and 0 for false.
        dest.writeInt(
            when (isCoinUnlocked) {
                true -> 1
                else -> 0
            }
        )
        dest.writeInt(
            when (isFree) {
                true -> 1
                else -> 0
            }
        )
        dest.writeLong(lastUpdate)
        dest.writeInt(nowChapter)
        dest.writeString(nowReadCount)
        dest.writeInt(
            when (onBookshelf) {
                true -> 1
                else -> 0
            }
        )
        dest.writeLong(onlineTime)
        dest.writeFloat(percent)
        dest.writeString(popularCount)
        dest.writeInt(progress)
        dest.writeInt(rank)
        dest.writeInt(rankCid)
        dest.writeString(rankCidName)
        dest.writeInt(rankCidType)
        dest.writeString(rankPercent)
        dest.writeString(score)
        dest.writeInt(state)
        dest.writeString(stateName)
        // Uses the same flag, count and entries scheme as catalogues, so null and empty tags stay
        // distinct after a round trip.
        when (tags) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(tags.size)
                tags.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }
        dest.writeInt(txtSize)
        // Written as a string list and read back with createStringArrayList as the last field, so
        // nothing may be appended after it unless the reader is changed too.
        dest.writeStringList(types)
    }

    override fun describeContents() = 0
    /**
     * The Creator through which other code, and the system, rebuild a HailFrom from a parcel or
     * allocate arrays of it.
     */
    companion object CREATOR : Parcelable.Creator<HailFrom> {
        override fun createFromParcel(parcel: Parcel) = HailFrom(parcel)
        override fun newArray(size: Int) = arrayOfNulls<HailFrom?>(size)
    }
}
