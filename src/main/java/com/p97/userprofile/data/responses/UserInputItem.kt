/*
 * Parcelable profile-field model that carries a field's definition (input type, validation
 * pattern, flags and dropdown options) together with its current value. writeToParcel and the
 * private Parcel constructor must agree field for field and in the same order. Booleans travel as
 * 1 or 0 ints, and the option map travels as a count followed by key/value pairs. CREATOR connects
 * that constructor to Android's parcel machinery, and clone builds a copy carrying a new value.
 */
package com.p97.userprofile.data.responses

import android.os.Parcel
import android.os.Parcelable

data class UserInputItem(
    var value: String = "",
    var id: Int = 0,
    var tenantId: String = "",
    var nameKey: String = "",
    var displayName: String = "",
    var inputType: InputType = InputType.Text,
    var dataOrigin: String = "",
    var isActive: Boolean = false,
    var isRequired: Boolean = false,
    var weight: Int = 0,
    var masked: Boolean = false,
    var validationRegex: String = "",
    var isSystem: Boolean = false,
    var isSearchable: Boolean = false,
    var isUserUpdatable: Boolean = false,
    val readOnly: Boolean = nameKey.equals("email"),
    var dropDownValues: MutableMap<String, String> = HashMap()
) : Parcelable {
    /**
     * Constants travel through a parcel by name, so the constant names themselves are part of the
     * parcel format.
     */
    enum class InputType {
        Text,
        Numeric,
        Dropdown,
        Date,
        Textarea,
        TextOnly,
        RadioSelect,
        MultiSelect,
        GeodataDropdown
    }

    /**
     * Reads in exactly the order writeToParcel writes. orEmpty turns a null string into "", and
     * InputType.valueOf throws IllegalArgumentException if the name it reads matches no constant.
     */
    private constructor(parcel: Parcel) : this(
        value = parcel.readString().orEmpty(),
        id = parcel.readInt(),
        tenantId = parcel.readString().orEmpty(),
        nameKey = parcel.readString().orEmpty(),
        displayName = parcel.readString().orEmpty(),
        inputType = InputType.valueOf(parcel.readString().orEmpty()),
        dataOrigin = parcel.readString().orEmpty(),
        isActive = parcel.readInt() != 0,
        isRequired = parcel.readInt() != 0,
        weight = parcel.readInt(),
        masked = parcel.readInt() != 0,
        validationRegex = parcel.readString().orEmpty(),
        isSystem = parcel.readInt() != 0,
        isSearchable = parcel.readInt() != 0,
        isUserUpdatable = parcel.readInt() != 0,
        readOnly = parcel.readInt() != 0,
        dropDownValues = mutableMapOf<String, String>().apply {
            // The leading int is the entry count, so a parcel with 2 entries holds 2, key1,
            // value1, key2, value2.
            repeat(parcel.readInt()) {
                // Kotlin evaluates arguments left to right, so the key is read before its value.
                put(parcel.readString().orEmpty(), parcel.readString().orEmpty())
            }
        }
    )

    /**
     * Takes its source as a parameter rather than using this. readOnly is a val, so it is not
     * copied and keeps what the no-argument constructor gave it. dropDownValues is assigned by
     * reference, so both items share one map.
     */
    fun clone(userInputItem: UserInputItem, value: String): UserInputItem {
        return UserInputItem().apply {
            this.value = value
            id = userInputItem.id
            tenantId = userInputItem.tenantId
            nameKey = userInputItem.nameKey
            displayName = userInputItem.displayName
            inputType = userInputItem.inputType
            dataOrigin = userInputItem.dataOrigin
            isActive = userInputItem.isActive
            isRequired = userInputItem.isRequired
            weight = userInputItem.weight
            masked = userInputItem.masked
            validationRegex = userInputItem.validationRegex
            isSystem = userInputItem.isSystem
            isSearchable = userInputItem.isSearchable
            isUserUpdatable = userInputItem.isUserUpdatable
            dropDownValues = userInputItem.dropDownValues
        }
    }

    /**
     * Only id feeds the hash, so items with the same id land in the same bucket, while the
     * generated equals still compares every constructor property.
     */
    override fun hashCode(): Int {
        return id
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeInt(id)
        parcel.writeString(tenantId)
        parcel.writeString(nameKey)
        parcel.writeString(displayName)
        parcel.writeString(inputType.name)
        parcel.writeString(dataOrigin)
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeInt(if (isRequired) 1 else 0)
        parcel.writeInt(weight)
        parcel.writeInt(if (masked) 1 else 0)
        parcel.writeString(validationRegex)
        parcel.writeInt(if (isSystem) 1 else 0)
        parcel.writeInt(if (isSearchable) 1 else 0)
        parcel.writeInt(if (isUserUpdatable) 1 else 0)
        parcel.writeInt(if (readOnly) 1 else 0)
        parcel.writeInt(dropDownValues.size)

        for ((key, value) in dropDownValues) {
            parcel.writeString(key)
            parcel.writeString(value)
        }
    }

    /**
     * Named CREATOR so that it is exposed as the static CREATOR field Android looks up when
     * unparceling.
     */
    companion object CREATOR : Parcelable.Creator<UserInputItem> {
        override fun createFromParcel(parcel: Parcel): UserInputItem {
            return UserInputItem(parcel)
        }

        override fun newArray(size: Int): Array<UserInputItem?> {
            return arrayOfNulls(size)
        }
    }
}
