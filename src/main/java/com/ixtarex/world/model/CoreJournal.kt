/*
 * Wraps a mutable list of items, each with a cover, a command string and a style code, and carries
 * it through a Parcel. The list is written as a count followed by each item's fields inline. It is
 * read back by looping that count and building each item straight from the parcel, so both sides
 * must keep the same order.
 */
package com.ixtarex.world.model

import android.os.Parcel
import android.os.Parcelable

data class CoreJournal(
        val items: MutableList<ItemsBean> = ArrayList()
) : Parcelable {
    constructor(parcel: Parcel) : this(
            mutableListOf<ItemsBean>().apply {
                // The leading int is the item count. An empty list writes 0 and reads back as an
                // empty list.
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(ItemsBean(parcel))
                }
            }
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        items.forEach {
            // Items are written inline, with no class name before them, which is why reading calls
            // ItemsBean(parcel) directly.
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    data class ItemsBean(
            val cover: String = "",
            val cmd: String = "",
            val styleCode: Int = 0
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(cover)
            parcel.writeString(cmd)
            parcel.writeInt(styleCode)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ItemsBean> {
            override fun createFromParcel(parcel: Parcel): ItemsBean {
                return ItemsBean(parcel)
            }

            override fun newArray(size: Int): Array<ItemsBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CoreJournal> {
        override fun createFromParcel(parcel: Parcel): CoreJournal {
            return CoreJournal(parcel)
        }

        override fun newArray(size: Int): Array<CoreJournal?> {
            return arrayOfNulls(size)
        }
    }

}
