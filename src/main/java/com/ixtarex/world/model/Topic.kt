/*
 * Carries a topic's id, cover, description and name and makes it Parcelable, writing the fields in
 * cover, desc, id, name order and reading them back in that same order through CREATOR.
 */
package com.ixtarex.world.model

import android.os.Parcel
import android.os.Parcelable

data class Topic(
    val id:Int,
    val cover:String,
    var desc:String,
    val name:String
): Parcelable {

    constructor() : this(0,"","","")

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Mixes the fields in cover, desc, id, name order, while equals stays the data-class one over
     * all four fields, so equal topics still hash alike.
     */
    override fun hashCode(): Int {
        var result = (cover.hashCode() * 31 + desc.hashCode()) * 31
        result = (result + id) * 31
        return name.hashCode() + result
    }

    override fun toString(): String {
        return "Topic(cover=$cover, desc=$desc, id=$id, name=$name)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cover)
        dest.writeString(desc)
        dest.writeInt(id)
        dest.writeString(name)
    }

    companion object CREATOR :  Parcelable.Creator<Topic>{
        override fun createFromParcel(parcel: Parcel): Topic {
            val cover = parcel.readString()!!
            val desc = parcel.readString()!!
            val id = parcel.readInt()
            val name = parcel.readString()!!

            // Reordered into constructor order, with id first.
            return Topic(id,cover,desc, name)
        }

        override fun newArray(size: Int): Array<Topic?> {
            return arrayOfNulls(size)
        }
    }
}
