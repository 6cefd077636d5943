/*
 * Holds one BIN range string and whether it supports a card sequence number, filled from JSON by
 * Moshi and passed between Android components as a Parcelable.
 */
package com.p97.wallets.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

public class BinRange implements Parcelable {

    @Json(name = "binRange")
    public String binRange;

    @Json(name = "supportCardSequenceNumber")
    public boolean supportCardSequenceNumber;

    /**
     * Reads fields in the same order writeToParcel writes them; the boolean travels as a byte, and
     * any nonzero value reads back as true.
     */
    protected BinRange(Parcel in) {
        binRange = in.readString();
        supportCardSequenceNumber = in.readByte() != 0;
    }

    public static final Creator<BinRange> CREATOR = new Creator<BinRange>() {
        @Override
        public BinRange createFromParcel(Parcel in) {
            return new BinRange(in);
        }

        @Override
        public BinRange[] newArray(int size) {
            return new BinRange[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(binRange);
        // Writes 1 for true and 0 for false, matching the nonzero test in the constructor.
        dest.writeByte((byte) (supportCardSequenceNumber ? 1 : 0));
    }
}
