/*
 * Holds a purchasable product entry with coin, bonus and pricing fields, and makes it Parcelable.
 * writeToParcel and createFromParcel walk the fields in the same declaration order, with strings
 * going through writeString and nullable Ints through a presence flag, so any added or reordered
 * field has to change on both sides together.
 */
package com.ixtarex.world.model

import android.os.Parcel
import android.os.Parcelable

data class TribalSociety(
    val baseCoins: String?,
    val bonusValue: String?,
    val canBuyCount: Int?,
    val chargeType: Int?,
    val coinValue: String?,
    val handselCoins: String?,
    val handselRatio: Int?,
    val id: Int?,
    val pageType: Int?,
    val percent: Int?,
    val price: String,
    val productId: String,
    val tag: String?,
    val type: Int,
    val typeName: String
):Parcelable{

    /**
     * Leaves every nullable field null and fills the non-null ones with price "0", an empty
     * productId and typeName, and type 0.
     */
    constructor() : this(null,null,null,null,null,null,
        null,null,null,null,"0","",null,
        0,"")
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable Int is written as a 0/1 presence flag followed by the value when present.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(baseCoins)
        dest.writeString(bonusValue)
        if (canBuyCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(canBuyCount)
        }
        if (chargeType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(chargeType)
        }
        dest.writeString(coinValue)
        dest.writeString(handselCoins)
        if (handselRatio == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(handselRatio)
        }
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        if (pageType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pageType)
        }
        if (percent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(percent)
        }
        // price, productId and typeName are non-null here, which is what lets createFromParcel
        // read them back with !!; a parcel holding null at those positions would throw there.
        dest.writeString(price)
        dest.writeString(productId)
        dest.writeString(tag)
        dest.writeInt(type)
        dest.writeString(typeName)
    }

    companion object CREATOR: Parcelable.Creator<TribalSociety>{
        override fun createFromParcel(parcel: Parcel): TribalSociety {
            // Each flag is read before its value: a canBuyCount of 5 arrives as 1 then 5 and reads
            // back as 5, while null arrives as a lone 0, so no value int is read.
            return TribalSociety(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TribalSociety?> {
            return arrayOfNulls(size)
        }
    }
}
