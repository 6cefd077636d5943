/*
 * Holds a link's text, type, URL and numeric id, and moves it through an Android Parcel, either on
 * its own via CREATOR or nested inline inside an Offer's parcel. Reading must follow the write
 * order exactly: three strings, then a presence flag, then the id only when the flag is 1.
 */
package com.p97.offers.data.response

import android.os.Parcel
import android.os.Parcelable

data class Link(
    val linkText: String? = null,
    val linkType: String? = null,
    val url: String? = null,
    val linkId: Long? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Link> = object : Parcelable.Creator<Link> {
            override fun createFromParcel(parcel: Parcel): Link {
                return Link(parcel)
            }

            override fun newArray(size: Int): Array<Link?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Leaves linkId out of the text, though equals and hashCode still compare it.
     */
    override fun toString(): String {
        return "Link{\n" +
                " linkText='" + linkText + '\'' +
                "\n linkType='" + linkType + '\'' +
                "\n url='" + url + '\'' +
                '}'
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Link) return false

        if (linkText != other.linkText) return false
        if (linkType != other.linkType) return false
        if (url != other.url) return false
        if (linkId != other.linkId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = linkText?.hashCode() ?: 0
        result = 31 * result + (linkType?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (linkId?.hashCode() ?: 0)
        return result
    }

    /**
     * Reads in the same order writeToParcel wrote; a flag of 0 means linkId was null and no long
     * follows, so the next value read belongs to whatever comes after this Link.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        when (parcel.readInt()) {
            0 -> null
            else -> parcel.readLong()
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(linkText)
        parcel.writeString(linkType)
        parcel.writeString(url)
        when(linkId) {
            null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                parcel.writeLong(this.linkId!!)
            }
        }
    }
}
