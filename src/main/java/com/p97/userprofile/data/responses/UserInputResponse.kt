/*
 * List of UserInputItem that is also Parcelable. Parceling writes only a single int 1, and the
 * Parcel constructor reads that int back and discards it. As a result, no items cross the parcel,
 * and a restored instance starts empty.
 */
package com.p97.userprofile.data.responses

import android.os.Parcel
import android.os.Parcelable

class UserInputResponse() : ArrayList<UserInputItem>(), Parcelable {

    constructor(parcel: Parcel) : this() {
        parcel.readInt()
    }

    /**
     * This override and the ones after it only delegate to ArrayList and change no behavior.
     */
    override fun contains(element: UserInputItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: UserInputItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: UserInputItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: UserInputItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): UserInputItem {
        return super.removeAt(index)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<UserInputResponse> {
        override fun createFromParcel(parcel: Parcel): UserInputResponse {
            return UserInputResponse(parcel)
        }

        override fun newArray(size: Int): Array<UserInputResponse?> {
            return arrayOfNulls(size)
        }
    }
}
