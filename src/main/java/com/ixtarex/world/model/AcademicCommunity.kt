/*
 * Holds one chapter's unlock and pricing state for a book so Android can pass it between
 * components as a Parcelable. writeToParcel flattens the eighteen properties in a fixed order. The
 * nested Creator, exposed through the static CREATOR field, rebuilds an instance by reading them
 * back in that same order.
 */
package com.ixtarex.world.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AcademicCommunity(
    var bookId: Int = 0,
    var chapter: Int = 0,
    var autoUnlock: Boolean = false,
    var name: String = "",
    var bookName: String = "",
    var isFree: Boolean = false,
    var isChecked: Boolean = false,
    var isFreeChapter: Boolean = false,
    var needBonus: Int = 0,
    var needCoin: Int = 0,
    var needPassCard: Int = 0,
    var unlockType: Int = -1,
    var previewContent: String = "",
    var preChapter: Int = -1,
    var nextChapter: Int = -1,
    var onlyCoin: Boolean = false,
    var discount: Boolean = false,
    var showOriginalPrice: Int = 0
) : Parcelable {
    /**
     * No file descriptors are written, so the content-description mask is 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each Boolean is written as Int 1 or 0. The order of writes here is the parcel layout, so any
     * added field must go at the same position in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(bookId)
        dest.writeInt(chapter)
        dest.writeInt(if (autoUnlock) 1 else 0)
        dest.writeString(name)
        dest.writeString(bookName)
        dest.writeInt(if (isFree) 1 else 0)
        dest.writeInt(if (isChecked) 1 else 0)
        dest.writeInt(if (isFreeChapter) 1 else 0)
        dest.writeInt(needBonus)
        dest.writeInt(needCoin)
        dest.writeInt(needPassCard)
        dest.writeInt(unlockType)
        dest.writeString(previewContent)
        dest.writeInt(preChapter)
        dest.writeInt(nextChapter)
        dest.writeInt(if (onlyCoin) 1 else 0)
        dest.writeInt(if (discount) 1 else 0)
        dest.writeInt(showOriginalPrice)
    }

    class Creator : Parcelable.Creator<AcademicCommunity> {
        /**
         * Reads strictly by position, and any non-zero Int comes back as true. Each string uses
         * !!, so a null read throws NullPointerException instead of building an instance.
         */
        override fun createFromParcel(parcel: Parcel): AcademicCommunity {
            return AcademicCommunity(
                parcel.readInt() /*bookId*/,
                parcel.readInt() /*chapter*/,
                parcel.readInt() != 0 /*autoUnlock*/,
                parcel.readString()!!/*name*/,
                parcel.readString()!!/*bookName*/,
                parcel.readInt() != 0 /*isFree*/,
                parcel.readInt() != 0 /*isChecked*/,
                parcel.readInt() != 0 /*isFreeChapter*/,
                parcel.readInt()/*needBonus*/,
                parcel.readInt()/* needCoin*/,
                parcel.readInt()/*  needPassCard */,
                parcel.readInt()/* unlockType */,
                parcel.readString()!!/*  previewContent */,
                parcel.readInt()/*  preChapter */,
                parcel.readInt()/* nextChapter  */,
                parcel.readInt() != 0/* onlyCoin  */,
                parcel.readInt() != 0/* discount  */,
                parcel.readInt()/*  showOriginalPrice */
            )
        }

        /**
         * Slots stay null until the framework fills them.
         */
        override fun newArray(size: Int): Array<AcademicCommunity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AcademicCommunity> = Creator()
    }
}
