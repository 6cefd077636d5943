/*
 * Holds one product record from a network response and lets it be sorted, compared, and passed
 * between Android components as a Parcelable. Sorting goes by category, then description, then
 * item name. Equality and hashing look only at category and key. The layout written by
 * writeToParcel must be read back field for field, in the same order, by CREATOR.createFromParcel,
 * including the option count that comes before the nested options.
 */
package com.p97.qsr.network.response

import android.os.Parcel
import android.os.Parcelable

data class Product(

    val allowedModifiers: List<String>?,

    val category: String,

    val description: String,

    val key: String,

    val itemName: String,

    val options: List<Option>,

    val imageUrl: String?

) : Comparable<Product> , Parcelable {
    /**
     * compareValuesBy tries each selector in turn and stops at the first non-zero result, so two
     * products with the same category and description are ordered by itemName.
     */
    override fun compareTo(other: Product): Int {
        return compareValuesBy(this, other, {it.category}, {it.description}, {it.itemName})
    }

    /**
     * Overrides the data-class equality: two products are equal when category and key match, even
     * if their names, options or images differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Product

        if (category != other.category) return false
        if (key != other.key) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same two fields that equals checks, so equal products always get equal hash
        // codes.
        return 31 * category.hashCode() + key.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(allowedModifiers)
        parcel.writeString(category)
        parcel.writeString(description)
        parcel.writeString(key)
        parcel.writeString(itemName)
        // The count goes first because each option writes itself inline with no marker, and
        // createFromParcel needs the count to know how many Option records follow.
        parcel.writeInt(options.size)
        options.forEach { option ->
            option.writeToParcel(parcel, flags)
        }
        parcel.writeString(imageUrl)
    }

    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            val allowedModifiers = parcel.createStringArrayList()
            // These properties are non-null, so !! throws NullPointerException if a null string is
            // read at this position.
            val category = parcel.readString()!!
            val description = parcel.readString()!!
            val key = parcel.readString()!!
            val itemName = parcel.readString()!!

            val optionsSize = parcel.readInt()
            val options = ArrayList<Option>(optionsSize)
            repeat(optionsSize) {
                options.add(Option.CREATOR.createFromParcel(parcel))
            }

            val imageUrl = parcel.readString()

            return Product(allowedModifiers, category, description, key, itemName, options, imageUrl)
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }

}
