/*
 * Holds an optional list of question items, each an id and question text, and writes and reads it
 * through Android parcels. The outer writeToParcel writes a presence int, then the size, then
 * hands each item to SecurityQuestion.writeToParcel. The outer CREATOR reads the flag and size and
 * calls SecurityQuestion.CREATOR once per item. Items carry no length of their own, so item reads
 * and writes must stay in step or every later item misaligns.
 */
package com.p97.loyalty.data.network.response

import android.os.Parcel
import android.os.Parcelable

data class KRSSecurityQuestions(val questions: List<SecurityQuestion>? = null
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes only 0, while an empty list writes 1 then 0 and reads back as an
        // empty list, not null.
        questions.let {
            if (it == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { item -> item.writeToParcel(dest, flags) }
            }
        }
    }

    /**
     * SecurityQuestion has only a no-argument constructor, so createFromParcel builds it empty and
     * sets both fields afterwards.
     */
    class SecurityQuestion : Parcelable {
        var id: String? = null
        var question: String? = null

        override fun describeContents() = 0

        /**
         * Each item writes its id and then its question, matching the reads in
         * createFromParcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(question)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SecurityQuestion> =
                object : Parcelable.Creator<SecurityQuestion> {
                    override fun createFromParcel(parcel: Parcel): SecurityQuestion = with(parcel) {
                        // These reads keep the parcel position aligned so the next item starts
                        // after this item's strings.
                        SecurityQuestion().apply {
                            id = parcel.readString()
                            question = parcel.readString()
                        }
                    }

                    override fun newArray(size: Int): Array<SecurityQuestion?> = arrayOfNulls(size)
                }
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KRSSecurityQuestions> =
            object : Parcelable.Creator<KRSSecurityQuestions> {
                override fun createFromParcel(parcel: Parcel): KRSSecurityQuestions = with(parcel) {
                    KRSSecurityQuestions(
                        // a leading flag tells whether the list follows, then its size
                        questions = if (readInt() == 0) null
                        else {
                            // With three items the parcel holds 1, then 3, then six strings, and
                            // the size also presizes the ArrayList.
                            val size = readInt()
                            ArrayList<SecurityQuestion>(size).apply {
                                repeat(size) { add(SecurityQuestion.CREATOR.createFromParcel(parcel)) }
                            }
                        },
                    )
                }

                override fun newArray(size: Int): Array<KRSSecurityQuestions?> = arrayOfNulls(size)
            }
    }

}
