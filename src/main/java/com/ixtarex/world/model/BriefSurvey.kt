/*
 * Holds a tag id and name that can travel through an Android Parcel. The write and read sides must
 * keep the same order: an int, then a string.
 */
package com.ixtarex.world.model

import android.os.Parcel
import android.os.Parcelable

data class BriefSurvey(
        val tagId: Int,
        val tagName: String
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them. Reordering either side misaligns every
     * value that follows.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(tagId)
        parcel.writeString(tagName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BriefSurvey> {
        override fun createFromParcel(parcel: Parcel): BriefSurvey {
            return BriefSurvey(parcel)
        }

        override fun newArray(size: Int): Array<BriefSurvey?> {
            return arrayOfNulls(size)
        }
    }

}
