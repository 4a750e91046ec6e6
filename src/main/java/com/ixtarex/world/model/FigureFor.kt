/*
 * Wraps a list of items with two mutable flags, refresh and hasMore, and extends GullyErosion<T>.
 * equals and hashCode cover all three, comparing items element by element through List equality. A
 * nested Message pairs an integer Code with a Content string and can be written to an Android
 * Parcel and rebuilt from one.
 */
package com.ixtarex.world.model

import android.os.Parcel
import android.os.Parcelable

class FigureFor<T>(val items: List<T>, var refresh: Boolean, var hasMore: Boolean) :
    GullyErosion<T>() {
    /**
     * Returns the same list object held in items, not a copy.
     */
    fun getItemList(): List<T> {
        return items
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The star projection is needed because T is erased at runtime, so two instances can be
        // equal whatever their element types.
        if (other !is FigureFor<*>) return false

        if (items != other.items) return false
        if (refresh != other.refresh) return false
        if (hasMore != other.hasMore) return false

        return true
    }

    override fun hashCode(): Int {
        var result = items.hashCode()
        result = 31 * result + refresh.hashCode()
        result = 31 * result + hasMore.hashCode()
        return result
    }

    override fun toString(): String {
        return "FigureFor(items=$items, refresh=$refresh, hasMore=$hasMore)"
    }

    /**
     * Code and Content are private, so outside this class they can only be reached through
     * toString, equals, hashCode and the Parcel form.
     */
    class Message(private val Code: Int, private val Content: String) :
        Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Message) return false

            if (Code != other.Code) return false
            if (Content != other.Content) return false

            return true
        }

        override fun hashCode(): Int {
            var result = Code
            result = 31 * result + Content.hashCode()
            return result
        }

        override fun toString(): String {
            return "Message(Code=$Code, Content=$Content)"
        }

        /**
         * Writes Code first and Content second; createFromParcel must read them back in that same
         * order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(Code)
            dest.writeString(Content)
        }

        companion object CREATOR : Parcelable.Creator<Message> {
            override fun createFromParcel(parcel: Parcel): Message {
                // Reads the int and then the string; the !! throws a NullPointerException if a
                // null string sits at that position.
                return Message(parcel.readInt(), parcel.readString()!!)
            }

            /**
             * Returns a null-filled array of the requested size, as Parcelable.Creator requires.
             */
            override fun newArray(size: Int): Array<Message?> {
                return arrayOfNulls(size)
            }
        }
    }
}
