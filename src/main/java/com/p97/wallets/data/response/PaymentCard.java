/*
 * Describes one card scheme from the backend: processor, images, type, format and pattern,
 * accepted lengths and CVV length, plus flags for expiry and Luhn checking. Moshi fills it from
 * JSON, and Parcelable lets it travel in bundles. The parcel constructor and writeToParcel must
 * keep one shared field order, or every later field is read into the wrong slot.
 */
package com.p97.wallets.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

public class PaymentCard implements Parcelable {

    @Json(name = "payment_processor_id")
    public int paymentProcessorId;

    @Json(name = "payment_processor_name")
    public String paymentProcessorName;

    @Json(name = "expire")
    public boolean expire;

    @Json(name = "luhn")
    public boolean luhn;

    @Json(name = "img")
    public String img;

    @Json(name = "type")
    public String type;

    @Json(name = "format")
    public String format;

    @Json(name = "pattern")
    public String pattern;

    @Json(name = "image")
    public String image;

    @Json(name = "length")
    public Integer[] length;

    @Json(name = "patternWeight")
    public int patternWeight;

    /**
     * cvv_length and cvvLength map two distinct JSON keys, so both are kept and parceled
     * separately.
     */
    @Json(name = "cvv_length")
    public int cvv_length;

    @Json(name = "cvvLength")
    public int cvvLength;

    @Json(name = "imageUrl")
    public String imageUrl;

    /**
     * Order must match writeToParcel exactly: processor id, name, two flag bytes, five strings,
     * three ints, then imageUrl; moving one read shifts every field after it.
     */
    protected PaymentCard(Parcel in) {
        paymentProcessorId = in.readInt();
        paymentProcessorName = in.readString();
        // Booleans arrive as single bytes, and any nonzero byte means true.
        expire = in.readByte() != 0;
        luhn = in.readByte() != 0;
        img = in.readString();
        type = in.readString();
        format = in.readString();
        pattern = in.readString();
        image = in.readString();
        patternWeight = in.readInt();
        cvv_length = in.readInt();
        cvvLength = in.readInt();
        imageUrl = in.readString();
    }

    public static final Creator<PaymentCard> CREATOR = new Creator<PaymentCard>() {
        @Override
        public PaymentCard createFromParcel(Parcel in) {
            return new PaymentCard(in);
        }

        @Override
        public PaymentCard[] newArray(int size) {
            return new PaymentCard[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(paymentProcessorId);
        dest.writeString(paymentProcessorName);
        // Each flag is written as 1 or 0 so the constructor's nonzero test restores it.
        dest.writeByte((byte) (expire ? 1 : 0));
        dest.writeByte((byte) (luhn ? 1 : 0));
        dest.writeString(img);
        dest.writeString(type);
        dest.writeString(format);
        dest.writeString(pattern);
        dest.writeString(image);
        dest.writeInt(patternWeight);
        dest.writeInt(cvv_length);
        dest.writeInt(cvvLength);
        dest.writeString(imageUrl);
    }
}
