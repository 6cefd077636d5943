/*
 * Holds a login request made of program and card ids plus a nested security-data block with
 * credentials, birth date parts, opt-in, contact details, point bank and security question/answer,
 * and flattens it to a Parcel. The outer writer writes the two ids and then delegates to the
 * nested writer. The outer CREATOR reads the two ids and calls the nested CREATOR on the same
 * parcel, so every field must be read in exactly the order it was written. Nullable Int and
 * Boolean fields are each preceded by a presence flag.
 */
package com.p97.fis.data.network.request

import android.os.Parcel
import android.os.Parcelable

data class FisLoginRequest(
    var loyaltyProgramId: String? = null,
    val loyaltyCardId: String? = null,
    val securityData: FisLoginSecurityData,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(loyaltyProgramId)
        parcel.writeString(loyaltyCardId)
        // The nested data is written inline, without a class name
        securityData.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FisLoginRequest> {
            override fun createFromParcel(parcel: Parcel): FisLoginRequest {
                // Constructor arguments follow the write order: program id, card id, then the
                // nested data read from the current position.
                return FisLoginRequest(
                    parcel.readString(),
                    parcel.readString(),
                    FisLoginSecurityData.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<FisLoginRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class FisLoginSecurityData(
        var username: String? = null,
        var password: String? = null,
        var dayOfBirth: Int? = null,
        var monthOfBirth: Int? = null,
        var yearOfBirth: Int? = null,
        var optIn: Boolean? = null,
        var firstName: String? = null,
        var lastName: String? = null,
        var email: String? = null,
        var cellPhone: String? = null,
        var programId: String = "YOUR_PROGRAM_ID",
        var pointBankId: String = "YOUR_POINT_BANK_ID",
        var securityQuestionId: String? = null,
        var securityAnswer: String?= null,
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(username)
            parcel.writeString(password)
            // Each nullable number is written as a flag, 0 for null and 1 for set, and the value
            // follows only when set. For example, dayOfBirth = 5 writes 1 then 5, while null
            // writes only 0, so the reader takes one or two ints.
            if (dayOfBirth == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                dayOfBirth?.let { parcel.writeInt(it) }
            }
            if (monthOfBirth == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                monthOfBirth?.let { parcel.writeInt(it) }
            }
            if (yearOfBirth == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                yearOfBirth?.let { parcel.writeInt(it) }
            }
            if (optIn == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                // optIn becomes an int after its flag, so true writes 1, 1 and false writes 1, 0.
                // The reader turns any nonzero value back into true.
                optIn?.let { parcel.writeInt(if (it) 1 else 0) }
            }
            parcel.writeString(firstName)
            parcel.writeString(lastName)
            parcel.writeString(email)
            parcel.writeString(cellPhone)
            // programId and pointBankId are non-null with defaults, so a real string is always
            // written here, and the reader's !! depends on that.
            parcel.writeString(programId)
            parcel.writeString(pointBankId)
            parcel.writeString(securityQuestionId)
            parcel.writeString(securityAnswer)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<FisLoginSecurityData> {
                override fun createFromParcel(parcel: Parcel): FisLoginSecurityData {
                    return FisLoginSecurityData(
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<FisLoginSecurityData?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }
}
